/*
 * Part of the backend stand-in (not the real service): the routes of profiles, likes and visitors, matching cards, couple, family and search, with
 * the state they keep. BackendServer registers them.
 */
package backend;

import static backend.BackendServer.BAD_REQUEST;
import static backend.BackendServer.TARGET;
import static backend.BackendServer.UNKNOWN;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ProfileRoutes {
    // Family requests (RequestParams.UserRequests, the family page ALVASTJavaScriptResourceActivity).
    /** buildUserInfo: a family's page; id 0 is the signed-in user's own family. */
    static final String FAMILY_INFO = "IgwZRw4CQDYAHx0VV08XFRcpDEMIABY5DxQb=";
    /** buildUserAvatar: the family's notice, which the page's edit icon sets. */
    static final String FAMILY_NOTICE = "IgwZRw4CQDYAHx0VV08FAAcOGUsyAAAXABw==";
    /** buildUserDelete: the page's join button. */
    static final String FAMILY_JOIN = "IgwZRw4CQDYAHx0VV08RABMDFGQOBQE2AB8dFVc==";
    /** The page's daily check-in (followUser). */
    static final String FAMILY_CHECK_IN = "IgwZRw4CQDYAHx0VV08DGQQBJEA==";
    /** buildUserLogout: leaving the family, from the page's menu. */
    static final String FAMILY_QUIT = "IgwZRw4CQDYAHx0VV08BBQobK08MBQMJ=";
    /** buildUserTag: a user's family as their profile page and room card show it (ProfileData). */
    static final String USER_FAMILY = "IgwZRw4CQDYAHx0VV08XFRciFGgAAQYcGCEdFF4NFQ===";
    /** The family form (BNaviYellowTipsViewDelegateActivity) in create mode: founding a family owned by the user. */
    static final String FAMILY_CREATE = "IgwZRw4CQDYAHx0VV08TAgYOGUsnDQIZDQs==";
    /** The form in edit mode: the owner's family's name, description and type. */
    static final String FAMILY_UPDATE = "IgwZRw4CQDYAHx0VV08FAAcOGUsnDQIZDQs==";
    /** The form's read in edit mode (DetailInfo): what the family holds, and whether the viewer may change it. */
    static final String FAMILY_DETAIL = "IgwZRw4CQDYAHx0VV08XFRcpDEMIABY0BAYVEEI==";
    static final String FAMILY_NAME = "DQ4ASw===";
    static final String FAMILY_DESC = "Fw4K=";
    static final String FAMILY_TYPE = "CQAEQD4bDgk==";
    /** The form's image, a file part that BackendServer.keep keeps. */
    static final String FAMILY_IMAGE = "DwAKQQ===";
    /** The form's error codes: the name, the description, the type (the form then opens its type picker). */
    static final int BAD_NAME = 100;
    static final int BAD_DESC = 101;
    static final int BAD_TYPE = 102;
    static final String UID = "FgYJ=";
    static final String FAMILY_ID = "Cgs==";

    // Couple (CP) requests (EventParams2, the CP card's RingViewModel).
    /** buildIndexParams: the rings of a relation, the one the user wears marked with state 1. */
    static final String CP_RINGS = "AAAYXg0JQRMRIB0XSS0ZAxc==";
    /** buildTypeParams: wearing a ring of the catalogue. */
    static final String CP_RING_SELECT = "AAAYXg0JQQUSFyYQQAY==";
    /** buildDualParams (the invite list's requestFollow): a CP invite of a user with the ring that the inviter holds. */
    static final String CP_INVITE = "AAAYXg0JQRMRNR0fWi0ZAxc==";
    static final String INVITE_RING = "EBsMXBU==";
    /** buildSingleParam: a user's CP relation (RelationInfo): the partner, the worn ring, the chosen background. */
    static final String CP_DETAIL = "AAAYXg0JQRMROhsMXQQ==";
    /** buildCountParams: a page (from 1) of the catalogue's CP backgrounds (ProfileListData). */
    static final String CP_BACKGROUNDS = "AAAYXg0JQRcEBjcJZg4FAwYtCmIIHxs==";
    /** buildCodeParams: choosing a background of the catalogue. */
    static final String CP_BACKGROUND_SELECT = "AAAYXg0JQQUSFzcJZg4FAwYtCg===";
    /** The id of a catalogue entry (ring, background) in the requests and the entries. */
    static final String ID = "BAYJ=";
    // Matching cards.
    /** The match screen's check (YoloTeamInfoActivity, buildSessionQuery) before it greets the matched user: 1 while matched. */
    static final String MATCH_CHECK = "IgwZRw4CQCAAGwYQQAZeAwYbJGMpDRwzCRMA=";
    /** Deleting a match's conversation from the message list (ChatMessageFragment, buildHeartbeat): the match is dropped. */
    static final String MATCH_DROP = "IgwZRw4CQCAAGwYQQAZeFAYDPU8IHgYeBiARFU8VGR8N=";
    static final String MATCH_USER = "ExoESg===";
    /** The card deck's check (PairCardAdapter2, CardListAdapter) before answering a user's card: 1 when already answered. */
    static final String CARD_ANSWERED = "IgwZRw4CQCAAGwYQQAZeEwsKDkUgAhwHBAA1KFsEAwQKAAM==";

    // VIP.
    /** VipSigninFragment's card (VipSigninInfo): the catalogue's VIP sign-in rewards. */
    static final String VIP_SIGNIN = "IgwZRw4CQCUSFwYvRxFeFwYbIEEPGAc4ABYnEEkPOR41Bh1+EwUVFRI==";

    // Search requests.
    /** SearchViewModel.load: people whose name holds the keyword, a page of them. */
    static final String SEARCH_PEOPLE = "EQACQ08LCgQ3GwQ1RxIE=";
    static final String PAGE = "Ew4KSw===";
    static final String PAGE_SIZE = "Ew4KSzIFFRU==";
    static final String KEYWORD = "search";
    /** ApiRequests.fetchPageOf (the song search screen): the catalogue's songs that the keyword names. */
    static final String SEARCH_SONGS = "EAoMXAIEQQIOHRk0WxIZEzAKDFwCBA===";
    static final String SONG_KEYWORD = "CAoUeQ4eCw===";
    static final String SONG_OFFSET = "EBsMXBU==";

    /** ParcelableRecord's flag of a done request (isKindSet). */
    static final String DONE = "ChwyQQo==";
    static final String NOTICE = "EAMCSQAC=";

    // Uploads: the files are kept by BackendServer.keep.
    /**
     * The profile's photos (ProfileTagViewModel.uploadImage, BlankAlertViewActivity.submitProfilePhotos): for each slot
     * a file (a file part, or base64 text) under its photo key and a state under its state key; state 3 without a file
     * clears the slot. The answer is ProfileResponseData: the photos (profile) and the first two (info).
     */
    static final String PHOTOS = "AQ4ORTEEAAQOXAEJSgAEFTMHAloO=";
    static final String[] PHOTO_STATES = {"EBsMWhQfXg===", "EBsMWhQfXQ===", "EBsMWhQfXA===", "EBsMWhQfWw===", "EBsMWhQfWg==="};
    static final int PHOTO_REMOVED = 3;
    /** LogUploader, for the album screen's picked picture: the picture's address and id. */
    static final String ALBUM_UPLOAD = "FhwIXE8ZHxwOExApRg4EHw===";
    static final String ALBUM_FILE = "EwcCWg4==";

    /** A family, as its page reads it. */
    static final class Family {
        final int id;
        final int owner;
        String name;
        String desc = "";
        int type = 1;
        String notice = "";
        /** The address of the family's image, kept from the form's upload ("" where none). */
        String image = "";
        final Set<Integer> members = new LinkedHashSet<>();
        final Map<Integer, Integer> checkIns = new LinkedHashMap<>();
        final Map<Integer, LocalDate> lastCheckIn = new LinkedHashMap<>();

        boolean checkedInToday(int uid) {
            return LocalDate.now().equals(lastCheckIn.get(uid));
        }

        Family(int id, int owner, String name) {
            this.id = id;
            this.owner = owner;
            this.name = name;
            members.add(owner);
        }
    }

    private final BackendServer backend;
    /** The catalogue that the app only reads (rings, backgrounds, songs, VIP sign-in rewards), shipped beside this file. */
    private final JsonObject catalogue = BackendServer.readData("profile-catalogue.json", TypeToken.get(JsonObject.class), new JsonObject());
    /** The ring each user wears, by uid. */
    final Map<Integer, Integer> rings = new LinkedHashMap<>();
    /** The background each user chose, by uid. */
    final Map<Integer, Integer> backgrounds = new LinkedHashMap<>();
    /** The users each user invited to be a couple; two who invited each other are a couple. */
    final Map<Integer, Set<Integer>> invited = new LinkedHashMap<>();
    final Map<Integer, Family> families = new LinkedHashMap<>();
    private int nextFamily = 1;
    /** The matches each user dropped, by uid. */
    final Map<Integer, Set<Integer>> dropped = new LinkedHashMap<>();
    private int nextPicture = 1;

    private ProfileRoutes(BackendServer backend) {
        this.backend = backend;
    }

    static void register(BackendServer backend) {
        ProfileRoutes part = new ProfileRoutes(backend);
        backend.route(FAMILY_INFO, backend.signedIn(part::familyInfo));
        backend.route(FAMILY_NOTICE, backend.signedIn(part::familyNotice));
        backend.route(FAMILY_JOIN, backend.signedIn(part::familyJoin));
        backend.route(FAMILY_CHECK_IN, backend.signedIn(part::familyCheckIn));
        backend.route(FAMILY_QUIT, backend.signedIn(part::familyQuit));
        backend.route(FAMILY_CREATE, backend.signedIn(part::familyCreate));
        backend.route(FAMILY_UPDATE, backend.signedIn(part::familyUpdate));
        backend.route(FAMILY_DETAIL, backend.signedIn(part::familyDetail));
        backend.route(USER_FAMILY, backend.signedIn(part::userFamily));
        backend.route(CP_RINGS, backend.signedIn(part::cpRings));
        backend.route(CP_RING_SELECT, backend.signedIn((me, params) -> part.choose(me, params, "rings", "id", part.rings)));
        backend.route(CP_INVITE, backend.signedIn(part::cpInvite));
        backend.route(CP_DETAIL, backend.signedIn(part::cpDetail));
        backend.route(CP_BACKGROUNDS, backend.signedIn(part::cpBackgrounds));
        backend.route(CP_BACKGROUND_SELECT, backend.signedIn((me, params) -> part.choose(me, params, "backgrounds", ID, part.backgrounds)));
        backend.route(CARD_ANSWERED, backend.signedIn(part::cardAnswered));
        backend.route(MATCH_CHECK, backend.signedIn(part::matchCheck));
        backend.route(MATCH_DROP, backend.signedIn(part::matchDrop));
        backend.route(VIP_SIGNIN, backend.signedIn(part::vipSignin));
        backend.route(SEARCH_PEOPLE, backend.signedIn(part::searchPeople));
        backend.route(SEARCH_SONGS, backend.signedIn(part::searchSongs));
        backend.route(PHOTOS, backend.signedIn(part::photos));
        backend.route(ALBUM_UPLOAD, backend.signedIn(part::albumUpload));
    }

    private static JsonObject missing(String field) {
        return BackendServer.failure(BAD_REQUEST, "missing " + field);
    }

    // ---- Uploads ----

    private JsonObject photos(BackendServer.User me, Map<String, String> params) {
        boolean changed = false;
        for (int slot = 0; slot < me.photos.length; slot++) {
            String address = backend.keep(params, BackendServer.PHOTOS[slot]);
            if (address != null) {
                me.photos[slot] = address;
            } else if (BackendServer.toInt(params.getOrDefault(PHOTO_STATES[slot], ""), 0) == PHOTO_REMOVED) {
                me.photos[slot] = "";
            } else {
                continue;
            }
            changed = true;
        }
        if (!changed) {
            return BackendServer.failure(BAD_REQUEST, "no file");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("primaryName", me.photos[0]);
        info.put("secondaryName", me.photos[1]);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("profile", BackendServer.photos(me));
        data.put("info", info);
        return backend.success(data);
    }

    private JsonObject albumUpload(BackendServer.User me, Map<String, String> params) {
        String address = backend.keep(params, ALBUM_FILE);
        if (address == null) {
            return missing(ALBUM_FILE);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Fh0B=", address);
        data.put("Cgs==", nextPicture++);
        return backend.success(data);
    }

    // ---- Family ----

    private Family familyOf(int uid) {
        for (Family family : families.values()) {
            if (family.members.contains(uid)) {
                return family;
            }
        }
        return null;
    }

    /** The family that the id names, or the user's own for id 0. */
    private Family family(BackendServer.User me, Map<String, String> params) {
        int id = BackendServer.toInt(params.getOrDefault(FAMILY_ID, ""), -1);
        return id == 0 ? familyOf(me.uid) : families.get(id);
    }

    /** The family that the request names; a request without the id, or naming none, is refused (BackendServer answers the failure). */
    private Family named(BackendServer.User me, Map<String, String> params) {
        if (!params.containsKey(FAMILY_ID)) {
            throw new IllegalArgumentException("missing " + FAMILY_ID);
        }
        Family family = family(me, params);
        if (family == null) {
            throw new IllegalArgumentException("no such family");
        }
        return family;
    }

    /** ProfilePageInfo: who the family is, the viewer's membership badge and relation, the counts. */
    private JsonObject familyInfo(BackendServer.User me, Map<String, String> params) {
        Family family = named(me, params);
        boolean member = family.members.contains(me.uid);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("targetId", String.valueOf(family.id));
        data.put("avatarUrl", family.image);
        data.put("nickname", family.name);
        data.put("signature", family.notice);
        if (member) {
            Map<String, Object> badge = new LinkedHashMap<>();
            badge.put("level", family.owner == me.uid ? "1" : "0");
            badge.put("label", family.name);
            data.put("badge", badge);
        }
        data.put("locked", family.checkedInToday(me.uid));
        data.put("levelCode", "1");
        data.put("followerCount", String.valueOf(family.members.size()));
        data.put("followingCount", "0");
        data.put("progressText", "0");
        Map<String, Object> speed = new LinkedHashMap<>();
        speed.put("leftSpeed", "");
        speed.put("rightSpeed", "");
        data.put("speedInfo", speed);
        data.put("topicNumber", family.lastCheckIn.keySet().stream().filter(family::checkedInToday).count());
        data.put("state", member ? 2 : 0);
        return backend.success(data);
    }

    /**
     * The form's fields: a name and a description (codes 100 and 101 when empty or missing) and a
     * type of the form's two tabs, 1 or 2 (102); null when they are good.
     */
    private static JsonObject badForm(Map<String, String> params) {
        if (params.getOrDefault(FAMILY_NAME, "").isBlank()) {
            return BackendServer.failure(BAD_NAME, "missing " + FAMILY_NAME);
        }
        if (params.getOrDefault(FAMILY_DESC, "").isBlank()) {
            return BackendServer.failure(BAD_DESC, "missing " + FAMILY_DESC);
        }
        int type = BackendServer.toInt(params.getOrDefault(FAMILY_TYPE, ""), 0);
        return type == 1 || type == 2 ? null : BackendServer.failure(BAD_TYPE, "no such type");
    }

    private static void fill(Family family, Map<String, String> params) {
        family.name = params.get(FAMILY_NAME).trim();
        family.desc = params.get(FAMILY_DESC).trim();
        family.type = BackendServer.toInt(params.get(FAMILY_TYPE), 1);
    }

    /** Founds a family owned by the user, who must be in none yet. */
    private JsonObject familyCreate(BackendServer.User me, Map<String, String> params) {
        JsonObject bad = badForm(params);
        if (bad != null) {
            return bad;
        }
        if (familyOf(me.uid) != null) {
            return BackendServer.failure(BAD_REQUEST, "already in a family");
        }
        Family family = new Family(nextFamily++, me.uid, "");
        fill(family, params);
        keepImage(family, params);
        families.put(family.id, family);
        return backend.success(true);
    }

    private void keepImage(Family family, Map<String, String> params) {
        String address = backend.keep(params, FAMILY_IMAGE);
        if (address != null) {
            family.image = address;
        }
    }

    /** The owner changes the family's name, description and type (and image, where the form sends one). */
    private JsonObject familyUpdate(BackendServer.User me, Map<String, String> params) {
        JsonObject bad = badForm(params);
        if (bad != null) {
            return bad;
        }
        Family family = familyOf(me.uid);
        if (family == null || family.owner != me.uid) {
            return BackendServer.failure(UNKNOWN, "not the owner of a family");
        }
        fill(family, params);
        keepImage(family, params);
        return backend.success(true);
    }

    /** DetailInfo of the named family; name and description are open (status 1) to its owner alone. */
    private JsonObject familyDetail(BackendServer.User me, Map<String, String> params) {
        Family family = named(me, params);
        int open = family.owner == me.uid ? 1 : 0;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("imageUrl", family.image);
        data.put("name", family.name);
        data.put("desc", family.desc);
        data.put("type", family.type);
        data.put("nameStatus", open);
        data.put("descStatus", open);
        return backend.success(data);
    }

    /** ProfileData: the user's family's name and level, and its rank by members among all families (level 0: none). */
    private JsonObject userFamily(BackendServer.User me, Map<String, String> params) {
        if (!params.containsKey(UID)) {
            return missing(UID);
        }
        Family family = familyOf(BackendServer.toInt(params.get(UID), -1));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("EB8ITwozBhQ==", family == null ? 0 : 1);
        if (family != null) {
            int rank = 1;
            for (Family other : families.values()) {
                rank += other.members.size() > family.members.size() ? 1 : 0;
            }
            data.put("DhoZSz4YBgA+BhEBWg===", family.name);
            data.put("DhwKcQgI=", family.name);
            data.put("Chw+QRQCCw===", rank);
        }
        return backend.success(data);
    }

    /** The notice: only the family's owner (the page shows the edit icon to the owner alone). */
    private JsonObject familyNotice(BackendServer.User me, Map<String, String> params) {
        if (!params.containsKey(NOTICE)) {
            return missing(NOTICE);
        }
        Family family = family(me, params);
        if (family == null || family.owner != me.uid) {
            return BackendServer.failure(UNKNOWN, "not the owner of this family");
        }
        family.notice = params.get(NOTICE);
        return backend.success(true);
    }

    /** Joining: status 0 is joined; a member of another family is refused. */
    private JsonObject familyJoin(BackendServer.User me, Map<String, String> params) {
        Family family = named(me, params);
        Family current = familyOf(me.uid);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", current == null || current == family ? 0 : 1);
        if (current == null) {
            family.members.add(me.uid);
        }
        return backend.success(data);
    }

    /** The daily check-in: once a day; the answer counts the member's check-ins. */
    private JsonObject familyCheckIn(BackendServer.User me, Map<String, String> params) {
        Family family = familyOf(me.uid);
        if (family == null) {
            return BackendServer.failure(UNKNOWN, "not in a family");
        }
        if (family.checkedInToday(me.uid)) {
            return BackendServer.failure(BAD_REQUEST, "already checked in today");
        }
        family.lastCheckIn.put(me.uid, LocalDate.now());
        family.checkIns.merge(me.uid, 1, Integer::sum);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", family.checkIns.get(me.uid));
        return backend.success(data);
    }

    /** Leaving the family; its owner stays. */
    private JsonObject familyQuit(BackendServer.User me, Map<String, String> params) {
        Family family = familyOf(me.uid);
        if (family == null || family.owner == me.uid) {
            return BackendServer.failure(UNKNOWN, "not a member who can leave");
        }
        family.members.remove(me.uid);
        return backend.success(true);
    }

    // ---- Couple (CP) ----

    private JsonArray catalogue(String name) {
        return catalogue.has(name) ? catalogue.getAsJsonArray(name) : new JsonArray();
    }

    /** The ring that the user wears: the chosen one, at first the catalogue's first. */
    private int worn(int uid) {
        return rings.getOrDefault(uid, catalogue("rings").size() == 0 ? 0 : catalogue("rings").get(0).getAsJsonObject().get("id").getAsInt());
    }

    /** ActionListData: the catalogue's rings, the worn one with state 1. */
    private JsonObject cpRings(BackendServer.User me, Map<String, String> params) {
        if (!params.containsKey(TARGET)) {
            return missing(TARGET);
        }
        JsonArray items = new JsonArray();
        for (JsonElement ring : catalogue("rings")) {
            JsonObject item = ring.getAsJsonObject().deepCopy();
            item.addProperty("state", worn(me.uid) == item.get("id").getAsInt() ? 1 : 0);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return backend.success(data);
    }

    /**
     * ParcelableRecord: the entry of the catalogue's list that the request names (by its id) is the
     * user's choice from now on.
     */
    private JsonObject choose(BackendServer.User me, Map<String, String> params, String list, String key, Map<Integer, Integer> chosen) {
        if (!params.containsKey(ID)) {
            return missing(ID);
        }
        int id = BackendServer.toInt(params.get(ID), -1);
        if (entry(list, key, id) == null) {
            return BackendServer.failure(UNKNOWN, "no such entry of " + list);
        }
        chosen.put(me.uid, id);
        JsonObject data = new JsonObject();
        data.addProperty(DONE, 1);
        return backend.success(data);
    }

    /** The catalogue entry with the id under the key, or null. */
    private JsonObject entry(String list, String key, int id) {
        for (JsonElement item : catalogue(list)) {
            if (item.getAsJsonObject().get(key).getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private int partner(int uid) {
        for (int other : invited.getOrDefault(uid, Set.of())) {
            if (invited.getOrDefault(other, Set.of()).contains(uid)) {
                return other;
            }
        }
        return 0;
    }

    private Map<String, Object> brief(BackendServer.User user) {
        Map<String, Object> brief = new LinkedHashMap<>();
        brief.put("uid", user.uid);
        brief.put("nick", user.nickname);
        brief.put("avatar", user.avatar);
        return brief;
    }

    /** RelationInfo of the named user: the partner (cpId 0: none), the worn ring, the chosen background. */
    private JsonObject cpDetail(BackendServer.User me, Map<String, String> params) {
        BackendServer.User user = backend.userNamed(params, TARGET);
        if (user == null) {
            return params.containsKey(TARGET) ? BackendServer.failure(UNKNOWN, "no such user") : missing(TARGET);
        }
        int partner = partner(user.uid);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cpId", partner);
        data.put("fromUser", brief(user));
        data.put("ownerInfo", brief(user));
        if (partner != 0) {
            data.put("toUser", brief(backend.users.get(partner)));
            data.put("cpInfo", brief(backend.users.get(partner)));
        }
        JsonObject ring = entry("rings", "id", worn(user.uid));
        if (ring != null) {
            Map<String, Object> worn = new LinkedHashMap<>();
            worn.put("url", ring.get("imageUrl").getAsString());
            worn.put("flashType", ring.get("flashType").getAsInt());
            data.put("ring", worn);
        }
        JsonObject background = entry("backgrounds", ID, backgrounds.getOrDefault(user.uid, 0));
        data.put("background", background == null ? "" : background.get("AB8yRg4ZHBU+EBM==").getAsString());
        data.put("title", background == null ? "" : background.get("DQ4ASw===").getAsString());
        return backend.success(data);
    }

    /** ProfileListData: a page (from 1, ten a page) of the catalogue's backgrounds. */
    private JsonObject cpBackgrounds(BackendServer.User me, Map<String, String> params) {
        if (!params.containsKey(PAGE)) {
            return missing(PAGE);
        }
        int skip = (Math.max(1, BackendServer.toInt(params.get(PAGE), 1)) - 1) * 10;
        JsonArray items = new JsonArray();
        for (JsonElement item : catalogue("backgrounds")) {
            if (skip-- <= 0 && items.size() < 10) {
                items.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("DwYeWg===", items);
        return backend.success(data);
    }


    /**
     * ParcelableRecord: the invite is done; the invited user's next CP reminder check reports the
     * inviter (the reminder lines that BackendServer's checkCpRemind hands out).
     */
    private JsonObject cpInvite(BackendServer.User me, Map<String, String> params) {
        if (!params.containsKey(TARGET) || !params.containsKey(INVITE_RING)) {
            return missing(params.containsKey(TARGET) ? INVITE_RING : TARGET);
        }
        BackendServer.User target = backend.userNamed(params, TARGET);
        if (target == null || target == me) {
            return BackendServer.failure(UNKNOWN, "no such user");
        }
        invited.computeIfAbsent(me.uid, uid -> new LinkedHashSet<>()).add(target.uid);
        target.reminders.add(me.nickname);
        JsonObject data = new JsonObject();
        data.addProperty(DONE, 1);
        return backend.success(data);
    }

    // ---- Matching cards ----

    /** 1 when the user has answered (liked or passed) the target's card, else 0. */
    private JsonObject cardAnswered(BackendServer.User me, Map<String, String> params) {
        if (!params.containsKey(TARGET)) {
            return missing(TARGET);
        }
        return backend.success(me.answered.contains(BackendServer.toInt(params.get(TARGET), -1)) ? 1 : 0);
    }

    /** 1 while the user and the named user like each other and neither dropped the match; else refused. */
    private JsonObject matchCheck(BackendServer.User me, Map<String, String> params) {
        BackendServer.User other = backend.userNamed(params, MATCH_USER);
        if (other == null) {
            return params.containsKey(MATCH_USER) ? BackendServer.failure(UNKNOWN, "no such user") : missing(MATCH_USER);
        }
        boolean matched = me.likedBy.contains(other.uid) && other.likedBy.contains(me.uid)
                && !dropped.getOrDefault(me.uid, Set.of()).contains(other.uid)
                && !dropped.getOrDefault(other.uid, Set.of()).contains(me.uid);
        return matched ? backend.success(1) : BackendServer.failure(UNKNOWN, "not a match");
    }

    /** Drops the match with the named user. */
    private JsonObject matchDrop(BackendServer.User me, Map<String, String> params) {
        if (!params.containsKey(MATCH_USER)) {
            return missing(MATCH_USER);
        }
        dropped.computeIfAbsent(me.uid, uid -> new LinkedHashSet<>()).add(BackendServer.toInt(params.get(MATCH_USER), -1));
        return backend.success(1);
    }

    // ---- VIP ----

    /** VipSigninInfo: the catalogue's rewards; no intimacy, as no request gives the stand-in any. */
    private JsonObject vipSignin(BackendServer.User me, Map<String, String> params) {
        JsonObject data = new JsonObject();
        data.add("rewards", catalogue("vipRewards"));
        return backend.success(data);
    }

    // ---- Search ----

    private static boolean holds(String text, String keyword) {
        return text != null && text.toLowerCase().contains(keyword.toLowerCase());
    }

    /** PageData: the page (from 1) of users whose nickname holds the keyword (all users without one), as UserMedalInfo. */
    private JsonObject searchPeople(BackendServer.User me, Map<String, String> params) {
        if (!params.containsKey(PAGE)) {
            return missing(PAGE);
        }
        String keyword = params.getOrDefault(KEYWORD, "");
        int size = Math.max(1, BackendServer.toInt(params.getOrDefault(PAGE_SIZE, "20"), 20));
        int skip = (Math.max(1, BackendServer.toInt(params.get(PAGE), 1)) - 1) * size;
        List<Map<String, Object>> list = new ArrayList<>();
        int found = 0;
        for (BackendServer.User user : backend.users.values()) {
            if (holds(user.nickname, keyword) && found++ >= skip && list.size() < size) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("FgYJ=", user.uid);
                item.put("DQYORQ===", user.nickname);
                item.put("AhkMWgAe=", user.avatar);
                item.put("EQABSw===", user.level);
                list.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("currentCount", list.size());
        data.put("maxCount", found);
        return backend.success(data);
    }

    /** The list of songs (GroupInfo) whose name or singer holds the keyword, from the offset. */
    private JsonObject searchSongs(BackendServer.User me, Map<String, String> params) {
        if (!params.containsKey(SONG_KEYWORD)) {
            return missing(SONG_KEYWORD);
        }
        String keyword = params.get(SONG_KEYWORD);
        int skip = Math.max(0, BackendServer.toInt(params.getOrDefault(SONG_OFFSET, "0"), 0));
        JsonArray songs = new JsonArray();
        for (JsonElement song : catalogue("songs")) {
            JsonObject item = song.getAsJsonObject();
            if ((holds(item.get("name").getAsString(), keyword) || holds(item.get("singer").getAsString(), keyword)) && skip-- <= 0) {
                songs.add(item);
            }
        }
        return backend.success(songs);
    }
}
