/*
 * Singleton zero-argument factory that creates a fresh SaveableStateHolderImpl.
 * SaveableStateHolderKt passes it to rememberSaveable as the init function.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class SaveableStateHolderFactory extends Lambda implements Function0<SaveableStateHolderImpl> {
    public static final SaveableStateHolderFactory INSTANCE = new SaveableStateHolderFactory();

    public SaveableStateHolderFactory() {
        super(0);
    }

    @Override
    public final SaveableStateHolderImpl invoke() {
        return new SaveableStateHolderImpl(null, 1, null);
    }
}
