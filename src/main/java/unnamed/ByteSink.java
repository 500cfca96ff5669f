/*
 * Declares a byte sink that is both an okio Sink and a WritableByteChannel. It adds access to its
 * okio Buffer, emit and flush, and write methods for byte arrays, byte sequences, whole sources,
 * UTF-8 strings, decimal longs and big- or little-endian integers. Each single-value write returns
 * the sink, so calls can be chained.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface ByteSink extends okio.Sink, WritableByteChannel {
    okio.Buffer buffer();

    ByteSink emit() throws IOException;

    @Override
    void flush() throws IOException;

    ByteSink write(byte[] bytes, int offset, int byteCount) throws IOException;

    long writeAll(ByteSource source) throws IOException;

    ByteSink writeByte(int value) throws IOException;

    ByteSink writeByteString(ByteSequence byteString) throws IOException;

    ByteSink writeBytes(byte[] bytes) throws IOException;

    ByteSink writeDecimalLong(long value) throws IOException;

    ByteSink writeIntLe(int value) throws IOException;

    ByteSink writeLong(long value) throws IOException;

    ByteSink writeLongLe(long value) throws IOException;

    ByteSink writeShort(int value) throws IOException;

    ByteSink writeShortLe(int value) throws IOException;

    ByteSink writeUtf8(String string) throws IOException;
}
