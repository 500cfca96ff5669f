package unnamed;

import java.io.Serializable;

/**
 * The room's turntable entry: state 1 or 2 shows it (2 as selected), key is the page that a tap
 * opens in the web container, and score is that container's height ratio.
 */
public class StatusEntry implements Serializable {
    public int state;
    public String key;
    public float score;
}
