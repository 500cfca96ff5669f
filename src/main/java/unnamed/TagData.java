package unnamed;

import java.io.Serializable;

/**
 * The tag data that QuestionViewModel loads and posts; no screen reads its fields yet.
 */
public class TagData implements Serializable {
}
