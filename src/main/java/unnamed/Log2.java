/*
 * A logging interface with four levels. Each call takes two strings, and error also takes a
 * throwable.
 */
package unnamed;

public interface Log2 {
    void debug(String str, String str2);

    void error(String str, String str2, Throwable th);

    void info(String str, String str2);

    void warn(String str, String str2);
}
