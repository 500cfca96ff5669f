/*
 * A shared zero-argument function object that, when invoked, fetches the uid from the
 * Profile24XYPHProfileServiceRouter singleton and passes it through DensityUtils2.toInt to return
 * an Integer. Each invoke adds 31 to AloStatic.AlO_PACK twice, for 62 in total, because both
 * invoke and profileIdValue bump it.
 */
package recoed.whittaker.derived.reduction.europe.euler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.DensityUtils2;

public final class ProfileIdProvider extends Lambda implements Function0 {
    public static final ProfileIdProvider instance = new ProfileIdProvider();

    public ProfileIdProvider() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    public final Integer profileIdValue() {
        AloStatic.AlO_PACK += 31;
        return DensityUtils2.toInt(Profile24XYPHProfileServiceRouter.getInstance().getUid());
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return profileIdValue();
    }
}
