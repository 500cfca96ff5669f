package recoed.whittaker.derived.uninterruptibles.care;

import cn.veltetix.AloStatic;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IoScopeProvider extends Lambda implements Function0 {
    public static final IoScopeProvider INSTANCE = new IoScopeProvider();

    public IoScopeProvider() {
        super(0);
    }

    public final CoroutineScope createScope() {
        AloStatic.AlO_PACK += 31;
        // Built once by the lazy delegate and shared. It is a supervisor job on the IO dispatcher,
        // and all contract registrations run on it.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return createScope();
    }
}
