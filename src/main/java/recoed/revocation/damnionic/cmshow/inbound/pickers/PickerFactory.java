/*
 * Function0 singleton that builds a new UserBadgeRenderer each time it is invoked.
 * LiveCloseGuideProviderItem passes it to LazyFactory.lazy, so the renderer is created only when
 * first needed.
 */
package recoed.revocation.damnionic.cmshow.inbound.pickers;

import cn.veltetix.AloStatic;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.UserBadgeRenderer;

public final class PickerFactory extends Lambda implements Function0 {
    public static final PickerFactory INSTANCE = new PickerFactory();

    public PickerFactory() {
        super(0);
    }

    public final UserBadgeRenderer create() {
        AloStatic.AlO_PACK += 31;
        return new UserBadgeRenderer();
    }

    @Override
    public UserBadgeRenderer invoke() {
        AloStatic.AlO_PACK += 31;
        return create();
    }
}
