/*
 * Binds a list of BadgeInfo rows, each showing an avatar, a title, a rank line, a level and a
 * nested horizontal list of small items. onCreateItemViewHolder gives each row its own inner
 * RecyclerView with a ContentAdapter. onBindViewHolder fills the row's views and rebuilds that
 * inner list from the badge's fields. Avatar and row clicks go through static wrappers to private
 * handlers, which act only for a row without detail or the signed-in account's own row. The two
 * constructor ints, style and kind, change how every row is drawn.
 */
package recoed.revocation.accounta.networktype.copolar;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.CubeTabVisitDataBizView;
import recoed.revocation.about.MDSwitcherAbilityView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout;

import unnamed.BadgeInfo;
import unnamed.BaseListAdapter;
import unnamed.ContentAdapter;
import unnamed.FormatHelper;
import unnamed.ItemViewHolder2;
import unnamed.ImageLoader2;
import unnamed.ParcelItem;
import unnamed.RoomManager;
import unnamed.ServerConfig3;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TrackedEvent;

public final class NAMLogProtocolAdapter extends BaseListAdapter<BadgeInfo> {
    /**
     * Drawable id shown before the rank text; 0 shows no icon and appends string ait to the rank
     * instead.
     */
    public final int style;
    /**
     * When 3, every row's inner list also gets an icon item from getIconResource.
     */
    public final int kind;

    public NAMLogProtocolAdapter(int n, int n2) {
        this.style = n;
        this.kind = n2;
    }

    /**
     * Static entry points called from the click lambdas set in onBindViewHolder; they only forward
     * to the private handlers.
     */
    public static void onAvatarClick(BadgeInfo badgeInfo, NAMLogProtocolAdapter adapter, View view) {
        handleAvatarClick(badgeInfo, adapter, view);
    }

    public static void onItemClick(BadgeInfo badgeInfo, NAMLogProtocolAdapter adapter, View view) {
        handleDetailClick(badgeInfo, adapter, view);
    }

