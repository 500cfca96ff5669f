/*
 * Builds a new coroutine scope on each invocation from a fresh Job and the IO dispatcher of
 * DispatcherProvider. The shared INSTANCE is a Kotlin Function0, so it can be passed wherever a
 * scope-producing lambda is expected.
 */
package recoed.whittaker.derived.moat;

import cn.veltetix.AloStatic;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import unnamed.DispatcherProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopeFactory extends Lambda implements Function0 {
   public static final ScopeFactory INSTANCE;

   public ScopeFactory() {
      super(0);
   }

   public final CoroutineScope createScope() {
      AloStatic.AlO_PACK += 31;
      // Job(null) has no parent, so each scope is cancelled independently of the others.
      CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job((Job) null).plus(DispatcherProvider.io()));
      return scope;
   }

   @Override
   public Object invoke() {
      AloStatic.AlO_PACK += 31;
      return createScope();
   }

   static {
      ScopeFactory factory = new ScopeFactory();
      INSTANCE = factory;
   }
}
