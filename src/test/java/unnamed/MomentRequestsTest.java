package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Voice moments, store, rewards, notices and settings through the app's requests, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MomentRequestsTest {
    /** The statuses of the answers, in order, as the app's ResponseCallback reads them. */
    private static List<Boolean> send(List<HashMap<String, Object>> requests) throws Exception {
        List<Boolean> statuses = new ArrayList<>();
        for (HashMap<String, Object> request : requests) {
            int before = statuses.size();
            HttpClient.enqueue(request, new ResponseCallback() {
                @Override
                public void onSuccess(int code, Object response, int requestCode, Object extra) {
                    statuses.add(((ResponseHolder<?>) response).isSuccess());
                }

                @Override
                public void onFailure(int code, String message, int requestCode, Object extra) {
                    statuses.add(null);
                }
            });
            TestBackend.await(() -> statuses.size() > before ? statuses : null);
        }
        return statuses;
    }

    /** A like is kept: liking again is refused until it is taken back; a like without a post is refused. */
    @Test
    public void postLikes() throws Exception {
        TestBackend.signIn("liker");
        List<Boolean> statuses = send(List.of(AnalyticsEvents.createRangeEvent(7, 1), AnalyticsEvents.createRangeEvent(7, 1),
                AnalyticsEvents.createTimedEvent(7, 1), AnalyticsEvents.createRangeEvent(7, 1), AnalyticsEvents.createRangeEvent(0, 1)));
        assertEquals(List.of(true, false, true, true, false), statuses);
    }
}