    private static final void handleAvatarClick(BadgeInfo badgeInfo, NAMLogProtocolAdapter adapter, View view) {
        AloStatic.AlO_PACK += 31;
        // Acts only when the badge has no detail or its getCount() equals the signed-in uid;
        // otherwise the click does nothing.
        if (badgeInfo.detail == null || Profile24XYPHProfileServiceRouter.getAccount().getUid() == badgeInfo.getCount()) {
            // A set room id enters that room, otherwise the profile page opens
            if (badgeInfo.color != 0) {
                ServerConfig3 serverConfig3 = new ServerConfig3();
                // The room id is color written as a decimal string, so color 1234 sets mobile
                // "1234"; getCount() goes in as the second argument of enterRoomWithMode.
                serverConfig3.setMobile("" + badgeInfo.color);
                RoomManager.getInstance().enterRoomWithMode(serverConfig3, badgeInfo.getCount());
                FormatHelper.sendEvent("EQACQz4DHRQEAA===",
                        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY=="))
                        .addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("hvPFyOnTiOTJlPzOy8XEleDg=")), "");
            } else {
                PTalosFullScreenViewControllerActivity.openPage(adapter.context, badgeInfo.getCount());
            }
        }
    }

    private static final void handleDetailClick(BadgeInfo badgeInfo, NAMLogProtocolAdapter adapter, View view) {
        AloStatic.AlO_PACK += 31;
        // Same guard as the avatar click, but this path always opens the page for getCount() and
        // never enters a room.
        if (badgeInfo.detail == null || Profile24XYPHProfileServiceRouter.getAccount().getUid() == badgeInfo.getCount()) {
            PTalosFullScreenViewControllerActivity.openPage(adapter.context, badgeInfo.getCount());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder2 viewHolder = FormatHelper.createHolder(parent, "parent", parent, R.layout.vd);
        RecyclerView recyclerView = (RecyclerView) viewHolder.getView(R.id.abx);
        Context context = recyclerView.getContext();
        boolean rtl = StringFormatter.isRtl();
        recyclerView.setLayoutManager(new NAMLogProtocolAdapter$onCreateItemViewHolder$layoutManager$1(context, rtl));
        recyclerView.setAdapter(new ContentAdapter());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder2 holder = (ItemViewHolder2) viewHolder;
        BadgeInfo badgeInfo = this.getItem(position);
        // 8 is View.GONE; both markers are hidden first because holders are recycled and an
        // earlier bind may have shown them.
        int gone = 8;
        holder.setVisibility(R.id.xr, 8);
        holder.setVisibility(R.id.ba9, 8);
        SkeletonView19SkeletonFlowHandlerLayout skeletonView19SkeletonFlowHandlerLayout = (SkeletonView19SkeletonFlowHandlerLayout) holder.getView(R.id.az4);
        skeletonView19SkeletonFlowHandlerLayout.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        skeletonView19SkeletonFlowHandlerLayout.getTitleView().setTextColor(this.context.getResources().getColor(R.color.a_));
        skeletonView19SkeletonFlowHandlerLayout.setCommentaryState(badgeInfo.priority);
        int tagIndex = 0;
        // Someone else's row with detail shows the detail's image code and label; otherwise the
        // badge's own hint and title are used, and only that branch can show a marker.
        if (badgeInfo.detail != null && badgeInfo.getCount() != Profile24XYPHProfileServiceRouter.getAccount().getUid()) {
            ImageLoader2.getInstance().cancelImage(badgeInfo.detail.getCode(), (ImageView) holder.getView(R.id.p1));
            skeletonView19SkeletonFlowHandlerLayout.setTitleText(badgeInfo.detail.getLabel());
        } else {
            ImageLoader2.getInstance().cancelImage(badgeInfo.getHint(), (ImageView) holder.getView(R.id.p1));
            skeletonView19SkeletonFlowHandlerLayout.setTitleText(badgeInfo.getTitle());
            if (badgeInfo.color != 0) {
                // 0 is View.VISIBLE; a nonzero color shows marker xr and skips the pixels check
                // entirely.
                holder.setVisibility(R.id.xr, 0);
            } else {
                int[] pixels = badgeInfo.pixels;
                if (pixels != null && pixels.length > 0) {
                    // An empty pixels array leaves the marker hidden. The marker is visible
                    // only when the first entry is 0.
                    holder.setVisibility(R.id.ba9, pixels[0] == 0 ? 0 : gone);
                }
            }
        }
        // With style 0 the text is the formatted rank followed by string ait and no icon; with a
        // nonzero style it is the rank alone with that drawable at the start.
        StringBuilder builder = new StringBuilder().append(StringFormatter.formatNumber(badgeInfo.getRank()));
        int drawableRes = this.style;
        holder.setText(R.id.as7, builder.append(drawableRes == 0 ? Profile24XYPHProfileServiceRouter.getString(R.string.ait) : "").toString());
        // Both lambdas capture this position's badgeInfo, so each rebind replaces the previous
        // row's listeners.
        holder.setOnClickListener(R.id.p1, v -> onAvatarClick(badgeInfo, this, v));
        View.OnClickListener itemClickListener = v -> onItemClick(badgeInfo, this, v);
        holder.itemView.setOnClickListener(itemClickListener);
        holder.setText(R.id.avq, StringFormatter.formatLevel(badgeInfo.getLevel()));
        ((TextView) holder.getView(R.id.as7)).setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.abx);
        // Items are added in a fixed order; for example description "12", summary "x", priority 0,
        // sortOrder 3, kind 1 and tags [a, b] give four items: createItem(12, "x"), the sortOrder
        // model, then tag a and tag b.
        List items = new ArrayList<>();
        // Both strings must be non-empty and description must parse to a positive int before the
        // item is added.
        if (!TextUtils.isEmpty(badgeInfo.description) && !TextUtils.isEmpty(badgeInfo.summary) && StringFormatter.parseInt(badgeInfo.description) > 0) {
            items.add(MDSwitcherAbilityView.Companion.createItem(StringFormatter.parseInt(badgeInfo.description), badgeInfo.summary));
        }
        if (badgeInfo.priority > 0) {
            // A positive priority adds a type-4 item holding the resource id
            // StringFormatter.toResId derives from it.
            items.add(new ParcelItem(4, Integer.valueOf(StringFormatter.toResId(badgeInfo.priority))));
        }
        int sortOrder = badgeInfo.sortOrder;
        if (sortOrder > 0) {
            items.add(CubeTabVisitDataBizView.createModel(sortOrder));
        }
        if (this.kind == 3) {
            items.add(new ParcelItem(4, Integer.valueOf(badgeInfo.getIconResource())));
        }
        if (badgeInfo.getTags() != null) {
            List<String> tags = badgeInfo.getTags();
            if (tags != null && tags.size() > 0) {
                int size = tags.size();
                // tagIndex was set to 0 above; each tag becomes one type-2 item.
                for (; tagIndex < size; tagIndex++) {
                    items.add(new ParcelItem(2, tags.get(tagIndex)));
                }
            }
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        ContentAdapter contentAdapter;
        // Items reach the inner list only if its adapter is a ContentAdapter, as
        // onCreateItemViewHolder sets up.
        if (adapter instanceof ContentAdapter) {
            contentAdapter = (ContentAdapter) adapter;
        } else {
            contentAdapter = null;
        }
        if (contentAdapter != null) {
            contentAdapter.setItems(items);
        }
        // Asks the title layout to lay out again after this bind changed its text, size and state.
        holder.getView(R.id.az4).requestLayout();
    }

}
