/*
 * Logging sink with four levels; only error also carries a throwable.
 */
package unnamed;

public interface Log2 {
    void debug(String tag, String msg);

    void error(String tag, String msg, Throwable error);

    void info(String tag, String msg);

    void warn(String tag, String msg);
}
