/*
 * Shows a scrolling list of ListItem rows plus a header card filled from the first carousel item,
 * fed by a presenter built from the category int kept in the fragment arguments. newInstance
 * stores that int, and createPresenter reads it back through newPresenter to build a FeedLoader.
 * onViewCreated assigns the views and the adapter, so presenter callbacks that touch them must
 * come after it. onRefresh and onVisibilityChanged ask the presenter for data with onToggle(true)
 * and onToggle(false). The presenter answers through onItemsLoaded, which prepends, or
 * onItemsChanged, which replaces the list and refreshes the header.
 */
package unnamed;

import unnamed.ContentAdapter2.ItemClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

public class ProductListFragment extends BaseFragment5 implements ItemListCallback, ScrollListener, ItemClickListener, View.OnClickListener {
    /**
     * Bundle key under which newInstance stores the category and newPresenter reads it back.
     */
    public static final String ARG_INDEX = StringDecoder.decode("Ew4fTwwzGwkRFw===");
    public ImageView avatarImage;
    public ImageView coverImage;
    public View emptyView;
    public ProductListAdapter adapter;
    public RecyclerView listView;
    public transient int pendingIndex;
    public TextView nameView;
    public transient float fraction;
    public TextView subtitleView;
    public TextView timeView;
    public TextView titleView;

    /**
     * The category goes into the arguments Bundle rather than a field, so it is kept when Android
     * re-creates the fragment.
     */
    public static ProductListFragment newInstance(int category) {
        AloStatic.AlO_PACK += 31;
        Bundle args = new Bundle();
        ProductListFragment fragment = new ProductListFragment();
        args.putInt(ARG_INDEX, category);
        fragment.setArguments(args);
        return fragment;
    }

    public ToggleListener newPresenter() {
        AloStatic.AlO_PACK += 31;
        // No arguments, or no value under the key, both give index 0; for example, a fragment
        // built with its plain constructor loads FeedLoader(0).
        int index = getArguments() != null ? getArguments().getInt(ARG_INDEX, 0) : 0;
        return new FeedLoader(index);
    }

    @Override
    public BasePresenter createPresenter() {
        AloStatic.AlO_PACK += 31;
        // The cast succeeds only if the object newPresenter returns is a BasePresenter; otherwise
        // it throws ClassCastException.
        return (BasePresenter) newPresenter();
    }

    public void onPageSelected(int position) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onVisibilityChanged(boolean visible, boolean canScroll) {
        AloStatic.AlO_PACK += 31;
        // Acts only when both flags are true. The adapter is cleared before the request so rows
        // from the earlier load are not left showing.
        if (visible && canScroll) {
            adapter.clearData();
            ((ToggleListener) this.presenter).onToggle(false);
        }
    }

    public void onOffsetChanged(float percent, float maxPercent) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onItemsLoaded(List<ListItem> items) {
        AloStatic.AlO_PACK += 31;
        // An empty batch returns early and leaves the adapter untouched.
        if (items.size() < 1) {
            return;
        }
        // New items go in at index 0, ahead of the current ones: current [c, d] plus loaded [a, b]
        // gives [a, b, c, d], which is then handed back to the adapter.
        List<ListItem> list = adapter.getItems();
        list.addAll(0, items);
        adapter.replaceItems(list);
    }

