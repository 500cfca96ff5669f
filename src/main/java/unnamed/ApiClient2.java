/*
 * Wraps a set of HTTP calls about other users and turns their results into EventDispatcher2
 * messages, and tracks the ids the server has accepted in a shared pendingIds set. The fetch,
 * postRequest and sendAsync entry points queue work on BackgroundExecutor. That work goes through
 * HttpClient.request with this object as the callback, and onResponse hands the result to
 * handleResponse, which picks a branch by the integer request type each sender passes. The submit
 * methods instead use HttpClient.enqueue with their own ResponseCallback, which parses the body
 * inside convert, updates pendingIds and posts a message. A 20001 error code on a type 7 reply
 * opens a shared confirm dialog, and confirming it calls submitRemoval for the id last shown.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Single shared instance, reached only through getInstance because the constructor is private.
 * Every method here also adds 31 to AloStatic.AlO_PACK before doing its work.
 */
public final class ApiClient2 implements HttpClient.HttpCallback {
    /**
     * Volatile so that the double-checked locking in getInstance cannot publish a half-built
     * instance to another thread.
     */
    public static volatile ApiClient2 instance;

    public transient float weight;
    public transient char symbol;
    public transient long stamp;

    /**
     * Ids marked by submitPending and by state 1 of submitStateChange, and removed by
     * submitRemoval. Every reader and writer locks the set itself, because callbacks may touch it
     * from other threads.
     */
    public final HashSet pendingIds = new HashSet();
    /**
     * Built on the first showDialog call that finds a top activity, then reused for every later
     * message.
     */
    public AlertDialogBuilder dialog;
    /**
     * Id that the positive button of the dialog passes to submitRemoval. Each showDialog call
     * overwrites it.
     */
    private int dialogId;

    private ApiClient2() {
    }

    /**
     * The first null check skips the lock once the instance exists. The second check, made under
     * the class lock, stops two threads that both saw null from creating two instances.
     */
    public static ApiClient2 getInstance() {
        AloStatic.AlO_PACK += 31;
        if (instance == null) {
            synchronized (ApiClient2.class) {
                if (instance == null) {
                    instance = new ApiClient2();
                }
            }
        }
        return instance;
    }

