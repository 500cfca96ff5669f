/*
 * invoke routes by kind: 0 and 1 call two Handlers providers with the payload, and any other kind
 * casts the payload to CrashlyticsRegistrar for CrashlyticsRegistrar.a.
 */
package unnamed;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class IndexedTask implements Task2 {
    public final int kind;
    public final Object payload;

    public IndexedTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(DependencyContainer container) {
        switch (kind) {
            case 0:
                return Handlers.provide(this.payload, container);
            case 1:
                return Handlers.provideAlternate(this.payload, container);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.payload, container);
        }
    }
}
