/*
 * Fans events out to a process-wide set of listeners. JSON payloads enter through
 * dispatchJsonEvent, which reads an integer selector, pulls typed fields from the payload and
 * calls one notify or dispatch method; that method calls the matching EventListener callback on
 * each registered listener, synchronously on the caller's thread. The one instance comes from
 * getInstance, listeners join through addListener, and all paths share the listeners list, which
 * is also the lock. Some loops hold that lock throughout, while others walk a copy from
 * snapshotListeners. Most methods also add 31 to AloStatic.AlO_PACK on entry, which dispatch never
 * reads.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageDispatcher {

    public transient float floatPad;
    public transient char charPad;
    public transient long longPad;
    /**
     * Delivery follows registration order because every loop walks the list front to back. The
     * list is public and final, so outside code can reach it, and all code here reads or changes
     * it only while locked on this same object.
     */
    public final ArrayList<EventListener> listeners = new ArrayList<>();
    /**
     * Stays null until the first getInstance call creates the dispatcher; nothing here resets it
     * afterwards.
     */
    public static MessageDispatcher instance;

    static {
        StringDecoder.decode("Nw4BRSQaCh4VNh0KXgAEEws==");
        instance = null;
    }

    private void notifyMessage(int code, String message) {
        AloStatic.AlO_PACK += 31;
        // Callbacks run on the dispatching thread while this lock is held. Because the lock is
        // reentrant, a listener may call addListener from here. The loop walks a copy, so such an
        // add first takes effect on the next dispatch.
        synchronized (listeners) {
            for (MessageDispatcher.EventListener listener : snapshotListeners()) {
                if (listener != null) {
                    listener.onMessage(code, message);
                }
            }
        }
    }

    /**
     * Delivers through onCodeEvent, not onObjectEvent: selector 11 comes here, while selector 1
     * goes to dispatchObjectEvent.
     */
    private void notifyObjectEvent(int actionCode, JSONObject payload) {
        AloStatic.AlO_PACK += 31;
        // The lock is held for the whole loop, so an addListener call from another thread waits
        // until every listener here has returned.
        synchronized (listeners) {
            for (MessageDispatcher.EventListener listener : listeners) {
                if (listener != null) {
                    listener.onCodeEvent(actionCode, payload);
                }
            }
        }
    }

    /**
     * Reached by selector 2; the extras argument is null when the payload lacks that object key,
     * and listeners must accept that.
     */
    private void notifyTypedEvent(int categoryCode, int actionCode, String actionName, JSONObject extras) {
        AloStatic.AlO_PACK += 31;
        synchronized (listeners) {
            for (MessageDispatcher.EventListener listener : listeners) {
                listener.onTypedEvent(categoryCode, actionCode, actionName, extras);
            }
        }
    }

    /**
     * Reached by selector 7 and delivered through onPayloadEvent.
     */
    private void notifyPayloadEvent(int typeCode, JSONObject json) {
        AloStatic.AlO_PACK += 31;
        synchronized (listeners) {
            for (MessageDispatcher.EventListener listener : listeners) {
                if (listener != null) {
                    listener.onPayloadEvent(typeCode, json);
                }
            }
        }
    }

    /**
     * Reached by selector 9; its first two ints come from the same keys that selector 8 uses for
     * its first two.
     */
    private void notifyTripleEvent(int eventType, int firstValue, int secondValue, JSONObject extraData) {
        AloStatic.AlO_PACK += 31;
        synchronized (listeners) {
            for (MessageDispatcher.EventListener listener : listeners) {
                if (listener != null) {
                    listener.onTripleEvent(eventType, firstValue, secondValue, extraData);
                }
            }
        }
    }

    /**
     * Reached by selector 16 and delivered through onIntPayloadEvent. The copy is taken under the
     * lock but callbacks run without it, so addListener on another thread can proceed meanwhile,
     * and a listener it adds is not called in this pass.
     */
    private void notifyPayloadCopy(int opcode, JSONObject payload) {
        AloStatic.AlO_PACK += 31;
        for (MessageDispatcher.EventListener listener : snapshotListeners()) {
            if (listener != null) {
                listener.onIntPayloadEvent(opcode, payload);
            }
        }
    }

    /**
     * Reached by selector 17. The same List object goes to every listener, so changes one listener
     * makes to it are seen by the listeners after it.
     */
    private void notifyListEvent(List<ApiResult> message, JSONObject rawData) {
        AloStatic.AlO_PACK += 31;
        for (MessageDispatcher.EventListener listener : snapshotListeners()) {
            if (listener != null) {
                listener.onListEvent(message, rawData);
            }
        }
    }

    /**
     * Reached by selector 8; all four ints come from optInt reads, so absent keys arrive as 0.
     */
    private void notifyQuadEvent(int firstCode, int type, int valueA, int valueB, JSONObject payload) {
        AloStatic.AlO_PACK += 31;
        synchronized (listeners) {
            for (MessageDispatcher.EventListener listener : listeners) {
                if (listener != null) {
                    listener.onQuadIntEvent(firstCode, type, valueA, valueB, payload);
                }
            }
        }
    }

    /**
     * Reached by selector 14 and delivered through onPairEvent.
     */
    private void notifyPairEvent(int firstCode, int secondCode, JSONObject json) {
        AloStatic.AlO_PACK += 31;
        synchronized (listeners) {
            for (MessageDispatcher.EventListener listener : listeners) {
                if (listener != null) {
                    listener.onPairEvent(firstCode, secondCode, json);
                }
            }
        }
    }

    /**
     * Reached by selector 4; it takes nothing from the payload and simply calls onClear on each
     * listener.
     */
    private void notifyClear() {
        AloStatic.AlO_PACK += 31;
        synchronized (listeners) {
            for (MessageDispatcher.EventListener listener : listeners) {
                listener.onClear();
            }
        }
    }

    /**
     * Reached by selector 15. Every argument except extra comes from a get read, so one missing
     * key throws before this method is entered and no listener is called.
     */
    private void notifyComplexEvent(int eventType,
                                    CallInfo header,
                                    ApiResult primaryBody,
                                    ApiResult secondaryBody,
                                    int startIndex,
                                    int length,
                                    JSONObject extra) {
        AloStatic.AlO_PACK += 31;
        for (MessageDispatcher.EventListener listener : snapshotListeners()) {
            if (listener != null) {
                listener.onComplexEvent(eventType, header, primaryBody, secondaryBody, startIndex, length, extra);
            }
        }
    }

    /**
     * Reached by selector 10; value is an empty string, not null, when its key is absent.
     */
    private void notifyStringEvent(String value, JSONObject json) {
        AloStatic.AlO_PACK += 31;
        synchronized (listeners) {
            for (MessageDispatcher.EventListener listener : listeners) {
                if (listener != null) {
                    listener.onStringEvent(value, json);
                }
            }
        }
    }

    /**
     * Reached by selector 13; both ints fall back to 0 when their keys are absent.
     */
    private void notifyPairPayloadEvent(int position, int totalCount, JSONObject item) {
        AloStatic.AlO_PACK += 31;
        synchronized (listeners) {
            for (MessageDispatcher.EventListener listener : listeners) {
                if (listener != null) {
                    listener.onPairPayloadEvent(position, totalCount, item);
                }
            }
        }
    }

    /**
     * Reached by selector 6, after the payload has been logged. Both ApiResult objects are shared
     * by all listeners in the loop.
     */
    private void notifyStringPairEvent(String label,
                                      ApiResult primaryBody,
                                      ApiResult secondaryBody,
                                      int index,
                                      JSONObject extraData) {
        AloStatic.AlO_PACK += 31;
        for (MessageDispatcher.EventListener listener : snapshotListeners()) {
            if (listener != null) {
                listener.onStringPairEvent(label, primaryBody, secondaryBody, index, extraData);
            }
        }
    }

    /**
     * Returns a shallow copy made under the lock, giving callers a list that cannot change during
     * their loop while the listener objects themselves stay shared. The lock is reentrant, so
     * calling this while already holding it, as notifyMessage does, does not block.
     */
    private ArrayList<EventListener> snapshotListeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    // Padding members: they only bump the AloStatic counter and return constants.
    public float padFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void padChar(char value) {
        AloStatic.AlO_PACK += 31;
    }

    public float padRatio(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Reached by selector 1 and delivered through onObjectEvent. Being public, it can also be
     * called directly with an already-parsed object, skipping the JSON routing.
     */
    public void dispatchObjectEvent(int opcode, JSONObject extra) {
        AloStatic.AlO_PACK += 31;
        synchronized (listeners) {
            for (MessageDispatcher.EventListener listener : listeners) {
                listener.onObjectEvent(opcode, extra);
            }
        }
    }

    /**
     * Reached by selector 3 with an ApiResult built from a string field of the payload.
     */
    public void dispatchItemChanged(ApiResult result) {
        AloStatic.AlO_PACK += 31;
        synchronized (listeners) {
            for (MessageDispatcher.EventListener listener : listeners) {
                listener.onItemChanged(result);
            }
        }
    }

    /**
     * The selector is read with getInt, so a missing or non-numeric selector throws JSONException,
     * which the catch below prints and swallows; no listener is called. Most other fields use opt
     * reads, which fall back to 0, an empty string or null instead of failing.
     */
    public void dispatchJsonEvent(JSONObject payload) {
        AloStatic.AlO_PACK += 31;
        try {
            // Example: a payload whose selector is 5 calls notifyMessage with one int field and
            // one string field; if both keys are absent, listeners get onMessage(0, "").
            switch (payload.getInt(StringDecoder.decode("DgoZRg4I="))) {
                case 1 ->
                    dispatchObjectEvent(payload.optInt(StringDecoder.decode("EQACQygI=")),
                            payload.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                case 2 -> {
                    notifyTypedEvent(payload.optInt(StringDecoder.decode("EQACQygI=")),
                            payload.optInt(StringDecoder.decode("EQoeTQ4ICg===")),
                            payload.optString(StringDecoder.decode("EQoMXQ4C=")),
                            payload.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                }
                case 3 -> {
                    dispatchItemChanged(JsonUtils.fromJson(payload.optString(StringDecoder.decode("FhwIXA===")),
                            ApiResult.class));
                }
                case 4 -> {
                    notifyClear();
                }
                case 5 -> {
                    notifyMessage(payload.optInt(StringDecoder.decode("EQoeTQ4ICg===")),
                            payload.optString(StringDecoder.decode("ByQIVw===")));
                }
                case 6 -> {
                    // Logs the whole payload, serialized back to JSON, before any listener sees
                    // it.
                    LogUtil.d(StringDecoder.decode("Nyo+ejUpPCQ=="),
                            StringDecoder.decode("Lio5Zi4oMCQgPj8xcS4eJRAKH3oEFBtN=") + JsonUtils.toJson(payload));
                    notifyStringPairEvent(payload.optString(StringDecoder.decode("DhwK=")),
                            JsonUtils.fromJson(payload.optString(StringDecoder.decode("BR0CQw===")), ApiResult.class),
                            JsonUtils.fromJson(payload.optString(StringDecoder.decode("FwA==")), ApiResult.class),
                            payload.optInt(StringDecoder.decode("FwYASxIYDh0R=")),
                            payload.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                }
                case 7 -> {
                    notifyPayloadEvent(payload.optInt(StringDecoder.decode("EQoe=")),
                            payload.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                }
                case 8 -> {
                    notifyQuadEvent(payload.optInt(StringDecoder.decode("BR0CQzQFCw===")),
                            payload.optInt(StringDecoder.decode("FwA4RwU==")),
                            payload.optInt(StringDecoder.decode("EBsMWhQf=")),
                            payload.optInt(StringDecoder.decode("ChwgTxUPBw===")),
                            payload.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                }
                case 9 -> {
                    notifyTripleEvent(payload.optInt(StringDecoder.decode("BR0CQzQFCw===")),
                            payload.optInt(StringDecoder.decode("FwA4RwU==")),
                            payload.optInt(StringDecoder.decode("AAcMQA8JAzkF=")),
                            payload.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                }
                case 10 -> {
                    notifyStringEvent(payload.optString(StringDecoder.decode("DhwK=")),
                            payload.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                }
                case 11 -> {
                    notifyObjectEvent(payload.optInt(StringDecoder.decode("EAoOQQ8IHA===")),
                            payload.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                }
                case 13 -> {
                    notifyPairPayloadEvent(payload.optInt(StringDecoder.decode("FgYJ=")),
                            payload.optInt(StringDecoder.decode("BwYMQw4CCw===")),
                            payload.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                }
                case 14 -> {
                    notifyPairEvent(payload.optInt(StringDecoder.decode("BR0CQw===")),
                            payload.optInt(StringDecoder.decode("ChwgTxUPBw===")),
                            payload.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                }
                case 15 -> {
                    // Unlike most cases, this one reads its fields with getInt and getString, and
                    // Java evaluates all arguments first, so any missing key aborts into the catch
                    // before notifyComplexEvent runs.
                    notifyComplexEvent(payload.getInt(StringDecoder.decode("EQoeTQ4ICg===")),
                            JsonUtils.fromJson(payload.getString(StringDecoder.decode("BAYLWg===")), CallInfo.class),
                            JsonUtils.fromJson(payload.getString(StringDecoder.decode("BR0CQw===")), ApiResult.class),
                            JsonUtils.fromJson(payload.getString(StringDecoder.decode("FwA==")), ApiResult.class),
                            payload.getInt(StringDecoder.decode("DRoA=")),
                            payload.getInt(StringDecoder.decode("FwAZTw0zDBgAABk==")),
                            payload.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                }
                case 16 -> {
                    // The opcode uses getInt, so a missing opcode aborts the dispatch, while the
                    // object field stays optional.
                    notifyPayloadCopy(payload.getInt(StringDecoder.decode("FxYdSw===")),
                            payload.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                }
                case 17 -> {
                    // The anonymous TypeToken subclass keeps the generic type List<ApiResult> at
                    // runtime, which a class literal cannot express; getType passes it on, and the
                    // result is cast to a raw List to match notifyListEvent.
                    notifyListEvent((List) JsonUtils.fromJsonType(payload.getString(StringDecoder.decode("FhwIXBI==")),
                                    new TypeToken<List<ApiResult>>() {
                                        public transient char charPad;
                                        public transient long longPad;

                                        public int padPair(char first, char second) {
                                            AloStatic.AlO_PACK += 31;
                                            return 1;
                                        }

                                        public int padInt() {
                                            AloStatic.AlO_PACK += 31;
                                            return 1;
                                        }
                                    }.getType()),
                            payload.optJSONObject(StringDecoder.decode("Ex0CXgQeHA===")));
                }
                // Selectors without a case, such as 0, 12 or anything above 17, end here, and this
                // RuntimeException is not caught below, so it reaches the caller.
                default -> throw new RuntimeException(StringDecoder.decode("GxcV="));
            }
        } catch (JSONException e) {
            // Only JSONException is handled. Other exceptions propagate, and a listener that
            // throws stops delivery to the listeners after it in that loop.
            e.printStackTrace();
        }
    }

    /**
     * Private so the only way to obtain a dispatcher is getInstance.
     */
    private MessageDispatcher() {
    }

    /**
     * The outer null test skips locking once the instance exists. The inner test, made under the
     * class lock, stops two threads that both saw null from each creating a dispatcher.
     */
    public static MessageDispatcher getInstance() {
        AloStatic.AlO_PACK += 31;
        if (instance == null) {
            synchronized (MessageDispatcher.class) {
                if (instance == null) {
                    instance = new MessageDispatcher();
                }
            }
        }
        return instance;
    }

    public void addListener(EventListener listener) {
        AloStatic.AlO_PACK += 31;
        synchronized (listeners) {
            // Null is ignored silently, and since contains compares with equals, a listener equal
            // to one already registered is not added a second time.
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Each dispatch path calls one of these sixteen methods on each registered listener, and none
     * has a default body, so implementers must provide all of them. Callbacks run on whichever
     * thread called the dispatch method, sometimes while the listeners lock is held, and object
     * arguments may be null when the payload lacks the key.
     */
    public interface EventListener {
        void onObjectEvent(int eventId, JSONObject info);

        void onItemChanged(ApiResult result);

        void onIntPayloadEvent(int populationCode, JSONObject json);

        void onStringPairEvent(String type, ApiResult leftItem,
                               ApiResult rightItem, int callId, JSONObject json);

        void onMessage(int messageId, String msg);

        void onTypedEvent(int typeId, int subtypeId, String payloadType, JSONObject quesJsons);

        void onPayloadEvent(int typeId, JSONObject json);

        void onTripleEvent(int firstCode, int type, int statusCode, JSONObject jSO);

        void onPairPayloadEvent(int currentPage, int totalPages, JSONObject jSO);

        void onPairEvent(int firstCode, int secondCode, JSONObject json);

        void onCodeEvent(int typeId, JSONObject json);

        void onClear();

        void onQuadIntEvent(int firstCode, int type, int statusCode, int count, JSONObject jSO);

        void onListEvent(List<ApiResult> resultData, JSONObject questionStatus);

        void onComplexEvent(int typeCode,
                            CallInfo result,
                            ApiResult primaryData,
                            ApiResult secondaryQuestion,
                            int currentProgress,
                            int totalProgress,
                            JSONObject questionPackets);

        void onStringEvent(String typeId, JSONObject json);
    }

}
