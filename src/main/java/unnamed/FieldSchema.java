/*
 * Declares an abstract contract over a message type T for building, sizing, merging and writing
 * messages to an ra5 output, where both write methods may throw IOException. The type parameter B
 * is declared but no method uses it.
 */
package unnamed;

import java.io.IOException;

public abstract class FieldSchema<T, B> {
  public abstract T newBuilder(Object out);

  public abstract int sizeOf(T message);

  public abstract int sizeOfLite(T message);

  public abstract void finalizeBuilder(Object out);

  public abstract T mergeMessages(T message1, T message2);

  public abstract void setMessage(Object ob, T messageToAppend);

  public abstract void writeMessage(T message, ra5 output) throws IOException;

  public abstract void writeUnknownFields(T message, ra5 output) throws IOException;
}
