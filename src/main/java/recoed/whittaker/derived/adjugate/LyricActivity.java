package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.LyricDetailFragment;

/**
 * Lyric screen, opened from the web bridge: hosts LyricDetailFragment.
 */
public class LyricActivity extends UIBaseSetPswRichViewControllerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core1_screen);
        showToolbarTitle(Profile24XYPHProfileServiceRouter.getString(R.string.core1_title_lyric), true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.core1_content, new LyricDetailFragment()).commit();
        }
    }
}
