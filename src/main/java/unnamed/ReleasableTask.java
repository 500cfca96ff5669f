/*
 * Lifecycle interface with three callbacks: prepare, begin and onRelease.
 */
package unnamed;

public interface ReleasableTask {

        void prepare();

        void begin();

        void onRelease();

}
