/*
 * Tracks the seat and playback state of a room's singing feature and hands it to an attached
 * ChatAudioView on the main thread. Seat callbacks from EventDispatcher update one shared
 * PlaybackState, start or stop playback through AppConfig3, and post numbered messages to
 * MessageHandler, which turns each code into a view call. Only message 100 can attach a view, and
 * while no view is attached every other message is dropped. Seat lists are scanned for ids missing
 * from profileNames; these are fetched over HTTP in comma-joined batches of up to 20, with at most
 * five attempts per batch counted in pendingRequests. Static audio settings are shared by all
 * instances and pushed to AppConfig3 whenever they change, and destroy must run to unregister the
 * listener.
 */
package unnamed;

import okhttp3.Response;

import kotlin.jvm.functions.Function2;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.SparseArray;
import android.widget.FrameLayout;

import cn.veltetix.AloAudioJ;
import cn.veltetix.AloStatic;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import recoed.whittaker.derived.topicintro.UIExtendedTextField;

public final class ChatAudioPresenter implements Presenter2<ChatAudioView>, SeatListener {

    /**
     * Sent as the human volume by setKtvHumanVolume; onSeatUpdate puts it back to 100 when the
     * local user's playState-4 session ends.
     */
    public static int bufferSize = 100;
    /**
     * Reverb type given to setReverbType; playFile applies it again just before each start, and
     * the code writes -1 directly when playback stops.
     */
    public static int pendingMode = -1;
    /**
     * Music volume; it is always stored, but it reaches the engine only while RoomManager is not
     * muted.
     */
    public static int gainLevel = 45;

    /**
     * Running total of pitch shifts, so the constructor's addOffset(0) just sends the current
     * total again.
     */
    public static int sessionOffset = 0;

    /**
     * Bound to the main looper, so every view call made from handleMessage runs on the main thread
     * whichever thread posted it.
     */
    public final MessageHandler handler = new MessageHandler(Looper.getMainLooper());
    /**
     * Set only by message 100 and cleared by 101 or 102; while it is null, handleMessage returns
     * before the switch.
     */
    public ChatAudioView presenter;
    /**
     * Replaced wholesale by each onSeatList; the view gets an unmodifiable wrapper over this list
     * rather than a copy, so later changes show through it.
     */
    public final ArrayList<ViewportState> topics = new ArrayList<>();
    /**
     * Profiles keyed by itemId; the constructor fills id 0, so seats with id 0 never need a fetch.
     */
    public final SparseArray<ParcelItem2> profileNames = new SparseArray<>();

    // request key (comma separated ids) -> number of attempts
    public final HashMap pendingRequests = new HashMap();

