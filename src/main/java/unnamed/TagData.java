package unnamed;

import java.io.Serializable;

/**
 * The tag data that QuestionViewModel loads and posts. The match page stores these codes in the
 * session state: update is the remaining swipe count.
 */
public class TagData implements Serializable {
    public int heartbeat;
    public int close;
    public int update;
}
