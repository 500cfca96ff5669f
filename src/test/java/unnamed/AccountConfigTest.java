package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account's server config: fetched from the primary host, its envelope read, the entry applied. */
@RunWith(RobolectricTestRunner.class)
public class AccountConfigTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.get();
    }

    private static Object[] await(AtomicReference<Object[]> heard) throws InterruptedException {
        for (int i = 0; i < 500 && heard.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no config result", heard.get());
        return heard.get();
    }

    /** load selects the served entry and the app's URLs are rebuilt on its hosts. */
    @Test
    public void loadAppliesTheServedConfig() throws Exception {
        AtomicReference<Object[]> heard = new AtomicReference<>();
        AccountConfigManager.load((success, items, tag) -> heard.set(new Object[]{success, items}));
        Object[] result = await(heard);
        assertTrue((Boolean) result[0]);
        assertEquals("local", AccountConfigManager.getAreaCode());
        assertEquals(1L, AppConfig.configVersion);
        assertTrue(AppConfig.mainPageUrl, AppConfig.mainPageUrl.startsWith(backend.url()));
    }

    /** A reply whose status is a failure (no data) is a failed check, handed back with the caller's tag. */
    @Test
    public void failureEnvelopeFailsTheCheck() throws Exception {
        AtomicReference<Object[]> heard = new AtomicReference<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("AgwZRw4C=", "no-such-action");
        Object tag = new Object();
        AccountConfigManager.check((success, items, t) -> heard.set(new Object[]{success, items, t}), false, params, tag);
        Object[] result = await(heard);
        assertFalse((Boolean) result[0]);
        assertNull(result[1]);
        assertSame(tag, result[2]);
    }
}
