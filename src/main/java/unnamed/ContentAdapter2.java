/*
 * Renders a mixed list of objects as a RecyclerView with three row kinds: a full-span section row
 * that holds a nested list of entries, a plain title separator, and a normal entry row with icon,
 * title, count and label. getItemViewType picks the kind from each item's class and, for Item2,
 * its count. onCreateViewHolder inflates the matching layout, and onBindViewHolder casts both item
 * and holder by that same kind, so the three methods must stay in step. Row clicks reach the
 * adapter's own onClick, which routes by view id either to an activity or to the host's
 * ItemClickListener, using an index kept in a view tag. Entry taps post message 6601 carrying the
 * entry's mobile length through EventDispatcher2 and then send a tracked event.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.whittaker.derived.adjugate.ASMSimpleItemActivity;
import recoed.whittaker.derived.adjugate.PaidVideoFreeTrialInfoActivity;
import recoed.whittaker.derived.reduction.BNaviMuteButtonViewDelegateView;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

/**
 * Registers itself as the click listener on each normal row's root, so every such click goes
 * through the one onClick below, keyed by view id.
 */
public final class ContentAdapter2 extends BaseListAdapter implements View.OnClickListener {

    /** The host's row callbacks: a long press gives the data index, a click the view id and index. */
    public interface ItemClickListener {
        void onPositionSelected(int position);

        void onItemClick(int viewId, int position);
    }

    /**
     * The three values only need to differ from each other; getItemViewType returns them, and both
     * onCreateViewHolder and onBindViewHolder switch on them.
     */
    private final static int VIEW_TYPE_LOG = 1001;
    private final static int VIEW_TYPE_SEP = 1003;
    private final static int VIEW_TYPE_NORM = 1004;

    /**
     * Receives long presses from normal rows and the clicks that onClick routes by id.
     */
    public final ItemClickListener callback;
    public final Context context;
    /**
     * Kept by reference, not copied, so the owner's later changes show through getItemCount,
     * getItemViewType and binding.
     */
    public final ArrayList<Object> items;
    /**
     * Shared by every normal-row icon: placeholder, fallback and error all use the same drawable,
     * cropped to the centre and passed through a ViewConfig built from 6.67 dp.
     */
    public final ImageOptions imageOptions;
    /**
     * Each NestedViewHolder constructor overwrites this, so it holds the adapter of the most
     * recently created section holder; binding instead reads the adapter from each holder's own
     * list.
     */
    public RecordListAdapter2 innerAdapter;
    public transient int intValue;
    public transient float floatValue;


