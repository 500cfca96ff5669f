/*
 * Stand-in for the app's backend (not the real service): a small HTTP server bound to 127.0.0.1
 * on a free port, keeping its state (users, tokens, likes, reminders, the served config) in memory
 * and answering the requests of the start path from that state. start() sets the system property
 * backend.url to its base URL, the setting that points AppConfig's hosts at this machine.
 *
 * The app hides its wire names; StringDecoder.decode gives them back unchanged, so the names below
 * are the strings that the app sends and reads. A request is keyed by its action parameter, else
 * by the known action that its path ends with; the host itself, asked without an action, gives the
 * config list. Every answer has the app's envelope: the status object (no code: success; code
 * and error: failure) and the data. A route that takes an upload keeps its file in memory (keep),
 * and the file's address, under this server, gives the file back.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** The system property that AppConfig reads for its hosts. */
    public static final String HOST_PROPERTY = "backend.url";

    // The envelope: status object with code and error, and the data.
    static final String STATUS = "EQoeXg4CHBU+AQAYWhQD=";
    static final String DATA = "EQoeXg4CHBU+FhUNTw===";
    static final String CODE = "AAAJSw===";
    static final String ERROR = "Bh0fQRM==";

    // Request parameters.
    static final String ACTION = "AgwZRw4C=";
    static final String UID = "FgYJ=";
    static final String LOGIN_UID = "PAMCSQgCMAUIFg===";
    static final String TOKEN = "FwAGSw8==";
    static final String TARGET = "FwAYRwU==";
    static final String HTTP_TAG = "http_tag";
    static final String ENCRYPTED = "params";
    static final String APP_KEY = "app_key";
    static final String ACCOUNT = "AgwOQRQCGw===";
    static final String PASSWORD = "Ew4eXRYI=";
    static final String ACCOUNT_KEY = "DgAPRw0J=";

    // Actions of the start path.
    /** ReportPartyRoomReqUtil.loginJob (account, password) and checkLoinJob (http_tag). */
    static final String LOGIN = "DwAKRw9CDBENHg===";
    /** PaidRecAnchorItemActivity.postRegistration: is the account key registered. */
    static final String ACCOUNT_CHECK = "DwAKRw9CDBgEER80QQMZHAY==";
    /** ProfileManager.fetchFromNetwork / fetchAndApply: a user's profile. */
    static final String USER_INFO = "FhwIXE8LCgQ0ARELRw8WHw===";
    /** QuestionViewModel.loadInfo (SessionRequests.buildSessionStart): ServerConfig2. */
    static final String LIKE_INFO = "IgwZRw4CQCAAGwYQQAZeHAoECHoIHBw2DRMT=";
    /** QuestionViewModel.loadStatus (buildSessionSync): ApiPage. */
    static final String LIKE_STATUS = "IgwZRw4CQCAAGwYQQAZeAxcOGVsSOl0==";
    /** QuestionViewModel.loadOperation (buildSessionReset): CountryInfo, the cards to answer. */
    static final String LIKE_CARDS = "IgwZRw4CQCAAGwYQQAZeFwYb=";
    /** QuestionViewModel.updateAvatar (buildSessionUpdate): an answer to a card, ProfileInfo2. */
    static final String LIKE_ANSWER = "IgwZRw4CQCAAGwYQQAZeBAwaDkYiDR0U=";
    /** CpRemindViewModel.checkCpRemind. */
    static final String CP_REMIND = "Ah8dAAIEChMKMwQJeAQCAwoAAw===";

    static final String[] ACTIONS = {LOGIN, ACCOUNT_CHECK, USER_INFO, LIKE_INFO, LIKE_STATUS, LIKE_CARDS,
            LIKE_ANSWER, CP_REMIND};

    static final int NOT_SIGNED_IN = 401;
    static final int BAD_REQUEST = 400;
    static final int UNKNOWN = 404;

    /** One account and its profile. */
    static final class User {
        final int uid;
        final String account;
        String password;
        String token;
        String nickname;
        String avatar = "";
        int gender;
        int age;
        int region;
        int level = 1;
        /** Who liked this user, in order. */
        final Set<Integer> likedBy = new LinkedHashSet<>();
        /** The users this user has answered (liked or passed). */
        final Set<Integer> answered = new LinkedHashSet<>();
        /** Pending reminder lines for checkCpRemind. */
        final List<String> reminders = new ArrayList<>();
        /** The addresses of the profile's photos, by slot ("" where none). */
        final String[] photos = {"", "", "", "", ""};

        User(int uid, String account, String password) {
            this.uid = uid;
            this.account = account;
            this.password = password;
            this.nickname = account;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "backend");
        thread.setDaemon(true);
        return thread;
    });
    private final String baseUrl;

    /** A request's handler: its answer from the request's parameters. */
    interface Route {
        JsonObject answer(Map<String, String> params);
    }

    /** The routes of the job groups, each registered by its own file, keyed by action. */
    private final Map<String, Route> routes = new LinkedHashMap<>();

    final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> byAccount = new LinkedHashMap<>();
    private final Map<String, User> byToken = new LinkedHashMap<>();
    private int nextUid = 100001;
    /** The kept files of uploads, by the path that serves them. */
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The file parts of the request being answered, by part name. */
    private Map<String, byte[]> uploaded = Map.of();
    private long configVersion = 1;
    private String configName = "local";

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        RoomRoutes.register(this);
        ProfileRoutes.register(this);
        MomentRoutes.register(this);
        ChatRoutes.register(this);
    }

    /** A request of the signed-in user. */
    interface UserRoute {
        JsonObject answer(User me, Map<String, String> params);
    }

    /** A route for the signed-in user only: an unknown token gets the failure envelope. */
    Route signedIn(UserRoute route) {
        return params -> {
            User me = currentUser(params);
            return me == null ? failure(NOT_SIGNED_IN, "not signed in") : route.answer(me, params);
        };
    }

    /** Answers the action with the route; the action may also stand at the end of the path. */
    void route(String action, Route route) {
        routes.put(action, route);
    }

    /** Another group's route's answer, for a route that reads what that one keeps. */
    JsonObject answer(String action, Map<String, String> params) {
        return routes.get(action).answer(params);
    }

    /** Starts a server on a free port and points the backend.url property at it. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        System.setProperty(HOST_PROPERTY, backend.baseUrl);
        return backend;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The base URL, with its trailing slash. */
    public String url() {
        return baseUrl;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Registers an account, as the sign-in does for a new account; returns its uid. */
    public synchronized int addUser(String account, String password, String nickname) {
        User user = register(account, password);
        if (nickname != null) {
            user.nickname = nickname;
        }
        return user.uid;
    }

    /** Queues a reminder line for a user; checkCpRemind reports and clears them. */
    public synchronized void addReminder(int uid, String line) {
        User user = users.get(uid);
        if (user != null) {
            user.reminders.add(line);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.url());
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = keptFile(exchange.getRequestURI().getRawPath());
        if (body != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        } else {
            JsonObject answer;
            try {
                Map<String, byte[]> fileParts = new LinkedHashMap<>();
                Map<String, String> params = readParams(exchange, fileParts);
                answer = dispatch(exchange.getRequestURI().getRawPath(), params, fileParts);
            } catch (RuntimeException e) {
                answer = failure(BAD_REQUEST, String.valueOf(e.getMessage()));
            }
            body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The query, the form, the multipart form's parts (files go to fileParts) or a JSON object's members. */
    private Map<String, String> readParams(HttpExchange exchange, Map<String, byte[]> fileParts) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = new String(raw, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(new String(raw, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), params, fileParts);
        } else if (type != null && type.contains("json")) {
            putJson(body, params);
        } else {
            parseForm(body, params);
        }
        // A plain JSON payload under the envelope's key is read; an encrypted one can't be.
        if (params.containsKey(ENCRYPTED) && params.containsKey(APP_KEY) && !putJson(params.get(ENCRYPTED), params)) {
            throw new IllegalArgumentException("encrypted params are not readable here");
        }
        return params;
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The body is read byte for byte (ISO-8859-1): text parts are turned back into UTF-8, file parts kept as bytes. */
    private static void parseMultipart(String body, String boundary, Map<String, String> params, Map<String, byte[]> fileParts) {
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        for (String part : body.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) {
                continue;
            }
            String value = part.substring(split + 4);
            byte[] bytes = (value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value).getBytes(StandardCharsets.ISO_8859_1);
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            if (part.substring(0, split).contains("filename=")) {
                fileParts.put(key, bytes);
            } else {
                params.put(key, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static boolean putJson(String text, Map<String, String> params) {
        try {
            JsonElement element = JsonParser.parseString(text);
            if (!element.isJsonObject()) {
                return false;
            }
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    // ---- Dispatch ----

    private synchronized JsonObject dispatch(String rawPath, Map<String, String> params, Map<String, byte[]> fileParts) {
        uploaded = fileParts;
        String action = params.getOrDefault(ACTION, "");
        String path = URLDecoder.decode(rawPath == null ? "" : rawPath.replace("+", "%2B"), StandardCharsets.UTF_8);
        if (action.isEmpty()) {
            for (String known : ACTIONS) {
                if (path.endsWith(known)) {
                    action = known;
                }
            }
            for (String known : routes.keySet()) {
                if (path.endsWith(known)) {
                    action = known;
                }
            }
        }
        if (action.isEmpty()) {
            // The host itself, asked without an action, gives the config list.
            return params.containsKey(ACTION) || !path.replace("/", "").isEmpty()
                    ? failure(UNKNOWN, "unknown request " + path) : success(configList());
        }
        switch (action) {
            case LOGIN:
                return params.containsKey(HTTP_TAG) ? checkToken(params.get(HTTP_TAG)) : signIn(params);
            case ACCOUNT_CHECK:
                return accountCheck(params);
            case USER_INFO:
                return userInfo(params);
            case CP_REMIND:
                return cpRemind(params);
            case LIKE_INFO:
            case LIKE_STATUS:
            case LIKE_CARDS:
            case LIKE_ANSWER:
                return likePage(action, params);
            default:
                Route route = routes.get(action);
                return route == null ? failure(UNKNOWN, "unknown action " + action) : route.answer(params);
        }
    }

    /** The like page's requests, all for the signed-in user. */
    private JsonObject likePage(String action, Map<String, String> params) {
        User me = currentUser(params);
        if (me == null) {
            return failure(NOT_SIGNED_IN, "not signed in");
        }
        switch (action) {
            case LIKE_INFO:
                return likeInfo(me);
            case LIKE_STATUS:
                return likeStatus(me);
            case LIKE_CARDS:
                return likeCards(me, params);
            default:
                return likeAnswer(me, params);
        }
    }

    /**
     * Keeps the request's file of the name, a file part or, as a form sends it, base64 text; its
     * address, or null when the request has no such file or it is empty.
     */
    String keep(Map<String, String> params, String name) {
        byte[] bytes = uploaded.get(name);
        if (bytes == null && params.containsKey(name)) {
            try {
                bytes = Base64.getDecoder().decode(params.get(name));
            } catch (IllegalArgumentException e) {
                bytes = null;
            }
        }
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        String path = "files/" + (files.size() + 1);
        files.put("/" + path, bytes);
        return baseUrl + path;
    }

    private synchronized byte[] keptFile(String rawPath) {
        return files.get(rawPath);
    }

    JsonObject success(Object data) {
        JsonObject answer = new JsonObject();
        answer.add(STATUS, new JsonObject());
        answer.add(DATA, gson.toJsonTree(data));
        return answer;
    }

    static JsonObject failure(int code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty(CODE, code);
        status.addProperty(ERROR, message);
        JsonObject answer = new JsonObject();
        answer.add(STATUS, status);
        return answer;
    }

    /** The signed-in user named by the token, or by the uid when it carries that user's token. */
    User currentUser(Map<String, String> params) {
        User user = byToken.get(params.getOrDefault(TOKEN, ""));
        if (user != null) {
            return user;
        }
        String uid = params.containsKey(LOGIN_UID) ? params.get(LOGIN_UID) : params.get(UID);
        User named = uid == null ? null : users.get(toInt(uid, -1));
        return named != null && named.token != null && named.token.equals(params.get(TOKEN)) ? named : null;
    }

    /** The user whose uid the request gives under the key, or null. */
    User userNamed(Map<String, String> params, String key) {
        return users.get(toInt(params.getOrDefault(key, ""), -1));
    }

    private User register(String account, String password) {
        User user = byAccount.get(account);
        if (user == null) {
            user = new User(nextUid++, account, password);
            users.put(user.uid, user);
            byAccount.put(account, user);
        }
        return user;
    }

    // ---- Handlers ----

    /** The config entries (SongInfo): every host field points back at this server. */
    private List<Map<String, Object>> configList() {
        Map<String, Object> entry = new LinkedHashMap<>();
        for (String hostField : new String[]{"ERoBSxI5HRw==", "EAcMXAQ5HRw==", "Ew4UexMA=", "ExoeRjQeAw===",
                "EQodQRMYOgIN=", "EQodQRMYKRkNFyELQg===", "Ah0ITyIDCxU=="}) {
            entry.put(hostField, baseUrl);
        }
        entry.put("BwAATwgCIREMFw===", "127.0.0.1");
        entry.put("BwAATwgCIREMFyJL=", List.of("127.0.0.1"));
        entry.put("BAACSQ0JKRMMIgEKRig0=", configVersion);
        entry.put("CgIsXhElCw===", port());
        entry.put("DQ4ASw===", configName);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(entry);
        return list;
    }

    /** Signs an account in, registering it when new; a known account must give its password. */
    private JsonObject signIn(Map<String, String> params) {
        String account = params.getOrDefault(ACCOUNT, "");
        String password = params.getOrDefault(PASSWORD, "");
        if (account.isEmpty()) {
            return failure(BAD_REQUEST, "no account");
        }
        User user = byAccount.get(account);
        if (user == null) {
            user = register(account, password);
        } else if (!user.password.isEmpty() && !password.isEmpty() && !user.password.equals(password)) {
            return failure(NOT_SIGNED_IN, "wrong password");
        }
        if (user.token != null) {
            byToken.remove(user.token);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(user.token, user);
        Map<String, String> data = loginData(user);
        data.put(TOKEN, user.token);
        data.put(UID, String.valueOf(user.uid));
        data.put(ACCOUNT, user.account);
        return success(data);
    }

    /** checkLoinJob: the token's user, as the flat string map that it reads. */
    private JsonObject checkToken(String token) {
        User user = byToken.get(token);
        return user == null ? failure(NOT_SIGNED_IN, "token not valid") : success(loginData(user));
    }

    private static Map<String, String> loginData(User user) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("DwAKRw88DhcE=", "0");
        data.put("EAoOQQ8IPxEGFw===", String.valueOf(user.region));
        data.put("EQoKWggBCg===", "3600");
        data.put("EBsMWgQzGRENBxE==", "1");
        data.put("BQ4OSz4YAC8HExcccRIHGRcMBQ===", String.valueOf(user.level));
        data.put("EQACQz4PAAUPBgYAcRIHGRcMBQ===", String.valueOf(user.likedBy.size()));
        data.put("DggfZxE==", user.nickname);
        data.put("AAcMWiIDBh4S=", String.valueOf(user.age));
        data.put("Dggffg4eGw===", String.valueOf(user.gender));
        data.put("AhoJRw4lHw===", user.avatar);
        data.put("AhoJRw48AAIV=", String.valueOf(user.region));
        data.put("DggfbQ4CASQYAhE==", String.valueOf(user.level));
        data.put("CgsIQBUFCRkEAA===", String.valueOf(user.uid));
        data.put("FhwIXDIFCA===", user.token == null ? "" : user.token);
        return data;
    }

    /** postRegistration: whether the account key is registered. */
    private JsonObject accountCheck(Map<String, String> params) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("BhcEXRU==", byAccount.containsKey(params.getOrDefault(ACCOUNT_KEY, "")));
        return success(data);
    }

    /** A profile: the target's, else the signed-in user's. */
    private JsonObject userInfo(Map<String, String> params) {
        User user = params.containsKey(TARGET) ? userNamed(params, TARGET) : currentUser(params);
        return user == null ? failure(params.containsKey(TARGET) ? UNKNOWN : NOT_SIGNED_IN, "no such user")
                : success(profile(user));
    }

    /** UserProfile2.Detail's fields of the profile's five photos, by slot. */
    static final String[] PHOTOS = {"Ew4ZRlA==", "Ew4ZRlM==", "Ew4ZRlI==", "Ew4ZRlU==", "Ew4ZRlQ=="};

    /** UserProfile2's names for the fields that this server keeps. */
    static Map<String, Object> profile(User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(UID, String.valueOf(user.uid));
        data.put("BwYeWgACDBU==", user.nickname);
        data.put("GQADSw===", user.nickname);
        data.put("DgAPRw0J=", user.account);
        data.put("EAYKQA===", String.valueOf(user.region));
        // The age, as text: the profile's "cover" that the sex badge views show and SelectionDialog parses as a number.
        data.put("AggI=", String.valueOf(user.age));
        data.put("FQAETQReOj4EFxA6QQgeAw===", user.likedBy.size());
        if (!String.join("", user.photos).isEmpty()) {
            data.put("FgYDSA4zCggVABU==", photos(user));
        }
        return data;
    }

    /** The user's photos under UserProfile2.Detail's fields, by slot. */
    static Map<String, Object> photos(User user) {
        Map<String, Object> detail = new LinkedHashMap<>();
        for (int slot = 0; slot < PHOTOS.length; slot++) {
            detail.put(PHOTOS[slot], user.photos[slot]);
        }
        return detail;
    }

    /** CP reminder: the count of pending lines, and the lines; reported lines are cleared. */
    private JsonObject cpRemind(Map<String, String> params) {
        User me = currentUser(params);
        if (me == null) {
            return failure(NOT_SIGNED_IN, "not signed in");
        }
        Map<String, Object> lines = new LinkedHashMap<>();
        lines.put("EBoPQggfGw===", new ArrayList<>(me.reminders));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("EQoeWw0Y=", me.reminders.size());
        data.put("AAADWgQCGwM==", lines);
        me.reminders.clear();
        return success(data);
    }

    /** ServerConfig2: how many liked me, of how many others. */
    private JsonObject likeInfo(User me) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("FwAYTQkiGh0==", users.size() - 1);
        data.put("FwYdXQ===", me.likedBy.size());
        return success(data);
    }

    /** ApiPage: who liked me (offset, groups), my matches (code, extras), my answers and the rest. */
    private JsonObject likeStatus(User me) {
        List<Map<String, Object>> likers = new ArrayList<>();
        List<Map<String, Object>> matches = new ArrayList<>();
        for (int uid : me.likedBy) {
            likers.add(profile(users.get(uid)));
            if (users.get(uid).likedBy.contains(me.uid)) {
                matches.add(profile(users.get(uid)));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("FwAJTxggBhsEPAEUXQ===", me.answered.size());
        data.put("FwAJTxg/ChUvBxkK=", candidates(me).size());
        data.put("FwAJTxgtAQMWFwY3WwwD=", users.size() - 1);
        data.put("DwYGSywJLB4V=", likers.size());
        data.put("AgEeWQQeIhUiHAA==", matches.size());
        data.put("DwYGSywJIxkSBg===", likers);
        data.put("AgEeWQQeIhUtGwcN=", matches);
        return success(data);
    }

    private List<User> candidates(User me) {
        List<User> list = new ArrayList<>();
        for (User user : users.values()) {
            if (user != me && !me.answered.contains(user.uid)) {
                list.add(user);
            }
        }
        return list;
    }

    /** CountryInfo: the page of users that I haven't answered yet. */
    private JsonObject likeCards(User me, Map<String, String> params) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (User user : candidates(me)) {
            items.add(profile(user));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(CODE, 0);
        data.put("DhwK=", params.getOrDefault("EAoV=", "0"));
        data.put("FwAJTxg/ChUvBxkK=", toInt(params.getOrDefault("EAoV=", "0"), 0));
        data.put("FwAJTxgtAQMWFwY3WwwD=", items.size());
        data.put("FwAJTxggBhsEPAEUXQ===", me.answered.size());
        data.put("FhwIXBI==", items);
        return success(data);
    }

    /**
     * An answer to a card: the target is the id field; a level above 0 likes, 0 or below passes. A
     * like that meets the target's like is a match: both get a reminder line.
     */
    private JsonObject likeAnswer(User me, Map<String, String> params) {
        User target = userNamed(params, "EAoV=");
        if (target == null || target == me) {
            return failure(BAD_REQUEST, "no such user");
        }
        boolean like = toInt(params.getOrDefault("DB84RwU==", "0"), 0) > 0;
        me.answered.add(target.uid);
        boolean match = false;
        if (like && target.likedBy.add(me.uid) && me.likedBy.contains(target.uid)) {
            match = true;
            me.reminders.add(target.nickname);
            target.reminders.add(me.nickname);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(CODE, match ? 2 : like ? 1 : 0);
        data.put(UID, target.uid);
        data.put("FxYdSw===", params.getOrDefault("FxYdSw===", ""));
        data.put("DhwK=", target.nickname);
        data.put("AhkMWgAe=", target.avatar);
        return success(data);
    }

    /**
     * A data file beside the stand-in (stubs/backend/ from the working directory), a catalogue that the app only reads, as
     * the type; the empty value when it can't be read.
     */
    static <T> T readData(String fileName, TypeToken<T> type, T empty) {
        try {
            T data = new Gson().fromJson(Files.readString(Path.of(System.getProperty("user.dir"), "stubs", "backend", fileName),
                    StandardCharsets.UTF_8), type.getType());
            return data == null ? empty : data;
        } catch (IOException | RuntimeException e) {
            return empty;
        }
    }

    static int toInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
