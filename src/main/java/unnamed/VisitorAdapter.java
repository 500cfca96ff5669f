/*
 * Binds visitor records into list rows that show an avatar, a name, a compact score, a last-login
 * label and an optional role badge. buildViewHolder creates each row once, hides one view and
 * wires the avatar click. Each bind then fills the row from a VisitorInfo. Avatar clicks go
 * through onAvatarClick to handleItemClick, which forwards them to the adapter's item click
 * listener with a position that excludes header rows. formatLoginDate turns a login time into
 * either the today string or a days-ago string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.Calendar;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class VisitorAdapter extends BaseRecyclerAdapter<VisitorInfo, ItemViewHolder2> {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    /**
     * Both calendars are cut to local midnight before subtracting, so only calendar days count.
     * For example, a login at 23:00 yesterday viewed at 08:00 today gives exactly 86400000 ms, so
     * daysAgo is 1, not 0.
     */
    public final String formatLoginDate(long loginMillis) {
        AloStatic.AlO_PACK += 31;
        Calendar loginDay = Calendar.getInstance();
        loginDay.setTimeInMillis(loginMillis);
        loginDay.set(Calendar.HOUR_OF_DAY, 0);
        loginDay.set(Calendar.MINUTE, 0);
        loginDay.set(Calendar.SECOND, 0);
        loginDay.set(Calendar.MILLISECOND, 0);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        int daysAgo = (int) ((today.getTimeInMillis() - loginDay.getTimeInMillis()) / 86400000L);
        if (daysAgo == 0) {
            String s = Profile24XYPHProfileServiceRouter.getStringById(R.string.axc);
            Intrinsics.checkNotNullExpressionValue(s, "getStringById(R.string.alo_today)");
            return s;
        }
        int day = daysAgo;
        // A login later than today gives a negative count, and anything past 99 days is capped;
        // both show as 99. For example, a login 150 days ago prints 99.
        if (day < 0 || day > 99) {
            day = 99;
        }
        String strDay = StringFormatter.format(Profile24XYPHProfileServiceRouter.getStringById(R.string.aj1), day);
        Intrinsics.checkNotNullExpressionValue(strDay, "format(Profile24XYPHProf\u2026vious_login_num), offset)");
        return strDay;
    }

    public ItemViewHolder2 buildViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder2 holder = FormatHelper.createHolder(parent, "parent", parent, R.layout.gg);
        // This view starts hidden on every new holder.
        holder.setVisibility(R.id.apy, View.GONE);
        holder.setOnClickListener(R.id.alo_ivAvatar, new ConfirmClickListener(this, holder, 20));
        return holder;
    }

    /**
     * Static bridge called from the avatar's click listener; it only delegates to handleItemClick.
     */
    public static void onAvatarClick(VisitorAdapter adapter, ItemViewHolder2 holder, View clickView) {
        handleItemClick(adapter, holder, clickView);
    }

    private static final void handleItemClick(VisitorAdapter adapter, ItemViewHolder2 holder, View clickView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        BaseRecyclerAdapter.OnItemClickListener itemClickListener = adapter.getOnItemClickListener();
        // Without a registered listener the click is dropped. The layout position counts header
        // rows, so it is shifted by the header count: layout position 3 with one header reports
        // item 2.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(adapter, clickView, holder.getLayoutPosition() - adapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, VisitorInfo item) {
        AloStatic.AlO_PACK += 31;
        bindProfile(holder, item);
    }

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup group, int viewType) {
        AloStatic.AlO_PACK += 31;
        return buildViewHolder(group, viewType);
    }

    public void bindProfile(ItemViewHolder2 holder, VisitorInfo item) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item leaves the row untouched, so the row keeps whatever a previous bind put
        // there.
        if (item == null) {
            return;
        }
        ImageLoader2.getInstance().load(item.avatar, (ImageView) holder.getView(R.id.alo_ivAvatar));
        holder.setText(R.id.alo_tvName, item.name);
        holder.setText(R.id.azc, StringFormatter.formatCompact(item.score, 10000));
        // A loginToday value of 1 shows the today label directly, with no date arithmetic.
        // Otherwise loginTime is multiplied by 1000, treating it as seconds, so 1700000000 becomes
        // 1700000000000 ms before it reaches formatLoginDate.
        if (item.loginToday == 1) {
            holder.setText(R.id.axm, Profile24XYPHProfileServiceRouter.getStringById(R.string.axc));
        } else {
            holder.setText(R.id.axm, formatLoginDate(item.loginTime * 1000));
        }
        holder.setText(R.id.awa, FeatureFlags3.getRoleName(item.role));
        // Roles 1, 2 and 3 show the badge, each with its own background color at the default
        // radius. The badge text is set for every role before this check.
        if (item.role == 1) {
            holder.setVisibility(R.id.awa, View.VISIBLE);
            ShapeStyler.Builder builder = ShapeStyler.FACTORY;
            View roleView = holder.getView(R.id.awa);
            Intrinsics.checkNotNullExpressionValue(roleView, "holder.getView(R.id.alo_tvRole)");
            builder.of(roleView).setBackground(Profile24XYPHProfileServiceRouter.getColorById(R.color.d3), DensityUtils2.DEFAULT_RADIUS);
        } else if (item.role == 2) {
            holder.setVisibility(R.id.awa, View.VISIBLE);
            ShapeStyler.Builder builder = ShapeStyler.FACTORY;
            View roleView = holder.getView(R.id.awa);
            Intrinsics.checkNotNullExpressionValue(roleView, "holder.getView(R.id.alo_tvRole)");
            builder.of(roleView).setBackground(Profile24XYPHProfileServiceRouter.getColorById(R.color.bz), DensityUtils2.DEFAULT_RADIUS);
        } else if (item.role == 3) {
            holder.setVisibility(R.id.awa, View.VISIBLE);
            ShapeStyler.Builder builder = ShapeStyler.FACTORY;
            View roleView = holder.getView(R.id.awa);
            Intrinsics.checkNotNullExpressionValue(roleView, "holder.getView(R.id.alo_tvRole)");
            builder.of(roleView).setBackground(Profile24XYPHProfileServiceRouter.getColorById(R.color.ar), DensityUtils2.DEFAULT_RADIUS);
        } else {
            holder.setVisibility(R.id.awa, View.GONE);
        }
    }
}
