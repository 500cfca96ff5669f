/*
 * Extends w22 with open, readiness and read operations.
 */
package unnamed;

public interface DataSource2 extends w22 {
    m22 open();

    boolean isReady();

    long read(z12 size, int source);
}
