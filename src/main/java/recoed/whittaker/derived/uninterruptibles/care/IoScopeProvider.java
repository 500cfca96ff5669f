package recoed.whittaker.derived.uninterruptibles.care;

import cn.veltetix.AloStatic;

import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineUtils3;
import unnamed.DispatcherProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.ScopeFactory;

public final class IoScopeProvider extends Lambda implements Function0 {
    public static final IoScopeProvider INSTANCE = new IoScopeProvider();

    public IoScopeProvider() {
        super(0);
    }

    public final CoroutineScope createScope() {
        AloStatic.AlO_PACK += 31;
        // Built once by the lazy delegate and shared. It is a default context plus the dispatcher
        // from DispatcherProvider, and all contract registrations run on it.
        return ScopeFactory.of(CoroutineUtils3.createScopeDefault(null, 1, null).plus(DispatcherProvider.io()));
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return createScope();
    }
}
