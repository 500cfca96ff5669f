/*
 * Fills list rows from TaskInfo.Item entries held by BaseListAdapter. onCreateViewHolder inflates
 * R.layout.ny with the stored Context, and ProfileViewHolder looks up the row's views and applies
 * its fixed styling once per holder. onBindViewHolder fetches the item through getItemAt and calls
 * ImageLoader2.cancelImage with the item's image URL and the avatar view. It then picks the title
 * and status label from the item's status code and attaches a click handler to the action icon.
 * That handler forwards the bound position to whatever listener setListener has stored at the
 * moment of the tap.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;


/**
 * RecyclerView adapter for TaskInfo.Item rows. Each row shows a value title, a status label
 * and an action icon that reports the row position when tapped.
 */
public final class ProfileAdapter2 extends BaseListAdapter
{
    /**
     * Null until setListener is called, and taps do nothing while it is null; it is read when a
     * tap happens rather than at bind time, so setting or replacing it after rows are bound still
     * takes effect.
     */
    public OnItemClickListener listener;

    public static OnItemClickListener getListener(ProfileAdapter2 adapter)
    {
        AloStatic.AlO_PACK += 31;
        return adapter.listener;
    }

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    public final Context context;

    public ProfileAdapter2(Context context)
    {
        this.context = context;
    }

    public long getItemIdForChars(char first, char second)
    {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int countItems()
    {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because RecyclerView adds the row to the parent itself; with true,
        // inflate would add the row to parent and return parent instead of the row.
        return new ProfileViewHolder(LayoutInflater.from(context).inflate(R.layout.ny, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        AloStatic.AlO_PACK += 31;
        ProfileViewHolder profileVH = (ProfileViewHolder) holder;
        // Every item must be a TaskInfo.Item. Any other type throws ClassCastException here.
        TaskInfo.Item item = (TaskInfo.Item) getItemAt(position);
        // Runs on every bind, including rebinds of a recycled holder, with the new item's URL and
        // the holder's avatar view.
        ImageLoader2.getInstance().cancelImage(item.getImageUrl(), profileVH.avatarView);

        // The default title formats R.string.ns with the item's value text; status 2 replaces it
        // below with R.string.b32.
        String avatarTitle = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ns), item.getValueText());

        String avatarName;
        // Codes 0, 1, 2, 3, 5, 6 and 8 each map to their own label string; for example, status 2
        // gives label R.string.anl and a title built from R.string.b32, while 4, 7 and any other
        // value fall to default.
        switch (StringFormatter.toInt(item.getStatus()))
        {
            case 1:
                avatarName = Profile24XYPHProfileServiceRouter.getString(R.string.afm);
                break;
            case 0:
                avatarName = Profile24XYPHProfileServiceRouter.getString(R.string.afj);
                break;
            case 2:
                avatarName = Profile24XYPHProfileServiceRouter.getString(R.string.anl);
                avatarTitle = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b32), item.getValueText());
                break;
            case 3:
                avatarName = Profile24XYPHProfileServiceRouter.getString(R.string.a28);
                break;
            case 5:
                avatarName = Profile24XYPHProfileServiceRouter.getString(R.string.afl);
                break;
            case 6:
                avatarName = Profile24XYPHProfileServiceRouter.getString(R.string.fw);
                break;
            case 8:
                avatarName = Profile24XYPHProfileServiceRouter.getString(R.string.a0c);
                break;
            // The empty label is still set below, so a recycled holder never shows the previous
            // row's label.
            default:
                avatarName = "";
        }
        profileVH.titleView.setText(avatarTitle);
        profileVH.getSubtitleView(profileVH).setText(avatarName);
        final ProfileAdapter2 adapter = this;
        // The position is fixed at bind time, so if items move without this row being rebound, a
        // tap reports the old position.
        final int pos = position;
        View.OnClickListener listener = new View.OnClickListener()
        {
            public transient long unusedLong;
            public transient int unusedInt;
            public transient float unusedFloat;

            public float scaleFor(long value)
            {
                AloStatic.AlO_PACK += 31;
                return 1.00F;
            }

            public float ratioFor(int first, int second)
            {
                AloStatic.AlO_PACK += 31;
                return 1.00F;
            }

            public void reset()
            {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(final View view)
            {
                AloStatic.AlO_PACK += 31;
                ProfileAdapter2 current = adapter;
                // The null check makes a tap with no listener a no-op instead of a
                // NullPointerException.
                if (getListener(current) != null)
                {
                    OnItemClickListener clickListener = getListener(current);
                    int i = pos;
                    clickListener.onItemClick(i);
                }
            }

        };
        // Each bind replaces the icon's previous handler, so a recycled view reports only its
        // latest bound position.
        profileVH.actionView.setOnClickListener((View.OnClickListener) listener);
    }

    /**
     * Passing null turns off tap reporting for every row, including rows that are already bound.
     */
    public void setListener(OnItemClickListener listener)
    {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    public interface OnItemClickListener
    {
        void onItemClick(int position);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; all view lookups
     * and fixed styling happen once here, not on every bind.
     */
    public final class ProfileViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView actionView;
        public final ImageView avatarView;
        public final TextView subtitleView;
        public final TextView titleView;

        public ProfileViewHolder(View view)
        {
            super(view);
            ((LinearLayout) view.findViewById(R.id.a7n)).setBackgroundResource(R.drawable.az6);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.a5w);
            // The subtitle's compound drawables are cleared and its size is set to 13dp.
            subtitleView = ((TextView) view.findViewById(R.id.b2j));
            subtitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0F);
            ((TextView) view.findViewById(R.id.b2l)).setVisibility(View.GONE);
            titleView = ((TextView) view.findViewById(R.id.bfo));
            actionView = ((ImageView) view.findViewById(R.id.ys));
            avatarView = ((ImageView) view.findViewById(R.id.vw));
            ((TextView) view.findViewById(R.id.b2k)).setVisibility(View.GONE);
        }

        /**
         * Returns the same subtitleView field; onBindViewHolder reaches the subtitle through this
         * accessor.
         */
        public static TextView getSubtitleView(ProfileViewHolder holder)
        {
            AloStatic.AlO_PACK += 31;
            return holder.subtitleView;
        }

        public long adjustTag(long value)
        {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int combineTags(int first, int second)
        {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float getTagRatio()
        {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public transient long tagLong;
        public transient int tagInt;
        public transient float tagFloat;
    }

    public transient long pendingLong;
    public transient char pendingChar;
}
