/*
 * Screen that hosts a SigninRewardsListFragment for the current user in container l3. It sets an
 * icon toolbar with a title, the inherited back listener and a bar colour.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ToolbarHelper;
import unnamed.SigninRewardsListFragment;

public class PNGenericChartActivity extends UIBaseSetPswRichViewControllerActivity {
    public transient int spareInt;
    public transient float spareFloat;

    public float constantFloat(int value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int constantInt(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(com.aloparty.app.R.layout.bm);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so a second copy is not stacked in l3.
        if (savedInstanceState == null) {
            // The user id is read once, when the fragment is created, and handed to newInstance.
            getSupportFragmentManager().beginTransaction().replace(com.aloparty.app.R.id.l3, SigninRewardsListFragment.newInstance(Profile24XYPHProfileServiceRouter.getInstance().getUserId())).commit();
        }
        // backClickListener comes from the base activity, and the trailing 0 is passed to
        // showIconTitle as given.
        ToolbarHelper.showIconTitle(getToolbar(), this, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a_8),
                getResources().getDrawable(com.aloparty.app.R.drawable.gf), backClickListener,0);
        // The bar colour is set after the toolbar has been configured.
        ToolbarHelper.setActionBarColor(this,0);
    }
}
