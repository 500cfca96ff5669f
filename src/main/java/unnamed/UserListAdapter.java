/*
 * Shows a RecyclerView list of ChatMessageItem entries, choosing one of three row layouts for each
 * item and filling it in. getItemViewType sends itemType -6 to the avatar-group row, 1000 to the
 * banner row and every other value to the section row. onCreateViewHolder inflates the matching
 * holder and onBindViewHolder fills it. Section rows are split again: four fixed slots, which lite
 * mode collapses by saving and shrinking their layout params, and ordinary user rows, which
 * restore those params. Items come from BaseListAdapter's getItem and getItems, and the adapter's
 * context is used for inflation, resources and starting activities.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import recoed.revocation.extapp.trail.JNsQqradioProtocolGetStarBalanceReqView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ICGameLivePKRoomPluginActivity;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.adjugate.UpdateVoiceCallExtraRequestActivity;
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;
import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout;

public final class UserListAdapter extends BaseListAdapter<ChatMessageItem> {
    /**
     * View type ids returned by getItemViewType. They differ from the item's own itemType codes
     * (-6, 1000 and so on), so both sets of numbers are in play and must not be mixed up.
     */
    private static final int VIEW_TYPE_ADV  = -66;
    private static final int VIEW_TYPE_ICON = -44;
    private static final int VIEW_TYPE_ICONS = -55;

    public transient int spareInt;
    public transient float spareFloat;
    public final Context context;

    public UserListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor that the anonymous click listeners use to reach the outer adapter's context
     * when building and starting Intents. Like every method here, it also adds 31 to the shared
     * AloStatic counter.
     */
    public static Context contextOf(UserListAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    /**
     * Returns null for any viewType other than the three constants. getItemViewType only ever
     * returns those three, so each position gets a holder. Every holder is inflated with
     * attachToRoot false, as RecyclerView requires.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        RecyclerView.ViewHolder viewHolder = null;
        Context context = this.context;
        if (viewType == VIEW_TYPE_ICON) {
              View conversationview = LayoutInflater.from(context).inflate(R.layout.ts, parent, false);
              viewHolder = new SectionHolder(conversationview);
        } else if (viewType == VIEW_TYPE_ADV) {
              View advertsectionview = LayoutInflater.from(context).inflate(R.layout.jr, parent, false);
              viewHolder = new BannerHolder(advertsectionview);
        } else if (viewType == VIEW_TYPE_ICONS){
              View conversationicons = LayoutInflater.from(context).inflate(R.layout.js, parent, false);
              viewHolder = new AvatarHolder(conversationicons);
        }
        return viewHolder;
    }

    /**
     * Example: itemType -6 gives VIEW_TYPE_ICONS (-55), 1000 gives VIEW_TYPE_ADV (-66), and 2456,
     * 0 or any other value gives VIEW_TYPE_ICON (-44). getItem must return a non-null item, or
     * reading itemType fails.
     */
    @Override public int getItemViewType(int position) {
          AloStatic.AlO_PACK += 31;
          ChatMessageItem item = getItem(position);
          return item.itemType == -6 ? VIEW_TYPE_ICONS : (item.itemType == 1000 ? VIEW_TYPE_ADV : VIEW_TYPE_ICON);
    }

    /**
     * Every position takes one span, whatever spanCount the caller passes.
     */
    public int getSpanSize(int position, int spanCount) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getAspectRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    /**
     * The first two branches check both itemType and the holder class. The final branch casts
     * straight to SectionHolder, which holds only because getItemViewType maps every type except
     * -6 and 1000 to the section layout. If that mapping changes, this cast must change with it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AloStatic.AlO_PACK += 31;
        ChatMessageItem item = getItem(position);
        int itemType = item.itemType;
        if (itemType == 1000 && holder instanceof BannerHolder) {
            BannerHolder advertholder = (BannerHolder) holder;
            // A new listener is set on every bind and replaces the previous one. Tapping the
            // banner opens UpdateVoiceCallExtraRequestActivity from the adapter's context.
            advertholder.itemView.setOnClickListener(new View.OnClickListener() {
                public transient float spareFloat;
                public transient char spareChar;
                public transient long spareLong;

                public void absorb(float value) {
                    AloStatic.AlO_PACK += 31;
                }

                public float ratio(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public int count() {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                @Override
                public void onClick(View view) {
                    AloStatic.AlO_PACK += 31;
                    UserListAdapter adapter = UserListAdapter.this;
                    UserListAdapter.contextOf(adapter).startActivity(new Intent(UserListAdapter.contextOf(adapter), UpdateVoiceCallExtraRequestActivity.class));
                }
            });
            // Clears the image and padding so that only the background drawable shows as the icon.
            advertholder.iconImage.setImageResource(0);
            advertholder.iconImage.setPadding(0, 0, 0, 0);
            advertholder.iconImage.setBackgroundResource(R.drawable.agb);
            advertholder.subtitleView.setText(item.content);
            // The unread count is shown as a plain number. Zero or a negative count hides it with
            // INVISIBLE, which keeps its space in the layout.
            String unreadText = "" + item.unreadCount;
            advertholder.countText.setText(unreadText);
            advertholder.countText.setVisibility(item.unreadCount > 0 ? View.VISIBLE : View.INVISIBLE);
            // The banner's titleText shows the formatted time. The fixed heading was already set
            // on the skeleton in the BannerHolder constructor.
            String timetext = TimeFormatter.format(item.time);
            advertholder.titleText.setText(timetext);
        } else if (itemType == -6 && holder instanceof AvatarHolder) {
            AvatarHolder avatarholder = (AvatarHolder) holder;
            // Copies the avatars into a fresh list, so a null avatars field becomes an empty list.
            // The image callback below captures this list.
            List<DownloadPart> avatararray = new ArrayList<>();
            if (item.avatars != null)
                avatararray.addAll(item.avatars);
            // The filled layout needs at least one avatar and a positive groupCount. For example,
            // 3 avatars with groupCount 0 fall through to the empty layout.
            if (avatararray.size() > 0 && item.groupCount > 0) {
                avatarholder.countText.setVisibility(View.VISIBLE);
                // The text is a fixed prefix followed by the count. Counts above 999 are replaced
                // by a fixed string from StringDecoder, so 42 shows the prefix plus "42" and 1200
                // shows the prefix plus that fixed string.
                String groupCountText = new StringBuilder().append(StringDecoder.decode("SA===")).append(item.groupCount > 999 ? StringDecoder.decode("WlZU=") : FormatHelper.appendIntAndString(new StringBuilder(), item.groupCount, "")).toString();
                avatarholder.countText.setText(groupCountText);
                String memberText = "";
                // A positive memberCount is formatted into a template string. Otherwise the text
                // depends only on whether the user has joined.
                if (item.memberCount > 0) {
                    memberText = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ahs), item.memberCount);
                } else {
                    memberText = Profile24XYPHProfileServiceRouter.getString(item.joined ? R.string.a86 : R.string.axx);
                }
                // The resource strings are parsed as HTML, so markup in them is rendered rather
                // than shown as text.
                Spanned span = Html.fromHtml(memberText);
                avatarholder.progressBadge.setText(span);
                // Two option sets are built. options is for the small row avatars and has a
                // placeholder, an error image and a fallback image. smalloptions is for the cover
                // and has none of these. Corner radius is 0 when joined, else 14 or 24. The 1dp
                // stroke colour -1 is 0xFFFFFFFF, which is opaque white.
                ImageOptions options = new ImageOptions.Builder().scaleType(ImageView.ScaleType.CENTER_CROP).cornerRadius(item.joined ? 0 : 14).stroke(DensityUtils2.dp(1f), -1).placeholder(R.drawable.anz).error(R.drawable.anz).fallback(R.drawable.anz).build();
                ImageOptions smalloptions = new ImageOptions.Builder().scaleType(ImageView.ScaleType.CENTER_CROP).cornerRadius(item.joined ? 0 : 24).stroke(DensityUtils2.dp(1f), -1).build();
                avatarholder.coverImage.setBackgroundResource(R.drawable.ax_);
                avatarholder.coverImage.setPadding(DensityUtils2.dp(4f),DensityUtils2.dp(4f),DensityUtils2.dp(4f),DensityUtils2.dp(4f));
                // avatarRow's tag records the first URL this bind wants. The callback compares
                // against it, so a late result meant for an earlier item is dropped once the
                // holder has been reused.
                avatarholder.avatarRow.setTag(avatararray.get(0).getUrl());
                // coverImage's tag holds the URL last shown successfully. When the first URL is
                // unchanged, the cover load and the rebuild of the small-avatar row are both
                // skipped, and the row keeps its existing children.
                if (avatarholder.coverImage.getTag() == null || !((String)avatarholder.coverImage.getTag()).equals(avatararray.get(0).getUrl())) {
                    ImageLoader2.getInstance().download2(avatararray.get(0).getUrl(), smalloptions, new ImageCallback<Object>() {
                        public transient char spareChar;
                        public transient long spareLong;

                        public long stamp(char first, char second) {
                            AloStatic.AlO_PACK += 31;
                            return 1L;
                        }

                        public int count() {
                            AloStatic.AlO_PACK += 31;
                            return 1;
                        }

                        // Expects the loaded object to be a Bitmap and passes it on after a cast.
                        @Override public void onReady(Object url) {
                            AloStatic.AlO_PACK += 31;
                            showBitmap((Bitmap)url);
                        }
                        public void showBitmap(final Bitmap loadedImage) {
                            AloStatic.AlO_PACK += 31;
                            // If the holder was rebound to a different group while loading, the
                            // row tag no longer matches and the bitmap is discarded. The cover tag
                            // is set only here, after a matching success.
                            if (!Objects.equals(avatararray.get(0).getUrl(), avatarholder.avatarRow.getTag()))
                                return;
                            avatarholder.coverImage.setTag(avatararray.get(0).getUrl());
                            avatarholder.coverImage.setImageBitmap(loadedImage);
                        }
                        @Override public void onLoading() {
                            AloStatic.AlO_PACK += 31;
                        }
                        // On failure the placeholder is shown and the cover tag is left unchanged,
                        // so the next bind tries the load again.
                        @Override public void onFailed() {
                            AloStatic.AlO_PACK += 31;
                            avatarholder.coverImage.setImageResource(R.drawable.anz);
                        }
                    });

                    ViewGroup parent = avatarholder.avatarRow;
                    // Clears the old children first, then adds one 23dp ImageView per avatar. Each
                    // one after the first gets a -7dp start margin so they overlap. For example, 3
                    // avatars span 23 + 16 + 16 = 55dp.
                    parent.removeAllViews();
                    for (int i = 0; i < avatararray.size(); i++) {
                        ImageView imageView = new ImageView(context);
                        ImageLoader2.getInstance().loadImage(avatararray.get(i).getUrl(), imageView, options);
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(DensityUtils2.dp(23f), DensityUtils2.dp(23f));
                        if (i > 0)
                            params.setMarginStart(-DensityUtils2.dp(7f));
                        parent.addView(imageView, params);
                    }
                }
                // timeText shows the raw memberCount, and only when joined. It can show "0",
                // because this branch does not check memberCount.
                avatarholder.timeText.setVisibility(item.joined ? View.VISIBLE : View.GONE);
                avatarholder.timeText.setText("" + item.memberCount);
            } else {
                // Empty layout. Both tags are reset to null so the next filled bind always reloads
                // the cover, and a fresh TextView button replaces the row's children.
                avatarholder.countText.setVisibility(View.INVISIBLE);
                String memberText = Profile24XYPHProfileServiceRouter.getString(R.string.acu);
                avatarholder.progressBadge.setText(memberText);
                avatarholder.coverImage.setImageResource(0);
                avatarholder.coverImage.setTag(null);
                avatarholder.avatarRow.setTag(null);
                avatarholder.coverImage.setPadding(0, 0, 0, 0);
                avatarholder.coverImage.setBackgroundResource(R.drawable.agc);
                TextView emptyButton = new TextView(context);
                emptyButton.setBackgroundResource(R.drawable.b4e);
                emptyButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.x4));
                emptyButton.setTextColor(Color.WHITE);
                emptyButton.setGravity(Gravity.CENTER);
                emptyButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.67f);
                emptyButton.setPaddingRelative(DensityUtils2.dp(12f), 0, DensityUtils2.dp(12f), 0);
                emptyButton.setOnClickListener(new View.OnClickListener() {
                    public transient long spareLong;
                    public transient int spareInt;
                    public transient float spareFloat;

                    public float ratio() {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public float scale(int value) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public float blend(float first, float second) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        UserListAdapter adapter = UserListAdapter.this;
                        // Opens ICGameLivePKRoomPluginActivity through Navigator2 with two int
                        // extras, both 0, whose keys come from StringDecoder.
                        Navigator2.startActivity(UserListAdapter.contextOf(adapter), new Intent(UserListAdapter.contextOf(adapter), ICGameLivePKRoomPluginActivity.class).putExtra(StringDecoder.decode("CRoAXg==="), 0)
                        .putExtra(StringDecoder.decode("AAcEQgUzBQUMAg==="), 0));
                    }
                });
                ViewGroup parent = avatarholder.avatarRow;
                parent.removeAllViews();

                // The button's width wraps its text and its height is fixed at 28dp.
                parent.addView(emptyButton, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils2.dp(28f)));
                avatarholder.timeText.setVisibility(View.GONE);
            }
        } else {
            SectionHolder sectionholder = (SectionHolder) holder;
            // Casting to LinearLayout.LayoutParams needs contentRow's parent to be a LinearLayout.
            // The top margin is reset from a dimension on every bind because bindUserRow sets it
            // to 0 for special users. Without the reset, a reused row would keep 0.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sectionholder.contentRow.getLayoutParams();
            params.topMargin = (int) context.getResources().getDimension(R.dimen.e4);

            // Resets every optional decoration, so a reused holder shows none of the previous
            // row's state. bindUserRow turns on only what its item needs.
            sectionholder.skeletonLayout.setBadgeIcon(0);
            sectionholder.skeletonLayout.setCommentaryState(0);
            sectionholder.skeletonLayout.setSubtitleIconVisible(false);
            sectionholder.skeletonLayout.setHintVisible(false);
            sectionholder.leftIcon.setVisibility(View.GONE);
            sectionholder.rightIcon.setVisibility(View.GONE);
            sectionholder.countView.setVisibility(View.GONE);
            // chatId 10000 is checked before any itemType. For example, an item with chatId 10000
            // and itemType 2456 gets the promo slot, not the notice slot.
            if (item.chatId == 10000) {
                bindPromoSlot(sectionholder, item);
            } else if (itemType == 2456) {
                bindNoticeSlot(sectionholder, item);
            } else if (itemType == 1234) {
                bindHintSlot(sectionholder, item);
            } else if (itemType == 2000) {
                bindBannerSlot(sectionholder, item);
            } else {
                bindUserRow(sectionholder, item, params);
            }

            // Counts of 1 to 99 are shown as numbers, so 7 shows "7". Anything above 99, such as
            // 150, shows a fixed string from StringDecoder. Zero or less hides the badge with
            // GONE.
            int unreadcount = item.unreadCount;
            if (unreadcount > 0) {
                if (unreadcount > 99) {
                    sectionholder.badgeText.setText(StringDecoder.decode("WlZG="));
                } else {
                    sectionholder.badgeText.setText(String.valueOf(unreadcount));
                }
                sectionholder.badgeText.setVisibility(View.VISIBLE);
            } else {
                sectionholder.badgeText.setVisibility(View.GONE);
            }
            String timetext = TimeFormatter.format(item.time);
            sectionholder.timeText.setText(timetext);
        }
    }

    /**
     * Fixed slot with its own title string and placeholder. In lite mode the row is hidden. The
     * original layout params are saved in the itemView tag only if the tag is still empty, so
     * repeated hides never overwrite them with the 0x0 params. bindUserRow puts the saved params
     * back.
     */
    private void bindBannerSlot(SectionHolder holder, ChatMessageItem item) {
        AloStatic.AlO_PACK += 31;
        if (Profile24XYPHProfileServiceRouter.isLiteMode()) {
            holder.itemView.setVisibility(View.GONE);
            View v = holder.itemView;
            if (v.getTag() == null)
                v.setTag(v.getLayoutParams());
            // Besides GONE, the row gets 0x0 layout params.
            v.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            return;
        }
        // Clearing the click listener stops a listener left over from a reused user row from
        // firing on this slot.
        holder.skeletonLayout.setTitleResourceColored(R.string.ry, false);
        int titleColor = context.getResources().getColor(R.color.a_);
        holder.skeletonLayout.setTitleColor(titleColor);
        holder.actionButton.setPlaceholder(R.drawable.vx);
        holder.actionButton.setOnClickListener(null);
        holder.skeletonLayout.setUploadProgress(0);
        holder.skeletonLayout.setStatusIconLevel(0);
        holder.nameText.setText(item.content);
    }

    /**
     * Same lite-mode handling and fields as bindBannerSlot; only the title string and placeholder
     * drawable differ. It is chosen for chatId 10000.
     */
    private void bindPromoSlot(SectionHolder holder, ChatMessageItem item) {
        AloStatic.AlO_PACK += 31;
        if (Profile24XYPHProfileServiceRouter.isLiteMode()) {
            holder.itemView.setVisibility(View.GONE);
            View v = holder.itemView;
            if (v.getTag() == null)
                v.setTag(v.getLayoutParams());
            v.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            return;
        }
        holder.skeletonLayout.setTitleResourceColored(R.string.z0, false);
        int titleColor = context.getResources().getColor(R.color.a_);
        holder.skeletonLayout.setTitleColor(titleColor);
        holder.actionButton.setPlaceholder(R.drawable.a12);
        holder.actionButton.setOnClickListener(null);
        holder.skeletonLayout.setUploadProgress(0);
        holder.skeletonLayout.setStatusIconLevel(0);
        holder.nameText.setText(item.content);
    }

    /**
     * Same pattern as bindBannerSlot, with its own title string and placeholder. It is chosen for
     * itemType 2456.
     */
    private void bindNoticeSlot(SectionHolder holder, ChatMessageItem item) {
        AloStatic.AlO_PACK += 31;
        if (Profile24XYPHProfileServiceRouter.isLiteMode()) {
            holder.itemView.setVisibility(View.GONE);
            View v = holder.itemView;
            if (v.getTag() == null)
                v.setTag(v.getLayoutParams());
            v.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            return;
        }
        holder.skeletonLayout.setTitleResourceColored(R.string.a_m, false);
        int titleColor = context.getResources().getColor(R.color.a_);
        holder.skeletonLayout.setTitleColor(titleColor);
        holder.actionButton.setPlaceholder(R.drawable.xz);
        holder.actionButton.setOnClickListener(null);
        holder.skeletonLayout.setUploadProgress(0);
        holder.skeletonLayout.setStatusIconLevel(0);
        holder.nameText.setText(item.content);
    }

    /**
     * Same pattern as bindBannerSlot, with its own title string and placeholder. It is chosen for
     * itemType 1234.
     */
    private void bindHintSlot(SectionHolder holder, ChatMessageItem item) {
        AloStatic.AlO_PACK += 31;
        if (Profile24XYPHProfileServiceRouter.isLiteMode()) {
            holder.itemView.setVisibility(View.GONE);
            View v = holder.itemView;
            if (v.getTag() == null)
                v.setTag(v.getLayoutParams());
            v.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            return;
        }
        holder.skeletonLayout.setTitleResourceColored(R.string.anq, false);
        int titleColor = context.getResources().getColor(R.color.a_);
        holder.skeletonLayout.setTitleColor(titleColor);
        holder.actionButton.setPlaceholder(R.drawable.ani);
        holder.actionButton.setOnClickListener(null);
        holder.skeletonLayout.setUploadProgress(0);
        holder.skeletonLayout.setStatusIconLevel(0);
        holder.nameText.setText(item.content);
    }

    /**
     * Binds an ordinary user or room row. In lite mode it first undoes any earlier slot collapse
     * by making the row visible and putting back the layout params saved in the itemView tag.
     * Outside lite mode the slot binders never set that tag.
     */
    private void bindUserRow(SectionHolder holder, final ChatMessageItem item, LinearLayout.LayoutParams params) {
        AloStatic.AlO_PACK += 31;
        if (Profile24XYPHProfileServiceRouter.isLiteMode()) {
            holder.itemView.setVisibility(View.VISIBLE);
            View v = holder.itemView;
            Object tag = v.getTag();
            if (tag != null && tag instanceof ViewGroup.LayoutParams)
                v.setLayoutParams((ViewGroup.LayoutParams) tag);
        }
        holder.countView.setVisibility(View.VISIBLE);
        // A positive badgeCount shows a prefix, the count and a 14dp icon at the end. setBounds is
        // needed because setCompoundDrawablesRelative uses the drawable's existing bounds.
        // Otherwise the text and drawable are cleared so a reused row shows neither.
        if (item.badgeCount > 0) {
            holder.countView.setText(StringDecoder.decode("SA===") + item.badgeCount);
            Drawable drawable = context.getDrawable(R.drawable.a4q);
            drawable.setBounds(0, 0, DensityUtils2.dp(14f), DensityUtils2.dp(14f));
            holder.countView.setCompoundDrawablesRelative(null, null, drawable, null);
        } else {
            holder.countView.setText("");
            holder.countView.setCompoundDrawablesRelative(null, null, null, null);
        }
        int titleColor = context.getResources().getColor(R.color.a_);
        holder.skeletonLayout.setTitleColor(titleColor);
        holder.skeletonLayout.setBadgeIcon(item.badgeIcon);
        String title = item.title;
        // A null title is shown as an empty string.
        holder.skeletonLayout.setTitleTextColored(title == null ? "" : title, false);
        holder.skeletonLayout.setSubtitleIconVisible(item.subtitleIconVisible);
        holder.skeletonLayout.setCommentaryState(item.commentaryState);
        holder.skeletonLayout.setUploadProgress(item.uploadProgress);
        holder.skeletonLayout.setStatusIconLevel(item.statusLevel);
        String avatarUrl = item.avatarUrl;
        holder.actionButton.loadImage(avatarUrl);
        holder.actionButton.applyStyle(0.67f, Color.parseColor(StringDecoder.decode("QCldaFEqXw===")));
        // The listener captures this bind's item. A nonzero roomId enters that room through
        // RoomManager, with the config's mobile field set to the roomId as text, and sends a
        // tracking event. Otherwise it opens PTalosFullScreenViewControllerActivity for the
        // chatId.
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            public transient int spareInt;
            public transient float spareFloat;

            public void absorb(int value) {
                AloStatic.AlO_PACK += 31;
            }

            public float ratio(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (item != null && item.roomId != 0) {
                    ServerConfig3 config = new ServerConfig3();
                    config.setMobile(item.roomId + "");
                    RoomManager.getInstance().enterRoomWithMode(config, item.chatId);
                    FormatHelper.sendEvent("EQACQz4DHRQEAA===", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY==")).addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="),StringDecoder.decode("hvPFyOnTiOTJlPzOy8XEleDg=")), "");
                } else if (item != null) {
                    PTalosFullScreenViewControllerActivity.start(UserListAdapter.contextOf(UserListAdapter.this), item.chatId);
                }
            }
        });
        // Both icons were set to GONE in onBindViewHolder, so these branches only turn one on. A
        // room row shows leftIcon. Otherwise rightIcon shows only when the first roleFlags entry
        // is 0.
        if (item.roomId != 0) {
            holder.leftIcon.setVisibility(View.VISIBLE);
        } else if (item.roleFlags != null && item.roleFlags.length > 0) {
            int visibility = item.roleFlags[0] == 0 ? View.VISIBLE : View.GONE;
            holder.rightIcon.setVisibility(visibility);
        }
        // Special users with a non-empty title get icon + title + tail text, with two colour
        // spans. For example, an icon of length 1, a 3-character title and a 4-character tail give
        // a title span of 1..4 and a tail span of 4..8. This is also where the top margin reset in
        // onBindViewHolder is set to 0.
        if (item.isSpecialUser() && !TextUtils.isEmpty(item.title)) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            CharSequence icon = EmojiParser.buildIcon(item.prefixIcon, DensityUtils2.dp(19f), DensityUtils2.dp(19f), R.drawable.agd);
            builder.append(icon);
            builder.append(item.title);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("QFgMGFkKVw==="))), icon.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            String tailsrc = Profile24XYPHProfileServiceRouter.getString(R.string.mp);
            builder.append(tailsrc);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("QFcOFlhVWg==="))), builder.length() - tailsrc.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.nameText.setText(builder);
            params.topMargin = 0;
            holder.skeletonLayout.setHintVisible(true);
        } else {
            // Adds at most one HTML role prefix, in priority order: official, then host, then
            // admin, then statusLevel 3. The content follows, parsed for emoji at size 18.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (item.officialFlag == 1) {
                builder.append(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.avq)));
            } else if (item.hostFlag == 1) {
                builder.append(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.au)));
            } else if (item.adminFlag == 1) {
                builder.append(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ng)));
            } else if (item.statusLevel == 3) {
                builder.append(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.a7z)));
            }

            builder.append(EmojiParser.parse(context, item.content, 18));
            holder.skeletonLayout.setHintVisible(false);
            holder.nameText.setText(builder);
        }

    }

    /**
     * Sorts the list from getItems in place by ChatMessageItem's natural ordering. No change
     * notification is sent here, so the caller has to refresh the list after sorting.
     */
    public void sortItems() {
        AloStatic.AlO_PACK += 31;
        Collections.sort(getItems());
    }

    /**
     * Looks up the section row's views once per inflation and calls prepare on actionButton right
     * after finding it. The skeleton title is styled 13dp bold with colour aq. Each binder sets
     * the title colour again on every bind, so aq shows only on rows whose binder skipped that
     * step.
     */
    public static final class SectionHolder extends RecyclerView.ViewHolder {
        public transient float spareFloat;
        public transient char spareChar;
        public transient long spareLong;
        public final TextView countView;
        public final GroupRecommendHotViewView actionButton;
        public final TextView badgeText;
        public final LinearLayout contentRow;
        public final ImageView leftIcon;
        public final ImageView rightIcon;
        public final SkeletonView19SkeletonFlowHandlerLayout skeletonLayout;
        public final JNsQqradioProtocolGetStarBalanceReqView nameText;
        public final TextView timeText;

        public SectionHolder(View itemView) {
            super(itemView);
            this.countView    = itemView.findViewById(R.id.b8y);
            this.actionButton = itemView.findViewById(R.id.a9s);
            this.actionButton.prepare();
            this.badgeText    = itemView.findViewById(R.id.a9u);
            this.contentRow   = itemView.findViewById(R.id.ae9);
            this.leftIcon     = itemView.findViewById(R.id.xr);
            this.rightIcon    = itemView.findViewById(R.id.ba9);
            this.skeletonLayout = itemView.findViewById(R.id.a_6);
            this.skeletonLayout.setTitleColor(Profile24XYPHProfileServiceRouter.getAppContext().getResources().getColor(R.color.aq));
            this.skeletonLayout.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            this.skeletonLayout.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
            this.nameText     = itemView.findViewById(R.id.a9q);
            this.timeText     = itemView.findViewById(R.id.a9t);
        }

        public void absorb(float first, float second) {
            AloStatic.AlO_PACK += 31;
        }

        public void idle() {
            AloStatic.AlO_PACK += 31;
        }

        public float ratio(long value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    /**
     * Inner holder for the banner row. Its skeleton heading is set once here to a fixed string at
     * 15dp bold. The skeleton is not kept as a field, so the binders cannot change it.
     */
    public final class BannerHolder extends RecyclerView.ViewHolder {
        public transient float spareFloat;
        public transient char spareChar;
        public transient long spareLong;
        public final TextView titleText;
        public final TextView countText;
        public final ImageView iconImage;
        public final JNsQqradioProtocolGetStarBalanceReqView subtitleView;

        public BannerHolder(View itemView) {
            super(itemView);
            this.titleText   = itemView.findViewById(R.id.bgo);
            this.countText   = itemView.findViewById(R.id.z3);
            RelativeLayout btnlayout = itemView.findViewById(R.id.a9r);
            this.iconImage   = itemView.findViewById(R.id.a9s);
            SkeletonView19SkeletonFlowHandlerLayout skeleton = itemView.findViewById(R.id.a_6);
            this.subtitleView     = itemView.findViewById(R.id.a9q);
            skeleton.setTitleColor(Profile24XYPHProfileServiceRouter.getAppContext().getResources().getColor(R.color.a_));
            skeleton.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            skeleton.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
            skeleton.setTitleResource(R.string.gw);
        }

        public long stamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int count(char value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float ratio(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    /**
     * Inner holder for the avatar-group row. As in BannerHolder, the skeleton heading is fixed at
     * construction and only the listed views are kept as fields for onBindViewHolder to fill.
     */
    public final class AvatarHolder extends RecyclerView.ViewHolder {
        public transient int spareInt;
        public transient float spareFloat;
        public final TextView countText;
        public final TextView timeText;
        public final ImageView coverImage;
        public final JNsQqradioProtocolGetStarBalanceReqView progressBadge;
        public final LinearLayout avatarRow;

        public AvatarHolder(View itemView) {
            super(itemView);
            this.countText   = itemView.findViewById(R.id.b8w);
            this.timeText   = itemView.findViewById(R.id.z3);
            RelativeLayout btnlayout = itemView.findViewById(R.id.a9r);
            this.coverImage   = itemView.findViewById(R.id.a9s);
            SkeletonView19SkeletonFlowHandlerLayout skeleton = itemView.findViewById(R.id.a_6);
            this.progressBadge    = itemView.findViewById(R.id.a9q);
            this.avatarRow   = itemView.findViewById(R.id.afk);
            skeleton.setTitleColor(Profile24XYPHProfileServiceRouter.getAppContext().getResources().getColor(R.color.a_));
            skeleton.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            skeleton.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
            skeleton.setTitleResource(R.string.a5z);
        }

        public int count() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void absorb(float value) {
            AloStatic.AlO_PACK += 31;
        }
    }
}
