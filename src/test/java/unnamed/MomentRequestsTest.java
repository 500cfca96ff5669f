package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.QZPlanBackgroundEditViewModelActivity;
import recoed.whittaker.derived.adjugate.UperVideoEditingTaskActivity;

/** Voice moments, store, rewards, notices and settings through the app's requests, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MomentRequestsTest {
    /** The answers, in order, as the app's HttpClient and ResponseCallback read them. */
    private static List<ResponseHolder<?>> send(List<HashMap<String, Object>> requests) throws Exception {
        List<ResponseHolder<?>> answers = new ArrayList<>();
        for (HashMap<String, Object> request : requests) {
            answers.add(TestBackend.post(request, Object.class));
        }
        return answers;
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        assertNotNull("no answer", TestBackend.await(() -> done.getAsBoolean() ? done : null));
    }

    private static List<Boolean> statuses(List<ResponseHolder<?>> answers) {
        List<Boolean> statuses = new ArrayList<>();
        answers.forEach(answer -> statuses.add(answer.isSuccess()));
        return statuses;
    }

    private static <T> T value(ResponseHolder<?> answer, Class<T> type) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(answer.getValue()), type);
    }

    /** A like is kept: liking again is refused until it is taken back; a like without a post is refused. */
    @Test
    public void postLikes() throws Exception {
        TestBackend.signIn("liker");
        assertEquals(List.of(true, false, true, true, false), statuses(send(List.of(AnalyticsEvents.createRangeEvent(7, 1),
                AnalyticsEvents.createRangeEvent(7, 1), AnalyticsEvents.createTimedEvent(7, 1),
                AnalyticsEvents.createRangeEvent(7, 1), AnalyticsEvents.createRangeEvent(0, 1)))));
    }

    /** Signing in shows in the week's next read and is refused a second time that day; a draw joins the winners' lines. */
    @Test
    public void signInRewardsAndLuckyDraw() throws Exception {
        TestBackend.signIn("signer");
        List<ResponseHolder<?>> answers = send(List.of(RequestParams2.INSTANCE.getCommonParams(), RequestParams2.INSTANCE.getExtraParams(),
                RequestParams2.INSTANCE.getCommonParams(), RequestParams2.INSTANCE.getExtraParams()));
        assertFalse(value(answers.get(0), ProgressData.class).enabled);
        assertEquals(1, value(answers.get(1), ReportPayload.class).items.size());
        ProgressData after = value(answers.get(2), ProgressData.class);
        assertTrue(after.enabled && after.entries.get(0).locked && after.count == 1);
        assertFalse(answers.get(3).isSuccess());

        String draw = "IgwZRw4CQDMJEwYeSyYZFhctDElPGBoCDwYVG0IEPB8XGwhcGCgdERY==";
        String winners = "IgwZRw4CQDMJEwYeSyYZFhctDElPCwoENQcGF1oAEhwGIwJaFQkdCSUAFQ58BBMfEQs==";
        answers = send(List.of(RequestParams.buildBaseParams(draw), RequestParams.buildBaseParams(winners)));
        assertTrue(value(answers.get(1), MarqueeResponse.class).messages.get(0).startsWith("signer "));
    }

    private static HashMap<String, Object> taskOrder(Object task, String items) {
        return store("IgwZRw4CQCQJFxkcfgATGwIICAADGRYkCRcZHH4AExsCCAg==", task, "ChsIQz4FCy8SBgY==", items);
    }

    /**
     * An order of a task's items (UperVideoEditingTaskActivity's request; the screen itself stops at its toolbar's hidden
     * colour), paid with a sign-in reward's coins, shows them ordered in the task's next read; with no coins left it is refused.
     * The read is of the task type that the plan editor's item click (QZPlanBackgroundEditViewModelActivity) hands the page,
     * read as the page's onCreate reads it.
     */
    @Test
    public void taskOrder() throws Exception {
        TestBackend.signIn("editor");
        QZPlanBackgroundEditViewModelActivity plan = Robolectric.buildActivity(QZPlanBackgroundEditViewModelActivity.class).setup().get();
        ItemListData.Item chosen = new ItemListData.Item();
        chosen.content = "1";
        plan.backgroundAdapter.setItems(List.of(chosen));
        plan.backgroundAdapter.onItemClickListener.onItemClick(plan.backgroundAdapter, null, 0);
        HashMap<String, Object> task = RequestParams.buildBaseParams("IgwZRw4CQCQJFxkcfgATGwIICAAGCRskCRcZHH4AExsCCAhqBBgOGQ0==");
        task.put("Cgs==", Shadows.shadowOf(plan).getNextStartedActivity().getIntExtra(UperVideoEditingTaskActivity.EXTRA_TASK_TYPE, 0));
        List<ResponseHolder<?>> answers = send(List.of(RequestParams2.INSTANCE.getExtraParams(), taskOrder(1, "3,4"), taskOrder(1, "3,4"), task));
        assertEquals(List.of(true, true, false, true), statuses(answers));
        assertEquals("1", value(answers.get(3), TaskInfo.class).getItems().get(1).getStatus());
    }

    /** A switch of the settings screen (ReactiveViewModelActivity's request; the screen stops at its toolbar's hidden colour) is on in the next read. */
    @Test
    public void settingsSwitches() throws Exception {
        TestBackend.signIn("settler");
        HashMap<String, Object> on = RequestParams.buildBaseParams("IgwZRw4CQDgIFhAcQDIVBBcGA0kSQhoABRMAHGYIFBQGAT5LFRgGHgYB=");
        on.put(FormatHelper.putAndGet("DAEBRw8J=", on, "FxYdSw===", "EBsMWhQf="), 1);
        List<ResponseHolder<?>> answers = send(List.of(on,
                RequestParams.buildBaseParams("IgwZRw4CQDgIFhAcQDIVBBcGA0kSQggVFTodHUoEHiMGGxlHDwsc=")));
        assertEquals(1, value(answers.get(1), ToggleSettings.class).getFirstOption());
    }

    /** The wallet read: the matching screen's view model shows the user's first topic line, and DataManager's listener hears success. */
    @Test
    public void walletReadGivesTheTopicLine() throws Exception {
        TestBackend.signIn("wallet");
        ClothResultViewModel matching = new ClothResultViewModel();
        matching.loadHintText();
        Object first = new Gson().fromJson(Files.readString(Path.of("stubs", "backend", "call-topics.json")), List.class).get(0);
        assertTrue(TestBackend.await(matching.getSpannedText()::getValue).toString().endsWith((String) first));

        AtomicReference<Integer> status = new AtomicReference<>();
        DataManager.getInstance().loadWallet((count, balance, code, replyStatus, message) -> status.set(replyStatus));
        assertEquals((Integer) 0, TestBackend.await(status::get));
    }

    /**
     * Refused: an unknown token (the friend list, the wallet), a task order without items, a switch of no known type, the
     * goods of no user; a profile photo without a file (an empty one).
     */
    @Test
    public void refusals() throws Exception {
        TestBackend.signIn("refused");
        HashMap<String, Object> noSwitch = RequestParams.buildBaseParams("IgwZRw4CQDgIFhAcQDIVBBcGA0kSQhoABRMAHGYIFBQGAT5LFRgGHgYB=");
        noSwitch.put(FormatHelper.putAndGet("none", noSwitch, "FxYdSw===", "EBsMWhQf="), 1);
        HashMap<String, Object> noUser = RequestParams.buildBaseParams("Dg4BQk8LCgQ0ARELbQACNhEOAEs==");
        noUser.put("FwAYRwU==", 1);
        assertEquals(List.of(false, false, false), statuses(send(List.of(taskOrder(0, ""), noSwitch, noUser))));
        // The goods grid of no user ends its loading with an error.
        Bundle keys = new Bundle();
        keys.putInt(GridFragment.argKey, 1);
        GridFragment grid = new GridFragment();
        grid.setArguments(keys);
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, grid).commitNow();
        until(() -> ((SyncRequest) grid.viewModel).loadState.getValue() != null);
        assertEquals((Integer) (-1), ((SyncRequest) grid.viewModel).loadState.getValue().first);

        ProfileTagViewModel tags = new ProfileTagViewModel();
        tags.uploadPhoto(1, File.createTempFile("empty", ".jpg").getPath(), 0);
        until(tags::isRefreshed);
        assertNull(tags.getScaleSelection().getValue());

        Profile24XYPHProfileServiceRouter.get().setToken("unknown");
        FriendSearchViewModel friends = new FriendSearchViewModel();
        friends.searchFriendById(0);
        until(() -> friends.getErrorMessage().getValue() != null);
        assertNull(friends.getState().getValue());
        assertFalse(TestBackend.post(RequestParams.WalletRequests.buildWalletBalance(), Object.class).isSuccess());
    }

    /** The feed header's users to follow (the ids). */
    private static List<String> recommended() throws Exception {
        List<String> ids = new ArrayList<>();
        TestBackend.post(ParamsFactory.createEmptyParams(), ProfileInfo.class).getValue().users.forEach(user -> ids.add(user.userId));
        return ids;
    }

    /** Following shows in my follows and in the target's fans, and takes the target off my feed's users to follow; following twice is refused. */
    @Test
    public void followsAndFans() throws Exception {
        int star = TestBackend.signIn("star");
        TestBackend.signIn("fan");
        List<EventDispatcher2.Message2> heard = new ArrayList<>();
        EventDispatcher2.getInstance().start();
        EventDispatcher2.getInstance().subscribe(heard::add, 31, 305, 310);
        ApiClient2 client = ApiClient2.getInstance();
        assertTrue(recommended().contains(String.valueOf(star)));
        client.postRequest(star, 31, 0, null);
        until(() -> heard.size() == 1);
        client.postRequest(star, 31, 0, null);
        until(() -> heard.size() == 2);
        assertEquals((Object) star, heard.get(0).tertiaryPayload);
        assertNull(heard.get(1).tertiaryPayload);
        assertFalse(recommended().contains(String.valueOf(star)));
        client.fetchByType(1, 0);
        until(() -> heard.size() == 3);
        assertEquals(star, ((SerializableFlags) ((List<?>) heard.get(2).secondaryPayload).get(0)).profile.getUid());

        TestBackend.signIn("star");
        client.fetchByType(2, 0);
        until(() -> heard.size() == 4);
        assertEquals(1, ((List<?>) heard.get(3).secondaryPayload).size());
    }

    /** Following each other makes two users friends: each shows in the other's friend list (UserSearchFragment's page). */
    @Test
    public void friendList() throws Exception {
        int first = TestBackend.signIn("first friend");
        int second = TestBackend.signIn("second friend");
        List<EventDispatcher2.Message2> heard = new ArrayList<>();
        EventDispatcher2.getInstance().start();
        EventDispatcher2.getInstance().subscribe(heard::add, 31);
        ApiClient2.getInstance().postRequest(first, 31, 0, null);
        until(() -> heard.size() == 1);
        FriendSearchViewModel friends = new FriendSearchViewModel();
        friends.searchFriendById(0);
        until(() -> friends.getState().getValue() != null);
        assertTrue(friends.getState().getValue().items.isEmpty());

        TestBackend.signIn("first friend");
        ApiClient2.getInstance().postRequest(second, 31, 0, null);
        until(() -> heard.size() == 2);
        FriendSearchViewModel mine = new FriendSearchViewModel();
        mine.searchFriendById(0);
        until(() -> mine.getState().getValue() != null);
        assertEquals(second, mine.getState().getValue().items.get(0).id);
    }

    /** A request of the action about the id (goods, or a task) with one more key. */
    private static HashMap<String, Object> store(String action, Object goods, String key, Object value) {
        HashMap<String, Object> request = RequestParams.buildBaseParams(action);
        request.put("Cgs==", goods);
        request.put(key, value);
        return request;
    }

    /** A sign-in reward's coins pay for goods, which then show among my items, in the profile and its goods grid, and can be worn; buying without coins is refused. */
    @Test
    public void storeBuyAndDressUp() throws Exception {
        TestBackend.signIn("shopper");
        String buy = "Dg4BQk8OGgkxABsdWwIE=";
        List<ResponseHolder<?>> answers = send(List.of(store(buy, 1, "DRoA=", 1), RequestParams2.INSTANCE.getExtraParams(),
                store(buy, 1, "DRoA=", 1), store(buy, 1, "DRoA=", 1), store("Dg4BQk8ZHBUxABsdWwIE=", 1, "FhwISg===", 1),
                store("Dg4BQk8LCgQsExgVfhMfFBYMGXhT=", 1, "FxYdSw===", 0), store("Dg4BQk8LCgQsCyQLQQUFExc==", 1, "FxYdSw===", 0)));
        assertEquals(List.of(false, true, true, false, true, true, true), statuses(answers));
        assertEquals(1, value(answers.get(5), ItemListParcel.class).getItems().get(0).getTrackNumber());
        assertEquals(1, value(answers.get(6), ItemList.class).getItems().size());

        // The profile's goods (ProfileListFragment's header): the goods bought.
        HashMap<String, Object> shown = RequestParams.buildBaseParams("Dg4BQk8LCgQyHRkcexIVAiAOH2gTDQIV=");
        shown.put("FwAYRwU==", Profile24XYPHProfileServiceRouter.get().getUserId());
        assertEquals(1, TestBackend.post(shown, ImageResponse.class).getValue().getCount());
        // The goods grid (GridFragment, keyed as UploadUseCdnConfigActivity keys it): the goods bought, once, and no more pages.
        Bundle keys = new Bundle();
        keys.putInt(GridFragment.argKey, Profile24XYPHProfileServiceRouter.get().getUserId());
        GridFragment grid = new GridFragment();
        grid.setArguments(keys);
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, grid).commitNow();
        until(() -> ((SyncRequest) grid.viewModel).loadState.getValue() != null);
        assertEquals(1, grid.pager.getDataCount());
    }
}
