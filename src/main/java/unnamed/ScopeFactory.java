package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

public final class ScopeFactory extends Lambda implements Function0 {

    public static final ScopeFactory INSTANCE = new ScopeFactory();

    public ScopeFactory() {
        super(0);
    }

    /**
     * invoke forwards here on every call. Keeping a single scope is up to whoever holds the
     * factory.
     */
    public final ye0 createScope() {

        AloStatic.AlO_PACK += 31;
        return ze0.a(wf4.b(null, 1, null).Y(go0.a()));

    }

    @Override
    public Object invoke() {

        AloStatic.AlO_PACK += 31;
        return createScope();

    }
}
