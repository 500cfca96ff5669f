/*
 * Declares the steps of one HTTP exchange on a connection: writing request headers, getting a sink
 * for the body, flushing and finishing the request, then reading response headers, length and
 * body, with cancel to abort.
 */
package unnamed;

import java.io.IOException;

public interface HttpCodec {
    void cancel();

    ByteSink createRequestBody(HttpRequest request, long contentLength) throws IOException;

    void finishRequest() throws IOException;

    HttpConnection getConnection();

    void flushRequest() throws IOException;

    long reportContentLength(HttpResponse response) throws IOException;

    HttpResponse.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    ByteSource readResponse(HttpResponse response) throws IOException;

    void writeRequestHeaders(HttpRequest request) throws IOException;
}
