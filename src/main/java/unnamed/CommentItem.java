package unnamed;

import java.io.Serializable;

/**
 * One comment of a page (read with Gson in HistoryData, or made from the page's sections): its
 * heading, which a click opens as a page, its body text and its footnote.
 */
public class CommentItem implements Serializable {
    public String heading;
    public String body;
    public String footnote;
}
