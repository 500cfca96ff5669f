package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import cn.veltetix.AloStatic;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Static builders for GET requests to AppConfig.pushUrl, and parsers for their JSON replies. Each
 * parser returns what it collected before any JSONException instead of throwing.
 */
public final class ApiRequests {
    public transient char markerChar;
    public transient long markerTime;

    /**
     * When isDynamic is set, one extra field holding 1 is added and event 649 is tracked. The flag
     * also goes to the request as its last argument, 1 or 0.
     */
    public static void postReport(int type, String userId, boolean isDynamic, final HttpClient.HttpCallback callback) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> reportParams = new HashMap<>();
        // The inner helpers write their own entries into reportParams, and each returns the key
        // the next layer uses. The token is stored under the key the outermost call returns.
        reportParams.put(FormatHelper.putUserId(reportParams, FormatHelper.putAndGet(
                "EAoMXAIEQTsVBDkMXQgTIwYOH00J=", reportParams, StringDecoder.decode("AgwZRw4C="), "FgYJ="), "FwAGSw8=="),
                Profile24XYPHProfileServiceRouter.getInstance().getToken());
        reportParams.put(StringDecoder.decode("CAoUeQ4eCw==="), userId);
        reportParams.put(StringDecoder.decode("EBsMXBU=="), type);
        if(isDynamic) {
            reportParams.put(StringDecoder.decode("FxYdSw==="), 1);
            EventTracker.track(649);
        }
        // The path is the same literal given to putAndGet above, so the two must change together.
        HttpClient.request(AppConfig.pushUrl,
                StringDecoder.decode("EAoMXAIEQTsVBDkMXQgTIwYOH00J="),
                HttpClient.HttpMethod.GET, reportParams, callback, 8, isDynamic ? 1 : 0);
    }

    public static void fetchSummary(final HttpClient.HttpCallback callback) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> reportParams = new HashMap<>();
        // Unlike the other builders, this one adds the token through putTokenAndGet. The last put
        // stores 0, not the token.
        reportParams.put(FormatHelper.putTokenAndGet(reportParams, FormatHelper.putUserId(reportParams, FormatHelper.putAndGet(
                "EAoMXAIEQRcEBjwWWjIVEREMBQ===", reportParams, StringDecoder.decode("AgwZRw4C="), "FgYJ="), "FwAGSw8=="), "FxYdSw==="), 0);
        // Passes null as the last argument, where postReport passes 1 or 0.
        HttpClient.request(AppConfig.pushUrl,
                StringDecoder.decode("EAoMXAIEQRcEBjwWWjIVEREMBQ==="),
                HttpClient.HttpMethod.GET, reportParams, callback, 1, null);
    }

    public static void fetchDetail(int contentType, String contentId, final HttpClient.HttpCallback callback) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> request = new HashMap<>();
        request.put(FormatHelper.putUserId(request, FormatHelper.putAndGet(
                "EAoMXAIEQQIOHRkqSwACEws==", request, StringDecoder.decode("AgwZRw4C="), "FgYJ="), "FwAGSw8=="),
                Profile24XYPHProfileServiceRouter.getInstance().getToken());
        request.put(StringDecoder.decode("CAoUeQ4eCw==="), contentId);
        request.put(StringDecoder.decode("EBsMXBU=="), contentType);
        HttpClient.request(AppConfig.pushUrl,
                StringDecoder.decode("EAoMXAIEQQIOHRkqSwACEws=="),
                HttpClient.HttpMethod.GET, request, callback, 5, null);
    }

    public static void fetchPageOf(int contentType, String contentId, int page, final HttpClient.HttpCallback callback) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> request = new HashMap<>();
        request.put(FormatHelper.putUserId(request, FormatHelper.putAndGet(
                "EAoMXAIEQQIOHRk0WxIZEzAKDFwCBA===", request, StringDecoder.decode("AgwZRw4C="), "FgYJ="), "FwAGSw8=="),
                Profile24XYPHProfileServiceRouter.getInstance().getToken());
        request.put(StringDecoder.decode("CAoUeQ4eCw==="), contentId);
        // putAndTranslate stores contentType and returns the key under which page is stored.
        request.put(CommonUtils.putAndTranslate(contentType, request, StringDecoder.decode("EBsMXBU=="), "FxYdSw==="), page);
        HttpClient.request(AppConfig.pushUrl,
                StringDecoder.decode("EAoMXAIEQQIOHRk0WxIZEzAKDFwCBA==="),
                HttpClient.HttpMethod.GET, request, callback, 2, null);
    }

    public static void fetchComments(int inputType, String contentId, final HttpClient.HttpCallback callback) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> request = new HashMap<>();
        request.put(FormatHelper.putUserId(request, FormatHelper.putAndGet(
                "EAoMXAIEQR0UAR0afQQRAgAH=", request, StringDecoder.decode("AgwZRw4C="), "FgYJ="), "FwAGSw8=="),
                Profile24XYPHProfileServiceRouter.getInstance().getToken());
        request.put(StringDecoder.decode("CAoUeQ4eCw==="), contentId);
        request.put(StringDecoder.decode("EBsMXBU=="), inputType);
        HttpClient.request(AppConfig.pushUrl,
                StringDecoder.decode("EAoMXAIEQR0UAR0afQQRAgAH="),
                HttpClient.HttpMethod.GET, request, callback, 2, null);
    }

    public static void fetchRanking(int type, String contentId, final HttpClient.HttpCallback callback) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> request = new HashMap<>();
        request.put(FormatHelper.putUserId(request, FormatHelper.putAndGet(
                "EAoMXAIEQQUSFwYqSwACEws==", request, StringDecoder.decode("AgwZRw4C="), "FgYJ="), "FwAGSw8=="),
                Profile24XYPHProfileServiceRouter.getInstance().getToken());
        request.put(StringDecoder.decode("CAoUeQ4eCw==="), contentId);
        request.put(StringDecoder.decode("EBsMXBU=="), type);
        HttpClient.request(AppConfig.pushUrl,
                StringDecoder.decode("EAoMXAIEQQUSFwYqSwACEws=="),
                HttpClient.HttpMethod.GET, request, callback, 6, null);
    }

    /**
     * Returns an empty list when the status object contains the checked key or when JSON parsing
     * fails.
     */
    public static ArrayList<GroupInfo> parseItems(String body) {
        AloStatic.AlO_PACK += 31;
        ArrayList<GroupInfo> items = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(body);
            if(!json.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")).has(StringDecoder.decode("AAAJSw==="))) {
                JSONArray array = json.getJSONArray(StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="));
                Gson gson = GsonProvider.Companion.create(null);
                for (int index = 0; index < array.length(); index++) {
                    items.add(gson.fromJson(((JSONObject) array.get(index)).toString(), GroupInfo.class));
                }
            }
            // Shuffled on every call, so two parses of the same body can come back in different
            // orders.
            Collections.shuffle(items);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Plain strings come first, then parsed objects. Either array may be absent.
     */
    public static ArrayList<ItemData2> parseEntries(String body) {
        AloStatic.AlO_PACK += 31;
        ArrayList<ItemData2> items = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(body);
            if(!json.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")).has(StringDecoder.decode("AAAJSw==="))) {
                JSONObject data = json.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="));
                // Plain string entries are wrapped with type 0
                if(data.has(StringDecoder.decode("Ah0ZRxIYHA==="))) {
                    JSONArray topSearch = data.getJSONArray(StringDecoder.decode("Ah0ZRxIYHA==="));
                    for (int index = 0; index < topSearch.length(); index++) {
                        String suggestion = topSearch.getString(index);
                        ItemData2 item = new ItemData2();
                        item.setName(suggestion);
                        item.setType(0);
                        items.add(item);
                    }
                }
                // Object entries are parsed and marked with type 1
                if(data.has(StringDecoder.decode("EAADSRI=="))) {
                    JSONArray matchList = data.getJSONArray(StringDecoder.decode("EAADSRI=="));
                    for (int index = 0; index < matchList.length(); index++) {
                        JSONObject matchObj = matchList.getJSONObject(index);
                        ItemData2 item = JsonUtils.fromJson(matchObj.toString(), ItemData2.class);
                        item.setType(1);
                        items.add(item);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * The status check here goes through JsonFieldReader.isMissingNested, and items keep the
     * server's order.
     */
    public static ArrayList<ItemData> parseArticles(String body) {
        AloStatic.AlO_PACK += 31;
        ArrayList<ItemData> items = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(body);
            if(JsonFieldReader.isMissingNested(json)) {
                JSONArray cards = json.getJSONArray(StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="));
                for (int index = 0; index < cards.length(); index++) {
                    items.add(JsonUtils.fromJson(cards.getJSONObject(index).toString(), ItemData.class));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Both arrays are read with getJSONArray. If the second is missing, the caught exception
     * leaves the first array's items in the list, so a partial result is returned.
     */
    public static ArrayList<ItemData> parseMixedArticles(String body) {
        AloStatic.AlO_PACK += 31;
        ArrayList<ItemData> items = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(body);
            if(!json.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")).has(StringDecoder.decode("AAAJSw==="))) {
                JSONObject data = json.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="));
                // First array
                JSONArray contentList = data.getJSONArray(StringDecoder.decode("DhoeRwI=="));
                for (int index = 0; index < contentList.length(); index++) {
                    items.add(JsonUtils.fromJson(contentList.getJSONObject(index).toString(), ItemData.class));
                }
                // Second array, appended after the first
                JSONArray hotList = data.getJSONArray(StringDecoder.decode("BR0ISw==="));
                for (int index = 0; index < hotList.length(); index++) {
                    items.add(JsonUtils.fromJson(hotList.getJSONObject(index).toString(), ItemData.class));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Returns null, not an empty array, when the status string is non-empty or parsing fails.
     * Otherwise it returns the first array's entries followed by the second's.
     */
    public static String[] parseTags(String body) {
        AloStatic.AlO_PACK += 31;
        String[] tags = null;
        try {
            JSONObject json = new JSONObject(body);
            JSONObject banner = json.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD="));
            if(banner.getString(StringDecoder.decode("Bh0fQRM==")).isEmpty()) {
                JSONObject data = json.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="));
                JSONArray nodes = data.getJSONArray(StringDecoder.decode("EAYDSQQe="));
                JSONArray topics = data.getJSONArray(StringDecoder.decode("DhoeRwI=="));
                // Sized for both arrays. For example, 3 and 2 entries fill indexes 0-2 and then
                // 3-4.
                tags = new String[nodes.length() + topics.length()];
                for (int i = 0; i < nodes.length(); i++) {
                    tags[i] = (String) nodes.get(i);
                }
                for (int i = 0; i < topics.length(); i++) {
                    tags[nodes.length() + i] = (String) topics.get(i);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tags;
    }

    /**
     * Returns 1 for every character.
     */
    public int charWeight(char c) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Returns 1.0 whatever the times are.
     */
    public float timeRatio(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /** Hidden action of the user's prizes request; not given in the code, so left empty. */
    static final String USER_PRIZES_ACTION = "";

    public static HashMap<String, Object> userPrizes() {
        return RequestParams.buildBaseParams(USER_PRIZES_ACTION);
    }

    /** Hidden actions of the video check requests; not given in the code, so left empty. */
    static final String VIDEO_ACTION = "";

    /** The URL asking for the state of the user's verification video. */
    public static String videoStatus() {
        return HttpClient.urlOf(AppConfig.pushUrl, RequestParams.buildBaseParams(VIDEO_ACTION));
    }

    /** The URL submitting an uploaded verification video by the path the upload gave back. */
    public static String submitVideo(String path) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(VIDEO_ACTION);
        params.put("path", path);
        return HttpClient.urlOf(AppConfig.pushUrl, params);
    }
}
