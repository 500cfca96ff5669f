package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import recoed.whittaker.derived.MainApplication;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/** How request maps are built: the base fields of every request and the defaults added to a plain map. */
@RunWith(RobolectricTestRunner.class)
public class RequestBuildingTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.get();
    }

    private static final String ACTION = "AgwZRw4C=";
    private static final String UID = "PAMCSQgCMAUIFg===";
    private static final String TOKEN = "FwAGSw8==";
    private static final String DEVICE_TAG = "Dw4DSQ===";

    /** A builder's map names its action, carries the signed-in user's id and token, and its own fields. */
    @Test
    public void builderCarriesActionSessionAndFields() {
        MainApplication session = Profile24XYPHProfileServiceRouter.get();
        session.setUid(100007);
        session.setToken("tok-7");
        HashMap<String, Object> map = PayloadFactory.buildPairRequest(3, 5);
        assertEquals("EQACQ08LCgQ0ARELbQkRAg49DEAK=", map.get(ACTION));
        assertEquals(100007, map.get(UID));
        assertEquals("tok-7", map.get(TOKEN));
        assertTrue(map.containsKey(DEVICE_TAG));
        assertEquals(3, map.get("FxYdSw==="));
        assertEquals(5, map.get("EBsMXBU=="));
    }

    /** Defaults never replace the caller's values, and a signed-out user adds no id or token. */
    @Test
    public void defaultsKeepCallerValuesAndSkipSignedOutUser() {
        Profile24XYPHProfileServiceRouter.get().setUid(0);
        HashMap<String, Object> signedOut = new HashMap<>();
        signedOut.put(DEVICE_TAG, "mine");
        RequestParams.addDefaultParams(signedOut);
        assertEquals("mine", signedOut.get(DEVICE_TAG));
        assertFalse(signedOut.containsKey(UID));
        assertFalse(signedOut.containsKey(TOKEN));
    }
}
