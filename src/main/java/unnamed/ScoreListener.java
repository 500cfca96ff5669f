/*
 * Callback that receives an item along with two maps from items to float scores.
 */
package unnamed;

import java.util.Map;

public interface ScoreListener<T> {
    void onScoresComputed(T item, Map<T, Float> scores, Map<T, Float> sortedByScore);
}
