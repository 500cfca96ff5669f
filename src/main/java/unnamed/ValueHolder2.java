/*
 * Mutable box holding one value of type T, null until setValue is called.
 */
package unnamed;

public final class ValueHolder2<T> {
    public T value;

    public final T getValue() {
        return this.value;
    }

    public final void setValue(T t) {
        this.value = t;
    }
}
