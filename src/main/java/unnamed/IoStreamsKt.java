/*
 * Static facade that forwards each call unchanged to BufferedStreams or JvmStreams. It covers
 * wrapping sinks and sources in buffered forms, opening sinks and sources over streams, sockets
 * and files, and recognising a particular socket AssertionError. The socket variants declare
 * IOException and the file variant declares FileNotFoundException, passing on whatever the
 * delegate throws.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class IoStreamsKt {
    public static final ByteSink toBufferedSink(Sink sink) {
        return BufferedStreams.toBufferedSink(sink);
    }

    public static final BufferedSourceAlias toBufferedSource(ByteSource source) {
        return BufferedStreams.toBufferedSource(source);
    }

    public static final boolean isAndroidGetsocketError(AssertionError error) {
        return JvmStreams.isAndroidGetsocketError(error);
    }

    public static final Sink sinkFromStream(OutputStream stream) {
        return JvmStreams.sinkFromStream(stream);
    }

    public static final Sink sinkFromSocket(Socket socket) throws IOException {
        return JvmStreams.sinkFromSocket(socket);
    }

    public static final ByteSource sourceFromFile(File file) throws FileNotFoundException {
        return JvmStreams.sourceFromFile(file);
    }

    public static final ByteSource sourceFromStream(InputStream stream) {
        return JvmStreams.sourceFromStream(stream);
    }

    public static final ByteSource sourceFromSocket(Socket socket) throws IOException {
        return JvmStreams.sourceFromSocket(socket);
    }
}
