/*
 * Adds to k21 a map method that takes an st4 converter and returns a v25.
 */
package unnamed;

public interface Mapper<T> extends k21<T> {
    <V extends ie> v25<V> map(st4<T, V> converter);
}
