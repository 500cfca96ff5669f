package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * PK room screen, opened from the web bridge with EXTRA_TYPE (DEFAULT_TYPE there).
 */
public class PkRoomActivity extends UIBaseSetPswRichViewControllerActivity {
    public static final String EXTRA_TYPE = "pk_type";
    public static final int DEFAULT_TYPE = 0;

    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core1_screen);
        type = getIntent().getIntExtra(EXTRA_TYPE, DEFAULT_TYPE);
        showToolbarTitle(Profile24XYPHProfileServiceRouter.getString(R.string.core1_title_pk_room), true);
    }
}
