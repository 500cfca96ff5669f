/*
 * Part of the backend stand-in (not the real service): the routes of voice moments, the store and coins, rewards, notices and settings, with
 * the state they keep. BackendServer registers them.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.IntFunction;
import java.util.stream.Collectors;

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


    // Rewards: the daily sign-in (PersonalProtectionDialog, through RequestParams2) and the lucky draw (LuckyDrawActivity).
    // The rewards and prizes are a catalogue that the app only reads, rewards.json beside this file.
    /** RequestParams2.getCommonParams (PersonalProtectionDialog.checkIsCheckin): the week's sign-in, ProgressData. */
    static final String SIGN_IN_INFO = "Fw4eRU8LCgQyGxMXZw88GRAbOxo==";
    /** RequestParams2.getExtraParams (PersonalProtectionDialog.reqSignInV4): sign in today, ReportPayload. */
    static final String SIGN_IN = "Fw4eRU8fBhcPOxovGg===";
    /** LuckyDrawActivity.loadMarqueeMessages: the latest winners, MarqueeResponse. */
    static final String DRAW_WINNERS = "IgwZRw4CQDMJEwYeSyYZFhctDElPCwoENQcGF1oAEhwGIwJaFQkdCSUAFQ58BBMfEQs==";
    /** LuckyDrawActivity.loadRoomInfo (the draw button): one draw, DrawResult. */
    static final String DRAW = "IgwZRw4CQDMJEwYeSyYZFhctDElPGBoCDwYVG0IEPB8XGwhcGCgdERY==";
    /** UperVideoEditingTaskActivity.loadTaskInfo: a task of the catalogue by its id, TaskInfo, with the items that I ordered. */
    static final String TASK_INFO = "IgwZRw4CQCQJFxkcfgATGwIICAAGCRskCRcZHH4AExsCCAhqBBgOGQ0==";
    /** UperVideoEditingTaskActivity.sendTaskRequest: order the task's items (their ids, joined with commas), paid with coins. */
    static final String TASK_ORDER = "IgwZRw4CQCQJFxkcfgATGwIICAADGRYkCRcZHH4AExsCCAg==";
    static final String ITEM_IDS = "ChsIQz4FCy8SBgY==";
    // ProgressData's, its Slot's and ReportPayload's keys.
    static final String SIGNED = "Chw+RwYCJh4==";
    static final String TODAY = "Chw7RxE==";
    static final String REWARD = "Ex0EVAQ==";
    static final String SIGNED_DAYS = "ABofXCgCCxUZ=";
    static final String SLOTS = "DwYeWg===";
    static final String TOTAL = "FQYdbQ4FAQM==";

    // Follows, fans and friends (ApiClient2: the follow button's requestWithBundle and requestSummary, the lists'
    // fetchGroupB/C/D), and the blocked users of the settings (ApiClient2.fetchGroupA, submitPending, submitRemoval).
    /** ApiClient2.requestWithBundle's default: follow the target. */
    static final String FOLLOW = "FhwIXE8fGhICAB0bSw===";
    /** ApiClient2.requestSummary's default: stop following the target. */
    static final String UNFOLLOW = "FhwIXE8ZAQMUEBcLRwMV=";
    /** fetchGroupC: whom I follow; fetchGroupB: my fans; fetchGroupD: my friends (both follow); each a page of profiles. */
    static final String FOLLOWING = "FhwIXE8LCgQyBxYaXAgSFS8GHlo==";
    static final String FANS = "FhwIXE8LCgQnExoKYggDBA===";
    static final String FRIENDS = "FhwIXE8LCgQnAB0cQAU8GRAb=";
    /** fetchGroupA: the users I blocked; submitPending blocks the target, submitRemoval unblocks. */
    static final String BLOCKED = "EQodQRMYQRcEBjYVTwIbPAocGQ===";
    static final String BLOCK = "EQodQRMYQREFFjYVTwIbPAocGQ===";
    static final String UNBLOCK = "EQodQRMYQRQEHjYVTwIbPAocGQ===";
    /** submitStateChange, as the chat screen opens: 1 when I blocked the target, 2 when the target blocked me, else 0. */
    static final String BLOCK_STATE = "EQodQRMYQRMJFxcSZw8yHAIMBmIIHxs==";
    static final String USERS = "FhwIXBI==";
    /** Urls.getFriendList (FriendSearchViewModel.searchFriendById, the friends page of UserSearchFragment): my friends from the start, UserItem's fields. */
    static final String FRIEND_LIST = "DgAASw8YQRQEHjIWTRQDPgwbBEgYLwEE=";
    /** ParamsFactory.createEmptyParams (the header of FeedListFragment and HistoryListFragment): users to follow, ProfileInfo. */
    static final String RECOMMENDED = "BQoISjUDHxkCXAYcTQ4dPAocGQ===";
    static final int PAGE = 20;

    // The settings screen's switches (ReactiveViewModelActivity): the read gives ToggleSettings, whose fields keep their
    // own names; each switch's write sends its type, as the activity names it, and the status 1 (on) or 0 (off).
    static final String SWITCHES = "IgwZRw4CQDgIFhAcQDIVBBcGA0kSQggVFTodHUoEHiMGGxlHDwsc=";
    static final String SWITCH = "IgwZRw4CQDgIFhAcQDIVBBcGA0kSQhoABRMAHGYIFBQGAT5LFRgGHgYB=";
    static final String SWITCH_STATUS = "EBsMWhQf=";
    /** Each switch's type, and the ToggleSettings field that shows it. */
    static final Map<String, String> SWITCH_FIELDS = Map.of("DAEBRw8J=", "firstOption", "EQ4DRQgCCA===", "secondOption",
            "EQoLWxIJMBECERsKWg===", "thirdOption", "AgwZcRMNARsIHBM==", "fifthOption");
    /** Each user's switches set so far (field to 1 or 0), by uid. */
    private final Map<Integer, Map<String, Integer>> switches = new HashMap<>();

    /** Whom each user follows, and whom each user blocked, by uid. */
    private final Map<Integer, Set<Integer>> following = new HashMap<>();
    private final Map<Integer, Set<Integer>> blocked = new HashMap<>();

    // The store (ItemListFragment3, PostListFragment, MediaListFragment, PurchaseListFragment, PriceDetailFragment,
    // PageListFragment2: a category's goods, buy, buy for a friend, dress up; ItemListFragment4: my items). The goods
    // are a catalogue that the app only reads, store.json beside this file; coins come only from sign-in rewards, as
    // recharge goes through the billing stand-in, which answers unpaid.
    /** A category's goods (ItemListParcel), each marked when the user wears it. */
    static final String GOODS = "Dg4BQk8LCgQsExgVfhMfFBYMGXhT=";
    /** Buy goods with coins: the goods id and the count. */
    static final String BUY = "Dg4BQk8OGgkxABsdWwIE=";
    /** Buy goods with coins for another user, the target. */
    static final String BUY_FOR = "Dg4BQk8LBgYEMwMYVzECHwcaDlo==";
    /** Dress up in owned goods (1) or take them off (0). */
    static final String WEAR = "Dg4BQk8ZHBUxABsdWwIE=";
    /** My items of a category (ItemList): how many I wear, how many I own, and the items. */
    static final String MY_ITEMS = "Dg4BQk8LCgQsCyQLQQUFExc==";
    /** ProfileListFragment's header and SyncRequest (GridFragment, all of them): the target's goods, ImageResponse. */
    static final String SHOWN_ITEMS = "Dg4BQk8LCgQyHRkcexIVAiAOH2gTDQIV=";
    static final String ALL_ITEMS = "Dg4BQk8LCgQ0ARELbQACNhEOAEs==";
    static final String GOODS_ID = "Cgs==";
    static final String CATEGORY = "FxYdSw===";
    static final String AMOUNT = "DRoA=";
    static final String PRICE = "Ex0ETQQ==";
    static final String WORN = "FhwISg===";
    static final String ITEMS = "Ex0CShQPGwM==";
    static final String IMAGE = "Fh0BcRMJHB8UABcc=";

    /**
     * The wallet read (RequestParams.WalletRequests.buildWalletBalance: DataManager.loadWallet reads its status, the voice-call
     * matching screen's ClothResultViewModel.loadHintText its topic line). The reply's balance field is hidden and read
     * nowhere, so it carries no coins; the topic is the user's next line of call-topics.json, a catalogue that the app only reads.
     */
    static final String WALLET = "CwoMXBUBDgQCGloeSxUkEQ8EOUERBQw==";
    static final String TOPIC = "FwAdRwI==";
    private final List<String> topics = BackendServer.readData("call-topics.json", new TypeToken<List<String>>() { }, new ArrayList<>());
    /** How many topic lines each user has read, by uid. */
    private final Map<Integer, Integer> topicsRead = new HashMap<>();

    /** Each user's coins, goods owned (id to count) and goods worn (category to id), by uid. */
    private final Map<Integer, Integer> coins = new HashMap<>();
    private final Map<Integer, Map<String, Integer>> owned = new HashMap<>();
    private final Map<Integer, Map<String, String>> worn = new HashMap<>();
    private final List<Map<String, Object>> goods = BackendServer.readData("store.json",
            new TypeToken<List<Map<String, Object>>>() { }, new ArrayList<>());

    /** One user's sign-in: the days signed in a row, and the last day signed. */
    static final class SignIn {
        int days;
        LocalDate last;
    }

    private final BackendServer backend;
    private final Map<String, List<Map<String, Object>>> catalogue = BackendServer.readData("rewards.json",
            new TypeToken<Map<String, List<Map<String, Object>>>>() { }, new HashMap<>());
    private final Map<Integer, SignIn> signIns = new HashMap<>();
    /** The task items that each user ordered, by uid. */
    private final Map<Integer, Set<String>> ordered = new HashMap<>();
    /** The lucky draw's winners, latest first. */
    private final List<String> winners = new ArrayList<>();
    private final Random random = new Random();
    /** Who liked each post, by post id. */
    private final Map<Integer, Set<Integer>> likes = new LinkedHashMap<>();
    /** Each post's comments (CommentItem's fields), by post id; no comment write reaches this server (see the README). */
    private final Map<Integer, List<Map<String, Object>>> comments = new LinkedHashMap<>();

    private MomentRoutes(BackendServer backend) {
        this.backend = backend;
    }

    static void register(BackendServer backend) {
        MomentRoutes routes = new MomentRoutes(backend);
        routes.route(LIKE, (me, params) -> routes.onPost(params, post -> routes.like(me, post, true)));
        routes.route(UNLIKE, (me, params) -> routes.onPost(params, post -> routes.like(me, post, false)));
        routes.route(COMMENTS, (me, params) -> routes.onPost(params, post -> routes.comments(post, params)));
        routes.route(FOLLOW, (me, params) -> routes.onUser(me, params, routes.following, true));
        routes.route(UNFOLLOW, (me, params) -> routes.onUser(me, params, routes.following, false));
        routes.route(BLOCK, (me, params) -> routes.onUser(me, params, routes.blocked, true));
        routes.route(UNBLOCK, (me, params) -> routes.onUser(me, params, routes.blocked, false));
        routes.route(FOLLOWING, (me, params) -> routes.users(params, routes.followed(me.uid), true));
        routes.route(FANS, (me, params) -> routes.users(params, routes.fans(me.uid), true));
        routes.route(FRIENDS, (me, params) -> routes.users(params, routes.friends(me.uid), true));
        routes.route(FRIEND_LIST, routes::friendList);
        routes.route(BLOCK_STATE, routes::blockState);
        routes.route(RECOMMENDED, (me, params) -> routes.recommended(me));
        routes.route(BLOCKED, (me, params) -> routes.users(params, routes.blocked.getOrDefault(me.uid, Set.of()), false));
        routes.route(GOODS, routes::goods);
        routes.route(BUY, (me, params) -> routes.buy(me, me, params));
        routes.route(BUY_FOR, (me, params) -> routes.buy(me, backend.userNamed(params, BackendServer.TARGET), params));
        routes.route(WEAR, routes::wear);
        routes.route(MY_ITEMS, routes::myItems);
        routes.route(SHOWN_ITEMS, routes::itemImages);
        routes.route(ALL_ITEMS, routes::itemImages);
        routes.route(SIGN_IN_INFO, (me, params) -> routes.signInInfo(me));
        routes.route(SIGN_IN, (me, params) -> routes.signIn(me));
        routes.route(DRAW_WINNERS, (me, params) -> routes.winners());
        routes.route(DRAW, (me, params) -> routes.draw(me));
        routes.route(TASK_INFO, routes::task);
        routes.route(SWITCHES, (me, params) -> backend.success(routes.switches.getOrDefault(me.uid, Map.of())));
        routes.route(SWITCH, routes::setSwitch);
        routes.route(TASK_ORDER, routes::order);
        routes.route(WALLET, (me, params) -> backend.success(Map.of(TOPIC, routes.nextTopic(me))));
    }

    /** Every route here is the signed-in user's: an unknown token gets the failure envelope. */
    private void route(String action, BackendServer.UserRoute route) {
        backend.route(action, backend.signedIn(route));
    }

    /**
     * Adds the target to, or takes it from, the signed-in user's set in the relation (follows, blocks); the target must
     * be another user, and adding one already there or taking one that isn't is refused.
     */
    private JsonObject onUser(BackendServer.User me, Map<String, String> params, Map<Integer, Set<Integer>> relation, boolean add) {
        BackendServer.User target = backend.userNamed(params, BackendServer.TARGET);
        if (target == null || target == me) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "no such user");
        }
        Set<Integer> set = relation.computeIfAbsent(me.uid, uid -> new LinkedHashSet<>());
        if (add ? !set.add(target.uid) : !set.remove(target.uid)) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, add ? "already done" : "not done");
        }
        return backend.success(null);
    }

    private JsonObject blockState(BackendServer.User me, Map<String, String> params) {
        int target = BackendServer.toInt(params.getOrDefault(BackendServer.TARGET, ""), -1);
        if (!backend.users.containsKey(target)) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "no such user");
        }
        int state = blocked.getOrDefault(me.uid, Set.of()).contains(target) ? 1 : blocked.getOrDefault(target, Set.of()).contains(me.uid) ? 2 : 0;
        return backend.success(Map.of("CgEPQgAPBBwIAQA==", state));
    }

    private Set<Integer> followed(int uid) {
        return following.getOrDefault(uid, Set.of());
    }

    private Set<Integer> fans(int uid) {
        Set<Integer> fans = new LinkedHashSet<>();
        following.forEach((fan, set) -> {
            if (set.contains(uid)) {
                fans.add(fan);
            }
        });
        return fans;
    }

    private Set<Integer> friends(int uid) {
        Set<Integer> friends = new LinkedHashSet<>(followed(uid));
        friends.retainAll(fans(uid));
        return friends;
    }

    /** A page of my friends from the start (UserItem: id, name, avatar, level). */
    private JsonObject friendList(BackendServer.User me, Map<String, String> params) {
        List<Map<String, Object>> page = new ArrayList<>();
        friends(me.uid).stream().skip(Math.max(0, BackendServer.toInt(params.getOrDefault("start", "0"), 0))).limit(PAGE)
                .map(backend.users::get)
                .forEach(user -> page.add(Map.of("id", user.uid, "name", user.nickname, "avatar", user.avatar, "level", user.level)));
        return backend.success(page);
    }

    /** ProfileInfo: the other users whom I neither follow nor blocked, for both headers' lists (Attachment's fields). */
    private JsonObject recommended(BackendServer.User me) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (BackendServer.User user : backend.users.values()) {
            if (user != me && !followed(me.uid).contains(user.uid) && !blocked.getOrDefault(me.uid, Set.of()).contains(user.uid)) {
                users.add(Map.of("userId", String.valueOf(user.uid), "name", user.nickname, "avatarUrl", user.avatar));
            }
        }
        return backend.success(Map.of("users", users, "userList", users));
    }

    /** A page of the users' profiles from the offset: under the users key (nested), or as the data itself. */
    private JsonObject users(Map<String, String> params, Set<Integer> uids, boolean nested) {
        List<Map<String, Object>> page = new ArrayList<>();
        int from = Math.max(0, BackendServer.toInt(params.getOrDefault(OFFSET, "0"), 0));
        uids.stream().skip(from).limit(PAGE).forEach(uid -> page.add(BackendServer.profile(backend.users.get(uid))));
        return backend.success(nested ? Map.of(USERS, page) : page);
    }

    /** A request about one post, named by its id. */
    private JsonObject onPost(Map<String, String> params, IntFunction<JsonObject> request) {
        int post = BackendServer.toInt(params.getOrDefault(POST_ID, ""), 0);
        return post <= 0 ? BackendServer.failure(BackendServer.BAD_REQUEST, "no post") : request.apply(post);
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

    private List<Map<String, Object>> catalogue(String name) {
        return catalogue.getOrDefault(name, new ArrayList<>());
    }

    /** Sets one switch of the settings: a known type, and the status 1 or 0. */
    private JsonObject setSwitch(BackendServer.User me, Map<String, String> params) {
        String field = SWITCH_FIELDS.get(params.getOrDefault(CATEGORY, ""));
        int status = BackendServer.toInt(params.getOrDefault(SWITCH_STATUS, ""), -1);
        if (field == null || status < 0 || status > 1) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "no such switch or status");
        }
        switches.computeIfAbsent(me.uid, uid -> new HashMap<>()).put(field, status);
        return backend.success(null);
    }

    /** The user's sign-in, its run broken when a day was missed. */
    private SignIn signInOf(BackendServer.User me) {
        SignIn sign = signIns.computeIfAbsent(me.uid, uid -> new SignIn());
        if (sign.last != null && sign.last.isBefore(LocalDate.now().minusDays(1))) {
            sign.days = 0;
        }
        return sign;
    }

    /** ProgressData: the week's days (signed, today's, its reward), the days signed, and whether today is signed. */
    private JsonObject signInInfo(BackendServer.User me) {
        SignIn sign = signInOf(me);
        boolean today = LocalDate.now().equals(sign.last);
        List<Map<String, Object>> rewards = catalogue("signIn");
        int week = rewards.isEmpty() ? 0 : (today ? sign.days - 1 : sign.days) / rewards.size() * rewards.size();
        List<Map<String, Object>> slots = new ArrayList<>();
        for (int day = 0; day < rewards.size(); day++) {
            Map<String, Object> slot = new LinkedHashMap<>();
            slot.put(SIGNED, week + day < sign.days);
            slot.put(TODAY, week + day == (today ? sign.days - 1 : sign.days));
            slot.put(REWARD, rewards.get(day));
            slots.add(slot);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(SLOTS, slots);
        data.put(SIGNED_DAYS, sign.days);
        data.put(SIGNED, today);
        return backend.success(data);
    }

    /** Signs today in, once a day: ReportPayload with the day's reward and the days signed. */
    private JsonObject signIn(BackendServer.User me) {
        SignIn sign = signInOf(me);
        if (LocalDate.now().equals(sign.last)) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "already signed in today");
        }
        List<Map<String, Object>> rewards = catalogue("signIn");
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, Object> reward = rewards.isEmpty() ? null : rewards.get(sign.days % rewards.size());
        data.put(REWARD, reward == null ? List.of() : List.of(reward));
        if (reward != null && reward.get("coins") instanceof Number) {
            coins.merge(me.uid, ((Number) reward.get("coins")).intValue(), Integer::sum);
        }
        sign.days++;
        sign.last = LocalDate.now();
        data.put(TOTAL, sign.days);
        data.put(TODAY, true);
        return backend.success(data);
    }

    /** MarqueeResponse: the latest winners' lines. */
    private JsonObject winners() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("messages", winners.subList(0, Math.min(20, winners.size())));
        return backend.success(data);
    }

    /** One draw: a prize of the catalogue at random, which joins the winners' lines. */
    private JsonObject draw(BackendServer.User me) {
        List<Map<String, Object>> prizes = catalogue("prizes");
        if (prizes.isEmpty()) {
            return BackendServer.failure(BackendServer.UNKNOWN, "no prizes");
        }
        int index = random.nextInt(prizes.size());
        Map<String, Object> data = new LinkedHashMap<>(prizes.get(index));
        winners.add(0, me.nickname + " " + data.remove("name"));
        data.put("prizeIndex", index);
        return backend.success(data);
    }

    private Map<String, Object> taskOf(Map<String, String> params) {
        return catalogue("tasks").stream().filter(task -> task.get("id").equals(params.get(GOODS_ID))).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> itemsOf(Map<String, Object> task) {
        return (List<Map<String, Object>>) task.get("items");
    }

    /** TaskInfo: the task, each item's status 1 when I ordered it, else 0. */
    private JsonObject task(BackendServer.User me, Map<String, String> params) {
        Map<String, Object> task = taskOf(params);
        if (task == null) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "no such task");
        }
        Map<String, Object> data = new LinkedHashMap<>(task);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> item : itemsOf(task)) {
            Map<String, Object> row = new LinkedHashMap<>(item);
            row.put("status", ordered.getOrDefault(me.uid, Set.of()).contains(item.get("id")) ? "1" : "0");
            items.add(row);
        }
        data.put("items", items);
        return backend.success(data);
    }

    /** Orders the task's items named by the ids, paying the task's price from my coins. */
    private JsonObject order(BackendServer.User me, Map<String, String> params) {
        Map<String, Object> task = taskOf(params);
        List<String> ids = List.of(params.getOrDefault(ITEM_IDS, "").split(","));
        if (task == null || !itemsOf(task).stream().map(item -> item.get("id")).collect(Collectors.toList()).containsAll(ids)) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "no such task or item");
        }
        if (!pay(me, BackendServer.toInt(String.valueOf(task.get("price")), 0))) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "not enough coins");
        }
        ordered.computeIfAbsent(me.uid, uid -> new LinkedHashSet<>()).addAll(ids);
        return backend.success(null);
    }

    /** Takes the price from the user's coins; false, and nothing taken, when they don't reach it. */
    private boolean pay(BackendServer.User me, int price) {
        if (coins.getOrDefault(me.uid, 0) < price) {
            return false;
        }
        coins.merge(me.uid, -price, Integer::sum);
        return true;
    }

    /** The user's next topic line, round the catalogue; empty when it has none. */
    private String nextTopic(BackendServer.User me) {
        return topics.isEmpty() ? "" : topics.get((topicsRead.merge(me.uid, 1, Integer::sum) - 1) % topics.size());
    }

    private Map<String, Object> goodsOf(String id) {
        return goods.stream().filter(item -> item.get(GOODS_ID).equals(id)).findFirst().orElse(null);
    }

    /** The goods of the category, or of all categories when none is given, each with whether the user wears it. */
    private List<Map<String, Object>> goodsIn(BackendServer.User me, Map<String, String> params, boolean ownedOnly) {
        String category = params.getOrDefault(CATEGORY, "");
        Map<String, Integer> mine = owned.getOrDefault(me.uid, Map.of());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> item : goods) {
            Object id = item.get(GOODS_ID);
            if ((category.isEmpty() || category.equals(item.get(CATEGORY)))
                    && (!ownedOnly || mine.containsKey(id))) {
                Map<String, Object> row = new LinkedHashMap<>(item);
                row.put(WORN, id.equals(worn.getOrDefault(me.uid, Map.of()).get(item.get(CATEGORY))) ? 1 : 0);
                list.add(row);
            }
        }
        return list;
    }

    private JsonObject goods(BackendServer.User me, Map<String, String> params) {
        return backend.success(Map.of(ITEMS, goodsIn(me, params, false)));
    }

    /** Pays price times count from the buyer's coins; the owner (the buyer, or the target) gets the goods. */
    private JsonObject buy(BackendServer.User me, BackendServer.User owner, Map<String, String> params) {
        Map<String, Object> item = goodsOf(params.getOrDefault(GOODS_ID, ""));
        int count = Math.max(1, BackendServer.toInt(params.getOrDefault(AMOUNT, "1"), 1));
        if (item == null || owner == null) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, item == null ? "no such goods" : "no such user");
        }
        if (!pay(me, BackendServer.toInt(String.valueOf(item.get(PRICE)), 0) * count)) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "not enough coins");
        }
        owned.computeIfAbsent(owner.uid, uid -> new LinkedHashMap<>()).merge((String) item.get(GOODS_ID), count, Integer::sum);
        return backend.success(null);
    }

    /** Wears owned goods in their category, or takes them off. */
    private JsonObject wear(BackendServer.User me, Map<String, String> params) {
        Map<String, Object> item = goodsOf(params.getOrDefault(GOODS_ID, ""));
        if (item == null || !owned.getOrDefault(me.uid, Map.of()).containsKey(item.get(GOODS_ID))) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "not owned");
        }
        Map<String, String> mine = worn.computeIfAbsent(me.uid, uid -> new HashMap<>());
        if (BackendServer.toInt(params.getOrDefault(WORN, "1"), 1) == 1) {
            mine.put((String) item.get(CATEGORY), (String) item.get(GOODS_ID));
        } else {
            mine.remove(item.get(CATEGORY), item.get(GOODS_ID));
        }
        return backend.success(null);
    }

    /** ImageResponse: how many goods the target owns, and each one's image. */
    private JsonObject itemImages(BackendServer.User me, Map<String, String> params) {
        BackendServer.User target = backend.userNamed(params, BackendServer.TARGET);
        if (target == null) {
            return BackendServer.failure(BackendServer.BAD_REQUEST, "no such user");
        }
        List<Map<String, Object>> images = new ArrayList<>();
        owned.getOrDefault(target.uid, Map.of()).keySet().forEach(id -> images.add(Map.of("url", goodsOf(id).get(IMAGE))));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", images.size());
        data.put("list", images);
        return backend.success(data);
    }

    private JsonObject myItems(BackendServer.User me, Map<String, String> params) {
        List<Map<String, Object>> items = goodsIn(me, params, true);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("FhwISiICGw===", items.stream().filter(item -> (int) item.get(WORN) == 1).count());
        data.put("FhwISi0FAhkV=", items.size());
        data.put(ITEMS, items);
        return backend.success(data);
    }
}
