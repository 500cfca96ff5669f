/*
 * Turns JSON messages from the server into typed callbacks on registered listeners. getInstance
 * hands out one shared dispatcher. dispatchMessage reads an integer type code and picks the
 * matching case. That case pulls its fields with org.json getters, converts models with Gson or
 * JsonUtils, and calls a private notify method that loops over one of eight listener lists. A few
 * notify methods also send tracking events through reportEvent and reportContent, which attach the
 * current room id and time. Every case that does work runs inside its own try/catch, so a bad
 * field, a parse error or a throwing listener is logged through AsyncBuglyLogger and ends only the
 * current message.
 */
package unnamed;

import android.text.TextUtils;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * The class is final and its constructor private, so getInstance is the only way to get an
 * instance. Registration and dispatch share the listener ArrayLists below without locking, so
 * callers must keep both on one thread. A listener that adds or removes entries of the list it is
 * being called from can make the for-each iterator throw ConcurrentModificationException. The
 * case's catch then logs it, and the listeners after it are skipped for that message.
 */
public final class EventDispatcher {
    /**
     * Tag passed to every AsyncBuglyLogger.logThrowable call in this class; the debug log in case
     * 679 uses its own tag instead.
     */
    public static final String TAG = StringDecoder.decode("MyQ/QQ4BKgYEHAA9RxIAERcMBQ===");
    /**
     * Stays null until the first getInstance call, which creates the dispatcher and stores it here
     * for every later call.
     */
    public static EventDispatcher instance = null;
    public transient char charValue;
    public transient long longValue;
    /**
     * Receives the room callbacks, which cover most codes from 600 to 699, 1000 to 1200, 1300 and
     * 1301, and 1413 to 1437. moveRoomListenerToEnd is the only method here that appends to it,
     * and it rejects null. Most room notify methods skip null entries, but the ones for 1413, 1415
     * to 1417, 1422, 1427 to 1430, 1436 and 1437 do not.
     */
    public final ArrayList<BoardEventListener> roomListeners = new ArrayList<>();
    /**
     * Fed by codes 679 to 691, apart from 686 and 688. addGroupListener rejects null and
     * duplicates, so a listener registered through it gets one call per message; its notify
     * methods also skip null entries.
     */
    public final ArrayList<JsonResponseListener> groupListeners = new ArrayList<>();
    /**
     * Fed by codes 1302 to 1307; the media notify methods skip null entries before calling them.
     */
    public final ArrayList<MediaListener> mediaListeners = new ArrayList<>();
    /**
     * Fed by codes 1400 to 1412. Entries must be non-null: the stream notify methods call them
     * without a check, and a null one throws. That exception is caught in dispatchMessage, and the
     * entries after it are not called.
     */
    public final ArrayList<StreamListener> streamListeners = new ArrayList<>();
    /**
     * Fed by codes 1418 to 1421. addSeatListener rejects null and duplicates, and the seat notify
     * methods rely on that because they call entries without a null check.
     */
    public final ArrayList<SeatListener> seatListeners = new ArrayList<>();
    /**
     * Fed by codes 1423 to 1425 through the page notify methods, which call each entry without a
     * null check, so entries must be non-null.
     */
    public final ArrayList<PageResultCallback> gameListeners = new ArrayList<>();
    /**
     * Fed by codes 1431 to 1434. addPlayerListener keeps null and duplicates out; the player
     * notify methods call entries without checking.
     */
    public final ArrayList<JsonEventListener> playerListeners = new ArrayList<>();
    /**
     * Fed only by code 1435 through notifyRankUpdate. Registration goes through addRankListener,
     * which rejects null and duplicates.
     */
    public final ArrayList<ResultCallback3> rankListeners = new ArrayList<>();
    /**
     * Converter for the Gson-based cases; other cases use JsonUtils.fromJson or fromJsonType
     * instead. A field that is absent reads as "" through optString, and Gson turns an empty
     * document into null, so listeners can receive null models or lists.
     */
    public final Gson gson = JsonUtils.getGson();

