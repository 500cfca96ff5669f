/*
 * Writes typed field values keyed by a FieldDescriptor. Every method returns a FieldWriter, so
 * calls can be chained, and each may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter writeObject(FieldDescriptor fieldInfo, Object value) throws IOException;

    FieldWriter writeBoolean(FieldDescriptor fieldInfo, boolean value) throws IOException;

    FieldWriter writeInt32(FieldDescriptor fieldInfo, int value) throws IOException;

    FieldWriter writeDouble(FieldDescriptor fieldInfo, double value) throws IOException;

    FieldWriter writeInt64(FieldDescriptor fieldInfo, long value) throws IOException;
}
