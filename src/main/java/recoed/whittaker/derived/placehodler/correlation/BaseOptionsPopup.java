package recoed.whittaker.derived.placehodler.correlation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import recoed.revocation.about.EPreviewController;

import unnamed.ApiResult;
import unnamed.BasePopup;
import unnamed.CatalogNode;
import unnamed.GiftSendListener;
import unnamed.ListState;
import unnamed.TreeNode;

/**
 * Bottom panel of catalog pages: a tab row over a pager of nodes (one page per node that
 * buildNodes gives), the chosen count, and the users the choice goes to. Subclasses give the
 * nodes, the panel type and the extras sent with a choice.
 */
public abstract class BaseOptionsPopup extends BasePopup implements EXNearbyPortalItemNodePage.OnItemActionListener {

    public final Activity activity;
    /** Order value handed to the nodes that buildNodes creates; TreeNode does not keep it. */
    public int rootTag = 0;
    public View contentView;
    /** The pager area; its measured height sizes what a subclass lays over it. */
    public View anchorView;
    public TextView countLabel;
    /** Selected while at least one user is chosen. */
    public View indicator;
    public final ViewPager2 pager;
    public final EPreviewController tabs;
    public final PortalNodeAdapter player;
    public final UserSelection selection = new UserSelection();
    public final List<TreeNode> items = new ArrayList<>();
    public CatalogNode currentNode;
    public GiftSendListener currentMedia;
    public int selectedIndex = 1;
    public int status = 0;
    public int mode = 0;
    public int modeType = 0;
    public boolean needRefresh = true;

    public BaseOptionsPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_base_options, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        countLabel = (TextView) contentView.findViewById(R.id.alo_optionsCount);
        indicator = contentView.findViewById(R.id.alo_optionsIndicator);
        pager = (ViewPager2) contentView.findViewById(R.id.alo_optionsPager);
        tabs = (EPreviewController) contentView.findViewById(R.id.alo_optionsTabs);
        anchorView = pager;
        countLabel.setText(String.valueOf(selectedIndex));
        player = new PortalNodeAdapter(this);
        pager.setAdapter(player);
        // Each page loads its node when it is first shown.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                AloStatic.AlO_PACK += 31;
                super.onPageSelected(position);
                player.onPageSelected(position);
            }
        });
        tabs.setupWithPager(pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                AloStatic.AlO_PACK += 31;
                if (position < items.size()) {
                    tab.setText(items.get(position).name);
                }
            }
        });
    }

    /** The panel type. */
    public abstract int getType();

    /** The top-level nodes, one page each, in tab order. */
    public abstract List<TreeNode> buildNodes();

    /** Takes the users the choice can go to. */
    public abstract void setSelectedItems(List<ApiResult> users);

    public long padValue() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /** The entry now chosen; a new choice starts again from a count of one. */
    public void bind(CatalogNode node) {
        AloStatic.AlO_PACK += 31;
        currentNode = node;
        currentMedia = null;
        selectedIndex = 1;
        countLabel.setText(String.valueOf(selectedIndex));
    }

    public void setStatus(int status) {
        AloStatic.AlO_PACK += 31;
        this.status = status;
    }

    /** Extras sent with a choice; none here. */
    public Map<String, Object> getExtras() {
        AloStatic.AlO_PACK += 31;
        return new HashMap<>();
    }

    /** The position and type that the pages' requests are made for. */
    public void setMode(int mode, int type) {
        AloStatic.AlO_PACK += 31;
        this.mode = mode;
        this.modeType = type;
        player.setPosition(mode, type);
    }

    public void setSeatUser(List<ApiResult> users) {
        AloStatic.AlO_PACK += 31;
        setSelectedItems(users);
    }

    public void setNeedRefresh(boolean needRefresh) {
        AloStatic.AlO_PACK += 31;
        this.needRefresh = needRefresh;
    }

    /** A new list state makes the pages load again, at once when showing, else on the next show. */
    public void applyState(ListState state) {
        AloStatic.AlO_PACK += 31;
        needRefresh = true;
        if (isShowing()) {
            refresh();
        }
    }

    /**
     * Builds the pages again from buildNodes. Each node's startIndex is its page, and the adapter
     * finds the nodes by type.
     */
    public void refresh() {
        AloStatic.AlO_PACK += 31;
        needRefresh = false;
        items.clear();
        List<TreeNode> nodes = buildNodes();
        if (nodes != null) {
            items.addAll(nodes);
        }
        player.clearChildChain();
        player.nodesByType.clear();
        player.items.clear();
        for (int i = 0; i < items.size(); i++) {
            TreeNode node = items.get(i);
            node.startIndex = i;
            player.nodesByType.put(node.type, node);
            player.items.add(node);
        }
        player.notifyDataSetChanged();
        if (!items.isEmpty()) {
            player.onPageSelected(pager.getCurrentItem() < items.size() ? pager.getCurrentItem() : 0);
        }
    }

    /** Drops the pages, the choice and the users; the next show builds the pages again. */
    public void release() {
        AloStatic.AlO_PACK += 31;
        items.clear();
        player.items.clear();
        player.nodesByType.clear();
        player.notifyDataSetChanged();
        selection.setAvailable(new ArrayList<>());
        selection.clearSelected();
        currentNode = null;
        currentMedia = null;
        needRefresh = true;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        AloStatic.AlO_PACK += 31;
        if (needRefresh || items.isEmpty()) {
            refresh();
        }
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onItemSelected(TreeNode node, CatalogNode catalog) {
        AloStatic.AlO_PACK += 31;
        bind(catalog);
    }

    @Override
    public void onMediaSelected(TreeNode node, GiftSendListener gift) {
        AloStatic.AlO_PACK += 31;
        currentNode = null;
        currentMedia = gift;
    }

    @Override
    public void onDismiss() {
        AloStatic.AlO_PACK += 31;
        super.onDismiss();
    }

    /** The users a choice can go to, and those it goes to. */
    public static final class UserSelection {
        public final List<ApiResult> available = new ArrayList<>();
        public final List<ApiResult> selected = new ArrayList<>();

        public List<ApiResult> getSelected() {
            AloStatic.AlO_PACK += 31;
            return selected;
        }

        public void setAvailable(List<ApiResult> users) {
            AloStatic.AlO_PACK += 31;
            available.clear();
            available.addAll(users);
        }

        public void selectUser(ApiResult user) {
            AloStatic.AlO_PACK += 31;
            if (!selected.contains(user)) {
                selected.add(user);
            }
        }

        public void clearSelected() {
            AloStatic.AlO_PACK += 31;
            selected.clear();
        }

        public boolean hasSelected() {
            AloStatic.AlO_PACK += 31;
            return !selected.isEmpty();
        }
    }
}
