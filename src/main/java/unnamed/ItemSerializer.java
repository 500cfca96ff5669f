/*
 * Defines the per-type operations a generic holder needs on its items: emptiness test, reset,
 * copy, equality, hashing, creation, size measuring and writing to a FieldWriter.
 */
package unnamed;

import java.io.IOException;

public interface ItemSerializer<T> {

    boolean isEmpty(T item);

    void reset(T item);

    void copyInto(T source, T dest);

    boolean equalsItem(T a, T b);
    /**
     * 计算对象的哈希值。
     */
    int hashOf(T item);

    /**
     * 创建新对象。
     */
    T create();

    /**
     * 计算对象所需的序列化体积。
     */
    int sizeOf(T item);

    /**
     * 将对象写入写入器。
     */
    void write(T item, FieldWriter out) throws IOException;
}
