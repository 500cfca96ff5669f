/*
 * Part of the backend stand-in (not the real service): the routes of the rooms hub and room lists, the voice room's HTTP calls, music and rankings, with
 * the state they keep. BackendServer registers them.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class RoomRoutes {
    static final String ROOM_ID = "EQYJ=";

    // RoomShareActionViewModel: the room's membership (PayloadFactory's builders named in each line).
    /** buildCodeRequest: the signed-in user's membership of the room and the room's joining rules. */
    static final String MEMBERSHIP = "EQACQ08LCgQzHRsUeAgAOQ0JAg===";
    /** buildFlagRequestAlt: join the room, or apply where the room asks for that. */
    static final String JOIN = "EQACQ08GABkPIBsWQzcZAA===";
    /** buildIdRequest: withdraw a pending application. */
    static final String CANCEL_APPLY = "EQACQ08dGhkVMwQJQhgiHwwCO0cR=";
    /** buildIdRequestAlt: leave the room's membership. */
    static final String QUIT = "EQACQ08dGhkVIBsWQzcZAA===";
    /** buildCountRequestAlt: a member's points tasks (IntegralTaskInfo). */
    static final String MEMBER_TASKS = "EQACQ08LCgQ3GwQtTxIbOQ0JAg===";

    /** The role that a joined member has (ApiResult.isAcceptedStatus accepts it). */
    static final int MEMBER_ROLE = 100;

    /** One room's HTTP-side state. */
    static final class Room {
        /** 1 joins at once, 2 asks to apply, 3 blocks (AskAroundItemState.VipSetting). */
        int joinMode = 1;
        final Map<Integer, Integer> members = new LinkedHashMap<>();
        final Set<Integer> applying = new LinkedHashSet<>();
    }

    private final BackendServer backend;
    private final Map<Integer, Room> rooms = new LinkedHashMap<>();

    private RoomRoutes(BackendServer backend) {
        this.backend = backend;
    }

    static void register(BackendServer backend) {
        RoomRoutes routes = new RoomRoutes(backend);
        backend.route(MEMBERSHIP, params -> routes.inRoom(params, routes::membership));
        backend.route(JOIN, params -> routes.inRoom(params, routes::join));
        backend.route(CANCEL_APPLY, params -> routes.inRoom(params, routes::cancelApply));
        backend.route(QUIT, params -> routes.inRoom(params, routes::quit));
        backend.route(MEMBER_TASKS, params -> routes.inRoom(params, routes::memberTasks));
    }

    /** A request of the signed-in user about one room. */
    interface RoomRequest {
        JsonObject answer(BackendServer.User me, Room room, Map<String, String> params);
    }

    private JsonObject inRoom(Map<String, String> params, RoomRequest request) {
        BackendServer.User me = backend.currentUser(params);
        if (me == null) {
            return BackendServer.failure(BackendServer.NOT_SIGNED_IN, "not signed in");
        }
        int roomId = BackendServer.toInt(params.getOrDefault(ROOM_ID, ""), 0);
        if (roomId <= 0) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "no room");
        }
        return request.answer(me, rooms.computeIfAbsent(roomId, id -> new Room()), params);
    }

    private JsonObject membership(BackendServer.User me, Room room, Map<String, String> params) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("AhkMWgAe=", me.avatar);
        user.put("ChwsXhEAFhkPFQ===", room.applying.contains(me.uid) ? 1 : 0);
        user.put("EQABSw===", room.members.getOrDefault(me.uid, 0));
        Map<String, Object> setting = new LinkedHashMap<>();
        setting.put("fullState", 0);
        setting.put("joinMode", room.joinMode);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userInfo", user);
        data.put("vipSetting", setting);
        return backend.success(data);
    }

    private JsonObject join(BackendServer.User me, Room room, Map<String, String> params) {
        if (room.joinMode == 3) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "the room takes no members");
        }
        if (room.joinMode == 2 && !room.members.containsKey(me.uid)) {
            room.applying.add(me.uid);
        } else {
            room.members.putIfAbsent(me.uid, MEMBER_ROLE);
        }
        return backend.success(null);
    }

    private JsonObject cancelApply(BackendServer.User me, Room room, Map<String, String> params) {
        room.applying.remove(me.uid);
        return backend.success(null);
    }

    private JsonObject quit(BackendServer.User me, Room room, Map<String, String> params) {
        return room.members.remove(me.uid) == null
                ? BackendServer.failure(BackendServer.BAD_REQUEST, "not a member") : backend.success(null);
    }

    private JsonObject memberTasks(BackendServer.User me, Room room, Map<String, String> params) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tasks", new java.util.ArrayList<>());
        return backend.success(data);
    }
}
