/*
 * Combines rv1 and ta1 with four boolean flag queries and restates isSuspend.
 */
package unnamed;

public interface aw1<R> extends rv1<R>, ta1<R> {
    boolean isExternal();
    boolean isInfix();
    boolean isInline();
    boolean isOperator();

    @Override
    boolean isSuspend();
}
