package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import recoed.whittaker.derived.MainApplication;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/** The rooms' requests through the app's view models and presenters, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RoomRequestsTest {
    private static String url;

    @BeforeClass
    public static void startBackend() throws Exception {
        url = TestBackend.get().url();
    }

    /** Signs an account in at the stand-in and puts its uid and token in the app's session. */
    static void signIn(String account) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            String form = "AgwZRw4C%3D=DwAKRw9CDBENHg%3D%3D%3D&AgwOQRQCGw%3D%3D%3D=" + account;
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject data = JsonParser.parseString(new String(connection.getInputStream().readAllBytes(),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("EQoeXg4CHBU+FhUNTw===");
        MainApplication session = Profile24XYPHProfileServiceRouter.get();
        session.setUid(data.get("FgYJ=").getAsInt());
        session.setToken(data.get("FwAGSw8==").getAsString());
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    private static int role(RoomShareActionViewModel model) {
        UserData user = model.getRoomInfoState().getValue().userInfo;
        return user == null ? -1 : user.getRole();
    }

    /** Joining a room makes the user a member in the next read; leaving undoes it; a room id of 0 is refused. */
    @Test
    public void roomMembershipJoinAndQuit() throws Exception {
        signIn("member");
        RoomShareActionViewModel model = new RoomShareActionViewModel(7001);
        await(() -> role(model) == 0);
        model.joinMember(JoinType.JOIN);
        await(() -> role(model) == 100);
        model.quitRoomVip();
        await(() -> role(model) == 0);

        RoomShareActionViewModel noRoom = new RoomShareActionViewModel(0);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(noRoom.getRoomInfoState().getValue().userInfo);
    }

    /** The room's join setting, chosen in its dialog, turns joining into an application; a setting without a type is refused. */
    @Test
    public void roomJoinSettingAsksToApply() throws Exception {
        signIn("owner");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JoinTypeDialogFragment dialog = new JoinTypeDialogFragment();
        dialog.showDialog(activity.getSupportFragmentManager(), 7002);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.submitJoinRequest(2);
        RoomShareActionViewModel model = new RoomShareActionViewModel(7002);
        await(() -> joinMode(model) == 2 || reload(model));
        dialog.submitJoinRequest(0);
        Thread.sleep(300);
        reload(model);
        await(() -> joinMode(model) == 2);
        model.joinMember(JoinType.APPLY);
        await(() -> model.getRoomInfoState().getValue().userInfo.getIsApplying() == 1 || reload(model));
        assertEquals(0, role(model));
    }

    private static int joinMode(RoomShareActionViewModel model) {
        AskAroundItemState state = model.getRoomInfoState().getValue();
        return state.vipSetting == null ? -1 : state.vipSetting.joinMode;
    }

    private static boolean reload(RoomShareActionViewModel model) {
        model.loadRoomVipInfo();
        return false;
    }

    /** The sing room's song details fill the selected song from the library; a request with an unknown token is refused. */
    @Test
    public void singRoomSongDetails() throws Exception {
        signIn("singer");
        SingRoomPresenter presenter = new SingRoomPresenter();
        GroupInfo selected = new GroupInfo();
        selected.id = 3;
        presenter.selectedSongs.put(3, selected);
        presenter.retryCounts.put("3", 0);
        presenter.loadSongList("3");
        await(() -> "Light Rain".equals(selected.name));

        GroupInfo other = new GroupInfo();
        other.id = 2;
        presenter.selectedSongs.put(2, other);
        presenter.retryCounts.put("2", 0);
        Profile24XYPHProfileServiceRouter.get().setToken("unknown");
        presenter.loadSongList("2");
        await(() -> !presenter.retryCounts.containsKey("2") || presenter.retryCounts.get("2") == 5);
        assertNull(other.name);
    }
}
