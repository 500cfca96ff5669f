/*
 * Decorates seat avatars in an ItemAdapter4 grid with a pill-shaped label and a badge icon, chosen
 * from each seat's ApiResult, the repository's config mode and member list, and the current
 * account. Constructing the adapter registers it as a binder and swaps the avatar frame; destroy
 * swaps the frame back and unregisters it. attachBadge must run on a holder before bindBadge,
 * because bindBadge casts the holder's decoration to BadgeHolder. refreshBadges rebinds every
 * cached holder, while refreshBadge only updates the status view of one.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class AvatarBadgeAdapter implements BadgeBinder {
    public transient long lastTick;
    public transient int tickCount;
    public transient float tickScale;
    public final ItemAdapter4 adapter;
    public final UserRepository repository;

    /**
     * Registers itself on the adapter and applies a square avatar frame of
     * DensityUtils2.avatarSize on each side.
     */
    public AvatarBadgeAdapter(ItemAdapter4 adapter, UserRepository people) {
        this.repository = people;
        this.adapter = adapter;
        adapter.addBinder(this);
        int size = DensityUtils2.avatarSize;
        adapter.setAvatarFrame(size, size, R.drawable.a8i);
    }

    public float getRatio(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float getFactor() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float scale(float value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void refreshBadges() {
        AloStatic.AlO_PACK += 31;
        SparseArray sparseArray = this.adapter.holders;
        // Each holder gets its own try block, so one failing holder (a bad cast, for example) is
        // logged and the loop goes on to the rest.
        for (int i = 0; i < sparseArray.size(); i++) {
            try {
                ItemAdapter4.ItemHolder itemHolder = (ItemAdapter4.ItemHolder) sparseArray.valueAt(i);
                // Holders whose decoration is not a BadgeHolder are skipped, because bindBadge
                // would fail casting their decoration.
                if (itemHolder != null && (itemHolder.decoration instanceof BadgeHolder)) {
                    bindBadge(itemHolder, itemHolder.getLayoutPosition());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void destroy() {
        AloStatic.AlO_PACK += 31;
        int size = DensityUtils2.avatarSize;
        this.adapter.setAvatarFrame(size, size, R.drawable.a6r);
        this.adapter.removeBinder(this);
    }

    public void updateBadgeVisibility(ItemAdapter4.ItemHolder itemHolder) {
        AloStatic.AlO_PACK += 31;
        List<Integer> states = this.repository.getSeatStates();
        // A negative layout position is skipped, so no index is computed for it.
        if (itemHolder.getLayoutPosition() >= 0) {
            // Seat states are indexed by half the position.
            int index = itemHolder.getLayoutPosition() / 2;
            // If the state list is too short for this index, the status view keeps its old
            // visibility. Example: position 5 gives index 2; a state of 0 makes it VISIBLE (0) and
            // any other value makes it INVISIBLE (4).
            if (states.size() > index) {
                int visibility = states.get(index).intValue() == 0 ? 0 : 4;
                itemHolder.statusView.setVisibility(visibility);
            }
        }
    }

    @Override
    public void bindBadge(ItemAdapter4.ItemHolder itemHolder, int position) {
        AloStatic.AlO_PACK += 31;
        int colorRes;
        // Holders are reused, so the overlay is hidden on every bind before any branch runs.
        itemHolder.overlay.setVisibility(View.INVISIBLE);
        updateBadgeVisibility(itemHolder);
        BadgeHolder badgeHolder = (BadgeHolder) itemHolder.decoration;
        ApiResult apiResult = itemHolder.result;
        CircleImageView circleImageView = itemHolder.avatar;
        // Locked seats show a placeholder image and border with no label. Positions above 3 use
        // the ay/aaa pair and positions 0 to 3 use cx/aa_, so position 4 gets ay and position 3
        // gets cx.
        if (this.adapter.isLocked(position)) {
            if (position > 3) {
                colorRes = R.color.ay;
            } else {
                colorRes = R.color.cx;
            }
            circleImageView.setBorderColor(Profile24XYPHProfileServiceRouter.getColor(colorRes));
            ImageLoader2.getInstance().cancelImage(position > 3 ? R.drawable.aaa : R.drawable.aa_, circleImageView);
            badgeHolder.badgeView.setVisibility(View.GONE);
        } else if (apiResult == null) {
            circleImageView.setBorderColor(Profile24XYPHProfileServiceRouter.getColor(position > 3 ? R.color.ay : R.color.cx));
            ImageLoader2.getInstance().cancelImage(position > 3 ? R.drawable.aa2 : R.drawable.aa1, circleImageView);
            if (position == 0) {
                String name = StringDecoder.decode("LQBDHw===");
                itemHolder.nameView.setText(name);
            }
            badgeHolder.badgeView.setVisibility(View.GONE);
        } else {
            int badgeLevel = apiResult.getDetail().getBadgeLevel();
            int badgeType = apiResult.getDetail().badgeType;
            // A badgeType of 1 wins over badgeLevel. Any other type shows the afr icon only when
            // the level is 1, and hides the icon in every other case.
            if (badgeType == 1) {
                itemHolder.badgeIcon.setVisibility(View.VISIBLE);
                itemHolder.badgeIcon.setImageResource(R.drawable.afq);
            } else if (badgeLevel == 1) {
                itemHolder.badgeIcon.setImageResource(R.drawable.afr);
                itemHolder.badgeIcon.setVisibility(View.VISIBLE);
            } else {
                itemHolder.badgeIcon.setVisibility(View.INVISIBLE);
            }
            boolean containsSelf = RoomManager.getInstance().isSelfOnSeat(0);
            int mode = this.repository.getConfig().mode;
            // Only mode 1 can show the label; mode 0 and every other mode hide it.
            if (mode == 0) {
                badgeHolder.badgeView.setVisibility(View.GONE);
            } else if (mode != 1) {
                badgeHolder.badgeView.setVisibility(View.GONE);
            } else {
                List<Integer> memberIds = this.repository.getMemberIds();
                boolean isMember = memberIds.contains(apiResult.getCount());
                // The label is hidden in one case only: the seat holds the current account, that
                // account is not in memberIds, and containsSelf is true.
                if (apiResult.getCount() != Profile24XYPHProfileServiceRouter.getAccount().getUserId() || isMember || !containsSelf) {
                    badgeHolder.badgeView.setVisibility(View.VISIBLE);
                    int[] colors = badgeHolder.selfColors;
                    TextView textView = badgeHolder.badgeView;
                    GradientDrawable gradientDrawable = badgeHolder.background;
                    // The order of the checks matters, because the member-and-self case must come
                    // before the plain member case. Example: another user who is not a member,
                    // with containsSelf true and the own id absent from memberIds, gets the online
                    // colours. The same user gets the offline colours and aqv text once the own id
                    // is in memberIds.
                    if (isMember && apiResult.getCount() == Profile24XYPHProfileServiceRouter.getAccount().getUserId()) {
                        textView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ar2));
                        gradientDrawable.setColors(colors);
                        gradientDrawable.setStroke(DensityUtils2.strokeWidth, Profile24XYPHProfileServiceRouter.getColor(R.color.f6));
                    } else if (containsSelf && !memberIds.contains(Profile24XYPHProfileServiceRouter.getAccount().getUserId())) {
                        gradientDrawable.setColors(badgeHolder.onlineColors);
                        textView.setText(apiResult.getDetail().getLabelType() == 1 ? R.string.jt : R.string.jk);
                        gradientDrawable.setStroke(DensityUtils2.strokeWidth, Profile24XYPHProfileServiceRouter.getColor(R.color.f2));
                    } else if (isMember) {
                        gradientDrawable.setColors(colors);
                        textView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ar2));
                        gradientDrawable.setStroke(DensityUtils2.strokeWidth, Profile24XYPHProfileServiceRouter.getColor(R.color.f6));
                    } else {
                        gradientDrawable.setColors(badgeHolder.offlineColors);
                        textView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aqv));
                        gradientDrawable.setStroke(DensityUtils2.strokeWidth, Profile24XYPHProfileServiceRouter.getColor(R.color.f3));
                    }
                } else {
                    badgeHolder.badgeView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void refreshBadge(int position) {
        AloStatic.AlO_PACK += 31;
        SparseArray sparseArray = this.adapter.holders;
        try {
            // The holder is looked up by the item's getCount value, not by position, so it is only
            // found when holders is keyed by that value.
            int count = this.adapter.getItem(position).getCount();
            Object obj = sparseArray.get(count);
            if (obj != null) {
                ItemAdapter4.ItemHolder itemHolder = (ItemAdapter4.ItemHolder) obj;
                updateBadgeVisibility(itemHolder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBadge(final ItemAdapter4.ItemHolder itemHolder, int position) {
        AloStatic.AlO_PACK += 31;
        // Sets the adapter's bindMode to 1 on each attach, before the decoration is checked.
        this.adapter.bindMode = 1;
        Decorations.Decoration decoration = itemHolder.decoration;
        // A decoration of any other type is destroyed first, so its views leave the item before a
        // BadgeHolder takes its place.
        if (decoration != null && !(decoration instanceof BadgeHolder)) {
            decoration.destroy();
            itemHolder.decoration = null;
        }
        // An existing BadgeHolder is kept as it is, so the click listener is attached only once
        // per holder.
        if (itemHolder.decoration == null) {
            BadgeHolder badgeHolder = new BadgeHolder(itemHolder);
            itemHolder.decoration = badgeHolder;
            badgeHolder.badgeView.setOnClickListener(new View.OnClickListener() {
                public transient int clickCount;
                public transient float clickScale;

                public void track(int from, int to) {
                    AloStatic.AlO_PACK += 31;
                }

                public float getScale() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                @Override
                public void onClick(View view) {
                    AloStatic.AlO_PACK += 31;
                    // Reads the layout position at click time instead of capturing position, so
                    // the click reports where the holder is now. Clicks are dropped when the
                    // holder has no position or no listener is set.
                    if (AvatarBadgeAdapter.this.adapter.itemClickListener != null && itemHolder.getLayoutPosition() >= 0) {
                        AvatarBadgeAdapter.this.adapter.itemClickListener.onItemClick(view, itemHolder.getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Owns one label view inside the item layout and the gradient behind it. bindBadge recolours
     * that gradient and sets its text.
     */
    public static final class BadgeHolder implements Decorations.Decoration {
        public transient int spanCount;
        public transient float scale;
        public final GradientDrawable background;
        public final TextView badgeView;
        public final int[] offlineColors;
        public final int[] onlineColors;
        public final ItemAdapter4.ItemHolder holder;
        public final int[] selfColors;

        public float scaleSize(float f) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        /**
         * Requires itemView to be a ConstraintLayout, because of the cast below. The label starts
         * GONE with the online colours until bindBadge sets it.
         */
        public BadgeHolder(ItemAdapter4.ItemHolder itemHolder) {
            this.background = new GradientDrawable();
            this.onlineColors = new int[]{Profile24XYPHProfileServiceRouter.getColor(R.color.bb), Profile24XYPHProfileServiceRouter.getColor(R.color.bo)};
            this.selfColors = new int[]{Profile24XYPHProfileServiceRouter.getColor(R.color.cu), Profile24XYPHProfileServiceRouter.getColor(R.color.co)};
            this.offlineColors = new int[]{Profile24XYPHProfileServiceRouter.getColor(R.color.bj), Profile24XYPHProfileServiceRouter.getColor(R.color.by)};
            this.holder = itemHolder;
            this.badgeView = new TextView(itemHolder.itemView.getContext());
            this.badgeView.setVisibility(View.GONE);
            this.badgeView.setId(R.id.a13);
            this.badgeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 7.33f);
            this.badgeView.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
            this.badgeView.setGravity(Gravity.CENTER);
            int padding = DensityUtils2.dp2px(8.0f);
            this.badgeView.setPadding(padding, 0, padding, 0);
            this.badgeView.setSingleLine();
            this.badgeView.setEllipsize(TextUtils.TruncateAt.END);
            // The width is kept between 41.33dp and 48dp, and text that does not fit on its single
            // line ends in an ellipsis.
            this.badgeView.setMaxWidth(DensityUtils2.dp2px(48.0f));
            this.badgeView.setMinWidth(DensityUtils2.dp2px(41.33f));
            this.background.setColors(this.onlineColors);
            int height = DensityUtils2.dp2px(15.0f);
            // A corner radius equal to the full 15dp height is at least half the height, so both
            // ends are fully round.
            this.background.setCornerRadius(height);
            this.badgeView.setBackground(this.background);
            // -2 is WRAP_CONTENT for the width. Start and end tied to 0, the parent id, centre the
            // label across the item, and its bottom lines up with view fs.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-2, height);

            params.bottomToBottom = R.id.fs;

            params.startToStart = 0;
            params.endToEnd = 0;

            ConstraintLayout constraintLayout = (ConstraintLayout) itemHolder.itemView;
            TextView textView = this.badgeView;
            // Inserting at childCount - 1 places the label just below the last child in drawing
            // order, so that child stays on top of it.
            constraintLayout.addView(textView, constraintLayout.getChildCount() - 1, params);
        }

        public int getSpanSize() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void destroy() {
            AloStatic.AlO_PACK += 31;
            ((ViewGroup) this.holder.itemView).removeView(this.badgeView);
        }
    }
}
