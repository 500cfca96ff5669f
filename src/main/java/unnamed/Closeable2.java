package unnamed;

/** Marker shared by the parts that are set up and torn down with their owner. */
public interface Closeable2 {
}
