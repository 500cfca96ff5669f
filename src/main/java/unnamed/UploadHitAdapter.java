/*
 * Binds RemoteMember rows for a RecyclerView. Each row shows the member's title and an
 * UploadCloudHitSuccessView that plays the animation for the member's level or, when there is
 * none, loads that level's icon as a PNG. The constructor prepares two display styles once.
 * onCreateItemViewHolder and onBindViewHolder hand off to createItemHolder and bindItem, casting
 * the holder to ItemViewHolder2 and the data to RemoteMember.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.accept.DynamicImageView;
import recoed.revocation.about.accept.UploadCloudHitSuccessView;

public final class UploadHitAdapter extends BaseRecyclerAdapter {
    public transient char padChar;
    public transient long padLong;
    /**
     * Used for static icons of members whose level is above 0, and built from
     * ImageOptions.PLACEHOLDER.
     */
    public final DynamicImageView.PlayDynamicInfo defaultStyle;
    /**
     * Used for level 0 or below. One drawable serves as placeholder, error and both fallbacks,
     * with cross-fade turned on.
     */
    public final DynamicImageView.PlayDynamicInfo placeholderStyle;

    public UploadHitAdapter() {
        DynamicImageView.ShowInfo placeholderInfo = new DynamicImageView.ShowInfo(
                new ImageOptions.Builder()
                        .setPlaceholderResId(R.drawable.mr)
                        .setErrorResId(R.drawable.mr)
                        .setFallbacks(R.drawable.mr, R.drawable.mr)
                        .setHasCrossFade(true)
                        .build()
        );
        this.placeholderStyle = new DynamicImageView.PlayDynamicInfo(null, null, placeholderInfo);

        DynamicImageView.ShowInfo defaultInfo = new DynamicImageView.ShowInfo(
                ImageOptions.PLACEHOLDER
        );
        this.defaultStyle = new DynamicImageView.PlayDynamicInfo(null, null, defaultInfo);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        AloStatic.AlO_PACK += 31;
        bindItem((ItemViewHolder2) holder, (RemoteMember)data);
    }

    public void tickChar(char value) {
        AloStatic.AlO_PACK += 31;
    }

    public void tickLongs(long first, long second) {
        AloStatic.AlO_PACK += 31;
    }

    public void bindItem(ItemViewHolder2 holder, RemoteMember item) {
        AloStatic.AlO_PACK += 31;
        UploadCloudHitSuccessView view;
        String iconUrl;

        holder.setText(R.id.atj, item.getTitle());

        String defaultIcon = item.getLevel1Icon();
        String animationUrl;
        // Levels 1 to 3 take that level's icon and animation. Level 4 falls back to both level-3
        // values when its own icon is empty, even if a level-4 animation exists. Any other level
        // takes the level-1 icon with no animation; for example, level 7 gets the level-1 icon and
        // an empty animation, which leads to the PNG path with defaultStyle.
        switch (item.getLevel()) {
            case 1:
                iconUrl = item.getLevel1Icon();
                animationUrl = item.getLevel1Animation();
                break;
            case 2:
                iconUrl = item.getLevel2Icon();
                animationUrl = item.getLevel2Animation();
                break;
            case 3:
                iconUrl = item.getLevel3Icon();
                animationUrl = item.getLevel3Animation();
                break;
            case 4:
                iconUrl = item.getLevel4Icon();
                animationUrl = item.getLevel4Animation();
                if (StringFormatter.isEmpty(iconUrl)) {
                    iconUrl = item.getLevel3Icon();
                    animationUrl = item.getLevel3Animation();
                    break;
                }
                break;
            default:
                iconUrl = defaultIcon;
                animationUrl = "";
                break;
        }

        view = (UploadCloudHitSuccessView) holder.getView(R.id.en);
        // An empty animation URL, including the default case, means a static icon. The style then
        // depends only on whether level is above 0, so level 0 and negative levels get
        // placeholderStyle.
        if (StringFormatter.isEmpty(animationUrl)) {
            ResourceManager.ResType format = ResourceManager.ResType.PNG;
            DynamicImageView.PlayDynamicInfo style = item.getLevel() > 0 ?
                    this.defaultStyle : this.placeholderStyle;
            view.loadDynamic(iconUrl, format, style);
        } else {
            view.load(animationUrl);
        }

    }

    public ItemViewHolder2 createItemHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder2 vh = new ItemViewHolder2(parent, R.layout.tt);
        UploadCloudHitSuccessView view = (UploadCloudHitSuccessView) vh.getView(R.id.en);
        // Applied once, when the holder is created, rather than on every bind.
        view.getOptions().setScaleType(ImageView.ScaleType.FIT_CENTER);
        return vh;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createItemHolder(parent, viewType);
    }
}
