/*
 * Four-argument function type returning R, usable where Kotlin's Function type is expected.
 */
package unnamed;

import kotlin.Function;

// 四个参数的函数接口
public interface QuadFunction<P1, P2, P3, P4, R> extends Function<R> {
    R apply(P1 p1, P2 p2, P3 p3, P4 p4);
}
