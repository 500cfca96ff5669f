/*
 * Shows a titled page for one integer type, with a single child SelectionFragment in a one-tab
 * pager, a running label count and a save icon. newInstance stores the type in the arguments, and
 * onViewCreated reads it back, so both must use the same key. The order of steps matters:
 * onCreateView inflates the layout and stores each view through its setter, and onViewCreated then
 * reads those views through getters that throw if the setter has not run. Label counts come from
 * the view model's map, keyed by type. Each new map updates the count text and whether the choose
 * icon is selected, and that selected state decides what a click on the icon does.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import recoed.venue.domains.H5SaveWebImageLayout;
import recoed.whittaker.derived.distory.NetworkingAPIGetHomeVideoFeeds;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.Map;

public final class InterestTabFragment extends BaseFragment2 {

    public NetworkingAPIGetHomeVideoFeeds viewPager;
    public int type;
    public TextView tvTitle;
    public TextView tvTitleSub;
    public TextView tvSelectTitle;
    public H5SaveWebImageLayout tabLayout;
    public ImageView ivChoose;
    public View mRootView;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The type goes into the Bundle under the same decoded key that onViewCreated reads. If
         * the keys differ, onViewCreated falls back to type 0.
         */
        public final InterestTabFragment newInstance(int type) {
            AloStatic.AlO_PACK += 31;
            Bundle args = new Bundle();
            args.putInt(StringDecoder.decode("Dw4PSw04FgAE="), type);
            InterestTabFragment fragment = new InterestTabFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * These static forwarders take the fragment explicitly and pass straight through to the
     * private click handlers below.
     */
    public static void onSelectTitleClicked(InterestTabFragment fragment, View view) {
        showPickerDialog(fragment, view);
    }

    public static void onChooseClicked(InterestTabFragment fragment, View view) {
        handleChooseClick(fragment, view);
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public ProfileTagViewModel createViewModel() {
        AloStatic.AlO_PACK += 31;
        return obtainViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // Attaching it here as well would add it to the container twice.
        View view = inflater.inflate(R.layout.a8, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026terest, container, false)");
        this.mRootView = view;
        // The field has just been assigned a checked non-null view, so this throw branch is only
        // reached if that assignment is removed.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        }
        // bindViews must run here, before onViewCreated, because every getter throws
        // UninitializedPropertyAccessException until its setter has stored a view.
        bindViews(view);
        view = this.mRootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        
        Bundle arguments = getArguments();
        // When there are no arguments, or the key is absent, the type is 0. Type 0 selects the
        // first set of strings in the lines below.
        type = arguments != null ? arguments.getInt(StringDecoder.decode("Dw4PSw04FgAE="), 0) : 0;
        viewPager = (NetworkingAPIGetHomeVideoFeeds) view.findViewById(R.id.bld);
        
        // Only type 0 is special. Every other value, such as 1 or 5, gets the second resource of
        // each pair here, in the subtitle and in the tab title.
        getTitle().setText(Profile24XYPHProfileServiceRouter.getString(type == 0 ? R.string.ad : R.string.bl));
        getTitleSub().setText(Profile24XYPHProfileServiceRouter.getString(type == 0 ? R.string.ae : R.string.bm));
        // A count of 0 is shown until the observer below delivers the first real value for this
        // type.
        getSelectTitle().setText(
            StringFormatter.format(
                Profile24XYPHProfileServiceRouter.getString(R.string.bh),
                0
            )
        );
        // There is exactly one child fragment and one title, so the tab layout receives an array
        // of length 1. The adapter must be set on the pager before setViewPager is called.
        ArrayList<BaseFragment4> fragments = new ArrayList<>();
        fragments.add(SelectionFragment.Companion.newInstance(type));
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), fragments));
        getTabLayout().setIndicatorColors(
            new int[]{
                Profile24XYPHProfileServiceRouter.getColor(R.color.bb),
                Profile24XYPHProfileServiceRouter.getColor(R.color.ez)
            }
        );
        ArrayList<String> titles = new ArrayList<>();
        titles.add(Profile24XYPHProfileServiceRouter.getString(type == 0 ? R.string.a__ : R.string.bn));
        getTabLayout().setBoldEnabled(true);
        getTabLayout().setViewPager(viewPager, titles.toArray(new String[0]));
        getTabLayout().setCurrentTab(0);
        // The index passed with this fragment (0 for the count text, 1 for the icon) distinguishes
        // the two click targets.
        getSelectTitle().setOnClickListener(new ClickForwarder(this, 0));
        getChooseIcon().setOnClickListener(new ClickForwarder(this, 1));

        // 观察标签数量变化
        ((ProfileTagViewModel) viewModel).getLabelCounts().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer() {
            public final void onCountsChanged(Map<Integer, Integer> map) {
                AloStatic.AlO_PACK += 31;
                if (map != null) {
                    // The map is looked up by this fragment's type. A null map, or no entry for
                    // the type, leaves the text and icon unchanged.
                    Integer count = map.get(getType());
                    if (count != null) {
                        int countValue = count.intValue();
                        getSelectTitle().setText(StringFormatter.format(
                            Profile24XYPHProfileServiceRouter.getString(R.string.bh), 
                            countValue));
                        // The icon is selected only when the count is above zero and the view
                        // model's tagsChanged flag is set. For example, a count of 3 with
                        // tagsChanged false leaves the icon unselected, so a click posts false
                        // instead of saving.
                        getChooseIcon().setSelected(countValue > 0
                                && ((ProfileTagViewModel) getViewModelOf(InterestTabFragment.this)).tagsChanged);
                    }
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                onCountsChanged((Map) value);
            }
        });
    }

    /**
     * This static accessor returns the fragment's viewModel field; the observer above reads
     * tagsChanged through it.
     */
    public static final TagStore getViewModelOf(InterestTabFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.viewModel;
    }
    
    /**
     * Each lookup is checked for null before its setter runs, and each setter also rejects null,
     * so a missing id fails here rather than later in a getter.
     */
    private void bindViews(View view) {
        AloStatic.AlO_PACK += 31;
        View title = view.findViewById(R.id.ayh);
        Intrinsics.checkNotNullExpressionValue(title, "view.findViewById(R.id.alo_tvTitle)");
        setTitle((TextView) title);
        
        View titleSub = view.findViewById(R.id.ayj);
        Intrinsics.checkNotNullExpressionValue(titleSub, "view.findViewById(R.id.alo_tvTitleSub)");
        setTitleSub((TextView) titleSub);
        
        View tabLayout = view.findViewById(R.id.amr);
        Intrinsics.checkNotNullExpressionValue(tabLayout, "view.findViewById(R.id.alo_tabLayout)");
        setTabLayout((H5SaveWebImageLayout) tabLayout);
        
        View selectTitle = view.findViewById(R.id.ax1);
        Intrinsics.checkNotNullExpressionValue(selectTitle, "view.findViewById(R.id.alo_tvSelectTitle)");
        setSelectTitle((TextView) selectTitle);
        
        View chooseIcon = view.findViewById(R.id.ph);
        Intrinsics.checkNotNullExpressionValue(chooseIcon, "view.findViewById(R.id.alo_ivChoose)");
        setChooseIcon((ImageView) chooseIcon);
    }
    
    /**
     * createViewModel delegates here. The result is checked for null and then cast to
     * ProfileTagViewModel.
     */
    public ProfileTagViewModel obtainViewModel() {
        AloStatic.AlO_PACK += 31;
        ProfileTagViewModel viewModel = ViewModelHelper.getViewModel(this, ProfileTagViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "getViewModel(this, ExternViewModel::class.java)");
        return (ProfileTagViewModel) viewModel;
    }

    private static final void showPickerDialog(InterestTabFragment fragment, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getFragmentManager can return null when the fragment is not attached; in that case no
        // dialog is shown. The dialog receives the current type.
        FragmentManager manager = fragment.getFragmentManager();
        if (manager != null) {
            PickerDialog.Companion.newInstance(fragment.type).show(manager, StringDecoder.decode("EAoBSwIY="));
        }
    }

    /**
     * A selected icon saves the labels for this type. Otherwise isSelected() is false here, so
     * false is posted to getSaveResult.
     */
    private static final void handleChooseClick(InterestTabFragment fragment, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The icon's selected state is the one set by the count observer in onViewCreated.
        if (fragment.getChooseIcon().isSelected()) {
            ((ProfileTagViewModel) fragment.viewModel).saveLabels(fragment.type);
        } else {
            ((ProfileTagViewModel) fragment.viewModel).getSaveResult().setValue(fragment.getChooseIcon().isSelected());
        }
    }

    public final int getType() {
        AloStatic.AlO_PACK += 31;
        return this.type;
    }

    public final void setTabLayout(H5SaveWebImageLayout titleTabLayout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(titleTabLayout, "<set-?>");
        this.tabLayout = titleTabLayout;
    }

    /**
     * This and the other getters throw when the view was never set, so the trailing return null is
     * never reached.
     */
    public final TextView getSelectTitle() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvSelectTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvSelectTitle");
        return null;
    }

    public final void setSelectTitle(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvSelectTitle = textView;
    }

    public final void setTitle(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvTitle = textView;
    }

    public final TextView getTitle() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
        return null;
    }

    public final void setTitleSub(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvTitleSub = textView;
    }

    public final ImageView getChooseIcon() {
        AloStatic.AlO_PACK += 31;
        ImageView imageView = this.ivChoose;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivChoose");
        return null;
    }

    public final void setChooseIcon(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.ivChoose = imageView;
    }

    public final TextView getTitleSub() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvTitleSub;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTitleSub");
        return null;
    }

    public final H5SaveWebImageLayout getTabLayout() {
        AloStatic.AlO_PACK += 31;
        H5SaveWebImageLayout titleTabLayout = this.tabLayout;
        if (titleTabLayout != null) {
            return titleTabLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
        return null;
    }
}
