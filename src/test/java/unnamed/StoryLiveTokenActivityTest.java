package unnamed;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import recoed.whittaker.derived.adjugate.StoryLiveTokenActivity;

/** The token screen's load (StoryLiveTokenActivity), which is sent again after a failure. */
@RunWith(RobolectricTestRunner.class)
public class StoryLiveTokenActivityTest {
    /** With no server to answer, a failure that arrives after the screen is closed sends no new request. */
    @Test
    public void aFailureAfterTheScreenIsClosedIsNotSentAgain() throws Exception {
        TestBackend.get();
        String host = AppConfig.pushUrl;
        try (ServerSocket closed = new ServerSocket(0)) {
            AppConfig.pushUrl = "http://127.0.0.1:" + closed.getLocalPort();
        }
        try {
            StoryLiveTokenActivity activity = Robolectric.buildActivity(StoryLiveTokenActivity.class).get();
            StoryLiveTokenActivity.accessLoadTokenInfo(activity);
            activity.finish();
            ToolBarDialog closing = LoadingDialog.sDialog;
            for (int i = 0; i < 500 && LoadingDialog.sDialog == closing; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The failure's dismiss clears the dialog; a request sent again would show a new one.
            assertNull(LoadingDialog.sDialog);
        } finally {
            AppConfig.pushUrl = host;
        }
    }
}
