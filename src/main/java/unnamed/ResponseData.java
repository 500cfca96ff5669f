package unnamed;

import java.io.Serializable;

/**
 * The answer to a section's user request: the user's card (an Attachment). The JSON key is not
 * given by the caller, so the field keeps its own name.
 */
public final class ResponseData implements Serializable {
    public Attachment attachment;
    /** A page of the watch history, and the cursor that asks for the next page. */
    public java.util.List<ChatSettings> list;
    public int nextCursor;
}