    /**
     * Sends one tracking event whose payload holds the current room id, the current time in
     * milliseconds and s. If any put throws, the stack trace is printed and the event is still
     * sent with the fields added before the failure. Called by the room notify methods for codes
     * 600, 601, 621, 694, 686 and 1430, either with a fixed label or with a built summary.
     */
    public static void reportEvent(String s) {
        // Adds 31 to the shared static counter AloStatic.AlO_PACK; almost every method below
        // starts with the same step.
        AloStatic.AlO_PACK += 31;
        JSONObject jo = new JSONObject();
        try {
            jo.put(StringDecoder.decode("EQYJ="), RoomManager.getInstance().getRoomId());
            jo.put(StringDecoder.decode("FwYASw==="), System.currentTimeMillis());
            jo.put(StringDecoder.decode("BRoDTQ==="), s);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The payload is turned into text with toString, so EventTracker receives a string rather
        // than the JSONObject.
        EventTracker.track(StringDecoder.decode("EAsGcQINAxw+EBUaRQ==="), jo.toString());
    }

    private EventDispatcher() {
    }

    /**
     * Double-checked creation. The outer null test lets later calls skip the lock, and the inner
     * test stops two threads that both saw null from each creating a dispatcher and overwriting
     * the other's.
     */
    public static EventDispatcher getInstance() {
        AloStatic.AlO_PACK += 31;
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }

    // Routes a server message to the listeners by its type code.
    public void dispatchMessage(JSONObject o) {
        // Only the type code is read up front; each case reads its own fields, so a field problem
        // affects only the message that carries it.
        AloStatic.AlO_PACK += 31;
        int t;
        try {
            // getInt throws when the type code is missing or not numeric, and the message is then
            // logged and dropped without reaching any listener.
            t = o.getInt(StringDecoder.decode("DgoZRg4I="));
        } catch (Exception ex) {
            AsyncBuglyLogger.logThrowable(TAG, ex);
            return;
        }
        // Most fields are read with optInt, optString or optJSONObject, which return 0, "" or null
        // when a field is absent. Where getInt or getString appears instead, a missing field
        // throws, and that case ends before any notify method or tracking event runs.
        switch (t) {
            case 600:
                try {
                    // The first field is read with getInt, so a message without it is dropped; the
                    // extra object from optJSONObject may be null and is passed on as is.
                    notifyRoomStatus(o.getInt(StringDecoder.decode("EQACQygI=")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 601:
                try {
                    // As in 600, the first int is mandatory while the second falls back to 0 and
                    // the text to "".
                    notifyRoomFailure(o.getInt(StringDecoder.decode("EQACQygI=")), o.optInt(StringDecoder.decode("EQoeTQ4ICg===")), o.optString(StringDecoder.decode("EQoMXQ4C=")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 602:
                try {
                    // Codes 602, 603 and 604 differ only in the notify method they reach. All
                    // three parse the same payload string, so an absent field reaches the listener
                    // as a null ApiResult.
                    notifyRoomDeselected(gson.fromJson(o.optString(StringDecoder.decode("FhwIXA===")), ApiResult.class));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 603:
                try {
                    notifyRoomRemoved(gson.fromJson(o.optString(StringDecoder.decode("FhwIXA===")), ApiResult.class));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 604:
                try {
                    notifyRoomSelected(gson.fromJson(o.optString(StringDecoder.decode("FhwIXA===")), ApiResult.class));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 605:
                try {
                    // Two ApiResult payloads are parsed independently; either one may be null
                    // while the other is filled, and the int falls back to 0 when absent.
                    notifyRoomTransferred(o.optString(StringDecoder.decode("DhwK=")), gson.fromJson(o.optString(StringDecoder.decode("BR0CQw===")), ApiResult.class), gson.fromJson(o.optString(StringDecoder.decode("FwA==")), ApiResult.class), o.optInt(StringDecoder.decode("FwYASxIYDh0R=")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 608:
                try {
                    // The list field is checked with TextUtils.isEmpty first, so an absent or
                    // empty field passes null without calling Gson. The anonymous TypeToken
                    // subclass keeps the List<ApiResult> element type, which erasure would drop
                    // from a plain List.class. Without it, Gson would build generic maps instead
                    // of ApiResult objects.
                    notifyRoomSeats(o.optInt(StringDecoder.decode("EBsMXBU==")), o.optInt(StringDecoder.decode("DRoA=")), TextUtils.isEmpty(o.optString(StringDecoder.decode("FhwIXBI==")))?null:gson.fromJson(o.optString(StringDecoder.decode("FhwIXBI==")), new TypeToken<List<ApiResult>>() {}.getType()));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 621:
                try {
                    // Reads no fields; the reset handling, tracking and disconnect text all come
                    // from notifyRoomReset.
                    notifyRoomReset();
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 628:
                try {
                    // Two ints are read with getInt, so a message missing either is dropped even
                    // when every other field parses. The CallInfo and the two ApiResult values may
                    // each be null.
                    notifyRoomDetailed(o.optInt(StringDecoder.decode("EQoeTQ4ICg===")), gson.fromJson(o.optString(StringDecoder.decode("BAYLWg===")), CallInfo.class), gson.fromJson(o.optString(StringDecoder.decode("BR0CQw===")), ApiResult.class), gson.fromJson(o.optString(StringDecoder.decode("FwA==")), ApiResult.class), o.getInt(StringDecoder.decode("DRoA=")), o.getInt(StringDecoder.decode("FwAZTw0zDBgAABk==")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 629:
                try {
                    // The int falls back to 0 and the text to "" when absent, so listeners never
                    // see a null string here.
                    notifyRoomNotice(o.optInt(StringDecoder.decode("DB8OQQUJ=")), o.optString(StringDecoder.decode("EQoMXQ4C=")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 630:
                try {
                    notifyRoomTip(o.optInt(StringDecoder.decode("DB8==")), o.optString(StringDecoder.decode("DhwK=")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 636:
                try {
                    notifyRoomMembers(TextUtils.isEmpty(o.optString(StringDecoder.decode("FhwIXBI==")))?null:gson.fromJson(o.optString(StringDecoder.decode("FhwIXBI==")), new TypeToken<List<ApiResult>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 645:
                try {
                    // Shares the first int field with 601 and 1407 but is delivered through
                    // notifyRoomTitle with a text field of its own.
                    notifyRoomTitle(o.optInt(StringDecoder.decode("EQoeTQ4ICg===")), o.optString(StringDecoder.decode("ByQIVw===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 661:
                try {
                    // All three ints fall back to 0, so a partially filled message still reaches
                    // onCountersChanged.
                    notifyRoomTimer(o.optInt(StringDecoder.decode("BR0CQzQFCw===")), o.optInt(StringDecoder.decode("FgYJ=")), o.optInt(StringDecoder.decode("DB8==")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 672:
                try {
                    // The two ApiResult fields here are also read by 693, 1001, 698, 699 and 1000,
                    // which route them to different listener methods.
                    notifyRoomMatched(gson.fromJson(o.optString(StringDecoder.decode("BR0CQzQFARYO=")), ApiResult.class), gson.fromJson(o.optString(StringDecoder.decode("FwA4Rw8KAA===")), ApiResult.class), o.optInt(StringDecoder.decode("EwAe=")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 679:
                try {
                    // The raw string is logged at debug level before parsing, so it is recorded
                    // even when Gson then fails on it.
                    AsyncBuglyLogger.logDebug(StringDecoder.decode("Lio5Zi4oMD8PPwEKRwI8GRAbVw==="), o.optString(StringDecoder.decode("DhoeRwIf=")));
                    notifyGroupInfo(gson.fromJson(o.optString(StringDecoder.decode("DhoeRwIf=")), new TypeToken<List<GroupInfo>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 680:
                try {
                    notifyGroupAttribute(gson.fromJson(o.optString(StringDecoder.decode("EAYDSQQe=")), ApiResult.class), o.optInt(StringDecoder.decode("EQoe=")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 681:
                try {
                    // Codes 681 and 682 read the same int field; 681 ends in onErrorReceived and
                    // 682 in onStatusChanged.
                    notifyGroupCount(o.optInt(StringDecoder.decode("DhoeRwIlCw===")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 682:
                try {
                    notifyGroupStatus(o.optInt(StringDecoder.decode("DhoeRwIlCw===")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 683:
                try {
                    notifyGroupCountChanged(o.optInt(StringDecoder.decode("EBsMWgQ==")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 684:
                try {
                    // This case passes the int without the extra object, unlike most group cases.
                    notifyGroupSlot(gson.fromJson(o.optString(StringDecoder.decode("FhwIXA===")), ApiResult.class), o.optInt(StringDecoder.decode("DB8==")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 685:
                try {
                    notifyGroupItemAdded(gson.fromJson(o.optString(StringDecoder.decode("EAYDSQQe=")), ApiResult.class), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 686:
                try {
                    // The middle field uses getInt, so a missing value drops the message. The
                    // integer list is parsed without an emptiness check and arrives as null when
                    // absent. notifyRoomResult then reports a summary before listeners run.
                    notifyRoomResult(TextUtils.isEmpty(o.optString(StringDecoder.decode("FhwIXBI==")))?null:gson.fromJson(o.optString(StringDecoder.decode("FhwIXBI==")), new TypeToken<List<ApiResult>>() {}.getType()), o.getInt(StringDecoder.decode("FhwIXAIDGh4V=")), gson.fromJson(o.optString(StringDecoder.decode("DwAORS0FHAQ==")), new TypeToken<List<Integer>>() {}.getType()));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 687:
                try {
                    // Unlike 685, which reads the same field with optString, getString here makes
                    // a missing item field drop the message.
                    notifyGroupItemRemoved(gson.fromJson(o.getString(StringDecoder.decode("EAYDSQQe=")), ApiResult.class), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 688:
                try {
                    // The list is still parsed, so a malformed payload is logged, but
                    // ignoreRoomEvent does nothing with the result.
                    ignoreRoomEvent(TextUtils.isEmpty(o.optString(StringDecoder.decode("FhwIXBI==")))?null:gson.fromJson(o.optString(StringDecoder.decode("FhwIXBI==")), new TypeToken<List<ApiResult>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 689:
                try {
                    notifyGroupProgress(o.optInt(StringDecoder.decode("EAYDSQQeLB8UHAA==")), o.optInt(StringDecoder.decode("DwYGSyIDGh4V=")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 690:
                try {
                    notifyGroupBadges(o.optInt(StringDecoder.decode("DB8==")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 691:
                try {
                    ArrayList<String> tags;
                    // The comma-separated string becomes a list. For example, "a,b" gives [a, b],
                    // and "a,,b" gives [a, , b] with an empty middle entry. String.split drops
                    // trailing empties, so "a,b," also gives [a, b]. An absent or empty field
                    // passes null rather than an empty list.
                    if (!TextUtils.isEmpty(o.optString(StringDecoder.decode("Fh0BXQ===")))) {
                        String[] parts = o.optString(StringDecoder.decode("Fh0BXQ===")).split(",");
                        tags = new ArrayList<>();
                        Collections.addAll(tags, parts);
                    } else {
                        tags = null;
                    }
                    notifyGroupTags(o.optInt(StringDecoder.decode("FgYJ=")), tags, o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 692:
                try {
                    // getInt on the count field means a message without it never reaches
                    // onListChanged.
                    notifyRoomUsers(TextUtils.isEmpty(o.optString(StringDecoder.decode("FhwIXBI==")))?null:gson.fromJson(o.optString(StringDecoder.decode("FhwIXBI==")), new TypeToken<List<ApiResult>>() {}.getType()), o.getInt(StringDecoder.decode("FhwIXAIDGh4V=")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 693:
                try {
                    notifyRoomPaired(gson.fromJson(o.optString(StringDecoder.decode("BR0CQzQFARYO=")), ApiResult.class), gson.fromJson(o.optString(StringDecoder.decode("FwA4Rw8KAA===")), ApiResult.class), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 694:
                try {
                    // notifyRoomOnline sends its tracking event before the listeners run, so it is
                    // recorded even if one of them throws.
                    notifyRoomOnline(o.optInt(StringDecoder.decode("BA4ASzUVHxU==")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 695:
                try {
                    notifyRoomMode(o.optInt(StringDecoder.decode("FgYJ=")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 696:
                try {
                    // getString requires the field; when it is missing, notifyRoomError never runs
                    // and the cached room info is not refreshed.
                    notifyRoomError(gson.fromJson(o.getString(StringDecoder.decode("EQYDSA4==")), RoomConfig.class));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 697:
                try {
                    notifyRoomRefresh();
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 698:
                try {
                    // Codes 698 and 699 read identical fields and differ only in reaching onMoved
                    // or onResized.
                    notifyRoomMoved(gson.fromJson(o.optString(StringDecoder.decode("BR0CQzQFARYO=")), ApiResult.class), o.optInt(StringDecoder.decode("EwAe=")), o.optInt(StringDecoder.decode("EBsMWhQf=")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 699:
                try {
                    notifyRoomResized(gson.fromJson(o.optString(StringDecoder.decode("BR0CQzQFARYO=")), ApiResult.class), o.optInt(StringDecoder.decode("EwAe=")), o.optInt(StringDecoder.decode("EBsMWhQf=")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1000:
                try {
                    // Both ints fall back to 0 when absent, so a missing position cannot be told
                    // apart from a real zero.
                    notifyRoomPlaced(gson.fromJson(o.optString(StringDecoder.decode("BR0CQzQFARYO=")), ApiResult.class), o.optInt(StringDecoder.decode("DAMJfg4f=")), o.optInt(StringDecoder.decode("DQoafg4f=")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1001:
                try {
                    notifyRoomLinked(gson.fromJson(o.optString(StringDecoder.decode("BR0CQzQFARYO=")), ApiResult.class), gson.fromJson(o.optString(StringDecoder.decode("FwA4Rw8KAA===")), ApiResult.class), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1101:
                try {
                    notifyRoomVolume(o.optInt(StringDecoder.decode("FxYdSw===")), o.optInt(StringDecoder.decode("EQ4DRQ===")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1102:
                try {
                    notifyRoomUpdate(TextUtils.isEmpty(o.optString(StringDecoder.decode("FhwIXBI==")))?null:gson.fromJson(o.optString(StringDecoder.decode("FhwIXBI==")), new TypeToken<List<ApiResult>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1200:
                try {
                    // Only the nested object is forwarded, and it is null when the field is absent
                    // or is not a JSON object.
                    notifyRoomInfo(o.optJSONObject(StringDecoder.decode("EQodQRMY=")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1300:
                try {
                    // Codes 1300 and 1301 read the same field but parse it into different element
                    // types, Order and RoomRecord.
                    notifyRoomOrders(gson.fromJson(o.optString(StringDecoder.decode("CgELQRI==")), new TypeToken<List<Order>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1301:
                try {
                    notifyRoomRecords(gson.fromJson(o.optString(StringDecoder.decode("CgELQRI==")), new TypeToken<List<RoomRecord>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1302:
                try {
                    // Three ints plus an optional list, which is null when the list field is empty
                    // or absent.
                    notifyMediaChange(o.optInt(StringDecoder.decode("EBsMWgQ==")), o.optInt(StringDecoder.decode("EQAYQAU==")), o.optInt(StringDecoder.decode("AAAYQBUoAAcP=")), TextUtils.isEmpty(o.optString(StringDecoder.decode("FhwIXBI==")))?null:gson.fromJson(o.optString(StringDecoder.decode("FhwIXBI==")), new TypeToken<List<ApiResult>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1303:
                try {
                    // The list uses a plain Object element type, so Gson produces its own generic
                    // values for each entry.
                    notifyMediaList(gson.fromJson(o.optString(StringDecoder.decode("FhwIXBI==")), new TypeToken<List<Object>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1304:
                try {
                    notifyMediaVolume(o.optInt(StringDecoder.decode("FgYJ=")), o.optInt(StringDecoder.decode("EQAYQAU==")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1305:
                try {
                    notifyMediaEvent(o.optInt(StringDecoder.decode("FgYJ=")), o.optInt(StringDecoder.decode("EQAYQAU==")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1306:
                try {
                    notifyMediaStop(o.optInt(StringDecoder.decode("FgYJ=")), o.optInt(StringDecoder.decode("EQAYQAU==")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1307:
                try {
                    // All three values come from the nested extra object. If that object is
                    // absent, the first optString call throws NullPointerException, which is
                    // logged, and no media listener is called.
                    notifyMediaSource(o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")).optString(StringDecoder.decode("BA4ASygI=")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")).optInt(StringDecoder.decode("GQcYQwA==")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")).optInt(StringDecoder.decode("AAAYQBUoAAcP=")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1400:
                try {
                    // The explicit "" default means onStreamData never receives a null string.
                    notifyStreamData(o.optString(StringDecoder.decode("BA4ASygI="), ""), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1401:
                try {
                    // Explicit 0 defaults here behave the same as plain optInt, which also returns
                    // 0 for an absent field.
                    notifyStreamStatus(o.optInt(StringDecoder.decode("FgYJ="), 0), o.optInt(StringDecoder.decode("EBsMWgQ=="), 0), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1402:
                try {
                    // JsonUtils.fromJsonType returns a value that is cast to List<Object>. If the
                    // result is not a List, the cast throws ClassCastException and the message is
                    // logged and dropped.
                    notifyStreamList((List<Object>) JsonUtils.fromJsonType(o.optString(StringDecoder.decode("EhwZ="), ""), new TypeToken<List<Object>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1403:
                try {
                    notifyStreamLabel(o.optInt(StringDecoder.decode("FgYJ="), 0), o.optString(StringDecoder.decode("Bw4ZTw==="), ""));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1404:
                try {
                    // Same cast pattern as 1402, here for a string list; the raw field defaults to
                    // "" when absent.
                    notifyStreamTags(o.optInt(StringDecoder.decode("FgYJ="), 0), (List<String>) JsonUtils.fromJsonType(o.optString(StringDecoder.decode("Bw4ZTxI=="), ""), new TypeToken<List<String>>() {}.getType()));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1405:
                try {
                    notifyStreamQuality(o.optInt(StringDecoder.decode("FgYJ="), 0), o.optInt(StringDecoder.decode("Cgs=="), 0), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1406:
                try {
                    notifyStreamRefresh(o.optInt(StringDecoder.decode("FgYJ="), 0), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1407:
                try {
                    // Uses JsonUtils.fromJson instead of the shared gson field for its two
                    // ApiResult values. The int fields default to 0.
                    notifyStreamTransfer(o.optInt(StringDecoder.decode("EQoeTQ4ICg==="), 0), o.optInt(StringDecoder.decode("Cgs=="), 0), JsonUtils.fromJson(o.optString(StringDecoder.decode("BR0CQw===")), ApiResult.class), JsonUtils.fromJson(o.optString(StringDecoder.decode("FwA==")), ApiResult.class), o.optInt(StringDecoder.decode("DRoA="), 0), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1408:
                try {
                    notifyStreamName(o.optString(StringDecoder.decode("BA4ASygI=")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1409:
                try {
                    // Same list field as the 6xx room lists, but parsed with JsonUtils into a
                    // List<Object> and sent to stream listeners.
                    notifyStreamBatch((List<Object>) JsonUtils.fromJsonType(o.optString(StringDecoder.decode("FhwIXBI==")), new TypeToken<List<Object>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1410:
                try {
                    notifyStreamSwitch(o.optString(StringDecoder.decode("BA4ASygI=")), o.optInt(StringDecoder.decode("EBsMWgQ=="), 0), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1411:
                try {
                    // The first int has no explicit default but optInt still yields 0 when it is
                    // absent.
                    notifyStreamMessage(o.optInt(StringDecoder.decode("Cgs==")), o.optInt(StringDecoder.decode("FxYdSw==="), 0), o.optString(StringDecoder.decode("FwYdXQ===")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1412:
                try {
                    // The ApiResult and the string are forwarded together with an int; the extra
                    // object is read but notifyStreamUser passes only the first three on.
                    notifyStreamUser(JsonUtils.fromJson(o.optString(StringDecoder.decode("BR0CQw===")), ApiResult.class), o.optString(StringDecoder.decode("FwoVWg===")), o.optInt(StringDecoder.decode("EQoe=")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1413:
                try {
                    // Reaches notifyRoomToggle, which calls every room listener without a null
                    // check.
                    notifyRoomToggle(o.optInt(StringDecoder.decode("DRoA="), 0));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1414:
                // Accepted and ignored: no field is read, no listener is called, and unlike the
                // default branch nothing is logged.
                break;
            case 1415:
                try {
                    // Carries most of the fields of 628, but every int uses optInt here, so absent
                    // values become 0 instead of dropping the message.
                    notifyRoomFullUpdate(o.optInt(StringDecoder.decode("EQYJ=")), o.optInt(StringDecoder.decode("DgAJSw0==")), gson.fromJson(o.optString(StringDecoder.decode("BAYLWg===")), CallInfo.class), gson.fromJson(o.optString(StringDecoder.decode("BR0CQw===")), ApiResult.class), gson.fromJson(o.optString(StringDecoder.decode("FwA==")), ApiResult.class), o.optInt(StringDecoder.decode("DRoA=")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1416:
                try {
                    notifyRoomFlag(o.optInt(StringDecoder.decode("BQMMSQ===")), o.optInt(StringDecoder.decode("AAMITxM==")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1417:
                try {
                    // The cast follows the same pattern as 1402; the parsed SeatEntry list goes to
                    // room listeners, not seat listeners.
                    notifyRoomList((List<SeatEntry>) JsonUtils.fromJsonType(o.optString(StringDecoder.decode("AAcMXAwf=")), new TypeToken<List<SeatEntry>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1418:
                try {
                    // Four ints default to 0 when absent and go to every seat listener together
                    // with the extra object.
                    notifySeatUpdate(o.optInt(StringDecoder.decode("FgYJ=")), o.optInt(StringDecoder.decode("EAoc=")), o.optInt(StringDecoder.decode("EBsMWgQ==")), o.optInt(StringDecoder.decode("DhoeRwIlCw===")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1419:
                try {
                    // ViewportState entries are parsed here and delivered through the seat list,
                    // not the room list.
                    notifySeatList((List<ViewportState>) JsonUtils.fromJsonType(o.optString(StringDecoder.decode("DgYOQggfGw===")), new TypeToken<List<ViewportState>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1420:
                try {
                    notifySeatChange(o.optInt(StringDecoder.decode("FgYJ=")), o.optInt(StringDecoder.decode("EAoc=")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1421:
                try {
                    notifySeatEvent(o.optInt(StringDecoder.decode("FgYJ=")), o.optInt(StringDecoder.decode("EAoc=")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1422:
                try {
                    notifyRoomCoins(o.optInt(StringDecoder.decode("FxYdSw===")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1423:
                try {
                    // Codes 1423, 1424 and 1425 reach page callbacks that are called without null
                    // checks.
                    notifyPageError(o.optInt(StringDecoder.decode("FxYdSw===")), o.optInt(StringDecoder.decode("Cgs==")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1424:
                try {
                    notifyPageEvent(o.optInt(StringDecoder.decode("Cgs==")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1425:
                try {
                    notifyPageSuccess(o.optInt(StringDecoder.decode("FgYJ=")), o.optInt(StringDecoder.decode("Cgs==")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1426:
                try {
                    // optInt cannot throw and ignoreEvent does nothing, so this code only advances
                    // the counter.
                    ignoreEvent(o.optInt(StringDecoder.decode("EwAe=")), o.optInt(StringDecoder.decode("AAAYXg0JMAAOAQ===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1427:
                try {
                    notifyRoomAward(o.optInt(StringDecoder.decode("FxYdSw==="), 0), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1428:
                try {
                    notifyRoomCode(o.optInt(StringDecoder.decode("FxYdSw==="), 0), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1429:
                try {
                    // A list of ServerConfig entries, null when the field is absent, goes to
                    // onSlotsUpdated.
                    notifyRoomGifts(gson.fromJson(o.optString(StringDecoder.decode("BAYLWhI==")), new TypeToken<List<ServerConfig>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1430:
                try {
                    // Neither list is checked for emptiness first, so either one arrives as null
                    // when its field is absent.
                    notifyRoomRoster(gson.fromJson(o.optString(StringDecoder.decode("FhwIXBI==")), new TypeToken<List<ApiResult>>() {}.getType()), gson.fromJson(o.optString(StringDecoder.decode("DwAORS0FHAQ==")), new TypeToken<List<Integer>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1431:
                try {
                    notifyPlayerState(o.optInt(StringDecoder.decode("EBsMWhQf="), 0), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1432:
                try {
                    // Codes 1432 and 1433 both parse integer lists but from different fields, and
                    // they reach onIdsChanged and onIdsLoaded respectively.
                    notifyPlayerScores(gson.fromJson(o.optString(StringDecoder.decode("FhwIXBI==")), new TypeToken<List<Integer>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1433:
                try {
                    notifyPlayerIds(gson.fromJson(o.optString(StringDecoder.decode("AAAYXg0JPx8S=")), new TypeToken<List<Integer>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1434:
                try {
                    notifyPlayerItems(gson.fromJson(o.optString(StringDecoder.decode("AAAYXg0JHA===")), new TypeToken<List<Item>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1435:
                try {
                    // The two Score lists are parsed separately, and each is null when its field
                    // is absent.
                    notifyRankUpdate(o.optInt(StringDecoder.decode("EBsMWhQf="), 0), o.optInt(StringDecoder.decode("EBofXg0ZHA==="), 0), gson.fromJson(o.optString(StringDecoder.decode("BB0CWxE+ChQ==")), new TypeToken<List<Score>>() {}.getType()), gson.fromJson(o.optString(StringDecoder.decode("BB0CWxEuAwUE=")), new TypeToken<List<Score>>() {}.getType()), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1436:
                try {
                    // The second ApiResult uses getString, so a message without it is dropped,
                    // while the first may still be null.
                    notifyRoomSwapped(o.optInt(StringDecoder.decode("FxYdSw===")), gson.fromJson(o.optString(StringDecoder.decode("BR0CQw===")), ApiResult.class), gson.fromJson(o.getString(StringDecoder.decode("FwA==")), ApiResult.class), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            case 1437:
                try {
                    notifyRoomCount(o.optInt(StringDecoder.decode("FxYdSw===")), o.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
                break;
            default:
                try {
                    // An unknown code is logged by throwing and catching a RuntimeException, so
                    // logThrowable receives a stack trace; no listener is called.
                    throw new RuntimeException(StringDecoder.decode("GxcV="));
                } catch (Exception ex) {
                    AsyncBuglyLogger.logThrowable(TAG, ex);
                }
        }
    }

    /**
     * Runs only when case 696 found its field, since that case reads it with getString.
     */
    private void notifyRoomError(RoomConfig config) {
        AloStatic.AlO_PACK += 31;
        // The cached room info is refreshed before any listener runs, so it is refreshed even
        // when no listener is registered or one of them throws.
        AloRoomJ.getRoomInfoCached(true);
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onRoomConfig(config);
            }
        }
    }

    /**
     * Called for code 683; both values go to each non-null group listener unchanged.
     */
    private void notifyGroupCountChanged(int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (JsonResponseListener listener : groupListeners) {
            if (listener != null) {
                listener.onCountChanged(i, t);
            }
        }
    }

    private void notifyGroupInfo(List<GroupInfo> list, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (JsonResponseListener listener : groupListeners) {
            if (listener != null) {
                listener.onListLoaded(list, t);
            }
        }
    }

    /**
     * Called for code 681; listeners receive the value through onErrorReceived.
     */
    private void notifyGroupCount(int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (JsonResponseListener listener : groupListeners) {
            if (listener != null) {
                listener.onErrorReceived(i, t);
            }
        }
    }

    private void notifyGroupItemAdded(ApiResult result, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (JsonResponseListener listener : groupListeners) {
            if (listener != null) {
                listener.onItemAdded(result, t);
            }
        }
    }

    /**
     * Null is ignored. ArrayList.remove drops only the first equal entry, which is the only one
     * when registration went through addGroupListener.
     */
    public void removeGroupListener(JsonResponseListener listener) {
        AloStatic.AlO_PACK += 31;
        if (listener != null) {
            groupListeners.remove(listener);
        }
    }

    /**
     * Called for code 689 with two ints that default to 0 when their fields are absent.
     */
    private void notifyGroupProgress(int i, int i1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (JsonResponseListener listener : groupListeners) {
            if (listener != null) {
                listener.onProgressChanged(i, i1, t);
            }
        }
    }

    private void notifyGroupItemRemoved(ApiResult result, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (JsonResponseListener listener : groupListeners) {
            if (listener != null) {
                listener.onItemRemoved(result, t);
            }
        }
    }

    private void notifyGroupSlot(ApiResult result, int i) {
        AloStatic.AlO_PACK += 31;
        for (JsonResponseListener listener : groupListeners) {
            if (listener != null) {
                listener.onSlotAssigned(result, i);
            }
        }
    }

    private void notifyGroupStatus(int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (JsonResponseListener listener : groupListeners) {
            if (listener != null) {
                listener.onStatusChanged(i, t);
            }
        }
    }

    private void notifyGroupAttribute(ApiResult result, int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (JsonResponseListener listener : groupListeners) {
            if (listener != null) {
                listener.onAttributeChanged(result, i, t);
            }
        }
    }

    /**
     * contains uses equals, so two distinct listener objects that compare equal count as one and
     * the second is not added.
     */
    public void addGroupListener(JsonResponseListener listener) {
        AloStatic.AlO_PACK += 31;
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    /**
     * The list is null when the tag field was empty, and each entry may itself be "" when the
     * field held consecutive commas.
     */
    private void notifyGroupTags(int i, List<String> list, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (JsonResponseListener listener : groupListeners) {
            if (listener != null) {
                listener.onItemsLoaded(i, list, t);
            }
        }
    }

    private void notifyGroupBadges(int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (JsonResponseListener listener : groupListeners) {
            if (listener != null) {
                listener.onUpdated(i, t);
            }
        }
    }

    private void notifyMediaVolume(int i, int i1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (MediaListener listener : mediaListeners) {
            if (listener != null) {
                listener.onMediaVolume(i, i1, t);
            }
        }
    }

    private void notifyMediaList(List<Object> list, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (MediaListener listener : mediaListeners) {
            if (listener != null) {
                listener.onMediaList(list, t);
            }
        }
    }

    /**
     * Called for code 1302; the list argument may be null and is passed through without
     * inspection.
     */
    private void notifyMediaChange(int i, int i1, int i2, List<ApiResult> list, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (MediaListener listener : mediaListeners) {
            if (listener != null) {
                listener.onMediaChange(i, i1, i2, list, t);
            }
        }
    }

    /**
     * Receives values pulled from the nested extra object in case 1307.
     */
    private void notifyMediaSource(String s, int i, int i1) {
        AloStatic.AlO_PACK += 31;
        for (MediaListener listener : mediaListeners) {
            if (listener != null) {
                listener.onMediaSource(s, i, i1);
            }
        }
    }

    private void notifyMediaEvent(int i, int i1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (MediaListener listener : mediaListeners) {
            if (listener != null) {
                listener.onMediaEvent(i, i1, t);
            }
        }
    }

    private void notifyMediaStop(int i, int i1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (MediaListener listener : mediaListeners) {
            if (listener != null) {
                listener.onMediaStop(i, i1, t);
            }
        }
    }

    /**
     * Like the other stream notify methods, this one calls every entry without a null check.
     */
    private void notifyStreamLabel(int i, String label) {
        AloStatic.AlO_PACK += 31;
        for (StreamListener listener : streamListeners) {
            listener.onStreamLabel(i, label);
        }
    }

    private void notifyStreamList(List<Object> list, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (StreamListener listener : streamListeners) {
            listener.onStreamList(list, t);
        }
    }

    private void notifyStreamStatus(int i, int i1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (StreamListener listener : streamListeners) {
            listener.onStreamStatus(i, i1, t);
        }
    }

    private void notifyStreamData(String s, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (StreamListener listener : streamListeners) {
            listener.onStreamData(s, t);
        }
    }

    private void notifyStreamQuality(int i, int i1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (StreamListener listener : streamListeners) {
            listener.onStreamQuality(i, i1, t);
        }
    }

    private void notifyStreamMessage(int i, int i1, String s1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (StreamListener listener : streamListeners) {
            listener.onStreamMessage(i, i1, s1, t);
        }
    }

    /**
     * The two ApiResult arguments come from JsonUtils.fromJson and may each be null.
     */
    private void notifyStreamTransfer(int i, int i1, ApiResult result, ApiResult result1, int i2, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (StreamListener listener : streamListeners) {
            listener.onStreamTransfer(i, i1, result, result1, i2, t);
        }
    }

    private void notifyStreamRefresh(int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (StreamListener listener : streamListeners) {
            listener.onStreamRefresh(i);
        }
    }

    private void notifyStreamTags(int i, List<String> s1) {
        AloStatic.AlO_PACK += 31;
        for (StreamListener listener : streamListeners) {
            listener.onStreamTags(i, s1);
        }
    }

    private void notifyStreamUser(ApiResult result, String s1, int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (StreamListener listener : streamListeners) {
            listener.onStreamUser(result, s1, i);
        }
    }

    private void notifyStreamBatch(List<Object> list, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (StreamListener listener : streamListeners) {
            listener.onStreamBatch(list);
        }
    }

    private void notifyStreamName(String s, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (StreamListener listener : streamListeners) {
            listener.onStreamName(s);
        }
    }

    private void notifyStreamSwitch(String s, int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (StreamListener listener : streamListeners) {
            listener.onStreamSwitch(s, i);
        }
    }

    /**
     * PageResultCallback entries are called directly; a null entry throws and stops the loop.
     */
    private void notifyPageError(int i, int i1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (PageResultCallback listener : gameListeners) {
            listener.onErrorJson(i, i1, t);
        }
    }

    private void notifyPageSuccess(int i, int i1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (PageResultCallback listener : gameListeners) {
            listener.onSuccessJson(i, i1, t);
        }
    }

    private void notifyPageEvent(int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (PageResultCallback listener : gameListeners) {
            listener.onEvent(i, t);
        }
    }

    /**
     * contains uses equals, so equal listeners count as duplicates and only the first one is
     * added.
     */
    public void addPlayerListener(JsonEventListener listener) {
        AloStatic.AlO_PACK += 31;
        if (listener != null && !playerListeners.contains(listener)) {
            playerListeners.add(listener);
        }
    }

    /**
     * Called for code 1434 with the parsed Item list, which is null when the field is absent.
     */
    private void notifyPlayerItems(List<Item> games, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (JsonEventListener listener : playerListeners) {
            listener.onItemsLoaded(games, t);
        }
    }

    /**
     * Null is ignored, and only the first equal entry is removed.
     */
    public void removePlayerListener(JsonEventListener listener) {
        AloStatic.AlO_PACK += 31;
        if (listener != null) {
            playerListeners.remove(listener);
        }
    }

    /**
     * Called for code 1431; the int defaults to 0 when absent.
     */
    private void notifyPlayerState(int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (JsonEventListener listener : playerListeners) {
            listener.onIdLoaded(i, t);
        }
    }

    private void notifyPlayerIds(List<Integer> list, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (JsonEventListener listener : playerListeners) {
            listener.onIdsLoaded(list, t);
        }
    }

    private void notifyPlayerScores(List<Integer> list, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (JsonEventListener listener : playerListeners) {
            listener.onIdsChanged(list, t);
        }
    }

    /**
     * Called for code 1435; either Score list may be null.
     */
    private void notifyRankUpdate(int i, int i1, List<Score> list, List<Score> t, JSONObject t1) {
        AloStatic.AlO_PACK += 31;
        for (ResultCallback3 listener : rankListeners) {
            listener.onResult(i, i1, list, t, t1);
        }
    }

    /**
     * Null is ignored; otherwise the first equal entry is removed.
     */
    public void removeRankListener(ResultCallback3 listener) {
        AloStatic.AlO_PACK += 31;
        if (listener != null) {
            rankListeners.remove(listener);
        }
    }

    /**
     * Rejects null and entries that are already present by equals.
     */
    public void addRankListener(ResultCallback3 listener) {
        AloStatic.AlO_PACK += 31;
        if (listener != null && !rankListeners.contains(listener)) {
            rankListeners.add(listener);
        }
    }

    private void ignoreRoomEvent(List<ApiResult> t, JSONObject t1) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Called for code 645 with an int and the text field, which defaults to "".
     */
    private void notifyRoomTitle(int i, String t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onTextChanged(i, t);
            }
        }
    }

    private void notifyRoomTip(int i, String t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onTipReceived(i, t);
            }
        }
    }

    /**
     * Listeners run first, without null checks, and only then is a summary built and reported. For
     * each result, the summary gets a map holding the count and, when a detail is present, the
     * selected index. For example, results with counts 3 and 5, where only the second has a detail
     * with index 2, give two maps: one holding 3, one holding 5 and 2.
     */
    private void notifyRoomRoster(List<ApiResult> t, List<Integer> t1, JSONObject t2) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            listener.onBatchUpdated(t, t1, t2);
        }
        ArrayList<HashMap<String, Object>> all = new ArrayList<>();
        // A null result list yields an empty summary, while a null entry inside it throws at
        // getCount, after listeners have already been called.
        if (t != null) {
            for (ApiResult result : t) {
                HashMap<String, Object> map = new HashMap<>();
                map.put(StringDecoder.decode("FgYJ="), result.getCount());
                if (result.getDetail() != null) {
                    map.put(StringDecoder.decode("EwAe="), result.getDetail().getSelectedIndex());
                }
                all.add(map);
            }
        }
        // The report text is a fixed prefix, the JSON of the per-result maps, a fixed marker, and
        // then the integer list's JSON or a fixed fallback when that list is null.
        StringBuffer buf = new StringBuffer(StringDecoder.decode("DAEsQAIEAAIsGxc1RxIEUBYGCV1c="));
        buf.append(JsonUtils.toJson(all));
        buf.append(StringDecoder.decode("DwAORS0FHARc="));
        if (t1 != null) {
            buf.append(JsonUtils.toJson(t1));
        } else {
            buf.append(StringDecoder.decode("ODI=="));
        }
        reportEvent(buf.toString());
    }

    private void ignoreEvent(int i, int i1) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Called for code 1200 with the nested object, which may be null.
     */
    private void notifyRoomInfo(JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onConfigLoaded(t);
            }
        }
    }

    /**
     * Both tracking calls come before the listeners, so they are sent even if a listener throws.
     */
    private void notifyRoomStatus(int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        reportEvent(StringDecoder.decode("DAEnQQgCPAUCEREKXQ==="));
        reportContent();
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onStateChanged(i, t);
            }
        }
    }

    private void notifyRoomDeselected(ApiResult user) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onDeselected(user);
            }
        }
    }

    private void notifyRoomRemoved(ApiResult user) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onRemoved(user);
            }
        }
    }

    /**
     * reportContent comes before the labelled event here, the opposite order from notifyRoomStatus
     * and notifyRoomFailure. The message text is read once from string resource R.string.lh and
     * the same string goes to every non-null room listener.
     */
    private void notifyRoomReset() {
        AloStatic.AlO_PACK += 31;
        reportContent();
        reportEvent(StringDecoder.decode("DAE/QQ4BKgITHQY=="));
        String msg = Profile24XYPHProfileServiceRouter.getString(R.string.lh);
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onDisconnected(msg);
            }
        }
    }

    private void notifyRoomRefresh() {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onRefresh();
            }
        }
    }

    /**
     * Called for code 601; tracking is sent before listeners, so a throwing listener cannot
     * suppress it.
     */
    private void notifyRoomFailure(int i, int i1, String t) {
        AloStatic.AlO_PACK += 31;
        reportEvent(StringDecoder.decode("DAEnQQgCKREIHhEd="));
        reportContent();
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onLabelChanged(i, i1, t);
            }
        }
    }

    /**
     * Called for code 608; the list may be null when its field was empty.
     */
    private void notifyRoomSeats(int i, int i1, List<ApiResult> t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onBatchMoved(i, i1, t);
            }
        }
    }

    /**
     * No null check, so a null room listener throws here and stops delivery to later ones.
     */
    private void notifyRoomCount(int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            listener.onScoreChanged(i, t);
        }
    }

    private void notifyRoomTimer(int i, int i1, int i2) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onCountersChanged(i, i1, i2);
            }
        }
    }

    private void notifyRoomVolume(int i, int i1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onLevelChanged(i, i1, t);
            }
        }
    }

    /**
     * Called for code 1436; room listeners are called without a null check.
     */
    private void notifyRoomSwapped(int i, ApiResult result, ApiResult result1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            listener.onExchanged(i, result, result1, t);
        }
    }

    /**
     * Called for code 605; the string, both ApiResult values and the extra object may be "", null
     * and null respectively.
     */
    private void notifyRoomTransferred(String s, ApiResult result, ApiResult result1, int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onTransferred(s, result, result1, i, t);
            }
        }
    }

    private void notifyRoomPaired(ApiResult user, ApiResult user1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onPaired(user, user1, t);
            }
        }
    }

    private void notifyRoomLinked(ApiResult user, ApiResult user1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onLinked(user, user1, t);
            }
        }
    }

    private void notifyRoomMatched(ApiResult user, ApiResult user1, int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onMatched(user, user1, i, t);
            }
        }
    }

    /**
     * Called for code 628 only after both getInt fields were found.
     */
    private void notifyRoomDetailed(int i, CallInfo c, ApiResult user, ApiResult user1, int i1, int i2, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onDetailedUpdate(i, c, user, user1, i1, i2, t);
            }
        }
    }

    /**
     * Called for code 1415; unlike notifyRoomDetailed, entries are not null-checked.
     */
    private void notifyRoomFullUpdate(int i, int i1, CallInfo c, ApiResult user, ApiResult user1, int i2, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            listener.onFullUpdate(i, i1, c, user, user1, i2, t);
        }
    }

    private void notifyRoomResized(ApiResult user, int i, int i1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onResized(user, i, i1, t);
            }
        }
    }

    private void notifyRoomOrders(List<Order> orders, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onEntriesLoaded(orders, t);
            }
        }
    }

    private void notifyRoomRecords(List<RoomRecord> records, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onRecordsLoaded(records, t);
            }
        }
    }

    /**
     * Called for code 1429; the ServerConfig list may be null, and room listeners are called
     * without a null check.
     */
    private void notifyRoomGifts(List<ServerConfig> serverConfigs, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            listener.onSlotsUpdated(serverConfigs, t);
        }
    }

    private void notifyRoomCoins(int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            listener.onTimeChanged(i, t);
        }
    }

    /**
     * Called for code 636; the list is null when its field was empty.
     */
    private void notifyRoomMembers(List<ApiResult> t, JSONObject t1) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onSetUpdated(t, t1);
            }
        }
    }

    /**
     * Called for code 692 after the getInt count field was found.
     */
    private void notifyRoomUsers(List<ApiResult> t, int i) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onListChanged(t, i);
            }
        }
    }

    /**
     * The summary is built and reported before any listener runs, unlike notifyRoomRoster. A null
     * entry in t therefore throws at getCount before onRoomResult reaches anyone.
     */
    private void notifyRoomResult(List<ApiResult> t, int i, List<Integer> t2) {
        AloStatic.AlO_PACK += 31;
        ArrayList<HashMap<String, Object>> all = new ArrayList<>();
        if (t != null) {
            for (ApiResult result : t) {
                HashMap<String, Object> map = new HashMap<>();
                map.put(StringDecoder.decode("FgYJ="), result.getCount());
                if (result.getDetail() != null) {
                    map.put(StringDecoder.decode("EwAe="), result.getDetail().getSelectedIndex());
                }
                all.add(map);
            }
        }
        // Same layout as the roster report but with a different fixed prefix, so the two sources
        // can be told apart in tracking.
        StringBuffer buf = new StringBuffer(StringDecoder.decode("DAEgRwIgBgMVUgEQShJN="));
        buf.append(JsonUtils.toJson(all));
        buf.append(StringDecoder.decode("DwAORS0FHARc="));
        if (t2 != null) {
            buf.append(JsonUtils.toJson(t2));
        } else {
            buf.append(StringDecoder.decode("ODI=="));
        }
        reportEvent(buf.toString());
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onRoomResult(t, i, t2);
            }
        }
    }

    /**
     * Called for code 1000; both ints default to 0 when absent.
     */
    private void notifyRoomPlaced(ApiResult user, int i, int i1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onPlaced(user, i, i1, t);
            }
        }
    }

    /**
     * Called for code 695; listeners receive the int through onProgress.
     */
    private void notifyRoomMode(int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onProgress(i, t);
            }
        }
    }

    private void notifyRoomMoved(ApiResult user, int i, int i1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onMoved(user, i, i1, t);
            }
        }
    }

    /**
     * Called for code 1102 with a list that is null when its field was empty.
     */
    private void notifyRoomUpdate(List<ApiResult> t, JSONObject t1) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onListUpdated(t, t1);
            }
        }
    }

    /**
     * The tracking event is sent before listeners, so it is recorded even when no room listener is
     * registered.
     */
    private void notifyRoomOnline(int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        reportEvent(StringDecoder.decode("DAE+WQgYDBgmExkc="));
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onStatusChanged(i, t);
            }
        }
    }

    /**
     * Called for code 1427; room listeners are called without a null check.
     */
    private void notifyRoomAward(int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            listener.onVisibilityChanged(i, t);
        }
    }

    private void notifyRoomCode(int i, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            listener.onCodeChanged(i, t);
        }
    }

    /**
     * Called for code 1413; the int defaults to 0, and the loop has no null check.
     */
    private void notifyRoomToggle(int i) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            listener.onCodeReceived(i);
        }
    }

    private void notifyRoomNotice(int i, String t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onNoteChanged(i, t);
            }
        }
    }

    /**
     * Called for code 1416 with two ints that default to 0.
     */
    private void notifyRoomFlag(int i, int i1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            listener.onRangeChanged(i, i1, t);
        }
    }

    /**
     * Called for code 1417; entries are not null-checked.
     */
    private void notifyRoomList(List<SeatEntry> entries, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            listener.onSeatEntriesLoaded(entries, t);
        }
    }

    /**
     * Called for code 604; the ApiResult is null when the payload field was absent.
     */
    private void notifyRoomSelected(ApiResult user) {
        AloStatic.AlO_PACK += 31;
        for (BoardEventListener listener : roomListeners) {
            if (listener != null) {
                listener.onSelected(user);
            }
        }
    }

    /**
     * There is no null check: passing null removes the first null entry, if the list holds one.
     * Otherwise only the first equal entry is removed.
     */
    public void removeRoomListener(BoardEventListener listener) {
        AloStatic.AlO_PACK += 31;
        roomListeners.remove(listener);
    }

    /**
     * Removing before appending keeps the listener from being listed twice and makes it the last
     * one called. For example, [A, B, C] becomes [B, C, A] when A is moved. A listener that was
     * not registered is simply appended, so this also serves as the add path for room listeners.
     */
    public void moveRoomListenerToEnd(BoardEventListener listener) {
        AloStatic.AlO_PACK += 31;
        if (listener == null) {
            return;
        }
        roomListeners.remove(listener);
        roomListeners.add(listener);
    }

    /**
     * Rejects null and any listener already present by equals.
     */
    public void addSeatListener(SeatListener listener) {
        AloStatic.AlO_PACK += 31;
        if (listener != null && !seatListeners.contains(listener)) {
            seatListeners.add(listener);
        }
    }

    /**
     * Called for code 1419 with the ViewportState list, which may be null.
     */
    private void notifySeatList(List<ViewportState> states, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (SeatListener listener : seatListeners) {
            listener.onSeatList(states, t);
        }
    }

    /**
     * Called for code 1418 with four ints that default to 0.
     */
    private void notifySeatUpdate(int i, int i1, int i2, int i3, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (SeatListener listener : seatListeners) {
            listener.onSeatUpdate(i, i1, i2, i3, t);
        }
    }

    private void notifySeatEvent(int i, int i1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (SeatListener listener : seatListeners) {
            listener.onSeatEvent(i, i1, t);
        }
    }

    private void notifySeatChange(int i, int i1, JSONObject t) {
        AloStatic.AlO_PACK += 31;
        for (SeatListener listener : seatListeners) {
            listener.onSeatChange(i, i1, t);
        }
    }

    /**
     * Null is ignored; only the first equal entry is removed.
     */
    public void removeSeatListener(SeatListener listener) {
        AloStatic.AlO_PACK += 31;
        if (listener != null) {
            seatListeners.remove(listener);
        }
    }

    /**
     * Sends the text from AloRoomJ.getReportContent under a fixed event name. It is called by
     * notifyRoomStatus, notifyRoomFailure and notifyRoomReset, and it is also public.
     */
    public void reportContent() {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(StringDecoder.decode("EAsGcQ0DCBkPLQYcXg4CBA==="), AloRoomJ.getReportContent());
    }

    public float ratio(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public void noop() {
        AloStatic.AlO_PACK += 31;
    }
}
