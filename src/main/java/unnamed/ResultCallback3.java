/*
 * Callback that receives two ints, two Score lists and a JSON object as one result.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public interface ResultCallback3 {
    void onResult(int i, int i2, List<Score> list, List<Score> list2, JSONObject json);
}
