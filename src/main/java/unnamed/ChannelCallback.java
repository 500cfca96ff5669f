/*
 * Callback contract for a channel: open, close, incoming messages, errors, events, and a query for
 * whether it is connected.
 */
package unnamed;

public interface ChannelCallback {
   void onOpen();

   void onClose();

   void onMessage(ChannelMessage message);

   void onError();

   void onEvent(ChannelEvent event);

   boolean isConnected();
}
