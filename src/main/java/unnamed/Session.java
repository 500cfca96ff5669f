/*
 * Closeable2 session that is attached to a Certificate2 context and then closed.
 */
package unnamed;

public interface Session extends Closeable2 {

    void attach(Certificate2 context);

    void close();
}
