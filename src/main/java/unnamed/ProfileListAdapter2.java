/*
 * Shows a list of ChatMessageItem rows in a RecyclerView and chooses between three row layouts by
 * each item's type. getItemType maps the item type to a view type, onCreateItemViewHolder inflates
 * the matching holder, and onBindViewHolder fills it. Header rows are further split into several
 * card binders, chosen by user id and type. The items field is the list handed to the base adapter
 * and is also the list that bringMatchToFront reorders in place. reload reads the current profile
 * and posts a task to the main thread. Row views are recycled, so each bind resets any state that
 * a previous item may have set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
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
import java.util.List;

import recoed.revocation.extapp.trail.JNsQqradioProtocolGetStarBalanceReqView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ICGameLivePKRoomPluginActivity;
import recoed.whittaker.derived.adjugate.UpdateVoiceCallExtraRequestActivity;
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;
import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout;

public final class ProfileListAdapter2 extends BaseRecyclerAdapter {

    public final Context context;
    /**
     * bringMatchToFront reorders this same reference in place and then notifies the adapter, so
     * callers that hold the list will see the new order.
     */
    public final List<ChatMessageItem> items;

    public ProfileListAdapter2(Context context, List<ChatMessageItem> items) {
        this.context = context;
        this.items = items;
        setItems(items);
    }

    /**
     * Reads the profile on the calling thread and hands it, with this adapter and the value 5, to
     * a DispatchTask4 that MainThreadPoster posts, so whatever that task does runs on the main
     * thread.
     */
    public void reload() {
        AloStatic.AlO_PACK += 31;
        UserProfile2 profile = ProfileManager.getInstance().getCurrentOrDefault();
        MainThreadPoster.postOnMain(new DispatchTask4(this, profile, 5));
    }

    /**
     * 把与当前资料匹配的条目（或 isPinned() 的条目）移到列表最前
     * @param profile 当前资料
     */
    private void bringMatchToFront(UserProfile2 profile) {
        // Only the first item in list order that matches the profile's user id or is pinned is
        // moved; later matches stay where they are. A pinned item of another user keeps its
        // matched flag unchanged. With a null profile, only pinned items
        // qualify.
        List<ChatMessageItem> source = items;
        AloStatic.AlO_PACK += 31;
        try {
            for (ChatMessageItem item : source) {
                // A match compares the item's userId with profile.getLevelValue() using ==. The
                // profile null check runs first, so a null profile never throws here.
                if ((profile != null && item.userId == profile.getLevelValue()) || item.isPinned()) {
                    if (profile != null && item.userId == profile.getLevelValue()) {
                        item.matched = true;
                    }
                    // Changing the list inside the for-each is allowed only because break follows
                    // at once. If the loop went on, the iterator would throw
                    // ConcurrentModificationException.
                    source.remove(item);
                    source.add(0, item);
                    break;
                }

            }
            // Refreshes the whole list even when no item moved, because a move changes the
            // position of every row before the old index.
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Static way into the private reordering, so code outside this class can ask for the matching
     * item to be moved to the front.
     */
    public static void moveMatchToFront(ProfileListAdapter2 adapter, UserProfile2 profile) {
        adapter.bringMatchToFront(profile);
    }

    /**
     * Used by the click listeners below to get the context that starts the next screen.
     */
    public static Context contextOf(ProfileListAdapter2 adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        RecyclerView.ViewHolder holder = null;

        // The view types -44, -66 and -55 are the only values getItemType returns. Any other value
        // would leave the holder null.
        if (viewType == -44) {
            holder = new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.ts, parent, false));
        } else if (viewType == -66) {
            holder = new AvatarHolder(LayoutInflater.from(context).inflate(R.layout.jr, parent, false));
        } else if (viewType == -55) {
            holder = new GroupHolder(LayoutInflater.from(context).inflate(R.layout.js, parent, false));
        }

        return holder;
    }

    @Override
    public int getItemType(int position) {
        AloStatic.AlO_PACK += 31;
        int type;

        ChatMessageItem data = (ChatMessageItem) getItem(position);

        // Item type -6 becomes the group row (-55), 1000 becomes the avatar row (-66), and every
        // other type becomes a header row (-44). For example, an item of type 3000 uses the header
        // layout and is then told apart in bind.
        switch (data.type) {
            case -6 -> {
                type = -55;
            }
            case 1000 -> {
                type = -66;
            }
            default -> {
                type = -44;
            }
        }

        return type;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
        AloStatic.AlO_PACK += 31;
        ChatMessageItem data = (ChatMessageItem) o;
        // The type is checked together with the holder class, so a holder is only cast to the
        // class that getItemType chose for that item type.
        if (data.type == 1000 && (viewHolder instanceof AvatarHolder)) {
            AvatarHolder holder = (AvatarHolder) viewHolder;

            // A new listener is set on every bind, which replaces the one from whatever item last
            // used this recycled view.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AloStatic.AlO_PACK += 31;
                    contextOf(ProfileListAdapter2.this).startActivity(new Intent(contextOf(ProfileListAdapter2.this), UpdateVoiceCallExtraRequestActivity.class));
                }
            });

            holder.avatarImage.setImageResource(0);
            holder.avatarImage.setPadding(0, 0, 0, 0);
            holder.avatarImage.setBackgroundResource(R.drawable.agb);
            holder.nameLabel.setText(data.content);

            String duration = data.badgeCount + "";
            holder.countText.setText(duration);
            // INVISIBLE, not GONE, keeps the space of the count view when badgeCount is 0 or
            // negative, so the layout of the row does not shift.
            holder.countText.setVisibility(data.badgeCount > 0 ? View.VISIBLE : View.INVISIBLE);

            holder.levelText.setText(TimeFormatter.format(data.time));
        } else if (data.type == -6 && (viewHolder instanceof GroupHolder)) {
            GroupHolder holder = (GroupHolder) viewHolder;

            // Copies the members into a local list that the async image callback captures, so it
            // can later compare against the first URL of this bind.
            List<GroupMember> totalList = new ArrayList<>();
            if (data.members != null) {
                totalList.addAll(data.members);
            }

            // The filled state needs at least one member and a positive memberCount. Otherwise the
            // empty state with a create button is shown.
            if (totalList.size() > 0 && data.memberCount > 0) {

                holder.countLabel.setVisibility(View.VISIBLE);
                // A fixed prefix is joined with the count. Counts above 999 are replaced by a
                // fixed string, so 42 shows as prefix plus "42" while 1500 shows the fixed text.
                String count = StringCodec.decode("SA===") + (data.memberCount > 999 ? StringCodec.decode("WlZU=") : TextConcat.join(new StringBuilder(), data.memberCount, ""));
                holder.countLabel.setText(count);

                // A positive activeCount is formatted into one resource string. Otherwise the text
                // depends on highlighted, which picks one of two other strings.
                Spanned text = Html.fromHtml(data.activeCount > 0 ? StringFormatter.format(Profile24XYPHProfileServiceRouter.stringOf(R.string.ahs), data.activeCount) : Profile24XYPHProfileServiceRouter.stringOf(data.highlighted ? R.string.a86 : R.string.axx));
                holder.pictureRow.setText(text);

                // Options for the large avatar: corner radius 0 when highlighted and 24 otherwise,
                // with a 1dp white stroke.
                ImageOptions littleOptions = new ImageOptions.Builder()
                        .setScaleType(ImageView.ScaleType.CENTER_CROP)
                        .setRadiusAndSizeHint(data.highlighted ? 0 : 24, 1)
                        .stroke(DensityUtils2.dpToPx(1f), Color.WHITE)
                        .build();

                // Options for each small member avatar: radius 0 or 14, a 1dp white stroke, and
                // the same drawable used for placeholder, error and fallback.
                ImageOptions options = new ImageOptions.Builder().setScaleType(ImageView.ScaleType.CENTER_CROP).setRadiusAndSizeHint(data.highlighted ? 0 : 14, 1).stroke(DensityUtils2.dpToPx(1F), Color.WHITE).setPlaceholderResId(R.drawable.anz).setErrorResId(R.drawable.anz).setFallbacks(R.drawable.anz, R.drawable.anz).build();

                View backBox = holder.avatarImage;

                backBox.setBackgroundResource(R.drawable.ax_);
                backBox.setPadding(DensityUtils2.dpToPx(4), DensityUtils2.dpToPx(4), DensityUtils2.dpToPx(4), DensityUtils2.dpToPx(4));
                // boundUrl records which first-member URL this holder now expects. The load
                // callback checks it before it draws.
                holder.boundUrl = totalList.get(0).getAvatarUrl();
                // 只在首个头像地址与已显示的不同时才重新加载
                if (backBox.getTag() == null || !((String) backBox.getTag()).equals(totalList.get(0).getAvatarUrl())) {
                    // Loads the first member's avatar on its own path, apart from loadImage, so
                    // the bitmap only reaches the view after the URL check in applyBitmap.
                    ImageLoader2.getInstance().download2(totalList.get(0).getAvatarUrl(), littleOptions, new ImageCallback<Object>() {
                        @Override
                        public void onReady(Object result) {
                            AloStatic.AlO_PACK += 31;
                            applyBitmap((Bitmap) result);
                        }

                        @Override
                        public void onLoading() {
                            AloStatic.AlO_PACK += 31;
                        }

                        @Override
                        public void onFailed() {
                            AloStatic.AlO_PACK += 31;
                            // On failure the fixed drawable is shown. The tag stays unset, so the
                            // next bind tries the load again.
                            holder.avatarImage.setImageResource(R.drawable.anz);
                        }

                        public void applyBitmap(Bitmap bitmap) {
                            AloStatic.AlO_PACK += 31;
                            // If the holder has been rebound to another item since this load
                            // began, boundUrl no longer equals this URL and the late bitmap is
                            // dropped.
                            if (!TextUtils.equals(holder.boundUrl, totalList.get(0).getAvatarUrl())) {
                                return;
                            }
                            // The tag is set only after a successful draw, and the check before
                            // the load compares against it. Until a load succeeds, each bind
                            // starts the load again and rebuilds the row.
                            holder.avatarImage.setTag(totalList.get(0).getAvatarUrl());
                            holder.avatarImage.setImageBitmap(bitmap);
                        }
                    });

                    // 清空视图
                    ViewGroup captBox = holder.avatarRow;
                    // The row is rebuilt from scratch, so a recycled holder never keeps member
                    // avatars from another group.
                    captBox.removeAllViews();

                    for (int i = 0; i < totalList.size(); i++) {
                        GroupMember item = totalList.get(i);
                        ImageView capt = new ImageView(context);
                        ImageLoader2.getInstance().loadImage(item.getAvatarUrl(), capt, options);
                        // Each small avatar is 23dp square. From the second avatar on, a -7dp
                        // start margin makes each one overlap the one before it, so three avatars
                        // take 23*3 - 7*2 = 55dp.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils2.dpToPx(23), DensityUtils2.dpToPx(23));

                        if (i > 0) {
                            lp.setMarginStart(-DensityUtils2.dpToPx(7));
                        }

                        captBox.addView(capt, lp);
                    }
                }

                // The member count text shows activeCount only for highlighted items and is GONE
                // for the rest.
                int visibility = data.highlighted ? View.VISIBLE : View.GONE;
                holder.memberText.setVisibility(visibility);
                holder.memberText.setText("" + data.activeCount);
            } else {
                // INVISIBLE keeps the count label's space, while the member text below is GONE.
                holder.countLabel.setVisibility(View.INVISIBLE);
                String text = Profile24XYPHProfileServiceRouter.stringOf(R.string.acu);
                holder.pictureRow.setText(text);

                ImageView backBox = holder.avatarImage;
                backBox.setImageResource(0);
                backBox.setPadding(0, 0, 0, 0);
                backBox.setBackgroundResource(R.drawable.agc);
                // Clearing the tag and boundUrl makes the next filled bind load the avatar again.
                // It also makes any load still in flight fail the URL check in applyBitmap.
                backBox.setTag(null);
                holder.boundUrl = null;

                // 清空视图
                ViewGroup captBox = holder.avatarRow;
                captBox.removeAllViews();

                // 创建按钮
                TextView createButton = new TextView(context);
                // The create button is built in code with a 12.67dp text size, 12dp side padding
                // and white centred text.
                createButton.setBackgroundResource(R.drawable.b4e);
                createButton.setText(Profile24XYPHProfileServiceRouter.stringOf(R.string.x4));
                createButton.setTextColor(Color.WHITE);
                createButton.setGravity(Gravity.CENTER);
                createButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.67f);
                createButton.setPaddingRelative(DensityUtils2.dpToPx(12), 0, DensityUtils2.dpToPx(12), 0);
                createButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        // Opens ICGameLivePKRoomPluginActivity through Navigator2 with two int
                        // extras, both set to 0.
                        Navigator2.launch(contextOf(ProfileListAdapter2.this), new Intent(contextOf(ProfileListAdapter2.this), ICGameLivePKRoomPluginActivity.class).putExtra(StringCodec.decode("CRoAXg==="), 0).putExtra(StringCodec.decode("AAcEQgUzBQUMAg==="), 0));
                    }
                });

                // The button is 28dp tall and only as wide as its text.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils2.dpToPx(28));
                captBox.addView(createButton, layoutParams);
                holder.memberText.setVisibility(View.GONE);
            }
        } else {
            // This branch also runs for types -6 and 1000 when the holder is not of their class.
            // The cast then relies on that holder being a HeaderHolder.
            HeaderHolder holder = (HeaderHolder) viewHolder;

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.bodyContainer.getLayoutParams();
            // The top margin is reset on every bind because the pinned path of bindDefaultCard
            // sets it to 0, and a recycled view would otherwise keep that 0.
            params.topMargin = (int) context.getResources().getDimension(R.dimen.e4);

            SkeletonView19SkeletonFlowHandlerLayout skeletonLayout = holder.skeletonLayout;
            // These resets clear badges, subtitle and hint state. Only bindDefaultCard turns them
            // back on, so the other cards always show them cleared.
            skeletonLayout.setBadgeIcon(0);
            skeletonLayout.setCommentaryState(0);
            skeletonLayout.setSubtitleIconVisible(false);
            skeletonLayout.setHintVisible(false);
            holder.badgeRight.setVisibility(View.GONE);
            holder.badgeLeft.setVisibility(View.GONE);
            holder.subtitleText.setVisibility(View.GONE);

            // userId is checked before type, so an item whose userId is 10000 gets card B whatever
            // its type, for example type 3000 with that userId.
            if (data.userId == 10000) {
                bindCardB(holder, data);
            } else if (data.type == 3000) {
                bindCardD(holder, data);
            } else if (data.type == 2456) {
                bindCardC(holder, data);
            } else if (data.type == 2000) {
                bindCardA(holder, data);
            } else {
                bindDefaultCard(holder, data, params);
            }

            int playTimes = data.badgeCount;
            TextView ct = holder.titleText;
            if (playTimes > 0) {
                // 1 to 99 show the number, above 99 a fixed string is shown, and 0 or less hides
                // the view. For example, 7 shows "7" and 150 shows the fixed text.
                if (playTimes > 99) {
                    ct.setText(StringCodec.decode("WlZG="));
                } else {
                    ct.setText(String.valueOf(playTimes));
                }
                ct.setVisibility(View.VISIBLE);
            } else {
                ct.setVisibility(View.GONE);
            }

            holder.countText.setText(TimeFormatter.format(data.time));
        }

        // 最后一项留出底部间距
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        // indexOf uses equals, so if an equal item appears twice, only its first position counts
        // when looking for the last row.
        int index = getItems().indexOf(o);
        int count = getDataCount() - 1;
        // The last row gets a 100dp bottom margin and every other row 0. The else branch is needed
        // because a recycled view may keep 100dp from when it was last.
        if (index == count) {
            p.bottomMargin = DensityUtils2.dpToPx(100);
        } else {
            p.bottomMargin = 0;
        }
    }

    /**
     * The general card. It alone sets the subtitle, badges, hint and the extra skeleton states,
     * and it may zero the top margin passed in.
     */
    private void bindDefaultCard(HeaderHolder holder, ChatMessageItem data, LinearLayout.LayoutParams params) {
        AloStatic.AlO_PACK += 31;
        holder.subtitleText.setVisibility(View.VISIBLE);

        // Values above 100 use the item's own valueText. Lower values are printed and get a fixed
        // suffix, so 30 becomes "30" plus that suffix.
        String timeText = data.getValue() > 100 ? data.valueText : data.getValue() + StringCodec.decode("KAI==");
        holder.subtitleText.setText(timeText);

        int color = context.getResources().getColor(R.color.a_);

        SkeletonView19SkeletonFlowHandlerLayout skeletonLayout = holder.skeletonLayout;
        skeletonLayout.setTitleColor(color);
        skeletonLayout.setBadgeIcon(data.badgeIcon);
        String title = data.title == null ? "" : data.title;
        skeletonLayout.setTitleTextColored(title, false);

        skeletonLayout.setSubtitleIconVisible(data.matched);
        skeletonLayout.setCommentaryState(data.commentaryState);
        skeletonLayout.setUploadProgress(data.uploadProgress);
        skeletonLayout.setStatusIconLevel(data.statusLevel);

        holder.avatarView.loadImage(data.avatarUrl);

        // A nonzero rightBadge shows only the right badge. Otherwise the left badge shows when
        // flags is 0.
        if (data.rightBadge != 0) {
            holder.badgeRight.setVisibility(View.VISIBLE);
        } else {
            holder.badgeLeft.setVisibility(data.flags == 0 ? View.VISIBLE : View.GONE);
        }

        // The pinned layout needs a non-empty title. A pinned item with no title falls through to
        // the normal message text.
        if (data.isPinned() && !TextUtils.isEmpty(data.title)) {
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            String info = data.iconUrl;
            // iconUrl becomes an image span 19dp square, with agd as its fallback drawable.
            CharSequence emojiInfo = EmojiParser.toImageSpan(info, DensityUtils2.dpToPx(19), DensityUtils2.dpToPx(19), R.drawable.agd);
            spannable.append(emojiInfo);
            spannable.append(data.title);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(StringCodec.decode("QFgMGFkKVw==="))); //设置字体颜色
            // The title colour covers only the title. With a 1-char emoji span and the title
            // "Ann", the span is [1, 4).
            spannable.setSpan(colorSpan, emojiInfo.length(), emojiInfo.length() + data.title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String name = Profile24XYPHProfileServiceRouter.stringOf(R.string.mp);
            spannable.append(name);
            colorSpan = new ForegroundColorSpan(Color.parseColor(StringCodec.decode("QFcOFlhVWg==="))); //设置字体颜色
            // The second colour covers only the appended resource string, measured back from the
            // end of the builder.
            spannable.setSpan(colorSpan, spannable.length() - name.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.nameText.setText(spannable);
            // The pinned layout removes the top margin and shows the hint, and both are reset at
            // the start of the next bind.
            params.topMargin = 0;
            holder.skeletonLayout.setHintVisible(true);
        } else {
            SpannableStringBuilder spannable = new SpannableStringBuilder();

            // Only one prefix is added, in the order superLike, superCrush, newLike, and each
            // needs a value of exactly 1.
            if (data.superLike == 1) {
                Spanned super_like = Html.fromHtml(Profile24XYPHProfileServiceRouter.stringOf(R.string.avq));
                spannable.append(super_like);
            } else if (data.superCrush == 1) {
                String super_crush = Profile24XYPHProfileServiceRouter.stringOf(R.string.au);
                spannable.append(Html.fromHtml(super_crush));
            } else if (data.newLike == 1) {
                String new_like = Profile24XYPHProfileServiceRouter.stringOf(R.string.ng);
                spannable.append(Html.fromHtml(new_like));
            }

            // The message content follows any prefix. It is parsed by EmojiParser with the
            // argument 18.
            spannable.append(EmojiParser.parse((Context) context, data.content, 18));
            holder.skeletonLayout.setHintVisible(false);
            holder.nameText.setText(spannable);
        }
    }

    /**
     * Card for type 3000: a fixed title and the item's avatarUrl. It zeroes upload progress and
     * status level so a recycled default card leaves none of them behind.
     */
    private void bindCardD(HeaderHolder holder, ChatMessageItem data) {
        AloStatic.AlO_PACK += 31;
        SkeletonView19SkeletonFlowHandlerLayout skeletonLayout = holder.skeletonLayout;
        skeletonLayout.setTitleResourceColored(R.string.alp, false);
        int color = context.getResources().getColor(R.color.a_);
        skeletonLayout.setTitleColor(color);
        String img = data.avatarUrl;
        GroupRecommendHotViewView avatarView = holder.avatarView;
        avatarView.loadImage(img);

        skeletonLayout.setUploadProgress(0);
        skeletonLayout.setStatusIconLevel(0);

        holder.nameText.setText(data.content);
    }

    /**
     * Card for type 2000: the same as card D, but with a fixed placeholder drawable in place of a
     * loaded avatar.
     */
    private void bindCardA(HeaderHolder holder, ChatMessageItem data) {
        AloStatic.AlO_PACK += 31;
        SkeletonView19SkeletonFlowHandlerLayout skeletonLayout = holder.skeletonLayout;
        skeletonLayout.setTitleResourceColored(R.string.ry, false);
        int color = context.getResources().getColor(R.color.a_);
        skeletonLayout.setTitleColor(color);
        GroupRecommendHotViewView avatarView = holder.avatarView;
        avatarView.setPlaceholder(R.drawable.vx);

        skeletonLayout.setUploadProgress(0);
        skeletonLayout.setStatusIconLevel(0);

        holder.nameText.setText(data.content);
    }

    /**
     * Card for type 2456: a fixed title and the xz placeholder. The other fields are reset the
     * same way as in card A.
     */
    private void bindCardC(HeaderHolder holder, ChatMessageItem data) {
        AloStatic.AlO_PACK += 31;
        SkeletonView19SkeletonFlowHandlerLayout skeletonLayout = holder.skeletonLayout;
        skeletonLayout.setTitleResourceColored(R.string.a_m, false);
        int color = context.getResources().getColor(R.color.a_);
        skeletonLayout.setTitleColor(color);
        GroupRecommendHotViewView avatarView = holder.avatarView;
        avatarView.setPlaceholder(R.drawable.xz);

        skeletonLayout.setUploadProgress(0);
        skeletonLayout.setStatusIconLevel(0);

        holder.nameText.setText(data.content);
    }

    /**
     * Card chosen by userId 10000 before any type check: a fixed title and the a12 placeholder.
     */
    private void bindCardB(HeaderHolder holder, ChatMessageItem data) {
        AloStatic.AlO_PACK += 31;
        SkeletonView19SkeletonFlowHandlerLayout skeletonLayout = holder.skeletonLayout;
        skeletonLayout.setTitleResourceColored(R.string.z0, false);
        int color = context.getResources().getColor(R.color.a_);
        skeletonLayout.setTitleColor(color);
        GroupRecommendHotViewView avatarView = holder.avatarView;
        avatarView.setPlaceholder(R.drawable.a12);

        skeletonLayout.setUploadProgress(0);
        skeletonLayout.setStatusIconLevel(0);

        holder.nameText.setText(data.content);
    }

    /**
     * The header holder finds all its views once. Title colour, 15dp size and bold typeface are
     * set here, not at bind time.
     */
    public static final class HeaderHolder extends RecyclerView.ViewHolder {

        public final GroupRecommendHotViewView avatarView;
        public final LinearLayout bodyContainer;
        public final TextView titleText;
        public final JNsQqradioProtocolGetStarBalanceReqView nameText;
        public final SkeletonView19SkeletonFlowHandlerLayout skeletonLayout;
        public final TextView countText;
        public final TextView subtitleText;
        public final ImageView badgeRight;
        public final ImageView badgeLeft;

        public HeaderHolder(View view) {
            super(view);

            subtitleText = view.findViewById(R.id.b8y);
            avatarView = view.findViewById(R.id.a9s);
            // prepare() is called once when the holder is made, before any bind asks the avatar
            // view to load or set a placeholder.
            avatarView.prepare();
            titleText = view.findViewById(R.id.a9u);
            bodyContainer = view.findViewById(R.id.ae9);
            badgeRight = view.findViewById(R.id.xr);
            badgeLeft = view.findViewById(R.id.ba9);
            skeletonLayout = view.findViewById(R.id.a_6);
            skeletonLayout.setTitleColor(Profile24XYPHProfileServiceRouter.appContext().getResources().getColor(R.color.a_));
            skeletonLayout.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.00f);
            skeletonLayout.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
            nameText = view.findViewById(R.id.a9q);
            countText = view.findViewById(R.id.a9t);
        }
    }

    /**
     * The avatar row holder. Its title comes from a fixed resource and stays the same for every
     * item bound to it.
     */
    public final class AvatarHolder extends RecyclerView.ViewHolder {
        public final JNsQqradioProtocolGetStarBalanceReqView nameLabel;
        public final ImageView avatarImage;
        public final TextView countText;
        public final TextView levelText;

        public AvatarHolder(View view) {
            super(view);
            levelText = view.findViewById(R.id.bgo);
            countText = view.findViewById(R.id.z3);
            RelativeLayout backBox = view.findViewById(R.id.a9r);
            avatarImage = view.findViewById(R.id.a9s);
            SkeletonView19SkeletonFlowHandlerLayout skeletonLayout = view.findViewById(R.id.a_6);
            nameLabel = view.findViewById(R.id.a9q);
            skeletonLayout.setTitleColor(Profile24XYPHProfileServiceRouter.appContext().getResources().getColor(R.color.a_));
            skeletonLayout.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.00f);
            skeletonLayout.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
            skeletonLayout.setTitleResource(R.string.gw);
        }
    }

    /**
     * The group row holder. Apart from its views it keeps the mutable boundUrl, which ties async
     * avatar loads to the item now bound.
     */
    public final class GroupHolder extends RecyclerView.ViewHolder {
        public final JNsQqradioProtocolGetStarBalanceReqView pictureRow;
        public final ImageView avatarImage;
        public final TextView countLabel;
        public final TextView memberText;
        public final LinearLayout avatarRow;
        /**
         * Set on each bind and read by the image callback. Null means no first-member avatar is
         * expected.
         */
        public String boundUrl;

        public GroupHolder(View view) {
            super(view);
            countLabel = view.findViewById(R.id.b8w);
            memberText = view.findViewById(R.id.z3);
            RelativeLayout backBox = view.findViewById(R.id.a9r);
            avatarImage = view.findViewById(R.id.a9s);
            SkeletonView19SkeletonFlowHandlerLayout skeletonLayout = view.findViewById(R.id.a_6);
            pictureRow = view.findViewById(R.id.a9q);
            avatarRow = view.findViewById(R.id.afk);
            skeletonLayout.setTitleColor(Profile24XYPHProfileServiceRouter.appContext().getResources().getColor(R.color.a_));
            skeletonLayout.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.00f);
            skeletonLayout.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
            skeletonLayout.setTitleResource(R.string.a5z);
        }
    }
}
