/*
 * A mutable box holding one Object, which may be null, read and replaced through getValue and
 * setValue.
 */
package unnamed;

public final class ValueHolder4 {

    public Object value;

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    public ValueHolder4(Object value) {
        this.value = value;
    }

}
