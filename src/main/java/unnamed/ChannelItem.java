package unnamed;

import java.util.List;

/** One hot channel: its id, the page its url opens, and the records it groups. */
public class ChannelItem {
    public int id;
    public String url;
    public List<RecordPayload> items;
}
