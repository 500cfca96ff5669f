/*
 * Binds a list of profile items to rows inflated from one layout, choosing the title text and
 * start drawable by the item's type code and the icon by its icon-type code. The adapter creates a
 * ViewHolder that looks up and presets the row's views once, and onBindViewHolder then fills them
 * from getItem(position) and attaches two click handlers. Row taps go to the listener's
 * onPrimaryAction and taps on the action icon go to onSecondaryAction, each with the bound
 * position. The listener is shared adapter state, set through setListener, read at click time, and
 * may be null.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class ProfileAdapter3 extends BaseListAdapter {
    public final Context context;
    /**
     * Null until setListener is called; both click handlers check for null and then do nothing.
     */
    public ItemListener listener;
    public transient int paddingInt;
    public transient float paddingFloat;

    /**
     * Both callbacks receive the position that was passed to onBindViewHolder for the clicked row.
     */
    public interface ItemListener {
        void onPrimaryAction(int position);

        void onSecondaryAction(int position);
    }

    public ProfileAdapter3(Context context) {
        this.context = context;
    }

    /**
     * Static accessor used by the anonymous click handlers to read the listener at click time, so
     * a listener set after binding still receives clicks.
     */
    public static ItemListener getListener(ProfileAdapter3 adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.listener;
    }

    public void setListener(ItemListener itemListener) {
        AloStatic.AlO_PACK += 31;
        this.listener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's root params are resolved against it.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.ny, viewGroup, false));
    }

    public int constantInt() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int constantIntFor(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        AloStatic.AlO_PACK += 31;
        // The cast holds because onCreateViewHolder always returns this adapter's ViewHolder;
        // getItem must return a ProfileData.ProfileItem or the next cast throws.
        ViewHolder viewHolder = (ViewHolder) holder;
        ProfileData.ProfileItem profileItem = (ProfileData.ProfileItem) getItem(i);
        ImageLoader2.getInstance().cancelImage(profileItem.getBadge(), viewHolder.badgeView);
        // formatPattern turns the item's type into the code switched on here: 2 shows the count
        // with a start drawable, 0, 1, 5, 6 and 8 fill string ns with the display value and clear
        // drawables, and 20 blanks the title.
        switch (StringFormatter.formatPattern(profileItem.getType())) {
            case 2:
                // Concatenating with an empty string turns the count into its decimal text, so 12
                // becomes "12".
                viewHolder.titleView.setText(profileItem.getCount() + "");
                viewHolder.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.anh, 0, 0, 0);
                break;
            case 5:
            case 6:
            case 8:
                viewHolder.titleView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ns), profileItem.getDisplayValue()));
                viewHolder.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case 20:
                viewHolder.titleView.setText("");
                viewHolder.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case 0:
            case 1:
                viewHolder.titleView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ns), profileItem.getDisplayValue()));
                viewHolder.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }
        viewHolder.iconView.setImageResource(StringFormatter.drawableFor(StringFormatter.formatPattern(profileItem.getIconType())));
        // Selected state follows the item on each bind, so a recycled row does not keep a previous
        // item's highlight.
        ViewHolder.getContainer(viewHolder).setSelected(profileItem.isSelected());
        ViewHolder.getContainer(viewHolder).setOnClickListener(new View.OnClickListener() {
            public transient long paddingLong;
            public transient int paddingInt;
            public transient float paddingFloat;

            public float constantFloatFor(long value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void noOp(int first, int second) {
                AloStatic.AlO_PACK += 31;
            }

            public long constantLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                // i is the position captured when this row was bound; the listener is fetched
                // twice, once for the null check and once for the call.
                if (ProfileAdapter3.getListener(ProfileAdapter3.this) != null) {
                    ProfileAdapter3.getListener(ProfileAdapter3.this).onPrimaryAction(i);
                }
            }
        });
        viewHolder.subtitleView.setText(profileItem.getSubtitle());
        // Type 20 hides the action icon but keeps its
        // space in the layout.
        int actionVisibility = View.VISIBLE;
        if (StringFormatter.formatPattern(profileItem.getType()) == 20) {
            actionVisibility = View.INVISIBLE;
        }
        // Set on every bind so a recycled holder that last showed a type-20 item shows its action
        // icon again.
        viewHolder.actionView.setVisibility(actionVisibility);
        viewHolder.actionView.setOnClickListener(new View.OnClickListener() {
            public transient char paddingChar;
            public transient long paddingLong;

            public void noOp() {
                AloStatic.AlO_PACK += 31;
            }

            public long constantLongFor(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                // Same pattern as the row click, but routed to onSecondaryAction.
                if (ProfileAdapter3.getListener(ProfileAdapter3.this) != null) {
                    ProfileAdapter3.getListener(ProfileAdapter3.this).onSecondaryAction(i);
                }
            }
        });
    }

    /**
     * Looks up the row's views once at creation and applies settings that never change per item,
     * leaving onBindViewHolder to set only item-dependent content.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public transient float paddingFloat;
        public transient char paddingChar;
        public transient long paddingLong;
        public final ImageView actionView;
        public final ImageView badgeView;
        public final LinearLayout container;
        public final ImageView iconView;
        public final TextView subtitleView;
        public final TextView titleView;

        public ViewHolder(View view) {
            super(view);
            // The container carries the row-wide click handler and selected state.
            this.container = view.findViewById(R.id.a7n);
            ((LinearLayout) view.findViewById(R.id.a5w)).setVisibility(View.GONE);
            TextView costView = (TextView) view.findViewById(R.id.b2j);
            // 16 is the strike-through paint flag.
            ((TextView) view.findViewById(R.id.b2l)).getPaint().setFlags(16);
            // Icon and subtitle are forced visible here because binding always fills them, while
            // the a5w group is hidden for every row.
            this.iconView = (ImageView) view.findViewById(R.id.yd);
            this.iconView.setVisibility(View.VISIBLE);
            this.titleView = (TextView) view.findViewById(R.id.bfo);
            this.actionView = (ImageView) view.findViewById(R.id.ys);
            this.badgeView = (ImageView) view.findViewById(R.id.vw);
            this.subtitleView = (TextView) view.findViewById(R.id.b2k);
            this.subtitleView.setVisibility(View.VISIBLE);
            // The subtitle's start drawable is set once here and is not changed during binding.
            this.subtitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ahk, 0, 0, 0);
        }

        /**
         * Static accessor to the container, used by onBindViewHolder for selection and row clicks.
         */
        public static LinearLayout getContainer(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.container;
        }

        public long constantLongFor(float x, float y) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int constantInt() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int constantIntFor(long value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }

}
