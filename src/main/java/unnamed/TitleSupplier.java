/*
 * Zero-argument Kotlin function whose shared INSTANCE returns the R.string.axj string looked up
 * through Profile24XYPHProfileServiceRouter, adding 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;


public final class TitleSupplier extends Lambda implements Function0 {

    public static final TitleSupplier INSTANCE = new TitleSupplier();

    public TitleSupplier() {
        // Arity 0 matches Function0.
        super(0);
    }

    public final String getTitle() {
        AloStatic.AlO_PACK += 31;
        return Profile24XYPHProfileServiceRouter.getString(R.string.axj);
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getTitle();
    }
}
