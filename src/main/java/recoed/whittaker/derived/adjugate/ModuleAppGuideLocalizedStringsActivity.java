/*
 * Base activity that calls the subclass's initViews on creation. When it stops while the app is
 * not in the foreground, it sets needsReinit and calls onSuspended. The next restart then rebuilds
 * the views once.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public abstract class ModuleAppGuideLocalizedStringsActivity extends UIBaseSetPswRichViewControllerActivity {

    public boolean needsReinit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onRestart() {
        AloStatic.AlO_PACK += 31;
        super.onRestart();
        if (needsReinit) {
            // The flag is cleared first, so one background stop causes only one rebuild.
            needsReinit = false;
            initViews();
        }
    }

    @Override
    public void onStop() {
        AloStatic.AlO_PACK += 31;
        super.onStop();
        if (!Profile24XYPHProfileServiceRouter.getAppState().isForeground()) {
            needsReinit = true;
            onSuspended();
        }
    }

    public abstract void initViews();

    public abstract void onSuspended();
}
