/*
 * Screen that shows a titled toolbar with a back button and hosts a ChatFragment in container l3.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import unnamed.ChatFragment;
import unnamed.ToolbarHelper;

public class LJAnalyticsManagerActivity extends UIBaseSetPswRichViewControllerActivity {
    public transient int count;
    public transient float ratio;

    public int computeValue(int t, int duration) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bm);
        ToolbarHelper.showTitleButton(getToolbar(), this, R.string.ta, backClickListener);
        // A new ChatFragment is built only on first creation; a restored one is kept.
        if (savedInstanceState == null) {
            // commitAllowingStateLoss lets the transaction commit even if state has already been
            // saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.l3, new ChatFragment()).commitAllowingStateLoss();
        }
    }
}