    @Override
    public void onItemsChanged(List<ListItem> items, List<ListItem> carouselItems) {
        AloStatic.AlO_PACK += 31;
        // Load-more is switched off when the new batch is empty and on otherwise.
        adapter.setLoadMoreEnabled(!items.isEmpty());
        adapter.setNewData(items);
        // The placeholder is built at most once: only when the adapter holds no items and has no
        // empty view yet, so later empty results reuse it.
        if ((adapter.getItems() == null || adapter.getItems().isEmpty()) && adapter.emptyView == null) {
            ChatInfoManagerService emptyStateView = new ChatInfoManagerService(this.listView.getContext());
            emptyStateView.setTextRes(R.string.aau);
            emptyStateView.showDefault();
            adapter.setEmptyView(emptyStateView);
        }
        // Only the first carousel item fills the header; any others are ignored.
        if (carouselItems.size() > 0) {
            ListItem carItem = carouselItems.get(0);
            ImageLoader2.getInstance().cancelImage(carItem.imageUrl, this.coverImage);
            this.nameView.setText(carItem.name);
            this.subtitleView.setText(carItem.subtitle);
            this.timeView.setText(StringUtils.formatTime(carItem.time));
            this.titleView.setText(StringUtils.formatText(carItem.title));
            // The whole item is kept on the cover image under R.id.a9x, so code holding only the
            // view can get the item back.
            this.coverImage.setTag(R.id.a9x, carItem);
            // The avatar call runs only when the item has a user with a non-empty avatarUrl.
            if (!(carItem.getUser() == null || StringUtils.isEmpty(carItem.getUser().avatarUrl))) {
                ImageLoader2.getInstance().cancelImage(carItem.getUser().avatarUrl, this.avatarImage);
                // Both branches return, so the line below runs only when carouselItems is empty.
                return;
            }
            return;
        }
        // emptyView is hidden only when there are no carousel items.
        this.emptyView.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.v5, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        this.titleView = view.findViewById(R.id.avq);
        this.coverImage = view.findViewById(R.id.p1);
        this.nameView = view.findViewById(R.id.awn);
        this.avatarImage = view.findViewById(R.id.tl);
        this.subtitleView = view.findViewById(R.id.az4);
        this.timeView = view.findViewById(R.id.as7);
        this.listView = (RecyclerView) view.findViewById(R.id.ac3);
        // The layout manager is set before the adapter so the list can lay out rows as soon as it
        // has data.
        this.listView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity()));
        this.adapter = new ProductListAdapter();
        this.listView.setAdapter(this.adapter);
        // The fragment registers itself for both roles, so row clicks reach onPositionSelected and
        // scrolling reaches onScrolled.
        this.adapter.setListener(this);
        this.adapter.setCallback(this);
        this.emptyView = view.findViewById(R.id.a28);
    }

    @Override
    public void onPositionSelected(int position) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onRefresh() {
        // A refresh passes true, while the visibility path passes false.
        AloStatic.AlO_PACK += 31;
        ((ToggleListener) this.presenter).onToggle(true);
    }

    @Override
    public void onItemClick(int viewId, int position) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * The list's adapter: ListItem rows with an image and a title. A row click goes to the
     * listener's onPositionSelected, the list's scrolling to the callback.
     */
    public static class ProductListAdapter extends BaseRecyclerAdapter<ListItem, ItemViewHolder2> {
        public ItemClickListener listener;
        public ScrollListener callback;

        public ProductListAdapter() {
            // The lambda reads listener when a click happens, so setListener called after
            // construction still takes effect; with no listener, clicks are ignored.
            setOnItemClickListener((adapter, view, position) -> {
                if (listener != null) {
                    listener.onPositionSelected(position);
                }
            });
        }

        public void setListener(ItemClickListener listener) {
            this.listener = listener;
        }

        public void setCallback(ScrollListener callback) {
            this.callback = callback;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // A new scroll listener is added each time the adapter is attached to a RecyclerView,
            // and callback is read on every scroll event.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    if (callback != null) {
                        callback.onScrolled(dx, dy);
                    }
                }
            });
        }

        @Override
        public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder2(parent, R.layout.product_list_row);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder2 holder, ListItem item) {
            // A null item returns early, so a reused row keeps whatever it showed before.
            if (item == null) {
                return;
            }
            ((TextView) holder.itemView.findViewById(R.id.product_row_title)).setText(item.title);
            ImageLoader2.getInstance().cancelImage(item.imageUrl, (ImageView) holder.itemView.findViewById(R.id.product_row_image));
        }
    }
}
