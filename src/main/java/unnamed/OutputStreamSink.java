/*
 * Adapts a java.io.OutputStream to okio's Sink interface by draining an okio Buffer into the
 * stream one segment at a time. write copies bytes straight from each segment's backing array,
 * then moves the segment's position forward and reduces the buffer's recorded size by the same
 * amount. Segments that are fully written are unlinked and recycled. close and flush go straight
 * to the stream.
 */
package unnamed;

import okio.Sink;
import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamSink implements Sink {

    public final OutputStream out;
    public final Timeout timeout;

    public OutputStreamSink(OutputStream outputStream, Timeout timeout) {
        Intrinsics.checkNotNullParameter(outputStream, "out");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.out = outputStream;
        this.timeout = timeout;
    }

    @Override
    public void write(okio.Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Checks byteCount against the buffer's current size before anything is written, so a
        // request larger than the buffer is caught up front.
        BufferUtil.checkOffsetAndCount(source.size(), 0L, byteCount);
        while (byteCount > 0) {
            // The timeout is checked before each chunk, so a long write can stop between segments
            // instead of only at the end.
            this.timeout.throwIfReached();
            Segment segment = source.head;
            Intrinsics.checkNotNull(segment);
            int firstSegment = segment.pos;
            // Copies only what is left of the request or of this segment, whichever is smaller.
            // For example, with byteCount 10000 and a segment whose pos is 0 and limit is 8192,
            // 8192 bytes are written now and the remaining 1808 come from the next segment.
            int iMin = (int) Math.min(byteCount, segment.limit - firstSegment);
            this.out.write(segment.data, firstSegment, iMin);

            firstSegment += iMin;
            segment.pos = firstSegment;
            long j2 = iMin;
            byteCount -= j2;
            // Keeps the buffer's size equal to the bytes it still holds, so that later reads and
            // the count check stay correct.
            source.setSize(source.size() - j2);

            // A fully written segment is unlinked and returned to the pool.
            if (firstSegment == segment.limit) {
                Segment lastSegment = segment.pop();
                source.head = lastSegment;
                SegmentPool.recycle(segment);
            }
        }
    }

    @Override
    public void close() throws IOException {
        this.out.close();
    }

    @Override
    public void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return "sink(" + this.out + ')';
    }
}
