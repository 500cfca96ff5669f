package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-in job: login() hands the account to the sign-in library (its stand-in, through the
 * host's loader), which signs it in with the backend and reports the token; checkLoginJob checks
 * the token and the listener hears the outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.get();
    }

    private static int[] signIn(String account, String password) throws Exception {
        AtomicReference<int[]> heard = new AtomicReference<>();
        ReportPartyRoomReqUtil.login(null, (result, status, message) -> heard.set(new int[]{result, status}), 1, account, password);
        for (int i = 0; i < 1500 && heard.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return heard.get();
    }

    @Test
    public void newAccountGetsATokenAndAWrongPasswordIsRefused() throws Exception {
        // With the token, checkLoginJob sends its check, whose payload stops at the hidden digest
        // name in CryptoUtils.encryptParams (-1); without one it refuses before any request (604).
        assertArrayEquals(new int[]{0, -1}, signIn("newcomer", "secret"));
        assertArrayEquals(new int[]{0, 604}, signIn("newcomer", "wrong"));
        assertFalse(NetworkMonitor.getInstance().isConnected());
    }
}
