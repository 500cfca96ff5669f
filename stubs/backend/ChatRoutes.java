/*
 * Part of the backend stand-in (not the real service): the routes of one-to-one chat's HTTP side, random match and calls, with
 * the state they keep. BackendServer registers them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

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

    /** The chat fragment's greeting, as it opens (ChatConversationFragment.sendGreetingMessage): the line to show, once a pair. */
    static final String GREETING = "Dg4ZTQkjARwIHBFXSQQEOQ47FVo==";
    static final String GREETING_TEXT = "FxcZ=";
    /** Its first-tip read (fetchRelationship, FetchPayload): how many of the two have greeted the other. */
    static final String RELATIONSHIP = "Dg4ZTQkjARwIHBFXSQQEPQIbDkYoAgkf=";
    static final String PEER = "ExoeRj4ZBhQ==";
    /** The tip card's read (markMessageChecked, ProfileResponseData): the avatars of those who greeted the peer, or me without a peer. */
    static final String CHECKED = "AQ4ORTEEAAQOXAQRQRUfPAocGQ===";
    static final String[] AVATARS = {"first", "second", "third", "fourth", "fifth"};

    /**
     * The matching screen's tip lines (ClothResultViewModel.loadClothes, RequestParams.GiftRequests.buildGiftSend): the list
     * under its key, a catalogue that the app only reads (call-tips.json beside this file).
     */
    static final String CALL_TIPS = "Fw4BRU8LCgQtBxobQTUVCBc==";
    static final String TIPS = "FwoVWg===";

    private final BackendServer backend;
    /** Whom each user has greeted, by uid. */
    private final Map<Integer, Set<Integer>> greeted = new LinkedHashMap<>();
    /** Each user's ratings of the peers of calls, by peer. */
    private final Map<Integer, Map<Integer, Integer>> ratings = new LinkedHashMap<>();
    private final List<String> tips = BackendServer.readData("call-tips.json", new TypeToken<List<String>>() { }, new ArrayList<>());

    private ChatRoutes(BackendServer backend) {
        this.backend = backend;
    }

    static void register(BackendServer backend) {
        ChatRoutes chat = new ChatRoutes(backend);
        backend.route(CALL_RATING, backend.signedIn(chat::rate));
        backend.route(PROFILES, backend.signedIn(chat::profiles));
        backend.route(USERS_TO_FOLLOW, backend.signedIn(chat::usersToFollow));
        backend.route(GREETING, backend.signedIn((me, params) -> chat.onPeer(me, params, BackendServer.TARGET, chat::greet)));
        backend.route(RELATIONSHIP, backend.signedIn((me, params) -> chat.onPeer(me, params, PEER, chat::relationship)));
        backend.route(CHECKED, backend.signedIn(chat::checked));
        backend.route(CALL_TIPS, backend.signedIn((me, params) -> backend.success(Map.of(TIPS, chat.tips))));
    }

    /** Keeps the rating; answers whether it is the first rating of that peer. */
    private JsonObject rate(BackendServer.User me, Map<String, String> params) {
        BackendServer.User peer = backend.userNamed(params, BackendServer.TARGET);
        if (peer == null || peer == me || !params.containsKey(RATING)) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "no peer or no rating");
        }
        return backend.success(ratings.computeIfAbsent(me.uid, uid -> new LinkedHashMap<>())
                .put(peer.uid, BackendServer.toInt(params.get(RATING), 0)) == null);
    }

    /** The profiles of the known users among the ids. */
    private JsonObject profiles(BackendServer.User me, Map<String, String> params) {
        String ids = params.getOrDefault(BackendServer.TARGET, "");
        if (ids.isEmpty()) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "no ids");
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

    interface PairRequest {
        JsonObject answer(BackendServer.User me, BackendServer.User peer);
    }

    /** A request about another user, named under the key; an unknown one is refused. */
    private JsonObject onPeer(BackendServer.User me, Map<String, String> params, String key, PairRequest request) {
        BackendServer.User peer = backend.userNamed(params, key);
        return peer == null || peer == me ? BackendServer.failure(BackendServer.BAD_REQUEST, "no such peer") : request.answer(me, peer);
    }

    private Set<Integer> greeted(int uid) {
        return greeted.computeIfAbsent(uid, key -> new LinkedHashSet<>());
    }

    /** Keeps the greeting; the first one of the peer gets the line naming the peer, later ones an empty line. */
    private JsonObject greet(BackendServer.User me, BackendServer.User peer) {
        return backend.success(Map.of(GREETING_TEXT, greeted(me.uid).add(peer.uid) ? peer.nickname : ""));
    }

    private JsonObject relationship(BackendServer.User me, BackendServer.User peer) {
        return backend.success(Map.of("type", (greeted(me.uid).contains(peer.uid) ? 1 : 0) + (greeted(peer.uid).contains(me.uid) ? 1 : 0)));
    }

    private JsonObject checked(BackendServer.User me, Map<String, String> params) {
        BackendServer.User peer = params.containsKey(BackendServer.TARGET) ? backend.userNamed(params, BackendServer.TARGET) : me;
        if (peer == null) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "no such peer");
        }
        Map<String, String> avatars = new LinkedHashMap<>();
        greeted.forEach((uid, set) -> {
            if (set.contains(peer.uid) && avatars.size() < AVATARS.length) {
                avatars.put(AVATARS[avatars.size()], backend.users.get(uid).avatar);
            }
        });
        return backend.success(Map.of("data", avatars));
    }
}
