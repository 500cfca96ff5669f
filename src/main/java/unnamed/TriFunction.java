package unnamed;

/**
 * Function of three arguments returning R.
 */
public interface TriFunction<T1, T2, T3, R> extends ta1<R> {

    R invoke(T1 t1, T2 t2, T3 t3);
}
