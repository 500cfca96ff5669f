/*
 * Wraps another InputStream, forwards every call to delegate, and reports progress to sink using
 * values from clock.c(). Each read or skip that returns data adds its count to markedBytes and
 * passes the running total to sink.I. The first end-of-stream read stores its clock value in
 * endPosition, passes it to sink.N and calls sink.g(). close passes the set values of markedBytes,
 * startTime and endPosition to the sink and then calls g(). Any IOException from the delegate
 * passes a fresh clock value to sink.N, calls lu2.d(sink) and is rethrown unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class TrackingInputStream extends InputStream {
    /**
     * startTime is seeded from sink.j(). The read methods fill it from the clock only when that
     * value is -1.
     */
    public TrackingInputStream(InputStream td, ku2 tp, rp4 tm) {
        clock = tm;
        delegate = td;
        sink = tp;
        startTime = sink.j();
    }

    @Override
    public int available() throws IOException {
        try {
            return delegate.available();
        } catch (IOException e) {
            sink.N(clock.c());
            lu2.d(sink);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        final ku2 tp = sink;
        final rp4 tm = clock;
        long end = tm.c();
        // Keeps the clock value of the first end-of-stream read if there was one, and otherwise
        // uses the close time.
        if (endPosition == -1) {
            endPosition = end;
        }
        try {
            delegate.close();
            // -1 means no byte was ever counted, so sink.I is skipped rather than being given -1.
            if (markedBytes != -1) {
                tp.I(markedBytes);
            }
            if (startTime != -1) {
                tp.X(startTime);
            }
            tp.N(endPosition);
            tp.g();
        } catch (IOException e) {
            tp.N(tm.c());
            lu2.d(tp);
            throw e;
        }
    }

    @Override
    public void mark(int readLimit) {
        delegate.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return delegate.markSupported();
    }

    @Override
    public int read() throws IOException {
        final ku2 tp = sink;
        final rp4 tm = clock;
        try {
            int result = delegate.read();
            long ts = tm.c();
            if (startTime == -1) {
                startTime = ts;
            }
            // The endPosition check makes only the first end-of-stream read report to the sink;
            // any later -1 result falls through both branches.
            if (result == -1 && endPosition == -1) {
                endPosition = ts;
                tp.N(ts);
                tp.g();
            } else if (result != -1) {
                markedBytes = Math.max(markedBytes, 0L) + 1;
                tp.I(markedBytes);
            }
            return result;
        } catch (IOException e) {
            tp.N(tm.c());
            lu2.d(tp);
            throw e;
        }
    }

    @Override
    public void reset() throws IOException {
        try {
            delegate.reset();
        } catch (IOException e) {
            sink.N(clock.c());
            lu2.d(sink);
            throw e;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        final ku2 tp = sink;
        final rp4 tm = clock;
        try {
            long result = delegate.skip(n);
            long ts = tm.c();
            if (startTime == -1) {
                startTime = ts;
            }
            // The end case here passes the time to sink.N but does not call sink.g(); close calls
            // it later.
            if (result == -1 && endPosition == -1) {
                endPosition = ts;
                tp.N(ts);
            } else {
                markedBytes = Math.max(markedBytes, 0L) + result;
                tp.I(markedBytes);
            }
            return result;
        } catch (IOException e) {
            tp.N(tm.c());
            lu2.d(tp);
            throw e;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        final ku2 tp = sink;
        final rp4 tm = clock;
        try {
            int result = delegate.read(b, off, len);
            long ts = tm.c();
            if (startTime == -1) {
                startTime = ts;
            }
            if (result == -1 && endPosition == -1) {
                endPosition = ts;
                tp.N(ts);
                tp.g();
            } else if (result != -1) {
                // Example: starting from -1, a read of 512 bytes gives max(-1, 0) + 512 = 512, and
                // a following read of 100 bytes gives 612.
                markedBytes = Math.max(markedBytes, 0L) + result;
                tp.I(markedBytes);
            }
            return result;
        } catch (IOException e) {
            tp.N(tm.c());
            lu2.d(tp);
            throw e;
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        final ku2 tp = sink;
        final rp4 tm = clock;
        try {
            int result = delegate.read(b);
            long ts = tm.c();
            if (startTime == -1) {
                startTime = ts;
            }
            if (result == -1 && endPosition == -1) {
                endPosition = ts;
                tp.N(ts);
                tp.g();
            } else if (result != -1) {
                markedBytes = Math.max(markedBytes, 0L) + result;
                tp.I(markedBytes);
            }
            return result;
        } catch (IOException e) {
            tp.N(tm.c());
            lu2.d(tp);
            throw e;
        }
    }

    public final rp4 clock;
    public final InputStream delegate;
    /**
     * The running byte total, which stays -1 until the first counted read or skip.
     */
    public long markedBytes = -1L;
    public long startTime;
    /**
     * Clock value at the first end of stream or at close, and -1 while neither has happened.
     */
    public long endPosition = -1L;
    public final ku2 sink;
}
