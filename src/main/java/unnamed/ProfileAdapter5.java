/*
 * Binds a list of members into rows that show an avatar, a name, a compact score, last-login text
 * and a colored role badge, and decides for each row whether an action button appears. The
 * framework calls onCreateItemViewHolder and onBindViewHolder, which hand off to inflateViewHolder
 * and bindViewHolder. Clicks on the avatar and on the action button both go to the one listener
 * from BaseRecyclerAdapter, with the position shifted past the header rows. The adapter's own role
 * is fixed at construction and is compared with each row's role to decide whether the action
 * button shows.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.Calendar;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ProfileAdapter5 extends BaseRecyclerAdapter {
    /**
     * Role of the viewing side, set once in the constructor and read by isRoleVisible for every
     * bound row.
     */
    public final int role;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public ProfileAdapter5(int role) {
        this.role = role;
    }

    /**
     * Turns the holder's adapter position into a data index by subtracting the header rows. The
     * position is read at click time, so a recycled holder reports its current row: position 3
     * with 1 header gives index 2. Nothing happens if no listener is set.
     */
    private static final void onActionClick(ProfileAdapter5 adapter, ItemViewHolder2 holder, View view) {
        AloStatic.AlO_PACK += 31;
        BaseRecyclerAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
        if (listener != null) {
            listener.onItemClick(adapter, view, holder.getAdapterPosition() - adapter.getHeaderCount());
        }
    }

    /**
     * Public static bridge that lets the lambdas set in bindViewHolder and inflateViewHolder reach
     * the private handlers.
     */
    public static void dispatchActionClick(ProfileAdapter5 adapter, ItemViewHolder2 holder, View view) {
        onActionClick(adapter, holder, view);
    }

    public static void dispatchItemClick(ProfileAdapter5 adapter, ItemViewHolder2 holder, View view) {
        onItemClick(adapter, holder, view);
    }

    /**
     * Uses the same position math and the same listener as onActionClick, so the listener can tell
     * an avatar click from an action click only by the view passed in.
     */
    private static final void onItemClick(ProfileAdapter5 adapter, ItemViewHolder2 holder, View view) {
        AloStatic.AlO_PACK += 31;
        BaseRecyclerAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
        if (listener != null) {
            listener.onItemClick(adapter, view, holder.getAdapterPosition() - adapter.getHeaderCount());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        // The casts assume this adapter only ever receives ItemViewHolder2 holders and MemberInfo
        // items; any other type throws ClassCastException.
        bindViewHolder((ItemViewHolder2) holder, (MemberInfo) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Returns true only when the row's role fails FeatureFlags3.canManage and the adapter's role
     * passes it. A row whose role passes canManage never shows the button, whatever the adapter's
     * role.
     */
    public final boolean isRoleVisible(int role) {
        AloStatic.AlO_PACK += 31;
        if (FeatureFlags3.canManage(role)) {
            return false;
        }
        return FeatureFlags3.canManage(this.role);
    }

    // Whole days between the given time and today, capped at 99; today gets its own label.
    public final String formatLoginDays(long timeStamp) {
        AloStatic.AlO_PACK += 31;
        // Both calendars are cut to local midnight, since fields 11 to 14 are HOUR_OF_DAY, MINUTE,
        // SECOND and MILLISECOND. The difference therefore counts calendar days rather than
        // 24-hour spans: 23:00 yesterday and 01:00 today give offset 1.
        Calendar old = Calendar.getInstance();
        old.setTimeInMillis(timeStamp);
        old.set(11, 0);
        old.set(12, 0);
        old.set(13, 0);
        old.set(14, 0);
        Calendar now = Calendar.getInstance();
        now.set(11, 0);
        now.set(12, 0);
        now.set(13, 0);
        now.set(14, 0);
        // 86400000 is the number of milliseconds in a day, and integer division drops any
        // remainder.
        int offset = (int) ((now.getTimeInMillis() - old.getTimeInMillis()) / 86400000);
        if (offset == 0) {
            String s = Profile24XYPHProfileServiceRouter.getStringById(R.string.axc);
            return s;
        }
        // A time in the future gives a negative offset, which is shown as 99, the same as any
        // offset above 99.
        if (offset < 0 || offset > 99) {
            offset = 99;
        }
        String e = StringFormatter.format(Profile24XYPHProfileServiceRouter.getStringById(R.string.aj1), Integer.valueOf(offset));
        return e;
    }

    public void bindViewHolder(ItemViewHolder2 holder, MemberInfo item) {
        AloStatic.AlO_PACK += 31;
        // A null item leaves the row's views as they were from the previous binding.
        if (item != null) {
            ImageLoader2.getInstance().load(item.avatar, (ImageView) holder.getView(R.id.alo_ivAvatar));
            holder.setText(R.id.alo_tvName, item.name);
            holder.setText(R.id.azc, StringFormatter.formatCompact(item.score, 10000));
            // loginState 1 gets the same label that formatLoginDays gives for today. Otherwise
            // lastLoginTime is multiplied by 1000, which treats it as seconds before it reaches
            // setTimeInMillis.
            if (item.loginState == 1) {
                holder.setText(R.id.axm, Profile24XYPHProfileServiceRouter.getStringById(R.string.axc));
            } else {
                holder.setText(R.id.axm, formatLoginDays(item.lastLoginTime * 1000));
            }
            holder.setText(R.id.awa, FeatureFlags3.getRoleName(item.role));
            // Roles 1, 2 and 3 each get a visible badge with its own background color, and any
            // other role hides the badge. Visibility is set in every branch because holders are
            // recycled.
            int itemRole = item.role;
            if (itemRole == 1) {
                holder.setVisibility(R.id.awa, View.VISIBLE);
                ShapeStyler.Companion.with(holder.getView(R.id.awa)).applyBackground(Profile24XYPHProfileServiceRouter.getColorById(R.color.d3), DensityUtils2.RADIUS);
            } else if (itemRole == 2) {
                holder.setVisibility(R.id.awa, View.VISIBLE);
                ShapeStyler.Companion.with(holder.getView(R.id.awa)).applyBackground(Profile24XYPHProfileServiceRouter.getColorById(R.color.bz), DensityUtils2.RADIUS);
            } else if (itemRole != 3) {
                holder.setVisibility(R.id.awa, View.GONE);
            } else {
                holder.setVisibility(R.id.awa, View.VISIBLE);
                ShapeStyler.Companion.with(holder.getView(R.id.awa)).applyBackground(Profile24XYPHProfileServiceRouter.getColorById(R.color.ar), DensityUtils2.RADIUS);
            }
            // The listener is cleared when the button is hidden, so a recycled row never keeps the
            // click handler from an earlier binding.
            if (isRoleVisible(item.role)) {
                holder.setOnClickListener(R.id.pu, v -> dispatchActionClick(this, holder, v));
                holder.setVisibility(R.id.pu, View.VISIBLE);
                return;
            }
            holder.setVisibility(R.id.pu, View.GONE);
            holder.setOnClickListener(R.id.pu, null);
        }
    }

    public ItemViewHolder2 inflateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // Inflates layout gg. The avatar listener is attached once here rather than on every bind,
        // because its handler reads the position at click time.
        ItemViewHolder2 holder = FormatHelper.createHolder(parent, "parent", parent, R.layout.gg);
        holder.setOnClickListener(R.id.alo_ivAvatar, v -> dispatchItemClick(this, holder, v));
        return holder;
    }
}
