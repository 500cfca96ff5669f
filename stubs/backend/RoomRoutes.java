/*
 * Part of the backend stand-in (not the real service): the routes of the rooms hub and room lists, the voice room's HTTP calls, music and rankings, with
 * the state they keep. BackendServer registers them.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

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

    // Music: the song library is the songs of the catalogue that the app only reads (profile-catalogue.json, which
    // ProfileRoutes also serves to the music search).
    /** SingRoomPresenter.loadSongList: the songs of a comma-separated id list. */
    static final String SONG_DETAIL = "EQACQ08ODgQCGjMcWiwFAwoMJEAHAw===";
    static final String SONG_IDS = "Cgse=";
    static final String SONG_LIST = "DhoeRwI==";
    static final int PAGE = 20;

    /**
     * The room's playlist types (MediaEntry), a catalogue that the app only reads (song-types.json): ProfileRepository.fetchProfiles,
     * for RoomMusicDialog and SongTypeDialog; the chosen type goes through the real-time room.
     */
    static final String SONG_TYPES = "EQACQ08eAB8MJg0JSy0ZAxc==";

    /** InviteMicDialog.loadInvitees (buildTimedRequest): a page of the room's members whom the user may invite. */
    static final String INVITEES = "EQACQ08LCgQ0ARELYQ8cGQ0KIUcSGA===";
    static final String INVITEE_PAGE = "EBsMXBU==";
    static final String INVITEE_LIST = "FhwIXBI==";
    /** InviteListFragment.loadMembers (buildTimedRequestAlt): the same page, as PartyMember rows. */
    static final String PARTY_INVITEES = "EQACQ08LCgQ0ARELYQ8cGQ0KIUcSGDlC=";

    // PartyGroupManager, for the room settings screen (LiveRoomSettingsFragment) and the room's dialogs.
    /** requestInfo: the room's settings (ServerConfig3). */
    static final String ROOM_INFO = "EQACQ08LCgQzHRsUZw8WHw===";
    /** One setting, under its ServerConfig3 key: requestJoin, submitNotice, requestSetName, requestToast, requestCheckEmpty, requestSettings. */
    static final String ROOM_SETTING = "EQACQ08ZHxQABhErQQ4dOQ0JAg===";
    static final String[] SETTING_KEYS = {"Fw4BRT4YAAAIEQ===", "ARoBQgQYBh4==", "EQEMQwQ==", "Ew4eXRYI=", "EBsMWhQf=",
            "CBsbcQAIAhkPLRcWQBUCHw8=="};
    /** requestGroupDetail (drop 0) collects the room for the user, requestDismiss (drop 1) takes it back. */
    static final String COLLECT = "EQACQ08PABwNFxcNfA4fHQ===";
    static final String DROP = "DB8==";
    /** ServerConfig3's level: 1 where the user collected the room. */
    static final String COLLECTED = "AAABQgQPGw===";
    /** uploadImage: the room's cover, a file part, kept by BackendServer.keep; the info read gives its address. */
    static final String COVER_UPLOAD = "EQACQ08ZHxQABhErQQ4dOQ4I=";
    static final String COVER_FILE = "EwcCWg4==";
    /** ServerConfig3's address: the cover that the settings screen shows. */
    static final String COVER = "EwYOcRQeAw===";

    /**
     * ActListViewModel.loadHotActList (ReportRequests.buildReportList): the hot activities above the activity list
     * (HotActModel's items), an operator's list that the app only reads (hot-acts.json).
     */
    static final String HOT_ACTS = "AgwZRxcFGwlPFRENZg4EMQAbBFgIGBY8CAEA=";

    // JoinTypeDialogFragment: the room's joining rule, which the membership read gives as joinMode.
    /** submitJoinRequest: sets the room's join type (1 open, 2 apply, 3 closed). */
    static final String SET_JOIN_TYPE = "EQACQ08JCxkVOBsQQDcZADcWHUs==";
    static final String JOIN_TYPE = "FxYdSw===";
    /** requestJoinStatus: the room's join type (JoinStatus). */
    static final String JOIN_STATUS = "EQACQ08LCgQrHR0XeAgAJBofCA===";

    /** The role that a joined member has (ApiResult.isAcceptedStatus accepts it). */
    static final int MEMBER_ROLE = 100;

    /** One room's HTTP-side state. */
    static final class Room {
        /** 1 joins at once, 2 asks to apply, 3 blocks (AskAroundItemState.VipSetting). */
        int joinMode = 1;
        final Map<Integer, Integer> members = new LinkedHashMap<>();
        final Set<Integer> applying = new LinkedHashSet<>();
        /** The settings written through PartyGroupManager, by ServerConfig3 key. */
        final Map<String, String> settings = new LinkedHashMap<>();
        final Set<Integer> collectedBy = new LinkedHashSet<>();
    }

    /** A data file's list of objects. */
    private static final TypeToken<List<Map<String, Object>>> LIST = new TypeToken<List<Map<String, Object>>>() { };

    private final BackendServer backend;
    private final Map<Integer, Room> rooms = new LinkedHashMap<>();
    /** The song library (GroupInfo's fields), read once from the catalogue. */
    private final List<Map<String, Object>> songs = BackendServer.readData("profile-catalogue.json",
            new TypeToken<Map<String, List<Map<String, Object>>>>() { }, new HashMap<>()).getOrDefault("songs", new ArrayList<>());
    private final List<Map<String, Object>> songTypes = BackendServer.readData("song-types.json", LIST, new ArrayList<>());
    private final List<Map<String, Object>> hotActs = BackendServer.readData("hot-acts.json", LIST, new ArrayList<>());

    private RoomRoutes(BackendServer backend) {
        this.backend = backend;
    }

    static void register(BackendServer backend) {
        RoomRoutes routes = new RoomRoutes(backend);
        backend.route(MEMBERSHIP, routes.inRoom(routes::membership));
        backend.route(JOIN, routes.inRoom(routes::join));
        backend.route(CANCEL_APPLY, routes.inRoom(routes::cancelApply));
        backend.route(QUIT, routes.inRoom(routes::quit));
        backend.route(INVITEES, routes.inRoom((me, room, params) -> routes.invitees(me, room, params, BackendServer::profile)));
        backend.route(PARTY_INVITEES, routes.inRoom((me, room, params) -> routes.invitees(me, room, params, RoomRoutes::partyMember)));
        backend.route(SET_JOIN_TYPE, routes.inRoom(routes::setJoinType));
        backend.route(JOIN_STATUS, routes.inRoom(routes::joinStatus));
        backend.route(ROOM_INFO, routes.inRoom(routes::roomInfo));
        backend.route(ROOM_SETTING, routes.inRoom(routes::setRoomSetting));
        backend.route(COLLECT, routes.inRoom(routes::collect));
        backend.route(SONG_DETAIL, backend.signedIn(routes::songDetail));
        backend.route(SONG_TYPES, backend.signedIn((me, params) -> backend.success(routes.songTypes)));
        backend.route(COVER_UPLOAD, routes.inRoom(routes::uploadCover));
        backend.route(HOT_ACTS, backend.signedIn((me, params) -> backend.success(Map.of("items", routes.hotActs))));
    }

    /** A request of the signed-in user about one room. */
    interface RoomRequest {
        JsonObject answer(BackendServer.User me, Room room, Map<String, String> params);
    }

    /** A signed-in route about the room that the request names; a request without a room is refused. */
    private BackendServer.Route inRoom(RoomRequest request) {
        return backend.signedIn((me, params) -> {
            int roomId = BackendServer.toInt(params.getOrDefault(ROOM_ID, ""), 0);
            return roomId <= 0 ? BackendServer.failure(BackendServer.BAD_REQUEST, "no room")
                    : request.answer(me, rooms.computeIfAbsent(roomId, id -> new Room()), params);
        });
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

    /** A page of the room's members other than the user, each as the row that the list reads. */
    private JsonObject invitees(BackendServer.User me, Room room, Map<String, String> params,
            Function<BackendServer.User, Map<String, Object>> row) {
        List<Map<String, Object>> members = new ArrayList<>();
        for (int uid : room.members.keySet()) {
            if (uid != me.uid && backend.users.containsKey(uid)) {
                members.add(row.apply(backend.users.get(uid)));
            }
        }
        int from = Math.min(Math.max(BackendServer.toInt(params.getOrDefault(INVITEE_PAGE, "0"), 0), 0) * PAGE, members.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(INVITEE_LIST, members.subList(from, Math.min(from + PAGE, members.size())));
        return backend.success(data);
    }

    /** PartyMember's fields; the relation comes from the follow events, and no request writes an invite status. */
    private static Map<String, Object> partyMember(BackendServer.User user) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", user.uid);
        return row;
    }

    private JsonObject roomInfo(BackendServer.User me, Room room, Map<String, String> params) {
        Map<String, Object> data = new LinkedHashMap<>(room.settings);
        data.put(ROOM_ID, params.get(ROOM_ID));
        data.put(COLLECTED, room.collectedBy.contains(me.uid) ? "1" : "0");
        return backend.success(data);
    }

    private JsonObject setRoomSetting(BackendServer.User me, Room room, Map<String, String> params) {
        for (String key : SETTING_KEYS) {
            if (params.containsKey(key)) {
                room.settings.put(key, params.get(key));
                return backend.success(null);
            }
        }
        return BackendServer.failure(BackendServer.BAD_REQUEST, "no setting");
    }

    private JsonObject uploadCover(BackendServer.User me, Room room, Map<String, String> params) {
        String address = backend.keep(params, COVER_FILE);
        if (address == null) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "no file");
        }
        room.settings.put(COVER, address);
        return backend.success(Map.of(COVER, address));
    }

    private JsonObject collect(BackendServer.User me, Room room, Map<String, String> params) {
        switch (params.getOrDefault(DROP, "")) {
            case "0":
                room.collectedBy.add(me.uid);
                return backend.success(null);
            case "1":
                room.collectedBy.remove(me.uid);
                return backend.success(null);
            default:
                return BackendServer.failure(BackendServer.BAD_REQUEST, "no collect flag");
        }
    }

    private JsonObject setJoinType(BackendServer.User me, Room room, Map<String, String> params) {
        int type = BackendServer.toInt(params.getOrDefault(JOIN_TYPE, ""), 0);
        if (type < 1 || type > 3) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "no join type");
        }
        room.joinMode = type;
        return backend.success(null);
    }

    private JsonObject joinStatus(BackendServer.User me, Room room, Map<String, String> params) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("joinType", room.joinMode);
        return backend.success(data);
    }

    private static int songId(Map<String, Object> song) {
        return ((Number) song.get("id")).intValue();
    }

    private JsonObject songDetail(BackendServer.User me, Map<String, String> params) {
        String ids = params.getOrDefault(SONG_IDS, "");
        if (ids.isEmpty()) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "no song ids");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (String id : ids.split(",")) {
            for (Map<String, Object> song : songs) {
                if (songId(song) == BackendServer.toInt(id, -1)) {
                    found.add(song);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(SONG_LIST, found);
        return backend.success(data);
    }
}
