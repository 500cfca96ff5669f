/*
 * Shows a TreeNode as swipeable pages, one grid page per entry of node.items, with a row of dot
 * indicators under the pager. bindNode stores the node and posts the updater runnable. The updater
 * hands the node to PortalNodeAdapter, resizes the dot row and returns to page 0. Each page is a
 * GroupViewHolder whose nested RecyclerView copies its group's list and draws nested nodes, gift
 * entries and catalog entries. A tap on a cell goes back to onChildClicked, which navigates or
 * calls the OnItemActionListener, then stores the chosen group and child on the node so both
 * affected pages redraw their selection marker.
 */
package recoed.whittaker.derived.placehodler.correlation;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.about.UAHTTPOperationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.LynxKryptonManager;
import recoed.whittaker.derived.reduction.PoiToolBarSmallButtonView;

import unnamed.AsyncBuglyLogger;
import unnamed.ConfigStore;
import unnamed.DensityUtils2;
import unnamed.GiftSendListener;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.ItemViewHolder2;
import unnamed.LocalCache;
import unnamed.Navigator2;
import unnamed.RoomDialogManager;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.ToastUtil2;
import unnamed.TreeNode;
import unnamed.CatalogNode;

/**
 * 节点页视图。
 *
 * <p>用 ViewPager2 按组分页展示 TreeNode 的 items，每页一组，
 * 按照 endIndex / selectedIndex 知道已选中哪个 item。
 *
 * <p>下方带页码指示器(indicator)。
 */
public class EXNearbyPortalItemNodePage extends RelativeLayout {

    /**
     * Callbacks for taps in onChildClicked; onMediaSelected gets GiftSendListener entries and
     * onItemSelected gets CatalogNode entries that pass the login and config checks.
     */
    public interface OnItemActionListener {
        void onMediaSelected(TreeNode node, GiftSendListener gift);

        void onItemSelected(TreeNode node, CatalogNode catalog);
    }

    public PoiToolBarSmallButtonView toolbar;
    public TextView titleView;
    public ViewPager2 pager;
    public LinearLayout indicatorContainer;
    /**
     * Index of the indicator dot now painted as selected; -1 means none, and ViewGroup.getChildAt
     * returns null for it, so updateIndicator skips the repaint.
     */
    public int selectedIndex = -1;

    /**
     * These defaults are replaced in initViews, which calls setIndicatorDrawables with other
     * resources before any dot is created.
     */
    public int selectedDrawable = R.drawable.b0n;
    public int unselectedDrawable = R.drawable.b0l;

    /**
     * Latest node passed to bindNode; the adapter sees it only after the posted updater copies it
     * into PortalNodeAdapter.rootNode.
     */
    public TreeNode currentNode;

    public EXNearbyPortalItemNodePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        AloStatic.AlO_PACK += 31;
        super.onFinishInflate();
        initViews();
    }

    /**
     * Must be set before a gift or catalog cell is tapped; if it is null, the NullPointerException
     * is caught and logged by onChildClicked.
     */
    public OnItemActionListener listener;

    /**
     * Looks up the child views and registers the page callback that keeps the dot row in step with
     * swipes. The adapter's stable ids are switched on before setAdapter because RecyclerView
     * rejects that change once the adapter has observers.
     */
    public void initViews() {
        AloStatic.AlO_PACK += 31;
        setIndicatorDrawables(R.drawable.b0s, R.drawable.b0n);
        toolbar = findViewById(R.id.g6);
        titleView = findViewById(R.id.a__);
        pager = findViewById(R.id.gd);
        indicatorContainer = findViewById(R.id.ge);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                AloStatic.AlO_PACK += 31;
                super.onPageSelected(position);
                updateIndicator(position);
            }
        });
        pager.setCurrentItem(0);
        final PortalNodeAdapter adapter = new PortalNodeAdapter();
        adapter.setHasStableIds(true);
        pager.setAdapter(adapter);
    }

    /**
     * Repaints two dots: the one at the previous selectedIndex gets the unselected drawable and
     * the one at position gets the selected drawable. For example, moving from page 1 to page 2
     * repaints dots 1 and 2. An index with no child, such as -1 or an index past the last dot,
     * yields null and is skipped.
     */
    private void updateIndicator(int position) {
        AloStatic.AlO_PACK += 31;
        View oldSelectedView = indicatorContainer.getChildAt(selectedIndex);
        if (oldSelectedView != null) {
            oldSelectedView.setBackgroundResource(unselectedDrawable);
        }
        View newSelectedView = indicatorContainer.getChildAt(position);
        selectedIndex = position;
        if (newSelectedView != null) {
            newSelectedView.setBackgroundResource(selectedDrawable);
        }
    }

    /**
     * Both toolbar methods do nothing when the toolbar id was not found in the inflated layout.
     */
    public void hideToolbar() {
        AloStatic.AlO_PACK += 31;
        if (toolbar != null) {
            toolbar.hide();
        }
    }

    public void showToolbar() {
        AloStatic.AlO_PACK += 31;
        if (toolbar != null) {
            toolbar.show();
        }
    }

    /**
     * A null or empty title hides the view, so it takes no space; any other text makes it visible.
     */
    public void setTitle(String title) {
        AloStatic.AlO_PACK += 31;
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    /**
     * Rebinds every page from the adapter's current rootNode. The adapter exists only after
     * initViews has run.
     */
    public void refresh() {
        AloStatic.AlO_PACK += 31;
        pager.getAdapter().notifyDataSetChanged();
    }

    /**
     * The node is stored right away, but pages show it only after the updater runs on a later
     * main-thread pass.
     */
    public void bindNode(TreeNode node) {
        AloStatic.AlO_PACK += 31;
        this.currentNode = node;
        refresh();
        pager.removeCallbacks(updater);
        // Removing any pending updater before posting means several bindNode calls in one frame
        // cause a single rebuild, using the last node. The refresh above runs while the adapter
        // still holds the previous root, which is swapped in only when the updater runs.
        pager.post(updater);
    }

    /**
     * Handles a tap on cell childIndex of page groupIndex. A nested TreeNode only navigates and
     * returns. A catalog entry with height -10 opens the photo container and returns. Gift and
     * other catalog entries call the listener, and then the tap is stored on the node as the
     * selection. Any exception, for example a -1 adapter position during a layout change or a
     * non-list group, is logged under a fixed tag, and nothing else changes.
     */
    public void onChildClicked(TreeNode node, int groupIndex, int childIndex) {
        AloStatic.AlO_PACK += 31;
        if (node != null) {
            try {
                if (node.items != null) {
                    List<Object> items = (List<Object>) node.items.get(groupIndex);
                    if (items != null) {
                        Object object = items.get(childIndex);
                        if (object instanceof TreeNode) {
                            TreeNode nested = (TreeNode) object;
                            // The tag is the first navigation target; the subtitle is used only
                            // when the tag is blank, and with both blank the tap does nothing.
                            if (!StringFormatter.isBlank(nested.tag)) {
                                Navigator2.navigate(getContext(), nested.tag);
                            } else if (!StringFormatter.isBlank(nested.subtitle)) {
                                Navigator2.navigate(getContext(), nested.subtitle);
                            }
                            return;
                        } else if (object instanceof GiftSendListener) {
                            listener.onMediaSelected(node, (GiftSendListener) object);
                        } else if (object instanceof CatalogNode) {
                            CatalogNode catalog = (CatalogNode) object;
                            // The photo container is opened with the entry's summary as its title
                            // and a fixed scale factor, and the dialog manager's items are
                            // refreshed.
                            if (catalog.height == -10) {
                                final Bundle args = new Bundle();
                                args.putString(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_TITLE, catalog.summary);
                                args.putFloat(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_SCALE, 1.304f);
                                RoomDialogManager.getInstance().openPhotoContainer(args);
                                RoomDialogManager.getInstance().refreshItems();
                                return;
                            } else {
                                // Signed-out users are stopped with a toast only when the entry
                                // names a config key (reason) whose stored value is blank. An
                                // entry with an empty reason passes through.
                                if (!Profile24XYPHProfileServiceRouter.isLoggedIn()) {
                                    if (!TextUtils.isEmpty(catalog.reason)
                                            && StringFormatter.isBlank(ConfigStore.getInstance().getValue(catalog.reason))) {
                                        ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getAppContext(), R.string.ane);
                                        return;
                                    }
                                }
                                // The cache is cleared on the first such tap only, because the
                                // shared static flag is then set to false. bindChild also reads
                                // that flag, so later binds no longer show the shimmer badge.
                                if (StringDecoder.decode("VA===").equals(catalog.alias) && enabled) {
                                    LocalCache.getInstance().clear();
                                    enabled = false;
                                }
                                listener.onItemSelected(node, (CatalogNode) object);
                            }
                        }
                        // Gift entries, catalog entries that get this far and entries of any other
                        // type all reach this point. Example: with group 0, child 3 selected,
                        // tapping group 2, child 1 sets endIndex to 2 and selectedIndex to 1.
                        // Pages 2 and 0 are rebound, page 0 gets -1 and its marker disappears.
                        int oldIndex = node.endIndex;
                        node.endIndex = groupIndex;
                        node.selectedIndex = childIndex;

                        pager.getAdapter().notifyItemChanged(groupIndex);
                        // On the first selection endIndex is still negative, so only the new page
                        // is rebound.
                        if (oldIndex >= 0) {
                            pager.getAdapter().notifyItemChanged(oldIndex);
                        }
                    }
                }
            } catch (Exception e) {
                AsyncBuglyLogger.logThrowable(StringDecoder.decode("Ny4q="), e);
            }

        }
    }

    /**
     * Affects only dots painted later; dots already in the row keep their backgrounds until
     * updateIndicator or createIndicator paints them again.
     */
    public void setIndicatorDrawables(int selected, int unselected) {
        AloStatic.AlO_PACK += 31;
        this.selectedDrawable = selected;
        this.unselectedDrawable = unselected;
    }

    static {
        StringDecoder.decode("JAYLWjcFCgcxExMc=");
    }

    /**
     * Shared by all instances and started from LocalCache. It controls both the one-time cache
     * clear in onChildClicked and the shimmer badge in bindChild.
     */
    public static boolean enabled = LocalCache.getInstance().isEnabled();

    /**
     * Adapter for page view pager.
     *
     */
    public final class PortalNodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Null until the first updater run, and the page count is zero while it is null.
         */
        public TreeNode rootNode = null;

        private PortalNodeAdapter() {
        }

        @Override
        public int getItemCount() {
            AloStatic.AlO_PACK += 31;
            // One page for each entry of rootNode.items; each entry is expected to be a List of
            // cell objects.
            return rootNode == null || rootNode.items == null ? 0 : rootNode.items.size();
        }

        @Override
        public long getItemId(int position) {
            AloStatic.AlO_PACK += 31;
            // Ids are positions, so a page keeps its id when rootNode is swapped, and
            // notifyDataSetChanged rebinds existing holders rather than recreating them.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AloStatic.AlO_PACK += 31;
            return createGroupHolder(parent, viewType);
        }

        @Override
        public int getItemViewType(int position) {
            AloStatic.AlO_PACK += 31;
            // Only called when getItemCount is above zero, so rootNode is not null here.
            // createGroupHolder ignores the type, so both values give the same kind of page.
            return rootNode.type == -4? 1: 2;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AloStatic.AlO_PACK += 31;
            bindGroup((GroupViewHolder) holder, position);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            AloStatic.AlO_PACK += 31;
            // Removing the item animator means notifyItemChanged from onChildClicked redraws a
            // page at once, with no cross-fade.
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(null);
            final RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            if (itemAnimator != null) {
                itemAnimator.setChangeDuration(0L);
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            super.onAttachedToRecyclerView(recyclerView);
        }

        public GroupViewHolder createGroupHolder(ViewGroup parent, int viewType) {
            AloStatic.AlO_PACK += 31;
            // Each page is a bare RecyclerView built in code; GroupViewHolder gives it its layout
            // manager and adapter.
            return new GroupViewHolder(new RecyclerView(getContext()));
        }

        /**
         * A page gets the stored child selection only when it is the group recorded in
         * rootNode.endIndex; every other page gets -1. Errors such as a group entry that is not a
         * List are swallowed, so that page keeps its previous cells.
         */
        public void bindGroup(GroupViewHolder holder, int position) {
            AloStatic.AlO_PACK += 31;
            try {
                List<Object> data = (List<Object>) rootNode.items.get(position);
                holder.bindItems(data, holder.getLayoutPosition() == rootNode.endIndex ? rootNode.selectedIndex : -1);
            } catch (Exception ignored) {
            }
        }

        /** Page holder: a RecyclerView grid showing one group of items. */
        public final class GroupViewHolder extends RecyclerView.ViewHolder{

            public final ImageOptions options = new ImageOptions.Builder()
                    .setBitmapConfig(Bitmap.Config.ARGB_8888)
                    .setSize(Integer.MIN_VALUE, Integer.MIN_VALUE).enableOverride()
                    .build();

            /**
             * Private copy of the group's list, refilled by bindItems, so the child adapter reads
             * a list that changes only on rebind.
             */
            public final ArrayList<Object> items = new ArrayList<>();
            /**
             * Child index that shows the selection marker (view m7); -1 means no cell on this page
             * is selected.
             */
            public int selectedPosition = -1;

            public final RecyclerView.Adapter childAdapter = new RecyclerView.Adapter() {
                @Override
                public int getItemViewType(int position) {
                    // Nested TreeNode cells get type 2, which selects the wide layout and a
                    // two-span cell. Everything else, or an index that throws, gets type 1.
                    AloStatic.AlO_PACK += 31;
                    int viewType = 1;
                    try {
                        if (items.get(position) instanceof TreeNode) {
                            viewType = 2;
                        }
                    } catch (Exception ignored) {
                    }
                    return viewType;
                }

                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    AloStatic.AlO_PACK += 31;
                    return createChildHolder(parent, viewType);
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    AloStatic.AlO_PACK += 31;
                    bindChild((ItemViewHolder2) holder, position);
                }

                @Override
                public int getItemCount() {
                    AloStatic.AlO_PACK += 31;
                    return items.size();
                }

                public ItemViewHolder2 createChildHolder(ViewGroup parent, int viewType) {
                    AloStatic.AlO_PACK += 31;
                    final LayoutInflater inflater = LayoutInflater.from(getContext());
                    final ItemViewHolder2 holder = new ItemViewHolder2(inflater.inflate(viewType == 2 ? R.layout.jf : R.layout.k6, parent, false));
                    // Both positions are read when the tap happens, not when the holder is made,
                    // so a recycled cell reports the page and slot it has at that moment. rootNode
                    // is also read at tap time.
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AloStatic.AlO_PACK += 31;
                            onChildClicked(rootNode, GroupViewHolder.this.getAdapterPosition(), holder.getAdapterPosition());
                        }
                    };
                    holder.itemView.setOnClickListener(listener);

                    return holder;
                }

                // Fills one cell by entry type. The gift and catalog branches share one layout, so
                // each branch sets or hides every optional view a recycled cell may still show
                // from its previous entry. Any exception ends the bind, and the views not yet set
                // keep their old state.
                public void bindChild(ItemViewHolder2 holder, int position) {
                    AloStatic.AlO_PACK += 31;
                    try {
                        Object object = items.get(position);
                        if (object instanceof TreeNode) {
                            // A nested node's title is used as the image source, drawn
                            // center-cropped with rounded corners.
                            ImageLoader2.getInstance()
                                    .loadImage(((TreeNode) object).title, (ImageView) holder.findView(R.id.nb),
                                            new ImageOptions.Builder()
                                                    .scaleType(ImageView.ScaleType.CENTER_CROP)
                                                    .radius(DensityUtils2.RADIUS_DP)
                                                    .build());

                        } else if (object instanceof GiftSendListener) {
                            GiftSendListener gift = (GiftSendListener) object;
                            int textResId, iconResId;
                            // Gift type 2 and type 3 have their own label and icon; every other
                            // type, including unknown ones, uses the third pair.
                            switch (gift.getType()) {
                                case 2:
                                    textResId = R.string.a78;
                                    iconResId = R.drawable.aeu;
                                    break;
                                case 3:
                                    textResId = R.string.a7_;
                                    iconResId = R.drawable.aew;
                                    break;
                                default:
                                    textResId = R.string.a79;
                                    iconResId = R.drawable.aev;
                                    break;
                            }

                            holder.setTextRes(R.id.m9, textResId);
                            holder.setText(R.id.m8, String.valueOf(gift.getCount()));
                            holder.setVisibility(R.id.m8, VISIBLE);
                            ((TextView) holder.findView(R.id.m8)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

                            ImageLoader2.getInstance()
                                    .cancelImage(iconResId, (ImageView) holder.findView(R.id.m_));

                            // The catalog-only views (duration, width, path, preview, item) and
                            // the shimmer are hidden so that a cell last used for a catalog entry
                            // shows none of them.
                            holder.setVisibility(R.id.m7, selectedPosition == position ? VISIBLE : GONE);
                            holder.setVisibility(R.id.aqh, GONE);
                            holder.setVisibility(R.id.aur, GONE);
                            holder.setVisibility(R.id.rp, GONE);
                            holder.setVisibility(R.id.te, GONE);
                            holder.setVisibility(R.id.p8, GONE);
                            UAHTTPOperationView giftShimmerView = (UAHTTPOperationView) holder.findView(R.id.al4);
                            if (null != giftShimmerView) {
                                giftShimmerView.setVisibility(GONE);
                                giftShimmerView.stopShimmer();
                            }
                        } else if (object instanceof CatalogNode) {
                            CatalogNode leaf = (CatalogNode) object;
                            // When the entry has children, the last enabled child is drawn instead
                            // of the entry itself. Example: children [A on, B off, C on] draw C.
                            // If no child is enabled, the entry itself is drawn.
                            final List<CatalogNode> children = leaf.children;
                            if (leaf.childCount > 0 && children != null && children.size() > 0) {
                                for (int i = 0; i < children.size(); i++) {
                                    CatalogNode ele = children.get(i);
                                    if (ele.enabled) {
                                        leaf = ele;
                                    }
                                }
                            }

                            holder.setText(R.id.m9, leaf.hash);
                            ImageLoader2.getInstance().cancelImage(leaf.mime, (ImageView) holder.findView(R.id.m_));

                            // The width and duration views come from ViewStubs and are null until
                            // first needed, so each branch below inflates the stub on demand or
                            // skips a view that was never inflated.
                            TextView dateView = (TextView) holder.findView(R.id.m8);
                            TextView widthView = (TextView) holder.findView(R.id.aur);
                            TextView durationView = (TextView) holder.findView(R.id.aqh);

                            // With a positive version, the count view shows the index if it is
                            // positive, otherwise the quality, otherwise a fixed string. The
                            // trailing icon for an index depends on whether owner matches one
                            // fixed value.
                            if (leaf.version > 0) {
                                if (leaf.index > 0) {
                                    dateView.setText("" + leaf.index);
                                    if (StringDecoder.decode("AQoMQA===").equals(leaf.owner)) {
                                        dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.yc, 0);
                                    } else {
                                        dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ym, 0);
                                    }
                                } else if (leaf.quality > 0) {
                                    dateView.setText(String.valueOf(leaf.quality));
                                    dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.a7n, 0);
                                } else {
                                    dateView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.uv));
                                    dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                                }

                                if (leaf.width > 0) {
                                    if (null == widthView) {
                                        final ViewStub widthStub = (ViewStub) holder.findView(R.id.bnl);
                                        if (null != widthStub) {
                                            widthView = (TextView) widthStub.inflate().findViewById(R.id.aur);
                                        }
                                    }
                                    if (null != widthView) {
                                        widthView.setVisibility(VISIBLE);
                                        widthView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b32), String.valueOf(leaf.width)));
                                    }
                                } else {
                                    if (null != widthView) {
                                        widthView.setVisibility(GONE);
                                    }
                                }

                                if (leaf.duration > 0) {
                                    if (null == durationView) {
                                        final ViewStub durationStub = (ViewStub) holder.findView(R.id.bn9);
                                        if (null != durationStub) {
                                            durationView = (TextView) durationStub.inflate().findViewById(R.id.aqh);
                                        }
                                    }
                                    if (null != durationView) {
                                        durationView.setVisibility(leaf.duration > 0 ? VISIBLE : GONE);
                                        // This line shows order, not duration: an order of 1 uses
                                        // its own string, and any other order is formatted into a
                                        // second string.
                                        durationView.setText((leaf.order == 1)
                                                ? Profile24XYPHProfileServiceRouter.getString(R.string.qt)
                                                : StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.qu), leaf.order));
                                    }
                                } else {
                                    if (null != durationView) {
                                        durationView.setVisibility(GONE);
                                    }
                                }
                            } else {
                                // With no positive version, the index is shown even when it is
                                // zero or negative, and the width and duration views are hidden.
                                dateView.setText("" + leaf.index);
                                if (StringDecoder.decode("AQoMQA===").equals(leaf.owner)) {
                                    dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.yc, 0);
                                } else {
                                    dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ym, 0);
                                }

                                if (null != durationView) {
                                    durationView.setVisibility(GONE);
                                }

                                if (null != widthView) {
                                    widthView.setVisibility(GONE);
                                }
                            }

                            // INVISIBLE rather than GONE keeps the cell's layout steady. Example:
                            // version 1 with index, quality and height all 0 sets the fixed string
                            // but keeps it hidden.
                            if (leaf.height > 0 || leaf.index > 0 || leaf.quality > 0) {
                                dateView.setVisibility(VISIBLE);
                            } else {
                                dateView.setVisibility(INVISIBLE);
                            }

                            ImageView pathView = (ImageView) holder.findView(R.id.rp);
                            ImageView previewView = (ImageView) holder.findView(R.id.te);
                            ImageView itemView = (ImageView) holder.findView(R.id.p8);
                            UAHTTPOperationView shimmerView = (UAHTTPOperationView) holder.findView(R.id.al4);
                            if (!TextUtils.isEmpty(leaf.reference)) {
                                pathView.setVisibility(VISIBLE);
                                ImageLoader2.getInstance()
                                        .loadImage(leaf.reference, pathView, options);
                            } else {
                                pathView.setVisibility(GONE);
                            }
                            // The badge branch needs both the matching alias and the shared static
                            // flag. After the first matching tap clears the flag, such entries
                            // fall through to the title image.
                            if (StringDecoder.decode("VA===").equals(leaf.alias) && enabled) {
                                previewView.setVisibility(VISIBLE);
                                ImageLoader2.getInstance().loadImage(R.drawable.a7r, previewView, options);
                                if (null == shimmerView) {
                                    final ViewStub shimmerState = (ViewStub) holder.findView(R.id.bnn);
                                    if (null != shimmerState) {
                                        shimmerView = (UAHTTPOperationView) shimmerState.inflate().findViewById(R.id.al4);
                                    }
                                }
                                if (null != shimmerView) {
                                    shimmerView.setVisibility(VISIBLE);
                                    shimmerView.startShimmer();
                                }
                            } else if (!TextUtils.isEmpty(leaf.title)) {
                                previewView.setVisibility(VISIBLE);
                                ImageLoader2.getInstance().loadImage(leaf.title, previewView, options);
                                if (null != shimmerView) {
                                    shimmerView.setVisibility(GONE);
                                    shimmerView.stopShimmer();
                                }
                            } else {
                                previewView.setVisibility(GONE);
                                if (null != shimmerView) {
                                    shimmerView.setVisibility(GONE);
                                    shimmerView.stopShimmer();
                                }
                            }

                            // The item image is inflated from its stub on first use and then
                            // reused for later binds of this cell.
                            if (!TextUtils.isEmpty(leaf.path)) {
                                if (null == itemView) {
                                    final ViewStub itemStub = (ViewStub) holder.findView(R.id.bn7);
                                    if (null != itemStub) {
                                        itemView = (ImageView) itemStub.inflate().findViewById(R.id.p8);
                                    }
                                }
                                itemView.setVisibility(VISIBLE);
                                ImageLoader2.getInstance().loadImage(leaf.path, itemView, options);
                            } else {
                                if (null != itemView) {
                                    itemView.setVisibility(GONE);
                                }
                            }

                            // The selection marker shows only on the cell whose position equals
                            // the page's selectedPosition.
                            holder.setVisibility(R.id.m7, selectedPosition == position ? VISIBLE : GONE);
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public long getItemId(int position) {
                    AloStatic.AlO_PACK += 31;
                    return position;
                }
            };

            public GroupViewHolder(RecyclerView itemView) {
                super(itemView);
                // Each page fills the pager. Stable ids are set here, before setAdapter below,
                // because the adapter cannot change them once it is attached.
                itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                itemView.setHasFixedSize(true);
                childAdapter.setHasStableIds(true);
                itemView.setItemAnimator(null);
                final RecyclerView.ItemAnimator itemAnimator = itemView.getItemAnimator();
                if (itemAnimator != null) {
                    itemAnimator.setChangeDuration(0L);
                    ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                }

                /* Grid layout: nested node items span two columns. */
                final LynxKryptonManager layoutManager = new LynxKryptonManager(getContext(), rootNode.padding);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                      AloStatic.AlO_PACK += 31;
                      return childAdapter.getItemViewType(position) != 2
                                ? 1
                                : 2;
                    }
                });
                itemView.setLayoutManager(layoutManager);
                itemView.setAdapter(childAdapter);
            }

            /**
             * Copies the incoming list and replaces the selection, then rebinds every cell. A
             * later change to the source list shows only after the next bindGroup.
             */
            public void bindItems(List<Object> items, int selectedPosition) {
                AloStatic.AlO_PACK += 31;
                this.items.clear();
                this.items.addAll(items);
                this.selectedPosition = selectedPosition;
                childAdapter.notifyDataSetChanged();
            }
        }

    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    /**
     * Takes the first dot from the recycle pool under its lock, or builds a new one with a 3.34 dp
     * margin on each side if the pool is empty or the dot still has a parent. Either way the dot
     * starts with the unselected drawable, so a reused dot never keeps an old highlight.
     */
    public ImageView createIndicator() {
        AloStatic.AlO_PACK += 31;
        ImageView dot = null;
        synchronized (recycledViews) {
            if (!recycledViews.isEmpty()) {
                dot = recycledViews.remove(0);
            }
        }
        if (dot == null || dot.getParent() != null) {
            dot = new ImageView(getContext());
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            p.setMarginStart(DensityUtils2.dpToPx(3.34f));
            p.setMarginEnd(DensityUtils2.dpToPx(3.34f));
            dot.setLayoutParams(p);
        }
        dot.setBackgroundResource(unselectedDrawable);
        return dot;
    }

    /**
     * Holds dots removed by the updater so that later nodes with more pages can reuse them; a
     * reused dot keeps its original layout params.
     */
    public final ArrayList<ImageView> recycledViews = new ArrayList<>();
    /**
     * Applies currentNode. Example: with 5 dots and a node of 3 groups, dots 4 and 3 move to the
     * pool in that order. A later node of 6 groups takes those two back and builds one new dot.
     * The pager then returns to page 0, and dot 0 is painted explicitly, because setCurrentItem(0)
     * does not report a page change when the pager is already on page 0.
     */
    public final Runnable updater = new Runnable() {

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            ((PortalNodeAdapter) pager.getAdapter()).rootNode = currentNode;
            pager.getAdapter().notifyDataSetChanged();

            /* update indicator */
            int total = pager.getAdapter().getItemCount();
            // The row is made visible even when the node has no groups; it then has no dots, and
            // updateIndicator(0) finds nothing to paint.
            indicatorContainer.setVisibility(View.VISIBLE);

            int childCount = indicatorContainer.getChildCount();
            while (childCount > total) {
                View child = indicatorContainer.getChildAt(--childCount);
                if (child != null) {
                    if (child instanceof ImageView) {
                        recycledViews.add((ImageView) child);
                    }
                    indicatorContainer.removeView(child);
                }
            }
            while (childCount < total) {
                indicatorContainer.addView(createIndicator());
                childCount++;
            }
            pager.setCurrentItem(0);
            updateIndicator(0);
        }

    };

    public void clearState() {
        AloStatic.AlO_PACK += 31;
    }

}
