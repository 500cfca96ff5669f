/*
 * Shows an EmoticonPickerFragment in the R.layout.bm container, under a toolbar with an empty text
 * button wired to the base class's back listener.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import unnamed.EmoticonPickerFragment;
import unnamed.ToolbarHelper;

public class RVRAppDataSourceProtocolActivity extends UIBaseSetPswRichViewControllerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bm);
        // Puts a new EmoticonPickerFragment into R.id.l3 on first creation; a restored one is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.l3, new EmoticonPickerFragment())
                    .commitAllowingStateLoss();
        }
        ToolbarHelper.showTextButton(getToolbar(), this, "", backClickListener);
    }
}
