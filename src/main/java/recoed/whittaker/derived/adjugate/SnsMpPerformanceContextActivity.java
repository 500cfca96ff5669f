/*
 * Shows one of several list or detail fragments in a single screen, chosen by an int page-type
 * extra, with a toolbar title to match. start11 builds and launches the intent. onCreate maps the
 * value to a title and a fragment, finishes when the value matches no case, and adds the fragment
 * only on first creation.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ItemListFragment2;
import unnamed.ItemListFragment3;
import unnamed.MediaListFragment;
import unnamed.PageListFragment2;
import unnamed.PostListFragment;
import unnamed.PreviewFragment;
import unnamed.PriceDetailFragment;
import unnamed.PurchaseListFragment;
import unnamed.StringDecoder;
import unnamed.ToolbarHelper;

public class SnsMpPerformanceContextActivity extends UIBaseSetPswRichViewControllerActivity {

    /**
     * Intent extra key for the page type that onCreate switches on.
     */
    public static final String EXTRA_PAGE_TYPE = StringDecoder.decode("EBsCXAQzGwkRFw===");

    /**
     * Only the values handled in onCreate (0, 1, 2, 5, 6, 8, -1, -2) open a page; any other value
     * closes the screen at once.
     */
    public static void start11(Context context, int pageInt) {
        Intent intent = new Intent(context, SnsMpPerformanceContextActivity.class);
        intent.putExtra(EXTRA_PAGE_TYPE, pageInt);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bm);

        String title = "";
        Fragment fragment = null;
        // A missing extra defaults to -1, so an intent without a page type shows PreviewFragment.
        switch (getIntent().getIntExtra(EXTRA_PAGE_TYPE, -1)) {
            case 0:
                title = Profile24XYPHProfileServiceRouter.getString(R.string.afj);
                fragment = new PostListFragment();
                break;
            case 1:
                title = Profile24XYPHProfileServiceRouter.getString(R.string.afm);
                fragment = new ItemListFragment3();
                break;
            case 2:
                title = Profile24XYPHProfileServiceRouter.getString(R.string.anl);
                fragment = new PageListFragment2();
                break;
            case 5:
                title = Profile24XYPHProfileServiceRouter.getString(R.string.afl);
                fragment = new MediaListFragment();
                break;
            case 6:
                title = Profile24XYPHProfileServiceRouter.getString(R.string.fw);
                fragment = new PriceDetailFragment();
                break;
            case 8:
                title = Profile24XYPHProfileServiceRouter.getString(R.string.a0c);
                fragment = new PurchaseListFragment();
                break;
            case -1:
                title = Profile24XYPHProfileServiceRouter.getString(R.string.xt);
                fragment = new PreviewFragment();
                break;
            case -2:
                title = Profile24XYPHProfileServiceRouter.getString(R.string.acs);
                fragment = new ItemListFragment2();
                break;
        }

        // Unknown page type: nothing to show
        if (fragment == null) {
            finish();
            return;
        }

        // The toolbar is set up only after a valid page type is found.
        ToolbarHelper.showTextButton(getToolbar(), this, title, backClickListener);

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        // After recreation, the fragment manager restores the existing fragment, so it is added
        // only on first creation to avoid a second copy; commitAllowingStateLoss still commits
        // after state has been saved, at the risk of losing the change.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.l3, fragment).commitAllowingStateLoss();
        }
    }


}
