package recoed.whittaker.derived.adjugate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * User action screen, opened from a chat row's menu; open() starts it and then runs the caller's callback.
 */
public class UserActionActivity extends UIBaseSetPswRichViewControllerActivity {
    public static void open(Activity activity, Runnable callback) {
        AloStatic.AlO_PACK += 31;
        activity.startActivity(new Intent(activity, UserActionActivity.class));
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core1_screen);
        showToolbarTitle(Profile24XYPHProfileServiceRouter.getString(R.string.core1_title_user_action), true);
    }
}
