/*
 * Wraps one fixed boolean as a ValueProvider2 and boxes it through Boolean.valueOf on each
 * getValue call.
 */
package unnamed;

public final class BooleanValue implements ValueProvider2<Boolean> {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override // unnamed.ValueProvider2
    public Boolean getValue() {
        return Boolean.valueOf(this.value);
    }
}
