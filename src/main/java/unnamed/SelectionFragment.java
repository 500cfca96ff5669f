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

import com.aloparty.app.R;

import java.util.List;
import java.util.Map;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.LinkChatManagerDelegateManager;

/**
 * Shows the labels for one userId, taken from the arguments, through ProfileTagViewModel held in
 * l. Each user is limited to MAX_ITEMS labels.
 */
public final class SelectionFragment
        extends BaseFragment2 {
    public static final Companion Companion = new Companion(null);
    /**
     * The same cap applies to opening the input dialog and to the addLabel call.
     */
    public static final int MAX_ITEMS=10;

    public ColorPickerAdapter adapter;
    public int userId;
    public RecyclerView recyclerView;
    public View mRootView;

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

    private final void initRecyclerView(View view) {
        AloStatic.AlO_PACK += 31;
        View findViewById = view.findViewById(R.id.aby);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.alo_recyclerView)");
        setRecyclerView((RecyclerView) findViewById);
    }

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
            Map<Integer, List<ResultEvent>> typeLabels = (Map) ((ProfileTagViewModel) fragment.l).getAboutMeLabels().getValue();
            List<ResultEvent> typeLabelResps;
            int size;
            // A missing map or a missing entry for userId counts as zero labels.
            if (typeLabels != null && (typeLabelResps = typeLabels.get(fragment.userId)) != null) {
                size = typeLabelResps.size();
            } else {
                size = 0;
            }
            // With MAX_ITEMS at 10, nine existing labels still open the dialog; ten show the toast
            // instead.
            if (size < maxItems) {
                FragmentManager fragmentManager = fragment.getFragmentManager();
                // getFragmentManager is null while the fragment is detached, and then the tap does
                // nothing.
                if (fragmentManager != null) {
                    TextInputDialog.Companion.newInstance(fragment.userId).show(fragmentManager, StringDecoder.decode("CgEdWxU=="));
                }
            } else {
                fragment.showToast(R.string.a5e);
            }
        } else if (view.getId() == R.id.r5) {
            ((ProfileTagViewModel) fragment.l).removeLabel(fragment.userId, labelResp);
        }
        else if (!((ProfileTagViewModel) fragment.l).addLabel(fragment.userId, labelResp, maxItems)) {
            // A false result from addLabel shows the same toast as the full case.
            fragment.showToast(R.string.a5e);
        }
    }

    private static final void onRefreshConfirm(SelectionFragment fragment, 
                                                     BaseDialog dialog, 
                                                     int keyCode){
AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Dismiss the dialog first, then reload only if the list is still empty.
        dialog.dismiss();
        fragment.refreshIfEmpty(true);
    }

    private static final void handleDismissClick(SelectionFragment instance,
                                                       BaseDialog dialog,
                                                       int keyCode){
AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(instance, "this$0");
        // After dismissing, showDialog in the view model is set back to false.
        dialog.dismiss();
        ((ProfileTagViewModel) instance.l).getShowDialog().setValue(Boolean.FALSE);
    }

    @Override
    public void refreshIfEmpty(boolean reuser){
AloStatic.AlO_PACK += 31;
        // Loads labels only when reuser is true and the adapter exists with no data; before
        // onViewCreated the adapter is null and nothing happens.
        if (reuser) {
            BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
            if (baseRecyclerAdapter != null && baseRecyclerAdapter.getDataCount() <= 0) {
                ((ProfileTagViewModel) l).loadInterestLabels(this.userId);
            }
        }
    }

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

    public final RecyclerView getRecyclerView() {
        AloStatic.AlO_PACK += 31;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        // Throws while recyclerView is unset, that is before onCreateView, so the return null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        return null;
    }

    public ProfileTagViewModel obtainViewModel() {
        AloStatic.AlO_PACK += 31;
        BaseViewModel viewModel = ViewModelHelper.getViewModel(this, 
                ProfileTagViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, 
                "getViewModel(this, ExternViewModel::class.java)");
        return (ProfileTagViewModel) viewModel;
    }

    public final void setRecyclerView(RecyclerView recyclerView){
AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.recyclerView = recyclerView;
    }

    public final void showEmptyDialog(){
AloStatic.AlO_PACK += 31;
        boolean userVisibleHint = getUserVisibleHint();

        // The dialog is shown only while getUserVisibleHint is true; otherwise the call does
        // nothing.
        if (userVisibleHint) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity());
            alertDialogBuilder.setMessage(TextHelper.format(Profile24XYPHProfileServiceRouter.getString(R.string.a_j)));
            alertDialogBuilder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.axq),
                    (dialog, which) -> onConfirmClick(this, dialog, which));
            alertDialogBuilder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.a1s),
                    (dialog, which) -> onDismissClick(this, dialog, which));
            alertDialogBuilder.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, 
                             Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false; the fragment framework attaches the returned view to container.
        View inflate = inflater.inflate(R.layout.aa, container, false);

        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026_lable, container, false)");
        this.mRootView = inflate;

        View rootView = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            inflate = null;
        }
        // initRecyclerView has to run here, because onViewCreated calls getRecyclerView, which
        // throws while the field is unset.
        initRecyclerView(inflate);
        View view2 = this.mRootView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        } else {
            rootView = view2;
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BaseBundle arguments = getArguments();
        // The key must match the one newInstance writes; without arguments userId is 0.
        this.userId = arguments != null ? arguments.getInt(StringDecoder.decode("Dw4PSw04FgAE="), 0) : 0;

        getRecyclerView().setLayoutManager(new LinkChatManagerDelegateManager(getContext()));
        this.adapter = new ColorPickerAdapter(this.userId);
        View view2 = new View(getContext());
        view2.setMinimumHeight(DensityUtils2.spacerHeight);
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.addHeaderView(view2);
        }
        getRecyclerView().setAdapter(this.adapter);
        BaseRecyclerAdapter baseRecyclerAdapter2 = this.adapter;
        if (baseRecyclerAdapter2 != null) {
            // The adapter position is passed on to handleItemClick unchanged.
            baseRecyclerAdapter2.setOnItemClickListener(
                    (recyclerAdapter, itemView, position) -> onItemClick(this, recyclerAdapter, itemView, position));
        }
        ((ProfileTagViewModel) l).getLabelsByType().observe(getViewLifecycleOwner(), new Observer2() {
            public final void onLabelsChanged(Map<Integer, List<ResultEvent>> map) {
                AloStatic.AlO_PACK += 31;
                SelectionFragment fragment = SelectionFragment.this;
                // The empty dialog opens only when the key for userId exists with a null value; an
                // absent key does not open it.
                if (map != null && map.containsKey(fragment.getUserId())
                        && (map != null ? map.get(Integer.valueOf(fragment.getUserId())) : null) == null) {
                    fragment.showEmptyDialog();
                }
                if (map != null) {
                    List<ResultEvent> list = map.get(Integer.valueOf(fragment.getUserId()));
                    // A non-null list replaces the adapter's data; a missing or null entry leaves
                    // the data as it was.
                    if (list != null) {
                        BaseRecyclerAdapter recyclerAdapter = fragment.getAdapter();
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
        ((ProfileTagViewModel) l).getAboutMeLabels().observe(this, new Observer2() {
            // Uses the fragment as lifecycle owner, unlike the observer above, which is tied to
            // the view lifecycle owner.
            public final void onLabelsChanged(Map<Integer, List<ResultEvent>> map) {
AloStatic.AlO_PACK += 31;
                if (map != null) {
                    List<ResultEvent> list = map.get(Integer.valueOf(SelectionFragment.this.getUserId()));
                    if (list != null) {
                        ColorPickerAdapter colorPickerAdapter = SelectionFragment.this.getAdapter();
                        if (colorPickerAdapter != null) {
                            // Updates the elements only when the about-me map has a non-null list
                            // for userId.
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
         * type is stored under the key that onViewCreated later reads back as userId.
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
         * Same value as MAX_ITEMS.
         */
        public final int getLimit(){
AloStatic.AlO_PACK += 31;
            return SelectionFragment.getMaxItems();
        }

        private Companion(){
        }
    }
}
