/*
 * Singleton zero-argument Kotlin lambda, also usable as an ActionCallback, that always returns
 * Boolean.FALSE.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda<Boolean> implements ActionCallback<Boolean> {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
