package unnamed;

/** The answer for one channel entry: the channel it holds, whose records the list then shows. */
public class ChannelEntry {
    public ChannelItem channel;
}
