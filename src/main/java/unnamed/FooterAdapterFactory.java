/*
 * Singleton zero-argument Kotlin function that builds a fresh GameFooterAdapter on each invoke.
 * GameDialogFragment hands it to a lazy holder, so the adapter is only built on first access.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

public final class FooterAdapterFactory extends Lambda implements Function0 {
    public static final FooterAdapterFactory instance = new FooterAdapterFactory();

    public FooterAdapterFactory() {
        super(0);
    }

    public final GameFooterAdapter createFooterAdapter() {
        AloStatic.AlO_PACK += 31;
        return new GameFooterAdapter();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return this.createFooterAdapter();
    }
}
