/*
 * Zero-argument Kotlin lambda singleton whose invoke builds a new, empty LinkedHashMap from
 * LayoutRequest to Integer on each call. NodeSet uses it as the factory for its lazily created
 * depth map.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedNodeMapFactory extends Lambda<Map<LayoutRequest, Integer>> implements Function0<Map<LayoutRequest, Integer>> {
    public static final LinkedNodeMapFactory INSTANCE = new LinkedNodeMapFactory();

    public LinkedNodeMapFactory() {
        super(0);
    }

    @Override
    public final Map<LayoutRequest, Integer> invoke() {
        return new LinkedHashMap<>();
    }
}
