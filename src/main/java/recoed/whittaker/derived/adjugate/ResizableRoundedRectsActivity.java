package recoed.whittaker.derived.adjugate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Screen opened from the publish panel's notice icon with a type (0 there).
 */
public class ResizableRoundedRectsActivity extends UIBaseSetPswRichViewControllerActivity {
    public static final String EXTRA_TYPE = "type";

    public int type;

    public static void start(Activity activity, int type) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(activity, ResizableRoundedRectsActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core1_screen);
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        showToolbarTitle(Profile24XYPHProfileServiceRouter.getString(R.string.core1_title_notice), true);
    }
}
