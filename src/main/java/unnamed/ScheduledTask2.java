/*
 * One class serves three callback interfaces, and how its four untyped fields are read depends on
 * the constructor and kind. The four-argument constructor fixes kind 0 and suits execute, which
 * runs FetchWorker.runFetch. The five-argument constructor takes kind explicitly: start uses kind
 * 1 for a Callable and any other kind for a Runnable. onAvailable reads the fields as two strings
 * and a BridgeCallback. Each method casts the fields to its own types, so calling a method that
 * doesn't match how the instance was built throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask2 implements ConfigCallback.Action, ScheduledTaskFuture.Starter, DeferredProvider.LazyListener {
        public final int kind;
        public final Object target;
        public final Object payload;
        public final long delayMillis;
        public final Object extra;

        /**
         * maxDownloadBytes is stored in delayMillis, which execute passes back to runFetch as its
         * last argument.
         */
        public ScheduledTask2(FetchWorker worker, Iterable digests, ConfigKey2 prefix, long maxDownloadBytes) {
            this.kind = 0;
            this.target = worker;
            this.payload = digests;
            this.extra = prefix;
            this.delayMillis = maxDownloadBytes;
        }

        @Override
        public final ScheduledFuture start(ScheduledTaskFuture.Completion completion) {
            // For kind 1 the payload must be a Callable, for every other kind a Runnable. In both
            // cases target must be a ScheduledExecutorWrapper and extra a TimeUnit.
            switch (this.kind) {
                case 1:
                    return ScheduledExecutorWrapper.scheduleCallable((ScheduledExecutorWrapper)this.target, (Callable)this.payload, this.delayMillis, (TimeUnit)this.extra, completion);
                default:
                    return ScheduledExecutorWrapper.scheduleRunnable((ScheduledExecutorWrapper)this.target, (Runnable)this.payload, this.delayMillis, (TimeUnit)this.extra, completion);
            }
        }

        @Override
        public final Object execute() {
            return FetchWorker.runFetch((FetchWorker)this.target, (Iterable)this.payload, (ConfigKey2)this.extra, this.delayMillis);
        }

        @Override
        public final void onAvailable(DeferredValue task) {
            DeferredNativeBridge.dispatch((String)this.target, (String)this.payload, this.delayMillis, (BridgeCallback)this.extra, task);
        }

        public ScheduledTask2(Object scope2, Object language, long scriptSize, Object initialContext, int n) {
            this.kind = n;
            this.target = scope2;
            this.payload = language;
            this.delayMillis = scriptSize;
            this.extra = initialContext;
        }
    }
