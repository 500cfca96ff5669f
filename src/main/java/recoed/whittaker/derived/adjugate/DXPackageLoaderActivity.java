/*
 * Stand-in: the screen that takes the result of the third-party web sign-in page, with the
 * values under AnnOutcomeItem's keys. Web sign-in is a sign-in service and is not rebuilt here,
 * so this screen closes without signing in.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DXPackageLoaderActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
