/*
 * Drives a tree of RecyclerView adapters that show paged catalog entries grouped under TreeNode
 * rows. A row whose node has type 10001 and depth 0 hosts a ViewPager2 with its own nested
 * PortalNodeAdapter, linked back through parent and child, and tab titles taken from the nested
 * nodes. Selecting a page asks DataManager for that node's entries and sets the node's offset to 1
 * while waiting; the load callbacks split results into pages of pageSize, store them in the node,
 * set offset to 2 and redraw the row. Selections climb the parent chain, clearing older selections
 * in ancestors and descendants, until the root adapter hands them to its external listener.
 */
package recoed.whittaker.derived.placehodler.correlation;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import recoed.revocation.about.EPreviewController;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AsyncBuglyLogger;
import unnamed.CatalogNode;
import unnamed.DataManager;
import unnamed.EventTracker;
import unnamed.GiftSendListener;
import unnamed.ItemViewHolder2;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TreeNode;

public final class PortalNodeAdapter extends RecyclerView.Adapter implements EXNearbyPortalItemNodePage.OnItemActionListener, DataManager.PortalRequestListener {

    public static final String TAG = StringDecoder.decode("Mw4fSw8YOxEDMxAYXhUVAg===");
    /**
     * Entries per page when splitting loaded lists; onListLoaded and applyItems both chunk by it.
     */
    public final int pageSize = 8;
    /**
     * Untyped list of TreeNode rows; each position is cast to TreeNode when bound, typed or
     * selected.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Set only for nested adapters made in createItemHolder; selections are forwarded up through
     * it.
     */
    public PortalNodeAdapter parent;
    /**
     * The nested adapter the last forwarded selection came from; set in the else branch of
     * selectItem and selectMedia and dropped by clearChildChain.
     */
    public PortalNodeAdapter child;
    public RecyclerView recyclerView;
    public EXNearbyPortalItemNodePage.OnItemActionListener listener;
    /**
     * Node whose extras currently fill this nested adapter; bindItemView compares it to decide
     * whether to rebuild.
     */
    public TreeNode pendingNode;
    /**
     * Maps a type key to its node so load callbacks can find where to store results; a nested
     * adapter gets a clone of its hosting node's childMap.
     */
    public SparseArray<TreeNode> nodesByType = new SparseArray<>();
    /**
     * The node in this adapter holding the current selection; when it loses it, its endIndex and
     * selectedIndex are reset to -1.
     */
    public TreeNode activeNode = null;
    public int currentType = 0;
    public int currentPosition = 0;
    /**
     * When true, the next applyItems with entries auto-selects the first entry of a visible node;
     * a run of applyItems that does not throw resets it to false.
     */
    public boolean needsReload = false;

