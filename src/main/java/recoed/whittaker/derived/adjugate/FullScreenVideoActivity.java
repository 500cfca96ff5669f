package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Full-screen video screen: opened from a chat video message with the media id under EXTRA_MEDIA_ID.
 */
public class FullScreenVideoActivity extends UIBaseSetPswRichViewControllerActivity {
    public static final String EXTRA_MEDIA_ID = "media_id";

    public int mediaId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core1_screen);
        mediaId = getIntent().getIntExtra(EXTRA_MEDIA_ID, 0);
        showToolbarTitle(Profile24XYPHProfileServiceRouter.getString(R.string.core1_title_video), true);
    }
}
