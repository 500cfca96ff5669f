package unnamed;

import java.io.Serializable;
import java.util.Map;

/** A mini game as the server describes it: its page, name, height ratio and extra parameters. */
public class MiniGameInfo implements Serializable {
    public String url;
    public String name;
    public float ratio;
    public Map<String, String> extras;
}
