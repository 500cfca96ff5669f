/*
 * Wraps a non-null media type in a MediaTypeHolder through its builder; a null argument throws
 * first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RequestBodyKt {
    public static final MediaTypeHolder createRequestBody(MediaContracts.MediaType mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        return new MediaTypeHolder.Builder().setMediaType(mediaType).build();
    }
}
