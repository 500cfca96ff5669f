package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Header link screen, opened from the user search page's action button.
 */
public class HeaderLinkActivity extends UIBaseSetPswRichViewControllerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core1_screen);
        showToolbarTitle(Profile24XYPHProfileServiceRouter.getString(R.string.core1_title_header_link), true);
    }
}
