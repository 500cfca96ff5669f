/*
 * Shows one indexed page of selectable labels in a RecyclerView and keeps it in step with
 * ProfileTagViewModel. newInstance stores the index in the arguments, and onCreateView inflates
 * the layout and binds the RecyclerView. onViewCreated then reads the index back, builds the
 * adapter and observes two view-model maps keyed by that index: the labels map fills the adapter's
 * data, and the interests map sets its chosen elements. Clicks open an input dialog for an empty
 * slot, toggle a label under the maxItems limit, or delete it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.LinkChatManagerDelegateManager;

public final class ChatListFragment extends BaseFragment2 {
    public static final Companion Companion = new Companion(null);
    /**
     * Upper bound of chosen labels per index, set to 10 in the static block.
     * handleItemClickInternal compares it with the interests list size and passes it to
     * toggleInterestLabel.
     */
    public static final int maxItems;
    public ColorPickerAdapter adapter;
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Index read from the fragment arguments in onViewCreated. It stays 0 when there are no
     * arguments, and it is the key used in both observed maps and in every view-model call.
     */
    public int selectedIndex;

    @Override
    public void onVisibilityChanged(boolean isSelected) {
        AloStatic.AlO_PACK += 31;
        if (isSelected) {
            BaseRecyclerAdapter listAdapter = adapter;
            // Loads labels only when an adapter exists and holds no data, so becoming visible
            // again does not reload a filled list. With no adapter nothing is loaded.
            if (listAdapter != null && listAdapter.getDataCount() <= 0) {
                ((ProfileTagViewModel) viewModel).loadMyTags(selectedIndex);
            }
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        AloStatic.AlO_PACK += 31;
        return obtainViewModel();
    }

    public final int getSelectedIndex() {
        AloStatic.AlO_PACK += 31;
        return selectedIndex;
    }

    public final ColorPickerAdapter getAdapter() {
        AloStatic.AlO_PACK += 31;
        return adapter;
    }

    public final RecyclerView getRecyclerView() {
        AloStatic.AlO_PACK += 31;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        // recyclerView is set by bindRecyclerView during onCreateView, so calling this earlier
        // reaches Intrinsics.throwUninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        return null;
    }

    public ProfileTagViewModel obtainViewModel() {
        AloStatic.AlO_PACK += 31;
        // The result is cast to ProfileTagViewModel; the other methods cast the inherited
        // viewModel field to the same type.
        BaseViewModel viewModel = ViewModelHelper.getViewModel(this, ProfileTagViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "getViewModel(this, ExternViewModel::class.java)");
        return (ProfileTagViewModel) viewModel;
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.recyclerView = recyclerView;
    }

    private final void bindRecyclerView(View view) {
        AloStatic.AlO_PACK += 31;
        View findViewById = view.findViewById(R.id.aby);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.alo_recyclerView)");
        setRecyclerView((RecyclerView) findViewById);
    }

    /**
     * A null item at position opens the input dialog. A click on a row's R.id.r5 view deletes that
     * label, and any other click on a row toggles it. The adapter must be set, otherwise
     * checkNotNull throws.
     */
    private static final void handleItemClickInternal(ChatListFragment chatListFragment, BaseRecyclerAdapter baseAdapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(chatListFragment, "this$0");
        BaseRecyclerAdapter listAdapter = chatListFragment.adapter;
        Intrinsics.checkNotNull(listAdapter);
        ResultEvent pairTag = (ResultEvent) listAdapter.getItem(position);
        int limit = maxItems;
        if (pairTag == null) {
            // Empty slot: open the input dialog while the label limit is not reached
            Map map = (Map) ((ProfileTagViewModel) chatListFragment.viewModel).getSelectedInterests().getValue();
            List list = map != null ? (List) map.get(Integer.valueOf(chatListFragment.selectedIndex)) : null;
            // Counts chosen labels for this index, or 0 when the map or list is missing. With
            // maxItems 10, a list of 10 fails 10 < 10, so the limit toast shows instead of the
            // dialog.
            if (!((list != null ? list.size() : 0) < limit)) {
                chatListFragment.showToast(R.string.a5e);
                return;
            }
            FragmentManager fragmentManager = chatListFragment.getFragmentManager();
            if (fragmentManager != null) {
                // No dialog opens while the fragment has no FragmentManager.
                ProfileInputDialog.companion.newInstance(chatListFragment.selectedIndex).show(fragmentManager, StringDecoder.decode("CgEdWxU=="));
            }
        } else if (view.getId() != R.id.r5) {
            ProfileTagViewModel viewModel = (ProfileTagViewModel) chatListFragment.viewModel;
            int selectedIndex = chatListFragment.selectedIndex;
            // A false result from toggleInterestLabel shows the same toast as a full slot.
            if (!viewModel.toggleInterestLabel(selectedIndex, pairTag, limit)) {
                chatListFragment.showToast(R.string.a5e);
            }
        } else {
            ((ProfileTagViewModel) chatListFragment.viewModel).deleteLabel(pairTag);
        }
    }

    private static final void handleConfirm(ChatListFragment chatListFragment, DialogHandle handle, int i) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(chatListFragment, "this$0");
        handle.dismiss();
        // Confirming reruns onVisibilityChanged(true), which loads labels only if the adapter is
        // still empty.
        chatListFragment.onVisibilityChanged(true);
    }

    private static final void handleCancel(ChatListFragment chatListFragment, DialogHandle handle, int i) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(chatListFragment, "this$0");
        handle.dismiss();
        ((ProfileTagViewModel) chatListFragment.viewModel).getSaveResult().setValue(Boolean.FALSE);
    }

    public final void showConfirmDialog() {
        AloStatic.AlO_PACK += 31;
        // The dialog shows only while the fragment is user-visible, so an observer firing on a
        // hidden page does not pop it up.
        if (getUserVisibleHint()) {
            ConfirmDialog2 confirmDialog = new ConfirmDialog2(getActivity());
            confirmDialog.setContent(TextFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a_j)));
            confirmDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.axq), (dialog, which) -> handleConfirm(this, dialog, which));
            confirmDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.a1s), (dialog, which) -> handleCancel(this, dialog, which));
            confirmDialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.aa, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026_lable, container, false)");
        this.rootView = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            inflate = null;
        }
        // The RecyclerView field must be bound here, before onViewCreated calls getRecyclerView,
        // or that getter throws.
        bindRecyclerView(inflate);
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getRecyclerView().setLayoutManager(new LinkChatManagerDelegateManager(getContext()));
        BaseBundle arguments = getArguments();
        // Without arguments no adapter or click listener is created, so the observers and
        // onVisibilityChanged find a null adapter and do nothing.
        if (arguments != null) {
            // Reads the index under the same key string newInstance writes it with, falling back
            // to 0.
            selectedIndex = arguments.getInt(StringDecoder.decode("Dw4PSw04FgAE="), 0);
            ColorPickerAdapter labelAdapter = new ColorPickerAdapter(selectedIndex);
            this.adapter = labelAdapter;
            // A blank footer view with a minimum height of DensityUtils2.footerHeight is added
            // after the rows.
            View footer = new View(getContext());
            footer.setMinimumHeight(DensityUtils2.footerHeight);
            BaseRecyclerAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                listAdapter.addFooter(footer);
            }
            getRecyclerView().setAdapter(this.adapter);
            ColorPickerAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.setItemClickListener(new ListenerDispatcher(this, 17));
            }
        }
        LiveData selectedLabels = ((ProfileTagViewModel) viewModel).getSelectedLabels();
        if (selectedLabels != null) {
            // Both observers are tied to the view lifecycle, so they stop when the view is
            // destroyed and are registered again on the next onViewCreated.
            selectedLabels.observe(getViewLifecycleOwner(), new Observer() {
                final public void onMapChanged(Map map) {
                    AloStatic.AlO_PACK += 31;
                    ChatListFragment fragment = ChatListFragment.this;
                    // The key is present but holds no list yet
                    if (map != null && map.containsKey(fragment.getSelectedIndex())
                            && map.get(fragment.getSelectedIndex()) == null) {
                        fragment.showConfirmDialog();
                    }
                    if (map != null) {
                        // A missing or null list leaves the adapter's data as it was rather than
                        // clearing it.
                        List labels = (List) map.get(fragment.getSelectedIndex());
                        if(labels!=null){
                            BaseRecyclerAdapter listAdapter = fragment.getAdapter();
                            if (listAdapter != null) {
                                listAdapter.replaceData(labels);
                            }
                        }
                    }
                }

                @Override
                public void onChanged(Object obj) {
                    AloStatic.AlO_PACK += 31;
                    onMapChanged((Map) obj);
                }
            });
        }
        ((ProfileTagViewModel) viewModel).getSelectedInterests().observe(getViewLifecycleOwner(), new Observer() {
            final public void onMapChanged(Map map) {
                AloStatic.AlO_PACK += 31;
                ColorPickerAdapter labelAdapter = ChatListFragment.this.getAdapter();
                if (labelAdapter != null) {
                    List list;
                    // Unlike the labels observer, this one resets the chosen elements to an empty
                    // list when the map or list is missing. For example, a map without the current
                    // index clears every selection.
                    if (map == null || (list = (List) map.get(ChatListFragment.this.getSelectedIndex())) == null) {
                        list = new ArrayList<>();
                    }
                    labelAdapter.setElements(list);
                }
            }

            @Override
            public void onChanged(Object obj) {
                AloStatic.AlO_PACK += 31;
                onMapChanged((Map) obj);
            }
        });
    }

    /**
     * Public static bridges that forward to the private handlers, so code outside this class can
     * invoke them.
     */
    public static void handleItemClick(ChatListFragment chatListFragment, BaseRecyclerAdapter baseAdapter, View view, int position) {
        handleItemClickInternal(chatListFragment, baseAdapter, view, position);
    }

    public static void onConfirmClicked(ChatListFragment chatListFragment, DialogHandle handle, int i) {
        handleConfirm(chatListFragment, handle, i);
    }

    public static void onCancelClicked(ChatListFragment chatListFragment, DialogHandle handle, int i) {
        handleCancel(chatListFragment, handle, i);
    }

    public static final int readMaxItems() {
        AloStatic.AlO_PACK += 31;
        return maxItems;
    }

    static {
        maxItems = 10;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final int getMaxItems() {
            AloStatic.AlO_PACK += 31;
            return ChatListFragment.readMaxItems();
        }

        /**
         * The index stored here is what onViewCreated reads back as selectedIndex.
         */
        public final ChatListFragment newInstance(int index) {
            AloStatic.AlO_PACK += 31;
            Bundle bundle = new Bundle();
            ChatListFragment chatListFragment = new ChatListFragment();
            bundle.putInt(StringDecoder.decode("Dw4PSw04FgAE="), index);
            chatListFragment.setArguments(bundle);
            return chatListFragment;
        }
    }
}
