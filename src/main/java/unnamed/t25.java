/*
 * Five methods over V: a float, a long, and three V results.
 */
package unnamed;

public interface t25<V extends ie> {

    float a();

    V b(long longValue, V v0, V v1);

    long c(V v0, V v1);

    V d(long longValue, V v0, V v1);

    V e(V v0, V v1);
}
