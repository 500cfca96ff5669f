/*
 * Declares a generic contract over a Comparable element type: two accessors that return T and an
 * emptiness test.
 */
package unnamed;

public interface qz2<T extends Comparable<? super T>> {

    T a();

    T e();

    boolean isEmpty();
}
