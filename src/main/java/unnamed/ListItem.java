package unnamed;

import java.io.Serializable;

/** One entry of a server list: a titled item with a cover, a time and its user. */
public class ListItem implements Serializable {
    public String title;
    public String subtitle;
    public String name;
    public String imageUrl;
    public long time;
    public RankEntry user;

    public RankEntry getUser() {
        return user;
    }
}
