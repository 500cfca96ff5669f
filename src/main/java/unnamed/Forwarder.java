/*
 * IndexedCallback that hands each accept call's cleaner and index straight to the wrapped ww
 * target's a method.
 */
package unnamed;

public final class Forwarder<E> implements IndexedCallback {
    public final ww<bz<? extends E>> delegate;

    public Forwarder(ww<? super bz<? extends E>> target) {
        // The unchecked raw cast narrows the declared ? super bound to the stored type, so the
        // target must accept bz values.
        this.delegate = (ww<bz<? extends E>>) (ww) target;
    }

    @Override // unnamed.IndexedCallback
    public void accept(RefCountedCleaner<?> refCountedCleaner, int i) {
        this.delegate.a(refCountedCleaner, i);
    }
}
