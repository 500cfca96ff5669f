/*
 * Shows an interest-picking screen: onCreateView inflates the layout and binds five views, then
 * onViewCreated fills the texts, builds a pager of ChatListFragment pages with matching tab
 * titles, and wires the click listeners. The getters throw until bindViews has stored their views,
 * so onCreateView must run before onViewCreated. The pager holds six or seven pages, depending on
 * TextHelper.isModeActive(). An observer on the ProfileTagViewModel interest count keeps the
 * selection title and the choose icon's selected state current. That selected state then decides
 * what a tap on the icon does in toggleSelection.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.venue.domains.H5SaveWebImageLayout;
import recoed.whittaker.derived.distory.NetworkingAPIGetHomeVideoFeeds;

public final class InterestFragment extends BaseFragment2 {
   /**
    * Set in onCreateView and returned there as the fragment's view.
    */
   public View rootView;
   public H5SaveWebImageLayout tabLayout;
   /**
    * Assigned directly in onViewCreated with no setter or lateinit-style check, so it stays null
    * if the id is missing from the layout.
    */
   public NetworkingAPIGetHomeVideoFeeds pager;
   public TextView selectTitleView;
   public TextView titleView;
   public TextView subtitleView;
   public ImageView chooseIcon;

   /**
    * Looks up each view by id and stores it through its setter; a missing id makes the not-null
    * check fail here, before any setter runs.
    */
   private final void bindViews(View view) {
      AloStatic.AlO_PACK += 31;
      View found = view.findViewById(R.id.ayh);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.alo_tvTitle)");
      this.setTitleView((TextView)found);
      found = view.findViewById(R.id.ayj);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.alo_tvTitleSub)");
      this.setSubtitleView((TextView)found);
      found = view.findViewById(R.id.amr);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.alo_tabLayout)");
      this.setTabLayout((H5SaveWebImageLayout)found);
      found = view.findViewById(R.id.ax1);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.alo_tvSelectTitle)");
      this.setSelectTitleView((TextView)found);
      found = view.findViewById(R.id.ph);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.alo_ivChoose)");
      this.setChooseIcon((ImageView)found);
   }

   /**
    * Does nothing when getFragmentManager() returns null, as when the fragment is not attached;
    * otherwise it shows a new SelectionBottomSheetDialogFragment under the decoded tag.
    */
   private static final void showInfoDialog(InterestFragment fragment, View view) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      FragmentManager fragmentManager = fragment.getFragmentManager();
      if (fragmentManager != null) {
         new SelectionBottomSheetDialogFragment().show(fragmentManager, StringDecoder.decode("EAoBSwIY="));
      }

   }

   public TagStore createBaseViewModel() {
      AloStatic.AlO_PACK += 31;
      return this.createViewModel();
   }

   /**
    * Each getter of this shape throws UninitializedPropertyAccessException while its field is
    * still null, which is the case before bindViews runs.
    */
   public final ImageView getChooseIcon() {
      AloStatic.AlO_PACK += 31;
      ImageView icon = this.chooseIcon;
      if (this.chooseIcon != null) {
         return icon;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("ivChoose");
         return null;
      }
   }

   public final H5SaveWebImageLayout getTabLayout() {
      AloStatic.AlO_PACK += 31;
      H5SaveWebImageLayout layout = this.tabLayout;
      if (this.tabLayout != null) {
         return layout;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
         return null;
      }
   }

   public final TextView getSelectTitleView() {
      AloStatic.AlO_PACK += 31;
      TextView textView = this.selectTitleView;
      if (this.selectTitleView != null) {
         return textView;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tvSelectTitle");
         return null;
      }
   }

   /**
    * Setters of this shape reject null, so a bound view can't be cleared back to the unbound
    * state.
    */
   public final void setChooseIcon(ImageView chooseIcon) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(chooseIcon, "<set-?>");
      this.chooseIcon = chooseIcon;
   }

   public final void setTabLayout(H5SaveWebImageLayout tabLayout) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(tabLayout, "<set-?>");
      this.tabLayout = tabLayout;
   }

   @Override
   public void onVisibilityChanged(boolean isVisibleToUser) {
      AloStatic.AlO_PACK += 31;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager attaches the returned view to container
      // itself.
      View view = inflater.inflate(R.layout.a8, container, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026terest, container, false)");
      this.rootView = view;
      // rootView was just given the non-null inflated view, so this branch does not run after a
      // normal inflate.
      if (this.rootView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mRootView");
         view = null;
      }
      this.bindViews(view);
      View root = this.rootView;
      if (this.rootView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mRootView");
         root = null;
      }

      return root;
   }

   public final TextView getSubtitleView() {
      AloStatic.AlO_PACK += 31;
      TextView textView = this.subtitleView;
      if (this.subtitleView != null) {
         return textView;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tvTitleSub");
         return null;
      }
   }

   public final TextView getTitleView() {
      AloStatic.AlO_PACK += 31;
      TextView textView = this.titleView;
      if (this.titleView != null) {
         return textView;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
         return null;
      }
   }

   /**
    * createBaseViewModel delegates here, so the inherited viewModel is always an ProfileTagViewModel.
    */
   public ProfileTagViewModel createViewModel() {
      AloStatic.AlO_PACK += 31;
      // The cast below throws ClassCastException if the returned TagStore is not a
      // ProfileTagViewModel.
      TagStore model = ViewModelHelper.getViewModel(this, ProfileTagViewModel.class);
      Intrinsics.checkNotNullExpressionValue(model, "getViewModel(this, ExternViewModel::class.java)");
      return (ProfileTagViewModel) model;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The same view onCreateView returned, so this id must exist in that layout or setAdapter
      // below fails on null.
      this.pager = (NetworkingAPIGetHomeVideoFeeds)view.findViewById(R.id.bld);
      this.getTitleView().setText(Profile24XYPHProfileServiceRouter.getString(R.string.b3g));
      this.getSubtitleView().setText(Profile24XYPHProfileServiceRouter.getString(R.string.b3h));
      // Starts with a count of 0 until the interest-count observer delivers a value.
      this.getSelectTitleView().setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.bh), 0));
      // Pages are added in the order 1, 2, 3, 4, optional 5, 6, 0; the titles list below must
      // follow the same order index for index, because the tab strip labels pages by position.
      ArrayList<BaseFragment4> list = new ArrayList<>();
      ChatListFragment.Companion factory = ChatListFragment.Companion;
      list.add(factory.newInstance(1));
      list.add(factory.newInstance(2));
      list.add(factory.newInstance(3));
      list.add(factory.newInstance(4));
      // With the mode active, page 5 is left out, giving six pages instead of seven; the title
      // check further down uses the same test so both lists keep equal length.
      if (!TextHelper.isModeActive()) {
         list.add(factory.newInstance(5));
      }
      list.add(factory.newInstance(6));
      list.add(factory.newInstance(0));
      FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(this.getChildFragmentManager(), list);
      this.pager.setAdapter(pagerAdapter);
      H5SaveWebImageLayout tabs = this.getTabLayout();
      // Two colours passed together to setIndicatorColors.
      int[] shape = new int[]{Profile24XYPHProfileServiceRouter.getColor(R.color.bb), Profile24XYPHProfileServiceRouter.getColor(R.color.ez)};
      tabs.setIndicatorColors(shape);
      ArrayList<String> arr = new ArrayList<>();
      arr.add(Profile24XYPHProfileServiceRouter.getString(R.string.a9s));
      arr.add(Profile24XYPHProfileServiceRouter.getString(R.string.a9j));
      arr.add(Profile24XYPHProfileServiceRouter.getString(R.string.y4));
      arr.add(Profile24XYPHProfileServiceRouter.getString(R.string.aum));
      if (!TextHelper.isModeActive()) {
         arr.add(Profile24XYPHProfileServiceRouter.getString(R.string.a1r));
      }
      arr.add(Profile24XYPHProfileServiceRouter.getString(R.string.v_));
      arr.add(Profile24XYPHProfileServiceRouter.getString(R.string.q5));
      this.getTabLayout().setShowTitles(true);
      H5SaveWebImageLayout tabLayout = this.getTabLayout();
      String[] iner = arr.toArray(new String[0]);
      tabLayout.setupWithViewPager(pager, iner);
      // Opens on the first page, code 1.
      this.getTabLayout().setCurrentTab(0);
      // The two listeners share one class and differ only by the index 0 or 1.
      this.getSelectTitleView().setOnClickListener(new ClickDispatcher2(this, 0));
      this.getChooseIcon().setOnClickListener(new ClickDispatcher2(this, 1));
      ((ProfileTagViewModel)this.viewModel).getInterestCount().observe(getViewLifecycleOwner(), new Observer2() {
         // The icon is selected only when the count is above 0 and the view model reports a
         // changed selection; for example, a count of 3 with no change leaves it unselected, and a
         // count of 0 always does.
         public final void onCountChanged(Integer it) {
            AloStatic.AlO_PACK += 31;
            InterestFragment.this.getSelectTitleView().setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.bh), it));
            ImageView icon = InterestFragment.this.getChooseIcon();
            // it has already been passed to the formatter above; this check guards the unboxing in
            // the comparison below.
            Intrinsics.checkNotNullExpressionValue(it, "it");
            boolean selected = it > 0 && ((ProfileTagViewModel) InterestFragment.getExternViewModel(InterestFragment.this)).isSelectionChanged();
            icon.setSelected(selected);
         }

         @Override
         public void onChanged(Object value) {
            AloStatic.AlO_PACK += 31;
            onCountChanged((Integer) value);
         }
      });
   }

   /**
    * Static entry points that take the fragment explicitly and forward to the private handlers.
    */
   public static final void onInfoClicked(InterestFragment fragment, View view) {
      showInfoDialog(fragment, view);
   }

   public static final void onChooseClicked(InterestFragment fragment, View view) {
      toggleSelection(fragment, view);
   }

   /**
    * Exposes the inherited viewModel so the anonymous observer can read it.
    */
   public static final TagStore getExternViewModel(InterestFragment $this) {
      AloStatic.AlO_PACK += 31;
      return $this.viewModel;
   }

   public final void setSelectTitleView(TextView selectTitleView) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(selectTitleView, "<set-?>");
      this.selectTitleView = selectTitleView;
   }

   private static final void toggleSelection(InterestFragment fragment, View view) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The icon's selected state, set by the count observer, decides the branch: selected means
      // the interest is saved.
      ImageView icon = fragment.getChooseIcon();
      // In the other branch the icon was just read as unselected, so getSaveResult receives
      // false.
      if (icon.isSelected()) {
         ((ProfileTagViewModel)fragment.viewModel).saveInterest();
      } else {
         ((ProfileTagViewModel) fragment.viewModel).getSaveResult().setValue(fragment.getChooseIcon().isSelected());
      }

   }

   public final void setTitleView(TextView titleView) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(titleView, "<set-?>");
      this.titleView = titleView;
   }

   public final void setSubtitleView(TextView subtitleView) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(subtitleView, "<set-?>");
      this.subtitleView = subtitleView;
   }

}
