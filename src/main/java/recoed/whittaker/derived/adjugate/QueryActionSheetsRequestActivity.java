/*
 * Hosts a PageFragment in the R.layout.bm container and sets up a toolbar with an icon, a title
 * string and the base class's back listener, then applies the action bar color with value 0.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.PageFragment;
import unnamed.ToolbarHelper;

public class QueryActionSheetsRequestActivity extends UIBaseSetPswRichViewControllerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bm);

        // Puts a new PageFragment into R.id.l3 on first creation; a restored one is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.l3, PageFragment.newInstance())
                    .commit();
        }

        // Runs on every creation, restores included, because the toolbar is set up again each time
        // while the fragment is kept.
        ToolbarHelper.showIconTitle(getToolbar(), this, Profile24XYPHProfileServiceRouter.getStringById(R.string.a_1),
                getResources().getDrawable(R.drawable.gf), backClickListener, 0);
        ToolbarHelper.setActionBarColor(this, 0);
    }

}
