package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Refresh screen; launch() starts it from any context (the application too).
 */
public class RefreshActivity extends UIBaseSetPswRichViewControllerActivity {
    public static void launch(Context context) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(context, RefreshActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core1_screen);
        showToolbarTitle(Profile24XYPHProfileServiceRouter.getString(R.string.core1_title_refresh), true);
    }
}
