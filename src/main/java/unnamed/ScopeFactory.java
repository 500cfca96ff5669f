/*
 * Supplies the CoroutineScope for ActivityUiController's lazy delegate. invoke delegates to
 * createScope, which pairs a SupervisorJob with Dispatchers.Main, so a failing child coroutine
 * does not cancel its siblings or the scope, and the work runs on the main thread.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

public final class ScopeFactory extends Lambda implements Function0 {

    public static final ScopeFactory INSTANCE = new ScopeFactory();

    public ScopeFactory() {
        super(0);
    }

    public final CoroutineScope createScope() {

        AloStatic.AlO_PACK += 31;
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    }

    @Override
    public Object invoke() {

        AloStatic.AlO_PACK += 31;
        return createScope();

    }
}
