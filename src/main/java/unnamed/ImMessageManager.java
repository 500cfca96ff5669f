/*
 * Bridges the app to an instant-messaging SDK: one shared instance logs in, listens for new and
 * revoked messages, and sends or stores custom messages. In those messages the description JSON
 * holds an integer type and the data bytes hold a UTF-8 JSON payload. Received messages go to a
 * background executor, and handleIncomingMessage turns each one into a ChatMessageItem summary
 * plus side effects for its type, such as local-storage inserts, dialogs, events and database
 * writes, before posting it onward on the main thread. The singleton's fields hold the login
 * state, the last credentials, the joined group id and the listener list. The push token and the
 * group join need a finished login, so they run from its success callback. A failed login either
 * requests a new signature over HTTP, which calls login again, or schedules a replay of the stored
 * credentials on a main-looper handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.ImageElement;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Collections;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity;

/**
 * The single instance from getInstance is registered with the SDK message manager as the advanced
 * message listener by login and removed by logout. While it is registered, the SDK calls
 * onRecvNewMessage and onRecvMessageRevoked on it.
 */
public final class ImMessageManager extends V2TIMAdvancedMsgListener {

    /**
     * Both tag fields decode the same string. The instance field is read through getTag by the
     * anonymous login, logout and push callbacks, while the static TAG serves the group callbacks
     * and handleCustomElems.
     */
    public final String logTag = StringDecoder.decode("KgI4WggA=");
    public static final String TAG = StringDecoder.decode("KgI4WggA=");

    /**
     * Volatile so that the double-checked locking in getInstance hands a fully constructed object
     * to threads that skip the synchronized block.
     */
    public static volatile ImMessageManager instance = null;
    /**
     * Filled lazily by the first getInternalMessage call and reused after that. It is shared by
     * all callers without a lock, so concurrent first calls may each look the method up, and the
     * last assignment is kept.
     */
    public static Method cachedMessageGetter = null;

    public transient float padFloat;
    public transient char padChar;
    public transient long padLong;

    /**
     * Registered listeners in insertion order. addListener rejects null and duplicates,
     * notifyListeners walks the list, handleIncomingMessage reads its size for the unread bump,
     * and a successful logout empties it. The list is not synchronized, and a change made while
     * notifyListeners is iterating would throw ConcurrentModificationException.
     */
    public final ArrayList<MessageListener> listeners = new ArrayList<>();
    /**
     * True only from a successful SDK login until the next login error, successful logout,
     * connection failure, expired signature or setLoggedIn(false).
     */
    public boolean loggedIn = false;
    /**
     * Id of the joined group; the empty string means none. quitCurrentGroup resets it,
     * updateGroupId replaces it, and joinGroup2 skips the join while it is empty.
     */
    public String groupId = "";
    /**
     * Set before the SDK login call and cleared in both of its callbacks and in logout. Together
     * with loginUid, it makes a second login for the same account return early while one is
     * pending.
     */
    public boolean loginInProgress = false;
    /**
     * App uid captured when the last login started. The guard in login compares it to the current
     * uid, so a login for a different account goes through even while an earlier one is still
     * pending.
     */
    public int loginUid;
    /**
     * Credentials of the last login that passed the guard. Delayed retries replay this pair, so a
     * retry does not pick up a freshly requested signature unless requestSignature's login already
     * stored it.
     */
    public String userId;
    public String userSig;
    /**
     * Sender id that onRecvNewMessage checks for one-to-one messages: a match goes through
     * postC2CMessage, and any other one-to-one sender goes through postGroupMessage.
     */
    public static final String systemSenderId = StringDecoder.decode("WlZUFw===");
    /**
     * Backs getLastMessage and the handling of revoked messages in onRecvMessageRevoked.
     */
    public final MessageCache messageCache = new MessageCache();

