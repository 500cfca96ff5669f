/*
 * Builds a dialog that shows a single page inside a ViewPager, with a tab strip above it and a
 * close control. newInstance stores the requested page index in the arguments bundle.
 * onViewCreated reads that index back under the same key and uses it to choose which page fragment
 * and title to show. Clicking the close view dismisses the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.venue.domains.H5SaveWebImageLayout;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public class SaveImageTabDialog extends BaseDialogFragment implements View.OnClickListener {

    public transient int pageIndex;
    public transient float swipeRatio;

    /**
     * The key written here must match the one read in onViewCreated; otherwise the read falls back
     * to 0.
     */
    public static SaveImageTabDialog newInstance(int pageIndex) {
        AloStatic.AlO_PACK += 31;
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("FxYdSw==="), pageIndex);
        SaveImageTabDialog fragment = new SaveImageTabDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns 1 whatever coordinates are passed.
     */
    public int getDirection(float valX, float valY) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getItemId(int position) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public ViewPager viewPager;
    public H5SaveWebImageLayout imageSaveLayout;

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.pg, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.alo_ivClose).setOnClickListener(this);
        viewPager = view.findViewById(R.id.bld);
        imageSaveLayout = view.findViewById(R.id.amr);

        // Fragments and titles are filled in the same branch, so each list holds exactly one entry
        // and the tab strip's titles line up with the adapter's pages.
        ArrayList<BaseFragment4> fragments = new ArrayList<>();
        int index = 0;
        // When no arguments are present, as when the dialog is created without newInstance, index
        // stays 0 and the primary tab is chosen.
        if (getArguments() != null) {
            index = getArguments().getInt(StringDecoder.decode("FxYdSw==="), 0);
        }
        ArrayList<String> titles = new ArrayList<>();
        // Only 0 selects the primary tab; any other value, such as 1 or -1, selects the invite
        // list.
        if (index == 0) {
            fragments.add(PrimaryTabFragment.newInstance());
            titles.add(Profile24XYPHProfileServiceRouter.resolveString(R.string.ax_));
        } else {
            fragments.add(InviteListFragment.newInstance());
            titles.add(Profile24XYPHProfileServiceRouter.resolveString(R.string.aos));
        }

        imageSaveLayout.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.ge));

        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

        // The pager already has its adapter at this point, so the tab strip is attached to a pager
        // whose pages exist.
        imageSaveLayout.setViewPager(viewPager, titles.toArray(new String[titles.size()]));

        viewPager.setCurrentItem(index);
    }
}
