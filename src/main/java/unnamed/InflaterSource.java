/*
 * Decompresses bytes from a buffered source with a java.util.zip.Inflater and appends the output
 * to an okio.Buffer. read calls readInflated repeatedly until it yields bytes, the inflater
 * finishes, or the source ends. Each readInflated call refills the inflater from the source's head
 * segment, inflates into the sink's tail segment, and then skips the consumed input in the source.
 * bytesInBuffer links refill and releaseConsumedBytes: it counts input handed to the inflater but
 * not yet skipped.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements ByteSource {
    public int bytesInBuffer;
    public boolean closed;
    public final Inflater inflater;
    public final BufferedSourceAlias source;

    public InflaterSource(BufferedSourceAlias source, Inflater inflater) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.source = source;
        this.inflater = inflater;
    }

    /**
     * Example: if refill handed over 100 bytes and the inflater still holds 30, this skips 70 and
     * leaves bytesInBuffer at 30, keeping the source and the inflater in step.
     */
    private final void releaseConsumedBytes() throws IOException {
        int i = this.bytesInBuffer;
        if (i != 0) {
            int remaining = i - this.inflater.getRemaining();
            this.bytesInBuffer -= remaining;
            this.source.skip((long) remaining);
        }
    }

    public final long readInflated(okio.Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount >= 0) {
            if (this.closed) {
                throw new IllegalStateException("closed".toString());
            } else if (byteCount == 0) {
                return 0;
            } else {
                try {
                    Segment segment = sink.writableSegment(1);
                    // 8192 is the segment size, so the output never exceeds the space left in the
                    // tail segment.
                    int min = (int) Math.min(byteCount, (long) (8192 - segment.limit));
                    // Refill must come before inflate and the release after it; otherwise the
                    // source would still hold input that the inflater has already consumed.
                    refill();
                    int inflate = this.inflater.inflate(segment.data, segment.limit, min);
                    releaseConsumedBytes();
                    if (inflate > 0) {
                        segment.limit += inflate;
                        sink.setSize(sink.size() + ((long) inflate));
                        return (long) inflate;
                    } else if (segment.pos != segment.limit) {
                        return 0;
                    } else {
                        sink.head = segment.pop();
                        SegmentPool.recycle(segment);
                        return 0;
                    }
                } catch (DataFormatException e) {
                    throw new IOException(e);
                }
            }
        } else {
            throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
        }
    }

    /**
     * Returns true only when the inflater needs input and the source has none left; otherwise the
     * whole head segment is handed to the inflater.
     */
    public final boolean refill() throws IOException {
        if (!this.inflater.needsInput()) {
            return false;
        }
        if (this.source.exhausted()) {
            return true;
        }
        Segment segment = this.source.getBuffer().head;
        Intrinsics.checkNotNull(segment);
        int limit = segment.limit;
        int pos = segment.pos;
        int count = limit - pos;
        this.bytesInBuffer = count;
        this.inflater.setInput(segment.data, pos, count);
        return false;
    }

    @Override
    public void close() throws IOException {
        // The flag makes repeated close calls end the inflater and close the source only once.
        if (!this.closed) {
            this.inflater.end();
            this.closed = true;
            this.source.close();
        }
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        do {
            long readInflated = readInflated(sink, byteCount);
            if (readInflated <= 0) {
                // A zero-byte read ends the stream with -1 when the inflater has finished or needs
                // a dictionary.
                if (this.inflater.finished() || this.inflater.needsDictionary()) {
                    return -1;
                }
            } else {
                return readInflated;
            }
        } while (!this.source.exhausted());
        // The source ran out while the inflater still expected more input.
        throw new EOFException("source exhausted prematurely");
    }

    @Override
    public okio.Timeout timeout() {
        return this.source.timeout();
    }
}
