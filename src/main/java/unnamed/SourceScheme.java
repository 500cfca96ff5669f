package unnamed;

import java.util.Locale;

/**
 * Where an image path points, told by its scheme prefix (such as "assets://name"); crop gives the
 * path without the prefix.
 */
public enum SourceScheme {
    HTTP("http"),
    HTTPS("https"),
    FILE("file"),
    ASSETS("assets"),
    DRAWABLE("drawable");

    private final String prefix;

    SourceScheme(String scheme) {
        this.prefix = scheme + "://";
    }

    /** The scheme that path starts with, or null when it has none of these. */
    public static SourceScheme parse(String path) {
        if (path != null) {
            String lower = path.toLowerCase(Locale.US);
            for (SourceScheme scheme : values()) {
                if (lower.startsWith(scheme.prefix)) {
                    return scheme;
                }
            }
        }
        return null;
    }

    public String crop(String path) {
        if (path == null || !path.toLowerCase(Locale.US).startsWith(prefix)) {
            throw new IllegalArgumentException("not a " + prefix + " path: " + path);
        }
        return path.substring(prefix.length());
    }
}
