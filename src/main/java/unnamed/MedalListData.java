package unnamed;

import java.io.Serializable;
import java.util.List;

/** The medals of a user, as the server lists them. */
public class MedalListData implements Serializable {
    public List<ImageInfo> medals;
}
