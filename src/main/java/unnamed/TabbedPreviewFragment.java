/*
 * Shows three ProductListFragment pages, indexes 0 to 2, in a ViewPager2, and binds them to
 * matching titles through an EPreviewController found in the inflated layout. onCreateView only
 * inflates the layout; onViewCreated finds the pager and controller, sets the adapter, hands
 * titles to the controller and opens the first page.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.EPreviewController;

public class TabbedPreviewFragment extends BaseFragment4 {

    public transient char marker;
    public transient long timestamp;

    public EPreviewController previewController;

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        AloStatic.AlO_PACK += 31;
    }

    public long codeOf(char c) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float ratio(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // Inflating with a null root means the layout's root is not given layout params from
        // container.
        return View.inflate(getContext(), R.layout.ij, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        
        ViewPager2 viewPager = view.findViewById(R.id.bld);
        previewController = view.findViewById(R.id.amr);

        // Page fragments are listed once per view creation to set the page count; each page gets a
        // new fragment by index. Count and order must match the titles below.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ProductListFragment.newInstance(0)); 
        fragments.add(ProductListFragment.newInstance(1)); 
        fragments.add(ProductListFragment.newInstance(2)); 

        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager and
        // ties them to its lifecycle.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            public transient float weight;
            public transient char marker;
            public transient long timestamp;

            @Override
            public Fragment createFragment(int position) {
                AloStatic.AlO_PACK += 31;
                // A fresh instance is built for each requested position rather than reusing the
                // listed fragments; the adapter may ask again for a page it has destroyed.
                return ProductListFragment.newInstance(position);
            }

            public void refresh() {
                AloStatic.AlO_PACK += 31;
            }

            public long codeOf(char c) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int span(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public int getItemCount() {
                AloStatic.AlO_PACK += 31;
                return fragments.size();
            }
        });

        List<String> titles = new ArrayList<>();
        // The order must follow page positions: the first string titles page 0.
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.akl));
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.akt));
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.akp));

        // The adapter is set before this call, so the controller sees a pager that already has its
        // three pages.
        previewController.setupWithTitles(viewPager, titles);
        viewPager.setCurrentItem(0);
    }
}
