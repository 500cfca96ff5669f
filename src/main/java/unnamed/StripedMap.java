/*
 * SegmentedMapView over a PersistentHashMapBuilder, given eight freshly made ValueSegment objects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class StripedMap<K, V> extends SegmentedMapView<K, V, V> {
    public StripedMap(PersistentHashMapBuilder<K, V> builder) {
        // Static helpers can run inside the super call, so the builder's null check happens before
        // the superclass constructor.
        super(requireBuilder(builder), createSegments());
    }

    private static <K, V> PersistentHashMapBuilder<K, V> requireBuilder(PersistentHashMapBuilder<K, V> builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        return builder;
    }

    private static MapSegment[] createSegments() {
        // Each of the 8 slots gets its own ValueSegment, never a shared one.
        MapSegment[] segments = new MapSegment[8];
        for (int i = 0; i < 8; i++) {
            segments[i] = new ValueSegment<>();
        }
        return segments;
    }
}
