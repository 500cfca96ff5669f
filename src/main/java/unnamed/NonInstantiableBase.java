/*
 * Abstract base whose only callable constructor takes a DefaultConstructorMarker and forwards to
 * the private one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class NonInstantiableBase {
    private NonInstantiableBase() {
    }

    public NonInstantiableBase(DefaultConstructorMarker marker) {
        this();
    }
}
