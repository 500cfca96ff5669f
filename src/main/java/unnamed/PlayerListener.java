/*
 * Callbacks that bind a message callback, receive request results with a disk flag, and start and
 * stop.
 */
package unnamed;

public interface PlayerListener extends Key2.Connectable {
    void bindState(IMessageCallback state);

    void onResult(AsyncRequest asyncRequest, boolean fromDisk);

    void onStart();

    void onStop();
}
