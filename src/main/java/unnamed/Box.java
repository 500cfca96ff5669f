/*
 * Holds one mutable value of type T; toString shows it, printing "null" when unset.
 */
package unnamed;

import java.io.Serializable;

public final class Box<T> implements Serializable {

    public T value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
