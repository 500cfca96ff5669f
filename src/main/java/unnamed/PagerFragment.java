/*
 * A dialog fragment with an undimmed backdrop that shows a two-page ViewPager2 with titled tabs.
 * onViewCreated finds the pager and the preview controller and installs a FragmentStateAdapter
 * that builds one fragment per page. It then hands the controller the pager and two titles, and
 * selects the start page from the arguments.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.app.Dialog;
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

import recoed.revocation.about.EPreviewController;
public class PagerFragment extends BaseDialogFragment {
    public transient char keyChar;
    public transient long seed;
    public ViewPager2 pager;
    public EPreviewController previewController;

    public int matchChars(char key, char key2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getSeedValue() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Dialog mainDialog = super.onCreateDialog(savedInstanceState);
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        mainDialog.getWindow().setDimAmount(0.0f);
        return mainDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // Inflated with no parent, so the layout root's parameters are not resolved against a
        // container.
        return View.inflate(getContext(), R.layout.us, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        this.pager = (ViewPager2) view.findViewById(R.id.bld);
        this.previewController = (EPreviewController) view.findViewById(R.id.amr);
        // FragmentStateAdapter(this) hosts the page fragments in this fragment's child fragment
        // manager, tied to its lifecycle.
        this.pager.setAdapter(new FragmentStateAdapter(this) {
            public transient float scale;
            public transient char marker;
            public transient long stamp;

            @Override
            public Fragment createFragment(int i) {
                AloStatic.AlO_PACK += 31;
                // Page 0 gets TabbedPreviewFragment and every other index gets SecondTabFragment.
                // With getItemCount at 2, that other index is page 1.
                return i == 0 ? new TabbedPreviewFragment() : new SecondTabFragment();
            }

            public void setScale(float value) {
                AloStatic.AlO_PACK += 31;
            }

            public float matchRatio(char key, char key2) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int getCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public int getItemCount() {
                AloStatic.AlO_PACK += 31;
                return 2;
            }
        });
        // Two titles for the two pages, added in the same order that createFragment numbers them.
        ArrayList<String> titles = new ArrayList();
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.ako));
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.aoa));
        this.previewController.setupWithTitles(this.pager, titles);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // The start page defaults to 0 when the key is absent. Without arguments the pager
            // stays on its first page.
            this.pager.setCurrentItem(bundle.getInt(StringDecoder.decode("Fw4P="), 0));
        }
    }
}
