/*
 * Abstract RecyclerView holder for MenuItemState entries. initViews lays out the outer
 * ConstraintLayout and the FrameLayout R.id.km according to whether StringUtils.getDeviceType()
 * returns 10, sets up the tag list, and then hands the FrameLayout to the subclass through
 * bindActionArea. bind reads the entry's ApiResult, builds the tag items, loads the cover and
 * avatar images, sets the text and finally calls bindDetails. A long press on the card, the
 * content frame or the title opens showPopupMenu, whose popup offers two actions and dismisses
 * itself after five seconds.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.revocation.about.CubeTabVisitDataBizView;
import recoed.revocation.about.MDSwitcherAbilityView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ItemSuggestOpenEmailActivity;
import recoed.whittaker.derived.reduction.LinkChatManagerDelegateManager;

public abstract class BaseCardViewHolder extends BaseViewHolder<MenuItemState> {
    /**
     * One drawable, aej, serves as placeholder, error and fallback image; bind passes these
     * options when loading the avatar into R.id.a2s.
     */
    public final ImageOptions imageOptions = new ImageOptions.Builder().placeholder(R.drawable.aej).error(R.drawable.aej).fallback(R.drawable.aej).build();

    /**
     * Called once from initViews, after the content FrameLayout has its padding and layout params,
     * so subclass views go into an already sized frame.
     */
    public abstract void bindActionArea(FrameLayout container);
    /**
     * Called as the last step of bind, and only when the entry has an ApiResult with a non-null
     * detail, because bind returns before that otherwise.
     */
    public abstract void bindDetails(ItemAdapter adapter, MenuItemState entry, int position);

    /**
     * True only when StringUtils.getDeviceType() returns 10; initViews and bind skip loading an
     * image into R.id.km in that case.
     */
    public boolean isCompactMode() {
        AloStatic.AlO_PACK += 31;
        return StringUtils.getDeviceType() == 10;
    }

    /**
     * Uses layout t5; the second constructor lets a subclass supply its own layout id.
     */
    public BaseCardViewHolder(ViewGroup parent) { super(parent, R.layout.t5); }

    public BaseCardViewHolder(ViewGroup parent, int layoutId) { super(parent, layoutId); }

    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
        // A layout may lack this container, so each use of it below is null-checked.
        ConstraintLayout container = (ConstraintLayout) findView(R.id.aef);
        if (container != null) {
            // Fresh RecyclerView params replace what the layout declared; the two branches differ
            // only in background, padding and bottom margin.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Device type 10 gets drawable b3w, 5dp padding on all sides and a 5dp bottom margin;
            // any other type explicitly clears the background, padding and margins.
            if (StringUtils.getDeviceType() == 10) {
                container.setBackgroundResource(R.drawable.b3w);
                container.setPadding(DensityUtils2.toPx(5.0F), DensityUtils2.toPx(5.0F), DensityUtils2.toPx(5.0F), DensityUtils2.toPx(5.0F));
                lp.setMargins(0, 0, 0, DensityUtils2.toPx(5.0F));
            } else {
                container.setBackgroundResource(0);
                container.setPadding(0, 0, 0, 0);
                lp.setMargins(0, 0, 0, 0);
            }
            container.setLayoutParams(lp);
        }
        // The tag list is optional in a layout; when present it gets a ContentAdapter whose items
        // bind replaces on each call.
        RecyclerView tags = (RecyclerView) findView(R.id.abx);
        if (tags != null) {
            tags.setLayoutManager(new LinkChatManagerDelegateManager(itemView.getContext(), 0));
            tags.setAdapter(new ContentAdapter());
            // The decoration gives each tag a 2dp gap below it and nothing on the other sides,
            // because set overwrites all four values after the super call.
            tags.addItemDecoration(new RecyclerView.ItemDecoration() {
                public transient char reservedChar;
                public transient long reservedLong;

                public long combine(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public float ratio() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                           RecyclerView.State state) {
                    AloStatic.AlO_PACK += 31;
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.set(0, 0, 0, DensityUtils2.toPx(2.0F));
                }
            });
        }
        // Outside compact mode the content frame starts with the default image (null source) until
        // bind supplies the cover URL.
        if (!isCompactMode()) {
            ImageLoadHelper.loadDefaultImage(null, findView(R.id.km), ImageLoadHelper.primaryCacheName);
        }
        // Unlike the container, this frame is used without a null check, so every layout a
        // subclass passes in must contain R.id.km.
        FrameLayout contentContainer = (FrameLayout) findView(R.id.km);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Device type 10: no padding, a 4.67dp left margin and a -1.33dp top margin. Otherwise
        // padding is 15, 15, 10, 15 dp (left, top, right, bottom) and negative margins of 1.33dp
        // left, 10dp top and 5dp bottom pull the frame outward.
        if (StringUtils.getDeviceType() == 10) {
            contentContainer.setPadding(0, 0, 0, 0);
            layoutParams.setMargins(DensityUtils2.toPx(4.67F), -DensityUtils2.toPx(1.33F), 0, 0);
        } else {
            contentContainer.setPadding(DensityUtils2.toPx(15.0F), DensityUtils2.toPx(15.0F),
                    DensityUtils2.toPx(10.0F), DensityUtils2.toPx(15.0F));
            layoutParams.setMargins(-DensityUtils2.toPx(1.33F), -DensityUtils2.toPx(10.0F), 0,
                    -DensityUtils2.toPx(5.0F));
        }
        contentContainer.setLayoutParams(layoutParams);
        // Subclass content is added only after padding and params are final.
        bindActionArea(contentContainer);
        View titleView = findView(R.id.a2t);
        // LinkMovementMethod lets clickable spans in the title text react to taps.
        if (titleView != null && (titleView instanceof TextView)) {
            ((TextView) titleView).setMovementMethod(LinkMovementMethod.getInstance());
        }
        // One listener is shared by the container, the content frame and the title; whichever is
        // pressed, the popup is anchored on the content frame.
        android.view.View.OnLongClickListener longClickListener = new android.view.View.OnLongClickListener() {
            public transient long reservedLong;
            public transient int reservedInt;
            public transient float reservedFloat;

            public float ratio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int adjust(int value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float scale(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public boolean onLongClick(View view) {
                AloStatic.AlO_PACK += 31;
                showPopupMenu(contentContainer);
                // Returning false reports the long press as not consumed.
                return false;
            }
        };
        // The container and title may be absent and are null-checked; contentContainer was already
        // dereferenced above.
        if (container != null) {
            container.setOnLongClickListener(longClickListener);
        }
        contentContainer.setOnLongClickListener(longClickListener);
        if (titleView != null) {
            titleView.setOnLongClickListener(longClickListener);
        }
    }

    @Override
    public void bind(ItemAdapter adapter, MenuItemState entry, int position) {
        AloStatic.AlO_PACK += 31;
        // All of bind reads this ApiResult; with no result or no detail it returns before touching
        // any view, so views keep their previous content and bindDetails is not called.
        ApiResult item = entry.getIcon();
        if (item == null || item.getDetail() == null) return;
        View badgeView = findView(R.id.s2);
        if (badgeView != null) {
            // The badge view is shown only for a non-zero icon id and set to GONE otherwise.
            int icon = item.getDetail().getIconId();
            if (icon != 0) {
                setVisibilityById(R.id.s2, View.VISIBLE);
                NetworkImageLoader.getInstance().cancelImage(StringFormatter.formatIconUrl(icon, false), (ImageView) findView(R.id.s2));
            } else {
                setVisibilityById(R.id.s2, View.GONE);
            }
        }
        RecyclerView tags = (RecyclerView) findView(R.id.abx);
        if (tags != null) {
            // Tags are collected in a fixed order: level, charm, visits, badge, VIP, visitor mark,
            // the comma-separated tags, frame, extra tag, then the extra tag string; the adapter
            // receives them in that order.
            ArrayList tagList = new ArrayList<>();
            // A level tag needs both a positive level and non-blank level text.
            if (item.getDetail().getLevel() > 0 && !StringFormatter.isBlank(item.getDetail().levelText)) {
                tagList.add(MDSwitcherAbilityView.buildItem(item.getDetail().getLevel(), item.getDetail().levelText));
            }
            if (item.getDetail().getCharm() > 0) {
                // Charm is turned into a level through StringFormatter.levelOf and stored as an
                // Integer in a type-4 item.
                tagList.add(new ParcelItem(4, Integer.valueOf(StringFormatter.levelOf(item.getDetail().getCharm()))));
            }
            if (item.getDetail().visitCount > 0) {
                tagList.add(CubeTabVisitDataBizView.createModel(item.getDetail().visitCount));
            }
            if (item.getDetail().badgeId > 0) {
                tagList.add(new ParcelItem(ResourceUtils.primaryResOf(item.getDetail().badgeId), ResourceUtils.secondaryResOf(item.getDetail().badgeId), item.getDetail().badgeValue, 5));
            }
            if (item.getDetail().vipFlag == 1) {
                tagList.add(new ParcelItem(R.drawable.awy, Profile24XYPHProfileServiceRouter.getString(R.string.a8y), 3));
            }
            // Adds the visitor mark only when item.getCount() equals RoomManager's visitorId.
            if (RoomManager.getInstance().visitorId == item.getCount()) {
                tagList.add(new ParcelItem(R.drawable.a3d, R.drawable.ek, Profile24XYPHProfileServiceRouter.getString(R.string.fp)));
            }
            String tagString = item.getDetail().tags;
            if (!TextUtils.isEmpty(tagString)) {
                // For example "a,b" yields two type-4 tags, "a" and "b", while a string of only
                // commas such as ",," splits into an empty array and adds nothing, which the
                // length check covers.
                String[] tagArray = tagString.split(",");
                if (tagArray != null && tagArray.length > 0) {
                    for (int i = 0; i < tagArray.length; i++) {
                        tagList.add(new ParcelItem(4, tagArray[i]));
                    }
                }
            }
            // The frame item carries both frameName and frameLabel.
            if (!StringFormatter.isBlank(item.getDetail().frameName)) {
                ParcelItem frameItem = new ParcelItem(6, item.getDetail().frameName);
                frameItem.label = item.getDetail().frameLabel;
                tagList.add(frameItem);
            }
            // extraTag is used only when the item is accepted.
            if (item.isAccepted() && !StringFormatter.isBlank(item.getDetail().extraTag)) {
                ParcelItem extraItem = new ParcelItem(7, item.getDetail().extraTag);
                extraItem.label = item.getDetail().extraLabel;
                tagList.add(extraItem);
            }
            String extraTags = item.getDetail().getExtraTags();
            if (!TextUtils.isEmpty(extraTags)) {
                // Same split rules as the tags above, but each piece becomes a type-2 item.
                String[] extras = extraTags.split(",");
                if (extras != null && extras.length > 0) {
                    for (int i = 0; i < extras.length; i++) {
                        tagList.add(new ParcelItem(2, extras[i]));
                    }
                }
            }
            // Device type 10 always hides the tag list, even when tags exist. Otherwise an empty
            // list hides it. When the list is hidden, the adapter keeps the items from the last
            // visible bind.
            if (tagList.isEmpty() || StringUtils.getDeviceType() == 10) {
                tags.setVisibility(View.GONE);
            } else {
                tags.setVisibility(View.VISIBLE);
                ((ContentAdapter) tags.getAdapter()).setItems(tagList);
            }
        }
        // The cover replaces the default image set in initViews, again only outside compact mode.
        if (!isCompactMode()) {
            View coverView = findView(R.id.km);
            ImageLoadHelper.loadDefaultImage(item.getDetail().getCoverUrl(), coverView, ImageLoadHelper.primaryCacheName);
        }
        // A new listener is set on every bind and captures the current item, so the tap opens the
        // user card for the count being shown now.
        setClickListener(R.id.a2s, new android.view.View.OnClickListener() {
            public transient int reservedInt;
            public transient float reservedFloat;

            public void apply(int value) {
                AloStatic.AlO_PACK += 31;
            }

            public float scale(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                RoomDialogManager.getInstance().showUserCard(item.getCount());
            }
        });
        String avatarUrl = item.getDetail().getNickname();
        NetworkImageLoader.getInstance().loadImage(avatarUrl, (ImageView) findView(R.id.a2s), imageOptions);
        // The error message text goes into R.id.auc before the subclass binds its own details.
        setText(R.id.auc, item.getErrorMessage());
        // Runs last, so subclasses see every shared view already filled.
        bindDetails(adapter, entry, position);
    }

    /**
     * Builds a two-option popup and shows it centered horizontally above the anchor's middle.
     */
    public void showPopupMenu(View anchorView) {
        AloStatic.AlO_PACK += 31;
        Activity activity = RoomDialogManager.getInstance().getActivityContext();
        // Needs a live activity from RoomDialogManager; with none, or one finishing or destroyed,
        // the method returns without showing anything.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        BasePopup popup = new BasePopup(activity);
        // Inflated with a null parent, so the content's size comes from the popup's -2
        // (WRAP_CONTENT) width and height set below.
        View contentView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.wl, null);
        contentView.setBackgroundResource(R.drawable.avh);
        // The first option, labelled amy, launches ItemSuggestOpenEmailActivity from the activity
        // and then dismisses the popup.
        TextView copyView = (TextView) contentView.findViewById(R.id.aw1);
        copyView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.amy));
        copyView.setVisibility(View.VISIBLE);
        copyView.setOnClickListener(new android.view.View.OnClickListener() {
            public transient float reservedFloat;
            public transient char reservedChar;
            public transient long reservedLong;

            public long span(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public long offset(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                ItemSuggestOpenEmailActivity.launch(activity);
                if (popup != null) {
                    popup.dismiss();
                }
            }
        });
        // The second option is hidden while configured and made visible below; its click removes
        // the bound item through RoomManager without dismissing the popup.
        TextView deleteView = (TextView) contentView.findViewById(R.id.ax_);
        deleteView.setVisibility(View.GONE);
        deleteView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.at1));
        deleteView.setOnClickListener(new android.view.View.OnClickListener() {
            public transient char reservedChar;
            public transient long reservedLong;

            public float ratio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long offset(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onClick(View view) {
                // The item is looked up by binding adapter position at click time, not by the
                // position passed to bind, so it follows the holder if the list has changed.
                RecyclerView.ViewHolder holder = BaseCardViewHolder.this;
                AloStatic.AlO_PACK += 31;
                // Any exception from the adapter cast or the lookup is swallowed, and then nothing
                // is removed.
                try {
                    MenuItemState item = ((ItemAdapter) holder.getBindingAdapter()).getItemOrNull(holder.getBindingAdapterPosition());
                    if (item != null) {
                        RoomManager.getInstance().removeMessage(item);
                    }
                } catch (Exception ignored) { }
            }
        });
        deleteView.setVisibility(View.VISIBLE);
        // The third option, R.id.ax9, is hidden.
        TextView closeBtn = (TextView) contentView.findViewById(R.id.ax9);
        closeBtn.setVisibility(View.GONE);
        popup.setCancelable(false);
        popup.setAnimationStyle(0);
        popup.setContentView(contentView);
        popup.setWidth(-2);
        popup.setHeight(-2);
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        // Both specs are size 0 with mode 0 (UNSPECIFIED), so the measured size is the content's
        // natural size, which the placement math needs before the popup is shown.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        // Center the popup horizontally over the anchor, clamped to the left edge.
        int x = location[0] + anchorView.getWidth() / 2 - contentView.getMeasuredWidth() / 2;
        if (x <= 0) {
            x = 0;
        }
        // The popup's bottom edge lands on the anchor's vertical center, and y is not clamped.
        // Example: anchor left 100, width 300, top 400, height 200, popup 200 by 120 gives x = 100
        // + 150 - 100 = 150 and y = 400 + 100 - 120 = 380.
        int y = location[1] + anchorView.getHeight() / 2 - contentView.getMeasuredHeight();
        // Gravity 51 is TOP | LEFT (48 | 3), so x and y are window coordinates from the top-left,
        // matching getLocationInWindow.
        popup.showAtLocation(anchorView, 51, x, y);
        // Dismiss the popup automatically after five seconds.
        anchorView.postDelayed(new Runnable() {
            public transient long reservedLong;
            public transient int reservedInt;
            public transient float reservedFloat;

            public int bucket(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float fraction(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int count() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // The runnable is posted on the anchor view, so the timed dismiss runs on the UI
                // thread.
                if (popup != null) {
                    popup.dismiss();
                }
            }
        }, 5000L);
    }
}
