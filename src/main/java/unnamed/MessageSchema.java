/*
 * Per-type operations on messages of type T: copying, marking immutable, checking initialization,
 * equality, hashing, creating, sizing, and writing or reading.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema<T> {
    void copyInto(T target, T source);

    void markImmutable(T message);

    boolean isInitialized(T message);

    boolean equalsMessage(T first, T second);

    int hashCodeOf(T message);

    T newInstance();

    int sizeOf(T message);

    void writeTo(T message, MessageWriter writer, ExtensionRegistry registry) throws IOException;

    void readFrom(T message, SortDirections source) throws IOException;
}