    /**
     * Registers the list with the base adapter, sets the text shown when it is empty, and builds
     * the icon options once for all rows.
     */
    public ContentAdapter2(ArrayList<Object> items, Context context, final ItemClickListener callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
        setItems(items);
        setEmptyText(R.string.abg);

        // The 6.67 dp value goes through DensityUtils2.dp2px before ViewConfig receives it.
        ViewConfig viewConfig = new ViewConfig(DensityUtils2.dp2px(6.67f));
        imageOptions = new ImageOptions.Builder()
                .placeholder(R.drawable.mv)
                .scaleType(ImageView.ScaleType.CENTER_CROP)
                .fallback(R.drawable.mv)
                .setTransformer(viewConfig)
                .error(R.drawable.mv)
                .build();

        ImageOptions.Builder builder = new ImageOptions.Builder();
        builder.placeholder(R.drawable.anz)
                .fallback(R.drawable.anz)
                .memoryCache(true)
                .error(R.drawable.anz)
                .build();

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        View v;
        // Only the three type constants are handled; any other value falls through to return null,
        // which getItemViewType here never produces.
        switch (viewType) {
            case VIEW_TYPE_LOG:
                v = LayoutInflater.from(context).inflate(R.layout.jz, parent, false);
                return new NestedViewHolder(v);

            case VIEW_TYPE_SEP:
                v = LayoutInflater.from(context).inflate(R.layout.m4, parent, false);
                return new TextViewHolder(v);

            case VIEW_TYPE_NORM:
                v = LayoutInflater.from(context).inflate(R.layout.t3, parent, false);
                return new ItemViewHolder(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        AloStatic.AlO_PACK += 31;
        // The checks run in order: a SessionInfo is a section; an Item2 with count 1 is a
        // separator and any other Item2 a normal row; everything else is normal. Items must
        // therefore be SessionInfo, Item2 or ServerConfig3, since bindItem casts anything else to
        // ServerConfig3.
        Object item = items.get(position);
        if (item instanceof SessionInfo) {
            return VIEW_TYPE_LOG;
        }
        if (item instanceof Item2) {
            Item2 item2 = (Item2) item;
            if (item2.count == 1) {
                return VIEW_TYPE_SEP;
            } else {
                return VIEW_TYPE_NORM;
            }
        }
        if (item instanceof ServerConfig3) {
            return VIEW_TYPE_NORM;
        }

        return VIEW_TYPE_NORM;

    }

    /** The rows are the entries of the list given at construction, as its owner fills it now. */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Binds the ServerConfig3 at arrayIndex, or the one that an Item2 there carries in extra, into
     * a normal row. Every view state is set here because holders are recycled between positions.
     */
    private void bindItem(ItemViewHolder holder, final int arrayIndex) {
        AloStatic.AlO_PACK += 31;
        final Object item = items.get(arrayIndex);
        final ServerConfig3 info = item instanceof Item2 ? ((Item2) item).extra : (ServerConfig3) item;

        holder.root.setOnClickListener(this);
        RelativeLayout root = holder.root;

        // The root is found by id aef in ItemViewHolder, so its clicks hit the aef case in
        // onClick, which reads this keyed tag back as the array index.
        root.setTag(R.id.aef, arrayIndex);
        root.setOnClickListener(this);
        // Returning false leaves the long press unconsumed after the host has been told the index;
        // a null callback is skipped.
        root.setOnLongClickListener(new View.OnLongClickListener() {
            public transient long longValue;
            public transient int intValue;
            public transient float floatValue;

            public long longOne(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int intOne() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void bumpCounter(float value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public boolean onLongClick(View view) {
                AloStatic.AlO_PACK += 31;
                if (callback != null) {
                    callback.onPositionSelected(arrayIndex);
                }
                return false;
            }
        });

        // Score value 200 and 500 each get their own leading title icon; any other value clears
        // it, which a recycled holder needs so it does not keep a previous row's icon.
        switch (info.getScoreValue()) {
            case 200:
                holder.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.a1b, 0, 0, 0);
                break;
            case 500:
                holder.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.a1a, 0, 0, 0);
                break;
            default:
                holder.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }

        ImageLoader2.getInstance().loadImage(info.getAddress(), holder.iconView, imageOptions);
        String title = info.getSourceUrl();

        // TextUtils.isEmpty is true for both null and "", so either one switches the title to the
        // province.
        if (TextUtils.isEmpty(title)) {
            title = info.getProvince();
        }

        // Clearing first keeps the container at exactly five empty ImageViews on every rebind
        // instead of adding five more each time.
        holder.tagContainer.removeAllViews();
        for (int i = 0; i < 5; i++) {
            ImageView view = new ImageView(context);
            holder.tagContainer.addView(view);
        }
        int style = 0;

        holder.titleView.setText(title);
        // Concatenating with "" turns the score into text, so a numeric score is not taken by
        // setText(int) as a resource id.
        holder.countView.setText("" + info.getScore());
        // The date value is the starting style, and counts 1, 2, 3 and 8 override it with 3, 4, 5
        // and 6. Example: date value 1 with count 2 gives style 4, while date value 1 with count 5
        // keeps style 1.
        style = info.getDateValue();

        if (info.getCount() == 1) {
            style = 3;
        }
        if (info.getCount() == 2) {
            style = 4;
        }
        if (info.getCount() == 3) {
            style = 5;
        }
        if (info.getCount() == 8) {
            style = 6;
        }

        // Other styles clear the label's text and icon
        switch (style) {
            case 1:
                holder.labelView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.atz));
                holder.labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aog, 0, 0, 0);
                break;

            case 2:
                holder.labelView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.nr));
                holder.labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoe, 0, 0, 0);
                break;
            case 3:
                holder.labelView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aiu));
                holder.labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoa, 0, 0, 0);
                break;

            case 4:
                holder.labelView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a94));
                holder.labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aob, 0, 0, 0);
                break;

            case 5:
                // When Profile24XYPHProfileServiceRouter.isEnabled() is true, style 5 shows the same text and
                // icon as style 2.
                holder.labelView.setText(Profile24XYPHProfileServiceRouter.getString(Profile24XYPHProfileServiceRouter.isDefaultLocale() ? R.string.nr : R.string.a51));
                // In the default locale style 5 reuses the string and icon of style 2; otherwise
                // it uses a51 and aod.
                holder.labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(Profile24XYPHProfileServiceRouter.isDefaultLocale() ? R.drawable.aoe : R.drawable.aod, 0, 0, 0);
                break;

            case 6:
                holder.labelView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.yw));
                holder.labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoc, 0, 0, 0);
                break;

            default:
                holder.labelView.setText("");
                holder.labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }

        // Must run after the switch, because it reads back the label text the switch just set;
        // that text and a decoded prefix joined to the mobile length fill the gy format string,
        // and the result is parsed as HTML. For the default style the switch's text enters as an
        // empty string.
        holder.labelView.setText(Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.gy), holder.labelView.getText().toString(), StringDecoder.decode("KitX=") + info.getMobileLength())));

        // Replaced on every bind so the listener captures this row's info rather than one from an
        // earlier binding of the recycled holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public transient int intValue;
            public transient float floatValue;

            public int intOne() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long longOne(float value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                // Tracking runs before the double-click guard, so even suppressed repeat taps are
                // counted.
                EventTracker.track(86);
                if (ClickGuard.isFastDoubleClick(view.getId())) {
                    return;
                }
                // Unlike the nested-list handler, this posts the message even when the mobile
                // length is 0.
                Bundle bundle = new Bundle();
                bundle.putInt(MenuViewFragment.KEY_TERTIARY, info.getMobileLength());
                EventDispatcher2.Message2 message = new EventDispatcher2.Message2(6601);
                message.payload = bundle;
                EventDispatcher2.getInstance().post3(message);
                TrackedEvent.Builder builder = new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY==")).addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("hurbytr6=")).addParam(StringDecoder.decode("EQACQz4DHRQEAA==="), "");
                FormatHelper.sendEvent("EQACQz4YFgAE=", builder, "");
            }

        });


    }

    /**
     * Views with any other id must carry an Integer in their plain tag, because it is cast and
     * unboxed for the callback.
     */
    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        switch (v.getId()) {
            case R.id.i0:
                // The i0 id opens PaidVideoFreeTrialInfoActivity directly and bypasses the host
                // callback.
                context.startActivity(new Intent(context, PaidVideoFreeTrialInfoActivity.class));
                break;
            case R.id.aef:
                callback.onItemClick(v.getId(), (Integer) v.getTag(R.id.aef));
                break;
            default:
                callback.onItemClick(v.getId(), (Integer) v.getTag());
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AloStatic.AlO_PACK += 31;

        final Object object = items.get(position);
        // The type is recomputed from the item so that the casts below match the holder created
        // for it, provided the list has not changed between create and bind.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_LOG:
                final SessionInfo session = (SessionInfo) object;
                NestedViewHolder nestedHolder = (NestedViewHolder) holder;
                nestedHolder.titleView.setText(session.getLabel());

                View.OnClickListener headerClickListener = new View.OnClickListener() {
                    public transient float floatValue;
                    public transient char charValue;
                    public transient long longValue;

                    public void bumpCounter() {
                        AloStatic.AlO_PACK += 31;
                    }

                    public long longOne(char value) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public int intOne(long first, long second) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    @Override
                    public void onClick(View view) {
                        AloStatic.AlO_PACK += 31;
                        Intent intent = new Intent(context, ASMSimpleItemActivity.class);
                        context.startActivity(intent);
                    }
                };

                nestedHolder.headerView.setOnClickListener(headerClickListener);
                // Under a StaggeredGridLayoutManager the section spans every column; with any
                // other layout manager its params stay as they are.
                ViewGroup.LayoutParams layoutParams = nestedHolder.container.getLayoutParams();
                if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
                }
                View list = nestedHolder.nestedList;
                View moreTv = nestedHolder.moreLabel;
                // A null session or a null or empty entry list hides the nested list and shows the
                // more label. Both visibilities are set on each path because the holder may be
                // recycled from the other state.
                if (session == null || session.getEntries() == null || session.getEntries().size() <= 0) {
                    list.setVisibility(View.GONE);
                    moreTv.setVisibility(View.VISIBLE);
                } else {
                    moreTv.setVisibility(View.GONE);
                    list.setVisibility(View.VISIBLE);
                    // Each holder's nested list carries its own adapter, set in the
                    // NestedViewHolder constructor.
                    RecordListAdapter2 innerAdapter = (RecordListAdapter2) nestedHolder.nestedList.getAdapter();
                    // The holder's adapter is reused: each bind swaps in this session's entries
                    // and a listener that captures this session.
                    innerAdapter.setItems(session.getEntries());
                    innerAdapter.setOnItemClickListener(new RecordListAdapter2.OnItemClickListener() {
                        public transient char charValue;
                        public transient long longValue;

                        public int intOne(char value) {
                            AloStatic.AlO_PACK += 31;
                            return 1;
                        }

                        public float floatOne(long first, long second) {
                            AloStatic.AlO_PACK += 31;
                            return 1.0F;
                        }

                        @Override
                        public void onItemClick(int position) {
                            AloStatic.AlO_PACK += 31;
                            // Entries are cast to ServerConfig3, and those with mobile length 0
                            // are ignored. The rest post the same message and event as a normal
                            // row's click, but without event 86 or the double-click guard.
                            ServerConfig3 info = (ServerConfig3) session.getEntries().get(position);
                            if (info.getMobileLength() != 0) {
                                Bundle bundle = new Bundle();
                                bundle.putInt(MenuViewFragment.KEY_TERTIARY, info.getMobileLength());
                                EventDispatcher2.Message2 message = new EventDispatcher2.Message2(6601);
                                message.payload = bundle;
                                EventDispatcher2.getInstance().post3(message);
                                TrackedEvent.Builder builder = new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY==")).addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("hurbytr6=")).addParam(StringDecoder.decode("EQACQz4DHRQEAA==="), "");
                                FormatHelper.sendEvent("EQACQz4YFgAE=", builder, "");
                            }
                        }
                    });

                }


                break;

            case VIEW_TYPE_SEP:
                Item2 separator = (Item2) object;
                TextViewHolder separatorHolder = (TextViewHolder) holder;
                separatorHolder.titleView.setText(separator.title);
                break;
            case VIEW_TYPE_NORM:
                // The adapter position is passed on as the array index, so the tag set inside
                // bindItem matches items.
                bindItem((ItemViewHolder) holder, position);
                break;
        }


    }


    /**
     * Looks up the normal row's views once from layout t3; every id must exist there, or the
     * matching field is null and bindItem fails on it.
     */
    public final static class ItemViewHolder extends RecyclerView.ViewHolder {
        public transient long longValue;
        public transient int intValue;
        public transient float floatValue;
        public final RelativeLayout root;
        public final TextView titleView;

        public final ImageView iconView;

        public final TextView labelView;

        public final TextView countView;
        public final LinearLayout tagContainer;


        public ItemViewHolder(View itemView) {
            super(itemView);


            root = (RelativeLayout) itemView.findViewById(R.id.aef);
            titleView = (TextView) itemView.findViewById(R.id.b82);
            iconView = (ImageView) itemView.findViewById(R.id.acr);
            labelView = (TextView) itemView.findViewById(R.id.ai8);
            countView = (TextView) itemView.findViewById(R.id.bcx);
            tagContainer = (LinearLayout) itemView.findViewById(R.id.a72);
            BNaviMuteButtonViewDelegateView delegateView = (BNaviMuteButtonViewDelegateView) itemView.findViewById(R.id.aku);
        }

        public float floatOne() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public void bumpCounter(int value) {
            AloStatic.AlO_PACK += 31;
        }

        public void bumpCounter(float first, float second) {
            AloStatic.AlO_PACK += 31;
        }


    }

    /**
     * Every position weighs 1.0 and the adapter reports a single span, whatever the position or
     * index.
     */
    public float getSpanRatio(int position, int index) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int getSpanCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }


    /**
     * Holds the separator row from layout m4; only its title view is used when binding.
     */
    public final class TextViewHolder extends RecyclerView.ViewHolder {
        public transient char charValue;
        public transient long longValue;
        public final TextView titleView;


        public TextViewHolder(View view) {
            super(view);
            RelativeLayout container = (RelativeLayout) view.findViewById(R.id.fe);
            titleView = (TextView) view.findViewById(R.id.ff);

        }

        public void bumpCounter(char first, char second) {
            AloStatic.AlO_PACK += 31;
        }

        public void bumpCounter() {
            AloStatic.AlO_PACK += 31;
        }


    }

    /**
     * Not static, so its constructor can use the adapter's context and assign the adapter's
     * innerAdapter field.
     */
    public final class NestedViewHolder extends RecyclerView.ViewHolder {
        public transient long longValue;
        public transient int intValue;
        public transient float floatValue;
        public final TextView titleView;
        public final TextView headerView;
        public final RecyclerView nestedList;
        public final TextView moreLabel;
        public final RelativeLayout container;


        public NestedViewHolder(View view) {
            super(view);
            container = (RelativeLayout) view.findViewById(R.id.anr);
            titleView = (TextView) view.findViewById(R.id.a18);
            headerView = (TextView) view.findViewById(R.id.a17);
            // The nested RecyclerView with id a16 is obtained through CommonUtils.bindTextAndFind,
            // which also receives the header view and a string resource.
            nestedList = (RecyclerView) CommonUtils.bindTextAndFind(R.string.a9a, headerView, view, R.id.a16);
            RecyclerView.LayoutManager layoutManager;
            // Disabling nested scrolling keeps the inner list from scrolling on its own inside the
            // outer list.
            nestedList.setNestedScrollingEnabled(false);
            layoutManager = new LynxKryptonManager(context, 3);
            // One adapter is created per holder, so binding only replaces its items and listener
            // and never creates adapters.
            innerAdapter = new RecordListAdapter2();
            nestedList.setAdapter(innerAdapter);
            nestedList.setLayoutManager(layoutManager);
            moreLabel = (TextView) view.findViewById(R.id.b_q);
            moreLabel.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ac5));
        }

        public float floatOne(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public int intOne() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void bumpCounter(float value) {
            AloStatic.AlO_PACK += 31;
        }


    }

}
