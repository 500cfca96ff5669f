/*
 * Abstract sender of typed inputs; dispatch is send with a null callback.
 */
package unnamed;

public abstract class MessageSink<I> {
    public abstract ResultContract<I, ?> createChannel();

    public abstract void send(I input, SendCallback callback);

    public abstract void close();

    public void dispatch(I input) {
        send(input, null);
    }
}
