/*
 * Shows a selectable list of media items read from a ProfileTagViewModel under one fixed key, and
 * writes the user's pick back under that same key. onCreateView inflates the layout and binds the
 * five views. onViewCreated wires the adapter, the click handlers and an observer on the view
 * model's key-to-shelf map, and onVisibilityChanged asks the view model to load the key each time
 * the fragment becomes visible. The handlers either save the adapter's selected id, reload the
 * key, or post false to the view model's save result. Most methods first add 31 to the shared
 * static counter AloStatic.AlO_PACK.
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

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.Map;

import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

public final class SelectionFragment2 extends BaseFragment2 {
    /**
     * Created once in the constructor and shared by the recycler view, the item-click handler and
     * the observer; its selected id is the value that gets saved.
     */
    public final ItemAdapter3 adapter;
    /**
     * Selection last loaded from the view model, parsed from the stored shelf's subtitle; a
     * clicked item whose count differs from it marks the choose icon selected.
     */
    public int selectedIndex;
    public ImageView chooseIcon;
    public RecyclerView recyclerView;
    public TextView subtitleView;
    public TextView titleView;
    public ImageView imageView;
    public View rootView;
    public static final Companion Companion = new Companion(null);
    /**
     * The one key used for commonSave, loadValueByKey and the observer's map lookup, so a saved
     * pick comes back through the same map entry the observer reads.
     */
    public static final String SELECTED_KEY = StringDecoder.decode("BR0ESw8IMBcOExg==");

    public SelectionFragment2() {
        this.adapter = new ItemAdapter3();
    }

    // Static entry points used by the generated listener classes
    public static void dispatchChooseClick(SelectionFragment2 fragment, View view) {
        onChooseClick(fragment, view);
    }

    public static void dispatchConfirm(SelectionFragment2 fragment, BaseDialog dialog, int which) {
        confirmAndDismiss(fragment, dialog, which);
    }

    public static void dispatchCancel(SelectionFragment2 fragment, BaseDialog dialog, int which) {
        cancelAndDismiss(fragment, dialog, which);
    }

    public static void dispatchSelectItem(SelectionFragment2 fragment, BaseRecyclerAdapter adapter, View view, int i) {
        selectItem(fragment, adapter, view, i);
    }

    /**
     * Backs Companion.getSelectedKey, which the observer calls to look up its map entry.
     */
    public static final String obtainSelectedKey() {
        AloStatic.AlO_PACK += 31;
        return SELECTED_KEY;
    }

    /**
     * Must run before any view getter below. Each getter passes an unset field's name to
     * Intrinsics.throwUninitializedPropertyAccessException.
     */
    private final void bindViews(View view) {
        AloStatic.AlO_PACK += 31;
        View imageView = view.findViewById(R.id.alo_ivImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "view.findViewById(R.id.alo_ivImage)");
        setImageView((ImageView) imageView);
        View titleView = view.findViewById(R.id.ayh);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.alo_tvTitle)");
        setTitleView((TextView) titleView);
        View subtitleView = view.findViewById(R.id.ayj);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "view.findViewById(R.id.alo_tvTitleSub)");
        setSubtitleView((TextView) subtitleView);
        View recyclerView = view.findViewById(R.id.aby);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "view.findViewById(R.id.alo_recyclerView)");
        setRecyclerView((RecyclerView) recyclerView);
        View chooseIcon = view.findViewById(R.id.ph);
        Intrinsics.checkNotNullExpressionValue(chooseIcon, "view.findViewById(R.id.alo_ivChoose)");
        setChooseIcon((ImageView) chooseIcon);
    }

    private static final void selectItem(SelectionFragment2 fragment, BaseRecyclerAdapter adapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null item skips every step below, so nothing changes for that click.
        MediaShelf.MediaItem item = (MediaShelf.MediaItem) fragment.adapter.getItemOrNull(position);
        if (item != null) {
            // The adapter's selection moves even when nothing ends up being saved.
            fragment.adapter.setSelectedId(item.count);
            // The icon is selected only when the pick differs from the stored selection; with
            // selectedIndex 3, clicking an item whose count is 5 selects it and saves "5", while
            // clicking the item with count 3 clears it and saves nothing.
            fragment.getChooseIcon().setSelected(item.count != fragment.selectedIndex);
            if (fragment.getChooseIcon().isSelected()) {
                ((ProfileTagViewModel) fragment.viewModel).commonSave(SELECTED_KEY, String.valueOf(fragment.adapter.getSelectedId()));
            }
        }
    }

    private static final void onChooseClick(SelectionFragment2 fragment, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A selected icon saves the adapter's current id under the key again; an unselected one
        // posts false to the save result without writing anything.
        if (fragment.getChooseIcon().isSelected()) {
            ((ProfileTagViewModel) fragment.viewModel).commonSave(SELECTED_KEY, String.valueOf(fragment.adapter.getSelectedId()));
        } else {
            ((ProfileTagViewModel) fragment.viewModel).getSaveResult().setValue(Boolean.FALSE);
        }
    }

    private static final void confirmAndDismiss(SelectionFragment2 fragment, BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The dialog is dismissed first, then the key is reloaded so the observer receives the
        // current value and refreshes the list.
        dialog.dismiss();
        ((ProfileTagViewModel) fragment.viewModel).loadValueByKey(SELECTED_KEY);
    }

    private static final void cancelAndDismiss(SelectionFragment2 fragment, BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Cancelling writes nothing and reports false through the save result, the same signal
        // onChooseClick gives when the icon is not selected.
        dialog.dismiss();
        ((ProfileTagViewModel) fragment.viewModel).getSaveResult().setValue(Boolean.FALSE);
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        AloStatic.AlO_PACK += 31;
        // Loading only on becoming visible refreshes the list each time the user returns; becoming
        // hidden triggers nothing.
        if (isVisibleToUser) {
            ProfileTagViewModel externViewModel = (ProfileTagViewModel) this.viewModel;
            externViewModel.loadValueByKey(SELECTED_KEY);
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        AloStatic.AlO_PACK += 31;
        return obtainViewModel();
    }

    public final ItemAdapter3 getAdapter() {
        AloStatic.AlO_PACK += 31;
        return this.adapter;
    }

    public final int getSelectedIndex() {
        AloStatic.AlO_PACK += 31;
        return this.selectedIndex;
    }

    public final ImageView getChooseIcon() {
        AloStatic.AlO_PACK += 31;
        // Each view getter throws UninitializedPropertyAccessException naming the field when
        // bindViews has not yet run; the return after that call is never reached because the call
        // always throws.
        ImageView imageView = this.chooseIcon;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivChoose");
        return null;
    }

    public final ImageView getImageView() {
        AloStatic.AlO_PACK += 31;
        ImageView imageView = this.imageView;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivImage");
        return null;
    }

    public final RecyclerView getRecyclerView() {
        AloStatic.AlO_PACK += 31;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        return null;
    }

    public final TextView getTitleView() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.titleView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
        return null;
    }

    public final TextView getSubtitleView() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.subtitleView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTitleSub");
        return null;
    }

    public ProfileTagViewModel obtainViewModel() {
        AloStatic.AlO_PACK += 31;
        // The not-null check rejects a missing result before the cast to ProfileTagViewModel.
        BaseViewModel viewModel = ViewModelHelper.getViewModel(this, ProfileTagViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "getViewModel(this, ExternViewModel::class.java)");
        return (ProfileTagViewModel) viewModel;
    }

    public final void setSelectedIndex(int i) {
        AloStatic.AlO_PACK += 31;
        this.selectedIndex = i;
    }

    public final void setChooseIcon(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        // Null is rejected here and in the other view setters, so a view field, once set, stays
        // non-null.
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.chooseIcon = imageView;
    }

    public final void setImageView(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.imageView = imageView;
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.recyclerView = recyclerView;
    }

    public final void setTitleView(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.titleView = textView;
    }

    public final void setSubtitleView(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.subtitleView = textView;
    }

    public final void showConfirmDialog() {
        AloStatic.AlO_PACK += 31;
        // Returning when the page is not user-visible keeps a hidden page from opening a dialog
        // when the observer fires for it.
        if (!getUserVisibleHint()) {
            return;
        }
        ConfirmDialog2 dialog = new ConfirmDialog2(getActivity());
        dialog.setContent(StringUtils.formatText(Profile24XYPHProfileServiceRouter.getString(R.string.a_j)));
        // Both buttons use the same listener class, told apart only by the integer passed along
        // with the fragment.
        dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.axq), new SelectionDialogListener(this, 0));
        dialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.a1s), new SelectionDialogListener(this, 1));
        dialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.ab, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026select, container, false)");
        this.rootView = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            inflate = null;
        }
        // Binding here, before onViewCreated runs, is what lets the view getters used there
        // succeed.
        bindViews(inflate);
        View view = this.rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            return null;
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getTitleView().setText(Profile24XYPHProfileServiceRouter.getResString(R.string.ak1));
        getSubtitleView().setText(Profile24XYPHProfileServiceRouter.getResString(R.string.ak2));
        getRecyclerView().setAdapter(this.adapter);
        getRecyclerView().setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity()));
        ImageLoader2.getInstance().loadImage(R.drawable.aji, getImageView(), null);
        this.adapter.setOnItemClickListener(new ListenerDispatcher(this, 15));
        // The lambda forwards to dispatchChooseClick, which runs onChooseClick.
        getChooseIcon().setOnClickListener(v -> dispatchChooseClick(this, v));
        ((ProfileTagViewModel) this.viewModel).getValueByKey().observe(getViewLifecycleOwner(), new Observer() {
            public final void onValuesChanged(Map<String, MediaShelf> map) {
                AloStatic.AlO_PACK += 31;
                if (map != null) {
                    Companion companion = SelectionFragment2.Companion;
                    // Only a key that is present but mapped to null opens the confirm dialog; a
                    // missing key or a null map opens nothing.
                    if (map.containsKey(companion.getSelectedKey())) {
                        MediaShelf mediaShelf2 = map != null ? (MediaShelf) map.get(companion.getSelectedKey()) : null;
                        if (mediaShelf2 == null) {
                            SelectionFragment2.this.showConfirmDialog();
                        }
                    }
                }
                if (map != null) {
                    // This runs independently of the check above: a non-null shelf replaces the
                    // adapter's items and restores the selection, so a subtitle of "4" gives
                    // selectedIndex 4 and sets the adapter's selected id to 4.
                    MediaShelf mediaShelf = map.get(SelectionFragment2.Companion.getSelectedKey());
                    if (mediaShelf != null) {
                        SelectionFragment2.this.setSelectedIndex(StringUtils.toInt(mediaShelf.subtitle));
                        SelectionFragment2.this.getAdapter().setItems(mediaShelf.items);
                        SelectionFragment2.this.getAdapter().setSelectedId(SelectionFragment2.this.getSelectedIndex());
                    }
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                // The incoming value is cast to Map and handled above; any other value type fails
                // the cast with ClassCastException.
                onValuesChanged((Map) value);
            }
        });
    }

    /**
     * Gives static access to the selection key, which the observer uses for its lookups.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor exists so the outer class can create
         * the single instance through the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getSelectedKey() {
            AloStatic.AlO_PACK += 31;
            return SelectionFragment2.obtainSelectedKey();
        }
    }
}
