/*
 * Builds parameter maps for group requests, sends most of them to AppConfig.pushUrl through
 * HttpClient.send with this object as callback and a numeric request code, and turns each reply
 * into EventDispatcher2 messages, Listener calls or a toast. The shared instance from getInstance
 * holds two pieces of state: the listener list that several reply cases walk, and a cached
 * GameListResult that loadGroupConfig fills and clearCurrentGroup empties. Each request also
 * passes a context value (group id, page, text or null) as the last argument to send, and the
 * reply case for its code reads an extra of the same type. reportEvent, loadGroupConfig and the
 * room calls use other HttpClient entry points instead of onResponse.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements HttpClient.HttpCallback so it can pass itself to HttpClient.send; onResponse is where
 * those replies enter this class.
 */
public final class PartyGroupManager implements HttpClient.HttpCallback {

    /**
     * Stays null until the first getInstance call creates it.
     */
    public static PartyGroupManager instance;

    /**
     * Walked by index in reply cases 1012, 1021 and 1025; addListener keeps equal duplicates out,
     * so each listener is called at most once per reply.
     */
    public final ArrayList<Listener> listeners = new ArrayList<>();
    /**
     * Cache read by loadGroupConfig; null means not fetched yet or cleared, and the next load then
     * sends a request.
     */
    public GameListResult currentGroup = null;

    private PartyGroupManager() {
    }

