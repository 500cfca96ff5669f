/*
 * ResumableContinuation that passes its action and delegate straight to the superclass and returns
 * false from Q for every cause.
 */
package unnamed;

public final class uf4<T> extends ResumableContinuation<T> {

    public uf4(Action context, Continuation2<? super T> delegate) {
        super(context, delegate);
    }

    @Override
    public boolean Q(Throwable cause) {
        return false;
    }
}
