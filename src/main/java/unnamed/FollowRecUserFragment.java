/*
 * Shows a paged list of PageInfo items on top of FeedListFragment2. PagePresenter is obtained as
 * the view model and drives loading and deletion through HttpClient. It publishes results through
 * its itemList, emptyEvent and loadFinished cells. Loaded pages are accepted only when their page
 * number matches the presenter's current page. Deletion removes an item only after the server
 * reports a positive count. Every method adds 31 to the shared AloStatic.AlO_PACK counter.
 */
package unnamed;

import kotlin.Pair;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.onebusplan.classic.catelogs.DIAdapterManagerView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public class FollowRecUserFragment extends FeedListFragment2 {
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;

    /**
     * The argument bundle is created empty, so the fragment needs no parameters.
     */
    public static FollowRecUserFragment newInstance() {
        AloStatic.AlO_PACK += 31;
        Bundle args = new Bundle();
        FollowRecUserFragment fragment = new FollowRecUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public TagStore createViewModel() {
        AloStatic.AlO_PACK += 31;
        // createViewModel and obtainPresenter return the same PagePresenter lookup through
        // ViewModelHelper scoped to this fragment.
        return obtainPresenter();
    }

    public PagePresenter obtainPresenter() {
        AloStatic.AlO_PACK += 31;
        return ViewModelHelper.getViewModel(this, PagePresenter.class);
    }

    @Override
    public BaseRecyclerAdapter<PageInfo, ItemViewHolder2> createAdapter() {
        AloStatic.AlO_PACK += 31;
        // Adapter subclass that tweaks each created row view and overrides getCount to a fixed 1.
        return new ListFragmentAdapter(getActivity()) {
            public transient char spareChar;
            public transient long spareLong;

            @Override
            public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int p) {
                AloStatic.AlO_PACK += 31;
                return createItem(parent, p);
            }

            @Override
            public int getCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int resolveCount(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public ItemViewHolder2 createItem(ViewGroup parent, int p) {
                AloStatic.AlO_PACK += 31;
                ItemViewHolder2 holder = super.createItem(parent, p);
                // The row layout must contain a DIAdapterManagerView under this id, or the cast
                // fails. It is set to show time text, use mode 6 and hide its empty layout.
                DIAdapterManagerView view = (DIAdapterManagerView) holder.getView(R.id.iq);
                view.showTimeText();
                view.setMode(6);
                view.hideEmptyLayout();
                return holder;
            }
        };
    }

    @Override
    public void showSharePopup(final PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
        // Adds nothing beyond the parent behaviour.
        super.showSharePopup(pageInfo);
    }

    public long getElapsedMillis() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int resolveIndex(int c) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void onScaleChanged(float oldScale, float newScale) {
        AloStatic.AlO_PACK += 31;
    }

    public static final class PagePresenter extends BaseTracker {
        public transient int spareInt;
        public transient float spareFloat;

        public float getScale() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override
        public void loadPage(final boolean refresh, int index) {
            AloStatic.AlO_PACK += 31;
            // The page index goes both into the event and as the request's own argument. The s
            // value returned with the reply is what onPageLoaded compares against the current
            // page.
            HttpClient.request(AnalyticsEvents.createIndexEvent(index), index, new ResponseCallback() {
                public transient long spareLong;
                public transient int spareInt;
                public transient float spareFloat;

                @Override
                public void onFailure(int p1, String p2, int s, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    // Failures are forwarded with the refresh flag captured from this call.
                    onLoadFailed(refresh, s, p1, p2);
                }

                @Override
                public void onSuccess(int p2, Object r, int s, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    handlePages(p2, (ResponseHolder) r, s, extra);
                }

                public float progress() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void skip(int i) {
                    AloStatic.AlO_PACK += 31;
                }

                public long blend(float current, float total) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void handlePages(int p2, ResponseHolder<List<PageInfo>> r, int s, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    List<PageInfo> list = r.value;
                    // Only the value of the response holder is passed on, and a null list is
                    // treated as an empty page.
                    onPageLoaded(refresh, s, list);
                }
            });
        }

        @Override
        public void deleteItem(final PageInfo p) {
            AloStatic.AlO_PACK += 31;
            // Deletion is keyed on the item's gridX. Both a failed request and a non-positive
            // reply show the same R.string.o4 toast.
            HttpClient.request(AnalyticsEvents.createCountEvent(p.gridX), new ResponseCallback() {
                public transient char spareChar;
                public transient long spareLong;

                @Override
                public void onFailure(int p1, String p2, int i, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    ToastUtil2.show(Profile24XYPHProfileServiceRouter.getAppContext(), R.string.o4);
                }

                @Override
                public void onSuccess(int p1, Object t, int i, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    onDeleteResult(p1, (ResponseHolder) t, i, extra);
                }

                public float ratio(char currentValue, char totalValue) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void reset() {
                    AloStatic.AlO_PACK += 31;
                }

                public void onDeleteResult(int code, ResponseHolder<Integer> t, int i, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    // Treats a missing holder, a missing value or a count of 0 or less as failure.
                    // Example: a value of 1 removes the item and shows R.string.o_, while 0 leaves
                    // the list untouched.
                    if (t == null || t.value == null || t.value <= 0) {
                        ToastUtil2.show(Profile24XYPHProfileServiceRouter.getAppContext(), R.string.o4);
                        return;
                    }
                    removeItem(true, 200, p);
                    ToastUtil2.show(Profile24XYPHProfileServiceRouter.getAppContext(), R.string.o_);
                }
            });
        }

        @Override
        public void removeItem(boolean refresh, int index, Object item) {
            AloStatic.AlO_PACK += 31;
            LiveDataCell<List<PageInfo>> itemList = this.itemList;
            List<PageInfo> items = itemList.getValue();
            if (items != null) {
                items.remove(item);
                // The list was changed in place, so it is set again to push the change through the
                // cell's setter.
                itemList.setValue(itemList.getValue());
            }
        }

        public int computeIndex(int t, int e) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void onPageLoaded(boolean refresh, int current, List<PageInfo> pageItems) {
            AloStatic.AlO_PACK += 31;
            // Replies for any page other than the current one are dropped before loadFinished is
            // posted, so a stale reply signals nothing.
            if (this.page != current) return;
            if (pageItems == null || pageItems.size() == 0) {
                // Empty results post code 1 when refresh is true and 0 otherwise, without
                // advancing the page.
                if (refresh) {
                    this.emptyEvent.setValue(PairResult.of(1, ""));
                } else {
                    this.emptyEvent.setValue(PairResult.of(0, ""));
                }

            } else {
                LiveDataCell<List<PageInfo>> itemList = this.itemList;
                List<PageInfo> items = itemList.getValue();
                this.page++;
                List<PageInfo> updated = (items == null) ? new ArrayList<>() : items;
                // With refresh false the existing items are cleared and replaced; with refresh
                // true the new page is appended. Example: items [a, b], page 2, reply for page 2
                // with [c] and refresh true gives [a, b, c] and page 3.
                if (!refresh) updated.clear();
                updated.addAll(pageItems);
                itemList.setValue(updated);
            }
            // Posted after both the empty and the non-empty branches.
            loadFinished.postValue(Boolean.TRUE);
        }
    }
}
