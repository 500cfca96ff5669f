/*
 * Stores one non-null media type that starts as the default instance. The nested builder collects
 * a media type on its own, then copies it into a fresh holder when build is called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaTypeHolder {
    public MediaContracts.MediaType mediaType = MediaContracts.DefaultType.INSTANCE;

    public final MediaContracts.MediaType getMediaType() {
        return mediaType;
    }

    public final void setMediaType(MediaContracts.MediaType mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, "<set-?>");
        this.mediaType = mediaType;
    }

    public static final class Builder {
        public MediaContracts.MediaType mediaType = MediaContracts.DefaultType.INSTANCE;

        public final MediaTypeHolder build() {
            MediaTypeHolder result = new MediaTypeHolder();
            // Going through the setter means the null check also runs at build time.
            result.setMediaType(this.mediaType);
            return result;
        }

        public final Builder setMediaType(MediaContracts.MediaType mediaType) {
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            this.mediaType = mediaType;
            // Returning the builder lets setter calls be chained before build.
            return this;
        }
    }
}
