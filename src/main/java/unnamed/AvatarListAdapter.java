/*
 * Shows a list of items, each with an avatar image, a name and a count, in a RecyclerView.
 * onCreateViewHolder inflates the row layout and wraps it in the nested ViewHolder, which finds
 * the three views once. onBindViewHolder then fills those views from an ItemData.Item, reaching
 * them through ViewHolder's static getters. Most methods also add 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class AvatarListAdapter extends BaseRecyclerAdapter {
    public transient int reservedInt;
    public transient float reservedFloat;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // Turning off clipping on the RecyclerView lets each row draw outside its own bounds.
        parent.setClipChildren(false);
        // Passing false leaves attaching the row to RecyclerView, while the parent still supplies
        // the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.m_, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        AloStatic.AlO_PACK += 31;
        // Only holders made by onCreateViewHolder can arrive here, since any other kind fails this
        // cast.
        ViewHolder h = (ViewHolder) holder;
        // Data must be an ItemData.Item, otherwise this cast throws ClassCastException.
        ItemData.Item item = (ItemData.Item) data;
        // The item's avatar source and the avatar ImageView go to ImageLoader2's shared instance,
        // which hands both to its delegate.
        ImageLoader2.getInstance().cancelImage(item.getAvatar(), ViewHolder.getAvatar(h));
        ViewHolder.getName(h).setText(item.getName());
        // String.valueOf is needed because setText(int) would read the count as a string resource
        // id and could throw.
        ViewHolder.getCount(h).setText(String.valueOf(item.getCount()));
    }

    public float ratio(int from, int to) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long stamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public transient char reservedChar;
        public transient long reservedLong;
        public final ImageView avatarView;
        public final TextView countView;
        public final TextView nameView;

        /**
         * Views are looked up once per holder, so binding a row does no lookups.
         */
        public ViewHolder(View view) {
            super(view);
            this.avatarView = (ImageView) view.findViewById(R.id.yk);
            this.countView = (TextView) view.findViewById(R.id.bav);
            this.nameView = (TextView) view.findViewById(R.id.bau);
        }

        public static ImageView getAvatar(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.avatarView;
        }

        public static TextView getName(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.nameView;
        }

        public static TextView getCount(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.countView;
        }

        public float charRatio(char value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float ratio(long from, long to) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }
}
