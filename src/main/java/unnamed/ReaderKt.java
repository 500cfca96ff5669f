/*
 * Copies characters from a Reader into a Writer in fixed-size chunks, counting them, and builds
 * readText on that copy by collecting everything into a StringWriter.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public final class ReaderKt {
    // 读取reader, 写入writer; 未指定缓冲区大小时使用8192
    public static long copyTo$default(Reader reader, Writer out, int bufferSize, int mask, Object marker) throws IOException {
        // Bit value 2 of mask marks bufferSize as not supplied; readText passes mask 2 with size
        // 0, so its copy runs with 8192 chars.
        if((mask & 2) != 0) {
            bufferSize = 0x2000;
        }
        return ReaderKt.copyTo(reader, out, bufferSize);
    }

    // 将当前Reader写入到writer中
    public static final long copyTo(Reader reader, Writer out, int bufferSize) throws IOException {
        char[] buffer = new char[bufferSize];
        long count = 0L;
        // read returns -1 at end of stream, which ends the loop; each chunk adds its length to
        // count, so 3 reads of 8192, 5, then -1 give 8197.
        int n = reader.read(buffer);
        while(n >= 0) {
            out.write(buffer, 0, n);
            count += ((long)n);
            n = reader.read(buffer);
        }
        return count;
    }

    // 读取Reader成String
    public static final String readText(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        ReaderKt.copyTo$default(reader, stringWriter, 0, 2, null);

        return stringWriter.toString();
    }
}