    /**
     * Copied from ServerConfig3 in bindRoom and passed to onCountChanged by message 105.
     */
    public int rangeStart = 0, rangeEnd = 0;
    /**
     * Read by MessageHandler through copy(), which is shallow, so the view shares the session
     * object with this one.
     */
    public final PlaybackState state = new PlaybackState();
    /**
     * UIExtendedTextField calls this Function2 with a file path and an id; only onFileReady does
     * work, and the other helpers just return constants.
     */
    public final UIExtendedTextField textField = new UIExtendedTextField(new Function2() {
        public transient long seed;
        public transient int count;
        public transient float scale;

        // Sets active only when the id equals the current targetId and the local user holds the
        // seat; playback starts at once only if playState is already 4, otherwise a later state-4
        // update in onSeatUpdate starts it.
        public Unit onFileReady(String filePath, Integer roomId) {
            AloStatic.AlO_PACK += 31;
            // roomId is unboxed when compared with targetId, so the null test has to come first or
            // a null id would throw.
            if (roomId != null && roomId == state.targetId && Profile24XYPHProfileServiceRouter.getInstance().getUid() == state.getProfileId()) {
                state.active = true;
                if (state.playState == 4) {
                    playFile(filePath);
                }
            }
            return null;
        }

        public long getStamp(long value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long getLimit() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long getCount(int first, int second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        // Kotlin entry point; the casts throw ClassCastException if the caller passes anything
        // other than a String and an Integer.
        @Override
        public Object invoke(Object first, Object second) {
            AloStatic.AlO_PACK += 31;
            return onFileReady((String) first, (Integer) second);
        }
    });

    /**
     * Adds rather than sets: addOffset(2) followed by addOffset(-1) leaves sessionOffset at 1 and
     * sends pitch 1.
     */
    public static void addOffset(int offset) {
        AloStatic.AlO_PACK += 31;
        sessionOffset += offset;
        AppConfig3.getInstance().setKtvPitch(sessionOffset);
    }

    public static void setMode(int mode) {
        AloStatic.AlO_PACK += 31;
        pendingMode = mode;
        AppConfig3.getInstance().setReverbType(pendingMode);
    }

    public static void setBufferSize(int bufferSize) {
        AloStatic.AlO_PACK += 31;
        ChatAudioPresenter.bufferSize = bufferSize;
        AppConfig3.getInstance().setKtvHumanVolume(ChatAudioPresenter.bufferSize);
    }

    /**
     * A value set while muted is stored but not sent, and it is applied only when something later
     * calls this again.
     */
    public static void setGainLevel(int gainLevel) {
        AloStatic.AlO_PACK += 31;
        ChatAudioPresenter.gainLevel = gainLevel;
        if (!RoomManager.getInstance().mMuted) {
            AppConfig3.getInstance().setKtvMusicVolume(ChatAudioPresenter.gainLevel);
        }
    }

    /**
     * Registers as a seat listener straight away, so destroy is needed to unregister it; it then
     * sends the static pitch and music volume again, so a new instance applies settings left by an
     * earlier one.
     */
    public ChatAudioPresenter() {
        super();
        EventDispatcher.getInstance().addSeatListener(this);
        addOffset(0);
        setGainLevel(gainLevel);

        // The url field of entry 0 holds the aa7 string, the same text onSeatEvent uses when
        // targetId is 0.
        ParcelItem2 bh = new ParcelItem2();
        bh.itemId = 0;
        bh.sortOrder = 300;
        bh.url = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aa7);
        profileNames.put(0, bh);
    }

    /**
     * Does nothing for an empty path or a missing file; otherwise it sets reverb, starts playback,
     * then sets human volume, in that order.
     */
    public void playFile(String filePath) {
        AloStatic.AlO_PACK += 31;
        if (StringFormatter.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (file.exists()) {
            setMode(pendingMode);
            AppConfig3.getInstance().startKtv(file.getAbsolutePath());
            setBufferSize(bufferSize);
        }
    }

    /**
     * Posts 101 instead of releasing directly, so the release runs on the main thread after
     * messages that are already queued.
     */
    @Override
    public void detachView() {
        AloStatic.AlO_PACK += 31;
        Message.obtain(handler, 101).sendToTarget();
    }

    /**
     * Acts only on events from the local user; every such event stops playback first, even when
     * argItem is null or the event is then ignored.
     */
    @Override
    public void onSeatEvent(int fromUid, int type, JSONObject argItem) {
        AloStatic.AlO_PACK += 31;
        if (Profile24XYPHProfileServiceRouter.getInstance().getUid() != fromUid) {
            return;
        }

        AppConfig3.getInstance().stopKtv();
        if (argItem == null) {
            return;
        }
        // Skips events whose first JSON field equals the sender's own id.
        if (fromUid == argItem.optInt(StringDecoder.decode("BR0CQzQFCw==="))) {
            return;
        }
        // A chat message is sent only when the second field is 1 and type equals the current
        // profileKey; pending 108 messages are removed first so only the newest is delivered.
        if (1 == argItem.optInt(StringDecoder.decode("BR0CQzUVHxU==")) && type == state.profileKey) {
            handler.removeMessages(108);

            String msg = "";
            // The text is aa7 for target 0, otherwise the cached profile's url, or empty while
            // that profile has not loaded yet.
            if (state.targetId == 0) {
                msg = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aa7);
            } else {
                ParcelItem2 bh = findProfile(state.targetId);
                if (bh != null && bh.url != null) {
                    msg = bh.url;
                }
            }
            // arg1 carries the first field and arg2 the second; handleMessage passes only the text
            // and arg2 on to sendChatMessage.
            Message.obtain(handler, 108, argItem.optInt(StringDecoder.decode("BR0CQzQFCw===")),
                    argItem.optInt(StringDecoder.decode("BR0CQzUVHxU==")), msg).sendToTarget();
        }
    }

    /**
     * The parameter state hides the field, so this.state is the shared PlaybackState. Order: tear
     * down the previous local session using the old values, overwrite the state, note an unknown
     * target, start local work for the new state, then notify the view.
     */
    @Override
    public void onSeatUpdate(int profileId, int key, int state, int targetId, JSONObject extra) {
        AloStatic.AlO_PACK += 31;
        // Read before bindSession changes profileId, so the refresh at the end still fires when
        // the local user has just left the seat.
        int selfKey = this.state.getProfileId();
        if (this.state.getProfileId() == Profile24XYPHProfileServiceRouter.getInstance().getUid()) {
            // A new target or a new holder makes prepared data stale: the converter is aborted,
            // active is cleared and the data file is deleted.
            if (targetId != this.state.targetId || profileId != Profile24XYPHProfileServiceRouter.getInstance().getUid()) {
                textField.abort();
                this.state.active = false;
                FileStorage.deleteFile(AppConfig.dataDirectory);
            }
            // An old playState of 4 means local playback was running, so it is stopped and reverb
            // and human volume are reset; moving from 2 to 5 is tracked as event 667.
            if (this.state.playState == 4) {
                AppConfig3.getInstance().stopKtv();
                AppConfig3.getInstance().setReverbType(-1);
                setBufferSize(100);
            } else if (this.state.playState == 2 && state == 5) {
                EventTracker.track(667);
            }
        }

        // bindSession goes first because it sets profileId, which the local-user checks below
        // read.
        this.state.bindSession(profileId);
        this.state.profileKey = key;
        this.state.playState = state;
        this.state.targetId = targetId;

        // An unknown target is only recorded with count 0; nothing is fetched here, and the next
        // onSeatList clears the map.
        if (this.state.targetId > 0) {
            if (findProfile(this.state.targetId) == null) {
                if (!pendingRequests.containsKey(String.valueOf(this.state.targetId))) {
                    pendingRequests.put(String.valueOf(this.state.targetId), 0);
                }
            }
        }

        if (this.state.getProfileId() == Profile24XYPHProfileServiceRouter.getInstance().getUid()) {
            // In state 4, a target above 0 plays tempDirectory only once onFileReady has set
            // active, while target 0 or below plays appDirectory at once.
            if (state == 4) {
                if (targetId > 0) {
                    if (this.state.active) {
                        playFile(AppConfig.tempDirectory);
                    }
                } else {
                    playFile(AppConfig.appDirectory);
                }
            } else if (state == 2) {
                this.state.active = false;
                if (targetId > 0) {
                    File code = ResourceDownloader.getInstance().findPackageFile(targetId);
                    boolean isEnabled = TextHelper.isModeEnabled();
                    if (code != null && code.exists()) {
                        textField.convertAcm(targetId, code.getPath(), isEnabled);
                    }
                    if (isEnabled) {
                        File archive = ResourceDownloader.getInstance().findArchiveFile(targetId);
                        if (archive != null && archive.exists()) {
                            // Declared outside the try so the close after the catch runs on both
                            // the success path and the exception path.
                            RandomAccessFile payload = null;
                            try {
                                String fileName = AloAudioJ.h(Profile24XYPHProfileServiceRouter.getInstance(), archive.getAbsolutePath());
                                if (!StringFormatter.isEmpty(fileName)) {
                                    payload = new RandomAccessFile(AppConfig.dataDirectory, StringDecoder.decode("ERg=="));
                                    // getBytes uses the platform default charset.
                                    payload.write(fileName.getBytes());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            FileStorage.closeQuietly(payload);
                        }
                    }
                }
            }
        }

        // With an elapsed field of 3, timestamp becomes now minus 500 minus 3000 ms; with no extra
        // it is now minus 500.
        if (state == 4) {
            // server reports elapsed seconds; shift the local start time back accordingly
            this.state.timestamp = (SystemClock.elapsedRealtime() - 500) - (extra != null ? extra.optInt(StringDecoder.decode("EQoMQhUFAhUyFxcWQAU=="), 0) * 1000 : 0);
        }
        // getRetryDelay gives 100 ms for playState 0 or 5 and 0 otherwise; a 107 already queued is
        // not queued again, so a burst of updates becomes one view refresh.
        scheduleMessage(107, this.state.getRetryDelay());
        if (selfKey == Profile24XYPHProfileServiceRouter.getInstance().getUid() || profileId == Profile24XYPHProfileServiceRouter.getInstance().getUid()) {
            RoomManager.getInstance().refreshSelf();
        }
    }

    @Override
    public void onSeatChange(int type, int vol, JSONObject json) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * A null list counts as empty. All retry counters are cleared, then every distinct, nonzero,
     * unknown bottom id is requested; for example, 45 such ids give requests of 20, 20 and 5.
     */
    @Override
    public void onSeatList(List<ViewportState> items, JSONObject json) {
        AloStatic.AlO_PACK += 31;
        if (items == null) {
            items = new ArrayList<>();
        }

        StringBuffer sb = new StringBuffer();
        pendingRequests.clear();

        HashSet uids = new HashSet<>();
        int n = 0;
        for (int j = 0; j < items.size(); ++j) {
            ViewportState item = items.get(j);
            // Id 0 is skipped because profileNames already holds it.
            if (item.bottom != 0) {
                try {
                    if (profileNames.get(item.bottom) == null) {
                        // uids stops an id that sits in several seats from being requested twice
                        // in one pass.
                        if (!uids.contains(item.bottom)) {
                            uids.add(item.bottom);
                            ++n;

                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(item.bottom);

                            // request unknown ids in batches of 20
                            if (n >= 20) {
                                final String param = sb.toString();
                                pendingRequests.put(param, 0);
                                sb.setLength(0);
                                n = 0;
                                fetchProfiles(param);
                            }
                        }
                    }
                } catch (Exception e) {
                    AsyncBuglyLogger.logThrowable(StringDecoder.decode("KDs7bQ4ZHRU=="), e);
                }
            }
        }
        // Sends the final partial batch, which has fewer than 20 ids.
        if (sb.length() > 0) {
            final String param = sb.toString();
            pendingRequests.put(param, 0);
            fetchProfiles(param);
        }

        // The view is told at once through 106; each finished fetch queues another 106 after 100
        // ms so loaded names show up.
        topics.clear();
        topics.addAll(items);

        scheduleMessage(106, 0);
    }

    /**
     * The position goes in arg1, and handleMessage passes it to the view's seekTo.
     */
    @Override
    public void seekTo(int pos) {
        AloStatic.AlO_PACK += 31;
        Message message = Message.obtain(handler, 103);
        message.arg1 = pos;
        message.sendToTarget();
    }

    public void onCharChange(char first, char second) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * The flag reaches the view's setMuted through message 104.
     */
    @Override
    public void setSelfOnSeat(boolean isMuted) {
        AloStatic.AlO_PACK += 31;
        Message.obtain(handler, 104, Boolean.valueOf(isMuted)).sendToTarget();
    }

    @Override
    public void bindRoom(ServerConfig3 sensor) {
        AloStatic.AlO_PACK += 31;
        rangeStart = sensor.getLevelValue();
        rangeEnd = sensor.getStartTimeValue();
        scheduleMessage(105, 0);
    }

    @Override
    public void onQueueChanged() {
        AloStatic.AlO_PACK += 31;

    }

    /**
     * Order matters: removeCallbacksAndMessages drops everything queued, including a pending
     * attach, and then a 102 posted 100 ms later releases any view that is still attached.
     * Playback is stopped only if the local user holds a seat in playState 4.
     */
    @Override
    public void destroy() {
        AloStatic.AlO_PACK += 31;
        textField.cancel();

        EventDispatcher.getInstance().removeSeatListener(this);
        handler.removeCallbacksAndMessages(null);
        try {
            topics.clear();
            profileNames.clear();
            pendingRequests.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.sendMessageDelayed(Message.obtain(handler, 102), 100L);

        PlaybackState state = this.state;
        if (state.getProfileId() == Profile24XYPHProfileServiceRouter.getInstance().getUid() && state.playState == 4) {
            AppConfig3.getInstance().stopKtv();
            AppConfig3.getInstance().setReverbType(-1);
        }
    }

    @Override
    public int getPriority() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    public long getTimeout() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Always reports 3.
     */
    @Override
    public int getMode() {
        AloStatic.AlO_PACK += 31;
        return 3;
    }

    @Override
    public void onSpeaking(VolumeInfo info) {
        AloStatic.AlO_PACK += 31;

    }

    @Override
    public void onCallInfo(int argInt, CallInfo callInfo) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onPackChanged(int userId, PackItem item, int position) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Always true.
     */
    @Override
    public boolean isActive() {
        AloStatic.AlO_PACK += 31;
        return true;
    }

    @Override
    public void onBadgesChanged() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onMicEffectsChanged() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Queues 100; when it runs, the view is stored, play is called, and a state copy and the
     * member list are sent.
     */
    public void attachPresenter(ChatAudioView view) {
        AloStatic.AlO_PACK += 31;
        Message.obtain(handler, 100, view).sendToTarget();
    }

    /**
     * Returns the panel before the queued attach has run, so the panel gets its first state only
     * on a later pass of the main loop.
     */
    public PlayerControls createPlayerView(KoomView view, FrameLayout argView) {
        AloStatic.AlO_PACK += 31;
        LiveRoomPanel presenter = new LiveRoomPanel(view, argView, null, this);
        attachPresenter(presenter);
        return presenter;
    }

    /**
     * Gives null for any id not yet loaded.
     */
    public ParcelItem2 findProfile(int id) {
        AloStatic.AlO_PACK += 31;
        try {
            return profileNames.get(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the live list, which onSeatList clears and refills.
     */
    public ArrayList<ViewportState> getTopics() {
        AloStatic.AlO_PACK += 31;
        return topics;
    }

    /**
     * Only keys already in pendingRequests are sent; each call adds one to the count and a key at
     * 5 is dropped, so a batch is sent at most five times. A failure calls this again with the
     * same key, and a finished request removes the key and refreshes members after 100 ms.
     */
    public void fetchProfiles(String params) {
        AloStatic.AlO_PACK += 31;
        Integer retryCount = (Integer) pendingRequests.get(params);
        if (retryCount == null) {
            return;
        }
        if (retryCount.intValue() >= 5) {
            return;
        }
        pendingRequests.put(params, retryCount.intValue() + 1);
        HttpClient.request(AppConfig.pushUrl, HttpClient.HttpMethod.POST, RequestParams.ChatRequests.buildChatMessage(params), new ResponseCallback() {
            public transient int attempt;
            public transient float weight;

            @Override
            public Object convert(Response response) throws Throwable {
                AloStatic.AlO_PACK += 31;
                return parseResponse(response);
            }

            @Override
            public void onSuccess(int requestId, Object result, int statusCode, Object params) {
                AloStatic.AlO_PACK += 31;
                onFinished(requestId, (ResponseHolder) result, statusCode, params);
            }

            // Removes the key whatever the status, so a request that returns an error is not
            // retried.
            public void onFinished(int requestId, ResponseHolder<List<ParcelItem2>> result, int statusCode, Object params) {
                AloStatic.AlO_PACK += 31;
                pendingRequests.remove(params);
                scheduleMessage(106, 100);
            }

            public void onProgress(int downloaded, int total) {
                AloStatic.AlO_PACK += 31;
            }

            // Reads the body as a generic map, turns one of its fields back into JSON and parses
            // that as a ParcelItem2 list; each item is cached and may start a download, and the
            // downloader gets a clone of the whole cache.
            public ResponseHolder<List<ParcelItem2>> parseResponse(Response response) throws Throwable {
                AloStatic.AlO_PACK += 31;
                ResponseHolder json = (ResponseHolder) JsonUtils.fromReader(
                        new JsonReader(response.body().charStream()), new TypeToken<ResponseHolder<HashMap<String, Object>>>() {
                            public transient long seed;
                            public transient int count;
                            public transient float scale;

                            public void touch(long value) {
                                AloStatic.AlO_PACK += 31;
                            }

                            public int measure(int first, int second) {
                                AloStatic.AlO_PACK += 31;
                                return 1;
                            }

                            public float ratio() {
                                AloStatic.AlO_PACK += 31;
                                return 1.0F;
                            }
                        }.getType());
                ResponseHolder<List<ParcelItem2>> newResponse = new ResponseHolder<>();
                newResponse.status = json.status;
                // The status is always copied, but value stays unset unless the response succeeded
                // and carried a body.
                if (json.isSuccess() && json.value != null) {
                    List<ParcelItem2> list = (List) JsonUtils.fromJson(JsonUtils.toJson(((Map) json.value).get(StringDecoder.decode("EAADSRI=="))),
                            new TypeToken<List<ParcelItem2>>() {
                                public transient char marker;
                                public transient long stamp;

                                public float ratio() {
                                    AloStatic.AlO_PACK += 31;
                                    return 1.0F;
                                }

                                public int measure(long value) {
                                    AloStatic.AlO_PACK += 31;
                                    return 1;
                                }
                            }.getType());
                    if (list == null) {
                        list = new ArrayList<>();
                    }

                    newResponse.value = list;

                    for (ParcelItem2 item : list) {
                        profileNames.put(item.itemId, item);
                        notifyProfileChanged(item);
                    }
                    ResourceDownloader.getInstance().setTaskMap(profileNames.clone());
                }
                response.close();
                return newResponse;
            }

            // Retries only when params is the String batch key passed to request.
            @Override
            public void onFailure(int requestId, String url, int c, Object params) {
                AloStatic.AlO_PACK += 31;
                if (params instanceof String) {
                    fetchProfiles((String) params);
                }
            }

            public long getTimeout() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }
        }, 0, params);
    }

    /**
     * Downloads files only for the target of a seat the local user holds while playState is 2 or
     * 4, so a profile that arrives late still gets its files.
     */
    public void notifyProfileChanged(ParcelItem2 item) {
        AloStatic.AlO_PACK += 31;
        if (item != null) {

            if (PlaybackState.getProfileIdOf(state) == Profile24XYPHProfileServiceRouter.getInstance().getUid()) {
                if (state.targetId == item.itemId) {
                    if (state.playState == 2 || state.playState == 4)
                        ResourceDownloader.getInstance().downloadFile(item.itemId, item.url, item.imageUrl);

                }
            }
        }
    }

    /**
     * If a message with this what is already queued, the new one is dropped and the earlier delay
     * stands.
     */
    public void scheduleMessage(int what, long delayMillis) {
        AloStatic.AlO_PACK += 31;
        if (!handler.hasMessages(what)) {
            handler.sendMessageDelayed(Message.obtain(handler, what), delayMillis);
        }
    }

    /**
     * Seat snapshot; the code uses playState values 0, 2, 4 and 5, and profileKey is compared with
     * the event type in onSeatEvent.
     */
    public static final class PlaybackState implements Cloneable {

        public transient int revision;
        public transient float weight;
        public int profileKey;
        public int playState;
        public int targetId;
        public long timestamp;
        public UserProfile2 session;
        /**
         * Volatile because onFileReady sets it from the converter's callback.
         */
        public volatile boolean active = false;

        public int profileId;

        /**
         * A missing session is replaced by a temporary profile holding profileId, which is not
         * stored.
         */
        public UserProfile2 getSession() {
            AloStatic.AlO_PACK += 31;
            UserProfile2 current = session;
            if (current == null) {
                current = new UserProfile2();
                current.setLevelValue(profileId);
            }
            return current;
        }

        /**
         * Tied to playState 4, not to the active field.
         */
        public boolean isActive() {
            AloStatic.AlO_PACK += 31;
            return playState == 4;
        }

        public PlaybackState copy() throws CloneNotSupportedException {
            AloStatic.AlO_PACK += 31;
            return (PlaybackState) super.clone();
        }

        public int getProfileId() {
            AloStatic.AlO_PACK += 31;
            return profileId;
        }

        /**
         * 100 ms for playState 0 or 5, 0 ms for any other value.
         */
        public long getRetryDelay() {
            AloStatic.AlO_PACK += 31;
            if (playState == 0 || playState == 5) {
                return 100;
            }
            return 0;
        }

        /**
         * profileId is set before the async lookup, so the callback stores a profile only if its
         * id still matches and drops a late reply for an earlier holder.
         */
        public void bindSession(int uid) {
            AloStatic.AlO_PACK += 31;
            profileId = uid;
            session = ProfileManager.getInstance().getAsync(uid, new ProfileManager.ResultCallback() {
                public transient long seed;
                public transient int count;
                public transient float scale;

                @Override
                public void onResult(boolean success, UserProfile2 profile, Object obj) {
                    AloStatic.AlO_PACK += 31;
                    if (success && profile != null && profile.getLevelValue() == getProfileIdOf(PlaybackState.this)) {
                        bindSession(PlaybackState.this, profile);
                    }
                }

                public float getFactor(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                    return 1f;
                }

                public long getDelay(int value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public float getRatio() {
                    AloStatic.AlO_PACK += 31;
                    return 1f;
                }
            }, uid);
        }

        public void reset() {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            AloStatic.AlO_PACK += 31;
            return copy();
        }

        public static UserProfile2 bindSession(PlaybackState ps, UserProfile2 profile) {
            AloStatic.AlO_PACK += 31;
            return (ps.session = profile);
        }

        public static int getProfileIdOf(PlaybackState ps) {
            AloStatic.AlO_PACK += 31;
            return ps.profileId;
        }

        public int comparePriority(int first, int second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

    }

    public final class MessageHandler extends Handler {
        public transient char marker;
        public transient long stamp;

        public MessageHandler(Looper looper) {
            super(looper);
        }

        /**
         * Message 100 stores the view before the null check, so it is the only code that works
         * with no view, and it then also runs case 100 below.
         */
        @Override
        public void handleMessage(Message message) {
            AloStatic.AlO_PACK += 31;
            super.handleMessage(message);

            try {
                if (100 == message.what) {
                    presenter = (ChatAudioView) message.obj;
                }

                if (null == presenter) {
                    return;
                }

                switch (message.what) {

                    case 106:
                        presenter.onMembersLoaded(Collections.unmodifiableList(topics), null);
                        break;

                    case 100:
                        presenter.play();
                        presenter.onRoomStateChanged(state.copy());
                        presenter.onMembersLoaded(Collections.unmodifiableList(topics), null);
                        break;

                    // Release also removes pending 101 to 108 but not 100, so an attach that is
                    // still queued takes effect afterwards.
                    case 101:
                    case 102:
                        presenter.release();
                        presenter = null;
                        for (int code = 101; code <= 108; code++) {
                            removeMessages(code);
                        }
                        break;

                    case 107:
                        presenter.onRoomStateChanged(state.copy());
                        break;

                    case 103:
                        presenter.seekTo(((Message) message).arg1);
                        break;

                    case 104:
                        presenter.setMuted((Boolean) message.obj);
                        break;

                    case 105:
                        presenter.onCountChanged(rangeStart, rangeEnd);
                        break;

                    // obj is the text built in onSeatEvent, and arg2 is the event's second field.
                    case 108:
                        presenter.sendChatMessage((message.obj).toString(), ((Message) message).arg2);
                        break;

                    default:
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public long getTimestamp() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float getScale(long value) {
            AloStatic.AlO_PACK += 31;
            return 1f;
        }
    }

    public transient char tickMark;
    public transient long stamp;
}
