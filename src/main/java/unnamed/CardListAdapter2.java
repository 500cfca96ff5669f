/*
 * Binds a list of Timeline2.Item values into cards inflated from R.layout.nv. Each bind fills a
 * CardHolder's views from the item at that position: image, name, width, text and tag, plus a
 * status label and icon picked from the item's offset unless its limit overrides it. The action
 * view gets a click listener that builds a ServerConfig3 from the item's height and hands it, with
 * the item's type, to RoomManager. Every method here, accessors included, also adds 31 to the
 * shared static counter AloStatic.AlO_PACK.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class CardListAdapter2 extends BaseListAdapter {

    public transient char spareChar;
    public transient long spareLong;

    /**
     * Shared by every bind; the placeholder, error and fallback slots all use the same drawable,
     * and images are center-cropped.
     */
    public final ImageOptions imageOptions = new ImageOptions.Builder()
            .placeholder( R.drawable.anz)
            .error( R.drawable.anz)
            .scaleType(ImageView.ScaleType.CENTER_CROP)
            .enableOverride()
            .fallback( R.drawable.anz)
            .build();


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
AloStatic.AlO_PACK += 31;
        // attachToRoot is false because RecyclerView adds the item view itself; the inflater uses
        // the inherited context.
        return new CardHolder(LayoutInflater.from(context).inflate(R.layout.nv,parent,false));
    }
public float getWeight(char weight){ AloStatic.AlO_PACK += 31; return 1.0f;}

public int compareValues(long first, long second){ AloStatic.AlO_PACK += 31; return 1; }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
AloStatic.AlO_PACK += 31;
        final CardHolder mHolder = (CardHolder) holder;
        // Assumes getData() holds a Timeline2.Item at every position; any other element type makes
        // this cast throw ClassCastException.
        final Timeline2.Item item = (Timeline2.Item) getData().get(position);
        ImageLoader2.getInstance().loadImage(item.getUrl(),CardHolder.iconOf(mHolder),imageOptions);
        CardHolder.titleOf(mHolder).setText(item.getName());
        // Width is shown as plain decimal text, so 120 becomes "120".
        CardHolder.subtitleOf(mHolder).setText(item.getWidth() + "");
        // A count of exactly 0 picks the y8 icon and b2c background; any other count, negative
        // included, picks y9 and b2b. Both branches set both values, so a recycled holder never
        // keeps the other state.
        if(item.getCount() == 0){
            CardHolder.subtitleOf(mHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.y8),null,null,null);
            CardHolder.subtitleOf(mHolder).setBackgroundResource(R.drawable.b2c);
        }
        else{
            CardHolder.subtitleOf(mHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.y9),null,null,null);
            CardHolder.subtitleOf(mHolder).setBackgroundResource(R.drawable.b2b);
        }
        CardHolder.priceOf(mHolder).setText(item.getText() );

        // The checks below are separate ifs, but the limit values are distinct, so at most one
        // matches; an offset of 1 with limit 2 ends as type 4.
        int type=item.getOffset();
        // limits 1, 2, 3 and 8 override the item's own type
        if(item.getLimit() == 1){
            type=3;
        }
        if(item.getLimit() == 2){
            type=4;
        }
        if(item.getLimit() == 3){
            type=5;
        }
        if(item.getLimit() == 8){
            type=6;
        }


        // Types 1 to 6 each set the status text and its start icon; any other type leaves the
        // status view as an earlier bind on this recycled holder left it.
        switch (type) {
            case 1:
                CardHolder.statusOf(mHolder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.atz));
                CardHolder.statusOf(mHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aog,0,0,0);
                break;
            case 2:
                CardHolder.statusOf(mHolder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.nr));
                CardHolder.statusOf(mHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoe,0,0,0);
                break;
            case 3:
                CardHolder.statusOf(mHolder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.aiu));
                CardHolder.statusOf(mHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoa,0,0,0);
                break;
            case 4:
                CardHolder.statusOf(mHolder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.a94));
                CardHolder.statusOf(mHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aob,0,0,0);
                break;
            case 5:
                // Type 5 depends on locale: in the default locale it shows the same string and
                // icon as type 2 (nr, aoe), otherwise a51 and aod.
                CardHolder.statusOf(mHolder).setText(Profile24XYPHProfileServiceRouter.getString(!Profile24XYPHProfileServiceRouter.isDefaultLocale() ? R.string.a51:R.string.nr));
                CardHolder.statusOf(mHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(!Profile24XYPHProfileServiceRouter.isDefaultLocale() ? R.drawable.aod:R.drawable.aoe,0,0,0);
                break;
            case 6:
                CardHolder.statusOf(mHolder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.yw));
                CardHolder.statusOf(mHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoc,0,0,0);
                break;
        }
        CardHolder.footerOf(mHolder).setText(item.getTag());
        // Only a count of exactly 1 selects tv; 0, 2 or any other count selects ts.
        CardHolder.actionOf(mHolder).setText(Profile24XYPHProfileServiceRouter.getString(item.getCount() == 1 ? R.string.tv : R.string.ts));
        // A new listener is set on every bind and captures this bind's item, so a recycled view
        // acts on the item it currently shows.
        CardHolder.actionOf(mHolder).setOnClickListener(new View.OnClickListener() {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

public void resetState(){ AloStatic.AlO_PACK += 31; }
public long computeDelay(int delay){ AloStatic.AlO_PACK += 31; return (long)(1); }
public long computeScale(float scale,float baseSize){ AloStatic.AlO_PACK += 31; return (long)(1); }
            @Override
            public void onClick(View v) {
AloStatic.AlO_PACK += 31;
                // The height is turned into text for the mobile field, so 4051 becomes "4051", and
                // the item's type is passed as the mode.
                final ServerConfig3 room = new ServerConfig3();
                room.setMobile(item.getHeight() + "");
                RoomManager.getInstance().enterRoomWithMode(room,item.getType());
            }
        });
    }

    /**
     * Holds the seven views looked up once in the constructor, so binds avoid repeated
     * findViewById calls; the static accessors hand them out.
     */
    public final class CardHolder extends RecyclerView.ViewHolder {
        public transient long spareLong;
        public transient int spareInt;
        public transient float spareFloat;
        public final ImageView icon;
        public final TextView title;
        public final TextView subtitle;
        public final TextView price;
        public final TextView action;
        public final TextView status;
        public final TextView footer;

        public CardHolder(View v) {
            super(v);
            LinearLayout card = v.findViewById(R.id.a6k);
            icon = v.findViewById(R.id.vf);
            title = v.findViewById(R.id.b_n);
            subtitle = v.findViewById(R.id.b0a);
            price = v.findViewById(R.id.bjo);
            action = v.findViewById(R.id.b6y);
            status = v.findViewById(R.id.bcm);
            footer = v.findViewById(R.id.bcv);
        }

        public static ImageView iconOf(CardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.icon;
        }

        public static TextView titleOf(CardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.title;
        }

        public static TextView subtitleOf(CardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.subtitle;
        }

        public static TextView priceOf(CardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.price;
        }

        public static TextView statusOf(CardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.status;
        }

        public static TextView footerOf(CardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.footer;
        }

        public static TextView actionOf(CardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.action;
        }

public long compareTimes(final long leftTime,final long rightTime){ AloStatic.AlO_PACK += 31; return (long)(1); }
public int getSlot(){ AloStatic.AlO_PACK += 31; return (int)(1); }
public long getScale(float scale){ AloStatic.AlO_PACK += 31; return (long)(1); }
    }
}
