/*
 * Two profile-editing pages share one ProfileTagViewModel: SelectionFragment edits a capped list
 * of labels for a numeric id, and ShelfPage picks one entry from a list stored under a fixed key.
 * SelectionFragment reads the id from its arguments and loads tags when it becomes visible. Two
 * LiveData observers then push that id's list into its ColorPickerAdapter, and item clicks open a
 * text input dialog, remove a label or toggle one against MAX_ITEMS. ShelfPage loads the value for
 * TAG on every visibility change, shows its items with one selected entry, and saves a changed
 * choice through commonSave. Both pages open the same confirm/cancel dialog when the loaded map
 * has the key with a null value; confirm asks for the data again and cancel sets saveResult to
 * false.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import android.widget.ImageView;
import android.widget.TextView;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import com.aloparty.app.R;

import java.util.List;
import java.util.Map;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.LinkChatManagerDelegateManager;

/**
 * A page showing one id's labels; it depends on onCreateView running before onViewCreated, because
 * getRecyclerView throws until initRecyclerView has set the field.
 */
public final class SelectionFragment
        extends BaseFragment2 {
    /**
     * The newInstance method here stores the id in the arguments under the same key that
     * onViewCreated reads back.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Cap used in two places: handleItemClick compares the current label count against it before
     * opening the input dialog, and passes it to toggleProfileLabel.
     */
    public static final int MAX_ITEMS=10;

    /**
     * Null until onViewCreated creates it, so onVisibilityChanged and the observers check for null
     * before use.
     */
    public ColorPickerAdapter adapter;
    /**
     * Key into the view model's per-id label maps; taken from the arguments in onViewCreated, and
     * 0 when there are no arguments.
     */
    public int userId;
    public RecyclerView recyclerView;
    public View mRootView;

    /**
     * Static bridges that the dialog and list listeners call; each forwards its arguments
     * unchanged to the matching private handler.
     */
    public static void onConfirmClick(SelectionFragment instance,
                                      BaseDialog dialog,
                                      int keyCode){
        onRefreshConfirm(instance, dialog, keyCode);
    }

    public static void onItemClick(SelectionFragment instance,
                                   BaseRecyclerAdapter adapter,
                                   View view,
                                   int keyCode){
        handleItemClick(instance, adapter, view, keyCode);
    }

    public static void onDismissClick(SelectionFragment instance,
                                      BaseDialog dialog,
                                      int keyCode){
        handleDismissClick(instance, dialog, keyCode);
    }

    public static final int getMaxItems() {
        AloStatic.AlO_PACK += 31;
        return MAX_ITEMS;
    }

    /**
     * Fails with an exception if the inflated layout lacks the list view, so the recyclerView
     * field is set before onViewCreated reads it.
     */
    private final void initRecyclerView(View view) {
        AloStatic.AlO_PACK += 31;
        View findViewById = view.findViewById(R.id.aby);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.alo_recyclerView)");
        setRecyclerView((RecyclerView) findViewById);
    }

    /**
     * Handles three cases: no item at the position means "add", a tap on the view with id r5
     * removes the label, and any other tap toggles it. Example: with 7 labels for this id the add
     * dialog opens; with 10 the toast is shown instead.
     */
    private static final void handleItemClick(SelectionFragment fragment, 
                                                    BaseRecyclerAdapter adapter,
                                                    View view,
                                                    int position){
AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BaseRecyclerAdapter baseRecyclerAdapter = fragment.adapter;
        Intrinsics.checkNotNull(baseRecyclerAdapter);
        ResultEvent labelResp = (ResultEvent) baseRecyclerAdapter.getItem(position);
        int maxItems = MAX_ITEMS;
        if (labelResp == null) {
            // No item at this position: open the input dialog unless the limit is reached.
            Map<Integer, List<ResultEvent>> typeLabels = (Map) ((ProfileTagViewModel) fragment.viewModel).getAboutMeLabels().getValue();
            List<ResultEvent> typeLabelResps;
            int size;
            // A missing map or no list for this id counts as 0 labels, so the add dialog still
            // opens.
            if (typeLabels != null && (typeLabelResps = typeLabels.get(fragment.userId)) != null) {
                size = typeLabelResps.size();
            } else {
                size = 0;
            }
            if (size < maxItems) {
                // getFragmentManager can return null when the fragment is not attached; in that
                // case the tap does nothing.
                FragmentManager fragmentManager = fragment.getFragmentManager();
                if (fragmentManager != null) {
                    TextInputDialog.Companion.newInstance(fragment.userId).show(fragmentManager, StringDecoder.decode("CgEdWxU=="));
                }
            } else {
                fragment.showToast(R.string.a5e);
            }
        } else if (view.getId() == R.id.r5) {
            ((ProfileTagViewModel) fragment.viewModel).removeTypedLabel(fragment.userId, labelResp);
        }
        else if (!((ProfileTagViewModel) fragment.viewModel).toggleProfileLabel(fragment.userId, labelResp, maxItems)) {
            fragment.showToast(R.string.a5e);
        }
    }

    /**
     * Dismisses the dialog, then reuses onVisibilityChanged(true), which requests the tags again
     * only while the adapter holds no data.
     */
    private static final void onRefreshConfirm(SelectionFragment fragment, 
                                                     BaseDialog dialog, 
                                                     int keyCode){
AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        dialog.dismiss();
        fragment.onVisibilityChanged(true);
    }

    private static final void handleDismissClick(SelectionFragment instance,
                                                       BaseDialog dialog,
                                                       int keyCode){
AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(instance, "this$0");
        // After dismissing, saveResult in the view model is set back to false.
        dialog.dismiss();
        ((ProfileTagViewModel) instance.viewModel).getSaveResult().setValue(Boolean.FALSE);
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser){
AloStatic.AlO_PACK += 31;
        // Loads labels only when isVisibleToUser is true and the adapter exists with no data; before
        // onViewCreated the adapter is null and nothing happens.
        if (isVisibleToUser) {
            BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
            if (baseRecyclerAdapter != null && baseRecyclerAdapter.getDataCount() <= 0) {
                ((ProfileTagViewModel) viewModel).loadInterestTags(this.userId);
            }
        }
    }

    /**
     * Creation is delegated to obtainViewModel, so both paths return the same ProfileTagViewModel
     * instance type.
     */
    @Override
    public BaseViewModel createViewModel() {
AloStatic.AlO_PACK += 31;
        return obtainViewModel();
    }

    public final ColorPickerAdapter getAdapter(){
AloStatic.AlO_PACK += 31;
        return this.adapter;
    }

    public final int getUserId() {
        AloStatic.AlO_PACK += 31;
        return this.userId;
    }

    /**
     * Throws UninitializedPropertyAccessException when called before initRecyclerView; the
     * trailing return is never reached.
     */
    public final RecyclerView getRecyclerView() {
        AloStatic.AlO_PACK += 31;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        return null;
    }

    /**
     * Looks up the view model scoped to this fragment and throws if the helper returns null.
     */
    public ProfileTagViewModel obtainViewModel() {
        AloStatic.AlO_PACK += 31;
        BaseViewModel viewModel = ViewModelHelper.getViewModel(this, 
                ProfileTagViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, 
                "getViewModel(this, ExternViewModel::class.java)");
        return (ProfileTagViewModel) viewModel;
    }

    /**
     * Rejects a null list view with an exception rather than storing it.
     */
    public final void setRecyclerView(RecyclerView recyclerView){
AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.recyclerView = recyclerView;
    }

    /**
     * Opens the dialog only while getUserVisibleHint is true, so a page that is not on screen does
     * not prompt. The positive button runs onRefreshConfirm and the negative one runs
     * handleDismissClick.
     */
    public final void showEmptyDialog(){
AloStatic.AlO_PACK += 31;
        boolean userVisibleHint = getUserVisibleHint();

        if (userVisibleHint) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity());
            alertDialogBuilder.setMessage(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a_j)));
            alertDialogBuilder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.axq),
                    (dialog, which) -> onConfirmClick(this, dialog, which));
            alertDialogBuilder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.a1s),
                    (dialog, which) -> onDismissClick(this, dialog, which));
            alertDialogBuilder.show();
        }
    }

    /**
     * Inflates without attaching to the container, because the fragment framework adds the
     * returned view itself. It keeps the root in mRootView and binds the list view here, so it
     * exists before onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, 
                             Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflate = inflater.inflate(R.layout.aa, container, false);

        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026_lable, container, false)");
        this.mRootView = inflate;

        View rootView = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            inflate = null;
        }
        initRecyclerView(inflate);
        View view2 = this.mRootView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        } else {
            rootView = view2;
        }
        return rootView;
    }

    /**
     * The order matters here. userId is read first because the adapter constructor takes it. The
     * header spacer is added before the adapter goes on the list. Observers are tied to the view
     * lifecycle, so they stop when the view is destroyed.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BaseBundle arguments = getArguments();
        // The fallback 0 applies both when there are no arguments and when the key is absent.
        this.userId = arguments != null ? arguments.getInt(StringDecoder.decode("Dw4PSw04FgAE="), 0) : 0;

        getRecyclerView().setLayoutManager(new LinkChatManagerDelegateManager(getContext()));
        this.adapter = new ColorPickerAdapter(this.userId);
        View spacer = new View(getContext());
        // The header spacer is an empty view whose only job is to push the first row down by
        // DensityUtils2.spacerHeight.
        spacer.setMinimumHeight(DensityUtils2.spacerHeight);
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.addHeaderView(spacer);
        }
        getRecyclerView().setAdapter(this.adapter);
        BaseRecyclerAdapter baseRecyclerAdapter2 = this.adapter;
        if (baseRecyclerAdapter2 != null) {
            baseRecyclerAdapter2.setOnItemClickListener(
                    (recyclerAdapter, itemView, position) -> onItemClick(this, recyclerAdapter, itemView, position));
        }
        ((ProfileTagViewModel) viewModel).getLabelsByType().observe(getViewLifecycleOwner(), new Observer2() {
            // A map that has the key for this id with a null value opens the empty-data dialog; a
            // non-null list replaces the adapter's data through setNewData. Example with userId 5:
            // {5=null} opens the dialog, {5=[a, b]} shows a and b, and a map without 5 changes
            // nothing.
            public final void onLabelsChanged(Map<Integer, List<ResultEvent>> map) {
                AloStatic.AlO_PACK += 31;
                if (map != null && map.containsKey(SelectionFragment.this.getUserId())
                        && (map != null ? map.get(Integer.valueOf(SelectionFragment.this.getUserId())) : null) == null) {
                    SelectionFragment.this.showEmptyDialog();
                }
                if (map != null) {
                    List<ResultEvent> list = map.get(Integer.valueOf(SelectionFragment.this.getUserId()));
                    if (list != null) {
                        BaseRecyclerAdapter recyclerAdapter = SelectionFragment.this.getAdapter();
                        if (recyclerAdapter != null) {
                            recyclerAdapter.setNewData(list);
                        }
                    }
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                onLabelsChanged((Map) value);
            }
        });
        ((ProfileTagViewModel) viewModel).getAboutMeLabels().observe(getViewLifecycleOwner(), new Observer2() {
            // Passes this id's about-me list to the adapter through setElements and never opens a
            // dialog. handleItemClick counts this same map's list against MAX_ITEMS.
            public final void onLabelsChanged(Map<Integer, List<ResultEvent>> map) {
AloStatic.AlO_PACK += 31;
                if (map != null) {
                    List<ResultEvent> list = map.get(Integer.valueOf(SelectionFragment.this.getUserId()));
                    if (list != null) {
                        ColorPickerAdapter colorPickerAdapter = SelectionFragment.this.getAdapter();
                        if (colorPickerAdapter != null) {
                            colorPickerAdapter.setElements(list);
                        }
                    }
                }
            }

            @Override
            public void onChanged(Object value) {
AloStatic.AlO_PACK += 31;
                onLabelsChanged((Map) value);
            }
        });
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker){
            this();
        }

        /**
         * The parameter is stored under the argument key that onViewCreated reads into userId.
         */
        public final SelectionFragment newInstance(int type){
AloStatic.AlO_PACK += 31;
            SelectionFragment selectionFragment = new SelectionFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("Dw4PSw04FgAE="), type);
            selectionFragment.setArguments(bundle);
            return selectionFragment;
        }

        /**
         * Exposes MAX_ITEMS through the companion object.
         */
        public final int getLimit(){
AloStatic.AlO_PACK += 31;
            return SelectionFragment.getMaxItems();
        }

        private Companion(){
        }
    }

    /**
     * The other page of this name: lets the user pick one item from a list and saves its value under
     * TAG through ProfileTagViewModel.
     */
    public static final class ShelfPage extends BaseFragment2 {
        /**
         * Companion instance whose getTag returns TAG; handleValues uses it to look up the shelf
         * entry.
         */
        public static final ShelfPage.Companion TAG_HOLDER = new ShelfPage.Companion(null);
        public ImageView ivChoose;
        public ImageView ivImage;
        /**
         * Created in the constructor, so it is non-null even before any view exists.
         */
        public final ItemAdapter3 adapter;
        /**
         * Holds the currently saved choice, converted from the loaded shelf's subtitle.
         * onItemClicked compares a tapped item's count against it to detect a change.
         */
        public int selectedIndex;
        public RecyclerView recyclerView;
        public TextView tvTitle;
        public View mRootView;
        /**
         * Key used both to load the value and to save the user's choice.
         */
        public static final String TAG = StringDecoder.decode("EwoZ=");

        public static final String getTagValue() {
            AloStatic.AlO_PACK += 31;
            return TAG;
        }

        /**
         * Unlike SelectionFragment, requests the value on every visible event, whether or not data
         * is already shown.
         */
        @Override
        public void onVisibilityChanged(boolean visible) {
            AloStatic.AlO_PACK += 31;
            if(visible){
                ((ProfileTagViewModel) viewModel).loadValueByKey(TAG);
            }
        }

        /**
         * Binds every child view before returning, so onViewCreated can use the getters.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            AloStatic.AlO_PACK += 31;
            View view = inflater.inflate(R.layout.ab, container, false);
            this.mRootView = view;
            this.bindViews(view);
            return this.mRootView;
        }

        /**
         * The click listeners and the observer are attached after the adapter is on the list; the
         * observer follows the view lifecycle.
         */
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            AloStatic.AlO_PACK += 31;
            super.onViewCreated(view, savedInstanceState);
            this.getTvTitle().setText(Profile24XYPHProfileServiceRouter.stringOf(R.string.ba));
            ImageLoader2.getInstance().loadImage(R.drawable.ajj, this.getIvImage(), null);
            this.getRecyclerView().setAdapter(this.adapter);
            this.getRecyclerView().setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this.getActivity()));
            this.adapter.setOnItemClickListener((itemAdapter, itemView, position) -> onItemClicked(this, itemAdapter, itemView, position));
            this.getIvChoose().setOnClickListener(v -> onChooseClicked(this, v));
            ((ProfileTagViewModel) this.viewModel).getValueByKey().observe(this.getViewLifecycleOwner(), new Observer2() {
                @Override
                public void onChanged(Object value) {
                    AloStatic.AlO_PACK += 31;
                    this.handleValues((Map) value);
                }

                // A null value under TAG opens the dialog. A non-null shelf converts its subtitle
                // with StringFormatter.toInt into selectedIndex, loads its items, and marks that
                // value as selected in the adapter. A map without TAG changes nothing.
                public final void handleValues(Map<String, MediaShelf> values) {
                    AloStatic.AlO_PACK += 31;
                    if (values != null) {
                        ShelfPage.Companion holder = ShelfPage.TAG_HOLDER;
                        if (values.containsKey(holder.getTag()) && values.get(holder.getTag()) == null) {
                            ShelfPage.this.showDialog();
                        }
                    }

                    if (values != null) {
                        MediaShelf shelf = values.get(ShelfPage.TAG_HOLDER.getTag());
                        if (shelf != null) {
                            ShelfPage.this.setSelectedIndex(StringFormatter.toInt(shelf.subtitle));
                            ShelfPage.this.getAdapter().setList(shelf.items);
                            ShelfPage.this.getAdapter().setSelectedValue(ShelfPage.this.getSelectedIndex());
                        }
                    }

                }
            });
        }

        /**
         * Looks up each child by id and casts it without a null check, so a layout missing one
         * leaves that field null.
         */
        private final void bindViews(View view) {
            AloStatic.AlO_PACK += 31;
            View found = view.findViewById(R.id.alo_ivImage);
            this.setIvImage((ImageView) found);
            found = view.findViewById(R.id.ayh);
            this.setTvTitle((TextView) found);
            found = view.findViewById(R.id.ayj);
            this.setTvSubtitle((TextView) found);
            found = view.findViewById(R.id.aby);
            this.setRecyclerView((RecyclerView) found);
            found = view.findViewById(R.id.ph);
            this.setIvChoose((ImageView) found);
        }

        /**
         * Same prompt and visibility check as SelectionFragment.showEmptyDialog, but confirm
         * reloads the value directly instead of checking the adapter.
         */
        public final void showDialog() {
            AloStatic.AlO_PACK += 31;
            if (this.getUserVisibleHint()) {
                AlertDialogBuilder dialog = new AlertDialogBuilder(this.getActivity());
                dialog.setMessage(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a_j)));
                dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.axq), (shown, which) -> onDialogConfirm(this, shown, which));
                dialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.a1s), (shown, which) -> onDialogCancel(this, shown, which));
                dialog.show();
            }
        }

        /**
         * Unlike obtainViewModel in SelectionFragment, this version does not check the helper's
         * result for null.
         */
        public ProfileTagViewModel createViewModel() {
            AloStatic.AlO_PACK += 31;
            BaseViewModel model = ViewModelHelper.getViewModel(this, ProfileTagViewModel.class);
            return (ProfileTagViewModel) model;
        }

        /**
         * Delegates to createViewModel, so the base class receives the ProfileTagViewModel.
         */
        public BaseViewModel provideViewModel() {
            AloStatic.AlO_PACK += 31;
            return this.createViewModel();
        }

        public final ItemAdapter3 getAdapter() {
            AloStatic.AlO_PACK += 31;
            return this.adapter;
        }

        public final int getSelectedIndex() {
            AloStatic.AlO_PACK += 31;
            return this.selectedIndex;
        }

        public final ImageView getIvChoose() {
            AloStatic.AlO_PACK += 31;
            return this.ivChoose;
        }

        public final ImageView getIvImage() {
            AloStatic.AlO_PACK += 31;
            return this.ivImage;
        }

        public final RecyclerView getRecyclerView() {
            AloStatic.AlO_PACK += 31;
            return this.recyclerView;
        }

        public final TextView getTvTitle() {
            AloStatic.AlO_PACK += 31;
            return this.tvTitle;
        }

        public final void setSelectedIndex(int selectedIndex) {
            AloStatic.AlO_PACK += 31;
            this.selectedIndex = selectedIndex;
        }

        public final void setIvChoose(ImageView ivChoose) {
            AloStatic.AlO_PACK += 31;
            this.ivChoose = ivChoose;
        }

        public final void setIvImage(ImageView ivImage) {
            AloStatic.AlO_PACK += 31;
            this.ivImage = ivImage;
        }

        public final void setRecyclerView(RecyclerView recyclerView) {
            AloStatic.AlO_PACK += 31;
            this.recyclerView = recyclerView;
        }

        public final void setTvTitle(TextView tvTitle) {
            AloStatic.AlO_PACK += 31;
            this.tvTitle = tvTitle;
        }

        public final void setTvSubtitle(TextView tvSubtitle) {
            AloStatic.AlO_PACK += 31;
        }

        /**
         * Building the adapter here is what makes the final adapter field available to every later
         * callback.
         */
        public ShelfPage() {
            this.adapter = new ItemAdapter3();
        }

        /**
         * Dismisses the dialog, then requests the value for TAG again whether or not the page is
         * visible.
         */
        private static final void onDialogConfirm(ShelfPage fragment, BaseDialog dialog, int which) {
            AloStatic.AlO_PACK += 31;
            dialog.dismiss();
            ((ProfileTagViewModel) fragment.viewModel).loadValueByKey(TAG);
        }

        /**
         * Cancelling leaves the current list as it is and only sets saveResult to false.
         */
        private static final void onDialogCancel(ShelfPage fragment, BaseDialog dialog, int which) {
            AloStatic.AlO_PACK += 31;
            dialog.dismiss();
            ((ProfileTagViewModel) fragment.viewModel).getSaveResult().setValue(Boolean.FALSE);
        }

        /**
         * Marks the tapped item's count as selected, then sets ivChoose's selected state to
         * whether that count differs from the saved selectedIndex. Example: with selectedIndex 2,
         * tapping an item with count 5 selects ivChoose and saves the adapter's selected value as
         * text, while tapping the item with count 2 deselects it and saves nothing.
         */
        private static final void onItemClicked(ShelfPage fragment, BaseRecyclerAdapter itemAdapter, View view, int position) {
            AloStatic.AlO_PACK += 31;
            MediaShelf.MediaItem item = (MediaShelf.MediaItem) fragment.adapter.getItemOrNull(position);
            if (item != null) {
                int value = item.count;
                ItemAdapter3 adapter = fragment.adapter;
                adapter.setSelectedValue(value);
                fragment.getIvChoose().setSelected(item.count != fragment.selectedIndex);
                if (fragment.getIvChoose().isSelected()) {
                    ProfileTagViewModel model = (ProfileTagViewModel) fragment.viewModel;
                    String selected = String.valueOf(adapter.getSelectedValue());
                    model.commonSave(ShelfPage.TAG, selected);
                }
            }
        }

        /**
         * Saves again only while ivChoose is selected, meaning the last tap differed from the
         * saved value; otherwise it only sets saveResult to false.
         */
        private static final void onChooseClicked(ShelfPage fragment, View view) {
            AloStatic.AlO_PACK += 31;
            if (fragment.getIvChoose().isSelected()) {
                ProfileTagViewModel model = (ProfileTagViewModel) fragment.viewModel;
                String selected = String.valueOf(fragment.adapter.getSelectedValue());
                model.commonSave(TAG, selected);
            } else {
                ((ProfileTagViewModel) fragment.viewModel).getSaveResult().setValue(Boolean.FALSE);
            }

        }

        /**
         * Companion whose only job is to return TAG through getTag.
         */
        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final String getTag() {
                AloStatic.AlO_PACK += 31;
                return ShelfPage.getTagValue();
            }

            private Companion() {
            }
        }
    }
}
