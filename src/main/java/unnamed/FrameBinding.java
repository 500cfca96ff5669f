/*
 * Holds a FrameLayout container, a model of type T and a KoomView host, fixed at construction, for
 * PlayerControls subclasses.
 */
package unnamed;

import android.widget.FrameLayout;

public abstract class FrameBinding<T extends Decorations> implements PlayerControls {
    public final FrameLayout container;
    public final T model;
    public final KoomView host;

    public FrameBinding(KoomView koomView, FrameLayout frameLayout, T stack) {
        this.container = frameLayout;
        this.model = stack;
        this.host = koomView;
    }
}
