/*
 * Holds one static mg3 built by x80.c around DefaultConfigFactory.INSTANCE and exposes it through
 * a static accessor.
 */
package unnamed;

public final class LazyConfigHolder {
    public static final mg3<ConfigModel> DEFAULT_CONFIG = x80.c(null, DefaultConfigFactory.INSTANCE, 1, null);

    public static final mg3<ConfigModel> access$getDEFAULT_CONFIG$p() {
        return DEFAULT_CONFIG;
    }
}
