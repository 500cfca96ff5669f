/*
 * Part of the backend stand-in (not the real service): the routes of voice moments, the store and coins, rewards, notices and settings, with
 * the state they keep. BackendServer registers them.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MomentRoutes {
    // Voice moments: a post's likes (FollowManager, for the feed's rows and LiveRoomPresenter) and its comments.
    /** AnalyticsEvents.createRangeEvent (FollowManager.fetchCounts): like a post. */
    static final String LIKE = "AQAZWg0JQQUPHh0SSyMfBBcDCA===";
    /** AnalyticsEvents.createTimedEvent (FollowManager.fetchHistory): take the like back. */
    static final String UNLIKE = "AQAZWg0JQRwIGRE7QRUEHAY==";
    /** EventPayloads.buildMatchEvent (LiveRoomPresenter.loadHistory): a page of a post's comments, HistoryData. */
    static final String COMMENTS = "BAYLWk8fAB4GNR0fWjMRHgg==";
    static final String POST_ID = "FhwESg===";
    static final String OFFSET = "EBsMXBU==";
    static final String COUNT = "BAoZcQIDGh4V=";

    private final BackendServer backend;
    /** Who liked each post, by post id. */
    private final Map<Integer, Set<Integer>> likes = new LinkedHashMap<>();
    /** Each post's comments (CommentItem's fields), by post id; no comment write reaches this server (see the README). */
    private final Map<Integer, List<Map<String, Object>>> comments = new LinkedHashMap<>();

    private MomentRoutes(BackendServer backend) {
        this.backend = backend;
    }

    static void register(BackendServer backend) {
        MomentRoutes routes = new MomentRoutes(backend);
        backend.route(LIKE, params -> routes.onPost(params, (me, post) -> routes.like(me, post, true)));
        backend.route(UNLIKE, params -> routes.onPost(params, (me, post) -> routes.like(me, post, false)));
        backend.route(COMMENTS, params -> routes.onPost(params, (me, post) -> routes.comments(post, params)));
    }

    interface PostRequest {
        JsonObject answer(BackendServer.User me, int post);
    }

    /** A request of the signed-in user about one post, named by its id. */
    private JsonObject onPost(Map<String, String> params, PostRequest request) {
        BackendServer.User me = backend.currentUser(params);
        if (me == null) {
            return BackendServer.failure(BackendServer.NOT_SIGNED_IN, "not signed in");
        }
        int post = BackendServer.toInt(params.getOrDefault(POST_ID, ""), 0);
        return post <= 0 ? BackendServer.failure(BackendServer.BAD_REQUEST, "no post") : request.answer(me, post);
    }

    /** A like, or its undoing; liking twice, or undoing a like that isn't there, is refused. Gives the like count. */
    private JsonObject like(BackendServer.User me, int post, boolean like) {
        Set<Integer> likers = likes.computeIfAbsent(post, id -> new LinkedHashSet<>());
        if (like ? !likers.add(me.uid) : !likers.remove(me.uid)) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, like ? "already liked" : "not liked");
        }
        return backend.success(likers.size());
    }

    /** HistoryData: the total, and the comments from the offset, as many as asked. */
    private JsonObject comments(int post, Map<String, String> params) {
        List<Map<String, Object>> all = comments.getOrDefault(post, new ArrayList<>());
        int from = Math.min(all.size(), Math.max(0, BackendServer.toInt(params.getOrDefault(OFFSET, "0"), 0)));
        int count = BackendServer.toInt(params.getOrDefault(COUNT, ""), all.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", all.size());
        data.put("items", all.subList(from, Math.min(all.size(), from + Math.max(0, count))));
        return backend.success(data);
    }
}
