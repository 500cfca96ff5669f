package unnamed;

import java.util.HashMap;

/**
 * The server requests for a user's medals: the list, one medal's detail, the worn ones. Their
 * actions are hidden and no caller gives them, so each goes out with the empty action.
 */
public final class MedalApi {
    public static final MedalApi INSTANCE = new MedalApi();

    private MedalApi() {
    }

    /** All medals the user owns. */
    public HashMap<String, Object> getMedals(int userId) {
        HashMap<String, Object> map = RequestParams.buildBaseParams("");
        map.put("uid", userId);
        return map;
    }

    /** Every medal there is, grouped by type, with the user's progress. */
    public HashMap<String, Object> getAllMedals(int userId) {
        HashMap<String, Object> map = RequestParams.buildBaseParams("");
        map.put("uid", userId);
        return map;
    }

    public HashMap<String, Object> getMedalDetail(int userId, int medalId) {
        HashMap<String, Object> map = RequestParams.buildBaseParams("");
        map.put("uid", userId);
        map.put("medalId", medalId);
        return map;
    }

    /** Saves the worn medals, as "id1,id2,id3" with 0 for an empty slot. */
    public HashMap<String, Object> saveMedals(String medalIds) {
        HashMap<String, Object> map = RequestParams.buildBaseParams("");
        map.put("medals", medalIds);
        return map;
    }
}
