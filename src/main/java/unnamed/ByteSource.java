/*
 * Declares a closeable source that reads into an okio Buffer and exposes an okio Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource extends Closeable {
    @Override
    void close() throws IOException;

    long read(okio.Buffer sink, long byteCount) throws IOException;

    okio.Timeout timeout();
}
