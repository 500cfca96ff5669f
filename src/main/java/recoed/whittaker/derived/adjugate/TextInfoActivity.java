/*
 * Shows TextInfoFragment under a toolbar text button wired to the inherited backClickListener, and
 * fills the b73 TextView with a string resource.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.TextInfoFragment;
import unnamed.ToolbarHelper;

public class TextInfoActivity extends UIBaseSetPswRichViewControllerActivity {
    public transient float ratio;
    public transient char symbol;
    public transient long stamp;

    /**
     * Returns a constant. Like the other two helpers, its only side effect is adding 31 to
     * AloStatic.AlO_PACK.
     */
    public float ratioOf(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float defaultRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long stampOf(long value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);

        setContentView(com.aloparty.app.R.layout.bp);

        // Skipped on recreation, because the fragment manager restores the fragment already placed
        // in l3.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(com.aloparty.app.R.id.l3, new TextInfoFragment()).commit();
        }

        ToolbarHelper.showTextButton(getToolbar(), this, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.cx), this.backClickListener);

        // b73 must be in layout bp, set above, or findViewById returns null and setText throws.
        TextView baoanxieyi = findViewById(com.aloparty.app.R.id.b73);
        baoanxieyi.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.xq));
    }
}