    public static PartyGroupManager getInstance() {
        // Every method body in this class, the anonymous callbacks included, adds 31 to the static
        // counter AloStatic.AlO_PACK on entry; nothing here reads it back.
        AloStatic.AlO_PACK += 31;
        // The first null check skips the lock once the instance exists; the second check under the
        // class lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (PartyGroupManager.class) {
                if (instance == null) {
                    instance = new PartyGroupManager();
                }
            }
        }
        return instance;
    }

    public void requestGroupDetail(int groupId) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // The nested calls run from the innermost outward: ParamChain.begin first, then each
        // putAndTranslate receiving the result of the call inside it, and addSignature last, after
        // every inner call has had the map.
        RequestSigner.addSignature(params,
                CommonUtils.putAndTranslate(0, params,
                        CommonUtils.putAndTranslate(groupId, params,
                                ParamChain.begin("EQACQ08PABwNFxcNfA4fHQ===", params, StringUtils.decode("AgwZRw4C="), "EQYJ="),
                                "DB8=="),
                        "FwAGSw8=="));
        // Code 1014 sends the reply to the case that posts message -502; groupId goes as the last
        // argument, and that case attaches its extra to the message unchanged.
        HttpClient.send(AppConfig.pushUrl, StringUtils.decode("EQACQ08PABwNFxcNfA4fHQ==="), HttpClient.HttpMethod.GET, params, this, 1014, groupId);
    }

    public void requestDismiss(int groupId) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> map = new HashMap<>();
        // Unlike most builders here, the last step is ParamChain.signAndNext; Java evaluates it
        // fully before the put, so its returned key receives the value 1 after all inner calls
        // have run.
        map.put(ParamChain.signAndNext(map,
                CommonUtils.putAndTranslate(groupId, map,
                        ParamChain.begin("EQACQ08PABwNFxcNfA4fHQ===", map, StringUtils.decode("AgwZRw4C="), "EQYJ="),
                        "FwAGSw8=="),
                "DB8=="), 1);
        // The reply is handled by case 1013 and posted as message -503.
        HttpClient.send(AppConfig.pushUrl, StringUtils.decode("EQACQ08PABwNFxcNfA4fHQ==="), HttpClient.HttpMethod.GET, map, this, 1013, groupId);
    }

    public void requestRecords(int groupId, int page) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // page and groupId both go into the params here, and page is also the last argument, which
        // case 1022 stores as the message payload.
        RequestSigner.addSignature(params,
                CommonUtils.putAndTranslate(page, params,
                        CommonUtils.putAndTranslate(groupId, params,
                                ParamChain.begin("EQACQ08LCgQjHhUaRS0ZAxc==", params, StringUtils.decode("AgwZRw4C="), "EQYJ="),
                                "EBsMXBU=="),
                        "FwAGSw8=="));
        // Code 1022 parses an array of UserProfile2 and posts -512.
        HttpClient.send(AppConfig.pushUrl, StringUtils.decode("EQACQ08LCgQjHhUaRS0ZAxc=="), HttpClient.HttpMethod.GET, params, this, 1022, page);
    }
    public transient long lastSyncTime;
    public transient int pageIndex;
    public transient float zoomLevel;


    public void addListener(Listener listener) {
        AloStatic.AlO_PACK += 31;
        // contains compares with equals, so a second add of an equal listener leaves the list
        // unchanged.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        AloStatic.AlO_PACK += 31;
        // If a listener removes itself during one of the index loops in dispatchResponse, later
        // entries shift down one slot and the loop skips the listener that followed it.
        listeners.remove(listener);
    }

    public void submitNotice(int groupId, String notice) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // The notice goes in as a new StringBuffer rather than the String itself, so a null notice
        // throws NullPointerException before anything is sent.
        params.put(ParamChain.signAndNext(params,
                CommonUtils.putAndTranslate(groupId, params,
                        ParamChain.begin("EQACQ08ZHxQABhErQQ4dOQ0JAg===", params, StringUtils.decode("AgwZRw4C="), "EQYJ="),
                        "FwAGSw8=="),
                "ARoBQgQYBh4=="), new StringBuffer(notice));
        // Unlike the other group requests this one is a POST; code 1018 posts -509 with the plain
        // notice text as the attachment.
        HttpClient.send(AppConfig.pushUrl, StringUtils.decode("EQACQ08ZHxQABhErQQ4dOQ0JAg==="), HttpClient.HttpMethod.POST, params, this, 1018, notice);
    }

    public void requestSetName(int groupId, String name) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> map = new HashMap<>();
        // Built with separate puts instead of a nested chain, but in the same order: begin, then
        // the name, then addSignature once both entries are in the map.
        map.put(ParamChain.begin("EQACQ08ZHxQABhErQQ4dOQ0JAg===", map, StringUtils.decode("AgwZRw4C="), "EQYJ="), groupId);
        map.put(StringUtils.decode("EQEMQwQ=="), name);
        RequestSigner.addSignature(map, StringUtils.decode("FwAGSw8=="));
        // Code 1019 posts -507 with the new name as the attachment.
        HttpClient.send(AppConfig.pushUrl, StringUtils.decode("EQACQ08ZHxQABhErQQ4dOQ0JAg==="), HttpClient.HttpMethod.GET, map, this, 1019, name);
    }

    public void requestToast(int groupId, String path) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> map = new HashMap<>();
        map.put(ParamChain.begin("EQACQ08ZHxQABhErQQ4dOQ0JAg===", map, StringUtils.decode("AgwZRw4C="), "EQYJ="), groupId);
        map.put(StringUtils.decode("Ew4eXRYI="), path);
        RequestSigner.addSignature(map, StringUtils.decode("FwAGSw8=="));
        // Code 1023 is the only reply that shows a toast for the request: path goes as the extra
        // and is formatted into the text when it is non-empty.
        HttpClient.send(AppConfig.pushUrl, StringUtils.decode("EQACQ08ZHxQABhErQQ4dOQ0JAg==="), HttpClient.HttpMethod.GET, map, this, 1023, path);
    }

    public void uploadImage(int groupId, final File file) {
        AloStatic.AlO_PACK += 31;
        // The request is built and sent on BackgroundExecutor, so this method returns before it
        // starts; file must be non-null, because run calls getAbsolutePath on it.
        BackgroundExecutor.execute(new Runnable() {
            public transient float progress;
            public transient char marker;
            public transient long startTime;

            public int getRetryCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float weightOf(char value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int compareTimes(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // A new File for the same absolute path; the file's contents are not read or
                // changed here.
                File compressed = new File(file.getAbsolutePath());
                HashMap<String, Object> params = new HashMap<>();
                params.put(ParamChain.begin("EQACQ08ZHxQABhErQQ4dOQ4I=", params, StringUtils.decode("AgwZRw4C="), "EQYJ="), groupId);
                params.put(StringUtils.decode("EwcCWg4=="), compressed);
                RequestSigner.addSignature(params, StringUtils.decode("FwAGSw8=="));
                // Code 1020 with a null extra, so the -510 message ends up with a null attachment.
                HttpClient.send(AppConfig.pushUrl, StringUtils.decode("EQACQ08ZHxQABhErQQ4dOQ4I="), HttpClient.HttpMethod.POST, params, PartyGroupManager.this, 1020, null);
            }
        });
    }

    /**
     * Follows (or, with unfollow, stops following) a room. The requests' actions are hidden values
     * that the code does not give, so they are left empty and the requests fail until those names
     * are known; nothing waits for their answer.
     */
    public void follow(int roomId) {
        AloStatic.AlO_PACK += 31;
        // buildBaseParams receives an empty action string here, the same as in unfollow,
        // updateSeatMode and updateRoomSetting.
        HashMap<String, Object> params = RequestParams.buildBaseParams("");
        params.put("roomId", roomId);
        HttpClient.request(params);
    }

    public void unfollow(int roomId) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams("");
        params.put("roomId", roomId);
        HttpClient.request(params);
    }

    public void clearCurrentGroup() {
        AloStatic.AlO_PACK += 31;
        // After this, loadGroupConfig sends a new request instead of handing out the cached
        // object.
        currentGroup = null;
    }

    public float ratio(long start, long end) {
        AloStatic.AlO_PACK += 31;
        // Always returns 1.0F, whatever the arguments.
        return 1.0F;
    }

    public long stamp() {
        AloStatic.AlO_PACK += 31;
        // Always returns 1L.
        return 1L;
    }

    public int level(float value) {
        AloStatic.AlO_PACK += 31;
        // Always returns 1, whatever the value.
        return 1;
    }

    // Uses the cached config when present, otherwise fetches it and caches it before notifying.
    public void loadGroupConfig(final Receiver receiver) {
        AloStatic.AlO_PACK += 31;
        // When restricted it returns without calling receiver, so a caller waiting for
        // onConfigLoaded gets no call at all.
        if (Profile24XYPHProfileServiceRouter.isRestricted()) {
            return;
        }
        // The field is read once into a local, so the cached branch hands over the same object it
        // just checked for null.
        GameListResult config = currentGroup;
        if (config == null) {
            // Each call made while the cache is empty sends its own request; when several succeed,
            // the last reply to arrive is what stays cached.
            HttpClient.request(RequestContext.current(), new ResponseCallback() {
                public transient char lastChar;
                public transient long lastStamp;

                @Override
                public void onFailure(int code, String message, int requestCode, Object extra) {
                    // Failure is ignored: the cache stays null and receiver is never called, so
                    // the next load tries again.
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess(int statusCode, Object body, int requestCode, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    // The raw cast only holds if the body really is a ResponseHolder; any other
                    // type throws ClassCastException here.
                    handleResponse(statusCode, (ResponseHolder) body, requestCode, extra);
                }

                public long stampOf(char value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public float ratio(long start, long end) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void handleResponse(int statusCode, ResponseHolder<GameListResult> holder, int requestCode, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    // Only a non-null holder with a non-null value updates the cache and notifies;
                    // otherwise nothing happens, the same as on failure.
                    if (holder != null) {
                        Object data = holder.value;
                        if (data != null) {
                            currentGroup = (GameListResult) data;
                            // A non-null receiver must also implement GroupConfigCallback, or the
                            // cast throws ClassCastException; this applies on the cached path too.
                            if (receiver != null) {
                                ((GroupConfigCallback) receiver).onConfigLoaded(currentGroup);
                            }
                        }
                    }
                }
            });
        } else if (receiver != null) {
            ((GroupConfigCallback) receiver).onConfigLoaded(config);
        }
    }

    public void requestInfo(int groupId, int page) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // Only groupId is put into the params; page goes only as the last argument to send, and
        // case 1012 passes its extra to onInfoLoaded as the page.
        RequestSigner.addSignature(params,
                CommonUtils.putAndTranslate(groupId, params,
                        ParamChain.begin("EQACQ08LCgQzHRsUZw8WHw===", params, StringUtils.decode("AgwZRw4C="), "EQYJ="),
                        "FwAGSw8=="));
        HttpClient.send(AppConfig.pushUrl, StringUtils.decode("EQACQ08LCgQzHRsUZw8WHw==="), HttpClient.HttpMethod.GET, params, this, 1012, page);
    }

    public void requestCheckEmpty(int groupId, int page) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> map = new HashMap<>();
        RequestSigner.addSignature(map,
                CommonUtils.putAndTranslate(page, map,
                        CommonUtils.putAndTranslate(groupId, map,
                                ParamChain.begin("EQACQ08ZHxQABhErQQ4dOQ0JAg===", map, StringUtils.decode("AgwZRw4C="), "EQYJ="),
                                "EBsMWhQf="),
                        "FwAGSw8=="));
        // Code 1025 calls onCountLoaded with true only when the status is 200 and readString of
        // the body is empty; the handler unboxes the extra, so page must stay a non-null Integer.
        HttpClient.send(AppConfig.pushUrl, StringUtils.decode("EQACQ08ZHxQABhErQQ4dOQ0JAg==="), HttpClient.HttpMethod.GET, map, this, 1025, page);
    }

    public void requestOpenState(int groupId, int page) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> map = new HashMap<>();
        RequestSigner.addSignature(map,
                CommonUtils.putAndTranslate(page, map,
                        CommonUtils.putAndTranslate(groupId, map,
                                ParamChain.begin("EQACQ08ZHxQABhErQQ4dOQ0JAg===", map, StringUtils.decode("AgwZRw4C="), "EQYJ="),
                                "CBsbcQwFDC8MHRAcQg==="),
                        "FwAGSw8=="));
        // Code 1029 with a null extra; dispatchResponse has no 1029 case, so this reply goes to
        // default and no message or listener call follows.
        HttpClient.send(AppConfig.pushUrl, StringUtils.decode("EQACQ08ZHxQABhErQQ4dOQ0JAg==="), HttpClient.HttpMethod.GET, map, this, 1029, null);
    }

    public void requestCheckStatus(int groupId, int page) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> map = new HashMap<>();
        RequestSigner.addSignature(map,
                CommonUtils.putAndTranslate(page, map,
                        CommonUtils.putAndTranslate(groupId, map,
                                ParamChain.begin("EQACQ08ZHxQABhErQQ4dOQ0JAg===", map, StringUtils.decode("AgwZRw4C="), "EQYJ="),
                                "DgYOcQwDCxU=="),
                        "FwAGSw8=="));
        // Case 1026 only parses the reply and prints any exception; it posts nothing and calls no
        // listener.
        HttpClient.send(AppConfig.pushUrl, StringUtils.decode("EQACQ08ZHxQABhErQQ4dOQ0JAg==="), HttpClient.HttpMethod.GET, map, this, 1026, page);
    }

    public void requestJoin(int groupId, String content) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> map = new HashMap<>();
        map.put(ParamChain.begin("EQACQ08ZHxQABhErQQ4dOQ0JAg===", map, StringUtils.decode("AgwZRw4C="), "EQYJ="), groupId);
        map.put(StringUtils.decode("Fw4BRT4YAAAIEQ==="), content);
        RequestSigner.addSignature(map, StringUtils.decode("FwAGSw8=="));
        // Code 1024 posts -532 and, on status 200, also shows a fixed toast before the body is
        // checked.
        HttpClient.send(AppConfig.pushUrl, StringUtils.decode("EQACQ08ZHxQABhErQQ4dOQ0JAg==="), HttpClient.HttpMethod.GET, map, this, 1024, content);
    }

    public void requestSettings(int groupId, int page) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        RequestSigner.addSignature(params,
                CommonUtils.putAndTranslate(page, params,
                        CommonUtils.putAndTranslate(groupId, params,
                                ParamChain.begin("EQACQ08ZHxQABhErQQ4dOQ0JAg===", params, StringUtils.decode("AgwZRw4C="), "EQYJ="),
                                "CBsbcQAIAhkPLRcWQBUCHw8=="),
                        "FwAGSw8=="));
        // Code 1030 posts -609 with page as the attachment.
        HttpClient.send(AppConfig.pushUrl, StringUtils.decode("EQACQ08ZHxQABhErQQ4dOQ0JAg==="), HttpClient.HttpMethod.GET, params, this, 1030, page);
    }

    public void reportEvent(int code, int firstValue, int secondValue, int thirdValue, int fourthValue) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> map = RequestParams.buildBaseParams(StringUtils.decode("EQACQ08ZHxQABhErQQ4dOQ0JAg==="));
        // code goes in first and thirdValue last through the nested putAndTranslate calls;
        // fourthValue is then put under the key that the outermost call returns.
        map.put(CommonUtils.putAndTranslate(thirdValue, map,
                CommonUtils.putAndTranslate(secondValue, map,
                        CommonUtils.putAndTranslate(firstValue, map,
                                CommonUtils.putAndTranslate(code, map, StringUtils.decode("EQYJ="), "DwYZWg0JMBcAHxEmWhgAFQ==="),
                                "BA4ASz4YFgAE="),
                        "CwAeWj4BBhM+HAEU="),
                "DQAfQwAAMB0IESsXWww=="),
                fourthValue);

        // Both callbacks end without doing anything, so no result of the report reaches
        // dispatchResponse or the listeners.
        HttpClient.send(map, new ResponseCallback() {
            public transient int unusedInt;
            public transient float unusedFloat;

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int statusCode, Object body, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(statusCode, (ResponseHolder) body, requestCode, extra);
            }

            public void reportProgress(int i, int i1) {
                AloStatic.AlO_PACK += 31;
            }

            public int getRetryCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResponse(int statusCode, ResponseHolder<Map<String, Object>> holder, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }
        });

    }

    @Override
    public void onResponse(int statusCode, Object body, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        // body is cast to String before any case runs, so a body of another type throws
        // ClassCastException and the reply is lost.
        dispatchResponse(statusCode, (String) body, requestCode, extra);
    }

    public void dispatchResponse(int statusCode, String body, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        EventDispatcher2.Message2 msg;
        int entryIndex;

        // Cases 1013, 1014, 1017-1020, 1024, 1027 and 1030 each post one message: offline is set
        // when the status isn't 200, sticky when it is 200 and isMissingNested holds, and neither
        // when the body isn't valid JSON. For example, 1019 with status 500 posts -507 with
        // offline true, while status 200 with a non-JSON body posts it with both flags false.
        switch (requestCode) {

            case 1012: {
                boolean success = true;
                ServerConfig3 groupInfo = null;
                // success needs status 200, an empty readString result and a Gson parse without
                // exception; the listeners are still called on any failure, with groupInfo null.
                if (statusCode == 200) {
                    try {
                        JSONObject root = new JSONObject(body);
                        if (TextUtils.isEmpty(JsonFieldReader.readString(root))) {
                            String groupJson = JsonFieldReader.readObject(root).toString();
                            groupInfo = JsonUtils.getGson().fromJson(groupJson, ServerConfig3.class);
                        } else {
                            success = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        success = false;
                    }
                } else {
                    success = false;
                }

                entryIndex = 0;
                while (entryIndex < listeners.size()) {
                    // The Integer cast unboxes, so a null extra would throw NullPointerException
                    // inside the loop and later listeners would not be called.
                    listeners.get(entryIndex).onInfoLoaded(success, groupInfo, (Integer) extra);
                    entryIndex++;
                }
                break;
            }

            case 1013: {
                msg = new EventDispatcher2.Message2(-503);
                if (statusCode == 200) {
                    try {
                        if (JsonFieldReader.isMissingNested(new JSONObject(body))) {
                            msg.sticky = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    msg.offline = true;
                }
                msg.attachment = extra;
                EventDispatcher2.getInstance().post3(msg);
                break;
            }

            case 1014: {
                msg = new EventDispatcher2.Message2(-502);
                if (statusCode == 200) {
                    try {
                        if (JsonFieldReader.isMissingNested(new JSONObject(body))) {
                            msg.sticky = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    msg.offline = true;
                }
                msg.attachment = extra;
                EventDispatcher2.getInstance().post3(msg);
                break;
            }

            // Shared by 1016 and 1022 in the same form: these cases fill extraData and payload
            // rather than attachment, and they never set offline.
            case 1016: {
                boolean loaded = false;
                msg = new EventDispatcher2.Message2(-504);
                ArrayList<UserProfile2> members = new ArrayList<>();
                if (statusCode == 200) {
                    try {
                        JSONObject root = new JSONObject(body);
                        boolean noError = true;
                        if (TextUtils.isEmpty(JsonFieldReader.readString(root))) {
                            JSONArray userArray = JsonFieldReader.readArray(root);
                            for (int i = 0; i < userArray.length(); i++) {
                                // If a parse throws partway, loaded stays false, but members keeps
                                // the entries read so far and that partial list is still posted.
                                members.add(UserProfile2.fromJson(userArray.getJSONObject(i)));
                            }
                        } else {
                            noError = false;
                        }
                        loaded = noError;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                msg.sticky = loaded;
                msg.extraData = members;
                msg.payload = extra;
                EventDispatcher2.getInstance().post3(msg);
                break;
            }

            case 1017: {
                msg = new EventDispatcher2.Message2(-506);
                if (statusCode == 200) {
                    try {
                        if (JsonFieldReader.isMissingNested(new JSONObject(body))) {
                            msg.sticky = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    msg.offline = true;
                }
                msg.attachment = extra;
                EventDispatcher2.getInstance().post3(msg);
                break;
            }

            case 1018: {
                msg = new EventDispatcher2.Message2(-509);
                if (statusCode == 200) {
                    try {
                        if (JsonFieldReader.isMissingNested(new JSONObject(body))) {
                            msg.sticky = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    msg.offline = true;
                }
                msg.attachment = extra;
                EventDispatcher2.getInstance().post3(msg);
                break;
            }

            case 1019: {
                msg = new EventDispatcher2.Message2(-507);
                if (statusCode == 200) {
                    try {
                        if (JsonFieldReader.isMissingNested(new JSONObject(body))) {
                            msg.sticky = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    msg.offline = true;
                }
                msg.attachment = extra;
                EventDispatcher2.getInstance().post3(msg);
                break;
            }

            case 1020: {
                msg = new EventDispatcher2.Message2(-510);
                if (statusCode == 200) {
                    try {
                        if (JsonFieldReader.isMissingNested(new JSONObject(body))) {
                            msg.sticky = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    msg.offline = true;
                }
                msg.attachment = extra;
                EventDispatcher2.getInstance().post3(msg);
                break;
            }

            case 1021: {
                boolean hasMembers = false;
                ArrayList<UserProfile2> memberList = new ArrayList<>();
                int memberCount = 0;
                if (statusCode == 200) {
                    try {
                        JSONObject root = new JSONObject(body);
                        // A non-empty readString leaves listeners with false, a count of 0 and an
                        // empty list.
                        if (TextUtils.isEmpty(JsonFieldReader.readString(root))) {
                            JSONObject recordData = JsonFieldReader.readObject(root);
                            JSONArray userArray = recordData.getJSONArray(StringUtils.decode("FhwIXBI=="));
                            // The total is read before the entries, so a later entry failure
                            // reports, say, memberCount 12 with an empty or partial list and
                            // hasMembers false.
                            memberCount = recordData.getInt(StringUtils.decode("FhwIXA8ZAg==="));
                            // a failure while reading the entries still reports the total read above
                            for (int idx = 0; idx < userArray.length(); idx++) {
                                memberList.add(UserProfile2.fromJson(userArray.getJSONObject(idx)));
                            }
                            // Reached only after every entry has parsed.
                            hasMembers = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                entryIndex = 0;
                while (entryIndex < listeners.size()) {
                    listeners.get(entryIndex).onListLoaded(hasMembers, memberCount, memberList, (Integer) extra);
                    entryIndex++;
                }
                break;
            }

            case 1022: {
                boolean loaded = false;
                msg = new EventDispatcher2.Message2(-512);
                ArrayList<UserProfile2> members = new ArrayList<>();
                if (statusCode == 200) {
                    try {
                        JSONObject root = new JSONObject(body);
                        boolean noError = true;
                        if (TextUtils.isEmpty(JsonFieldReader.readString(root))) {
                            JSONArray userArray = JsonFieldReader.readArray(root);
                            for (int i = 0; i < userArray.length(); i++) {
                                members.add(UserProfile2.fromJson(userArray.getJSONObject(i)));
                            }
                        } else {
                            noError = false;
                        }
                        loaded = noError;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                msg.sticky = loaded;
                msg.extraData = members;
                msg.payload = extra;
                EventDispatcher2.getInstance().post3(msg);
                break;
            }

            case 1023: {
                try {
                    // Because of the && the body is parsed only on status 200; a failed request or
                    // one where isMissingNested is false shows no toast at all.
                    if (statusCode == 200 && JsonFieldReader.isMissingNested(new JSONObject(body))) {
                        // A non-empty extra (the path from requestToast) is formatted into string
                        // aoy; a null or empty one shows fixed string ap3 instead.
                        if (!TextUtils.isEmpty((String) extra)) {
                            Toast toast = new Toast(Profile24XYPHProfileServiceRouter.getContext());
                            View view = LayoutInflater.from(Profile24XYPHProfileServiceRouter.getContext())
                                    .inflate(R.layout.wx, null);
                            TextView hint = (TextView) view.findViewById(R.id.b8z);
                            // A TextView needs to be selected before a marquee ellipsize can
                            // scroll, which lets a long formatted path move across the toast.
                            hint.setSelected(true);
                            hint.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.aoy),
                                    (String) extra));
                            toast.setView(view);
                            // Both branches inflate the same layout and centre it with no offset;
                            // only the text and the selected state differ.
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else {
                            Toast toast = new Toast(Profile24XYPHProfileServiceRouter.getContext());
                            View view = LayoutInflater.from(Profile24XYPHProfileServiceRouter.getContext())
                                    .inflate(R.layout.wx, null);
                            TextView hint = (TextView) view.findViewById(R.id.b8z);
                            hint.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ap3));
                            toast.setView(view);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }

            case 1024: {
                msg = new EventDispatcher2.Message2(-532);
                if (statusCode == 200) {
                    // This toast appears on any 200 status, whether or not the body then passes
                    // isMissingNested.
                    ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(), R.string.apq);
                    try {
                        if (JsonFieldReader.isMissingNested(new JSONObject(body))) {
                            msg.sticky = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    msg.offline = true;
                }
                msg.attachment = extra;
                EventDispatcher2.getInstance().post3(msg);
                break;
            }

            case 1025: {
                // Unboxed before the status check, so a null extra throws here even for a failed
                // request, and no listener is then called.
                int id = (Integer) extra;
                boolean flag;

                if (statusCode == 200) {
                    try {
                        // true only when readString returns an empty or null string; a parse
                        // exception counts as false.
                        flag = TextUtils.isEmpty(JsonFieldReader.readString(new JSONObject(body)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        flag = false;
                    }
                } else {
                    flag = false;
                }
                entryIndex = 0;
                while (entryIndex < listeners.size()) {
                    listeners.get(entryIndex).onCountLoaded(flag, id);
                    entryIndex++;
                }
                break;
            }

            case 1026: {
                if (statusCode == 200) {
                    try {
                        TextUtils.isEmpty(JsonFieldReader.readString(new JSONObject(body)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }

            case 1027: {
                // Posts -605 following the same flag rules as the other single-message cases.
                msg = new EventDispatcher2.Message2(-605);
                if (statusCode == 200) {
                    try {
                        if (JsonFieldReader.isMissingNested(new JSONObject(body))) {
                            msg.sticky = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    msg.offline = true;
                }
                msg.attachment = extra;
                EventDispatcher2.getInstance().post3(msg);
                break;
            }

            case 1030: {
                msg = new EventDispatcher2.Message2(-609);
                if (statusCode == 200) {
                    try {
                        if (JsonFieldReader.isMissingNested(new JSONObject(body))) {
                            msg.sticky = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    msg.offline = true;
                }
                msg.attachment = extra;
                EventDispatcher2.getInstance().post3(msg);
                break;
            }

            // Codes without a case here are dropped with no message and no listener call.
            default:
                break;
        }
    }

    /**
     * Called directly inside dispatchResponse, on whatever thread delivered onResponse.
     */
    public interface Listener {

        /**
         * From case 1025: success tracks an empty readString, and count receives the extra given
         * to send, which requestCheckEmpty sets to its page.
         */
        void onCountLoaded(boolean success, int count);

        /**
         * From case 1012: boardInfo is null whenever success is false, and page is that request's
         * extra.
         */
        void onInfoLoaded(boolean success, ServerConfig3 boardInfo, int page);

        /**
         * From case 1021: totalCount is read before the entries, so it can be non-zero while
         * success is false.
         */
        void onListLoaded(boolean success, int totalCount, List<UserProfile2> list, int page);


    }

    /**
     * An empty type; loadGroupConfig casts any non-null Receiver to GroupConfigCallback, so an
     * implementation has to implement both.
     */
    public interface Receiver {
    }

    /**
     * Sets the room's seat mode (0 free seats), and with updateRoomSetting the room state the
     * settings dialog toggles. Their actions are hidden like follow's, so they go out empty too.
     */
    public void updateSeatMode(int roomId, int mode) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams("");
        params.put("roomId", roomId);
        // mode goes under its own key next to roomId; nothing here checks its range before
        // sending.
        params.put("mode", mode);
        HttpClient.request(params);
    }

    public void updateRoomSetting(int roomId, int state) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams("");
        params.put("roomId", roomId);
        // state is sent as given, with no check of its value.
        params.put("state", state);
        HttpClient.request(params);
    }
}
