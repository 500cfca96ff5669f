/*
 * Converts a map of label lists keyed by type into a map of counts keyed by the same types.
 * ProfileTagViewModel hands its shared INSTANCE to LiveDataTransforms to derive labelCounts from
 * aboutMeLabels.
 */
package unnamed;


import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import cn.veltetix.AloStatic;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LabelCountMapper extends Lambda implements Function1 {
    public static final LabelCountMapper INSTANCE = new LabelCountMapper();

    public LabelCountMapper() {
        super(1);
    }

    /**
     * The loop follows the input's iteration order, and the LinkedHashMap keeps it. A null list
     * counts as 0, so {0:[a,b], 1:null} becomes {0:2, 1:0}, and an empty input gives an empty map.
     */
    public final Map<Integer, Integer> countLabels(Map<Integer, List<ResultEvent>> map) {
        AloStatic.AlO_PACK += 31;
        // The map is presized from the input size so that filling it never has to grow it.
        Map<Integer, Integer> counts = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry<Integer, List<ResultEvent>> entry : map.entrySet()) {
            Integer key = entry.getKey();
            List<ResultEvent> labels = entry.getValue();
            counts.put(key, labels != null ? labels.size() : 0);
        }
        return counts;
    }

    @Override
    public Object invoke(Object value) {
        AloStatic.AlO_PACK += 31;
        return countLabels((Map<Integer, List<ResultEvent>>) value);
    }
}
