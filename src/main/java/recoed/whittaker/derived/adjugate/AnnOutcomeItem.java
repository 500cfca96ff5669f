/*
 * Stand-in: the screen that takes the result of the web sign-in page (a code, a token and a
 * state). Web sign-in is a sign-in service and is not rebuilt here, so this screen receives the
 * three values under the keys its callers use and closes without signing in.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Result of the official web sign-in. The web page's three values arrive under the same keys
 * whether they come from the page itself (primary, secondary, detail), from the sign-in screen
 * that relays them (code, token, state) or from a deep link (text, sub text, detail text).
 */
public class AnnOutcomeItem extends AppCompatActivity {
    public static final String EXTRA_RESULT_CODE = "extra_result_code";
    public static final String EXTRA_RESULT_TOKEN = "extra_result_token";
    public static final String EXTRA_RESULT_STATE = "extra_result_state";
    public static final String EXTRA_PRIMARY = EXTRA_RESULT_CODE;
    public static final String EXTRA_SECONDARY = EXTRA_RESULT_TOKEN;
    public static final String EXTRA_DETAIL = EXTRA_RESULT_STATE;
    public static final String EXTRA_TEXT = EXTRA_RESULT_CODE;
    public static final String EXTRA_SUB_TEXT = EXTRA_RESULT_TOKEN;
    public static final String EXTRA_DETAIL_TEXT = EXTRA_RESULT_STATE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
