/*
 * Stand-in: the screen that takes the result of the web account-binding page (an account, a
 * code and a ticket). Web sign-in and binding is a sign-in service and is not rebuilt here, so
 * this screen receives the three values under the keys its caller uses and closes without
 * binding.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MenuControllerDisplayCallback extends AppCompatActivity {
    public static final String EXTRA_ACCOUNT = "extra_account";
    public static final String EXTRA_CODE = "extra_code";
    public static final String EXTRA_TICKET = "extra_ticket";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
