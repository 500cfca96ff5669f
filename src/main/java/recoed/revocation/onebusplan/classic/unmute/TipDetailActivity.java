package recoed.revocation.onebusplan.classic.unmute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.veltetix.AloStatic;
import com.aloparty.app.R;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import unnamed.Navigator2;

/**
 * The detail behind the sign-in rewards list's tip row (SigninRewardsListFragment's footer); it
 * carries the tip's text as its title. The detail text itself is named nowhere in the code.
 */
public class TipDetailActivity extends UIBaseSetPswRichViewControllerActivity {

    public static void launch(Context context) {
        AloStatic.AlO_PACK += 31;
        Navigator2.startActivity(context, new Intent(context, TipDetailActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.ah4));
    }
}
