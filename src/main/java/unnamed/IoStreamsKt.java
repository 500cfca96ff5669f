/*
 * Gives Java callers static entry points to okio, turning files, sockets and java.io streams into
 * Source and Sink objects and wrapping those in buffered variants.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Static facade: every method hands its argument straight to okio's Okio and adds no logic.
 */
public final class IoStreamsKt {
    public static final BufferedSink toBufferedSink(Sink sink) {
        // Returns a buffered wrapper, so small writes collect in memory until flushed or emitted.
        return Okio.buffer(sink);
    }

    public static final BufferedSource toBufferedSource(Source source) {
        return Okio.buffer(source);
    }

    public static final boolean isAndroidGetsocketError(AssertionError error) {
        // True when the error is Android's known getsockname failure, so callers can handle it as
        // an I/O problem.
        return Okio.isAndroidGetsocknameError(error);
    }

    public static final Sink sinkFromStream(OutputStream stream) {
        return Okio.sink(stream);
    }

    public static final Sink sinkFromSocket(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    public static final Source sourceFromFile(File file) throws FileNotFoundException {
        // Fails with FileNotFoundException if the file cannot be opened for reading.
        return Okio.source(file);
    }

    public static final Source sourceFromStream(InputStream stream) {
        return Okio.source(stream);
    }

    public static final Source sourceFromSocket(Socket socket) throws IOException {
        return Okio.source(socket);
    }
}
