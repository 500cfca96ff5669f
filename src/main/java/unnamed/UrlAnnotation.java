/*
 * Immutable value type that wraps one non-null url. Equality, hash and string form are all derived
 * from that url.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class UrlAnnotation {
    public final String url;

    public UrlAnnotation(String url) {
        // Throws at construction when url is null, which is why hashCode can call url.hashCode
        // directly.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof UrlAnnotation)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.url, ((UrlAnnotation)other).url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UrlAnnotation(url=");
        // Passes the url and ')' to StringUtils.appendWithSuffix to complete text that begins with
        // UrlAnnotation(url=.
        return StringUtils.appendWithSuffix(sb, this.url, ')');
    }
}