    /**
     * Root constructor: parent stays null, so selections end at this listener.
     */
    public PortalNodeAdapter(EXNearbyPortalItemNodePage.OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Nested constructor: listener stays null, so events are passed on to parent instead.
     */
    public PortalNodeAdapter(PortalNodeAdapter parent) {
        this.parent = parent;
    }

    /**
     * Clears this adapter's selection, redraws its row, then does the same for every ancestor.
     */
    public void clearActiveChain() {
        AloStatic.AlO_PACK += 31;
        if (activeNode != null) {
            activeNode.endIndex = -1;
            activeNode.selectedIndex = -1;
            notifyItemChanged(activeNode.startIndex);
            activeNode = null;
        }
        if (parent != null) {
            parent.clearActiveChain();
        }
    }

    /**
     * Clears this adapter's selection, then recurses down the child chain and detaches each child.
     */
    public void clearChildChain() {
        AloStatic.AlO_PACK += 31;
        if (activeNode != null) {
            activeNode.endIndex = -1;
            activeNode.selectedIndex = -1;
            notifyItemChanged(activeNode.startIndex);
            activeNode = null;
        }
        if (child != null) {
            child.clearChildChain();
            child = null;
        }
    }

    /**
     * Handles a selection both where it happened and while it climbs. When source is this, a
     * different previous activeNode is reset and redrawn, the new node becomes active, descendants
     * are cleared, and ancestors are cleared before the event is forwarded with this as source.
     * When source is a child, this adapter only records it as child and forwards. At the root the
     * listener receives the event.
     */
    public void selectItem(TreeNode node, CatalogNode item, PortalNodeAdapter source) {
        AloStatic.AlO_PACK += 31;
        EXNearbyPortalItemNodePage.OnItemActionListener currentListener = listener;
        PortalNodeAdapter currentParent = parent;
        if (source == this) {
            if (activeNode != null && activeNode != node) {
                activeNode.endIndex = -1;
                activeNode.selectedIndex = -1;
                notifyItemChanged(activeNode.startIndex);
            }
            activeNode = node;
            if (child != null) {
                child.clearChildChain();
            }
            if (currentParent != null) {
                // Ancestors are cleared first, so the parent drops its own activeNode; the
                // forwarded call then takes the parent's else branch and only records child.
                currentParent.clearActiveChain();
                currentParent.selectItem(node, item, this);
            } else if (currentListener != null) {
                currentListener.onItemSelected(node, item);
            }
        } else {
            child = source;
            if (currentParent != null) {
                currentParent.selectItem(node, item, this);
            } else if (currentListener != null) {
                currentListener.onItemSelected(node, item);
            }
        }
    }

    /**
     * Same flow as selectItem, but for media entries and ending in onMediaSelected.
     */
    public void selectMedia(TreeNode node, GiftSendListener media, PortalNodeAdapter source) {
        AloStatic.AlO_PACK += 31;
        EXNearbyPortalItemNodePage.OnItemActionListener currentListener = listener;
        PortalNodeAdapter currentParent = parent;
        if (source == this) {
            if (activeNode != null && activeNode != node) {
                activeNode.endIndex = -1;
                activeNode.selectedIndex = -1;
                notifyItemChanged(activeNode.startIndex);
            }
            activeNode = node;
            if (child != null) {
                child.clearChildChain();
            }
            if (currentParent != null) {
                currentParent.clearActiveChain();
                currentParent.selectMedia(node, media, this);
            } else if (currentListener != null) {
                currentListener.onMediaSelected(node, media);
            }
        } else {
            child = source;
            if (currentParent != null) {
                currentParent.selectMedia(node, media, this);
            } else if (currentListener != null) {
                currentListener.onMediaSelected(node, media);
            }
        }
    }

    /**
     * Binds a row by view type: type 2 rows refresh or rebuild the nested pager, other rows
     * configure an EXNearbyPortalItemNodePage.
     */
    public void bindItemView(ItemViewHolder2 holder, int position) {
        AloStatic.AlO_PACK += 31;
        final TreeNode node = (TreeNode)items.get(position);
        if (getItemViewType(position) == 2) {
            ViewPager2 pager = (ViewPager2)holder.getView(R.id.mf);
            PortalNodeAdapter nestedAdapter = (PortalNodeAdapter)pager.getAdapter();
            // Holder already shows this node with a matching page count: only move the pager to
            // the saved page and rerun page selection for it.
            if (nestedAdapter.pendingNode == node && nestedAdapter.getItemCount() == node.childMap.size()) {
                if (node.endIndex >= 0) {
                    pager.setCurrentItem(node.endIndex);
                    nestedAdapter.notifyItemChanged(node.endIndex);
                    nestedAdapter.onPageSelected(node.endIndex);
                }
            } else {
                // Rebuild: copy this adapter's position and type, drop nested selections, then
                // replace the pages with node.extras.
                nestedAdapter.setPosition(currentPosition, currentType);
                nestedAdapter.clearChildChain();
                nestedAdapter.pendingNode = node;
                // SparseArray.clone is shallow, so the nested map shares the TreeNode objects and
                // results stored by the nested adapter are visible through node.childMap.
                nestedAdapter.nodesByType = node.childMap.clone();
                ArrayList nestedItems = nestedAdapter.items;
                nestedItems.clear();
                nestedItems.addAll(node.extras);
                nestedAdapter.notifyDataSetChanged();
                // Restores the saved selection: endIndex picks the page list and selectedIndex the
                // entry in it. Index errors are swallowed. If there is no saved page list, page 0
                // is selected instead.
                try {
                    if (node.endIndex >= 0) {
                        if (node.items != null) {
                            List list = (List)node.items.get(node.endIndex);
                            if (list != null) {
                                // A selectedIndex of -1 with endIndex >= 0 throws here, and the
                                // catch below ends the restore without selecting a page.
                                Object item = list.get(node.selectedIndex);
                                if (item instanceof GiftSendListener) {
                                    nestedAdapter.onMediaSelected(node, (GiftSendListener)item);
                                } else if (item instanceof CatalogNode) {
                                    nestedAdapter.onItemSelected(node, (CatalogNode)item);
                                }
                                // The pager jumps without smooth scrolling, and the return skips
                                // the fallback to page 0.
                                pager.setCurrentItem(node.endIndex, false);
                                nestedAdapter.onPageSelected(node.endIndex);
                                return;
                            }
                        }
                        nestedAdapter.onPageSelected(0);
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            EXNearbyPortalItemNodePage portalPage = (EXNearbyPortalItemNodePage)holder.itemView;
            portalPage.setTitle(node.label);
            // A childless node whose offset is 1, set when its request was sent, shows the toolbar
            // with an empty title; any other node hides the toolbar.
            if (node.isChildless() && node.offset == 1) {
                portalPage.setTitle("");
                portalPage.showToolbar();
            } else {
                portalPage.hideToolbar();
            }
            portalPage.bindNode(node);
        }
    }

    /**
     * View type 2 builds a holder with a ViewPager2 backed by a new nested adapter whose parent is
     * this; other types inflate a page view that reports selections to this adapter.
     */
    public ItemViewHolder2 createItemHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        if (viewType == 2) {
            ItemViewHolder2 holder = new ItemViewHolder2(parent, R.layout.jg);
            ViewPager2 pager = (ViewPager2)holder.getView(R.id.mf);
            final PortalNodeAdapter nestedAdapter = new PortalNodeAdapter(this);
            // Page changes are forwarded so the nested adapter starts loading the newly shown
            // page.
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    AloStatic.AlO_PACK += 31;
                    super.onPageSelected(position);
                    nestedAdapter.onPageSelected(position);
                }
            });
            pager.setAdapter(nestedAdapter);
            ((EPreviewController)holder.getView(R.id.amr)).setupWithPager(pager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(TabLayout.Tab tab, int position) {
                    AloStatic.AlO_PACK += 31;
                    // An index outside the nested items is ignored and the tab keeps its current
                    // text.
                    try {
                        tab.setText(((TreeNode)nestedAdapter.items.get(position)).name);
                    } catch (Exception ignored) {
                    }
                }
            });
            return holder;
        }
        ItemViewHolder2 holder = new ItemViewHolder2(parent, R.layout.jd);
        ((EXNearbyPortalItemNodePage)holder.itemView).setOnItemActionListener(this);
        return holder;
    }

    @Override
    public void onMediaSelected(TreeNode node, GiftSendListener media) {
        AloStatic.AlO_PACK += 31;
        selectMedia(node, media, this);
    }

    @Override
    public void onItemSelected(TreeNode node, CatalogNode item) {
        AloStatic.AlO_PACK += 31;
        selectItem(node, item, this);
    }

    /**
     * Stores a list result in the node keyed -4. With entries, they are split into pages of
     * pageSize, for example 19 entries give 3 pages of 8, 8 and 3; with none, the pages are
     * cleared and the label is set to a fallback string. success is not read. If no node is keyed
     * -4, get returns null and the resulting exception is logged.
     */
    public void onListLoaded(boolean success, List<GiftSendListener> medias) {
        AloStatic.AlO_PACK += 31;
        try {
            int count;
            int index;
            int amount;
            int i;
            TreeNode favoriteNode = nodesByType.get(-4);
            favoriteNode.offset = 2;
            int pageSize = this.pageSize;
            List nodeItems = favoriteNode.items;
            if (medias != null && !medias.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                amount = medias.size();
                count = amount / pageSize + (amount % pageSize == 0 ? 0 : 1);
                for (index = 0; index < count; ++index) {
                    i = index * pageSize;
                    // Each page is a fixed-size copy made from toArray, so later changes to medias
                    // do not reach it.
                    arrayList.add(Arrays.asList(medias.subList(i, Math.min(i + pageSize, amount)).toArray()));
                }
                favoriteNode.label = "";
                nodeItems.clear();
                nodeItems.addAll(arrayList);
            } else {
                favoriteNode.label = Profile24XYPHProfileServiceRouter.getString(R.string.a6c);
                nodeItems.clear();
            }
            notifyItemChanged(favoriteNode.startIndex);
        } catch (Exception e) {
            AsyncBuglyLogger.logThrowable(TAG, e);
        }
    }

    public void onRecommendLoaded(boolean success, ArrayList<CatalogNode> items) {
        AloStatic.AlO_PACK += 31;
        applyItems(success, -5, items);
    }

    public void onFavoriteLoaded(boolean success, ArrayList<CatalogNode> items) {
        AloStatic.AlO_PACK += 31;
        applyItems(success, -3, items);
    }

    /**
     * Applied only when the position argument equals currentType. For flag 10001 the node key is
     * parsed from query, the same form as the String.valueOf(node.depth) that loadFromNetwork
     * sends for such nodes; otherwise flag itself is the key.
     */
    public void onSearchLoaded(boolean success, ArrayList<CatalogNode> items, int position, int flag, String query) {
        AloStatic.AlO_PACK += 31;
        if (position == currentType) {
            applyItems(success, flag == 10001 ? StringFormatter.toInt(query) : flag, items);
        }
    }

    /**
     * Stores results for the node keyed by last and sets its offset to 2. It then either pages the
     * entries or clears them and sets the label to a message chosen by node type, and finally
     * redraws the row.
     */
    public void applyItems(boolean success, int last, List<CatalogNode> item) {
        AloStatic.AlO_PACK += 31;
        TreeNode node;
        int startIndex;
        List nodeItems;
        try {
            node = nodesByType.get(last);
            node.offset = 2;
            startIndex = pageSize;
            nodeItems = node.items;
            int method = 1;
            if (item != null && !item.isEmpty()) {
                int index2;
                boolean need;
                ArrayList arrayList = new ArrayList();
                // Only a type 10001 node with a non-empty title gets the leading slot; types -5,
                // -4 and -3 never do.
                switch (node.type) {
                    case -5:
                    case -4:
                    case -3:
                        need = false;
                        break;
                    default:
                        need = node.type == 10001 && !StringFormatter.isEmpty(node.title);
                }
                // Split into pages; a titled category reserves two slots on the first page and puts the node itself first.
                int max = item.size();
                int count = max + (need ? 2 : 0);
                // Example with need and 19 entries: count 21 gives 3 pages; the first takes 6
                // entries and then gains the node, giving 7, followed by 8 and 5. With 2 or fewer
                // entries nothing is reserved.
                last = count / startIndex + (count % startIndex == 0 ? 0 : 1);
                int old = 0;
                for (int i = 0; i < last; ++i) {
                    int i2;
                    if (need && i == 0 && max > 2) {
                        i2 = 2;
                    } else {
                        i2 = 0;
                    }
                    index2 = Math.min(old + pageSize - i2, max);
                    // Pages are mutable ArrayLists so the node can be inserted at index 0 below.
                    arrayList.add(new ArrayList(Arrays.asList(item.subList(old, index2).toArray())));
                    old = index2;
                }
                if (need && arrayList.size() > 0) {
                    ((List)arrayList.get(0)).add(0, node);
                }
                node.label = "";
                nodeItems.clear();
                nodeItems.addAll(arrayList);
            } else {
                switch (node.type) {
                    case -5:
                        node.label = Profile24XYPHProfileServiceRouter.getString(R.string.ed);
                        break;
                    case -4:
                    case -2:
                    default:
                        node.label = Profile24XYPHProfileServiceRouter.getString(R.string.a6c);
                        break;
                    // Only -3 picks its message by success; -4, -2 and unknown types share one
                    // fallback string.
                    case -3:
                        if (!success) {
                            method = R.string.a6c;
                        } else method = R.string.aac;
                        node.label =
                                Profile24XYPHProfileServiceRouter.getString(method);
                }
                nodeItems.clear();
            }
            // Auto-select: the saved page and entry both become 0, and the first entry is reported
            // through onItemSelected.
            if (node.visible && needsReload && item != null && !item.isEmpty()) {
                node.endIndex = 0;
                node.selectedIndex = node.endIndex;
                onItemSelected(node, item.get(0));
            }
            notifyItemChanged(node.startIndex);
            needsReload = false;
        } catch (Exception e) {
            AsyncBuglyLogger.logThrowable(TAG, e);
        }
    }

    /**
     * Requests a list only for a childless node, setting offset to 1 first so onPageSelected skips
     * the node while the request is pending.
     */
    public void loadItemsFor(TreeNode node) {
        AloStatic.AlO_PACK += 31;
        try {
            if (node.isChildless()) {
                node.offset = 1;
                DataManager.getInstance().requestList(this);
            }
        } catch (Exception e) {
            AsyncBuglyLogger.logThrowable(TAG, e);
        }
    }

    /**
     * Unlike loadItemsFor, this requests whether or not the node is childless, checking only for
     * null.
     */
    public void loadSearch(TreeNode node) {
        AloStatic.AlO_PACK += 31;
        try {
            if (node != null) {
                node.offset = 1;
                DataManager.getInstance().requestFavorites(this);
            }
        } catch (Exception e) {
            AsyncBuglyLogger.logThrowable(TAG, e);
        }
    }

    /**
     * Starts a load for the node at position, chosen by type: -5 calls requestRecommend and tracks
     * an event, -4 requestList, -3 requestFavorites, any other type requestCategory. Type 10001
     * nodes with depth <= 0 and nodes already waiting with offset 1 are skipped. Any exception,
     * including an index outside items, is swallowed.
     */
    public void onPageSelected(final int position) {
        AloStatic.AlO_PACK += 31;
        try {
            final TreeNode node = (TreeNode)items.get(position);
            if (node != null) {
                if (node.type == 10001 && node.depth <= 0) {
                    return;
                }
                if (node.offset == 1) {
                    return;
                }
                switch (node.type) {
                    case -5:
                        loadFromLocal(node);
                        EventTracker.track(317);
                        break;
                    case -4:
                        loadItemsFor(node);
                        break;
                    case -3:
                        loadSearch(node);
                        break;
                    default:
                        loadFromNetwork(node);
                }
                // When a request was started, the row redraw is posted so it runs after this call
                // returns; recyclerView is set in onAttachedToRecyclerView, and before that the
                // null access is caught above.
                if (node.offset == 1) {
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            AloStatic.AlO_PACK += 31;
                            PortalNodeAdapter.this.notifyItemChanged(position);
                        }
                    });
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Only childless nodes are requested; a type 10001 node sends its depth as the query string,
     * any other type sends an empty string.
     */
    public void loadFromNetwork(TreeNode node) {
        AloStatic.AlO_PACK += 31;
        try {
            if (node.isChildless()) {
                node.offset = 1;
                DataManager.getInstance().requestCategory(currentPosition, currentType, node.type, node.type == 10001 ? String.valueOf(node.depth) : "", this);
            }
        } catch (Exception e) {
            AsyncBuglyLogger.logThrowable(TAG, e);
        }
    }

    /**
     * Requests every time it is called, keyed by currentType, without a childless check.
     */
    public void loadFromLocal(TreeNode node) {
        AloStatic.AlO_PACK += 31;
        try {
            node.offset = 1;
            DataManager.getInstance().requestRecommend(currentType, this);
        } catch (Exception e) {
            AsyncBuglyLogger.logThrowable(TAG, e);
        }
    }

    /**
     * Shows the page at position again and loads it when its node holds no entries.
     */
    public void selectIndex(int position) {
        AloStatic.AlO_PACK += 31;
        notifyItemChanged(position);
        onPageSelected(position);
    }

    /**
     * position goes to currentPosition and type to currentType; requestCategory and onSearchLoaded
     * read them in those roles.
     */
    public void setPosition(int position, int type) {
        AloStatic.AlO_PACK += 31;
        currentType = type;
        currentPosition = position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        AloStatic.AlO_PACK += 31;
        // The item animator is removed so change notifications redraw rows without animating, and
        // fixed size tells the RecyclerView that adapter changes do not alter its own size.
        this.recyclerView = recyclerView;
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setItemAnimator(null);
        RecyclerView.ItemAnimator itemAnimator = this.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0L);
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        AloStatic.AlO_PACK += 31;
        return items.size();
    }

    /**
     * Type 2 marks the pager row; createItemHolder and bindItemView branch on the same value.
     */
    @Override
    public int getItemViewType(int position) {
        AloStatic.AlO_PACK += 31;
        TreeNode node = (TreeNode)items.get(position);
        if (node.type == 10001 && node.depth == 0) {
            return 2;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AloStatic.AlO_PACK += 31;
        bindItemView((ItemViewHolder2)holder, position);
    }
}
