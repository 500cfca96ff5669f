package unnamed;

/**
 * The text a profile entry already holds, as the text input screen loads it for editing. Gson
 * fills it by field name.
 */
public class ExternInfo {
    public String content;

    public String getContent() {
        return content;
    }
}
