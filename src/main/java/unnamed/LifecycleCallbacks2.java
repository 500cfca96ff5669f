/*
 * Six lifecycle callbacks on top of r52, each given its s52 source.
 */
package unnamed;

public interface LifecycleCallbacks2 extends r52 {
    void J(s52 from);

    void K(s52 from);

    void onDestroy(s52 from);

    void onStart(s52 from);

    void onStop(s52 from);

    void x(s52 from);
}
