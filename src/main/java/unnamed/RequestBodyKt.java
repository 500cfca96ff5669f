/*
 * Builds a MediaTypeHolder that carries only the given media type, rejecting a null argument.
 */
package unnamed;

public final class RequestBodyKt {
    public static final MediaTypeHolder createRequestBody(MediaContracts.MediaType mediaType) {
        NullChecks.checkNotNullParameter(mediaType, "mediaType");
        return new MediaTypeHolder.Builder().setMediaType(mediaType).build();
    }
}
