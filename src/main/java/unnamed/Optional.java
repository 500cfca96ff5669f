/*
 * Immutable holder of a value that may be absent. of() rejects null with NullPointerException,
 * ofNullable() picks between of() and empty(), and getValue() throws NoSuchElementException when
 * empty.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Optional<T> {
    public final T value;

    private Optional(T value) {
        if (value == null) {
            throw new NullPointerException("value for optional is empty.");
        }
        this.value = value;
    }

    private Optional() {
        this.value = null;
    }

    public boolean isPresent() {
        return this.value != null;
    }

    public T getValue() {
        if (!isPresent()) {
            throw new NoSuchElementException("No value present");
        }
        return this.value;
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    /**
     * A fresh instance is built on each call, so empty optionals are not shared.
     */
    public static <T> Optional<T> empty() {
        return new Optional<>();
    }
}
