/*
 * Shows a paged list of profile items from a network endpoint and reacts to taps on them, either
 * opening a sheet for the item's URL or passing the item to a shared RingViewModel as the
 * selection. The base list fragment wires together the view model, layout manager and adapter
 * produced here; BackgroundViewModel.load fetches each page and hands the results or the error
 * back to its base class. A status LiveData on RingViewModel drives the loading indicator and can
 * pop this fragment off the back stack. The selection set on RingViewModel lasts until
 * onDestroyView clears it. Every method adds 31 to the static counter AloStatic.AlO_PACK.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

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

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.reduction.LynxKryptonManager;

public final class CpBackgroundFragment extends BaseListFragment2<ProfileListData.ProfileItem, CpBackgroundFragment.BackgroundViewModel> {
    /**
     * Single shared Companion instance; the marker constructor only delegates to the private
     * no-argument one.
     */
    public static final Companion Companion2 = new Companion(null);
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The arguments Bundle is set but left empty, so the fragment carries no arguments.
         */
        public final CpBackgroundFragment newInstance() {
            AloStatic.AlO_PACK += 31;
            Bundle args = new Bundle();
            CpBackgroundFragment fragment = new CpBackgroundFragment();
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }
    }

    @Override
    public BackgroundViewModel createViewModel() {
        AloStatic.AlO_PACK += 31;
        // The list's view model comes from getActivityViewModel, so both paths return the same
        // lookup of BackgroundViewModel.
        return getActivityViewModel();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        AloStatic.AlO_PACK += 31;
        // The activity and the value 2 are passed straight to LynxKryptonManager.
        return new LynxKryptonManager(getActivity(), 2);
    }

    @Override
    public BaseRecyclerAdapter<ProfileListData.ProfileItem, ItemViewHolder2> createAdapter() {
        AloStatic.AlO_PACK += 31;
        BaseRecyclerAdapter<ProfileListData.ProfileItem, ItemViewHolder2> adapter = new LinkParticipantAdapter();
        // Item clicks are routed through a ListenerDispatcher built from this fragment and index
        // 0.
        adapter.setOnItemClickListener(new ListenerDispatcher(this, 0));
        return adapter;
    }

    /**
     * Public static entry point that only forwards to the private click handler.
     */
    public static void onItemClick(CpBackgroundFragment this$0, BaseRecyclerAdapter adapter, View view, int position) {
        handleItemClick(this$0, adapter, view, position);
    }

    private static final void handleItemClick(CpBackgroundFragment this$0, BaseRecyclerAdapter adapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The item is read from the pager by adapter position; a null item means the click is
        // ignored.
        ProfileListData.ProfileItem item = this$0.pager.getItem(position);
        if (item != null) {
            int id = view.getId();
            if (id != R.id.ys) {
                // For this view id, items whose score is 1 are skipped and nothing is selected.
                if (id == R.id.b16 && item.score != 1) {
                    ViewModelHelper.getViewModel(this$0, RingViewModel.class).setSelectedItem(item);
                }
            } else {
                String url = item.videoUrl;
                // Without a URL the sheet is not opened and the tracking event is not sent.
                if (url != null) {
                    Intrinsics.checkNotNullExpressionValue(url, "cp_homepage_bg");
                    ProfileSheetFragment fragment = ProfileSheetFragment.Companion.newInstance(url);
                    // The sheet is shown through the child fragment manager with an empty tag.
                    fragment.show(this$0.getChildFragmentManager(), "");
                    new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIDGgANFysaQRcVAjMdCFgICRg==")).build().send();
                }
            }
        }
    }

    public BackgroundViewModel getActivityViewModel() {
        AloStatic.AlO_PACK += 31;
        // The boolean flag true is passed through to ViewModelHelper.getViewModelWithFlag, and the
        // result is checked for null before being returned.
        BackgroundViewModel viewModel = ViewModelHelper.getViewModelWithFlag(this, BackgroundViewModel.class, true);
        Intrinsics.checkNotNullExpressionValue(viewModel, "getViewModel(this, CPBgV\u2026elLoad::class.java, true)");
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.e2, container, false);
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        // Clears the selection made in handleItemClick before the view goes away, so the
        // RingViewModel does not keep an item from a destroyed list.
        ViewModelHelper.getViewModel(this, RingViewModel.class).setSelectedItem(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView textView = (TextView) view.findViewById(R.id.ayh);
        if (textView != null) {
            textView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.mu));
        }
        ViewModelHelper.getViewModel(this, RingViewModel.class).getStatusState().observe(getViewLifecycleOwner(), new Observer2() {
            public final void onChanged(Integer integer) {
                AloStatic.AlO_PACK += 31;
                // Status 0 shows loading, 1 pops the back stack and hides loading, 2 only hides
                // loading; null or any other value does nothing.
                if (integer != null && integer.intValue() == 0) {
                    CpBackgroundFragment.this.showLoading();
                } else if (integer != null && integer.intValue() == 1) {
                    FragmentManager fragmentManager = CpBackgroundFragment.this.getFragmentManager();
                    if (fragmentManager != null) {
                        // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the entry named after this class
                        // is removed along with everything above it.
                        fragmentManager.popBackStack(CpBackgroundFragment.class.getName(), 1);
                    }
                    CpBackgroundFragment.this.hideLoading();
                } else if (integer != null && integer.intValue() == 2) {
                    CpBackgroundFragment.this.hideLoading();
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                onChanged((Integer) value);
            }
        });
    }

    public static final class BackgroundViewModel extends BaseViewModel<ProfileListData.ProfileItem> {
        @Override
        public void load(boolean refresh, int page) {
            AloStatic.AlO_PACK += 31;
            // The request parameters are built from the page index only; refresh is kept in the
            // callback's closure.
            HttpClient.request(EventParams2.buildCountParams(page), new ResponseCallback() {
                @Override
                public void onSuccess(int category, Object holder, int flag, Object tag) {
                    AloStatic.AlO_PACK += 31;
                    onSuccess(category, (ResponseHolder) holder, flag, tag);
                }

                public void onSuccess(int category, ResponseHolder<ProfileListData> holder, int flag, Object tag) {
                    AloStatic.AlO_PACK += 31;
                    List<ProfileListData.ProfileItem> items;
                    ProfileListData profileListData;
                    // A null holder, value or item list all become an empty list, so appendResults
                    // always receives a non-null list.
                    if (holder == null || (profileListData = holder.value) == null || (items = profileListData.items) == null) {
                        items = new ArrayList<>();
                    }
                    BackgroundViewModel.this.appendResults(refresh, page, items);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg, int flag, Object tag) {
                    AloStatic.AlO_PACK += 31;
                    boolean isRefresh = refresh;
                    int pageIndex = page;
                    // The same refresh flag and page are passed on, so the base class can tie the
                    // error to the page that failed.
                    BackgroundViewModel.this.handleError(isRefresh, pageIndex, errorCode, errorMsg);
                }
            });
        }
    }
}
