/*
 * Shows a dialog listing price options for one of three modes and sends the chosen option to the
 * profile view model. newInstance stores the mode in the arguments, and onViewCreated reads it
 * back. It then sets the title and the adapter's price label from the mode, and observes the view
 * model's info, which fills the adapter with that mode's options and current choice. Tapping an
 * available row only moves the adapter's selection. Confirm shows loading on the host activity and
 * calls the view model's confirm method for the mode; the result observer hides loading and
 * dismisses the dialog on a true result.
 */
package unnamed;



import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

/**
 * Acts as the single click listener for both the cancel and the confirm button, which
 * onViewCreated attaches.
 */
public final class RoomSelectDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    public static final int MODE_ONE;
    public static final int MODE_TWO;
    public static final String modeKey;
    /**
     * Each delegate is built from a Function0 init class whose invoke looks the view up through
     * requireView(). requireView() throws IllegalStateException while the fragment has no view, so
     * the view getters below work only once onCreateView has returned a view.
     */
    public final Lazy tvTitle$delegate = LazyFactory.lazy(new TitleInit());
    public final Lazy tvCancel$delegate = LazyFactory.lazy(new CancelInit());
    public final Lazy tvConfirm$delegate = LazyFactory.lazy(new ConfirmInit());
    public final Lazy recyclerView$delegate = LazyFactory.lazy(new ListInit());
    public final Lazy tvDesc$delegate = LazyFactory.lazy(new DescInit());
    /**
     * Built through ViewModelHelper with this fragment as owner. It carries both the info that
     * fills the list and the result of a confirm.
     */
    public final Lazy viewModel$delegate = LazyFactory.lazy(new ViewModelInit());
    /**
     * Holds 0, MODE_ONE (1) or MODE_TWO (2). It stays 0 until onViewCreated reads the arguments,
     * and it chooses the title, the label, the option list and the confirm call.
     */
    public int mode = 0;
    /**
     * Created with the fragment rather than with its view, so the selection it holds belongs to
     * this fragment instance.
     */
    public final PriceItemAdapter adapter = new PriceItemAdapter();

    private final class TitleInit extends Lambda implements Function0 {
        TitleInit() {
            super(0);
        }

        public final TextView find() {
            AloStatic.AlO_PACK += 31;
            return (TextView) RoomSelectDialogFragment.this.requireView().findViewById(R.id.ayh);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    private final class CancelInit extends Lambda implements Function0 {
        CancelInit() {
            super(0);
        }

        public final TextView find() {
            AloStatic.AlO_PACK += 31;
            return (TextView) RoomSelectDialogFragment.this.requireView().findViewById(R.id.alo_tvCancel);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    private final class ConfirmInit extends Lambda implements Function0 {
        ConfirmInit() {
            super(0);
        }

        public final TextView find() {
            AloStatic.AlO_PACK += 31;
            return (TextView) RoomSelectDialogFragment.this.requireView().findViewById(R.id.alo_tvConfirm);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    private final class ListInit extends Lambda implements Function0 {
        ListInit() {
            super(0);
        }

        public final RecyclerView find() {
            AloStatic.AlO_PACK += 31;
            return (RecyclerView) RoomSelectDialogFragment.this.requireView().findViewById(R.id.aby);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    private final class DescInit extends Lambda implements Function0 {
        DescInit() {
            super(0);
        }

        public final TextView find() {
            AloStatic.AlO_PACK += 31;
            return (TextView) RoomSelectDialogFragment.this.requireView().findViewById(R.id.aq0);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    private final class ViewModelInit extends Lambda implements Function0 {
        ViewModelInit() {
            super(0);
        }

        public final ProfileViewModel find() {
            AloStatic.AlO_PACK += 31;
            return ViewModelHelper.getViewModel(RoomSelectDialogFragment.this, ProfileViewModel.class);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getModeKey() {
            AloStatic.AlO_PACK += 31;
            return RoomSelectDialogFragment.getModeKey();
        }

        public final int getModeOne() {
            AloStatic.AlO_PACK += 31;
            return RoomSelectDialogFragment.getModeOne();
        }

        public final int getModeTwo() {
            AloStatic.AlO_PACK += 31;
            return RoomSelectDialogFragment.getModeTwo();
        }

        public final int getModeZero() {
            AloStatic.AlO_PACK += 31;
            return RoomSelectDialogFragment.getModeZero();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultMarker) {
            this();
        }

        /**
         * Puts mode under modeKey in the arguments Bundle, which onViewCreated reads back with a
         * default of 0. For example, a mode of 2 gives the video options, the title R.string.h7
         * and confirmModeTwo.
         */
        public final RoomSelectDialogFragment newInstance(int mode) {
            AloStatic.AlO_PACK += 31;
            Bundle bundle = new Bundle();
            bundle.putInt(getModeKey(), mode);
            RoomSelectDialogFragment roomSelectDialogFragment = new RoomSelectDialogFragment();
            roomSelectDialogFragment.setArguments(bundle);
            return roomSelectDialogFragment;
        }
    }

    static {
        MODE_ONE = 1;
        MODE_TWO = 2;
        // The one key that both newInstance and onViewCreated use, so the written and the read
        // mode always match.
        modeKey = StringDecoder.decode("Ew4fTwwzGwkRFw===");
    }

    /**
     * Each view getter reads its lazy delegate, checks it for null and casts it. If findViewById
     * found no view with that id, the check throws NullPointerException.
     */
    private final RecyclerView getRecyclerView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.recyclerView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerView>(...)");
        return (RecyclerView) value;
    }

    private final TextView getTvCancel() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvCancel$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvCancel>(...)");
        return (TextView) value;
    }

    private final TextView getTvConfirm() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvConfirm$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvConfirm>(...)");
        return (TextView) value;
    }

    private final TextView getTvDesc() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvDesc$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvDesc>(...)");
        return (TextView) value;
    }

    private final TextView getTvTitle() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvTitle$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvTitle>(...)");
        return (TextView) value;
    }

    private final ProfileViewModel getViewModel() {
        AloStatic.AlO_PACK += 31;
        Object value = this.viewModel$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-viewModel>(...)");
        return (ProfileViewModel) value;
    }

    /**
     * A null item leaves the current selection unchanged.
     */
    private static final void onItemClickStatic$handleItemClick(RoomSelectDialogFragment roomSelectDialogFragment, BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(roomSelectDialogFragment, "this$0");
        ProfileInfo3.ChargeOption item = (ProfileInfo3.ChargeOption) roomSelectDialogFragment.adapter.getItemOrNull(position);
        // only available items can be selected
        if (item != null && item.available != 0) {
            // Only the adapter's selection changes here; nothing reaches the view model until
            // confirm is pressed.
            roomSelectDialogFragment.adapter.setSelectedItem(item);
        }
    }

    /**
     * Static entry point that takes the fragment explicitly and forwards every argument unchanged
     * to the handler above.
     */
    public static void onItemClickStatic(RoomSelectDialogFragment roomSelectDialogFragment, BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
        onItemClickStatic$handleItemClick(roomSelectDialogFragment, baseRecyclerAdapter, view, position);
    }

    public static final String getModeKey() {
        AloStatic.AlO_PACK += 31;
        return modeKey;
    }

    public static final int getModeOne() {
        AloStatic.AlO_PACK += 31;
        return MODE_ONE;
    }

    public static final int getModeTwo() {
        AloStatic.AlO_PACK += 31;
        return MODE_TWO;
    }

    /**
     * Mode 0 has no constant field, so this returns the literal and lets the info observer compare
     * against all three modes the same way.
     */
    public static final int getModeZero() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    public final PriceItemAdapter getAdapter() {
        AloStatic.AlO_PACK += 31;
        return this.adapter;
    }

    public final int getMode() {
        AloStatic.AlO_PACK += 31;
        return this.mode;
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "v");
        // Clicks on any id other than the two buttons are ignored.
        int id = view.getId();
        if (id != R.id.alo_tvCancel) {
            if (id == R.id.alo_tvConfirm) {
                PriceItemAdapter priceItemAdapter = this.adapter;
                if (priceItemAdapter != null) {
                    ProfileInfo3.ChargeOption selectedItem = priceItemAdapter.getSelectedItem();
                    // With no selected option, confirm does nothing: no loading is shown and the
                    // view model is not called.
                    if (selectedItem != null) {
                        FragmentActivity activity = getActivity();
                        // Loading is shown only when the host activity implements
                        // ActivityCallback; the result observer hides it through the same check.
                        if (activity != null && activity instanceof ActivityCallback) {
                            ((ActivityCallback) activity).showLoading();
                        }
                        // The confirm call is chosen by mode; a mode other than 0, MODE_ONE and
                        // MODE_TWO calls none of the three.
                        int currentMode = this.mode;
                        if (currentMode == 0) {
                            getViewModel().confirmModeZero(selectedItem);
                        } else if (currentMode == MODE_ONE) {
                            getViewModel().confirmModeOne(selectedItem);
                        } else if (currentMode == MODE_TWO) {
                            getViewModel().confirmModeTwo(selectedItem);
                        }
                    }
                }
            }
        } else {
            // Cancel closes without confirming. The allowing-state-loss variant does not throw
            // when the fragment's state has already been saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.gz, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getTvCancel().setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.hf));
        // Both buttons share this fragment as their listener, so onClick tells them apart by view
        // id.
        getTvCancel().setOnClickListener(this);
        getTvConfirm().setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.l6));
        getTvConfirm().setOnClickListener(this);
        getTvDesc().setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.ij));
        RecyclerView recyclerView = getRecyclerView();
        PriceItemAdapter priceItemAdapter = this.adapter;
        recyclerView.setAdapter(priceItemAdapter);
        getRecyclerView().setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getRecyclerView().getContext()));
        priceItemAdapter.setOnItemClickListener(new ListenerDispatcher(this, 26));
        // The mode must be read here, before the title, the label and the info observer, since all
        // three depend on it. Without arguments the mode keeps its initial 0.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            this.mode = arguments.getInt(modeKey, 0);
        }
        TextView tvTitle = getTvTitle();
        int titleRes;
        // Mode 0 uses label R.string.ads and title a9q. Every other mode uses label R.string.adt;
        // MODE_ONE gets title gv and any other non-zero mode gets h7.
        if (this.mode == 0) {
            String s = Profile24XYPHProfileServiceRouter.getStringById(R.string.ads);
            Intrinsics.checkNotNullExpressionValue(s, "getStringById(R.string.alo_num_price_item)");
            // The label must be in place before rows are bound, because bindItem formats every
            // price with it.
            priceItemAdapter.setLabel(s);
            titleRes = R.string.a9q;
        } else {
            String s = Profile24XYPHProfileServiceRouter.getStringById(R.string.adt);
            Intrinsics.checkNotNullExpressionValue(s, "getStringById(R.string.alo_num_price_time)");
            priceItemAdapter.setLabel(s);
            titleRes = this.mode == MODE_ONE ? R.string.gv : R.string.h7;
        }
        tvTitle.setText(Profile24XYPHProfileServiceRouter.getStringById(titleRes));
        // Each new info value replaces the adapter's selection and data for the current mode; a
        // null info leaves the list unchanged.
        getViewModel().getInfo().observe(this, new Observer2() {
            public final void onInfoChanged(ProfileInfo3 info) {
                AloStatic.AlO_PACK += 31;
                if (info != null) {
                    int currentMode = RoomSelectDialogFragment.this.getMode();
                    Companion companion = RoomSelectDialogFragment.Companion;
                    if (currentMode == companion.getModeZero()) {
                        // The selection is set before the data, so rows bound from the new list
                        // already show the current choice. setSelectedItem itself also refreshes
                        // every row.
                        RoomSelectDialogFragment.this.getAdapter().setSelectedItem(info.curImId);
                        RoomSelectDialogFragment.this.getAdapter().setNewData(info.imOptions);
                    } else if (RoomSelectDialogFragment.this.getMode() == companion.getModeOne()) {
                        RoomSelectDialogFragment.this.getAdapter().setSelectedItem(info.curVoiceId);
                        RoomSelectDialogFragment.this.getAdapter().setNewData(info.voiceOptions);
                    } else if (RoomSelectDialogFragment.this.getMode() == companion.getModeTwo()) {
                        RoomSelectDialogFragment.this.getAdapter().setSelectedItem(info.curVideoId);
                        RoomSelectDialogFragment.this.getAdapter().setNewData(info.videoOptions);
                    }
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                onInfoChanged((ProfileInfo3) value);
            }
        });
        // Clears any result left from an earlier confirm before the observer below is attached.
        // That observer then acts only on results produced from this point on.
        getViewModel().getResult().setValue(null);
        getViewModel().getResult().observe(this, new Observer2() {
            public final void onResultChanged(Boolean bool) {
                AloStatic.AlO_PACK += 31;
                // A null result, such as the one set just above, is ignored entirely.
                if (bool != null) {
                    boolean booleanValue = bool;
                    FragmentActivity activity = RoomSelectDialogFragment.this.getActivity();
                    if (activity != null && activity instanceof ActivityCallback) {
                        ((ActivityCallback) activity).hideLoading();
                    }
                    // Any non-null result hides loading, but only true closes the dialog. On false
                    // the list stays open, so the user can confirm again.
                    if (booleanValue) {
                        RoomSelectDialogFragment.this.dismissAllowingStateLoss();
                    }
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                onResultChanged((Boolean) value);
            }
        });
        // Info is loaded only when none is held yet; otherwise the info observer above already
        // shows the held value.
        if (getViewModel().getInfo().getValue() == null) {
            getViewModel().loadInfo();
        }
    }

    @Override
    public boolean isFullScreen() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    /**
     * Adapter for the rows of charge options. It holds the single selected option and the format
     * pattern that every row's price is put through.
     */
    public static final class PriceItemAdapter extends BaseRecyclerAdapter {
        /**
         * Rows are compared to this by id, not by reference, so an option from a newer list with
         * the same id still shows as selected.
         */
        public ProfileInfo3.ChargeOption selectedItem;
        /**
         * Replaced by setLabel in onViewCreated before any data is set.
         */
        public String label = StringDecoder.decode("Rhw==");

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
            AloStatic.AlO_PACK += 31;
            bindItem((ItemViewHolder2) holder, (ProfileInfo3.ChargeOption) item);
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
            AloStatic.AlO_PACK += 31;
            return createItemHolder(viewGroup, i);
        }

        /**
         * Read by onClick on confirm; it stays null until the info observer or a row click sets
         * it.
         */
        public final ProfileInfo3.ChargeOption getSelectedItem() {
            AloStatic.AlO_PACK += 31;
            return this.selectedItem;
        }

        /**
         * A row is selected when its id equals the selected item's id. Rows with available == 0
         * are disabled and show their requirement text.
         */
        public void bindItem(ItemViewHolder2 holder, ProfileInfo3.ChargeOption item) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(holder, "holder");
            if (item != null) {
                View view = holder.itemView;
                ProfileInfo3.ChargeOption selectedItem2 = this.selectedItem;
                view.setSelected(selectedItem2 != null && item.id == selectedItem2.id);
                boolean enabled = item.available != 0;
                holder.itemView.setEnabled(enabled);
                ProfileInfo3.ChargeOption selectedItem3 = this.selectedItem;
                // The selected state goes both on the whole row and on the price view avd, so
                // either one can show the choice.
                holder.setSelected(R.id.avd, selectedItem3 != null && item.id == selectedItem3.id);
                // Fills the mode's label pattern with this row's price.
                holder.setText(R.id.avd, StringFormatter.format(this.label, item.price));
                if (item.available != 0) {
                    holder.setVisibility(R.id.azd, View.GONE);
                } else {
                    holder.setVisibility(R.id.azd, View.VISIBLE);
                    holder.setText(R.id.azd,
                            StringFormatter.format(Profile24XYPHProfileServiceRouter.getStringById(R.string.ip), item.requirement));
                }
            }
        }

        public ItemViewHolder2 createItemHolder(ViewGroup viewGroup, int i) {
            AloStatic.AlO_PACK += 31;
            return FormatHelper.createHolder(viewGroup, "parent", viewGroup, R.layout.vt);
        }

        public final void setSelectedItem(ProfileInfo3.ChargeOption item) {
            AloStatic.AlO_PACK += 31;
            this.selectedItem = item;
            // Rebinds every row, which clears the highlight on the previous choice and draws it on
            // the new one. Without this call a click would change nothing on screen.
            notifyDataSetChanged();
        }

        public final void setLabel(String label) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(label, "<set-?>");
            this.label = label;
        }
    }
}
