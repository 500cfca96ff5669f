package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card deck and like page (QuestionViewModel): a like leaves the deck, counts as answered and shows on the liked user's page; a like without its target is refused. */
@RunWith(RobolectricTestRunner.class)
public class LikesAndCardsTest {
    private static java.util.HashMap<String, Object> withoutTarget() {
        java.util.HashMap<String, Object> params = RequestParams.SessionRequests.buildSessionUpdate(1, 0, "", "");
        params.remove("EAoV=");
        return params;
    }

    @Test
    public void aLikeLeavesTheDeckAndShowsOnTheLikedUsersPage() throws Exception {
        int liked = TestBackend.signIn("liked-one");
        TestBackend.signIn("liker");
        QuestionViewModel liker = new QuestionViewModel();
        liker.loadOperation(0);
        int deck = TestBackend.await(liker.getOperationLive()::getValue).items.size();
        liker.updateAvatar(1, liked, "", "", "");
        TestBackend.await(liker.getAvatarLive()::getValue);
        java.util.HashMap<String, Object> answered = RequestParams.buildBaseParams("IgwZRw4CQCAAGwYQQAZeEwsKDkUgAhwHBAA1KFsEAwQKAAM==");
        answered.put("FwAYRwU==", liked);
        assertEquals(Integer.valueOf(1), TestBackend.post(answered, Integer.class).value);
        liker.getOperationLive().setValue(null);
        liker.loadOperation(0);
        assertEquals(deck - 1, TestBackend.await(liker.getOperationLive()::getValue).items.size());

        TestBackend.signIn("liked-one");
        QuestionViewModel page = new QuestionViewModel();
        page.loadStatus();
        ApiPage status = TestBackend.await(page.getStatusLive()::getValue);
        assertEquals(1, status.offset);
        assertEquals(1, status.groups.size());

        assertFalse(TestBackend.post(withoutTarget(), Object.class).isSuccess());
    }

    /** The match screen's check passes only for a mutual like, and no longer once the match's conversation is deleted. */
    @Test
    public void aMutualLikeIsAMatchUntilItsConversationIsDeleted() throws Exception {
        int first = TestBackend.signIn("match-first");
        int second = TestBackend.signIn("match-second");
        QuestionViewModel model = new QuestionViewModel();
        model.updateAvatar(1, first, "", "", "");
        TestBackend.await(model.getAvatarLive()::getValue);
        assertFalse(TestBackend.post(RequestParams.SessionRequests.buildSessionQuery(first), Integer.class).isSuccess());

        TestBackend.signIn("match-first");
        QuestionViewModel back = new QuestionViewModel();
        back.updateAvatar(1, second, "", "", "");
        TestBackend.await(back.getAvatarLive()::getValue);
        assertEquals(Integer.valueOf(1), TestBackend.post(RequestParams.SessionRequests.buildSessionQuery(second), Integer.class).value);
        TestBackend.post(RequestParams.SessionRequests.buildHeartbeat(second), Integer.class);
        assertFalse(TestBackend.post(RequestParams.SessionRequests.buildSessionQuery(second), Integer.class).isSuccess());
    }
}
