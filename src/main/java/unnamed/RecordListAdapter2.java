/*
 * Binds room records into list rows that show a cover image, a number, a labelled icon picked from
 * the record's type or mode, and an optional badge. onCreateViewHolder inflates the row layout,
 * ItemHolder finds its four views, and onBindViewHolder fills them from a ServerConfig3. When a
 * listener is set, each bound row's tag holds its item index, which onClick reads back to report
 * the position. Every method adds 31 to the shared static counter AloStatic.AlO_PACK.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class RecordListAdapter2 extends BaseRecyclerAdapter implements View.OnClickListener {

    public OnItemClickListener onItemClickListener;
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;

    /**
     * Placeholder, error and both fallbacks all use the same drawable, so a missing or failed
     * cover looks the same in each case; the transformer gets 6.67 dp converted to pixels.
     */
    public final ImageOptions imageOptions = new ImageOptions.Builder()
            .setPlaceholderResId( R.drawable.mv)
            .setErrorResId( R.drawable.mv)
            .setScaleType(ImageView.ScaleType.CENTER_CROP)
            .setTransformer(new ViewConfig(DensityUtils2.dp2px(6.67f)))
            .setFallbacks(R.drawable.mv, R.drawable.mv)
            .build();

    /**
     * The click handler and tag are only attached during binding, so rows bound before this call
     * get no click handling until they are bound again.
     */
    public void setOnItemClickListener(final OnItemClickListener onItemClickListener)
    {
AloStatic.AlO_PACK += 31;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object content) {
AloStatic.AlO_PACK += 31;
        final ItemHolder mHolder = (ItemHolder) holder;
        final ServerConfig3 record = (ServerConfig3) content;
        // INVISIBLE keeps the row's space in the list, unlike GONE; the hidden row's other views
        // keep whatever a previous bind left in them.
        if(record == null || record.getRoomId() == 0){
            mHolder.itemView.setVisibility(View.INVISIBLE);
        }
        else {
            mHolder.itemView.setVisibility(View.VISIBLE);
            mHolder.icon.setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams) mHolder.icon.getLayoutParams()).setMarginEnd(DensityUtils2.dp2px(8.67f));
            ImageLoader2.getInstance().loadImage(record.getCoverUrl(), mHolder.icon, imageOptions);
            // Appending an empty string makes this the CharSequence overload, since setText with a
            // bare int would look up a string resource by that id.
            mHolder.subtitle.setText(record.getNumber() + "");

            // Each mode check replaces type on its own, so a record of type 1 with mode 2 shows as
            // type 4, while modes other than 1, 2, 3 and 8 keep the record's type.
            int type=record.getType();

            // modes 1, 2, 3 and 8 override the record's own type
            if(record.getMode() == 1){
                type=3;
            }
            if(record.getMode() == 2){
                type=4;
            }
            if(record.getMode() == 3){
                type=5;
            }
            if(record.getMode() == 8){
                type=6;
            }


            // Types outside 1 to 6 clear the title text and icon.
            switch (type) {
                case 1:
                    mHolder.title.setText(Profile24XYPHProfileServiceRouter.getString(R.string.atz));
                    mHolder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aog,0,0,0);
                    break;
                case 2:
                    mHolder.title.setText(Profile24XYPHProfileServiceRouter.getString(R.string.nr));
                    mHolder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoe,0,0,0);
                    break;
                case 3:
                    mHolder.title.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aiu));
                    mHolder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoa,0,0,0);
                    break;
                case 4:
                    mHolder.title.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a94));
                    mHolder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aob,0,0,0);
                    break;
                // Type 5 depends on the locale: outside the default locale it gets its own string
                // and drawable, and inside it, it shows the same text and icon as type 2.
                case 5:
                    mHolder.title.setText(Profile24XYPHProfileServiceRouter.getString(!Profile24XYPHProfileServiceRouter.isDefaultLocale() ? R.string.a51:R.string.nr));
                    mHolder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(!Profile24XYPHProfileServiceRouter.isDefaultLocale() ? R.drawable.aod:R.drawable.aoe,0,0,0);
                    break;
                case 6:
                    mHolder.title.setText(Profile24XYPHProfileServiceRouter.getString(R.string.yw));
                    mHolder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoc,0,0,0);
                    break;
                default:
                    // Clearing both text and icon matters because recycled holders would otherwise
                    // keep a previous row's label.
                    mHolder.title.setText("");
                    mHolder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                    break;
            }

            // A null or empty badge value hides the badge with GONE.
            mHolder.badge.setVisibility(TextUtils.isEmpty(record.getBadge()) ? View.GONE:View.VISIBLE);
        }
        // The tag is set only alongside the click listener, so onClick always finds an Integer
        // tag.
        if (onItemClickListener != null) {
            mHolder.itemView.setTag(getItems().indexOf(content));
            mHolder.itemView.setOnClickListener(this);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
AloStatic.AlO_PACK += 31;
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.lu,parent,false));
    }


    @Override
    public void onClick(View v) {
AloStatic.AlO_PACK += 31;
        // The tag is the index from getItems().indexOf at bind time, unboxed before it is passed
        // on.
        int position = ((Integer) v.getTag()).intValue();
        onItemClickListener.onItemClick(position);
    }

    /**
     * Returns 1 whatever the two ids are.
     */
    public int compareKeys(final long leftId,final long rightId){ AloStatic.AlO_PACK += 31; return 1; }

    /**
     * Returns 1 on every call.
     */
    public long getStableId(){ AloStatic.AlO_PACK += 31; return (long)1; }
public long getItemSize(float baseSize){ AloStatic.AlO_PACK += 31; return (long)1; }

    /** 点击事件监听器 */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** ViewHolder */
    public final class ItemHolder extends RecyclerView.ViewHolder {
        public transient float spareFloat;
        public transient char spareChar;
        public transient long spareLong;
        public final ImageView icon;
        public final TextView title;
        public final TextView subtitle;
        public final ImageView badge;

        /**
         * Each lookup uses a fixed id in the inflated row layout, and the fields stay as found for
         * the holder's life.
         */
        public ItemHolder(View v) {
            super(v);
            icon=v.findViewById(R.id.nq);
            title=v.findViewById(R.id.np);
            subtitle=v.findViewById(R.id.no);
            badge = v.findViewById(R.id.sw);
        }
/**
 * Returns 1 for any base size.
 */
public int getSpan(float baseSize){ AloStatic.AlO_PACK += 31; return 1; }

/**
 * Changes only the static counter; both characters go unused.
 */
public void setPair(char first, char second){ AloStatic.AlO_PACK += 31; }
public long getAnimDelay(){ AloStatic.AlO_PACK += 31; return (long)1; }
    }
}
