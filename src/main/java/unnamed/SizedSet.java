/*
 * Set base class whose size() always delegates to the subclass's computeSize; AbstractSet supplies
 * the other operations.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet<E> extends AbstractSet<E> implements Set<E>, KMutableSet {

    public abstract int computeSize();

    @Override
    public final int size() {
        return this.computeSize();
    }
}
