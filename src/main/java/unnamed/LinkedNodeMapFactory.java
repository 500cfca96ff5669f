package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stateless, so a single INSTANCE is shared. Each invoke returns a new insertion-ordered map.
 */
public final class LinkedNodeMapFactory extends nz1<Map<LayoutRequest, Integer>> implements ca1<Map<LayoutRequest, Integer>> {
    public static final LinkedNodeMapFactory INSTANCE = new LinkedNodeMapFactory();

    public LinkedNodeMapFactory() {
        super(0);
    }

    @Override
    public final Map<LayoutRequest, Integer> invoke() {
        return new LinkedHashMap<>();
    }
}
