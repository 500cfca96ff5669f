/*
 * AutoValue value holding an Integer, a payload and a de3; both factories leave the Integer null,
 * d using DEFAULT and e using HIGHEST.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class uw0<T> {
    public static <T> uw0<T> d(T value) {
        return new al<>(null, value, de3.DEFAULT);
    }

    public static <T> uw0<T> e(T value) {
        return new al<>(null, value, de3.HIGHEST);
    }

    public abstract Integer a();

    public abstract T b();

    public abstract de3 c();
}
