/*
 * Shows the ring items held by RingViewModel in a RecyclerView and lets the user pick one.
 * onViewCreated attaches the adapter and its load-more and click listeners, then observes the view
 * model's list and loading-state data. Clicking an item's action view calls selectRing. The
 * loading state shows or dismisses a dialog and can pop this fragment off the back stack. The
 * static dispatch methods let the listener classes reach the private handlers.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import androidx.lifecycle.Observer;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

public final class ActionListFragment extends PresenterFragment {
    public final ActionItemAdapter2 adapter;
    public static final Companion Companion = new Companion(null);
    /**
     * Runs for a click on a child view in a row. Only the action text view counts, and the click
     * is ignored when the row has no item or the item's state is 1.
     */
    private static final void onItemChildClick(ActionListFragment fragment, RingViewModel viewModel, BaseRecyclerAdapter clickedAdapter, View view, int position) {
        ActionItem item;
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int viewId = view.getId();
        if (viewId == R.id.alo_tvAction && (item = (ActionItem) fragment.adapter.getItemOrNull(position)) != null && item.state != 1) {
            viewModel.selectRing(item);
        }
    }

    /**
     * Load-more callback that ends loading at once, so no further page is requested and the whole
     * list arrives through the ring-list observer.
     */
    private static final void refreshAdapter(ActionListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.adapter.loadMoreEnd();
    }

    // Entry points used by the listener dispatcher classes.
    public static void dispatchItemChildClick(ActionListFragment fragment, RingViewModel viewModel, BaseRecyclerAdapter clickedAdapter, View view, int position) {
        onItemChildClick(fragment, viewModel, clickedAdapter, view, position);
    }

    public static void dispatchRefresh(ActionListFragment fragment) {
        refreshAdapter(fragment);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The arguments are an empty Bundle, so no values are passed to the fragment.
         */
        public final ActionListFragment newInstance() {
            AloStatic.AlO_PACK += 31;
            Bundle bundle = new Bundle();
            ActionListFragment fragment = new ActionListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }
    }

    public final ActionItemAdapter2 getAdapter() {
        AloStatic.AlO_PACK += 31;
        return this.adapter;
    }

    public ActionListFragment() {
        // The adapter belongs to the fragment rather than the view, so it and its items survive a
        // view rebuild and are reattached in onViewCreated.
        this.adapter = new ActionItemAdapter2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.e2, container, false);
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = (TextView) view.findViewById(R.id.ayh);
        if (titleView != null) {
            titleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.anm));
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.ac3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getContext()));
        recyclerView.setAdapter(this.adapter);
        this.adapter.setOnLoadMoreListener(new LoadListenerDispatcher(this, 0));
        final RingViewModel ringOperator = ViewModelHelper.getViewModel(this, RingViewModel.class);
        this.adapter.setOnItemClickListener(new ListenerDispatcher2(this, ringOperator, 0));
        // Observing with the view lifecycle owner stops delivery at onDestroyView, so each
        // recreated view registers fresh observers instead of stacking them.
        ringOperator.getRingListData().observe(getViewLifecycleOwner(), new Observer() {
            public final void handleList(List<ActionItem> list) {
                AloStatic.AlO_PACK += 31;
                ActionListFragment.this.getAdapter().setItems(list);
                // Each new list replaces the items and marks loading finished, so the footer shows
                // its end state after every update.
                ActionListFragment.this.getAdapter().loadMoreEnd();
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                handleList((List) value);
            }
        });
        ringOperator.getLoadingState().observe(getViewLifecycleOwner(), new Observer() {
            public final void handleState(Integer num) {
                AloStatic.AlO_PACK += 31;
                // State 0 shows the dialog, 1 closes this screen and 2 only dismisses the dialog.
                // Null or any other value changes nothing.
                if (num != null && num.intValue() == 0) {
                    ActionListFragment.this.showDialog();
                } else if (num != null && num.intValue() == 1) {
                    FragmentManager fragmentManager = ActionListFragment.this.getFragmentManager();
                    if (fragmentManager != null) {
                        // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the entry named after this class
                        // is popped together with everything above it. This is skipped when the
                        // fragment has no manager.
                        fragmentManager.popBackStack(ActionListFragment.class.getName(), 1);
                    }
                    ActionListFragment.this.dismissDialog();
                } else if (num != null && num.intValue() == 2) {
                    ActionListFragment.this.dismissDialog();
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                handleState((Integer) value);
            }
        });
    }
}
