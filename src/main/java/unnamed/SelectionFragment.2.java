package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.jvm.internal.DefaultConstructorMarker;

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

import recoed.whittaker.derived.reduction.ListLayoutManager;

/**
 * Lets the user pick one item from a list and saves its value under TAG through ExternViewModel.
 */
public final class SelectionFragment extends BaseFragment2 {
    public static final SelectionFragment.Companion TAG_HOLDER = new SelectionFragment.Companion(null);
    public ImageView ivChoose;
    public ImageView ivImage;
    public final ItemAdapter3 adapter;
    public int selectedIndex;
    public RecyclerView recyclerView;
    public TextView tvTitle;
    public View mRootView;
    /**
     * The same key is used to load, to look up the result map and to save. All of these must use
     * this one value.
     */
    public static final String TAG = StringDecoder.decode("EwoZ=");

    public static final String getTagValue() {
        AloStatic.AlO_PACK += 31;
        return TAG;
    }

    @Override
    public void onUserVisibleChanged(boolean visible) {
        AloStatic.AlO_PACK += 31;
        // The value is reloaded each time the page becomes visible to the user.
        if(visible){
            ((ExternViewModel) viewModel).loadValueByKey(TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        View view = inflater.inflate(R.layout.ab, container, false);
        this.mRootView = view;
        this.bindViews(view);
        return this.mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        this.getTvTitle().setText(stringOf(R.string.ba));
        ImageLoader2.getInstance().displayResource(R.drawable.ajj, this.getIvImage());
        this.getRecyclerView().setAdapter(this.adapter);
        this.getRecyclerView().setLayoutManager(new ListLayoutManager(this.getActivity()));
        // The callbacks receive this fragment explicitly, so the static handlers below need no
        // outer reference.
        this.adapter.setOnItemClickListener((itemAdapter, itemView, position) -> onItemClicked(this, itemAdapter, itemView, position));
        this.getIvChoose().setOnClickListener(v -> onChooseClicked(this, v));
        ((ExternViewModel) this.viewModel).getValueByKey().observe(this, new ValueObserver() {
            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                this.handleValues((Map) value);
            }

            public final void handleValues(Map<String, MediaShelf> values) {
                AloStatic.AlO_PACK += 31;
                SelectionFragment fragment = SelectionFragment.this;
                if (values != null) {
                    SelectionFragment.Companion holder = SelectionFragment.TAG_HOLDER;
                    // A present key mapped to null prompts the retry dialog. An absent key shows
                    // nothing.
                    if (values.containsKey(holder.getTag()) && values.get(holder.getTag()) == null) {
                        fragment.showDialog();
                    }
                }

                if (values != null) {
                    MediaShelf shelf = values.get(SelectionFragment.TAG_HOLDER.getTag());
                    if (shelf != null) {
                        // The saved selection comes from shelf.subtitle. It is stored before the
                        // list is set because item clicks compare against it.
                        fragment.setSelectedIndex(StringFormatter.toInt(shelf.subtitle));
                        fragment.getAdapter().setList(shelf.items);
                        fragment.getAdapter().setSelectedValue(fragment.getSelectedIndex());
                    }
                }

            }
        });
    }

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

    public final void showDialog() {
        AloStatic.AlO_PACK += 31;
        // The dialog appears only while the page is visible to the user, so a hidden page raises
        // no prompt.
        if (this.getUserVisibleHint()) {
            AlertDialogBuilder dialog = new AlertDialogBuilder(this.getActivity());
            dialog.setContentText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a_j)));
            // Confirm dismisses and retries the load. Cancel dismisses and publishes FALSE on
            // getSaveSuccess().
            dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.axq), (shown, which) -> onDialogConfirm(this, shown, which));
            dialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.a1s), (shown, which) -> onDialogCancel(this, shown, which));
            dialog.show();
        }
    }

    public ExternViewModel createViewModel() {
        AloStatic.AlO_PACK += 31;
        BaseViewModel model = ViewModelHelper.getViewModel(this, ExternViewModel.class);
        return (ExternViewModel) model;
    }

    @Override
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
     * One adapter per fragment instance, reused whenever the view is recreated.
     */
    public SelectionFragment() {
        this.adapter = new ItemAdapter3();
    }

    private static final void onDialogConfirm(SelectionFragment fragment, BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        dialog.dismiss();
        ((ExternViewModel) fragment.viewModel).loadValueByKey(TAG);
    }

    private static final void onDialogCancel(SelectionFragment fragment, BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        dialog.dismiss();
        ((ExternViewModel) fragment.viewModel).getSaveSuccess().update(Boolean.FALSE);
    }

    private static final void onItemClicked(SelectionFragment fragment, BaseRecyclerAdapter itemAdapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        // getItemOrNull makes a click at a position with no item do nothing.
        MediaShelf.MediaItem item = (MediaShelf.MediaItem) fragment.adapter.getItemOrNull(position);
        if (item != null) {
            int value = item.count;
            ItemAdapter3 adapter = fragment.adapter;
            adapter.setSelectedValue(value);
            // The button is selected only when the clicked count differs from the saved
            // selectedIndex. Picking the saved value again leaves it unselected and saves nothing.
            fragment.getIvChoose().setSelected(item.count != fragment.selectedIndex);
            if (fragment.getIvChoose().isSelected()) {
                ExternViewModel model = (ExternViewModel) fragment.viewModel;
                String selected = String.valueOf(adapter.getSelectedValue());
                model.saveFieldValue(SelectionFragment.TAG, selected);
            }
        }
    }

    private static final void onChooseClicked(SelectionFragment fragment, View view) {
        AloStatic.AlO_PACK += 31;
        // Saves the adapter's selected value when it differs from the saved one. Otherwise it
        // reports FALSE on getSaveSuccess().
        if (fragment.getIvChoose().isSelected()) {
            ExternViewModel model = (ExternViewModel) fragment.viewModel;
            String selected = String.valueOf(fragment.adapter.getSelectedValue());
            model.saveFieldValue(TAG, selected);
        } else {
            ((ExternViewModel) fragment.viewModel).getSaveSuccess().update(Boolean.FALSE);
        }

    }

    /**
     * Holds no state. getTag() returns the same TAG as the outer class.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getTag() {
            AloStatic.AlO_PACK += 31;
            return SelectionFragment.getTagValue();
        }

        private Companion() {
        }
    }
}
