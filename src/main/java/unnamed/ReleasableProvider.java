/*
 * Contract for handing out a Releasable handle, which the holder gives back by calling release.
 */
package unnamed;

public interface ReleasableProvider {
    interface Releasable {
        void release();
    }

    Releasable acquire();
}
