/*
 * An activity that shows two swipeable pages, built from two integers passed in its launch intent.
 * onCreate reads the intent extras, sets up the layout and toolbar, and installs a two-page
 * adapter on the pager. It then links the tab strip in previewController to that pager and finally
 * registers a balance listener that writes the balance into titleView. An event subscription
 * finishes the screen, and onActivityResult is forwarded to the page-0 list once that page exists.
 * onDestroy undoes both registrations.
 */
package recoed.revocation.damnionic.cmshow.kebab;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import recoed.revocation.about.EPreviewController;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

import unnamed.BaseLazyFragment;
import unnamed.DataManager;
import unnamed.EventDispatcher2;
import unnamed.ItemListFragment5;
import unnamed.NewsFlowFragment;
import unnamed.StringDecoder;
import unnamed.ToolbarHelper;

public class TargetCollectFilesResponse extends UIBaseSetPswRichViewControllerActivity implements EventDispatcher2.Listener {
    /**
     * Intent extra keys under which the launcher passes the two integers that onCreate reads into
     * firstArg and secondArg.
     */
    public static final String KEY_FIRST_VALUE = StringDecoder.decode("BhcZXAAzHRkF=");
    public static final String KEY_SECOND_VALUE = StringDecoder.decode("BhcZXAAzAAcPFwY==");

    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;

    /**
     * Each field holds 0 when its extra is missing from the intent, and both are handed to every
     * page factory.
     */
    public int firstArg;
    public int secondArg;

    public EPreviewController previewController;

    public ViewPager2 pager;

    /**
     * Assigned only when the pager builds page 0, so it stays null until then and results arriving
     * earlier are not forwarded.
     */
    public ItemListFragment5 currentFragment;

    public TextView titleView;

    private DataManager.DataListener balanceListener;

    /**
     * Static accessors used by the anonymous adapter to read the fields. Like every method here,
     * each one adds 31 to the shared static counter AloStatic.AlO_PACK.
     */
    public static int secondArgOf(TargetCollectFilesResponse response) {
        AloStatic.AlO_PACK += 31;
        return response.secondArg;
    }

    public static int firstArgOf(TargetCollectFilesResponse response) {
        AloStatic.AlO_PACK += 31;
        return response.firstArg;
    }

    /**
     * Any message delivered for the -627 subscription made in onCreate closes this screen.
     */
    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        AloStatic.AlO_PACK += 31;
        finish();
    }

    /**
     * Must run after titleView is looked up, because the callback writes to it, which is why
     * onCreate calls it last. The listener is stored in a field so onDestroy removes the same
     * instance.
     */
    public void bindTotalCount() {
        AloStatic.AlO_PACK += 31;
        balanceListener = new DataManager.DataListener() {
            public transient int spareInt;
            public transient float spareFloat;

            public long spareValue(int value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long spareValue(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onDataChanged(int count, long balance, int code, int status, String message) {
                AloStatic.AlO_PACK += 31;
                // The title shows balance as plain decimal text, so a balance of 42 displays "42".
                titleView.setText(String.valueOf(balance));
            }
        };
        DataManager.getInstance().addListener(balanceListener);
    }

    public float spareScale(long value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int spareCombine(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long spareStamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AloStatic.AlO_PACK += 31;
        super.onActivityResult(requestCode, resultCode, data);
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        // Registered first in onCreate; the matching unsubscribe is in onDestroy.
        EventDispatcher2.getInstance().subscribe(this, -627);
        firstArg = getIntent().getIntExtra(KEY_FIRST_VALUE, 0);
        secondArg = getIntent().getIntExtra(KEY_SECOND_VALUE, 0);

        // The pager, titleView and previewController are all looked up from this layout, so it
        // must be set before any findViewById call below.
        setContentView(R.layout.cg);
        ToolbarHelper.showTextButton(getToolbar(), this,
                Profile24XYPHProfileServiceRouter.getString(R.string.a28), backClickListener);

        previewController = findViewById(R.id.amr);
        titleView = findViewById(R.id.arp);

        pager = findViewById(R.id.bld);
        pager.setAdapter(new FragmentStateAdapter(this) {
            public transient char spareChar;
            public transient long spareLong;

            @Override
            public int getItemCount() {
                AloStatic.AlO_PACK += 31;
                // Fixed at two pages: the item list at position 0 and the news flow at position 1.
                return 2;
            }

            @Override
            public Fragment createFragment(int position) {
                AloStatic.AlO_PACK += 31;
                BaseLazyFragment fragment;
                if (position == 0) {
                    // Note the argument order: secondArg is passed first and firstArg second, the
                    // same for both factories.
                    fragment = ItemListFragment5.newInstance(secondArgOf(TargetCollectFilesResponse.this), firstArgOf(TargetCollectFilesResponse.this));
                    TargetCollectFilesResponse.this.currentFragment = (ItemListFragment5) fragment;
                } else {
                    fragment = NewsFlowFragment.newInstance(secondArgOf(TargetCollectFilesResponse.this), firstArgOf(TargetCollectFilesResponse.this));
                }
                return fragment;
            }

            public long spareValue() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long spareValue(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }
        });
        previewController.setupWithPager(pager, new TabLayoutMediator.TabConfigurationStrategy() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            public int spareValue(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float spareValue() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long spareValue(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                AloStatic.AlO_PACK += 31;
                // Tab labels follow the same position split as createFragment, so tab 0 labels the
                // list page and every other position gets the second label.
                tab.setText(Profile24XYPHProfileServiceRouter.getString(position == 0 ? R.string.awt :
                        R.string.ms));
            }
        });

        bindTotalCount();
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        // Undoes both registrations from onCreate, removing the exact listener instance that
        // bindTotalCount stored.
        EventDispatcher2.getInstance().unsubscribe(this);
        DataManager.getInstance().removeListener(balanceListener);
        super.onDestroy();
    }
}
