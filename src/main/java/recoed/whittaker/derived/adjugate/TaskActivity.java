package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import recoed.revocation.about.IntentExtras;

/**
 * Task screen; the caller puts the page it was opened from under IntentExtras.KEY_SOURCE.
 */
public class TaskActivity extends UIBaseSetPswRichViewControllerActivity {
    public String source;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core1_screen);
        source = getIntent().getStringExtra(IntentExtras.KEY_SOURCE);
        showToolbarTitle(Profile24XYPHProfileServiceRouter.getString(R.string.core1_title_task), true);
    }
}
