/*
 * Zero-argument function object passed as the default factory for SelectionStore's selections.
 * invoke returns null, not an empty set.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.Set;

public final class EmptySelectionsFactory extends Lambda<Set<SelectionItem>> implements NoArgFunction<Set<SelectionItem>> {
    public static final EmptySelectionsFactory INSTANCE = new EmptySelectionsFactory();

    public EmptySelectionsFactory() {
        // Declares the lambda's arity as zero.
        super(0);
    }

    @Override
    public final Set<SelectionItem> invoke() {
        return null;
    }
}
