package unnamed;

/**
 * What ChannelCallback.onMessage hands over. No code in the app reads a member of it.
 */
public class ChannelMessage {
}