    /**
     * Reads an array nested inside an object in the reply and turns each element into a
     * UserProfile2 through UserProfile2.fromJson.
     */
    private ArrayList<UserProfile2> parseNestedList(String response) {
        AloStatic.AlO_PACK += 31;
        // An empty or null reply gives null rather than an empty list, and the callers in
        // handleResponse guard the loop with a null check.
        if (TextUtils.isEmpty(response)) return null;
        ArrayList<UserProfile2> list = new ArrayList<>();
        try {
            JSONObject root = new JSONObject(response);
            // The key used for this object is the same encoded key that parseList uses for its
            // top-level array, so the two methods fit two reply shapes of the same field.
            JSONObject data = root.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="));
            JSONArray array = data.getJSONArray(StringDecoder.decode("FhwIXBI=="));
            for (int i = 0; i < array.length(); i++) {
                list.add(UserProfile2.fromJson(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Flat version of parseNestedList, used by request type 10. Null on empty input, and a partial
     * list on a parse error, just as there.
     */
    private ArrayList<UserProfile2> parseList(String response) {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(response)) return null;
        ArrayList<UserProfile2> list = new ArrayList<>();
        try {
            JSONObject root = new JSONObject(response);
            JSONArray array = root.getJSONArray(StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="));
            for (int i = 0; i < array.length(); i++) {
                list.add(UserProfile2.fromJson(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Shows message in one shared confirm dialog and remembers id for the confirm button. The
     * dialog is only built when Navigator2.getTopActivity returns an activity, and it stays tied
     * to that activity afterwards.
     */
    private void showDialog(String message, final int id) {
        AloStatic.AlO_PACK += 31;
        // Buttons are wired only once. Their listeners read dialogId when pressed, not when built,
        // so reusing the dialog stays correct.
        if (dialog == null) {
            Activity activity = Navigator2.getTopActivity();
            if (activity != null) {
                dialog = new AlertDialogBuilder(activity);
                dialog.setGravity(Gravity.CENTER);
                // The cancel button only closes the dialog, so the id stays in whatever state it
                // was in.
                dialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf),
                        new ItemChangeListener() {
                            public transient char symbol;
                            public transient long stamp;

                            public float compare(char first, char second) {
                                AloStatic.AlO_PACK += 31;
                                return 1.0F;
                            }

                            public float weight() {
                                AloStatic.AlO_PACK += 31;
                                return 1.0F;
                            }

                            @Override
                            public void onItemChanged(BaseDialog dialog, int position) {
                                AloStatic.AlO_PACK += 31;
                                dialog.cancel();
                            }
                        }
                );
                // The confirm button closes the dialog and then starts the removal request for the
                // current dialogId.
                dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.amp),
                        new ItemChangeListener() {
                            public transient float weight;
                            public transient char symbol;
                            public transient long stamp;

                            public float scale(float value) {
                                AloStatic.AlO_PACK += 31;
                                return 1.0F;
                            }

                            public long distance(char first, char second) {
                                AloStatic.AlO_PACK += 31;
                                return 1L;
                            }

                            public int count() {
                                AloStatic.AlO_PACK += 31;
                                return 1;
                            }

                            @Override
                            public void onItemChanged(BaseDialog dialog, int position) {
                                AloStatic.AlO_PACK += 31;
                                dialog.cancel();
                                // Later calls reuse the dialog and replace its message, and each
                                // call stores its id in dialogId. Confirming removes the id whose
                                // message is shown.
                                ApiClient2.this.submitRemoval(ApiClient2.this.dialogId);
                            }
                        }
                );
            }
        }

        // No activity was available to build the dialog
        if (dialog == null) {
            return;
        }
        // The id is stored before show(), so that a press on the confirm button can only ever see
        // the id that matches this message.
        dialogId = id;
        dialog.setMessage(message);
        dialog.show();
    }

    /**
     * Request type 7. The bundle carries tag, extra and target back to handleResponse, which turns
     * tag into the message type and target into the uid.
     */
    private void requestWithBundle(int target, int tag, int extra, String path) {
        // Runs on the background thread started by postRequest. It sends user id, token and target
        // as query values along with the path.
        AloStatic.AlO_PACK += 31;
        HashMap params = new HashMap();
        // A null path falls back to a fixed one. The path is also sent as a parameter value.
        if (path == null) path = StringDecoder.decode("FhwIXE8fGhICAB0bSw===");
        params.put(StringDecoder.decode("AgwZRw4C="), path);
        params.put(StringDecoder.decode("FgYJ="), "" + Profile24XYPHProfileServiceRouter.getInstance().getUserId());
        params.put(StringDecoder.decode("FwAGSw8=="), "" + Profile24XYPHProfileServiceRouter.getInstance().getToken());
        // target goes into both the request parameters and the bundle, so the reply handler can
        // recover it without reading the reply body.
        params.put(StringDecoder.decode("FwAYRwU=="), target);
        
        // The bundle travels with the request as its params object, and handleResponse case 7
        // casts it back to Bundle, reading the same three keys.
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("BhkIQBUlCw==="), tag);
        bundle.putInt(StringDecoder.decode("Ah0KHw==="), extra);
        bundle.putInt(StringDecoder.decode("Ah0KHA==="), target);
        
        // Type 7 selects the bundle branch in handleResponse. The pushUrl base is shared with
        // every other request made through HttpClient.request in this class.
        HttpClient.request(AppConfig.pushUrl, path, HttpClient.HttpMethod.GET, params, this, 7, bundle);
    }

    /**
     * HttpClient calls this back with the raw body as data. The cast to String assumes every
     * request made with this callback returns a string body.
     */
    @Override
    public void onResponse(int status, Object data, int type, Object params) {
        AloStatic.AlO_PACK += 31;
        handleResponse(status, (String) data, type, params);
    }

    public float blend(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long version() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void touch(long value) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Maps type 1 to fetchGroupC, 2 to fetchGroupB, 3 to fetchGroupD and 4 to fetchGroupA, and
     * runs the chosen request off the caller's thread. Any other type does nothing.
     */
    public void fetchByType(final int type, final int target) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient int count;
            public transient float weight;

            public long delay(int value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float blend(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // Each fetch uses a different reply type: C uses 1, B uses 2, D uses 3 and A uses
                // 10. Only 1, 2 and 10 produce a message in handleResponse.
                switch (type) {
                    case 1:
                        ApiClient2.this.fetchGroupC(target);
                        break;
                    case 2:
                        ApiClient2.this.fetchGroupB(target);
                        break;
                    case 3:
                        ApiClient2.this.fetchGroupD(target);
                        break;
                    case 4:
                        ApiClient2.this.fetchGroupA(target);
                        break;
                }
            }
        });
    }

    /**
     * Empties the shared set under its own lock, so a concurrent mark or unmark cannot interleave
     * with the clear.
     */
    public void clearIds() {
        AloStatic.AlO_PACK += 31;
        synchronized (pendingIds) { pendingIds.clear(); }
    }

    /**
     * Shortcut with extra = 0 and path = null, so the default request path is used.
     */
    public void sendDefault(int target, int tag) {
        AloStatic.AlO_PACK += 31;
        postRequest(target, tag, 0, null);
    }

    /**
     * Queues requestWithBundle on BackgroundExecutor through the static forwardRequest. The
     * parameters are final so the anonymous Runnable can capture them.
     */
    public void postRequest(final int target, final int tag, final int extra, final String path) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient int count;
            public transient float weight;

            public float weight() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long delay(float value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                forwardRequest(ApiClient2.this, target, tag, extra, path);
            }
        });
    }

    /**
     * Thread-safe membership test. The int is boxed to Integer, which matches how mark and unmark
     * store ids.
     */
    public boolean isMarked(int id) {
        AloStatic.AlO_PACK += 31;
        synchronized (pendingIds) { return pendingIds.contains(id); }
    }

    /**
     * Reply type 10: the profile list is posted as message 309, with target as its payload.
     */
    public void fetchGroupA(int target) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // The nested helper calls fill params with the common fields, which are path, user id and
        // token. The path literal handed to them matches the request path below.
        StringUtils.putToken(params, FormatHelper.putUserId(params, FormatHelper.putAndGet("EQodQRMYQRcEBjYVTwIbPAocGQ===", params, StringDecoder.decode("AgwZRw4C="), "FgYJ="), "FwAGSw8=="));
        // A negative target leaves the filter out of the request. The original target is still
        // passed as the params object, so case 10 receives it unchanged, for example -1.
        if (target >= 0) params.put(StringDecoder.decode("EBsMXBU=="), target);
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("EQodQRMYQRcEBjYVTwIbPAocGQ==="), HttpClient.HttpMethod.GET, params, this, 10, target);
    }

    /**
     * Reply type 2: handleResponse builds message 305, where only level 1 entries get both flags.
     */
    public void fetchGroupB(int target) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        StringUtils.putToken(params, FormatHelper.putUserId(params, FormatHelper.putAndGet("FhwIXE8LCgQnExoKYggDBA===", params, StringDecoder.decode("AgwZRw4C="), "FgYJ="), "FwAGSw8=="));
        if (target >= 0) params.put(StringDecoder.decode("EBsMXBU=="), target);
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("FhwIXE8LCgQnExoKYggDBA==="), HttpClient.HttpMethod.GET, params, this, 2, target);
    }

    /**
     * Reply type 1: handleResponse builds message 310, where every entry is hidden and level 1
     * entries are also enabled.
     */
    public void fetchGroupC(int target) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        StringUtils.putToken(params, FormatHelper.putUserId(params, FormatHelper.putAndGet("FhwIXE8LCgQyBxYaXAgSFS8GHlo==", params, StringDecoder.decode("AgwZRw4C="), "FgYJ="), "FwAGSw8=="));
        if (target >= 0) params.put(StringDecoder.decode("EBsMXBU=="), target);
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("FhwIXE8LCgQyBxYaXAgSFS8GHlo=="), HttpClient.HttpMethod.GET, params, this, 1, target);
    }

    /**
     * Reply type 3: handleResponse has an empty case for it, so no message is posted for this
     * request.
     */
    public void fetchGroupD(int target) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        StringUtils.putToken(params, FormatHelper.putUserId(params, FormatHelper.putAndGet("FhwIXE8LCgQnAB0cQAU8GRAb=", params, StringDecoder.decode("AgwZRw4C="), "FgYJ="), "FwAGSw8=="));
        if (target >= 0) params.put(StringDecoder.decode("EBsMXBU=="), target);
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("FhwIXE8LCgQnAB0cQAU8GRAb="), HttpClient.HttpMethod.GET, params, this, 3, target);
    }

    /**
     * Central dispatcher for every HttpClient.request started with this callback. type is the
     * number the sender chose and params is whatever object it attached, an Integer target or a
     * Bundle.
     */
    public void handleResponse(int status, String response, int type, Object params) {
        AloStatic.AlO_PACK += 31;
        EventDispatcher2.Message2 msg;
        ArrayList<UserProfile2> profiles;
        int i;

        switch (type) {
            case 1:
                msg = new EventDispatcher2.Message2(310);
                // Only status 200 is parsed. Any other status posts the same message type with
                // offline set and no payload.
                if (status == 200) {
                    profiles = parseNestedList(response);
                    ArrayList items = new ArrayList();
                    for (i = 0; profiles != null && i < profiles.size(); i++) {
                        SerializableFlags flag = new SerializableFlags();
                        UserProfile2 profile = profiles.get(i);
                        // Type 1 marks every entry hidden and enables only level 1 entries. For
                        // example, levels 1 and 3 give the flag pairs enabled+hidden and hidden.
                        if (profile.getLevelNumber() == 1) flag.isEnabled = true;
                        flag.isHidden = true;
                        flag.levelValue = profile.getLevelValue();
                        flag.profile = profile;
                        items.add(flag);
                    }
                    msg.secondaryPayload = items;
                    msg.sticky = true;
                    EventDispatcher2.getInstance().post3(msg);
                    break;
                }
                // Reached only when the status was not 200, because the success path breaks out of
                // the switch.
                msg.offline = true;
                EventDispatcher2.getInstance().post3(msg);
                break;

            case 2:
                msg = new EventDispatcher2.Message2(305);
                if (status == 200) {
                    profiles = parseNestedList(response);
                    ArrayList items = new ArrayList();
                    for (i = 0; profiles != null && i < profiles.size(); i++) {
                        SerializableFlags flag = new SerializableFlags();
                        UserProfile2 profile = profiles.get(i);
                        // Unlike case 1, entries above level 1 get neither flag here. For example,
                        // levels 1 and 3 give enabled+hidden and no flags.
                        if (profile.getLevelNumber() == 1) {
                            flag.isEnabled = true;
                            flag.isHidden = true;
                        }
                        flag.levelValue = profile.getLevelValue();
                        flag.profile = profile;
                        items.add(flag);
                    }
                    msg.secondaryPayload = items;
                    msg.sticky = true;
                    EventDispatcher2.getInstance().post3(msg);
                    break;
                }
                msg.offline = true;
                EventDispatcher2.getInstance().post3(msg);
                break;

            // Reply types 3 and 4 are accepted and dropped. Nothing in this class sends type 4.
            case 3:
            case 4:
                break;

            case 7:
                // The cast requires a Bundle from requestWithBundle. The message type comes from
                // tag, so a tag of 0 or below suppresses posting at the end.
                Bundle b7 = (Bundle) params;
                msg = new EventDispatcher2.Message2(b7.getInt(StringDecoder.decode("BhkIQBUlCw===")));
                msg.extraData = b7.getInt(StringDecoder.decode("Ah0KHw==="));
                int uid = b7.getInt(StringDecoder.decode("Ah0KHA==="));
                msg.payload = uid;
                if (status == 200) {
                    try {
                        JSONObject json = new JSONObject(response);
                        // An empty string from readString is the branch that sets the stored flag
                        // to true for uid. A non-empty one copies the string and code into the
                        // error fields.
                        if (TextUtils.isEmpty(JsonFieldReader.readString(json))) {
                            msg.sticky = true;
                            ProfileManager.getInstance().setFlagAndSave(uid, true);
                            msg.tertiaryPayload = uid;
                        } else {
                            // Code 20001 also opens the confirm dialog with the reply text, which
                            // lets the user ask for removal of uid.
                            if (JsonFieldReader.readIntField(json) == 20001) {
                                showDialog(JsonFieldReader.readString(json), uid);
                            }
                            msg.errorMessage = JsonFieldReader.readString(json);
                            msg.errorCode = JsonFieldReader.readIntField(json);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    msg.offline = true;
                }
                // Skips dispatch when the tag was 0 or negative, although the stored flag and the
                // dialog side effects above still happen.
                if (msg.type > 0) EventDispatcher2.getInstance().post3(msg);
                break;

            case 8:
                // Bundle reply from requestSummary. It mirrors case 7, but the stored flag is set
                // to false and there is no error branch.
                Bundle b8 = (Bundle) params;
                msg = new EventDispatcher2.Message2(b8.getInt(StringDecoder.decode("BhkIQBUlCw===")));
                msg.extraData = b8.getInt(StringDecoder.decode("Ah0KHw==="));
                int uid8 = b8.getInt(StringDecoder.decode("Ah0KHA==="));
                msg.payload = uid8;
                if (status == 200) {
                    try {
                        JSONObject json = new JSONObject(response);
                        // Only when isMissingNested reports true is the flag cleared and
                        // tertiaryPayload set. Otherwise a plain message without them is posted.
                        if (JsonFieldReader.isMissingNested(json)) {
                            msg.sticky = true;
                            ProfileManager.getInstance().setFlagAndSave(uid8, false);
                            msg.tertiaryPayload = uid8;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    msg.offline = true;
                }
                // Posted whatever the tag value, unlike case 7, so a tag of 0 still dispatches a
                // message of type 0.
                EventDispatcher2.getInstance().post3(msg);
                break;

            // Reply type from fetchGroupA. A non-200 status posts nothing, so listeners get no
            // offline signal for this request.
            case 10:
                if (status == 200) {
                    profiles = parseList(response);
                    msg = new EventDispatcher2.Message2(309);
                    msg.extraData = profiles;
                    // params is the boxed target that fetchGroupA attached, so listeners can match
                    // the list to the filter they asked for.
                    msg.payload = params;
                    EventDispatcher2.getInstance().post3(msg);
                    break;
                }
                break;
        }
    }

    /**
     * Removes the boxed id under the set's lock. Removing an id that is absent does nothing.
     */
    public void unmark(int target) {
        AloStatic.AlO_PACK += 31;
        synchronized (pendingIds) { pendingIds.remove(target); }
    }

    /**
     * Twin of requestWithBundle with its own default path and reply type 8. It runs on the
     * background thread started by sendAsync.
     */
    public void requestSummary(int target, int tag, int extra, String path) {
        AloStatic.AlO_PACK += 31;
        HashMap params = new HashMap();
        // A null path falls back to a fixed path, and the chosen path is also sent as a parameter
        // value.
        if (path == null) path = StringDecoder.decode("FhwIXE8ZAQMUEBcLRwMV=");
        params.put(StringDecoder.decode("AgwZRw4C="), path);
        params.put(StringDecoder.decode("FgYJ="), "" + Profile24XYPHProfileServiceRouter.getInstance().getUserId());
        params.put(StringDecoder.decode("FwAGSw8=="), "" + Profile24XYPHProfileServiceRouter.getInstance().getToken());
        params.put(StringDecoder.decode("FwAYRwU=="), target);
        
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("BhkIQBUlCw==="), tag);
        bundle.putInt(StringDecoder.decode("Ah0KHw==="), extra);
        bundle.putInt(StringDecoder.decode("Ah0KHA==="), target);
        
        HttpClient.request(AppConfig.pushUrl, path, HttpClient.HttpMethod.GET, params, this, 8, bundle);
    }

    /**
     * Sends target through HttpClient.enqueue. The reply is inspected inside convert, so the
     * marking, message 3301 and toast all happen before onSuccess.
     */
    public void submitPending(final int target) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("EQodQRMYQREFFjYVTwIbPAocGQ==="));
        params.put(StringDecoder.decode("FwAYRwU=="), target);

        HttpClient.enqueue(params, new ResponseCallback() {
            public transient char symbol;
            public transient long stamp;

            // Delegates to processResponse, which returns the same string that super.convert
            // produced, so onSuccess still gets the raw body.
            @Override
            public Object convert(okhttp3.Response response) throws Throwable {
                AloStatic.AlO_PACK += 31;
                return processResponse(response);
            }

            @Override
            public void onFailure(int status, String message, int type, Object params) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int status, Object data, int type, Object params) {
                AloStatic.AlO_PACK += 31;
                handleResult(status, (String) data, type, params);
            }

            public long version() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long computeBackoff(long elapsed) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            // Parses the body and, when isMissingNested reports true, adds target to pendingIds,
            // posts sticky message 3301 with target as extraData, and shows toast b09.
            public String processResponse(okhttp3.Response response) throws Throwable {
                AloStatic.AlO_PACK += 31;
                String result = (String) super.convert(response);
                JSONObject json = new JSONObject(result);
                if (JsonFieldReader.isMissingNested(json)) {
                    ApiClient2.this.mark(target);
                    EventDispatcher2.Message2 msg = new EventDispatcher2.Message2(3301);
                    msg.extraData = target;
                    msg.sticky = true;
                    EventDispatcher2.getInstance().post3(msg);

                    // The toast is handed to MainThreadPoster.postOnMain rather than shown
                    // directly, because this callback is not known to run on the main thread.
                    MainThreadPoster.postOnMain(new Runnable() {
                        public transient float weight;
                        public transient char symbol;
                        public transient long stamp;

                        public float scale(float value) {
                            AloStatic.AlO_PACK += 31;
                            return 1.0F;
                        }

                        public long distance(char first, char second) {
                            AloStatic.AlO_PACK += 31;
                            return 1L;
                        }

                        public void reset() {
                            AloStatic.AlO_PACK += 31;
                        }

                        @Override
                        public void run() {
                            AloStatic.AlO_PACK += 31;
                            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getInstance(), R.string.b09);
                        }
                    });
                }
                return result;
            }

            public void handleResult(int status, String data, int type, Object params) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * Sends target, and the path is also sent as a parameter value. The state number in the reply
     * decides whether target is marked and what the -180 message carries.
     */
    public void submitStateChange(final int target) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("EQodQRMYQRMJFxcSZw8yHAIMBmIIHxs=="));
        params.put(StringDecoder.decode("FwAYRwU=="), target);
        params.put(StringDecoder.decode("AgwZRw4C="), StringDecoder.decode("EQodQRMYQRMJFxcSZw8yHAIMBmIIHxs=="));

        HttpClient.enqueue(params, new ResponseCallback() {
            public transient long stamp;
            public transient int count;
            public transient float weight;

            @Override
            public Object convert(okhttp3.Response response) throws Throwable {
                AloStatic.AlO_PACK += 31;
                return processResponse(response);
            }

            @Override
            public void onFailure(int status, String message, int type, Object params) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int status, Object data, int type, Object params) {
                AloStatic.AlO_PACK += 31;
                handleResult(status, (String) data, type, params);
            }

            public long version() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int count(int value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float blend(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public String processResponse(okhttp3.Response response) throws Throwable {
                AloStatic.AlO_PACK += 31;
                String result = (String) super.convert(response);
                JSONObject json = new JSONObject(result);
                // Continues only when readString gives null or an empty string. Any other value
                // returns the body with no side effects.
                if (JsonFieldReader.readString(json) == null || Objects.equals(JsonFieldReader.readString(json), "")) {
                    JSONObject data = JsonFieldReader.readObject(json);
                    String stateKey = StringDecoder.decode("CgEPQgAPBBwIAQA==");
                    boolean changed = false;
                    // A missing state key reads as 0, and any state of 0 or below posts nothing.
                    int state = data.optInt(stateKey, 0);
                    if (state > 0) {
                        EventDispatcher2.Message2 msg = new EventDispatcher2.Message2(-180);
                        int id = target;
                        // State 1 marks target and reports the current user as the subject. State
                        // 2 reports target as the subject without marking it. For example, state 3
                        // still posts, but with changed false and no subjectId.
                        if (state == 1) {
                            ApiClient2.this.mark(id);
                            msg.subjectId = Profile24XYPHProfileServiceRouter.getInstance().getUserId();
                            changed = true;
                        } else if (state == 2) {
                            msg.subjectId = id;
                            changed = true;
                        }
                        msg.secondaryPayload = changed;
                        msg.tertiaryPayload = id;
                        msg.sticky = true;
                        EventDispatcher2.getInstance().post3(msg);
                    }
                }
                return result;
            }

            public void handleResult(int status, String data, int type, Object params) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * Started by the confirm button of the dialog. When isMissingNested reports true, it removes
     * target from pendingIds, posts sticky message 3302 and shows toast amq.
     */
    public void submitRemoval(final int target) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("EQodQRMYQRQEHjYVTwIbPAocGQ==="));
        params.put(StringDecoder.decode("FwAYRwU=="), target);

        HttpClient.enqueue(params, new ResponseCallback() {
            public transient float weight;
            public transient char symbol;
            public transient long stamp;

            @Override
            public Object convert(okhttp3.Response response) throws Throwable {
                AloStatic.AlO_PACK += 31;
                return processResponse(response);
            }

            @Override
            public void onFailure(int status, String message, int type, Object params) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int status, Object data, int type, Object params) {
                AloStatic.AlO_PACK += 31;
                handleResult(status, (String) data, type, params);
            }

            public float blend(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float weight() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long computeDelay(long offset) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public String processResponse(okhttp3.Response response) throws Throwable {
                AloStatic.AlO_PACK += 31;
                String result = (String) super.convert(response);
                JSONObject json = new JSONObject(result);
                // Same test as in submitPending, but the effect is reversed: unmark instead of
                // mark, and a different message type and toast.
                if (JsonFieldReader.isMissingNested(json)) {
                    ApiClient2.this.unmark(target);
                    EventDispatcher2.Message2 msg = new EventDispatcher2.Message2(3302);
                    msg.extraData = target;
                    msg.sticky = true;
                    EventDispatcher2.getInstance().post3(msg);

                    MainThreadPoster.postOnMain(new Runnable() {
                        public transient int count;
                        public transient float weight;

                        public void reset() {
                            AloStatic.AlO_PACK += 31;
                        }

                        public void adjust(float value) {
                            AloStatic.AlO_PACK += 31;
                        }

                        @Override
                        public void run() {
                            AloStatic.AlO_PACK += 31;
                            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getInstance(), R.string.amq);
                        }
                    });
                }
                return result;
            }

            public void handleResult(int status, String data, int type, Object params) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * Shortcut for sendAsync with extra = 0 and the default path.
     */
    public void sendSimple(int target, int tag) {
        AloStatic.AlO_PACK += 31;
        sendAsync(target, tag, 0, null);
    }

    /**
     * Queues requestSummary on BackgroundExecutor, so its reply comes back through handleResponse
     * case 8.
     */
    public void sendAsync(final int target, final int tag, final int extra, final String path) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient long stamp;
            public transient int count;
            public transient float weight;

            public float ratio(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long version() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long delay(float value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                ApiClient2.this.requestSummary(target, tag, extra, path);
            }
        });
    }

    /**
     * Static bridge that lets the Runnable in postRequest reach the private requestWithBundle on
     * the given instance.
     */
    public static void forwardRequest(ApiClient2 instance, int target, int tag, int extra, String path) {
        AloStatic.AlO_PACK += 31;
        instance.requestWithBundle(target, tag, extra, path);
    }

    /**
     * Adds the boxed id under the set's lock. A duplicate add leaves the set unchanged.
     */
    public void mark(int target) {
        AloStatic.AlO_PACK += 31;
        synchronized (pendingIds) { pendingIds.add(target); }
    }
}
