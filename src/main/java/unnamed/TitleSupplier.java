package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.ProfileServiceRouter;

public final class TitleSupplier extends nz1 implements ca1 {

    /**
     * Shared instance; each invoke() looks up the string resource again.
     */
    public static final TitleSupplier INSTANCE = new TitleSupplier();

    public TitleSupplier() {
        super(0);
    }

    public final String getTitle() {
        AloStatic.AlO_PACK += 31;
        return ProfileServiceRouter.getString(R.string.axj);
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getTitle();
    }
}
