/*
 * OkHttp response body that reports a fixed length and an optional media type string, and hands
 * back the source it was built with.
 */
package unnamed;

import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
public final class StreamResponseBody extends ResponseBody {
    public final String mediaType;
    public final long length;
    public final BufferedSourceAlias bodySource;

    public StreamResponseBody(String mediaType, long length, BufferedSourceAlias source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.mediaType = mediaType;
        this.length = length;
        this.bodySource = source;
    }

    @Override
    public long contentLength() {
        // Returned as given; OkHttp treats -1 as an unknown length.
        return length;
    }

    @Override
    public okhttp3.MediaType contentType() {
        // Parsed on each call; a null string gives no content type, and OkHttp's parse returns
        // null for a malformed one.
        return mediaType != null
                ? okhttp3.MediaType.parse(mediaType)
                : null;
    }

    @Override
    public BufferedSourceAlias source() {
        return bodySource;
    }
}
