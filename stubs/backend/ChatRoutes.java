/*
 * Part of the backend stand-in (not the real service): the routes of one-to-one chat's HTTP side, random match and calls, with
 * the state they keep. BackendServer registers them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ChatRoutes {
    /** The call end screen's rating of the call's peer (RequestParams.GiftRequests.buildGiftClaim): 0 none, 1 good, 2 bad. */
    static final String CALL_RATING = "Fw4BRU8NHwATEx0KSywRBAAHOF0EHg===";
    static final String RATING = "FQ4BWwQ==";
    /** The call log's batch profile read (StringEvent.requestProfiles): comma-joined ids in the target field. */
    static final String PROFILES = "FhwIXE8ODgQCGjMcWjQDFREGA0gOOl0==";

    /**
     * ChatFragment's list (ParamsFactory.createPairParams, CountingListAdapter): from the offset, a page of the users to
     * follow that the feed's header reads (MomentRoutes), as PageList's items.
     */
    static final String USERS_TO_FOLLOW = "BQoISjUDHxkCXAccQgQTBC8GHlo==";
    static final String OFFSET = "EBsMXBU==";
    static final String ITEMS = "DwYeWg===";

    private final BackendServer backend;
    /** Each user's ratings of the peers of calls, by peer. */
    private final Map<Integer, Map<Integer, Integer>> ratings = new LinkedHashMap<>();

    private ChatRoutes(BackendServer backend) {
        this.backend = backend;
    }

    static void register(BackendServer backend) {
        ChatRoutes chat = new ChatRoutes(backend);
        backend.route(CALL_RATING, chat::rate);
        backend.route(PROFILES, chat::profiles);
        backend.route(USERS_TO_FOLLOW, backend.signedIn(chat::usersToFollow));
    }

    /** Keeps the rating; answers whether it is the first rating of that peer. */
    private JsonObject rate(Map<String, String> params) {
        BackendServer.User me = backend.currentUser(params);
        BackendServer.User peer = backend.users.get(BackendServer.toInt(params.getOrDefault(BackendServer.TARGET, ""), -1));
        if (me == null || peer == null || peer == me || !params.containsKey(RATING)) {
            return BackendServer.failure(me == null ? BackendServer.NOT_SIGNED_IN : BackendServer.BAD_REQUEST, "not signed in, no peer or no rating");
        }
        return backend.success(ratings.computeIfAbsent(me.uid, uid -> new LinkedHashMap<>())
                .put(peer.uid, BackendServer.toInt(params.get(RATING), 0)) == null);
    }

    /** The profiles of the known users among the ids. */
    private JsonObject profiles(Map<String, String> params) {
        String ids = params.getOrDefault(BackendServer.TARGET, "");
        if (backend.currentUser(params) == null || ids.isEmpty()) {
            return BackendServer.failure(ids.isEmpty() ? BackendServer.BAD_REQUEST : BackendServer.NOT_SIGNED_IN, "no ids or not signed in");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            BackendServer.User user = backend.users.get(BackendServer.toInt(id, -1));
            if (user != null) {
                list.add(BackendServer.profile(user));
            }
        }
        return backend.success(list);
    }

    private JsonObject usersToFollow(BackendServer.User me, Map<String, String> params) {
        if (!params.containsKey(OFFSET)) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "no offset");
        }
        JsonArray users = backend.answer(MomentRoutes.RECOMMENDED, params).getAsJsonObject(BackendServer.DATA).getAsJsonArray("users");
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, BackendServer.toInt(params.get(OFFSET), 0)); i < users.size() && page.size() < MomentRoutes.PAGE; i++) {
            page.add(users.get(i));
        }
        return backend.success(Map.of(ITEMS, page));
    }
}
