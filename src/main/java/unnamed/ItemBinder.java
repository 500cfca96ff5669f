/*
 * Binds badge items to rows that hold a single text view, and opens one of two screens when a row
 * is tapped. onCreateViewHolder inflates the row layout into an ItemViewHolder. onBindViewHolder
 * sets the badge code as the text, picks a start drawable by selection state and installs a fresh
 * click listener. The click path and the three static context helpers all use the adapter's
 * context field.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.onebusplan.classic.unmute.UperShaderFilterActivity;
import recoed.whittaker.derived.adjugate.FollowRecUserSectionControllerActivity;

public final class ItemBinder extends BaseRecyclerAdapter {
    public transient char markerChar;
    public transient long markerStamp;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        PageInfo.Badge item = (PageInfo.Badge) data;
        itemViewHolder.textView.setText(item.getCode());

        // Selected badges get p5 and others get p4. The relative variant places the drawable at
        // the start edge, which is the right side in right-to-left layouts.
        int resId = item.isSelected() ? R.drawable.p5 : R.drawable.p4;
        TextView textView = itemViewHolder.textView;
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);

        // A new listener is attached on every bind, replacing the one a recycled holder carried
        // over from its previous item.
        textView.setOnClickListener(new View.OnClickListener() {
            public transient long clickStamp;
            public transient int clickCount;
            public transient float clickScale;

            public long adjustStamp(long stamp) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float ratioOf(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float currentScale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                PageInfo.Badge badge = item;
                // Selection is read again at click time from the captured badge, so a change made
                // after binding decides the target screen even if the drawable still shows the old
                // state.
                if (badge.isSelected()) {
                    // Selected badges open UperShaderFilterActivity with the badge id as an extra
                    // and report event 770. All other badges open the follow screen by count id
                    // and report 769.
                    Intent intent = new Intent(getActivityContext(ItemBinder.this), UperShaderFilterActivity.class);

                    intent.putExtra(UperShaderFilterActivity.EXTRA_ID, badge.getId());

                    getActivityContext(ItemBinder.this).startActivity(intent);
                    EventTracker.track(770);
                } else {
                    FollowRecUserSectionControllerActivity.start(getFollowContext(ItemBinder.this), badge.getCountId());
                    EventTracker.track(769);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.kz, parent, false);
        return new ItemViewHolder(inflate);
    }

    public long pairValue(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long stampValue() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public transient long holderStamp;
        public transient int holderCount;
        public transient float holderScale;
        public final TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            // The text view is looked up once here and then reused on every bind of this holder.
            this.textView = (TextView) view.findViewById(R.id.bh8);
        }

        public int holderValue() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int valueAt(int index) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void applyScale(float x, float y) {
            AloStatic.AlO_PACK += 31;
        }
    }

    public static Context getContext(ItemBinder itemBinder) {
        AloStatic.AlO_PACK += 31;
        return itemBinder.context;
    }

    public static Context getActivityContext(ItemBinder itemBinder) {
        AloStatic.AlO_PACK += 31;
        return itemBinder.context;
    }

    public static Context getFollowContext(ItemBinder itemBinder) {
        AloStatic.AlO_PACK += 31;
        return itemBinder.context;
    }
}
