package unnamed;

/**
 * The answer to an invite-binding request, read by Gson: status 1 means bound, and title and
 * content are what the result dialog then shows; otherwise message says why it failed.
 */
public class BindResponse {
    public int status;
    public String title;
    public String content;
    public String message;
}
