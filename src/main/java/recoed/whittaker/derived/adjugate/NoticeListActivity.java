package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import recoed.revocation.about.NoticePageView;

import unnamed.NoticeTypes;

/**
 * Notice list screen: the kind of notices it lists comes under NoticePageView.EXTRA_TYPE (one of NoticeTypes).
 */
public class NoticeListActivity extends UIBaseSetPswRichViewControllerActivity {
    public int noticeType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core1_screen);
        noticeType = getIntent().getIntExtra(NoticePageView.EXTRA_TYPE, NoticeTypes.NOTICE);
        showToolbarTitle(Profile24XYPHProfileServiceRouter.getString(R.string.core1_title_notice), true);
    }
}
