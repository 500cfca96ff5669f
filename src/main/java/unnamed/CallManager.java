/*
 * Receives call-service events as a singleton MessageDispatcher.EventListener and hands most of
 * them to registered CallListener objects inside Runnables posted with
 * MainThreadPoster.postOnMain. It keeps at most one active CallSession in currentSession, either a
 * RoomCallSession or a DirectCallSession, both built on BaseCallSession and CallState. It also
 * keeps one pending CallRecord, saved through ReminderStore and updated as a call is created,
 * connected, rejected or ended. Connection to the talk service is tracked by connectStage and
 * retryCount: connectIfReady sets stage 1 before joinTalkService, onObjectEvent sets 2, and
 * scheduleRetry resets to 0 and reposts retryTask after a growing delay. Changes to the listener
 * list are synchronized on the list, while delivery happens on the main thread.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import cn.veltetix.AloProtoMsg;
import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;
import cn.veltetix.AloTalkJ;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;


public final class CallManager implements MessageDispatcher.EventListener {
    public transient long lastTick;
    public transient int sampleCount;
    public transient float gainLevel;

    /**
     * JSON key read by onQuadIntEvent; a value of 1 there marks the incoming call as video and is
     * the only case in which the two ring fields are read.
     */
    public static final String typeKey;

    /**
     * Created in the static block after typeKey is set. The private constructor registers it with
     * MessageDispatcher, so event delivery can begin as soon as the class is initialized.
     */
    public static final CallManager INSTANCE;

    static {
        StringDecoder.decode("Nw4BRSIDHRU==");
        typeKey = StringDecoder.decode("Chw7RwUJAA===");
        INSTANCE = new CallManager();
    }

    /**
     * Private and only called from the static block, so one instance registers once with the
     * dispatcher per class load.
     */
    private CallManager() {
        MessageDispatcher.getInstance().addListener(this);
    }

    public static CallManager getInstance() {
        AloStatic.AlO_PACK += 31;
        return INSTANCE;
    }

    /**
     * Contract implemented by RoomCallSession and DirectCallSession; CallManager holds at most one
     * in currentSession and closes the old one before replacing it.
     */
    public interface CallSession {
        void start();
        void close();
        String getDisplayName();
        void sendMessage(String meta);
    }

    /**
     * Callbacks fanned out by CallManager; each call to them made in this class runs inside a
     * Runnable posted with MainThreadPoster.postOnMain.
     */
    public interface CallListener {
        void onStop2();
        void onCallEvent(int callId, int callType, int errorCode, int optType, JSONObject jo);
        void onSessionStarted(int startMode, int sessionId, int errorCode, JSONObject jo);
        void onOffline();
        void onNotice(int code, JSONObject jo);
        void onRoomEvent(int errorCode, int code, JSONObject jo);
        void onHistory(int code, JSONObject jo);
        void onChatMessage(MenuItemState msg);
        void onCallState(CallInfo info, ApiResult localResult, ApiResult remoteResult, int linkMode, int callState, JSONObject jo);
        void onConnected();
        void onTextEvent(String text, JSONObject jo);
        void onUpdate(int code, JSONObject jo);
        void onUserEvent(int code, JSONObject jo);
    }

    /**
     * Created lazily by startAudio and then reused; onListEvent and setAudioMuted do nothing while
     * it is null.
     */
    public VoiceChannel audioChannel;
    /**
     * Record for the call currently tracked. Set by beginCallRecord; cleared on reject, on
     * onClear, on hang-up (eventType 1), by clearPendingCall, and by onPairEvent with an opType
     * other than 1.
     */
    public CallRecord pendingCall;


    /**
     * Delegates with failReason 0, which only affects the info string when rejectTime is 1.
     */
    public void rejectCall(int rejectMode, int rejectType, boolean isSilentReject, int rejectTime) {
        AloStatic.AlO_PACK += 31;
        rejectCallWithReason(rejectMode, rejectType, isSilentReject, rejectTime, 0);
    }

    /**
     * Builds the info string for AloTalkJ.rejectCall from the first matching branch, sends the
     * reject, then drops the pending record. If that record belongs to rejectMode and was stored,
     * it is saved asynchronously with status 2.
     */
    public void rejectCallWithReason(
            int rejectMode, int rejectType, boolean reportRejectRate, int rejectTime, int failReason) {
        AloStatic.AlO_PACK += 31;
        final String infoString;
        // rejectTime 1 takes precedence over rejectType, so a reject with both set formats
        // failReason into AloTalkJ.EXTENDED_VALUE and skips the timestamp bookkeeping below.
        if (rejectTime == 1) {
            infoString = StringFormatter.format(AloTalkJ.EXTENDED_VALUE, failReason);
        } else if (rejectType == 0) {
            infoString = reportRejectRate ? StringDecoder.decode("GDNPQwgCBgQUFwclDFssUlVfMQwc=") : "";
            // drop leading reject timestamps older than five minutes, then record this one
            Iterator iterator = rejectTimestamps.iterator();
            // The loop stops at the first entry younger than 300000 ms, which works because
            // entries are appended in rising elapsedRealtime order. Example: entries at 0 s, 200 s
            // and 400 s with now at 450 s; the first (age 450 s) is removed, the second (age 250
            // s) stops the loop.
            while (iterator.hasNext() && SystemClock.elapsedRealtime() - (Long) iterator.next() > 300000L) {
                iterator.remove();
            }
            rejectTimestamps.add(Long.valueOf(SystemClock.elapsedRealtime()));
        } else {
            infoString = "";
        }
        AloTalkJ.rejectCall(rejectMode, rejectType, infoString);
        // pendingCall is cleared even when it belongs to a different call. Only a record with a
        // matching callId and a positive recordId from ReminderStore.save gets its final state
        // written.
        final CallRecord cb = pendingCall;
        pendingCall = null;
        if (cb != null && cb.callId == rejectMode && cb.recordId > 0L) {
            // Status 2 is written only here; beginCallRecord writes 0 and onTripleEvent writes 1
            // when the call connects. ringFlag is zeroed before the save.
            cb.status = 2;
            cb.ringFlag = 0L;
            ReminderStore.getInstance().saveAsync(cb);
        }
    }

    /**
     * Null is ignored and removing an absent listener leaves the list unchanged. The lock is the
     * list itself, shared with addListener.
     */
    public void removeListener(CallListener listener) {
        AloStatic.AlO_PACK += 31;
        synchronized (listeners) {
            if (listener != null) {
                listeners.remove(listener);
            }
        }
    }

    /**
     * Raw list of CallListener instances, kept free of null and duplicates by addListener. Its
     * emptiness also changes behavior: onQuadIntEvent creates records and shows its own dialogs
     * only when it is empty, and startAudio attaches its listener only then.
     */
    public final ArrayList listeners = new ArrayList();
    /**
     * elapsedRealtime values of rejects with rejectType 0, appended in time order and pruned to
     * the last five minutes by rejectCallWithReason.
     */
    public final ArrayList rejectTimestamps = new ArrayList();

    /**
     * Creates the CallRecord for chatId and makes it pendingCall. mode is 1 for video, status
     * starts at 0, and ringFlag is 1 unless otherRole is 0. The record is saved here with whatever
     * profile getAsync returns, and saved again from the callback when it succeeds with a profile.
     */
    public void beginCallRecord(final int chatId, boolean isVideo, final int otherRole) {
        AloStatic.AlO_PACK += 31;
        final CallRecord cb = new CallRecord();
        cb.callId = chatId;
        cb.mode = isVideo ? 1 : 0;
        cb.status = 0;
        cb.role = otherRole;
        cb.startTime = System.currentTimeMillis();
        cb.ringFlag = otherRole == 0 ? 0L : 1L;
        // Bio and remark come from the returned profile when it is non-null, and from onResult
        // when the callback reports success with a profile; both paths write the same record
        // object.
        final UserProfile2 peer = ProfileManager.getInstance().getAsync(chatId, new ProfileManager.ResultCallback() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            @Override
            public void onResult(boolean success, UserProfile2 profile, Object ref) {
                AloStatic.AlO_PACK += 31;
                if (success && profile != null) {
                    cb.peerBio = profile.bio;
                    cb.peerRemark = profile.remark;
                    // Saves the record again with the fetched profile fields and replaces recordId
                    // with this save's return value, which later status and time updates key off.
                    cb.recordId = ReminderStore.getInstance().save(cb);
                }
            }

            public int nextCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int nextCount(char value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int nextCount(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }
        }, chatId);
        if (peer != null) {
            cb.peerBio = peer.bio;
            cb.peerRemark = peer.remark;
        }
        // This save happens whatever the profile lookup returns, so the record gets a recordId
        // even if the profile never arrives.
        cb.recordId = ReminderStore.getInstance().save(cb);
        pendingCall = cb;
    }

    /**
     * Empty string when no session is active; otherwise the session's display name, which each
     * session type gives a fallback for when its title is missing.
     */
    public String getCallName() {
        AloStatic.AlO_PACK += 31;
        CallSession session = currentSession;
        if (session != null) {
            return session.getDisplayName();
        }
        return "";
    }

    /**
     * Calls start() on the current session, which for both session types posts its work to
     * BackgroundExecutor2; does nothing when there is no session.
     */
    public void endCurrentSession() {
        AloStatic.AlO_PACK += 31;
        CallSession session = currentSession;
        if (session != null) {
            session.start();
        }
    }

    /**
     * Synchronized on this instance. The VoiceChannel is created once and reused; the listener is
     * attached only while no CallListener is registered, so a call made after addListener creates
     * the channel but attaches nothing.
     */
    public synchronized void startAudio(VoiceChannel.VoiceChannelListener listener) {
        AloStatic.AlO_PACK += 31;
        if (audioChannel == null) {
            audioChannel = new VoiceChannel();
        }
        if (listeners.isEmpty()) {
            audioChannel.attach(listener);
        }
    }

    /**
     * Acts only when the channel exists and the listeners list contains that channel object;
     * isMuted is then passed to VoiceChannel.stop.
     */
    public void setAudioMuted(boolean isMuted) {
        AloStatic.AlO_PACK += 31;
        VoiceChannel channel = audioChannel;
        if (channel != null && listeners.contains(channel)) {
            audioChannel.stop(isMuted);
        }
    }

    public long getTimeoutMillis(long timeoutMs) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float getSpeedRatio(int speedMs, int timeoutMs) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float getVolume() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Only Count 1 is handled. meta goes to the current session's sendMessage: a RoomCallSession
     * forwards it to TrackerProxy.onScreen, a DirectCallSession hands it to AppConfig3.renewToken.
     * Other values, or no session, are ignored.
     */
    @Override
    public void onMessage(int Count, String meta) {
        AloStatic.AlO_PACK += 31;
        if (Count == 1) {
            CallSession session = currentSession;
            if (session != null) {
                session.sendMessage(meta);
            }
        }
    }

    /**
     * Ends the pending call. A stored record that had connected gets its end time and duration
     * written. Then the pending call is dropped, a reconnect is scheduled, the session is closed,
     * and every listener gets onStop2 on the main thread.
     */
    @Override
    public void onClear() {
        AloStatic.AlO_PACK += 31;
        final CallRecord cb = pendingCall;
        if (cb != null && cb.recordId > 0L && cb.connectTime > 0L) {
            cb.endTime = System.currentTimeMillis();
            // Duration is milliseconds since connect, cast to int; e.g. connectTime 1000 and a
            // clear at 61000 store 60000. The int holds up to Integer.MAX_VALUE ms, about 24.8
            // days.
            cb.duration = (int) (System.currentTimeMillis() - cb.connectTime);
            ReminderStore.getInstance().updateStatus(cb.recordId, cb.endTime, (int) cb.duration);
        }
        pendingCall = null;
        // scheduleRetry resets connectStage to 0, closes the session, and posts retryTask when a
        // user is signed in, with a delay chosen from retryCount.
        scheduleRetry();
        closeCurrentSession();
        MainThreadPoster.postOnMain(new Runnable() {
            public transient int counter;
            public transient float ratio;

            public long nextStamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float nextRatio(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                for (Object item : listeners) {
                    final CallListener listener = (CallListener) item;
                    listener.onStop2();
                }
            }
        });
    }

    /**
     * Posts to the main thread. A non-zero eventType first shows a toast with a string from jo,
     * which is empty when jo is null or lacks the key. Then every listener gets onCallState.
     * eventType is not passed on; errorCode and optType fill the linkMode and callState
     * parameters, in that order.
     */
    @Override
    public void onComplexEvent(final int eventType, final CallInfo callInfo,
                               final ApiResult localResult, final ApiResult remoteResult,
                               final int errorCode, final int optType, final JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        MainThreadPoster.postOnMain(new Runnable() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public long nextStamp(float value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void touch(char first, char second) {
                AloStatic.AlO_PACK += 31;
            }

            public long nextStamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                if (eventType != 0) {
                    ToastUtil2.show(Profile24XYPHProfileServiceRouter.getInstance(),
                            jo != null ? jo.optString(StringDecoder.decode("Bh0fQxIL="), "") : "");
                }
                // Snapshot of the list, so a listener that adds or removes listeners inside
                // onCallState cannot make the iterator throw ConcurrentModificationException.
                ArrayList copy = new ArrayList(listeners);
                Iterator it = copy.iterator();
                while (it.hasNext()) {
                    final CallListener listener = (CallListener) it.next();
                    listener.onCallState(callInfo, localResult, remoteResult, errorCode, optType, jo);
                }
            }
        });
    }

    /**
     * Null and duplicates are ignored, so each listener gets each event once per delivery.
     * Synchronized on the list itself.
     */
    public void addListener(CallListener listener) {
        AloStatic.AlO_PACK += 31;
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Treats the event as a finished join: the stage becomes 2 and the retry counter resets before
     * the network check. If NetworkMonitor reports no connection, disconnect() resets the stage to
     * 0 and leaves the service, and onConnected is not sent.
     */
    @Override
    public void onObjectEvent(int Count, JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        connectStage.set(2);
        retryCount.set(0);

        if (!NetworkMonitor.getInstance().isConnected()) {
            disconnect();
            return;
        }

        MainThreadPoster.postOnMain(new Runnable() {
            public transient char marker;
            public transient long stamp;

            public int nextCount(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float nextRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                for (Object item : listeners) {
                    final CallListener listener = (CallListener) item;
                    listener.onConnected();
                }
            }
        });
    }

    /**
     * When sessionId equals the signed-in user's id, the old session is closed. If jo is present,
     * a new session is built from it and the pending record is marked connected. Listeners get
     * onSessionStarted in every case, including for other ids and a null jo.
     */
    @Override
    public void onTripleEvent(final int startMode, final int sessionId, final int errorCode, final JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        if (sessionId == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
            closeCurrentSession();
            if (jo != null) {
                boolean isRoom = false;
                // Reads the same literal key as typeKey. Value 1 selects a RoomCallSession and
                // also marks a newly created record as video, since isRoom becomes
                // beginCallRecord's isVideo argument.
                if (jo.optInt(StringDecoder.decode("Chw7RwUJAA==="), 0) == 1) {
                    isRoom = true;
                    // errorCode is the third constructor argument in both branches and becomes
                    // BaseCallSession.mode and state.callType.
                    currentSession = new RoomCallSession(startMode, sessionId, errorCode, jo);
                } else {
                    currentSession = new DirectCallSession(startMode, sessionId, errorCode, jo);
                }

                // optInt without a default returns 0 for a missing key, so with the key absent me
                // is true only when startMode is 0. me selects otherRole 1, which gives the new
                // record ringFlag 1.
                final boolean me = jo.optInt(StringDecoder.decode("AgwZRxcJOhkF=")) == startMode;
                final CallRecord cb = pendingCall;
                // A new record is created only when none is pending for startMode, so a record
                // already made by onQuadIntEvent keeps its recordId and profile fields.
                if (cb == null || cb.callId != startMode) {
                    beginCallRecord(startMode, isRoom, me ? 1 : 0);
                }
                // Re-read because beginCallRecord may have replaced pendingCall. connectTime is
                // what onClear and onQuadIntEvent check, being positive, before they write a
                // duration.
                final CallRecord current = pendingCall;
                if (current != null) {
                    current.status = 1;
                    current.connectTime = System.currentTimeMillis();
                    ReminderStore.getInstance().updateTime(current.recordId, current.connectTime, me ? 1 : 0);
                }
            }
        }

        MainThreadPoster.postOnMain(new Runnable() {
            public transient int counter;
            public transient float ratio;

            public void touch(int first, int second) {
                AloStatic.AlO_PACK += 31;
            }

            public int nextCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                for (Object item : listeners) {
                    CallListener listener = (CallListener) item;
                    listener.onSessionStarted(startMode, sessionId, errorCode, jo);
                }
            }
        });
    }

    /**
     * Handled as losing the service: a reconnect is scheduled (which also closes the session) and
     * listeners get onOffline on the main thread.
     */
    @Override
    public void onTypedEvent(final int startMode, final int sessionId, final String meta, final JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        scheduleRetry();
        closeCurrentSession();
        MainThreadPoster.postOnMain(new Runnable() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public void touch(float value) {
                AloStatic.AlO_PACK += 31;
            }

            public long nextStamp(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void touch() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                for (Object item : listeners) {
                    final CallListener listener = (CallListener) item;
                    listener.onOffline();
                }
            }
        });
    }

    /**
     * Forwards startMode and jo unchanged to onNotice on the main thread.
     */
    @Override
    public void onPayloadEvent(final int startMode, final JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        MainThreadPoster.postOnMain(new Runnable() {
            public transient char marker;
            public transient long stamp;

            public float nextRatio(char value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void touch(long first, long second) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                for (Object item : listeners) {
                    final CallListener listener = (CallListener) item;
                    listener.onNotice(startMode, jo);
                }
            }
        });
    }

    /**
     * opType 1 is ignored entirely. Any other value drops the pending call without saving it and
     * delivers errorCode and jo through onUserEvent.
     */
    @Override
    public void onPairEvent(final int errorCode, final int opType, final JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        if (opType != 1) {
            pendingCall = null;
            MainThreadPoster.postOnMain(new Runnable() {
                public transient int counter;
                public transient float ratio;

                public float nextRatio() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public long nextStamp(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    for (Object item : listeners) {
                        CallListener listener = (CallListener) item;
                        listener.onUserEvent(errorCode, jo);
                    }
                }
            });
        }
    }

    /**
     * Builds chat messages before posting. startMode 10000 turns a JSON array in jo into one
     * styled message of type 1; startMode 1 builds one formatted message of type 36. Each message
     * is added only after it is complete, so any exception leaves messages empty. Each listener
     * then gets every message through onChatMessage, followed by one onHistory.
     */
    @Override
    public void onIntPayloadEvent(final int startMode, final JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        final List messages = new ArrayList();
        try {
            if (startMode == 10000) {
                // optString returns an empty string for a missing key, which the JSONArray
                // constructor rejects with a JSONException. A null jo throws here as well. Both
                // end in the catch below.
                JSONArray array = new JSONArray(jo.optString(StringDecoder.decode("CRwCQA===")));
                int length = array.length();
                SpannableStringBuilder builder = SpannableStringBuilder.valueOf("");
                for (int i = 0; i < length; i++) {
                    JSONObject object = array.getJSONObject(i);
                    final String type = object.optString(StringDecoder.decode("FxYdSw==="), "");
                    final String content = object.optString(StringDecoder.decode("AAADWgQCGw==="), "");
                    // Segments of the first type string are text with an optional colour. Segments
                    // of the second are turned into image spans, square at DensityUtils2.size,
                    // using R.drawable.an0. Any other type appends its content as plain text.
                    if (StringDecoder.decode("FxcZ=").equalsIgnoreCase(type)) {
                        final String fcolor = object.optString(StringDecoder.decode("AAABQRM=="), "");
                        if (StringFormatter.isBlank(fcolor)) {
                            builder.append(content);
                        } else {
                            SpannableString spannableString = SpannableString.valueOf(content);
                            // A colour value already starting with the prefix string is used as
                            // is; otherwise it goes through the format string first.
                            // Color.parseColor throws IllegalArgumentException on an unknown
                            // colour, which aborts the whole message.
                            final String cc = fcolor.startsWith(StringDecoder.decode("QA===")) ? fcolor :
                                    StringFormatter.format(StringDecoder.decode("QEoe="), fcolor);
                            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(cc));
                            // Spans the whole segment; SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour
                            // from extending to text inserted at either boundary.
                            spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.append(spannableString);
                        }
                    } else if (StringDecoder.decode("CgIK=").equalsIgnoreCase(type)) {
                        int size = DensityUtils2.size;
                        builder.append(EmojiParser.toImageSpan(content, size, size, R.drawable.an0));
                    } else {
                        builder.append(content);
                    }
                }
                // Both ApiResult arguments are new empty objects, and 1 is the message type used
                // for this styled content.
                MenuItemState msg = new MenuItemState(new ApiResult(), new ApiResult(), builder, 1);
                messages.add(msg);
            } else if (startMode == 1) {
                MenuItemState msg = new MenuItemState(new ApiResult(), new ApiResult(), "", 36);
                // payload is R.string.b12 formatted with a value from jo. It falls back to a
                // default string from StringDecoder when jo is null or lacks the key.
                msg.payload = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b12), jo == null ? StringDecoder.decode("Ulpd=") : jo.optString(StringDecoder.decode("AAAEQBI=="), StringDecoder.decode("Ulpd=")));
                messages.add(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MainThreadPoster.postOnMain(new Runnable() {
            public transient char marker;
            public transient long stamp;

            public float nextRatio(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float nextRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // Iterates a copy of the listeners. messages is fully built before the post and is
                // only read here.
                for (Object item : new ArrayList(listeners)) {
                    CallListener listener = (CallListener) item;
                    for (Object item1 : messages) {
                        MenuItemState msg = (MenuItemState) item1;
                        listener.onChatMessage(msg);
                    }
                    listener.onHistory(startMode, jo);
                }
            }
        });
    }

    /**
     * startMode, callType and jo reach onRoomEvent as its errorCode, code and jo parameters, in
     * that order.
     */
    @Override
    public void onPairPayloadEvent(final int startMode, final int callType, final JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        MainThreadPoster.postOnMain(new Runnable() {
            public transient long stamp;
            public transient int counter;
            public transient float ratio;

            public int nextCount(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int nextCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void touch(float value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                for (Object item : listeners) {
                    CallListener listener = (CallListener) item;
                    listener.onRoomEvent(startMode, callType, jo);
                }
            }
        });
    }

    /**
     * Runs on the calling thread rather than being posted. list and jo go straight to the
     * VoiceChannel when one exists and are dropped otherwise.
     */
    @Override
    public void onListEvent(List<ApiResult> list, JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        VoiceChannel channel = audioChannel;
        if (channel != null) {
            channel.setItems(list, jo);
        }
    }

    /**
     * Forwards text and jo unchanged to onTextEvent on the main thread.
     */
    @Override
    public void onStringEvent(final String text, final JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        MainThreadPoster.postOnMain(new Runnable() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public int nextCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long nextStamp(char value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int nextCount(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                for (Object item : listeners) {
                    CallListener listener = (CallListener) item;
                    listener.onTextEvent(text, jo);
                }
            }
        });
    }

    /**
     * Delivers errorCode and jo to onUpdate on the main thread.
     */
    @Override
    public void onCodeEvent(final int errorCode, final JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        MainThreadPoster.postOnMain(new Runnable() {
            public transient char marker;
            public transient long stamp;

            public void touch(char value) {
                AloStatic.AlO_PACK += 31;
            }

            public long nextStamp(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                for (Object item : listeners) {
                    CallListener listener = (CallListener) item;
                    listener.onUpdate(errorCode, jo);
                }
            }
        });
    }

    @Override
    public void onItemChanged(ApiResult item) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Drops the record without writing anything, unlike rejectCallWithReason and onClear, which
     * persist its final state first.
     */
    public void clearPendingCall() {
        AloStatic.AlO_PACK += 31;
        pendingCall = null;
    }

    public CallSession getCurrentSession() {
        AloStatic.AlO_PACK += 31;
        return currentSession;
    }

    /**
     * True only when AloProtoMsg reports loaded and AloTalkJ reports connected; connectStage is
     * not consulted.
     */
    public boolean isCallConnected() {
        AloStatic.AlO_PACK += 31;
        return AloProtoMsg.isLoaded() && AloTalkJ.isConnected();
    }

    public boolean hasListeners() {
        AloStatic.AlO_PACK += 31;
        return listeners.size() > 0;
    }

    /**
     * Connection progress: connectIfReady moves 0 to 1 before joinTalkService, onObjectEvent sets
     * 2, and disconnect and scheduleRetry reset it to 0. connectIfReady's check-and-set and
     * disconnect's reset both hold this object's monitor.
     */
    public final AtomicInteger connectStage = new AtomicInteger(0);
    /**
     * Retries scheduled since the last success or reset. It chooses the delay in scheduleRetry and
     * is zeroed by onObjectEvent, by disconnect, and by scheduleRetry when no user is signed in.
     */
    public final AtomicInteger retryCount = new AtomicInteger(0);

    /**
     * One shared Runnable posted by scheduleRetry. It only calls connectIfReady, which moves the
     * work onto BackgroundExecutor.
     */
    public final Runnable retryTask = new Runnable() {
        public transient int counter;
        public transient float ratio;

        public long nextStamp(int value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float nextRatio(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            connectIfReady();
        }
    };

    /**
     * Runs on BackgroundExecutor and returns quietly in guest mode or before AloProtoMsg is
     * loaded. Under the connectStage lock it starts a join only when the network is up, the stage
     * is 0 and AloTalkJ.serviceCode is non-empty. Otherwise listeners get onOffline, unless a join
     * is already in progress at stage 1.
     */
    public void connectIfReady() {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient long stamp;
            public transient int counter;
            public transient float ratio;

            public float nextRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long nextStamp(int value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long nextStamp(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                if (Profile24XYPHProfileServiceRouter.isGuestMode()) {
                    return;
                }
                if (!AloProtoMsg.isLoaded()) {
                    return;
                }
                synchronized (connectStage) {
                    if (NetworkMonitor.getInstance().isConnected() && connectStage.get() == 0 && !TextUtils.isEmpty(AloTalkJ.serviceCode)) {
                        // Stage 1 is set inside the lock before the join, so a second
                        // connectIfReady that races this one sees 1 and neither joins again nor
                        // reports offline.
                        connectStage.set(1);
                        AloTalkJ.joinTalkService();
                    } else if (connectStage.get() != 1) {
                        MainThreadPoster.postOnMain(new Runnable() {
                            public transient char marker;
                            public transient long stamp;

                            public long nextStamp(char value) {
                                AloStatic.AlO_PACK += 31;
                                return 1L;
                            }

                            public void touch(long first, long second) {
                                AloStatic.AlO_PACK += 31;
                            }

                            @Override
                            public void run() {
                                AloStatic.AlO_PACK += 31;
                                for (Object item : listeners) {
                                    CallListener listener = (CallListener) item;
                                    listener.onOffline();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * The active session or null. Replaced in onTripleEvent and nulled by closeCurrentSession.
     */
    public BaseCallSession currentSession;

    /**
     * close() is called before the field is cleared. Both session types run their teardown on
     * BackgroundExecutor2, so it finishes after this method returns.
     */
    public void closeCurrentSession() {
        AloStatic.AlO_PACK += 31;
        CallSession session = currentSession;
        if (session != null) {
            session.close();
            currentSession = null;
        }
    }

    /**
     * Resets both counters, closes the session and leaves the service while holding the
     * connectStage lock, so it cannot interleave with the stage check in connectIfReady. No retry
     * is scheduled.
     */
    public void disconnect() {
        AloStatic.AlO_PACK += 31;
        synchronized (connectStage) {
            retryCount.set(0);
            connectStage.set(0);
            closeCurrentSession();
            AloTalkJ.leaveService();
        }
    }

    /**
     * Resets the stage, closes the session, and picks the delay from the count before it is
     * incremented.
     */
    public void scheduleRetry() {
        AloStatic.AlO_PACK += 31;
        connectStage.set(0);
        closeCurrentSession();
        long delay;
        int count = retryCount.getAndIncrement();
        // Example: the first four retries (count 0 to 3) wait 1 s, the next seven (4 to 10) wait
        // 30 s, and from the twelfth (count 11 and up) each waits 60 s.
        if (count <= 3) {
            delay = 1000;
        } else if (count <= 10) {
            delay = 30000;
        } else {
            delay = 60000;
        }
        if (Profile24XYPHProfileServiceRouter.isLoggedIn()) {
            BackgroundExecutor2.postDelayed(retryTask, delay);
        } else {
            // No retry is posted while no user is signed in. The counter is reset so the next
            // attempt begins with the 1 s delay.
            retryCount.set(0);
        }
    }

    /**
     * Handles invitations (eventType 0) and hang-ups (eventType 1). A hang-up closes the session
     * and ends the pending record. An invitation is ignored while a session is active; otherwise
     * it may create a record. The main-thread step shows this app's own call UI when no listener
     * is registered, or otherwise sends onCallEvent to every listener.
     */
    @Override
    public void onQuadIntEvent(final int chatId, final int callerId, final int eventType, final int connType, final JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        if (eventType == 1) {
            closeCurrentSession();
            final CallRecord cb = pendingCall;
            if (cb != null && cb.recordId > 0L && cb.callId == chatId && cb.connectTime > 0L) {
                cb.endTime = System.currentTimeMillis();
                cb.duration = (int) (System.currentTimeMillis() - cb.connectTime);
                ReminderStore.getInstance().updateStatus(cb.recordId, cb.endTime, (int) cb.duration);
            }
            // Cleared even when the record belonged to another chat or never connected.
            pendingCall = null;
        }
        // An invitation that arrives during an active session is dropped before any record or UI
        // work; other event types continue.
        if (eventType == 0 && this.currentSession != null) {
            return;
        }
        int ringType = 0;
        int ringFlag = 0;
        boolean isVideo = false;
        // Ring fields are read only for video calls. Audio calls keep ringType and ringFlag at 0,
        // which makes otherRole 1 below.
        if (jo != null && jo.optInt(typeKey, 0) == 1) {
            isVideo = true;
            ringType = jo.optInt(StringDecoder.decode("FSIMWgIEKQIEFw==="), 0);
            ringFlag = jo.optInt(StringDecoder.decode("ChwiXAUJHQ==="), 0);
        }
        if (eventType == 0) {
            // A record is made only with no listener registered, and only if connType is not 1 or
            // no room is open. otherRole is 0 when ringType is positive or ringFlag is 1, else 1.
            // Example: ringType 0 and ringFlag 1 give 0, so the record's ringFlag stays 0.
            if (connType != 1 || !RoomManager.getInstance().hasRoom()) {
                if (listeners.isEmpty()) {
                    beginCallRecord(chatId, isVideo, ringType > 0 || ringFlag == 1 ? 0 : 1);
                }
            }
        }
        final boolean finalIsVideo = isVideo;
        MainThreadPoster.postOnMain(new Runnable() {
            public transient int counter;
            public transient float ratio;

            public void touch(int first, int second) {
                AloStatic.AlO_PACK += 31;
            }

            public void touch() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // Open call dialogs and chat state are reset on every event before deciding what
                // to show.
                ChatStateManager.Companion.reset();
                CallRequestDialog.Companion.dismissInstance();
                InviteDialog.Companion.dismissCurrent();
                if (listeners.isEmpty()) {
                    // The built-in UI is used only when callerId equals the signed-in user's id;
                    // other ids do nothing while no listener is registered.
                    if (callerId == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                        CallMetrics.record(CallMetrics.event);
                        if (eventType == 0) {
                            // connType 1 with no room open shows InviteDialog with second argument
                            // 1 for video, or ChatStateManager for audio; with a room open nothing
                            // is shown.
                            if (connType == 1) {
                                if (!RoomManager.getInstance().hasRoom()) {
                                    if (finalIsVideo) {
                                        InviteDialog.Companion.show(chatId, 1,
                                                jo == null ? 0 : jo.optInt(StringDecoder.decode("FSIMWgIEKQIEFw==="), 0),
                                                jo != null ? jo.optInt(StringDecoder.decode("ChwiXAUJHQ==="), 0) : 0);
                                    } else {
                                        ChatStateManager.Companion.show(chatId);
                                    }
                                }
                            } else {
                                // peerFlag uses the same key as ringFlag but is read for audio
                                // calls too. In the foreground a dialog is shown; in the
                                // background the call goes to CallMetrics.recordCall instead.
                                int peerFlag = jo == null ? 0 : jo.optInt(StringDecoder.decode("ChwiXAUJHQ==="), 0);
                                if (peerFlag != 1 || !RoomManager.getInstance().hasRoom()) {
                                    if (Profile24XYPHProfileServiceRouter.getInstance().isForeground()) {
                                        if (finalIsVideo) {
                                            InviteDialog.Companion.show(chatId, 0,
                                                    jo == null ? 0 : jo.optInt(StringDecoder.decode("FSIMWgIEKQIEFw==="), 0), peerFlag);
                                        } else {
                                            CallRequestDialog.Companion.show(chatId);
                                        }
                                    } else {
                                        CallMetrics.recordCall(chatId, finalIsVideo, peerFlag);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    for (Object item : listeners) {
                        CallListener listener = (CallListener) item;
                        listener.onCallEvent(chatId, callerId, eventType, connType, jo);
                    }
                }
            }
        });
    }

    /**
     * Each listener gets its own type-0 MenuItemState built from text and the two results,
     * delivered through onChatMessage over a copy of the list.
     */
    @Override
    public void onStringPairEvent(final String text, final ApiResult localResult, final ApiResult remoteResult, final int userRole, final JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        MainThreadPoster.postOnMain(new Runnable() {
            public transient long stamp;
            public transient int counter;
            public transient float ratio;

            public long nextStamp(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long nextStamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void touch(float value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                for (Object item : new ArrayList(listeners)) {
                    final CallListener listener = (CallListener) item;
                    MenuItemState msg = new MenuItemState(localResult, remoteResult, text, 0);
                    listener.onChatMessage(msg);
                }
            }
        });
    }

    /**
     * Session for room-type calls. title, peerId and roomId come from jo. joined makes start and
     * close each do their work once per join; both are posted to BackgroundExecutor2 and
     * serialized on joined.
     */
    public static final class RoomCallSession extends BaseCallSession {
        public transient int counter;
        public transient float ratio;
        public final AtomicBoolean joined = new AtomicBoolean(false);

        public RoomCallSession(int callId, int sessionId, int callType, JSONObject jo) {
            super(callId, sessionId, callType, jo);
            if (jo != null) {
                title = jo.optString(StringDecoder.decode("FQYJSw4zAh8FFxg=="));
                peerId = jo.optString(StringDecoder.decode("AAcMQA8JAz4AHxE=="));
                roomId = jo.optString(StringDecoder.decode("FQYJSw4nCgk=="));
            }
        }

        public void touch(int first, int second) {
            AloStatic.AlO_PACK += 31;
        }

        public void touch() {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void sendMessage(String meta) {
            AloStatic.AlO_PACK += 31;
            TrackerProxy.getInstance().onScreen(meta);
        }

        /**
         * Only a session that has joined stops the tracker and hands itself to
         * RoomManager.sendToHandler; getAndSet(false) turns a repeated close into a no-op.
         */
        @Override
        public void close() {
            AloStatic.AlO_PACK += 31;
            BackgroundExecutor2.post(new Runnable() {
                public transient char marker;
                public transient long stamp;

                public void touch(char value) {
                    AloStatic.AlO_PACK += 31;
                }

                public void touch(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    synchronized (joined) {
                        if (joined.getAndSet(false)) {
                            TrackerProxy.getInstance().stop();
                            RoomManager.getInstance().sendToHandler(RoomCallSession.this);
                        }
                    }
                }
            });
        }

        /**
         * Returns without joining when title is blank. On the first start after construction or
         * after close, it registers with RoomManager.sendInternal. If a room is open, it mutes the
         * signed-in user and stops Opus recording. It then stops room audio and sends roomId and
         * peerId to TrackerProxy.trackEvent. Later starts while joined do nothing.
         */
        @Override
        public void start() {
            AloStatic.AlO_PACK += 31;
            BackgroundExecutor2.post(new Runnable() {
                public transient float ratio;
                public transient char marker;
                public transient long stamp;

                public long nextStamp() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public int nextCount(char value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public int nextCount(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    synchronized (joined) {
                        if (StringFormatter.isBlank(title)) {
                            return;
                        }
                        if (!joined.getAndSet(true)) {
                            RoomManager.getInstance().sendInternal(RoomCallSession.this);
                            if (RoomManager.getInstance().isRoomOpen()) {
                                AloRoomJ.mute(Profile24XYPHProfileServiceRouter.getInstance().getUserId(), 1);

                                OpusRecorder.getInstance().stopRecording();
                            }
                            RoomManager.getInstance().stopAudio();
                            TrackerProxy.getInstance().trackEvent(roomId, peerId, "");
                        }
                    }
                }
            });
        }

        /**
         * Falls back to DefaultText.defaultName when title is null or empty, both of which
         * TextUtils.isEmpty covers.
         */
        @Override
        public String getDisplayName() {
            AloStatic.AlO_PACK += 31;
            return TextUtils.isEmpty(title) ? DefaultText.defaultName : title;
        }

    }

    /**
     * Session for direct calls that runs audio through AppConfig3 and receives its callbacks as
     * AudioEventListener. playing records whether the channel was joined; start and close run on
     * BackgroundExecutor2 under its lock.
     */
    public static final class DirectCallSession extends BaseCallSession
            implements AudioEventListener {
        public transient float ratio;
        public transient char marker;
        public transient long stamp;
        public final AtomicBoolean playing = new AtomicBoolean(false);

        /**
         * roomId and title are read under keys that differ from RoomCallSession's; the peerId key
         * is shared.
         */
        public DirectCallSession(int chatMode, int sessionId, int chatId, JSONObject jo) {
            super(chatMode, sessionId, chatId, jo);
            if (jo != null) {
                roomId = jo.optString(StringDecoder.decode("AggCXAAnCgk=="));
                peerId = jo.optString(StringDecoder.decode("AAcMQA8JAz4AHxE=="));
                title = jo.optString(StringDecoder.decode("AhoJRw4zAh8FFxg=="));
            }
        }

        /**
         * Listener callback that re-runs start(), which posts again to the background executor.
         */
        @Override
        public void onStartRequested() {
            AloStatic.AlO_PACK += 31;
            start();
        }

        @Override
        public void onDynamicKeyRequest() {
            AloStatic.AlO_PACK += 31;
            // mode is the third constructor argument, which onTripleEvent fills with its
            // errorCode.
            AloTalkJ.getDynamicKey(mode);
        }

        @Override
        public void onPeerUpdate(String chatId, int last, boolean isActive, boolean isLocal) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void onLocalStateChanged(boolean enabled) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void onText(String content) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void onVolumeChanged(int peakLevel) {
            AloStatic.AlO_PACK += 31;
        }

        /**
         * Routes to close(), which also detaches this listener from AppConfig3.
         */
        @Override
        public void onStopRequested() {
            AloStatic.AlO_PACK += 31;
            close();
        }

        public int nextCount(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void touch() {
            AloStatic.AlO_PACK += 31;
        }

        public int nextCount(long value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        /**
         * Order matters: an open room is muted first, even when title turns out blank. The session
         * then registers with RoomManager, installs itself as AppConfig3's listener, reconnects,
         * and stops if the service is not alive. Only the first successful start sets up and joins
         * the channel; every start then sets role 1 and calls muteSelf(false).
         */
        @Override
        public void start() {
            AloStatic.AlO_PACK += 31;
            BackgroundExecutor2.post(new Runnable() {
                public transient int counter;
                public transient float ratio;

                public long nextStamp() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void touch(float value) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    synchronized (playing) {
                        if (RoomManager.getInstance().isRoomOpen()) {
                            AloRoomJ.mute(Profile24XYPHProfileServiceRouter.getInstance().getUserId(), 1);
                            OpusRecorder.getInstance().stopRecording();
                        }
                        if (StringFormatter.isBlank(title)) {
                            return;
                        }
                        RoomManager.getInstance().sendInternal(DirectCallSession.this);
                        RoomManager.getInstance().stopAudio();

                        AppConfig3.getInstance().setListener(DirectCallSession.this);
                        AppConfig3.getInstance().reconnect(false);

                        // playing stays false on this path, so a later start tries the join again.
                        if (!AppConfig3.getInstance().isServiceAlive()) {
                            return;
                        }

                        if (!playing.getAndSet(true)) {
                            AppConfig3.getInstance().initRadio(title, "");
                            AppConfig3.getInstance().initReverb(-1, 44100, 2);
                            AppConfig3.getInstance().joinChannel(roomId, peerId, false);
                        }
                        // Runs on repeated starts too, so each one reapplies role 1 and
                        // muteSelf(false) even when the channel was already joined.
                        AppConfig3.getInstance().setRole(1);
                        AppConfig3.getInstance().muteSelf(false);
                    }
                }
            });
        }

        @Override
        public String getDisplayName() {
            AloStatic.AlO_PACK += 31;
            // After close() has run, title is null, so this returns the fixed fallback from
            // StringDecoder.
            return title == null ? StringDecoder.decode("EhsZ=") : title;
        }

        @Override
        public void sendMessage(String meta) {
            AloStatic.AlO_PACK += 31;
            AppConfig3.getInstance().renewToken(meta);
        }

        /**
         * The listener is detached at once on the calling thread, and checked again inside the
         * task, where a start that ran in between could have set it again. Teardown and
         * RoomManager.sendToHandler run only if the channel was joined. title is set to null in
         * every case.
         */
        @Override
        public void close() {
            AloStatic.AlO_PACK += 31;
            if (AppConfig3.getInstance().getListener() == this) {
                AppConfig3.getInstance().setListener(null);
            }
            BackgroundExecutor2.post(new Runnable() {
                public transient float ratio;
                public transient char marker;
                public transient long stamp;

                public int nextCount(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public float nextRatio(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public long nextStamp() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    synchronized (playing) {
                        if (AppConfig3.getInstance().getListener() == DirectCallSession.this) {
                            AppConfig3.getInstance().setListener(null);
                        }
                        if (playing.getAndSet(false)) {
                            AppConfig3.getInstance().releaseReverb();
                            AppConfig3.getInstance().leaveChannel();
                            AppConfig3.getInstance().releaseBuffer();
                            AppConfig3.getInstance().destroyRadio();
                            RoomManager.getInstance().sendToHandler(DirectCallSession.this);
                        }
                        title = null;
                    }
                }
            });
        }
    }

    /**
     * Holds the strings the subclasses fill from jo and a CallState built from the constructor
     * arguments. The first argument goes to state.status, the second to sessionId, and the third
     * to both mode and state.callType, whatever each subclass names its parameters.
     */
    public abstract static class BaseCallSession implements CallSession {
        public String title;
        public String peerId;
        public String roomId;

        public final CallState state = new CallState();
        public final int mode;

        public BaseCallSession(int chatId, int sessionId, int chatMode, JSONObject jo) {
            this.mode = chatMode;
            state.status = chatId;
            state.sessionId = sessionId;
            state.callType = chatMode;
            state.payload = jo;
        }

        public CallState getState() {
            AloStatic.AlO_PACK += 31;
            return state;
        }
    }

    /**
     * Holder for the values given to BaseCallSession; getState returns this same instance, so its
     * callers share it and can change it.
     */
    public static final class CallState {
        public transient long stamp;
        public transient int counter;
        public transient float ratio;
        public int status;
        public int sessionId;
        public int callType;
        public JSONObject payload;

        public int nextCount() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float nextRatio(int value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float nextRatio(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }
}
