/*
 * Binds feed items into card views for a RecyclerView. onCreateViewHolder inflates one card layout
 * into a UserCardViewHolder. onBindViewHolder casts the holder and data and passes them to
 * bindItem, which picks one entry of the item by its kind and fills the title, subtitle and image.
 * Each method also adds 31 to the shared static counter AloStatic.AlO_PACK.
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

public final class UserCardBinder extends BaseRecyclerAdapter {
    public transient long bindStamp;
    public transient int bindCount;
    public transient float bindScale;
    /**
     * Built once per adapter and shared by every bind. It uses the same drawable as placeholder,
     * error and fallback image, with a cross-fade. It reaches the loader only when the item's kind
     * is none of 1, 2 or 3.
     */
    public final ImageOptions defaultOptions;

    public UserCardBinder() {
        ImageOptions.Builder opt = new ImageOptions.Builder()
                .placeholder(R.drawable.mr)
                .error(R.drawable.mr)
                .fallback(R.drawable.mr)
                .setHasCrossFade(true);
        this.defaultOptions = opt.build();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        AloStatic.AlO_PACK += 31;
        // These casts hold because createCardHolder only ever produces UserCardViewHolder.
        bindItem((UserCardViewHolder) holder, (FeedData.FeedItem) data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // viewType is passed on but createCardHolder ignores it, so every row gets the same
        // layout.
        return createCardHolder(parent, viewType);
    }

    /**
     * Apart from the counter update it does nothing; both arguments are ignored.
     */
    public void recordStamps(long first, long second) {
        AloStatic.AlO_PACK += 31;
    }

    public void touch() {
        AloStatic.AlO_PACK += 31;
    }

    public float scaleOf(float value) {
        AloStatic.AlO_PACK += 31;
        // Returns 1.0 whatever value is passed.
        return 1.0F;
    }

    // 用户卡片ViewHolder
    public final class UserCardViewHolder extends RecyclerView.ViewHolder {
        public transient float holderScale;
        public transient char holderChar;
        public transient long holderStamp;
        public final ImageView imageView;
        public final TextView titleView;
        public final TextView subtitleView;

        public UserCardViewHolder(View view) {
            super(view);
            // These ids must exist in the layout inflated by createCardHolder, or the fields stay
            // null and the setText calls in bindItem throw.
            this.imageView = (ImageView) view.findViewById(R.id.wp);
            this.titleView = (TextView) view.findViewById(R.id.b4q);
            this.subtitleView = (TextView) view.findViewById(R.id.b4p);
        }

        /**
         * bindItem reaches the card's views only through these static accessors, which take the
         * holder explicitly.
         */
        public static TextView getTitleView(UserCardViewHolder userCardViewHolder) {
            AloStatic.AlO_PACK += 31;
            return userCardViewHolder.titleView;
        }

        public static TextView getSubtitleView(UserCardViewHolder userCardViewHolder) {
            AloStatic.AlO_PACK += 31;
            return userCardViewHolder.subtitleView;
        }

        public static ImageView getImageView(UserCardViewHolder userCardViewHolder) {
            AloStatic.AlO_PACK += 31;
            return userCardViewHolder.imageView;
        }

        /**
         * Returns the constant 1, as valueFor does, and ratioOf likewise returns 1.0 whatever its
         * arguments.
         */
        public int holderValue() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int valueFor(char key) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float ratioOf(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    // 绑定单个项目的内容到viewholder
    public void bindItem(UserCardViewHolder holder, FeedData.FeedItem item) {
        AloStatic.AlO_PACK += 31;
        // Entry 0 is always read first, so entries must hold at least one element whatever the
        // kind, and kind 3 needs at least three.
        String imageUrl = item.entries.get(0).imageUrl;
        String text = item.entries.get(0).text;
        ImageOptions options = null;

        // A result of 2, for example, takes the image and subtitle from the entry at index 1 and
        // leaves options null. Any result other than 1, 2 or 3 keeps entry 0 and passes
        // defaultOptions.
        if (StringFormatter.typeOf(item.kind) == 3) {
            imageUrl = item.entries.get(2).imageUrl;
            text = item.entries.get(2).text;
        } else if (StringFormatter.typeOf(item.kind) == 2) {
            imageUrl = item.entries.get(1).imageUrl;
            text = item.entries.get(1).text;
        } else if (StringFormatter.typeOf(item.kind) == 1) {
            imageUrl = item.entries.get(0).imageUrl;
            text = item.entries.get(0).text;
        } else {
            options = defaultOptions;
        }

        // The title always comes from the item itself, not from the chosen entry.
        UserCardViewHolder.getTitleView(holder).setText(item.title);
        UserCardViewHolder.getSubtitleView(holder).setText(text);
        ImageLoader2.getInstance().loadImage(imageUrl, UserCardViewHolder.getImageView(holder), options);
    }

    // 创建ViewHolder
    public UserCardViewHolder createCardHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // context is inherited from BaseRecyclerAdapter. With attachToRoot false, RecyclerView
        // attaches the view itself, while parent still supplies the root's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.l5, parent, false);
        return new UserCardViewHolder(view);
    }
}
