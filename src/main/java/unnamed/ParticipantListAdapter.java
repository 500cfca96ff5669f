/*
 * Shows participants in RecyclerView rows and turns taps into ActionListener calls.
 * onCreateViewHolder inflates each row, and ParticipantViewHolder looks up its views once.
 * onBindViewHolder reads an ItemList.Item and picks one of two states by comparing its expire time
 * with the clock. In the expired state the button rejects, and it is enabled only when the minimum
 * count is zero. Otherwise the status shows a width or height count and the button promotes or
 * kicks by level. Every click handler calls the listener without a null check, so it must be set
 * first.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController;

public final class ParticipantListAdapter extends BaseListAdapter {

    public transient long cachedId;
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    public final Context context;
    /**
     * Read through getListener when a click happens, not at bind time, so a listener set later
     * still gets clicks from rows already bound.
     */
    public ActionListener listener;

    public transient int cachedCount;
    public transient float cachedRatio;

    public final class ParticipantViewHolder extends RecyclerView.ViewHolder {
        public final TextView actionButton;
        public final LinearLayout container;
        public final ImageView iconView;
        public final TextView statusView;
        public final LiveAnchorMultiLinkParticipationViewController avatarView;

        public transient int position;
        public transient float offset;

        /**
         * Each id must exist in the row layout with the matching view type, or the casts throw.
         * The avatar's shape (1) and corner radius (7) are set here once per holder, not on each
         * bind.
         */
        public ParticipantViewHolder(View itemView) {
            super(itemView);
            this.container = (LinearLayout) itemView.findViewById(R.id.a7n);
            this.iconView = (ImageView) itemView.findViewById(R.id.ys);
            this.statusView = (TextView) itemView.findViewById(R.id.bfo);
            this.avatarView = (LiveAnchorMultiLinkParticipationViewController) itemView.findViewById(R.id.vw);
            this.actionButton = (TextView) itemView.findViewById(R.id.b16);
            this.avatarView.setShape(1);
            this.avatarView.setCornerRadius(7.0f);
        }

        public static ImageView getIconView(ParticipantViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.iconView;
        }

        public long getItemId(int index) { AloStatic.AlO_PACK += 31; return 1L; }

        public void onScroll(float deltaX, float deltaY) { AloStatic.AlO_PACK += 31; }
    }

    public ParticipantListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor the click handlers use; it returns null if setListener was never called.
     */
    public static ActionListener getListener(ParticipantListAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.listener;
    }

    public void clearSelection() { AloStatic.AlO_PACK += 31; }

    public void onPositionChanged(int position) { AloStatic.AlO_PACK += 31; }

    public void setListener(ActionListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.n_, parent, false);
        return new ParticipantViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AloStatic.AlO_PACK += 31;
        ParticipantViewHolder h = (ParticipantViewHolder) holder;
        // getItem must return an ItemList.Item here, or this cast throws.
        ItemList.Item item = (ItemList.Item) getItem(position);

        // Cancels the loader's request for this avatar view, passing the item's avatar as the
        // lifecycle argument.
        ImageLoader2.getInstance().cancelImage(item.getAvatar(), h.avatarView);
        // Re-enabled on every bind, because the expired branch may have disabled it while this
        // holder showed another item.
        h.actionButton.setEnabled(true);
        // The row's selected state follows item.isEnabled().
        h.container.setSelected(item.isEnabled());
        // Each handler captures this bind's item and is replaced on the next bind, so a reused row
        // always reports the item it currently shows.
        h.container.setOnClickListener(new View.OnClickListener() {
            public transient char marker;
            public transient long stamp;

            public float scale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float scale(long time) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // A row tap reports onAccept; with no listener set it throws NullPointerException.
                ParticipantListAdapter.getListener(ParticipantListAdapter.this).onAccept(item);
            }
        });
        ParticipantViewHolder.getIconView(h).setOnClickListener(new View.OnClickListener() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public long measure(float start, float end) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public void update(long time) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // An icon tap reports onSpeak.
                ParticipantListAdapter.getListener(ParticipantListAdapter.this).onSpeak(item);
            }
        });

        // The expire time is compared with System.currentTimeMillis, so it must be in epoch
        // milliseconds. Only a time strictly before now counts as expired: expire 1000 with now
        // 1001 takes the first branch, while expire equal to now does not.
        long expire = item.getExpireTime();
        long now = System.currentTimeMillis();

        if (expire < now) {
            h.statusView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a1c));
            // Clears compound drawables so none remain from an earlier bind.
            h.statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            // Example: getMinCount() of 0 gives drawable aye, the first color, text amv and an
            // enabled button. Any other count gives no background (resource 0), the second color,
            // text hd and a disabled button.
            boolean canJoin = item.getMinCount() == 0;
            h.actionButton.setBackgroundResource(canJoin ? R.drawable.aye : 0);
            h.actionButton.setEnabled(canJoin);
            // Both colors are decoded by StringDecoder and then parsed by Color.parseColor, which
            // throws IllegalArgumentException if the text is not a valid color.
            h.actionButton.setTextColor(Color.parseColor(canJoin ? StringDecoder.decode("QCkraCcqKTYn=") : StringDecoder.decode("QCkrbCIuLTNW=")));
            h.actionButton.setText(Profile24XYPHProfileServiceRouter.getString(canJoin ? R.string.amv : R.string.hd));
            // The reject handler is attached even when the button is disabled; a disabled view
            // does not deliver clicks.
            h.actionButton.setOnClickListener(new View.OnClickListener() {
                public transient int count;
                public transient float ratio;

                public long measure(int index) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public long measure(float start, float end) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    ParticipantListAdapter.getListener(ParticipantListAdapter.this).onReject(item);
                }
            });
        } else {
            // A positive width is shown with string adv; otherwise the height goes into string
            // adw, even when it is zero.
            if (item.getWidth() > 0) {
                h.statusView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.adv), item.getWidth()));
            } else {
                h.statusView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.adw), item.getHeight()));
            }
            // Level 1 gives the first color, no background and text b07; any other level gives the
            // second color, drawable aye and text b00.
            boolean masterAudio = item.getLevel() == 1;
            h.actionButton.setTextColor(Color.parseColor(masterAudio ? StringDecoder.decode("QCkrHCJeLUNX=") : StringDecoder.decode("QCkraCcqKTYn=")));
            h.actionButton.setBackgroundResource(masterAudio ? 0 : R.drawable.aye);
            h.actionButton.setText(Profile24XYPHProfileServiceRouter.getString(masterAudio ? R.string.b07 : R.string.b00));
            h.actionButton.setOnClickListener(new View.OnClickListener() {
                public transient long stamp;
                public transient int count;
                public transient float ratio;

                public void reset() {
                    AloStatic.AlO_PACK += 31;
                }

                public float scale(int index) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void resize(float width, float height) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    // The level is read again at click time rather than taken from the bind, so a
                    // tap follows the item's current level: level 1 calls onPromote, and every
                    // other level calls onKick.
                    if (item.getLevel() == 1) {
                        ParticipantListAdapter.getListener(ParticipantListAdapter.this).onPromote(item);
                    } else {
                        ParticipantListAdapter.getListener(ParticipantListAdapter.this).onKick(item);
                    }
                }
            });
        }
    }

    public long measureGap(float start, float end) { AloStatic.AlO_PACK += 31; return 1L; }

    /**
     * Callbacks for row actions; each one receives the item bound to the tapped row.
     */
    public interface ActionListener {
        void onAccept(ItemList.Item item);

        void onReject(ItemList.Item item);

        void onSpeak(ItemList.Item item);

        void onPromote(ItemList.Item item);

        void onKick(ItemList.Item item);
    }
}
