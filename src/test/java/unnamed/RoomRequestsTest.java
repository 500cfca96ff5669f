package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloRoomJ;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/** The rooms' requests through the app's view models and presenters, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RoomRequestsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.get();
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
        TestBackend.signIn("member");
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
        TestBackend.signIn("owner");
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
        TestBackend.signIn("singer");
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

    /** A sing-along overlay (LiveRoomView) that is released is let go by the sing presenter it registered with. */
    @Test
    public void singRoomLetsGoOfAReleasedOverlay() {
        SingRoomPresenter presenter = new SingRoomPresenter();
        Presenter2 before = RoomManager.getInstance().mModePresenter;
        RoomManager.getInstance().mModePresenter = presenter;
        LiveRoomView overlay = new LiveRoomView(null, null, new RoomModel() {
            public void setState(int state) {}
            public void setCount(int count) {}
            public void destroy() {}
        });
        overlay.release();
        RoomManager.getInstance().mModePresenter = before;
        assertNull(presenter.listener);
    }

    /** A member who joined the room shows in both invite lists of another user: the party's (InviteListFragment) and the mic's (InviteMicDialog). */
    @Test
    public void roomInviteListsShowJoinedMembers() throws Exception {
        int guest = TestBackend.signIn("guest");
        RoomShareActionViewModel membership = new RoomShareActionViewModel(7004);
        await(() -> role(membership) == 0);
        membership.joinMember(JoinType.JOIN);
        await(() -> role(membership) == 100);

        TestBackend.signIn("inviter");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoomManager.getInstance().mRoom = new ServerConfig3();
        RoomManager.getInstance().mRoom.setRoomId("7004");
        InviteListFragment party = InviteListFragment.newInstance();
        InviteMicDialog mic = InviteMicDialog.newInstance(7004, new ArrayList<>(), 1, 0, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, party).commitNow();
        activity.getSupportFragmentManager().beginTransaction().add(mic, "mic").commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        party.loadMembers(0);
        await(() -> !party.adapter.getItems().isEmpty() && !mic.adapter.getItems().isEmpty());
        assertEquals(guest, party.adapter.getItems().get(0).getUserId());
        assertEquals(guest, mic.adapter.getItems().get(0).getLevelValue());
        RoomManager.getInstance().mRoom = null;
    }

    /**
     * The settings screen's writes through PartyGroupManager (the name, the uploaded cover, collecting the room) show in
     * its next info read, whose cover address serves the file; a room id of 0 and a cover upload with an unknown token are refused.
     */
    @Test
    public void roomSettingsShowInRoomInfo() throws Exception {
        TestBackend.signIn("host");
        EventDispatcher2.getInstance().start();
        Map<Integer, EventDispatcher2.Message2> written = new ConcurrentHashMap<>();
        EventDispatcher2.Listener events = message -> written.put(message.type, message);
        EventDispatcher2.getInstance().subscribe(events, -507, -502, -503, -510);
        Map<Integer, Object> infos = new ConcurrentHashMap<>();
        PartyGroupManager manager = PartyGroupManager.getInstance();
        manager.addListener(new PartyGroupManager.Listener() {
            @Override
            public void onCountLoaded(boolean success, int count) {
            }

            @Override
            public void onInfoLoaded(boolean success, ServerConfig3 info, int page) {
                infos.put(page, success ? info : Boolean.FALSE);
            }

            @Override
            public void onListLoaded(boolean success, int totalCount, List<UserProfile2> list, int page) {
            }
        });
        File cover = File.createTempFile("cover", ".jpg");
        byte[] coverBytes = {(byte) 0xff, (byte) 0xd8, 0, 13, (byte) 0x80};
        Files.write(cover.toPath(), coverBytes);
        manager.requestSetName(7005, "Night Talk");
        manager.requestGroupDetail(7005);
        manager.uploadImage(7005, cover);
        await(() -> written.containsKey(-507) && written.containsKey(-502) && written.containsKey(-510));
        assertTrue(written.get(-507).sticky && written.get(-502).sticky && written.get(-510).sticky);
        manager.requestInfo(7005, 1);
        await(() -> infos.containsKey(1));
        assertEquals("Night Talk", ((ServerConfig3) infos.get(1)).getProvince());
        assertEquals(1, ((ServerConfig3) infos.get(1)).getLevelValue());
        assertArrayEquals(coverBytes, TestBackend.fetch(((ServerConfig3) infos.get(1)).getAddress()));

        manager.requestDismiss(7005);
        await(() -> written.containsKey(-503));
        manager.requestInfo(7005, 2);
        manager.requestInfo(0, 3);
        await(() -> infos.containsKey(2) && infos.containsKey(3));
        assertEquals(0, ((ServerConfig3) infos.get(2)).getLevelValue());
        assertEquals(Boolean.FALSE, infos.get(3));

        written.remove(-510);
        Profile24XYPHProfileServiceRouter.get().setToken("unknown");
        manager.uploadImage(7005, cover);
        await(() -> written.containsKey(-510));
        assertFalse(written.get(-510).sticky);
    }

    /** The room's playlist types, which the music and song type dialogs ask ProfileRepository for, come from the stand-in's catalogue. */
    @Test
    public void roomPlaylistTypes() throws Exception {
        TestBackend.signIn("dj");
        ProfileRepository repository = ProfileRepository.getInstance();
        repository.clearProfiles();
        repository.fetchProfiles();
        await(() -> !repository.getProfiles().isEmpty());
        assertEquals("Pop", repository.getProfiles().get(0).getName());
    }

    /** The room modes' panel keeps its built-in modes when the server refuses their request. */
    @Test
    public void roomModesStayOnARefusal() throws Exception {
        TestBackend.signIn("host");
        AloRoomJ.roomInfoCache = new RoomConfig();
        AloRoomJ.roomInfoTime = SystemClock.elapsedRealtime();
        RoomSlotViewModel model = new RoomSlotViewModel();
        AloRoomJ.roomInfoCache = null;
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RoomManager.sMenuItems, model.getState().getValue().modelDatas);
    }

    /** The hot activities above the activity list (ActListViewModel) come from the stand-in's list, hot-acts.json. */
    @Test
    public void hotActivities() throws Exception {
        TestBackend.signIn("goer");
        ActListViewModel model = new ActListViewModel();
        model.loadHotActList();
        await(() -> model.getHotActList().getValue() != null);
        assertEquals(2, model.getHotActList().getValue().getItems().size());
    }

    /** A room cover that the server refuses to put up, or to sell, leaves the cover page no longer waiting on it. */
    @Test
    public void roomCoverRefusalEndsTheWait() throws Exception {
        TestBackend.signIn("host");
        FriendFilterViewModel model = new FriendFilterViewModel(1, 1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> new UseCoverCoroutine(model).run(done));
        assertFalse(model.getSelectedFlag());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> new BuyRoomCoverCoroutine(model).invoke(done));
        assertFalse(model.getSelectedFlag());
    }
}
