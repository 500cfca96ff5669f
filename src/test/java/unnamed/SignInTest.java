package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * The sign-in job: login() hands the account to the native sign-in library; when that can't be
 * loaded (as here: no native code on the JVM), the job ends in a refusal that the listener hears.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.get();
    }

    @Test
    public void loginWithoutTheNativeLibraryIsRefused() throws Exception {
        AtomicReference<int[]> heard = new AtomicReference<>();
        LoginListener listener = (result, status, message) -> heard.set(new int[]{result, status});
        ReportPartyRoomReqUtil.login(null, listener, 1, "someone", "pw");
        for (int i = 0; i < 1500 && heard.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the listener heard no sign-in result", heard.get());
        assertEquals(0, heard.get()[0]);
        assertEquals(604, heard.get()[1]);
        assertFalse(NetworkMonitor.getInstance().isConnected());
        assertEquals("someone", Profile24XYPHProfileServiceRouter.getContext().getLoginAccount());
    }
}
