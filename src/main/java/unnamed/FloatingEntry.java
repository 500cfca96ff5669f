package unnamed;

/**
 * The entry that a floating banner of the room opens (event -622 brings it), kept until the
 * banner is tapped.
 */
public class FloatingEntry {
}
