package unnamed;

/**
 * What ChannelCallback.onEvent hands over. No code in the app reads a member of it.
 */
public class ChannelEvent {
}
