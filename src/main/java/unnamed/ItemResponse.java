package unnamed;

/**
 * A suggested text that the feedback screen lists; tapping it fills the input. Gson fills it by
 * field name.
 */
public class ItemResponse {
    public String label;

    public String getLabel() {
        return label;
    }
}
