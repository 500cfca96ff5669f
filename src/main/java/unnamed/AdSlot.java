package unnamed;

/** Marker base of ContentCallback; it adds no methods of its own. */
public interface AdSlot {
}
