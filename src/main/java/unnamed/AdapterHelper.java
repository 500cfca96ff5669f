package unnamed;

/** Helper slot of ChatMessageAdapter; the adapter keeps a reference and calls nothing on it. */
public class AdapterHelper {
}
