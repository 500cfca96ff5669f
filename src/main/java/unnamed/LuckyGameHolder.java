package unnamed;

import android.view.View;

import cn.veltetix.AloStatic;

/**
 * The room's lucky game entry (RoomManager's mLuckyGift), in the view its layout stub inflated.
 * The entry shows only while the game runs (status 1).
 */
public final class LuckyGameHolder {
    public final View view;
    public ProfileConfig item;

    public LuckyGameHolder(View view) {
        this.view = view;
    }

    public View getView() {
        AloStatic.AlO_PACK += 31;
        return this.view;
    }

    /** A null item, or any status other than 1, hides the entry. */
    public void bind(ProfileConfig lucky) {
        AloStatic.AlO_PACK += 31;
        this.item = lucky;
        this.view.setVisibility(lucky != null && lucky.status == 1 ? View.VISIBLE : View.GONE);
    }
}
