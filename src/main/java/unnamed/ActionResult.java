package unnamed;

/**
 * The answer to a chat action request, read by Gson: status 1 means the action was taken, and
 * detail carries its value (kept as text, as the chat only shows it).
 */
public class ActionResult {
    public int status;
    public String detail;
}
