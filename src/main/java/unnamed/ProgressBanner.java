package unnamed;

/**
 * The room's progress banner as the room event sets it: its state, the page url and the
 * width-to-height ratio it is shown at.
 */
public class ProgressBanner {
    public int state;
    public String url;
    public float ratio;
}