    // Retries the login with the last credentials
    public final Handler retryHandler = new Handler(Looper.getMainLooper()) {
        public transient char padChar;
        public transient long padLong;

        public void bumpPack(char value) {
            AloStatic.AlO_PACK += 31;
        }

        public float bumpPack(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        // Bound to the main looper, so it runs on the main thread. The message's what field and
        // contents are ignored: each delayed message queued by a login error or by
        // requestSignature ends here. The replay still passes through login's in-progress and
        // session-state guards, so it can return without any SDK call.
        @Override
        public void handleMessage(Message msg) {
            AloStatic.AlO_PACK += 31;
            super.handleMessage(msg);
            ImMessageManager.this.login(getUserId(ImMessageManager.this), getUserSig(ImMessageManager.this));
        }
    };

    /**
     * Lazily creates the single instance. The outer null check skips locking once the instance
     * exists; the inner check, made under the class lock, keeps two threads that both saw null
     * from creating two objects.
     */
    public static ImMessageManager getInstance() {
        AloStatic.AlO_PACK += 31;
        if (instance == null) {
            synchronized (ImMessageManager.class) {
                if (instance == null) {
                    instance = new ImMessageManager();
                }
            }
        }
        return instance;
    }

    // Reads the SDK's internal message behind a V2TIMMessage by reflection
    public static com.tencent.imsdk.message.Message getInternalMessage(V2TIMMessage v2TIMMessage) {
        AloStatic.AlO_PACK += 31;
        com.tencent.imsdk.message.Message message = null;
        try {
            // Looked up once by name with no parameter types and cached. When the lookup or the
            // later call throws, the exception is only printed and null is returned, so callers
            // must be ready for a null internal message.
            if (cachedMessageGetter == null) {
                cachedMessageGetter = ReflectUtils.getDeclaredMethodAccessible(V2TIMMessage.class, StringDecoder.decode("BAoZYwQfHBEGFw==="), new Class[0]);
            }

            cachedMessageGetter.setAccessible(true);
            // The cast expects the SDK's internal message class; a mismatch throws inside the try
            // and also yields null.
            message = (com.tencent.imsdk.message.Message) cachedMessageGetter.invoke(v2TIMMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Lets code outside this class pass a message batch and its flag to the private
     * notifyListeners.
     */
    public static void notifyListenersOf(final ImMessageManager instance, final List<V2TIMMessage> v2TIMMessages, final boolean z) {
        instance.notifyListeners(v2TIMMessages, z);
    }

    /**
     * Lets code outside this class run the full per-type handling of handleIncomingMessage on one
     * message.
     */
    public static void dispatchReceivedMessage(final ImMessageManager instance, final V2TIMMessage v2TIMMessage) {
        instance.handleIncomingMessage(v2TIMMessage);
    }

    /**
     * Lets code outside this class run handleCustomElems, the floating-screen pass over a
     * message's chained custom elements.
     */
    public static void dispatchCustomData(final ImMessageManager instance, final V2TIMMessage v2TIMMessage) {
        instance.handleCustomElems(v2TIMMessage);
    }

    /**
     * Read by the retry handler to replay the last login; it returns null before any login has
     * passed the guard.
     */
    public static String getUserId(final ImMessageManager instance) {
        AloStatic.AlO_PACK += 31;
        return instance.userId;
    }

    /**
     * Pairs with getUserId for the replayed login.
     */
    public static String getUserSig(final ImMessageManager instance) {
        AloStatic.AlO_PACK += 31;
        return instance.userSig;
    }

    /**
     * The anonymous callbacks below use this for their log lines.
     */
    public static String getTag(final ImMessageManager instance) {
        AloStatic.AlO_PACK += 31;
        return instance.logTag;
    }

    /**
     * Lets the login and signature callbacks cancel pending retries on success or queue a delayed
     * one on failure.
     */
    public static Handler getRetryHandler(final ImMessageManager instance) {
        AloStatic.AlO_PACK += 31;
        return instance.retryHandler;
    }

    /**
     * Returns the value it stores, like an assignment expression; the login callbacks call it to
     * clear the pending flag.
     */
    public static boolean setLoginInProgress(final ImMessageManager instance, final boolean loginInProgress) {
        AloStatic.AlO_PACK += 31;
        instance.loginInProgress = loginInProgress;
        return loginInProgress;
    }

    /**
     * Returns the live list, not a copy, so the logout success callback can clear it through this.
     */
    public static ArrayList<MessageListener> getListeners(final ImMessageManager instance) {
        AloStatic.AlO_PACK += 31;
        return instance.listeners;
    }

    /**
     * Schedules a one-time note per sender on the main thread. A stored flag keyed by sender id is
     * read, and only when it is 0 is it set to 1 and the message's local custom data filled with a
     * string formatted from the two numbers. Later messages from the same sender leave their local
     * data untouched. Any exception inside the runnable is printed and swallowed.
     */
    private void markLocalCustomData(final V2TIMMessage v2TIMMessage, final int firstValue, final int secondValue, final int senderId) {
        AloStatic.AlO_PACK += 31;
        MainThreadPoster.postOnMain(new Runnable() {
            public transient int padInt;
            public transient float padFloat;

            public void bumpPack(int first, int second) {
                AloStatic.AlO_PACK += 31;
            }

            public void bumpPack() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                try {
                    // The key is a fixed prefix followed by the sender id. For example, sender
                    // 12345 gives the prefix plus "12345", so each sender has its own flag.
                    String key = StringDecoder.decode("AQoySAgeHAQ+ExcaQRIE=") + senderId;
                    final int shown = ConversationManager.getInstance().getInt(key, 0);
                    // The read and the write both run inside main-thread runnables, so two posts
                    // from this method for the same sender cannot both read 0.
                    if (shown == 0) {
                        ConversationManager.getInstance().putInt(key, 1);
                        // R.string.em is used when a current profile exists and its accountType is
                        // not 1; a null profile or accountType 1 selects R.string.el. For example,
                        // accountType 2 gives em, formatted with firstValue and then secondValue.
                        int resId = ProfileManager.getInstance().getCurrentOrDefault() != null
                                && ProfileManager.getInstance().getCurrentOrDefault().accountType != 1 ? R.string.em : R.string.el;
                        v2TIMMessage.setLocalCustomData(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(resId), firstValue, secondValue));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Calls each listener in registration order with the same list and flag. Adding or removing a
     * listener from inside one of these callbacks would change the list mid-loop, so registration
     * changes must happen outside it.
     */
    private void notifyListeners(List<V2TIMMessage> list, boolean z) {
        AloStatic.AlO_PACK += 31;
        for (MessageListener listener : listeners) {
            listener.onMessagesReceived(list, z);
        }
    }

    /**
     * Builds a ChatMessageItem summary for one received message and runs the side effects of its
     * kind. Text, image and sound messages fill the summary directly. Custom messages are
     * dispatched on the integer type in their description JSON. A summary is registered only when
     * a branch set a nonzero senderId, and the message is then posted to the main thread with the
     * flag b.
     */
    private void handleIncomingMessage(V2TIMMessage v2TIMMessage) {
        AloStatic.AlO_PACK += 31;
        ChatMessageItem chatData = new ChatMessageItem();
        // Starts from the SDK timestamp. The 800–802 branch multiplies it by 1000 for its event,
        // case 5 of type 200 copies it unchanged, and type 1004 may replace it from its data.
        chatData.timestamp = v2TIMMessage.getTimestamp();
        com.tencent.imsdk.message.Message internalMessage = getInternalMessage(v2TIMMessage);
        List<MessageBaseElement> messageBaseElements = internalMessage.getMessageBaseElements();
        // Only messages with more than one element whose local custom int is still 0 are scanned.
        // The first CustomElement found, for example the second element of a text-plus-custom
        // message, supplies the two numbers for markLocalCustomData; a missing key counts as 0.
        if (messageBaseElements.size() > 1 && v2TIMMessage.getLocalCustomInt() == 0) {
            CustomElement customElement = null;
            for (int i = 0; i < messageBaseElements.size(); i++) {
                if (messageBaseElements.get(i) instanceof CustomElement) {
                    customElement = (CustomElement) messageBaseElements.get(i);
                    break;
                }
            }
            if (customElement != null) {
                try {
                    // The element's bytes are read as UTF-8 JSON. A parse error, or a non-numeric
                    // sender in Integer.parseInt, is printed and only the note is skipped; the
                    // rest of the handling continues.
                    JSONObject jsonObject = new JSONObject(new String(customElement.getData(), StandardCharsets.UTF_8));
                    markLocalCustomData(v2TIMMessage,
                            jsonObject.has(StringDecoder.decode("AA4fSj4GCgcEHg===")) ? jsonObject.getInt(StringDecoder.decode("AA4fSj4GCgcEHg===")) : 0,
                            jsonObject.has(StringDecoder.decode("AAAEQBIzBRUWFxg==")) ? jsonObject.getInt(StringDecoder.decode("AAAEQBIzBRUWFxg==")) : 0,
                            Integer.parseInt(v2TIMMessage.getSender())
                    );
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Messages from this one fixed sender id have their one-to-one conversation marked read at
        // once. The null callback means the outcome is not checked.
        if (v2TIMMessage.getSender().equals(StringDecoder.decode("Ul9dHlE=="))) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(StringDecoder.decode("Ul9dHlE=="), null);
        }

        // Passed on with the message to the listeners; false for types that are only handled here
        boolean b = true;
        try {
            // With no custom element, the summary shows the text, a fixed image label or a fixed
            // sound label; any other element kind leaves content unset. Integer.valueOf throws on
            // a non-numeric sender, which the outer catch logs, leaving senderId 0 so no summary
            // is registered.
            if (v2TIMMessage.getCustomElem() == null) {
                chatData.senderId = Integer.valueOf(v2TIMMessage.getSender());
                if (v2TIMMessage.getTextElem() != null) {
                    chatData.content = v2TIMMessage.getTextElem().getText();
                } else if (v2TIMMessage.getImageElem() != null) {
                    // Image messages also record tracking event 586 and show a fixed string in
                    // place of the picture.
                    EventTracker.track(586);
                    chatData.content = Profile24XYPHProfileServiceRouter.getString(R.string.a9p);
                } else if (v2TIMMessage.getSoundElem() != null) {
                    chatData.content = Profile24XYPHProfileServiceRouter.getString(R.string.a9r);
                }
                // Saves a ProfileData record for the sender with saveOrUpdate. The sender id goes
                // into level, the message id into nickname, gold is 0, and rank is 1 for a sound
                // message and 0 otherwise.
                ProfileData profileData = new ProfileData();
                profileData.level = Integer.valueOf(v2TIMMessage.getSender());
                profileData.gold = 0;
                profileData.nickname = v2TIMMessage.getMsgID();
                profileData.rank = v2TIMMessage.getSoundElem() != null ? 1 : 0;
                ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.get()).saveOrUpdate(profileData);
            } else {
                // The description must be JSON with an integer type under the key decoded below.
                // Otherwise getInt throws, the outer catch logs it, no summary is built and b
                // stays true.
                JSONObject description = new JSONObject(v2TIMMessage.getCustomElem().getDescription());
                int type = description.getInt(StringDecoder.decode("FxYdSw==="));
                // Type 1840 shows the text field of the data as the summary, attributed to the
                // message sender.
                if (type == 1840) {
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    data.optString(StringDecoder.decode("BR0CQy8FDBs=="));
                    data.optString(StringDecoder.decode("BR0CQzQFCw==="));
                    String text = data.optString(StringDecoder.decode("DhwK="));
                    data.optInt(StringDecoder.decode("BAYJ="));
                    chatData.senderId = Integer.parseInt(v2TIMMessage.getSender());
                    chatData.content = text;
                    chatData.timestamp = v2TIMMessage.getTimestamp();
                } else if (type == 1830 || type == 1831) {
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));

                    String firstText = data.optString(StringDecoder.decode("BR0CQy8FDBs=="));
                    String secondText = data.optString(StringDecoder.decode("BR0CQzQFCw==="));

                    chatData.senderId = Integer.parseInt(v2TIMMessage.getSender());
                    chatData.code = 3000;
                    chatData.content = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(type == 1830 ? R.string.ay6 : R.string.b0d), firstText, secondText);
                    chatData.timestamp = v2TIMMessage.getTimestamp();
                } else if (type == 1821) {
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    int value = data.optInt(StringDecoder.decode("EAE=="));
                    JSONArray array = data.optJSONArray(StringDecoder.decode("Fh0BXQ==="));
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        list.add((String) array.get(i));
                    }
                    if (list.size() > 0) {
                        new GroupInviteTask(value, list).execute();
                    }
                } else if (type == 1820) {
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    int value = data.optInt(StringDecoder.decode("EAE=="));
                    JSONArray array = data.optJSONArray(StringDecoder.decode("Fh0BXQ==="));
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        list.add((String) array.get(i));
                    }
                    if (list.size() > 0) {
                        new RetryTask(value, list).execute();
                    }
                } else if (type == 1801) {
                    // Type 1801 shows a dialog on the top activity. If that activity is not a
                    // UIBaseSetPswRichViewControllerActivity, the cast throws and the outer catch
                    // logs it.
                    UIBaseSetPswRichViewControllerActivity activity = (UIBaseSetPswRichViewControllerActivity) Navigator2.getTopActivity();
                    DialogManager.show(activity, 2, Integer.MAX_VALUE, new BooleanLongFunction(this));
                } else if (type == 1810) {
                    // Type 1810 deserializes the data into NoticeInfo and passes it to a
                    // NoticeDialogFragment as a serializable argument before showing it on the top
                    // activity.
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    NoticeInfo noticeInfo = (NoticeInfo) JsonUtils.fromJson(data.toString(), NoticeInfo.class);
                    NoticeDialogFragment alertDialogFragment = new NoticeDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(NoticeDialogFragment.ARG_DATA, noticeInfo);
                    alertDialogFragment.setArguments(bundle);
                    alertDialogFragment.show(((UIBaseSetPswRichViewControllerActivity) Navigator2.getTopActivity()).getSupportFragmentManager(), "");
                } else if (type == 1800) {
                    // Type 1800 picks the UI by the dialog type field. Values 1–3 open
                    // TaskRewardDialog with the list and count, 4 opens an AlertDialogFragment,
                    // and 5 calls AnimatorTarget.showList. For 1–3 and 5, an empty or missing list
                    // shows nothing. Any other value shows nothing, but RoomState.setActive(true)
                    // still runs for every 1800 message that reaches it.
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    int dialogType = data.optInt(StringDecoder.decode("AQ4KehgcCg==="));
                    FeedResponse itemResponse = (FeedResponse) JsonUtils.fromJson(data.toString(), FeedResponse.class);
                    if (dialogType == 1 || dialogType == 2 || dialogType == 3) {
                        if (itemResponse != null && itemResponse.getList() != null && itemResponse.getList().size() > 0) {
                            TaskRewardDialog.newInstance(dialogType).showWithItems(((UIBaseSetPswRichViewControllerActivity) Navigator2.getTopActivity()).getSupportFragmentManager(), itemResponse.getList(), itemResponse.getCount());
                        }
                    } else if (dialogType == 4) {
                        new AlertDialogFragment().show(((UIBaseSetPswRichViewControllerActivity) Navigator2.getTopActivity()).getSupportFragmentManager().beginTransaction(), Profile24XYPHProfileServiceRouter.getString(R.string.u9), Profile24XYPHProfileServiceRouter.getString(R.string.hf), false, Profile24XYPHProfileServiceRouter.getString(R.string.xb), new ActivityRefreshListener(this));
                    } else if (dialogType == 5) {
                        if (itemResponse != null && itemResponse.getList() != null && itemResponse.getList().size() > 0) {
                            AnimatorTarget.showList(itemResponse.getList(), data.optBoolean(StringDecoder.decode("AgMBaQ4Y=")));
                        }
                    }
                    RoomState.setActive(true);
                } else if (type == 1600) {
                    // Type 1600 needs both fields, since getInt and getString throw when one is
                    // absent. The text is written into targetUid's local conversation through
                    // insertTextMessage; nothing is sent over the network.
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    int targetUid = data.getInt(StringDecoder.decode("FwAYRwU=="));
                    String text = data.getString(StringDecoder.decode("FwoVWg==="));
                    getInstance().insertTextMessage(targetUid, text, new ForwardSendCallback(this, targetUid, text));
                } else if (type == 1501) {
                    // Type 1501 only posts event -632.
                    EventDispatcher2.getInstance().post3(new EventDispatcher2.Message2(-632));
                } else if (type == 803) {
                    // Type 803 shows the text field, or R.string.avv when it is empty, attributed
                    // to the uid in the data, and sets kind to 1. It also stores the data locally
                    // as a custom message of type 803. The uid is both the conversation and the
                    // sender of that copy, so the copy appears to come from the peer.
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    int uid = data.optInt(StringDecoder.decode("FgYJ="));
                    String text = TextUtils.isEmpty(data.optString(StringDecoder.decode("DhwK="))) ? Profile24XYPHProfileServiceRouter.getString(R.string.avv) : data.optString(StringDecoder.decode("DhwK="));
                    chatData.senderId = uid;
                    chatData.content = text;
                    chatData.kind = 1;
                    JSONObject desc = new JSONObject();
                    desc.put(StringDecoder.decode("FxYdSw==="), 803);
                    V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(data.toString().getBytes(), desc.toString(), null);
                    V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(customMessage, uid + "", uid + "", new CustomDataCallback(this));
                } else if (type == 1403) {
                    // Type 1403 is what sendImageElement sends; the summary shows a fixed string.
                    chatData.senderId = Integer.parseInt(v2TIMMessage.getSender());
                    chatData.content = Profile24XYPHProfileServiceRouter.getString(R.string.aje);
                } else if (type == 1400) {
                    // Type 1400 reads subType with the same key the description uses for the type.
                    // When uid is nonzero, the two optional strings go into extraA and extraB, the
                    // summary text depends on subType, and a local copy is stored as type 1402 for
                    // subType 1 or 1401 otherwise. Whatever the uid, a nonempty message id in the
                    // data triggers findMessages for that id.
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    int subType = data.optInt(StringDecoder.decode("FxYdSw==="));
                    int uid = data.optInt(StringDecoder.decode("FgYJ="));
                    String firstText = data.optString(StringDecoder.decode("AhkMWgAe="));
                    String secondText = data.optString(StringDecoder.decode("DQYORQ==="));
                    String thirdText = data.optString(StringDecoder.decode("BAYLWi8NAhU=="));
                    if (uid != 0) {
                        if (!TextUtils.isEmpty(secondText)) {
                            chatData.extraA = secondText;
                        }
                        if (!TextUtils.isEmpty(firstText)) {
                            chatData.extraB = firstText;
                        }

                        chatData.senderId = uid;
                        // subType 1 formats R.string.as1 with the number 1 and the third string;
                        // any other subType uses the fixed R.string.aj9.
                        chatData.content = subType == 1 ? StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.as1), 1, thirdText) : Profile24XYPHProfileServiceRouter.getString(R.string.aj9);

                        JSONObject desc = new JSONObject();
                        desc.put(StringDecoder.decode("FxYdSw==="), (subType == 1) ? 1402 : 1401);
                        V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(data.toString().getBytes(), desc.toString(), null);
                        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(customMessage, uid + "", uid + "", new SenderLogCallback(this));
                    }
                    // This id comes from the data, not from the received message, and the lookup
                    // result goes to MessageIntCallback.
                    String messageId = data.optString(StringDecoder.decode("DhwKZwU=="));
                    if (!TextUtils.isEmpty(messageId)) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(messageId);
                        V2TIMManager.getMessageManager().findMessages(list, new MessageIntCallback(this));
                    }
                } else if (type == 1100) {
                    // For a nonzero uid, type 1100 stores the text as a local type 204 message
                    // from the current user in that uid's conversation. It then clears b for every
                    // 1100 message. senderId stays 0, so no summary is registered.
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    int uid = data.optInt(StringDecoder.decode("FgYJ="));
                    String text = data.optString(StringDecoder.decode("DhwK="));
                    if (uid != 0) {
                        JSONObject desc = new JSONObject();
                        desc.put(StringDecoder.decode("FxYdSw==="), 204);
                        JSONObject payload = new JSONObject();
                        payload.put(StringDecoder.decode("FwoVWg==="), text);
                        V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(payload.toString().getBytes(), desc.toString(), null);
                        // The sender of this local copy is the current user, unlike type 803 where
                        // it is the peer.
                        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(customMessage, uid + "", Profile24XYPHProfileServiceRouter.get().getUid() + "", new MessageNoopCallback(this));
                    }
                    b = false;
                } else if (type == 1300) {
                    // Types 1300 and 1301 read only a target uid. For a nonzero uid, the summary
                    // shows a fixed string and a local message with empty JSON data and the same
                    // type is stored in that conversation from the current user.
                    int uid = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8)).optInt(StringDecoder.decode("FwAYRwU=="));
                    if (uid != 0) {
                        chatData.senderId = uid;
                        chatData.content = Profile24XYPHProfileServiceRouter.getString(R.string.h0);

                        JSONObject desc = new JSONObject();
                        desc.put(StringDecoder.decode("FxYdSw==="), 1300);
                        V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), desc.toString(), null);
                        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(customMessage, chatData.senderId + "", Profile24XYPHProfileServiceRouter.get().getUid() + "", new MessageFloatCallback(this));
                    }
                } else if (type == 1301) {
                    // Same as 1300, but with R.string.b0q as the text and MessageIntPairCallback
                    // for the insert.
                    int uid = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8)).optInt(StringDecoder.decode("FwAYRwU=="));
                    if (uid != 0) {
                        chatData.senderId = uid;
                        chatData.content = Profile24XYPHProfileServiceRouter.getString(R.string.b0q);

                        JSONObject desc = new JSONObject();
                        desc.put(StringDecoder.decode("FxYdSw==="), 1301);
                        V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), desc.toString(), null);
                        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(customMessage, chatData.senderId + "", Profile24XYPHProfileServiceRouter.get().getUid() + "", new MessageIntPairCallback(this));
                    }
                } else if (type == 1200) {
                    // Type 1200 takes the uid from a different key than 1100 and does no zero
                    // check. A missing uid yields 0, so the local type 204 copy goes into
                    // conversation "0" and no summary is registered.
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    int uid = data.optInt(StringDecoder.decode("BR0CQzQFCw==="));
                    String text = data.optString(StringDecoder.decode("DhwK="));
                    chatData.senderId = uid;
                    chatData.content = text;
                    JSONObject desc = new JSONObject();
                    desc.put(StringDecoder.decode("FxYdSw==="), 204);
                    JSONObject payload = new JSONObject();
                    payload.put(StringDecoder.decode("FwoVWg==="), text);
                    V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(payload.toString().getBytes(), desc.toString(), null);
                    V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(customMessage, uid + "", Profile24XYPHProfileServiceRouter.get().getUid() + "", new MessageFloatPairCallback(this));
                } else if (type == 1101) {
                    // Type 1101 reads the title from the description JSON and the text from the
                    // data, shows them through Navigator2.showNotice and clears b.
                    String title = description.getString(StringDecoder.decode("FwoVWg==="));
                    String text = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8)).getString(StringDecoder.decode("DhwK="));
                    Navigator2.showNotice(Profile24XYPHProfileServiceRouter.get(), title, text);
                    b = false;
                } else if (type == 1003) {
                    // Type 1003 shows the label of the deserialized ConfigRecord2 and stores flag
                    // 0 for the sender in DownloadDatabase. Type 1004 ends up storing 1 through
                    // the flags check after the chain.
                    ConfigRecord2 configRecord = (ConfigRecord2) JsonUtils.fromJson(new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8)).toString(), ConfigRecord2.class);
                    chatData.senderId = Integer.valueOf(v2TIMMessage.getSender());
                    chatData.content = configRecord.getLabel();
                    DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.get()).setFlagById(chatData.senderId, 0);
                } else if (type == 1004) {
                    // Type 1004 may replace the SDK timestamp with one from the data. It sets
                    // flags to 1, so the code after the chain stores flag 1 for the sender.
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    if (data.has(StringDecoder.decode("FwYASw==="))) {
                        chatData.timestamp = data.getLong(StringDecoder.decode("FwYASw==="));
                    }
                    String text = description.getString(StringDecoder.decode("FwoVWg==="));
                    chatData.senderId = Integer.valueOf(v2TIMMessage.getSender());
                    chatData.flags = 1;
                    chatData.content = text;
                } else if (type == 1000) {
                    try {
                        // Type 1000 data is a JSON array, the shape sendUserInfoMessage produces.
                        // For each entry, a local type 1001 message from the current user is
                        // stored in the entry uid's conversation, with the text in its description
                        // and the level and timestamp in its payload. A missing uid or level
                        // becomes 0 and a missing text becomes empty. Errors here are caught by
                        // the inner catch and only printed.
                        JSONArray jsonArray = new JSONArray(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject entry = jsonArray.getJSONObject(j);
                            int uid = entry.has(StringDecoder.decode("FgYJ=")) ? entry.optInt(StringDecoder.decode("FgYJ=")) : 0;
                            int level = entry.has(StringDecoder.decode("CQoaSw0==")) ? entry.optInt(StringDecoder.decode("CQoaSw0==")) : 0;
                            String text = entry.has(StringDecoder.decode("DhwK=")) ? entry.optString(StringDecoder.decode("DhwK=")) : "";
                            JSONObject desc = new JSONObject();
                            desc.put(StringDecoder.decode("FxYdSw==="), 1001);
                            desc.put(StringDecoder.decode("DhwK="), text);

                            JSONObject payload = new JSONObject();
                            payload.put(StringDecoder.decode("CQoaSw0=="), level);
                            // The payload keeps the received message's SDK timestamp, not the time
                            // of the local insert.
                            payload.put(StringDecoder.decode("FwYASxIYDh0R="), v2TIMMessage.getTimestamp());

                            V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(payload.toString().getBytes(), desc.toString(), null);
                            V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(customMessage, uid + "", Profile24XYPHProfileServiceRouter.get().getUid() + "", new ChatMessageCallback(this, entry, v2TIMMessage, chatData));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (type == 900) {
                    b = false;
                } else if (type == 800 || type == 801 || type == 802) {
                    // Types 800–802 set code -6 and read six optional fields, each defaulting to 0
                    // or an empty string. None of them sets senderId, so no summary is registered.
                    chatData.code = -6;
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    int uid = data.has(StringDecoder.decode("FgYJ=")) ? data.getInt(StringDecoder.decode("FgYJ=")) : 0;
                    int firstValue = data.has(StringDecoder.decode("Chw7RxE==")) ? data.getInt(StringDecoder.decode("Chw7RxE==")) : 0;
                    int secondValue = data.has(StringDecoder.decode("EAoV=")) ? data.getInt(StringDecoder.decode("EAoV=")) : 0;
                    String firstText = data.has(StringDecoder.decode("AhkMWgAe=")) ? data.getString(StringDecoder.decode("AhkMWgAe=")) : "";
                    String secondText = data.has(StringDecoder.decode("DQYORQ===")) ? data.getString(StringDecoder.decode("DQYORQ===")) : "";
                    int state = data.has(StringDecoder.decode("BQMMSQ===")) ? data.getInt(StringDecoder.decode("BQMMSQ===")) : 0;
                    // Event 6608 is posted for every 800 and 801 message, but for 802 only when
                    // state is 1; for example, 802 with state 0 posts nothing. The timestamp is
                    // multiplied by 1000, so an SDK value of 1,000 becomes 1,000,000.
                    if (type != 802 || state == 1) {
                        EventDispatcher2.Message2 message = new EventDispatcher2.Message2(6608);
                        message.extraData = type;
                        message.payload = uid;
                        message.secondaryPayload = firstValue;
                        message.tertiaryPayload = secondValue;
                        message.attachment = firstText;
                        message.snapshot = secondText;
                        message.timestamp = chatData.timestamp * 1000L;
                        EventDispatcher2.getInstance().post3(message);
                    }
                    // subType is read with the same key the description uses for the type.
                    int subType = data.has(StringDecoder.decode("FxYdSw===")) ? data.getInt(StringDecoder.decode("FxYdSw===")) : 0;
                    // Only 802 with state 1 and subType 4 also stores a local type 204 tip holding
                    // R.string.awr in the uid's conversation.
                    if (type == 802 && state == 1 && subType == 4) {
                        JSONObject desc = new JSONObject();
                        desc.put(StringDecoder.decode("FxYdSw==="), 204);
                        JSONObject payload = new JSONObject();
                        payload.put(StringDecoder.decode("FwoVWg==="), Profile24XYPHProfileServiceRouter.getString(R.string.awr));
                        V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(payload.toString().getBytes(), desc.toString(), null);
                        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(customMessage, "" + uid, "" + Profile24XYPHProfileServiceRouter.get().getUid(), new SystemTipCallback(this));
                    }
                } else if (type == 700) {
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    // Type 700 is what sendProfileMessage sends. The text key must exist, since
                    // getString throws otherwise, and an empty value falls back to R.string.aso. A
                    // ProfileData record holding the message id follows.
                    String text = data.getString(StringDecoder.decode("EAcMXAQ4CggV="));
                    chatData.senderId = Integer.valueOf(v2TIMMessage.getSender());
                    chatData.content = TextUtils.isEmpty(text) ? Profile24XYPHProfileServiceRouter.getString(R.string.aso) : text;
                    ProfileData profileData = new ProfileData();
                    profileData.level = chatData.senderId;
                    profileData.gold = 0;
                    profileData.nickname = v2TIMMessage.getMsgID();
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.get()).saveOrUpdate(profileData);
                } else if (type == 604) {
                    // Type 604 uses the uid from the data as both the summary sender and the
                    // conversation of a local type 604 message with empty data. senderId is
                    // assigned in the same statement, so a parse failure leaves it 0.
                    int uid = chatData.senderId = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8)).getInt(StringDecoder.decode("FgYJ="));
                    chatData.content = Profile24XYPHProfileServiceRouter.getString(R.string.x7);
                    JSONObject desc = new JSONObject();
                    desc.put(StringDecoder.decode("FxYdSw==="), 604);
                    V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), desc.toString(), null);
                    V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(customMessage, uid + "", Profile24XYPHProfileServiceRouter.get().getUid() + "", new CodeSendCallback(this));

                    ProfileData profileData = new ProfileData();
                    profileData.level = chatData.senderId;
                    profileData.gold = 0;
                    profileData.nickname = v2TIMMessage.getMsgID();
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.get()).saveOrUpdate(profileData);
                } else if (type == 601) {
                    // Type 601 formats R.string.arq with a name from the data. sendInviteMessage
                    // sends this type and shows the same template locally after sending.
                    String name = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8)).getString(StringDecoder.decode("EQYDST4CDh0E="));
                    chatData.senderId = Integer.valueOf(v2TIMMessage.getSender());
                    chatData.content = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.arq), name);

                    ProfileData profileData = new ProfileData();
                    profileData.level = chatData.senderId;
                    profileData.gold = 0;
                    profileData.nickname = v2TIMMessage.getMsgID();
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.get()).saveOrUpdate(profileData);
                } else if (type == 600) {
                    // Type 600 is what sendRoomMessage sends. Status 0 selects a9f for kind 1 or
                    // aa0 otherwise; any other status selects a9h or aa2. Each template is
                    // formatted with amount, so kind 1, status 2 and amount 50 give a9h with 50.
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    int kind = data.getInt(StringDecoder.decode("FwYASz4fAx8V="));
                    int status = data.getInt(StringDecoder.decode("AA4fWj4fGxEVBwc=="));
                    int amount = data.getInt(StringDecoder.decode("EAwCXAQ=="));
                    chatData.senderId = Integer.valueOf(v2TIMMessage.getSender());
                    chatData.content = (status == 0) ? StringFormatter.format(Profile24XYPHProfileServiceRouter.getString((kind == 1) ? R.string.a9f : R.string.aa0), Integer.valueOf(amount)) : StringFormatter.format(Profile24XYPHProfileServiceRouter.getString((kind == 1) ? R.string.a9h : R.string.aa2), Integer.valueOf(amount));

                    ProfileData profileData = new ProfileData();
                    profileData.level = chatData.senderId;
                    profileData.gold = 0;
                    profileData.nickname = v2TIMMessage.getMsgID();
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.get()).saveOrUpdate(profileData);
                } else if (type == 603) {
                    // Type 603 is what sendCustomMessage sends. The call id is stored as a string
                    // in nickname with bonus 0, and tracking event 727 is recorded.
                    int callId = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8)).getInt(StringDecoder.decode("AhwGcQgI="));
                    chatData.senderId = Integer.valueOf(v2TIMMessage.getSender());
                    chatData.content = Profile24XYPHProfileServiceRouter.getString(R.string.mp);
                    ProfileData profileData = new ProfileData();
                    profileData.level = chatData.senderId;
                    profileData.gold = 0;
                    profileData.bonus = 0;
                    profileData.nickname = "" + callId;
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.get()).saveOrUpdate(profileData);
                    EventTracker.track(727);
                } else if (type == 602) {
                    // Type 602 is what sendCallStatus sends. senderId is set before the data is
                    // parsed, so a missing status key still registers a summary, without content.
                    // Status 2 selects R.string.uq and refreshes the current profile with
                    // fetchAndApply; any other status selects R.string.ot.
                    chatData.senderId = Integer.valueOf(v2TIMMessage.getSender());
                    ProfileData profileData = new ProfileData();
                    profileData.level = chatData.senderId;
                    profileData.gold = 0;
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    profileData.bonus = data.getInt(StringDecoder.decode("EQoZ="));
                    int content = (profileData.bonus == 2) ? R.string.uq : R.string.ot;
                    if (profileData.bonus == 2) {
                        ProfileManager.getInstance().fetchAndApply(null);
                    }
                    profileData.nickname = "" + data.getInt(StringDecoder.decode("AhwGcQgI="));
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.get()).saveOrUpdate(profileData);
                    chatData.content = Profile24XYPHProfileServiceRouter.getString(content);
                } else if (type == 607) {
                    // For type 607, the peer is whichever of fromUid and toUid is not the current
                    // user; fromUid equal to the current uid gives toUid. Status 1 picks d0 or cz
                    // and status 3 picks alt or als, taking the first of each pair when the
                    // current user was fromUid.
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    int status = data.getInt(StringDecoder.decode("EQoZ="));
                    int fromUid = data.getInt(StringDecoder.decode("BR0CQz4ZBhQ=="));
                    int toUid = data.getInt(StringDecoder.decode("FwAyWwgI="));
                    int callId = data.getInt(StringDecoder.decode("AhwGcQgI="));
                    chatData.content = Profile24XYPHProfileServiceRouter.getString((status != 1) ? ((status != 3) ? 0 : ((fromUid == Profile24XYPHProfileServiceRouter.get().getUid()) ? R.string.alt : R.string.als)) : ((fromUid == Profile24XYPHProfileServiceRouter.get().getUid()) ? R.string.d0 : R.string.cz));
                    // The peer id is built as a string and parsed back, so toUid 42 gives "42" and
                    // then 42.
                    String peerId = ((fromUid == Profile24XYPHProfileServiceRouter.get().getUid()) ? toUid : fromUid) + "";
                    chatData.senderId = Integer.parseInt(peerId);

                    ProfileData profileData = new ProfileData();
                    profileData.level = Integer.parseInt(peerId);
                    profileData.gold = 0;
                    profileData.bonus = status;
                    profileData.nickname = "" + callId;
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.get()).saveOrUpdate(profileData);
                    ProfileManager.getInstance().fetchAndApply(null);
                } else if (type == 606) {
                    // For type 606, status 1 shows R.string.le and stores a local type 605 message
                    // with empty data in the peer's conversation. Other statuses pick mm when the
                    // current user is fromUid, or ml otherwise, and record tracking event 737.
                    // Both paths save ProfileData with the status and call id, then refresh the
                    // profile.
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    int status = data.getInt(StringDecoder.decode("EQoZ="));
                    int fromUid = data.getInt(StringDecoder.decode("BR0CQz4ZBhQ=="));
                    int toUid = data.getInt(StringDecoder.decode("FwAyWwgI="));
                    int callId = data.getInt(StringDecoder.decode("AhwGcQgI="));
                    chatData.content = Profile24XYPHProfileServiceRouter.getString((status == 1) ? R.string.le : ((fromUid == Profile24XYPHProfileServiceRouter.get().getUid()) ? R.string.mm : R.string.ml));

                    String peerId = ((fromUid == Profile24XYPHProfileServiceRouter.get().getUid()) ? toUid : fromUid) + "";
                    chatData.senderId = Integer.parseInt(peerId);
                    if (status == 1) {
                        JSONObject desc = new JSONObject();
                        desc.put(StringDecoder.decode("FxYdSw==="), 605);
                        V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), desc.toString(), null);
                        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(customMessage, peerId, Profile24XYPHProfileServiceRouter.get().getUid() + "", new CustomDataCallback(this));
                    } else {
                        EventTracker.track(737);
                    }
                    ProfileData profileData = new ProfileData();
                    profileData.level = Integer.parseInt(peerId);
                    profileData.gold = 0;
                    profileData.bonus = status;
                    profileData.nickname = "" + callId;
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.get()).saveOrUpdate(profileData);
                    ProfileManager.getInstance().fetchAndApply(null);
                } else if (type == 500) {
                    // Type 500 is attributed to the fixed id 10000, with its text taken from the
                    // description JSON rather than the data.
                    chatData.senderId = 10000;
                    chatData.content = description.getString(StringDecoder.decode("FwoVWg==="));
                    ProfileData profileData = new ProfileData();
                    profileData.level = 10000;
                    profileData.gold = 0;
                    profileData.nickname = v2TIMMessage.getMsgID();
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.get()).saveOrUpdate(profileData);
                } else if (type == 400) {
                    // Types 400 and 403 are what sendTipMessage and sendInviteReply send, and both
                    // use the same two keys. Status 1 formats a template with the text, and any
                    // other status shows R.string.gj.
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    int status = data.getInt(StringDecoder.decode("EBoOTQQfHA==="));
                    String text = data.getString(StringDecoder.decode("Bw4ZSw==="));
                    chatData.senderId = Integer.valueOf(v2TIMMessage.getSender());
                    chatData.content = (status == 1) ? StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.gz), text) : Profile24XYPHProfileServiceRouter.getString(R.string.gj);

                    ProfileData profileData = new ProfileData();
                    profileData.level = chatData.senderId;
                    profileData.gold = 0;
                    profileData.nickname = v2TIMMessage.getMsgID();
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.get()).saveOrUpdate(profileData);
                } else if (type == 403) {
                    // Same as 400, except that status 1 uses R.string.b0p.
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    int status = data.getInt(StringDecoder.decode("EBoOTQQfHA==="));
                    String text = data.getString(StringDecoder.decode("Bw4ZSw==="));
                    chatData.senderId = Integer.valueOf(v2TIMMessage.getSender());
                    chatData.content = (status == 1) ? StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b0p), text) : Profile24XYPHProfileServiceRouter.getString(R.string.gj);

                    ProfileData profileData = new ProfileData();
                    profileData.level = chatData.senderId;
                    profileData.gold = 0;
                    profileData.nickname = v2TIMMessage.getMsgID();
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.get()).saveOrUpdate(profileData);
                } else if (type == 402) {
                    // Type 402 reads an optional code and reason, which default to 0 and empty. It
                    // passes them to ReportPartyRoomReqUtil.openRecAnchor and clears b.
                    int code = 0;
                    String reason = "";
                    if (v2TIMMessage.getCustomElem() != null) {
                        JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                        if (data.has(StringDecoder.decode("AAAJSw==="))) {
                            code = data.getInt(StringDecoder.decode("AAAJSw==="));
                        }
                        if (data.has(StringDecoder.decode("EQoMXQ4C="))) {
                            reason = data.optString(StringDecoder.decode("EQoMXQ4C="), "");
                        }
                    }
                    ReportPartyRoomReqUtil.openRecAnchor(code, reason);
                    b = false;
                } else if (type == 105) {
                    // Types 105 and 106, which sendInfoMessage and sendRoomInfoMessage send, only
                    // set the sender, so their summary carries no content.
                    chatData.senderId = Integer.valueOf(v2TIMMessage.getSender());
                } else if (type == 106) {
                    chatData.senderId = Integer.valueOf(v2TIMMessage.getSender());
                } else if (type == 300) {
                    // Type 300 shows a content string from the data. The key must exist, but
                    // senderId is already set when getString throws, so a summary is still
                    // registered.
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    chatData.senderId = Integer.valueOf(v2TIMMessage.getSender());
                    chatData.content = data.getString(StringDecoder.decode("AAAAQwQCGw==="));

                    ProfileData profileData = new ProfileData();
                    profileData.level = chatData.senderId;
                    profileData.gold = 0;
                    profileData.nickname = v2TIMMessage.getMsgID();
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.get()).saveOrUpdate(profileData);
                } else if (type == 201) {
                    // Type 201 builds the summary from LinkRequestInfo: its senderId, and
                    // R.string.as1 formatted with the nickname and avatar URL. A null result from
                    // fromJson skips the whole branch.
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    LinkRequestInfo audioLinkUser = (LinkRequestInfo) JsonUtils.fromJson(data.toString(), LinkRequestInfo.class);
                    if (audioLinkUser != null) {
                        chatData.senderId = audioLinkUser.senderId;
                        chatData.content = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.as1), audioLinkUser.getNickname(), audioLinkUser.getAvatarUrl());
                        ProfileData profileData = new ProfileData();
                        profileData.level = chatData.senderId;
                        profileData.gold = 0;
                        profileData.nickname = v2TIMMessage.getMsgID();
                        ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.get()).saveOrUpdate(profileData);
                    }
                } else if (type == 200) {
                    // Type 200 fills a RemoteConfig4 according to the info type, then inserts it
                    // asynchronously and posts event -210. An info type outside 1–5 stores a
                    // record holding only the two optional fields read first.
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    int infoType = data.getInt(StringDecoder.decode("DhwKehgcCg==="));
                    RemoteConfig4 audioLinkInfo = new RemoteConfig4();
                    if (data.has(StringDecoder.decode("FAYDSg4bMBMOHAAcQBU=="))) {
                        audioLinkInfo.batchLabel = data.getString(StringDecoder.decode("FAYDSg4bMBMOHAAcQBU=="));
                    }
                    if (data.has(StringDecoder.decode("FAYDSg4bMAQYAhE=="))) {
                        audioLinkInfo.batchSize = data.getInt(StringDecoder.decode("FAYDSg4bMAQYAhE=="));
                    }
                    // Seconds-based fields are multiplied by 1000 into limitCount, so 90 becomes
                    // 90000. Case 5 instead copies the message timestamp unchanged.
                    switch (infoType) {
                        case 1:
                            audioLinkInfo.threshold = data.getInt(StringDecoder.decode("FxYdSw==="));
                            // Threshold 0 clears the description and 1 sets R.string.axs; other
                            // values leave it as it was.
                            switch (audioLinkInfo.threshold) {
                                case 0:
                                    audioLinkInfo.targetDescription = "";
                                    break;
                                case 1:
                                    audioLinkInfo.targetDescription = Profile24XYPHProfileServiceRouter.getString(R.string.axs);
                                    break;
                            }
                            audioLinkInfo.viewName = " " + data.getString(StringDecoder.decode("EAwyTQ4CGxUPBg==="));
                            audioLinkInfo.limitCount = data.getLong(StringDecoder.decode("EAwyWggBCg===")) * 1000L;
                            audioLinkInfo.itemId = data.getJSONObject(StringDecoder.decode("BR0CQz4FARYO=")).getInt(StringDecoder.decode("FgYJ="));
                            // maxResults comes from the first key when that key is present and
                            // nonzero, otherwise from the second key under the same rule. If
                            // neither qualifies, it keeps its default.
                            if (data.has(StringDecoder.decode("FwAyXQIzBhQ==")) && data.getInt(StringDecoder.decode("FwAyXQIzBhQ==")) != 0) {
                                audioLinkInfo.maxResults = data.getInt(StringDecoder.decode("FwAyXQIzBhQ=="));
                            } else if (data.has(StringDecoder.decode("Cgs==")) && data.getInt(StringDecoder.decode("Cgs==")) != 0) {
                                audioLinkInfo.maxResults = data.getInt(StringDecoder.decode("Cgs=="));
                            }
                            audioLinkInfo.countValue = data.getInt(StringDecoder.decode("EAwyWxIFCw==="));
                            audioLinkInfo.elapsedTime = data.getInt(StringDecoder.decode("FwAYRwU=="));
                            audioLinkInfo.labelName = data.getJSONObject(StringDecoder.decode("BR0CQz4FARYO=")).getString(StringDecoder.decode("DQYORQ==="));
                            audioLinkInfo.type = data.getJSONObject(StringDecoder.decode("BR0CQz4FARYO=")).getString(StringDecoder.decode("AhkMWgAe="));
                            audioLinkInfo.layoutStyle = infoType;
                            break;
                        case 2:
                            audioLinkInfo.threshold = data.getInt(StringDecoder.decode("FxYdSw==="));
                            audioLinkInfo.targetDescription = Profile24XYPHProfileServiceRouter.getString(R.string.yv);
                            // Thresholds 0 and 2 both use R.string.b38, and 1 uses R.string.b3a;
                            // other values leave viewName unset.
                            switch (audioLinkInfo.threshold) {
                                case 0:
                                    audioLinkInfo.viewName = Profile24XYPHProfileServiceRouter.getString(R.string.b38);
                                    break;
                                case 1:
                                    audioLinkInfo.viewName = Profile24XYPHProfileServiceRouter.getString(R.string.b3a);
                                    break;
                                case 2:
                                    audioLinkInfo.viewName = Profile24XYPHProfileServiceRouter.getString(R.string.b38);
                                    break;
                            }
                            audioLinkInfo.limitCount = data.getLong(StringDecoder.decode("FwYASw===")) * 1000L;
                            audioLinkInfo.itemId = data.getInt(StringDecoder.decode("BR0CQzQFCw==="));
                            audioLinkInfo.elapsedTime = data.getInt(StringDecoder.decode("FwA4RwU=="));
                            audioLinkInfo.labelName = data.getString(StringDecoder.decode("DQYORQ==="));
                            audioLinkInfo.countValue = data.getInt(StringDecoder.decode("FhwESg==="));
                            audioLinkInfo.type = data.getString(StringDecoder.decode("AhkMWgAe="));
                            audioLinkInfo.layoutStyle = infoType;
                            break;
                        case 3:
                            audioLinkInfo.limitCount = data.getLong(StringDecoder.decode("FwYASw===")) * 1000L;
                            audioLinkInfo.itemId = data.getInt(StringDecoder.decode("BR0CQzQFCw==="));
                            audioLinkInfo.elapsedTime = data.getInt(StringDecoder.decode("FwA4RwU=="));
                            audioLinkInfo.labelName = data.getString(StringDecoder.decode("DQYORQ==="));
                            audioLinkInfo.type = data.getString(StringDecoder.decode("AhkMWgAe="));
                            audioLinkInfo.layoutStyle = infoType;
                            // Case 3 is the only case that sets code 2456 and a summary text, the
                            // label followed by R.string.iw.
                            chatData.code = 2456;
                            chatData.content = audioLinkInfo.labelName + Profile24XYPHProfileServiceRouter.getString(R.string.iw);
                            // When the elapsedTime field equals the current uid, a UserProfile2
                            // built from the item id, label and type is queued for
                            // AvatarPopupItem.
                            if (audioLinkInfo.elapsedTime == Profile24XYPHProfileServiceRouter.get().getUid()) {
                                UserProfile2 userProfile = new UserProfile2();
                                userProfile.setLevelValue(audioLinkInfo.itemId);
                                userProfile.setBio(audioLinkInfo.labelName);
                                userProfile.setRemark(audioLinkInfo.type);
                                AvatarPopupItem.queueItem(userProfile);
                            }
                            break;
                        case 4:
                            int mode = data.getInt(StringDecoder.decode("DgAJSw0=="));
                            // Modes 2 and 3 get different descriptions; any other mode leaves it
                            // unset.
                            switch (mode) {
                                case 2:
                                    audioLinkInfo.targetDescription = Profile24XYPHProfileServiceRouter.getString(R.string.a8v);
                                    break;
                                case 3:
                                    audioLinkInfo.targetDescription = Profile24XYPHProfileServiceRouter.getString(R.string.a8u);
                                    break;
                            }
                            String name = data.getString(StringDecoder.decode("EAADSS8NAhU=="));
                            audioLinkInfo.viewName = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b3b), name);
                            audioLinkInfo.limitCount = data.getLong(StringDecoder.decode("FwYASw===")) * 1000L;
                            audioLinkInfo.itemId = data.getInt(StringDecoder.decode("BR0CQzQFCw==="));
                            audioLinkInfo.elapsedTime = data.getInt(StringDecoder.decode("FwA4RwU=="));
                            audioLinkInfo.labelName = data.getString(StringDecoder.decode("DQYORQ==="));
                            audioLinkInfo.countValue = data.getInt(StringDecoder.decode("FhwESg==="));
                            audioLinkInfo.type = data.getString(StringDecoder.decode("AhkMWgAe="));
                            audioLinkInfo.layoutStyle = infoType;
                            break;
                        case 5:
                            audioLinkInfo.modelName = data.getString(StringDecoder.decode("BAYLWj4CDh0E="));
                            audioLinkInfo.durationCode = data.getInt(StringDecoder.decode("BAYJ="));
                            audioLinkInfo.id = data.getInt(StringDecoder.decode("DRoA="));
                            audioLinkInfo.versionNumber = data.getInt(StringDecoder.decode("AAcMXAw=="));
                            // Unlike the other cases, the SDK timestamp is copied without
                            // multiplying it by 1000.
                            audioLinkInfo.limitCount = chatData.timestamp;
                            audioLinkInfo.countValue = data.getInt(StringDecoder.decode("FhwESg==="));
                            audioLinkInfo.itemId = data.getInt(StringDecoder.decode("FgYJ="));
                            audioLinkInfo.elapsedTime = data.getInt(StringDecoder.decode("FwAYRwU=="));
                            audioLinkInfo.labelName = data.getString(StringDecoder.decode("DQYORQ==="));
                            audioLinkInfo.type = data.getString(StringDecoder.decode("AhkMWgAe="));
                            audioLinkInfo.layoutStyle = infoType;
                            break;
                    }
                    RecordDao.getInstance(Profile24XYPHProfileServiceRouter.get()).insertAsync(audioLinkInfo);
                    EventDispatcher2.getInstance().post3(new EventDispatcher2.Message2(-210));
                } else if (type == 210) {
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    // Type 210 fills a ReportEntry whose rank holds the uid. When a current
                    // profile exists, its title is copied. If the flag field is also 1 and the
                    // profile's level number is 0, a local type 604 message and a summary with
                    // R.string.x7 are added, as in the 604 branch. The flag is read with getInt,
                    // so a missing key ends the branch in the catch.
                    ReportEntry reportInfo = new ReportEntry();
                    reportInfo.setSubtitle(data.getString(StringDecoder.decode("AhkMWgAe=")));
                    reportInfo.setLabel(data.getString(StringDecoder.decode("DQYORQ===")));
                    reportInfo.setCount(data.getInt(StringDecoder.decode("DwobSw0==")));
                    int uid = data.getInt(StringDecoder.decode("FwAYRwU=="));
                    reportInfo.setRank(uid);
                    UserProfile2 userProfile = ProfileManager.getInstance().getCurrentOrDefault();
                    if (userProfile != null) {
                        reportInfo.setTitle(userProfile.displayTitle);
                        if (data.getInt(StringDecoder.decode("ChwyTxIHMBMR=")) == 1) {
                            if (userProfile.getLevelNumber() == 0) {
                                JSONObject desc = new JSONObject();
                                desc.put(StringDecoder.decode("FxYdSw==="), 604);
                                V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), desc.toString(), null);
                                V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(customMessage, uid + "", Profile24XYPHProfileServiceRouter.get().getUid() + "", new MessageNoopCallback(this));

                                chatData.senderId = uid;
                                chatData.content = Profile24XYPHProfileServiceRouter.getString(R.string.x7);

                                ProfileData profileData = new ProfileData();
                                profileData.level = chatData.senderId;
                                profileData.gold = 0;
                                profileData.nickname = v2TIMMessage.getMsgID();
                                ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.get()).saveOrUpdate(profileData);
                            }
                        }
                    }
                    // Navigator2.notifyEntryChanged runs only when the old-count key is present
                    // and differs from the new count; b is cleared either way.
                    if (data.has(StringDecoder.decode("DwobSw0zABwF=")) && data.getInt(StringDecoder.decode("DwobSw0zABwF=")) != reportInfo.getCount()) {
                        Navigator2.notifyEntryChanged(Profile24XYPHProfileServiceRouter.get(), reportInfo);
                    }
                    b = false;
                } else if (type == 608) {
                    // Type 608 uses opt reads, so missing keys become 0 or empty instead of
                    // throwing. When the old count differs from the count, the update is shown and
                    // a local type 610 message with the count is stored in the rank uid's
                    // conversation. For example, an absent old key reads as 0, which differs from
                    // a count of 5. Equal counts only clear b.
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    ReportEntry reportInfo = new ReportEntry();
                    reportInfo.setSubtitle(data.optString(StringDecoder.decode("AhkMWgAe=")));
                    reportInfo.setLabel(data.optString(StringDecoder.decode("DQYORQ===")));
                    reportInfo.setCount(data.optInt(StringDecoder.decode("DwobSw0==")));
                    reportInfo.setUrl(data.optString(StringDecoder.decode("DwobSw0zAREMFw===")));
                    reportInfo.setRank(data.optInt(StringDecoder.decode("FwAYRwU==")));
                    UserProfile2 userProfile = ProfileManager.getInstance().getCurrentOrDefault();
                    if (userProfile != null) {
                        reportInfo.setTitle(userProfile.displayTitle);
                    }
                    if (data.optInt(StringDecoder.decode("DwobSw0zABwF=")) != reportInfo.getCount()) {
                        Navigator2.showEntryUpdate(Profile24XYPHProfileServiceRouter.get(), reportInfo);
                        JSONObject desc = new JSONObject();
                        desc.put(StringDecoder.decode("FxYdSw==="), 610);
                        JSONObject payload = new JSONObject();
                        payload.put(StringDecoder.decode("DwobSw0=="), reportInfo.getCount());
                        V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(payload.toString().getBytes(), desc.toString(), null);
                        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(customMessage, reportInfo.getRank() + "", Profile24XYPHProfileServiceRouter.get().getUid() + "", new MessageEventCallback(this, reportInfo));
                    }
                    b = false;
                } else if (type == 609) {
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    // Type 609 stores the received message itself in the conversation of the uid
                    // from the data, as sent by the current user, and clears b.
                    int sendUserId = data.optInt(StringDecoder.decode("BR0CQw==="));
                    V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(v2TIMMessage, sendUserId + "", Profile24XYPHProfileServiceRouter.get().getUid() + "", new MessageTimestampCallback(this, v2TIMMessage, sendUserId));
                    b = false;
                } else if (type == 1701) {
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    // Type 1701 publishes a SystemNotice only while the current time in
                    // milliseconds is below the expiry. The expiry is given in seconds and
                    // multiplied by 1000. A missing expiry gives 0, which is always in the past,
                    // so nothing is published.
                    int noticeId = data.optInt(StringDecoder.decode("EQYJ="));
                    String firstText = data.optString(StringDecoder.decode("FwAdRwI=="));
                    String secondText = data.optString(StringDecoder.decode("CgIMSQQ=="));
                    SystemNotice notice = new SystemNotice(noticeId, firstText, secondText);
                    long expireMs = data.optLong(StringDecoder.decode("BhcdRxMJ=")) * 1000L;
                    if (System.currentTimeMillis() < expireMs) {
                        SystemNotifier.publish(notice);
                    }
                    b = false;
                } else if (type == 1700) {
                    JSONObject data = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                    // Type 1700 stores the received message in the conversation named by the
                    // record field, with the reply user id as sender, and clears b.
                    int replyUserId = data.optInt(StringDecoder.decode("BR0CQw==="));
                    int record = data.optInt(StringDecoder.decode("FwA=="));
                    V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(v2TIMMessage, record + "", replyUserId + "", new MessageReplyCallback(this, v2TIMMessage, replyUserId, record));
                    b = false;
                } else {
                    // Unrecognised types, like 900 above, register no summary and clear b.
                    b = false;
                }
            }
        } catch (Exception ex) {
            // Any exception in the chain is logged and swallowed, but the fields already set on
            // chatData remain, and the code below still runs. For example, type 602 with a missing
            // status still registers a summary, because senderId was set before the failing read.
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("KgI4WggA="), ex);
        }

        // Only a nonzero senderId produces a summary. When no listener is registered, the unread
        // count goes up by one.
        if (chatData.senderId != 0) {

            if (this.listeners.size() == 0) {
                chatData.unreadCount += 1;
            }
            // The second argument is 1 for summaries of received messages and 0 for the summaries
            // the send callbacks register.
            FormatHelper.registerHandler(chatData, 1);
            // flags is 1 only when the 1004 branch set it, and then 1 is stored for the sender.
            if (chatData.flags == 1) {
                DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.get()).setFlagById(chatData.senderId, chatData.flags);
            }

            // While the app is in the background and the message carries offline push info that is
            // not disabled, the sender's profile is loaded with loadForce. ChatPushCallback gets
            // the summary and a key built from the sender id.
            if (!Profile24XYPHProfileServiceRouter.get().isForeground()) {
                if (v2TIMMessage.getOfflinePushInfo() != null && !v2TIMMessage.getOfflinePushInfo().isDisablePush()) {
                    String path = CallMetrics.buildKey(chatData.senderId);
                    ProfileManager.getInstance().loadForce(chatData.senderId, new ChatPushCallback(this, chatData, path), null);
                }
            }
        }

        // This point is reached even when a branch threw, because the catch above swallows it. The
        // message goes in a one-element list to a DelegatingRunnable, posted on the main thread
        // with b and the constant 4.
        ArrayList list = new ArrayList();
        list.add(v2TIMMessage);
        MainThreadPoster.postOnMain(new DelegatingRunnable(this, list, b, 4));
    }

    /**
     * Walks the custom elements chained from the message's first custom element until the chain
     * reaches a non-custom element or its end. Each element with a description and data whose type
     * (default -1) is 10002, 10003, 10004, 10005 or 10007 is shown through FloatingScreenManager
     * and logged. A custom, text, custom chain stops at the text element. A message with no custom
     * element makes one pass that does nothing, and any exception ends the walk and is logged.
     */
    private void handleCustomElems(V2TIMMessage msg) {
        AloStatic.AlO_PACK += 31;
        try {
            V2TIMCustomElem elem = msg.getCustomElem();
            do {
                if (elem != null && !StringFormatter.isEmpty(elem.getDescription()) && elem.getData() != null) {
                    int type = new JSONObject(elem.getDescription()).optInt(StringDecoder.decode("FxYdSw==="), -1);
                    if (type == 10002 || type == 10003 || type == 10004 || type == 10005 || type == 10007) {
                        JSONObject data = new JSONObject(new String(elem.getData(), StandardCharsets.UTF_8));
                        FloatingScreenManager.showFloating(data, type);
                        AsyncBuglyLogger.logDebug(TAG, StringDecoder.decode("EQoOWCYeAAURPwceDhUJAAZS=") + type + StringDecoder.decode("T08JTxUNUg===") + data);
                    }
                }
                elem = nextCustomElem(elem);
            } while (elem != null);
        } catch (Exception ex) {
            AsyncBuglyLogger.logThrowable(TAG, ex);
        }
    }

    /**
     * Returns the next element only if it is a custom element. Null input, no next element, or a
     * different element kind all give null, which ends the loop in handleCustomElems.
     */
    public V2TIMCustomElem nextCustomElem(V2TIMCustomElem current) {
        AloStatic.AlO_PACK += 31;
        if (current == null) {
            return null;
        }

        V2TIMElem nextElem = current.getNextElem();
        if (nextElem != null && nextElem instanceof V2TIMCustomElem) {
            return (V2TIMCustomElem) nextElem;
        }
        return null;
    }

    /**
     * Leaves the current group when the new id is empty or different, stores the new id, and joins
     * it once the SDK reports a logged-in user. The quit must come first because quitCurrentGroup
     * reads and then clears groupId. For example, current "g1" and new "g1" skips the quit but
     * joins again, while new "g2" leaves g1 and then joins g2.
     */
    public void updateGroupId(String id) {
        AloStatic.AlO_PACK += 31;
        boolean shouldQuit = StringFormatter.isEmpty(id) || !id.equals(this.groupId);
        if (shouldQuit) {
            quitCurrentGroup();
        }

        this.groupId = id;
        boolean shouldJoin = !StringFormatter.isEmpty(id) && !StringFormatter.isEmpty(V2TIMManager.getInstance().getLoginUser());
        if (shouldJoin) {
            joinGroup2();
        }
    }

    /**
     * True for exactly the 24 listed type codes and false for any other code, such as 603.
     */
    public boolean isSupportedCode(int code) {
        AloStatic.AlO_PACK += 31;
        return code == 802 || code == 1820 || code == 1821 || code == 1600 || code == 1501 || code == 803 || code == 1101 || code == 1100 || code == 1200 || code == 1300 || code == 1301 || code == 900 || code == 800 || code == 801 || code == 210 || code == 220 || code == 609 || code == 1700 || code == 1701 || code == 608 || code == 200 || code == 606 || code == 1400 || code == 607;
    }

    /**
     * Starts an asynchronous quit of the current group and clears groupId at once, without waiting
     * for the result; the callbacks only log. With no group set, it only clears the field.
     */
    private void quitCurrentGroup() {
        AloStatic.AlO_PACK += 31;
        String currentGroupId = this.groupId;
        if (!StringFormatter.isEmpty(currentGroupId)) {
            V2TIMManager.getInstance().quitGroup(currentGroupId, new V2TIMCallback() {
                public transient long padLong;
                public transient int padInt;
                public transient float padFloat;

                public void bumpPack(long value) {
                    AloStatic.AlO_PACK += 31;
                }

                public float bumpPack(int first, int second) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public long bumpPack() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void onError(int n, String s) {
                    AloStatic.AlO_PACK += 31;
                    AsyncBuglyLogger.logError(ImMessageManager.TAG, StringDecoder.decode("EhoEWjMJCBkOHDMLQRQAUAwBKFwTAx1Q=") + n + "," + s);
                }

                @Override
                public void onSuccess() {
                    AloStatic.AlO_PACK += 31;
                    AsyncBuglyLogger.logDebug(ImMessageManager.TAG, StringDecoder.decode("EhoEWjMJCBkOHDMLQRQAUBAaDk0EHxw=="));
                }
            });
        }
        this.groupId = "";
    }

    /**
     * Joins the stored group with an empty request message when one is set. Success and failure
     * are only logged, and a failed join is not retried here. It is called after a successful
     * login and from updateGroupId.
     */
    public void joinGroup2() {
        AloStatic.AlO_PACK += 31;
        if (!StringFormatter.isEmpty(this.groupId)) {
            V2TIMManager.getInstance().joinGroup(this.groupId, "", new V2TIMCallback() {
                public transient char padChar;
                public transient long padLong;

                public float bumpPack() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public float bumpPack(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                @Override
                public void onError(int n, String s) {
                    AloStatic.AlO_PACK += 31;
                    AsyncBuglyLogger.logError(ImMessageManager.TAG, StringDecoder.decode("CQAEQCYeAAURUhsXaxMCHxFP=") + n + "," + s);
                }

                @Override
                public void onSuccess() {
                    AloStatic.AlO_PACK += 31;
                    AsyncBuglyLogger.logDebug(ImMessageManager.TAG, StringDecoder.decode("CQAEQCYeAAURUgcMTQIVAxA=="));
                }
            });
        }
    }

    /**
     * Registers the push token with the SDK after login. A configured pending tag takes priority;
     * otherwise the FirebaseMessaging token task is checked once. Its result is used only if that
     * task has already finished successfully, since nothing waits on it. With no token the method
     * returns without registering, and the outcome is only logged.
     */
    public void setOfflinePushToken() {
        AloStatic.AlO_PACK += 31;
        if (AppConfig.pushDisabled) {
            return;
        }
        String tokenInfo = AppConfig.pendingTag;
        if (TextUtils.isEmpty(tokenInfo)) {
            com.google.android.gms.tasks.Task<String> task = FirebaseMessaging.getInstance().getToken();
            // isSuccessful is false while the task is still pending, so an unfinished fetch counts
            // as no token.
            if (task.isSuccessful()) {
                tokenInfo = task.getResult();
            }
        }
        if (TextUtils.isEmpty(tokenInfo)) {
            return;
        }
        final String token = tokenInfo;
        // The push config pairs AppConfig.pushBusinessId with the chosen token.
        V2TIMOfflinePushConfig v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(AppConfig.pushBusinessId, token);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
            public transient float padFloat;
            public transient char padChar;
            public transient long padLong;

            public float bumpPack(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int bumpPack() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int bumpPack(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onSuccess() {
                AloStatic.AlO_PACK += 31;
                AsyncBuglyLogger.logDebug(getTag(ImMessageManager.this), StringDecoder.decode("EAoZDg4KCRwIHBFZRw8WH0MJBEIECEJdTBsQQw===") + AppConfig.pushBusinessId + StringDecoder.decode("TxsCRQQCVQ==="));
            }

            @Override
            public void onError(int n, String s) {
                AloStatic.AlO_PACK += 31;
                AsyncBuglyLogger.logDebug(getTag(ImMessageManager.this), StringDecoder.decode("EAoZDg4KCRwIHBFZRw8WH0McGE0CQUJdCBZO=") + AppConfig.pushBusinessId + StringDecoder.decode("TxsCRQQCVQ==="));
            }
        });
    }

    /**
     * Builds and sends a type 603 custom message. The description JSON holds the type, and the
     * data JSON holds the call, item, amount and count fields as UTF-8 bytes. The target id is
     * sent as its decimal string, so 42 becomes "42". Returns the message handed to the SDK, or
     * null when building the JSON throws; send results reach only the caller's callback.
     */
    public V2TIMMessage sendCustomMessage(final int targetUid, final int callId, final String text, final int firstCount,
                                          final int secondCount, final int itemId, final int flag, final long firstAmount,
                                          final long secondAmount, final String itemUrl, V2TIMSendCallback v2TIMSendCallback) {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("FxYdSw==="), 603);
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("AhwGcQgI="), callId);
            data.put(StringDecoder.decode("EQYDSSgI="), itemId);
            data.put(StringDecoder.decode("EQYDSTQeAw==="), itemUrl);
            data.put(StringDecoder.decode("BQMMXQk=="), flag);
            data.put(StringDecoder.decode("AAcMXAw6DhwUFw==="), firstAmount);
            data.put(StringDecoder.decode("DwAbSzcNAwUE="), secondAmount);
            data.put(StringDecoder.decode("DwoZWgQeOxUZBg==="), text);
            data.put(StringDecoder.decode("Bw4U="), firstCount);
            data.put(StringDecoder.decode("CgEZRwwNDAk=="), secondCount);
            V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.toString().getBytes(StandardCharsets.UTF_8), json.toString(), null);
            // After the receiver come no group id, default priority, delivery not limited to
            // online users, and no offline push info.
            V2TIMManager.getMessageManager().sendMessage(msg, "" + targetUid, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, v2TIMSendCallback);
            return msg;
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Sends a type 105 custom message with five fields to receiverId, returning null on a JSON
     * error.
     */
    public V2TIMMessage sendInfoMessage(final String nickname, final String kvStr, final String content, final int firstFlag,
                                        final int secondFlag, final int receiverId, V2TIMSendCallback v2TIMSendCallback) {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("FxYdSw==="), 105);

            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("EQACQy8NAhU=="), nickname);
            data.put(StringDecoder.decode("EQACQyAaDgQEAA==="), kvStr);
            data.put(StringDecoder.decode("AAAAQwQCGw==="), content);
            data.put(StringDecoder.decode("EQACQygI="), firstFlag);
            data.put(StringDecoder.decode("EQACQzUVHxU=="), secondFlag);
            V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.toString().getBytes(StandardCharsets.UTF_8), json.toString(), null);
            V2TIMManager.getMessageManager().sendMessage(msg, "" + receiverId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, v2TIMSendCallback);
            return msg;
        } catch (Exception ex) {
        }

        return null;
    }

    /**
     * Sends a type 106 custom message with eight fields; nickname and kvStr2 are both written,
     * under different keys.
     */
    public V2TIMMessage sendRoomInfoMessage(final String nickname, final String kvStr, final int firstValue,
                                            final int secondValue, final String content, final int thirdValue, final String kvStr2,
                                            final int fourthValue, final int receiverId, V2TIMSendCallback v2TIMSendCallback) {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("FxYdSw==="), 106);
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("BA4ASy8NAhU=="), nickname);
            data.put(StringDecoder.decode("BA4ASygBDhcE="), kvStr);
            data.put(StringDecoder.decode("BA4ASygI="), firstValue);
            data.put(StringDecoder.decode("FwcEXAUrDh0E="), secondValue);
            data.put(StringDecoder.decode("AAAAQwQCGw==="), content);

            data.put(StringDecoder.decode("EQACQygI="), thirdValue);
            data.put(StringDecoder.decode("EQACQy8NAhU=="), kvStr2);
            data.put(StringDecoder.decode("EQACQzUVHxU=="), fourthValue);
            V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.toString().getBytes(StandardCharsets.UTF_8), json.toString(), null);
            V2TIMManager.getMessageManager().sendMessage(msg, "" + receiverId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, v2TIMSendCallback);
            return msg;
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Sends a type 700 custom message whose data is contentItem serialized by JsonUtils and
     * reparsed as a JSONObject. A serialization that is not a JSON object throws, and the method
     * returns null without sending.
     */
    public V2TIMMessage sendProfileMessage(ContentItem contentItem, final int receiverId,
                                           V2TIMSendCallback<V2TIMMessage> v2TIMSendCallback) {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("FxYdSw==="), 700);
            V2TIMMessage sendMsg = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject(JsonUtils.toJson(contentItem)).toString().getBytes(StandardCharsets.UTF_8), json.toString(), null);
            V2TIMManager.getMessageManager().sendMessage(sendMsg, "" + receiverId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, v2TIMSendCallback);
            return sendMsg;
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Sends a type 1500 message whose data is the JsonUtils serialization of notice, used as is
     * without reparsing.
     */
    public V2TIMMessage sendBroadcastMessage(final SessionRecord notice, final int receiverId,
                                             V2TIMSendCallback<V2TIMMessage> v2TIMSendCallback) {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("FxYdSw==="), 1500);
            V2TIMMessage sendMsg = V2TIMManager.getMessageManager().createCustomMessage(JsonUtils.toJson(notice).getBytes(StandardCharsets.UTF_8), json.toString(), null);
            V2TIMManager.getMessageManager().sendMessage(sendMsg, "" + receiverId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, v2TIMSendCallback);
            return sendMsg;
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Sends a type 400 message. Once the SDK reports success, it registers an outgoing summary for
     * targetUid stamped with the device time in milliseconds; errors and progress are ignored.
     * flags 1 formats R.string.gz with the description, and any other value shows R.string.gj, the
     * same texts the 400 receive branch uses.
     */
    public V2TIMMessage sendTipMessage(final int targetUid, final int flags, final String description) {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("FxYdSw==="), 400);
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("EBoOTQQfHA==="), flags);
            data.put(StringDecoder.decode("Bw4ZSw==="), description);
            V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.toString().getBytes(StandardCharsets.UTF_8), json.toString(), null);
            V2TIMManager.getMessageManager().sendMessage(msg, "" + targetUid, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback() {
                public transient int padInt;
                public transient float padFloat;

                public void bumpPack(int value) {
                    AloStatic.AlO_PACK += 31;
                }

                public int bumpPack(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                // Called from onSuccess with the sent message; the summary is registered only for
                // a nonzero target.
                public void onSent(V2TIMMessage msg) {
                    AloStatic.AlO_PACK += 31;
                    ChatMessageItem chatData = new ChatMessageItem();
                    chatData.senderId = targetUid;
                    chatData.timestamp = System.currentTimeMillis();
                    chatData.content = (flags == 1) ? StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.gz), description) : Profile24XYPHProfileServiceRouter.getString(R.string.gj);

                    if (chatData.senderId != 0) {
                        FormatHelper.registerHandler(chatData, 0);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onProgress(int progress) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess(Object data) {
                    AloStatic.AlO_PACK += 31;
                    onSent((V2TIMMessage) data);
                }
            });
            return msg;
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Sends a text message with cloud custom data holding two fields, whose values are fixed
     * strings chosen by flag and by the profile's rank. If building that JSON fails, the error is
     * logged and the message still goes out without it. The message is always returned.
     */
    public V2TIMMessage sendTextWithFlag(final boolean flag, final UserProfile2 userProfile2, final int targetUid, final String text,
                                         V2TIMSendCallback<V2TIMMessage> v2TIMSendCallback) {
        AloStatic.AlO_PACK += 31;
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(text);
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("DhwKehgcCg==="), StringDecoder.decode(flag ? "htDGyOzbicbplPXW=" : "i+jHy8/2i8nolMLxyODf="));

            // A null profile, or a rank converting to 0 or 2, picks the first string; any other
            // rank, such as one converting to 1, picks the second.
            json.put(StringDecoder.decode("EQoBTxUFAB4=="), StringDecoder.decode(userProfile2 == null || StringFormatter.toInt(userProfile2.rank) == 0 || StringFormatter.toInt(userProfile2.rank) == 2 ? "hd3MyP3livXSlMfR=" : "huL4yPfVivXSlMfR="));
            msg.setCloudCustomData(json.toString());
        } catch (Exception ex) {
            AsyncBuglyLogger.logThrowable("", ex);
        }

        V2TIMManager.getMessageManager().sendMessage(msg, FormatHelper.concatWithInt("", targetUid), null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, v2TIMSendCallback);
        return msg;
    }

    /**
     * Applies the same cloud-data rules as sendTextWithFlag to a sound message built from the file
     * path and duration.
     */
    public V2TIMMessage sendSoundWithFlag(final boolean flag, final UserProfile2 userProfile2, final int targetUid, final int duration, final String path,
                                          V2TIMSendCallback<V2TIMMessage> v2TIMSendCallback) {
        AloStatic.AlO_PACK += 31;
        V2TIMMessage msg = V2TIMManager.getMessageManager().createSoundMessage(path, duration);

        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("DhwKehgcCg==="), StringDecoder.decode(flag ? "htDGyOzbicbplPXW=" : "i+jHy8/2i8nolMLxyODf="));
            json.put(StringDecoder.decode("EQoBTxUFAB4=="), StringDecoder.decode(userProfile2 == null || StringFormatter.toInt(userProfile2.rank) == 0 || StringFormatter.toInt(userProfile2.rank) == 2 ? "hd3MyP3livXSlMfR=" : "huL4yPfVivXSlMfR="));
            msg.setCloudCustomData(json.toString());
        } catch (Exception ex) {
            AsyncBuglyLogger.logThrowable("", ex);
        }
        V2TIMManager.getMessageManager().sendMessage(msg, FormatHelper.concatWithInt("", targetUid), null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, v2TIMSendCallback);
        return msg;
    }

    /**
     * Hands the file to MediaUploader; sending is left to UploadSendCallback, which receives the
     * target uid.
     */
    public void uploadAndSend(int targetUid, String path) {
        AloStatic.AlO_PACK += 31;
        MediaUploader.upload(path, new UploadSendCallback(this, targetUid));
    }

    /**
     * Sends a type 401 message; the summary after success uses the same flags rule as
     * sendTipMessage. An incoming 401 falls into the chain's default case and only clears b.
     */
    public V2TIMMessage sendAcceptMessage(final int targetUid, final int flags, final String description) {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("FxYdSw==="), 401);
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("EBoOTQQfHA==="), flags);
            data.put(StringDecoder.decode("Bw4ZSw==="), description);
            V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.toString().getBytes(StandardCharsets.UTF_8), json.toString(), null);
            V2TIMManager.getMessageManager().sendMessage(msg, "" + targetUid, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback() {
                public transient char padChar;
                public transient long padLong;

                public int bumpPack() {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public void bumpPack(long value) {
                    AloStatic.AlO_PACK += 31;
                }

                public void onSent(V2TIMMessage msg) {
                    AloStatic.AlO_PACK += 31;
                    ChatMessageItem chatData = new ChatMessageItem();
                    chatData.senderId = targetUid;
                    chatData.timestamp = System.currentTimeMillis();
                    chatData.content = (flags == 1) ? StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.gz), description) : Profile24XYPHProfileServiceRouter.getString(R.string.gj);

                    if (chatData.senderId != 0) {
                        FormatHelper.registerHandler(chatData, 0);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onProgress(int progress) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess(Object data) {
                    AloStatic.AlO_PACK += 31;
                    onSent((V2TIMMessage) data);
                }
            });
            return msg;
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Sends a type 403 message. The receive branch shows R.string.b0p for status 1, but this
     * success summary uses R.string.gz for flags 1 and R.string.gj otherwise.
     */
    public V2TIMMessage sendInviteReply(final int targetUid, final int flags, final String description) {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("FxYdSw==="), 403);
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("EBoOTQQfHA==="), flags);
            data.put(StringDecoder.decode("Bw4ZSw==="), description);
            V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.toString().getBytes(StandardCharsets.UTF_8), json.toString(), null);
            V2TIMManager.getMessageManager().sendMessage(msg, "" + targetUid, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback() {
                public transient float padFloat;
                public transient char padChar;
                public transient long padLong;

                public long bumpPack(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public long bumpPack() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void bumpPack(long value) {
                    AloStatic.AlO_PACK += 31;
                }

                public void onSent(V2TIMMessage msg) {
                    AloStatic.AlO_PACK += 31;
                    ChatMessageItem chatData = new ChatMessageItem();
                    chatData.senderId = targetUid;
                    chatData.timestamp = System.currentTimeMillis();
                    chatData.content = (flags == 1) ? StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.gz), description) : Profile24XYPHProfileServiceRouter.getString(R.string.gj);

                    if (chatData.senderId != 0) {
                        FormatHelper.registerHandler(chatData, 0);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onProgress(int progress) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess(Object data) {
                    AloStatic.AlO_PACK += 31;
                    onSent((V2TIMMessage) data);
                }
            });
            return msg;
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Sends a type 600 message whose description also carries the room name and whose data is the
     * serialized payload. The success summary applies the 600 receive rule to the payload: status
     * 0 picks a9f for kind 1 or aa0, otherwise a9h or aa2, formatted with payload.userId.
     */
    public V2TIMMessage sendRoomMessage(final RoomMessage roomMessage) {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("FxYdSw==="), 600);
            json.put(StringDecoder.decode("FwoVWg==="), roomMessage.info.name);
            V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject(JsonUtils.toJson(roomMessage.payload)).toString().getBytes(StandardCharsets.UTF_8), json.toString(), null);
            V2TIMManager.getMessageManager().sendMessage(msg, "" + roomMessage.targetId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback() {
                public transient long padLong;
                public transient int padInt;
                public transient float padFloat;

                public void bumpPack() {
                    AloStatic.AlO_PACK += 31;
                }

                public int bumpPack(int value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public float bumpPack(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void onSent(V2TIMMessage msg) {
                    AloStatic.AlO_PACK += 31;
                    ChatMessageItem chatData = new ChatMessageItem();
                    chatData.senderId = roomMessage.targetId;
                    chatData.timestamp = System.currentTimeMillis();
                    chatData.content = (roomMessage.payload.status == 0) ? StringFormatter.format(Profile24XYPHProfileServiceRouter.getString((roomMessage.payload.kind == 1) ? R.string.a9f : R.string.aa0), Integer.valueOf(roomMessage.payload.userId)) : StringFormatter.format(Profile24XYPHProfileServiceRouter.getString((roomMessage.payload.kind == 1) ? R.string.a9h : R.string.aa2), Integer.valueOf(roomMessage.payload.userId));

                    if (chatData.senderId != 0) {
                        FormatHelper.registerHandler(chatData, 0);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onProgress(int progress) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess(Object data) {
                    AloStatic.AlO_PACK += 31;
                    onSent((V2TIMMessage) data);
                }
            });
            return msg;
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Sends a type 601 message with the item fields. After success it registers a summary
     * formatted with itemName and launches NCalc8TableRow20TableRowLayoutParamsActivity for the
     * target uid.
     */
    public V2TIMMessage sendInviteMessage(final int targetUid, final int itemId, final String itemName, final String itemUrl,
                                          final long firstAmount, final long secondAmount, final int flag) {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("FxYdSw==="), 601);
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("EQYDSSgI="), itemId);
            data.put(StringDecoder.decode("EQYDSS8NAhU=="), itemName);
            data.put(StringDecoder.decode("EQYDSTQeAw==="), itemUrl);
            data.put(StringDecoder.decode("AAcMXAw6DhwUFw==="), firstAmount);
            data.put(StringDecoder.decode("DwAbSzcNAwUE="), secondAmount);
            data.put(StringDecoder.decode("BQMMXQk=="), flag);
            V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.toString().getBytes(StandardCharsets.UTF_8), json.toString(), null);
            V2TIMManager.getMessageManager().sendMessage(msg, "" + targetUid, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback() {
                public transient char padChar;
                public transient long padLong;

                public void bumpPack(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                }

                public void bumpPack() {
                    AloStatic.AlO_PACK += 31;
                }

                public void onSent(V2TIMMessage msg) {
                    AloStatic.AlO_PACK += 31;
                    ChatMessageItem chatData = new ChatMessageItem();
                    int uid = chatData.senderId = targetUid;
                    chatData.timestamp = System.currentTimeMillis();
                    chatData.content = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.arq), itemName);

                    if (chatData.senderId != 0) {
                        FormatHelper.registerHandler(chatData, 0);
                    }
                    NCalc8TableRow20TableRowLayoutParamsActivity.launch(Profile24XYPHProfileServiceRouter.get(), uid);
                }

                @Override
                public void onError(int code, String desc) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onProgress(int progress) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess(Object data) {
                    AloStatic.AlO_PACK += 31;
                    onSent((V2TIMMessage) data);
                }
            });
            return msg;
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Sends a type 602 call status. After success, the summary shows R.string.ot for status 0 or
     * R.string.ur otherwise, a ProfileData record stores the call, and
     * NCalc8TableRow20TableRowLayoutParamsActivity is launched for the target.
     */
    public V2TIMMessage sendCallStatus(final int targetUid, final int callId, final int status) {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("FxYdSw==="), 602);
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("EQoZ="), status);
            data.put(StringDecoder.decode("AhwGcQgI="), callId);
            V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.toString().getBytes(StandardCharsets.UTF_8), json.toString(), null);
            V2TIMManager.getMessageManager().sendMessage(msg, "" + targetUid, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback() {
                public transient long padLong;
                public transient int padInt;
                public transient float padFloat;

                public float bumpPack() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public int bumpPack(int value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public long bumpPack(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void onSent(V2TIMMessage msg) {
                    AloStatic.AlO_PACK += 31;
                    ChatMessageItem chatData = new ChatMessageItem();
                    chatData.senderId = targetUid;
                    chatData.timestamp = System.currentTimeMillis();
                    chatData.content = Profile24XYPHProfileServiceRouter.getString(status == 0 ? R.string.ot : R.string.ur);

                    if (chatData.senderId != 0) {
                        FormatHelper.registerHandler(chatData, 0);
                    }

                    ProfileData profileData = new ProfileData();
                    profileData.level = targetUid;
                    // gold is 1 on this send path, while each receive branch writes 0.
                    profileData.gold = 1;
                    profileData.bonus = status;
                    profileData.nickname = "" + callId;
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.get()).saveOrUpdate(profileData);

                    // Status 2 also refreshes the current profile, as the 602 receive branch does.
                    if (status == 2) {
                        ProfileManager.getInstance().fetchAndApply(null);
                    }
                    NCalc8TableRow20TableRowLayoutParamsActivity.launch(Profile24XYPHProfileServiceRouter.get(), targetUid);
                }

                @Override
                public void onError(int code, String desc) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onProgress(int progress) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess(Object data) {
                    AloStatic.AlO_PACK += 31;
                    onSent((V2TIMMessage) data);
                }
            });
            return msg;
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Sends a type 1403 custom message with an image element appended to its internal element list
     * through getInternalMessage, so one message carries both. If the internal message cannot be
     * read, the add throws, nothing is sent and null is returned.
     */
    public V2TIMMessage sendImageElement(String path, final int targetUid, V2TIMSendCallback<V2TIMMessage> v2TIMSendCallback) {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("FxYdSw==="), 1403);

            V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(StandardCharsets.UTF_8), json.toString(), null);

            ImageElement imageElement = new ImageElement();
            imageElement.setOriginImageFilePath(path);
            com.tencent.imsdk.message.Message message = getInternalMessage(msg);
            message.getMessageBaseElements().add(imageElement);

            V2TIMManager.getMessageManager().sendMessage(msg, "" + targetUid, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, v2TIMSendCallback);
            return msg;
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Sends a type 1000 message whose data is a JSON array holding one object that describes the
     * current profile; with no profile the object is empty. The 1000 receive branch iterates such
     * arrays.
     */
    public V2TIMMessage sendUserInfoMessage(final int targetUid, V2TIMSendCallback<V2TIMMessage> v2TIMSendCallback) {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("FxYdSw==="), 1000);
            UserProfile2 userProfile = ProfileManager.getInstance().getCurrentOrDefault();

            JSONObject data = new JSONObject();
            if (userProfile != null) {
                data.put(StringDecoder.decode("FgYJ="), userProfile.getLevelValue());
                data.put(StringDecoder.decode("DQYORQ==="), userProfile.getBio());
                data.put(StringDecoder.decode("AhkMWgAe="), userProfile.getRemarkSafe());
                data.put(StringDecoder.decode("EBYATA4A="), userProfile.distance);
            }
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(data);
            V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(jsonArray.toString().getBytes(StandardCharsets.UTF_8), json.toString(), null);
            V2TIMManager.getMessageManager().sendMessage(msg, "" + targetUid, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, v2TIMSendCallback);
            return msg;
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Stores a text message only in local storage, in targetUid's conversation as sent by the
     * current user. Nothing goes over the network and no message is returned. The 1600 receive
     * branch uses this.
     */
    public void insertTextMessage(final int targetUid, final String text, V2TIMSendCallback<V2TIMMessage> v2TIMSendCallback) {
        AloStatic.AlO_PACK += 31;
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(text);
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(msg, FormatHelper.concatWithInt("", targetUid), "" + Profile24XYPHProfileServiceRouter.get().getUid(), v2TIMSendCallback);
    }

    /**
     * The plain image, text and voice senders each create the SDK message, send it to the target's
     * decimal id with default options and return it at once; outcomes reach only the callback.
     */
    public V2TIMMessage sendImageMessage(String path, final int targetUid, V2TIMSendCallback<V2TIMMessage> v2TIMSendCallback) {
        AloStatic.AlO_PACK += 31;
        V2TIMMessage msg = V2TIMManager.getMessageManager().createImageMessage(path);
        V2TIMManager.getMessageManager().sendMessage(msg, FormatHelper.concatWithInt("", targetUid), null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, v2TIMSendCallback);
        return msg;
    }

    public V2TIMMessage sendTextMessage(final int targetUid, String text, V2TIMSendCallback<V2TIMMessage> v2TIMSendCallback) {
        AloStatic.AlO_PACK += 31;
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(text);
        V2TIMManager.getMessageManager().sendMessage(msg, FormatHelper.concatWithInt("", targetUid), null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, v2TIMSendCallback);
        return msg;
    }

    public V2TIMMessage sendVoiceMessage(final int targetUid, final int duration, String path, V2TIMSendCallback<V2TIMMessage> v2TIMSendCallback) {
        AloStatic.AlO_PACK += 31;
        V2TIMMessage msg = V2TIMManager.getMessageManager().createSoundMessage(path, duration);
        V2TIMManager.getMessageManager().sendMessage(msg, FormatHelper.concatWithInt("", targetUid), null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, v2TIMSendCallback);
        return msg;
    }

    /**
     * Logs in to the SDK. It returns without doing anything while a login for the same app uid is
     * pending or while the app session state is not 1. Otherwise it records the uid and the
     * credentials, registers this object once as the message listener, and starts the SDK login,
     * whose callbacks clear the pending flag.
     */
    public void login(final String userId, final String userSig) {
        AloStatic.AlO_PACK += 31;
        // A pending login for uid 7 blocks a new call while the app uid is still 7, but a switch
        // to uid 8 lets the new call through.
        if (this.loginInProgress && this.loginUid == Profile24XYPHProfileServiceRouter.get().getUid()) {
            return;
        } else if (Profile24XYPHProfileServiceRouter.get().getSessionState() != 1) {
            return;
        }
        this.loginUid = Profile24XYPHProfileServiceRouter.get().getUid();
        this.loginInProgress = true;
        this.userId = userId;
        this.userSig = userSig;
        // Removing before adding keeps a repeated login from registering the listener twice.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(this);

        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            public transient float padFloat;
            public transient char padChar;
            public transient long padLong;

            public void bumpPack() {
                AloStatic.AlO_PACK += 31;
            }

            public long bumpPack(char value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int bumpPack(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            // Marks the login done, cancels any pending retry, posts a sticky -400 event, then
            // registers the push token and rejoins the stored group. Both of those need a
            // logged-in SDK, so they run only here.
            @Override
            public void onSuccess() {
                AloStatic.AlO_PACK += 31;
                setLoginInProgress(ImMessageManager.this, false);
                ImMessageManager.this.loggedIn = true;
                AsyncBuglyLogger.logDebug(getTag(ImMessageManager.this), StringDecoder.decode("DwAKRw9MHAUCEQ==="));
                getRetryHandler(ImMessageManager.this).removeCallbacksAndMessages(null);

                EventDispatcher2.Message2 message = new EventDispatcher2.Message2(-400);
                message.sticky = true;
                EventDispatcher2.getInstance().post3(message);
                ImMessageManager.this.setOfflinePushToken();
                ImMessageManager.this.joinGroup2();
            }

            // Four error codes ask the server for a new signature, 70050 schedules a retry in one
            // minute, and any other code schedules one in 10 s. A retry replays the stored
            // credentials. Every path except the signature request posts a non-sticky -400 event.
            @Override
            public void onError(int code, String err) {
                AloStatic.AlO_PACK += 31;
                AsyncBuglyLogger.logDebug(getTag(ImMessageManager.this), StringDecoder.decode("DwAKRw9MCREIHhEdAEETHwcKVw4==") + code + StringDecoder.decode("QwofXAwfCEpB=") + err);
                if (code == 70001 || code == 70013 || code == 70014 || code == 70052) {
                    // The new credentials come back through requestSignature's response callback,
                    // which calls login with them.
                    ImMessageManager.this.requestSignature();
                } else if (code == 70050) {
                    getRetryHandler(ImMessageManager.this).sendEmptyMessageDelayed(0, 60 * 1000);
                    EventDispatcher2.Message2 message = new EventDispatcher2.Message2(-400);
                    message.sticky = false;
                    EventDispatcher2.getInstance().post3(message);
                } else {
                    getRetryHandler(ImMessageManager.this).sendEmptyMessageDelayed(0, 10 * 1000);
                    EventDispatcher2.Message2 message = new EventDispatcher2.Message2(-400);
                    message.sticky = false;
                    EventDispatcher2.getInstance().post3(message);
                }
                // Cleared after the branches above; the queued retries are delayed, so the
                // replayed login finds the flag already cleared.
                setLoginInProgress(ImMessageManager.this, false);
                ImMessageManager.this.loggedIn = false;
            }
        });
    }

    /**
     * Stops login retries and leaves the group, removes this listener from the SDK, and logs out.
     * The registered listeners are cleared and loggedIn reset only when the SDK reports success; a
     * failure is only logged.
     */
    public void logout() {
        AloStatic.AlO_PACK += 31;
        this.loginInProgress = false;
        quitCurrentGroup();
        this.retryHandler.removeCallbacksAndMessages(null);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            public transient int padInt;
            public transient float padFloat;

            public float bumpPack(int value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long bumpPack(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onSuccess() {
                AloStatic.AlO_PACK += 31;
                ImMessageManager.getListeners(ImMessageManager.this).clear();
                loggedIn = false;
            }

            @Override
            public void onError(int i, String str) {
                AloStatic.AlO_PACK += 31;
                Log.d(getTag(ImMessageManager.this), StringDecoder.decode("DwAKQRQYTxYAGxgcSk9QEwwLCBRB=") + i + StringDecoder.decode("QwofXAwfCEpB=") + str);
            }
        });
    }

    /**
     * Hands the message to a MessageTask with mode 0 on the background executor; postC2CMessage
     * uses mode 1.
     */
    public void postGroupMessage(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor2.execute(new MessageTask(this, message, 0));
    }

    /**
     * Requests fresh SDK credentials over HTTP. A 200 response with both values in its data object
     * starts login with them. A 200 body without them throws and schedules a retry in one minute.
     * Any other code posts a non-sticky -400 event and schedules the same retry, which replays the
     * stored credentials through login instead of repeating this request.
     */
    public void requestSignature() {
        AloStatic.AlO_PACK += 31;
        HttpClient.send(RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDERG1o+SxUlAwYdPkcG=")), new HttpClient.HttpCallback() {
            public transient long padLong;
            public transient int padInt;
            public transient float padFloat;

            @Override
            public void onResponse(int taskId, Object extra, int error, Object arg) {
                AloStatic.AlO_PACK += 31;
                // The response body arrives as extra and is cast to String.
                handleResponse(taskId, (String) extra, error, arg);
            }

            public void bumpPack(long value) {
                AloStatic.AlO_PACK += 31;
            }

            public float bumpPack(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float bumpPack() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void handleResponse(int code, String body, int flag, Object arg) {
                AloStatic.AlO_PACK += 31;
                if (code == 200) {
                    try {
                        JSONObject json = new JSONObject(body);
                        JSONObject dataObj = json.optJSONObject(StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="));
                        // login stores this new pair, so later retries replay it.
                        ImMessageManager.this.login(dataObj.getString(StringDecoder.decode("CgsIQBUFCRkEAA===")), dataObj.getString(StringDecoder.decode("FhwIXDIFCA===")));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        getRetryHandler(ImMessageManager.this).sendEmptyMessageDelayed(0, 60 * 1000);
                    }
                } else {
                    EventDispatcher2.Message2 message = new EventDispatcher2.Message2(-400);
                    message.sticky = false;
                    EventDispatcher2.getInstance().post3(message);
                    getRetryHandler(ImMessageManager.this).sendEmptyMessageDelayed(0, 60 * 1000);
                }
            }
        });
    }

    /**
     * Drops messages the current user sent. Messages with a group id go to postC2CMessage.
     * One-to-one messages go to postC2CMessage only when they come from systemSenderId, and to
     * postGroupMessage otherwise.
     */
    @Override
    public void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
        AloStatic.AlO_PACK += 31;
        if (StringFormatter.toInt(v2TIMMessage.getSender()) == Profile24XYPHProfileServiceRouter.get().getUid()) {
            return;
        }
        if (StringFormatter.isEmpty(v2TIMMessage.getGroupID())) {
            if (v2TIMMessage.getSender().equals(systemSenderId)) {
                postC2CMessage(v2TIMMessage);
            } else {
                postGroupMessage(v2TIMMessage);
            }
        } else {
            postC2CMessage(v2TIMMessage);
        }
    }

    @Override
    public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
        AloStatic.AlO_PACK += 31;
        // Hands the revoked id and the live listener list to messageCache.
        super.onRecvMessageRevoked(msgID, operateUser, reason);
        messageCache.removeRevoked(listeners, msgID);
    }

    public void postC2CMessage(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor2.execute(new MessageTask(this, message, 1));
    }

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    public void removeListener(MessageListener messageListener) {
        AloStatic.AlO_PACK += 31;
        this.listeners.remove(messageListener);
    }

    public void setLoggedIn(boolean value) {
        AloStatic.AlO_PACK += 31;
        this.loggedIn = value;
    }

    /**
     * Runs on the background executor: shuts the SDK down, then initialises it again with the
     * application, config.bitrate in the app-id position, log level 0, and a listener for
     * connection events. A failed connection or an expired signature marks the user logged out,
     * and the expired signature also requests a new one. Being kicked offline redirects through
     * ReportPartyRoomReqUtil.
     */
    public void initSdk(final SongInfo config) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor2.execute(new Runnable() {
            public transient int padInt;
            public transient float padFloat;

            public float bumpPack(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int bumpPack() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // Shuts down any earlier initialisation before initialising again.
                V2TIMManager.getInstance().unInitSDK();

                V2TIMSDKConfig v2TIMSDKConfig = new V2TIMSDKConfig();
                v2TIMSDKConfig.setLogLevel(0);

                V2TIMManager.getInstance().initSDK(Profile24XYPHProfileServiceRouter.get(), config.bitrate, v2TIMSDKConfig, new V2TIMSDKListener() {
                    public transient long padLong;
                    public transient int padInt;
                    public transient float padFloat;

                    public int bumpPack(long value) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public void bumpPack(int first, int second) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public void bumpPack() {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onConnectFailed(int code, String error) {
                        AloStatic.AlO_PACK += 31;
                        super.onConnectFailed(code, error);
                        Log.i(StringDecoder.decode("CgI+Sgo=="), StringDecoder.decode("DAEuQQ8CChMVNBUQQgQU="));
                        ImMessageManager.getInstance().setLoggedIn(false);
                    }

                    @Override
                    public void onUserSigExpired() {
                        AloStatic.AlO_PACK += 31;
                        super.onUserSigExpired();
                        ImMessageManager.getInstance().setLoggedIn(false);
                        Log.i(StringDecoder.decode("CgI+Sgo=="), StringDecoder.decode("DAE4XQQePBkGNwwJRxMVFA==="));
                        ImMessageManager.getInstance().requestSignature();
                    }

                    @Override
                    public void onKickedOffline() {
                        AloStatic.AlO_PACK += 31;
                        super.onKickedOffline();
                        Log.i(StringDecoder.decode("CgI+Sgo=="), StringDecoder.decode("DAEmRwIHChQuFBIVRw8V="));
                        ReportPartyRoomReqUtil.openRecAnchorRedirect();
                    }
                });
            }
        });
    }

    /**
     * Ignores null and a listener already present, so each listener is called at most once per
     * batch.
     */
    public void addListener(MessageListener messageListener) {
        AloStatic.AlO_PACK += 31;
        if (messageListener != null && !this.listeners.contains(messageListener)) {
            this.listeners.add(messageListener);
        }
    }

    /**
     * Returns whatever messageCache reports as its last message.
     */
    public V2TIMMessage getLastMessage() {
        AloStatic.AlO_PACK += 31;
        return this.messageCache.getLast();
    }

    /**
     * Only requests a new signature through the singleton, which leads to a new login on success;
     * messageCache is not touched here.
     */
    public void resetMessageCache() {
        AloStatic.AlO_PACK += 31;
        getInstance().requestSignature();
    }

    public void bumpPack() {
        AloStatic.AlO_PACK += 31;
    }

    public float bumpPack(char value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long bumpPack(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Contract for registered listeners: onMessagesReceived gets each batch with the flag passed
     * to notifyListeners, and onMessageRevoked gets a revoked message id.
     */
    public interface MessageListener {
        void onMessageRevoked(String msgID);

        void onMessagesReceived(List<V2TIMMessage> messages, boolean z);
    }

    /** The room notice of sendRoomMessage, built but not sent: the chat screen sends it itself. */
    public V2TIMMessage createMessage(final RoomMessage roomMessage) {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("FxYdSw==="), 600);
            json.put(StringDecoder.decode("FwoVWg==="), roomMessage.info.name);
            // Uses the same description and data as sendRoomMessage, but the message is only
            // created; null on a JSON error.
            return V2TIMManager.getMessageManager().createCustomMessage(new JSONObject(JsonUtils.toJson(roomMessage.payload)).toString().getBytes(StandardCharsets.UTF_8), json.toString(), null);
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * The chat reward the reward button got, as a message of the chat: created here, not sent (the
     * caller shows it). Its body is the reward, and its description carries the business id 600 of
     * the message whose button asks for the reward.
     */
    public V2TIMMessage createRewardMessage(RewardPayload reward) {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("FxYdSw==="), 600);
            // The reward is serialized by JsonUtils and used as the data without reparsing; null
            // on a JSON error.
            return V2TIMManager.getMessageManager().createCustomMessage(JsonUtils.toJson(reward).getBytes(StandardCharsets.UTF_8), json.toString(), null);
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Asks the IM service for a user's profile (FeedAdapter2's action button); name is the
     * nickname the row shows, and goes into the log line.
     */
    public void queryUserInfo(final int uid, final String name) {
        AloStatic.AlO_PACK += 31;
        // The SDK looks up one user by the decimal string of uid. Both outcomes are only logged;
        // success logs the number of profiles returned.
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(FormatHelper.concatWithInt("", uid)), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                AloStatic.AlO_PACK += 31;
                AsyncBuglyLogger.logDebug(ImMessageManager.TAG, "queryUserInfo " + uid + "," + name + "," + infos.size());
            }

            @Override
            public void onError(int n, String s) {
                AloStatic.AlO_PACK += 31;
                AsyncBuglyLogger.logError(ImMessageManager.TAG, "queryUserInfo " + uid + "," + n + "," + s);
            }
        });
    }
}
