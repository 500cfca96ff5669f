/*
 * Abstract byte destination whose subclasses write length bytes of buffer starting at offset.
 */
package unnamed;

import java.io.IOException;

public abstract class OutputSink {
    public abstract void write(byte[] buffer, int offset, int length) throws IOException;
}
