/*
 * Drives a sing-along room screen: it takes room, seat and song events from EventDispatcher and
 * the AudioController listener, keeps the song queue, the current singer and per-seat flags, plays
 * song clips through an AudioPlayer and sends tracking events. Each callback first updates fields
 * and then posts a message to MainMessageHandler, which applies it to the SingView on the main
 * looper and drops it while no view is bound. Song details missing from a loaded list are fetched
 * in comma-separated id batches by loadSongList, with attempts counted in retryCounts and results
 * merged through songMap and selectedSongs. attachView binds the view; detachView releases it, and
 * destroy releases it 100 ms after tearing down the players.
 */
package unnamed;

import kotlin.Pair;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import cn.veltetix.AloRoomJ;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * Implements three roles at once: the presenter for SingView, the AudioController listener, and a
 * group listener registered with EventDispatcher in the constructor and removed again in destroy.
 */
public final class SingRoomPresenter implements Presenter2<SingView>,
        AudioController.Listener, JsonResponseListener {

    /**
     * Message codes for MainMessageHandler. Callbacks post one of these rather than calling the
     * view, so view updates run on the main looper; 101 and 112 both end in releasing the view.
     */
    private static final int MSG_SELF_CHANGED = 101;
    private static final int MSG_SONG_SELECTED = 104;
    private static final int MSG_COUNT_CHANGED = 106;
    private static final int MSG_ATTR_CHANGED = 105;
    private static final int MSG_ITEM_ADDED = 108;
    private static final int MSG_ITEM_REMOVED = 109;
    private static final int MSG_ITEM_ACQUIRED = 110;
    private static final int MSG_START_CHANGED = 107;
    private static final int MSG_PROGRESS_CHANGED = 111;
    private static final int MSG_LIST_UPDATED = 103;
    private static final int MSG_LIST_REFRESHED = 102;
    private static final int MSG_CONNECTION_CHANGED = 98;
    private static final int MSG_VOLUME_UPDATE = 99;
    private static final int MSG_BIND_VIEW = 100;
    private static final int MSG_DESTROY_VIEW = 112;

    /**
     * MAX_RETRY caps the requests loadSongList makes for one key at five; BATCH_SIZE is how many
     * unknown song ids onListLoaded joins into one request.
     */
    private static final int MAX_RETRY = 5;
    private static final int BATCH_SIZE = 20;

    /**
     * Bound to the main looper, so messages sent from any thread are handled on the UI thread in
     * the order they were posted.
     */
    public final MainMessageHandler handler = new MainMessageHandler(Looper.getMainLooper());

    /**
     * Assigned only inside handleMessage; null means no view is bound and every message except the
     * bind message is dropped.
     */
    public SingView view;

    public AudioController audioController;
    public AudioPlayer recordController;
    public String roomKey;

    /**
     * Room phase: starts at 1, becomes 2 when a song is selected or a singer takes the seat, and
     * takes whatever value onCountChanged receives; isSinging counts 2 and -1 as active.
     */
    public int state = 1;
    /**
     * The queue shown to the view; the same list object is passed in list messages, so the view
     * sees later changes made here.
     */
    public final ArrayList<GroupInfo> songList = new ArrayList<>();
    /**
     * Song details returned by loadSongList, keyed by song id, used by onListLoaded to fill items
     * without a new request.
     */
    public final SparseArray<GroupInfo> songMap = new SparseArray<>();
    /**
     * Items from the last onListLoaded keyed by id, holding the ready, playing and played flags
     * that later lists and fetched details are merged into; cleared by onProgressChanged and
     * destroy.
     */
    public final SparseArray<GroupInfo> selectedSongs = new SparseArray<>();

    /**
     * Maps a comma-separated id string to the number of requests already made for it; loadSongList
     * only runs for keys present here.
     */
    public final HashMap<String, Integer> retryCounts = new HashMap<>();

    /**
     * Per-user seat codes keyed by the user's count value: onSlotAssigned stores -1 or -2, and
     * setSelfOnSeat copies them back onto the seat list.
     */
    public final SparseIntArray singerStates = new SparseIntArray();

    /**
     * Sum of addScore calls since the last onItemAdded, sent by reportPlayEvent.
     */
    public long accumulatedScore = 0L;
    /**
     * elapsedRealtime at the last onItemAdded; reportPlayEvent subtracts it to get the seconds on
     * the seat.
     */
    public long sessionStartTime = 0L;

    public int selectedSongId;
    /**
     * The user on the singing seat, or null; set by onItemAdded and cleared by most other room
     * events.
     */
    public ApiResult currentSinger;

    /**
     * Applies queued state to the view; all fields it reads are written by the presenter before
     * the message is sent.
     */
    public final class MainMessageHandler extends Handler {

        public MainMessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // The bind message sets the view before the null check below, so it is the one
                // message that can pass while nothing is bound.
                if (MSG_BIND_VIEW == msg.what) {
                    view = (SingView) msg.obj;
                }
                // 未绑定界面时不处理消息
                if (view == null) {
                    return;
                }
                switch (msg.what) {
                    case MSG_PROGRESS_CHANGED:
                        view.openStage(false, roomKey);
                        break;
                    case MSG_LIST_REFRESHED:
                    case MSG_LIST_UPDATED:
                        // Both list messages carry songList itself, not a copy.
                        view.showSongList((List<GroupInfo>) msg.obj);
                        break;
                    case MSG_DESTROY_VIEW:
                    case MSG_SELF_CHANGED:
                        // After releasing the view, every pending message and callback is dropped
                        // so nothing queued reaches a released or newer view.
                        view.release();
                        view = null;

                        // 清空消息堆积
                        removeCallbacksAndMessages(null);
                        break;
                    case MSG_SONG_SELECTED:
                        updateCurrentSongView();
                        break;
                    case MSG_COUNT_CHANGED:
                        view.showState(state); // 房间总状态处理
                        break;
                    case MSG_ATTR_CHANGED:
                        view.onSingerLeft(msg.arg1);
                        break;
                    case MSG_START_CHANGED:
                        // Only an arg1 of 1 shows a play error; onUpdated puts the singer id into
                        // arg1, so any other value does nothing here.
                        if (1 == msg.arg1) {
                            view.onPlayError();
                        }
                        break;
                    case MSG_ITEM_ADDED:
                        // Shows the singer with the selected song, or with null when
                        // selectedSongId is not in songList.
                        if (null != currentSinger) {
                            // 上麦后的显示
                            Pair<GroupInfo, Integer> pair = findSongIndex(selectedSongId);
                            view.showSinger(currentSinger, null != pair ? pair.getFirst() : null, StringFormatter.format(currentSinger.getDetail().getName()));
                        }
                        break;
                    case MSG_CONNECTION_CHANGED:
                        view.onConnectionChanged((Boolean) msg.obj);
                        break;
                    case MSG_ITEM_REMOVED:
                        view.onSingerRemoved();
                        break;
                    case MSG_ITEM_ACQUIRED:
                        if (null != currentSinger) {
                            // onSlotAssigned sends the seat state in arg2 and the changed seat in
                            // obj; nothing is shown while no singer is set.
                            view.onSeatStateChanged(msg.arg2, (ApiResult) msg.obj, currentSinger);
                        }
                        break;
                    case MSG_VOLUME_UPDATE:
                        view.onMicVolume(msg.arg1);
                        break;
                    case MSG_BIND_VIEW:
                        view.resetUi();
                        view.showSongList(songList);
                        // Rebuilds the whole screen for a newly bound view: reset, the list,
                        // whether the user is on seat 0, then one of singer, room state or current
                        // song.
                        view.onConnectionChanged(RoomManager.getInstance().isSelfOnSeat(0));
                        // The order picks one case: a singer wins; with no singer and no selected
                        // song (id 0) the room state is shown; with a selected song the current
                        // song is shown only in state 2.
                        if (null != currentSinger) {
                            Pair<GroupInfo, Integer> pair = findSongIndex(selectedSongId);
                            view.showSinger(currentSinger, null != pair ? pair.getFirst() : null, StringFormatter.format(currentSinger.getDetail().getName()));
                        } else if (selectedSongId == 0) {
                            view.showState(state);
                        } else if (state == 2) {
                            updateCurrentSongView();
                        }
                        break;
                }
            } catch (Exception e) {
                // Any failure while handling a message is logged and swallowed so the main looper
                // keeps running.
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers for room events, creates the players, and schedules a seat refresh one second
     * later.
     */
    public SingRoomPresenter() {
        EventDispatcher.getInstance().addGroupListener(this);

        initControllers();
        scheduleAutoRetry();
    }


    /**
     * 初始化播放控制器
     */
    private void initControllers() {
        // 主控制器初始化
        if (null == audioController) {
            // Each controller is created only when its field is null, so a second call keeps the
            // existing instances.
            audioController = new AudioController();
            audioController.setListener(this);
        }

        // 播放器初始化
        if (null == recordController) {
            // The clip player used for song previews; its listener only sends tracking events for
            // start and error.
            recordController = new AudioPlayer();
            recordController.setStatsEnabled(false);
            recordController.setRefCounted(false);
            recordController.setListener(new AudioPlayer.PlayerListener() {

                @Override
                public void onProgress2(long current, long total) {
                }

                @Override
                public void onFileReady(String path) {
                }

                @Override
                public void onStart2(int id, String url) {
                    // Builds one tracking event; a JSONException while filling it is logged and
                    // the partly filled object is still sent.
                    JSONObject json = new JSONObject();
                    try {
                        json.put(StringDecoder.decode("EQYJ="), RoomManager.getInstance().getOrCreateRoom().getRoomId());
                        json.put(StringDecoder.decode("FgYJ="), Profile24XYPHProfileServiceRouter.getInstance().getUserId());
                        json.put(StringDecoder.decode("DhoeRwIlCw==="), id);
                        json.put(StringDecoder.decode("Fh0B="), url);
                        // The same event name is tracked with this numeric field set to 2 on
                        // start, 3 on error, and 0 or 1 in onErrorReceived depending on whether
                        // the clip is cached.
                        json.put(StringDecoder.decode("EQoeWw0Y="), 2);
                        json.put(StringDecoder.decode("Bh0fQxIL="), "");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    EventTracker.track(StringDecoder.decode("EQACQz4cAxEYLQYcXRQcBA==="), json.toString());
                }

                @Override
                public void onComplete2() {
                }

                @Override
                public void onError2(String url, int id, String error) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put(StringDecoder.decode("EQYJ="), RoomManager.getInstance().getOrCreateRoom().getRoomId());
                        json.put(StringDecoder.decode("FgYJ="), Profile24XYPHProfileServiceRouter.getInstance().getUserId());
                        json.put(StringDecoder.decode("DhoeRwIlCw==="), id);
                        // On error the second-to-last field carries the error text and the last
                        // carries the url, the reverse of the start event's layout.
                        json.put(StringDecoder.decode("Fh0B="), error);
                        json.put(StringDecoder.decode("EQoeWw0Y="), 3);
                        json.put(StringDecoder.decode("Bh0fQxIL="), url);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    EventTracker.track(StringDecoder.decode("EQACQz4cAxEYLQYcXRQcBA==="), json.toString());
                }

                public long getWeight() {
                    return 1L;
                }

                public int scaleToInt(float scale) {
                    return 1;
                }
            });
        }
    }

    /**
     * 关联用户界面
     *
     * @param view 实现SingView的用户界面
     */
    public void attachView(SingView view) {
        // 发送绑定界面消息
        Message.obtain(handler, MSG_BIND_VIEW, view).sendToTarget();
    }

    /**
     * 查找歌曲在列表中的位置
     *
     * @param songId 要查找的歌曲ID
     * @return 包含歌曲信息和索引的Pair，未找到返回null
     */
    public Pair<GroupInfo, Integer> findSongIndex(int songId) {
        // Linear scan returning the first item with the id and its index in songList, e.g. the
        // third item gives index 2; null when absent, so callers must check.
        for (int i = 0; i < songList.size(); i++) {
            GroupInfo tag = songList.get(i);
            if (tag.getId() == songId) {
                return new Pair<>(tag, i);
            }
        }
        return null;
    }

    /**
     * 加载歌曲列表数据
     * 支持重试机制和数据合并
     *
     * @param data 加载参数（逗号分隔的歌曲ID）
     */
    public void loadSongList(final String data) {
        // Runs only when a counter was seeded for this key: a missing key returns at once. With
        // the counter starting at 0 the key is sent at most five times, since the call made with
        // count 5 returns without a request.
        final Integer count = retryCounts.get(data);
        if (null == count) return;
        if (count >= MAX_RETRY) {
            return;
        }
        retryCounts.put(data, count + 1);

        // The key itself is passed as the request tag, so onFailure can retry the same ids and
        // onSuccess can remove the right counter.
        HttpClient.request(AppConfig.pushUrl, HttpClient.HttpMethod.POST, PayloadFactory.buildTextRequest(data), new ResponseCallback<ResponseHolder<List<GroupInfo>>>() {
            @Override
            public ResponseHolder<List<GroupInfo>> convert(okhttp3.Response response) throws Throwable {
                Type type = new TypeToken<ResponseHolder<HashMap<String, Object>>>() {
                }.getType();
                // The body is read as a generic map first; only the value under one fixed key is
                // turned into the song list.
                ResponseHolder<HashMap<String, Object>> holder = JsonUtils.readJson(new JsonReader(response.body().charStream()), type);

                ResponseHolder<List<GroupInfo>> next = new ResponseHolder<>();
                next.status = holder.status;
                if (holder.isSuccess() && null != holder.value) {
                    // The inner value is serialised back to JSON and parsed again as a list of
                    // GroupInfo; a null result becomes an empty list.
                    String json = JsonUtils.toJson(holder.value.get(StringDecoder.decode("DhoeRwI==")));
                    next.value = JsonUtils.fromJson(json, new TypeToken<List<GroupInfo>>() {
                    }.getType());
                    if (null == next.value) {
                        next.value = new ArrayList<>();
                    }

                    for (GroupInfo tag : next.value) {
                        // The loop stops once selectedSongs is empty, so in that case no fetched
                        // song is cached in songMap or merged.
                        if (selectedSongs.size() <= 0) break;
                        songMap.put(tag.getId(), tag);
                        GroupInfo obj = selectedSongs.get(tag.getId());
                        if (null != obj) {
                            // Fetched details are copied into the queued item, and clips already
                            // ready or playing are prefetched so they can start without waiting.
                            obj.copyFrom(tag);
                            if (obj.isReady() || obj.isPlaying()) {
                                if (recordController != null)
                                    recordController.prefetch(obj.getId(), obj.getUrl());
                            }
                        }
                        // If the fetched song is the one on stage in state 2, the view is told to
                        // redraw the singer or the current song with the new details.
                        if (state == 2 && tag.getId() == selectedSongId) {
                            if (currentSinger != null) {
                                Message.obtain(handler, MSG_ITEM_ADDED).sendToTarget();
                            } else if (selectedSongId != 0) {
                                Message.obtain(handler, MSG_SONG_SELECTED).sendToTarget();
                            }
                        }
                    }
                }
                // The response is closed here because the body was read by hand.
                response.close();
                return next;
            }

            @Override
            public void onFailure(int code, String reason, int requestCode, Object requestTag) {
                // A failure retries with the tag; loadSongList itself stops after five attempts or
                // when the counter has been cleared.
                Object request = requestTag;
                if (request instanceof String) {
                    loadSongList((String) request);
                }
            }

            @Override
            public void onSuccess(int code, ResponseHolder<List<GroupInfo>> responseHolder, int requestCode, Object requestTag) {
                // Removing the counter ends retries for this key; the view gets the shared
                // songList, already updated in place by convert.
                retryCounts.remove(requestTag);
                Message.obtain(handler, MSG_LIST_REFRESHED, songList).sendToTarget();
            }
        }, 0, data);
    }

    /** 设置播放状态（暂停/继续） */
    public void setPaused(boolean state) {
        // Mutes or unmutes both players together; either may be null after destroy.
        if (null != audioController) {
            audioController.setMuted(state);
        }
        if (null != recordController) {
            recordController.setMuted(state);
        }
    }

    /**
     * 系统资源回收
     * 包括播放器销毁和数据清理
     */
    @Override
    public void destroy() {
        try {
            // 如果当前用户是唱歌的用户，取消这个用户上麦状态
            if (currentSinger != null && currentSinger.getCount() == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                AloRoomJ.singerCancel();
            }

            EventDispatcher.getInstance().removeGroupListener(this);

            if (null != audioController) {
                audioController.release();
                audioController = null;
            }
            if (null != recordController) {
                recordController.stop();
                recordController.setListener(null);
                recordController = null;
            }

            // After the players are gone, the room data held by AloRoomJ is cleared and then the
            // local song state.
            AloRoomJ.clear(0);

            songList.clear();
            retryCounts.clear();

            songMap.clear();
            selectedSongs.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sent even when teardown threw; 100 ms later the handler releases the view and clears its
        // queue.
        handler.sendMessageDelayed(Message.obtain(handler, MSG_SELF_CHANGED), 100L);
    }

    @Override
    public int getMode() {
        return -1;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean isActive() {
        // Active while the room is in the singing phase, state 2 or -1.
        return isSinging();
    }

    public boolean isSinging() {
        return state == 2 || state == -1;
    }

    @Override
    public void onCallInfo(int count, CallInfo info) {
    }

    @Override
    public void onQueueChanged() {
    }

    /**
     * 更新当前演唱时间
     */
    public void onPositionChanged(int currentTime) {

    }

    /**
     * 增加演唱积分
     *
     * @param fraction 要增加的分值
     */
    public void addScore(int fraction) {
        // Widened to long before adding, so the running total is not limited to int range.
        this.accumulatedScore += (long) fraction;
    }

    public void onScoreChanged(float score) {
    }

    /** 点赞当前用户 */
    public void likeCurrent() {
        if (null != currentSinger) {
            AloRoomJ.like(currentSinger.getCount(), selectedSongId);
        }
    }

    /** 取消点赞 */
    public void unlikeCurrent() {
        if (null != currentSinger) {
            AloRoomJ.unLike(currentSinger.getCount(), selectedSongId);
        }
    }

    public float computeRatio(char from, char to) {
        return 1.0f;
    }

    public float getDefaultRatio() {
        return 1.0f;
    }

    /** 选择当前歌曲 */
    public void selectCurrentSong() {
        // Does nothing while a singer holds the seat.
        if (currentSinger != null) return;
        AsyncBuglyLogger.logDebug(StringDecoder.decode("DAE9QgAVIgUSGxc=="), StringDecoder.decode("h9fmytnshtb3l/7RyfXLl9j8i7P+if/+h+DZn7rfmdLlivmf="));
        GroupInfo selectedSong = null;
        synchronized (songList) {
            for (int i = 0; i < songList.size(); i++) {
                GroupInfo tag = songList.get(i);
                if (tag == null) continue;

                // The selected song is marked playing and all songs before it played; every other
                // song is marked not playing.
                if (selectedSongId == tag.getId()) {
                    tag.setPlaying(true);
                    for (int j = 0; j < i; j++) {
                        songList.get(j).setPlayed(true);
                    }
                    selectedSong = tag;
                } else {
                    tag.setPlaying(false);
                }
            }
        }

        // 播放歌曲
        if (selectedSong == null) {
            return;
        }

        // Starts the clip only when the player is not already on that id and is idle, so a clip in
        // progress is never cut off here.
        if (null != recordController && recordController.getCurrentId() != selectedSong.getId() && !recordController.isPlaying()) {
            recordController.play(selectedSong.getId(), selectedSong.getUrl());
        }
    }

    /** 更新当前歌曲视图 */
    public void updateCurrentSongView() {
        // Returns quietly when the selected song is not in the list; pending song-selected
        // messages are dropped because this call already shows the newest state. In this file it
        // is only called from the handler after the view null check.
        Pair<GroupInfo, Integer> pair = findSongIndex(selectedSongId);
        if (null == pair) return;
        handler.removeMessages(MSG_SONG_SELECTED);
        // The first argument is true when the song is first in the queue; the label is its 1-based
        // position, a separator and the queue size, e.g. index 2 of 10 gives "3", the separator,
        // then "10".
        view.showCurrentSong(pair.getSecond() == 0, pair.getFirst(), (pair.getSecond() + 1) + StringDecoder.decode("TA===") + songList.size());
    }

    /**
     * 上报播放数据
     *
     * @param eventId 歌曲ID
     */
    public void reportPlayEvent(int listener, long eventId) {
        // Sends one play event with the user, the singer (listener), the song id, the score and
        // the seconds since onItemAdded.
        Map<String, Object> map = new androidx.collection.ArrayMap<>();
        map.put(StringDecoder.decode("FgYJ="), Profile24XYPHProfileServiceRouter.getInstance().getUserId());
        map.put(StringDecoder.decode("EAYDSQQeJhQ=="), listener);
        map.put(StringDecoder.decode("DhoeRwIlCw==="), eventId);
        map.put(StringDecoder.decode("EQwbfgoY="), accumulatedScore); // 累计得分

        final long now = SystemClock.elapsedRealtime();
        // Milliseconds are floored to whole seconds, e.g. 95,400 ms since the singer took the seat
        // gives 95.
        map.put(StringDecoder.decode("BxofTxUFAB4=="), (now - sessionStartTime) / 1000L); // 上麦至今的秒数
        // If the room id cannot be read the event is still sent without it.
        try {
            map.put(StringDecoder.decode("EQYJ="), RoomManager.getInstance().getOrCreateRoom().getRoomId());
        } catch (Exception exc) {
        }

        EventTracker.track(EventTracker.PLAY_EVENT, JsonUtils.toJson(map));
    }

    /**
     * 重置麦位状态
     *
     * @param singer 当前唱歌用户
     */
    public synchronized void resetSingerStates(ApiResult singer) {
        // Clears the stored seat codes, sets every seat's code to 0, and flags only the seat whose
        // count matches singer; a null singer leaves every seat unflagged.
        singerStates.clear();
        List<ApiResult> roleList = RoomManager.getInstance().getSeatList();
        for (int i = 0; i < roleList.size(); i++) {
            ApiResult roleObj = roleList.get(i);
            if (roleObj == null) continue;
            roleObj.setCode(0);
            if (null != singer && singer.getCount() == roleObj.getCount()) {
                roleObj.setSuccess(true);
            } else {
                roleObj.setSuccess(false);
            }
        }
    }

    /** 设置房间key */
    public void setRoomKey(String roomKey) {
        this.roomKey = roomKey;
    }

    /** 开始演唱 - 启动表演界面 */
    public boolean startSinging() {
        // Refuses outside state 2. The view is read when the code runs, so a view detached in the
        // meantime is simply skipped.
        if (state != 2) return false;
        if (StringFormatter.isMainThread()) {
            final SingView v = view;
            if (null != v) {
                v.openStage(true, roomKey);
            }
        } else {
            // Off the main thread the call is posted to the handler, but this method still returns
            // true before the stage opens.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    SingView v = view;
                    if (null != v) {
                        v.openStage(true, roomKey);
                    }
                }
            });
        }
        return true;
    }

    /** 延迟一秒后刷新房间数据 */
    public void scheduleAutoRetry() {
        // 刷新一次数据
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The one-second wait happens on a background thread; an interrupt is logged
                    // and the check below still runs.
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Reads state after the wait: outside the singing phase the seats are refreshed,
                // in it the room's other activity is stopped.
                if (state != 2) {
                    RoomManager.getInstance().refreshSeatsAsync();
                } else {
                    RoomManager.getInstance().stopAll();
                }
            }
        });
    }

    @Override
    public void seekTo(int volume) {
        // Delivers the value in arg1 to view.onMicVolume on the main looper.
        Message m = Message.obtain(handler, MSG_VOLUME_UPDATE);
        m.arg1 = volume;
        m.sendToTarget();
    }

    @Override
    public void onBadgesChanged() {
    }

    @Override
    public void onMicEffectsChanged() {
    }

    @Override
    public void detachView() {
        // Released by the handler, which also drops every message still queued.
        Message.obtain(handler, MSG_DESTROY_VIEW).sendToTarget();
    }

    @Override
    public void setSelfOnSeat(boolean connected) {
        // Losing the seat while being the current singer also gives up the singing seat.
        if (!connected) {
            if (currentSinger != null && currentSinger.getCount() == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                AloRoomJ.singerCancel();
            }
        }

        // 唱歌的状态列表处理
        List<ApiResult> roleList = RoomManager.getInstance().getSeatList();

        try {
            if (currentSinger != null) {
                for (int i = 0; i < roleList.size(); i++) {
                    ApiResult roleObj = roleList.get(i);
                    if (roleObj == null) continue;
                    if (currentSinger == null) break;
                    // Seat codes are restored from singerStates, with 0 for users that have no
                    // entry; only the current singer's seat is flagged. Nothing changes while no
                    // singer is set.
                    roleObj.setCode(singerStates.get(roleObj.getCount(), 0));
                    if (currentSinger.getCount() == roleObj.getCount()) {
                        roleObj.setSuccess(true);
                    } else {
                        roleObj.setSuccess(false);
                    }
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }

        // The boolean travels in obj and is shown by view.onConnectionChanged.
        Message.obtain(handler, MSG_CONNECTION_CHANGED, connected).sendToTarget();
    }

    @Override
    public void onPackChanged(int playPriority, PackItem item, int code) {
    }

    @Override
    public void onErrorReceived(int songId, JSONObject extra) {
        // Selects songId as the song on stage: clears the singer and seat codes, then marks the
        // song playing and all earlier songs played.
        GroupInfo selectedPack = null;
        currentSinger = null;
        singerStates.clear();
        synchronized (songList) {
            for (int i = 0; i < songList.size(); i++) {
                GroupInfo tag = songList.get(i);
                if (songId == tag.getId()) {
                    tag.setPlaying(true);
                    for (int j = 0; j < i; j++) {
                        songList.get(j).setPlayed(true);
                    }
                    selectedPack = tag;
                } else {
                    tag.setPlaying(false);
                }
            }
        }

        // The id is stored even when no song in the list matches, but then the method stops before
        // any playback or tracking.
        selectedSongId = songId;
        if (null == selectedPack) return;

        // Entering state 2 here is what lets startSinging and the bind message treat the room as
        // singing.
        state = 2;
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("EQYJ="), RoomManager.getInstance().getOrCreateRoom().getRoomId());
            json.put(StringDecoder.decode("FgYJ="), Profile24XYPHProfileServiceRouter.getInstance().getUserId());
            json.put(StringDecoder.decode("DhoeRwIlCw==="), selectedPack.getId());
            json.put(StringDecoder.decode("Fh0B="), selectedPack.getUrl());
            // 0 when the clip for this id and url is already cached, 1 when it still has to be
            // fetched.
            json.put(StringDecoder.decode("EQoeWw0Y="), AudioPlayer.isCached(selectedPack.getId(), selectedPack.getUrl()) ? 0 : 1);
            json.put(StringDecoder.decode("Bh0fQxIL="), "");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        EventTracker.track(StringDecoder.decode("EQACQz4cAxEYLQYcXRQcBA==="), json.toString());

        Pair<GroupInfo, Integer> pair = findSongIndex(selectedSongId);
        if (null == pair) return;

        // Plays at once only for the first song in the queue or when no view is bound.
        if (pair.getSecond() == 0 || view == null) {
            if (null != recordController) {
                // 开始播放
                recordController.play(selectedPack.getId(), selectedPack.getUrl());
            }
        }

        AsyncBuglyLogger.logDebug(StringDecoder.decode("DAE9QgAVIgUSGxc=="), StringDecoder.decode("hf3AyPXShtLnl+DIfSU7lfjxhZ7i="));

        // The view redraws the current song, and the room's other activity is stopped while a song
        // is on stage.
        Message.obtain(handler, MSG_SONG_SELECTED).sendToTarget();
        RoomManager.getInstance().stopAll();
    }

    @Override
    public void onStatusChanged(int songId, JSONObject extra) {
        GroupInfo selectedPack = null;
        // Marks a queued song ready and prefetches its clip; ids not in selectedSongs only cause a
        // list refresh.
        selectedPack = selectedSongs.get(songId);
        if (null != selectedPack) {
            selectedPack.setReady(true);
            if (null != recordController) {
                recordController.prefetch(selectedPack.getId(), selectedPack.getUrl());
            }

            // A ready song without a url gets its details fetched again: the counter is seeded at
            // 0 first, as loadSongList requires.
            if (TextUtils.isEmpty(selectedPack.getUrl())) {
                retryCounts.put(String.valueOf(songId), 0);
                loadSongList(String.valueOf(songId));
            }
        }
        // Sent for any id so the view redraws the list with the new flags.
        Message.obtain(handler, MSG_LIST_UPDATED, songList).sendToTarget();
    }

    @Override
    public void onListLoaded(List<GroupInfo> songs, JSONObject args) {
        // Replaces the queue with songs, treating null as empty. Items already known from songMap
        // are filled in place; unknown ids are collected and fetched in batches.
        final List<GroupInfo> objs = null != songs ? songs : new ArrayList<GroupInfo>();
        try {
            // Counters from earlier loads are dropped, so an older request that fails afterwards
            // is not retried.
            retryCounts.clear();
            int i, c = 0;
            StringBuffer selected = new StringBuffer();
            for (i = 0; i < objs.size(); i++) {
                GroupInfo key = objs.get(i);

                // Ids already fetched are filled from songMap; the rest go into the pending batch.
                GroupInfo received = songMap.get(key.getId());
                if (received == null) {
                    c++;
                    if (selected.length() > 0) selected.append(",");
                    selected.append(key.getId());

                    // 触发网络拉取歌曲的接口
                    if (c >= BATCH_SIZE) {
                        // Every 20 unknown ids are sent as one request and the buffer starts over;
                        // e.g. 45 unknown ids give requests of 20, 20 and, after the loop, 5.
                        String value = selected.toString();
                        retryCounts.put(value, 0);
                        selected.setLength(0);
                        loadSongList(value);
                        c = 0;
                    }
                } else {
                    key.copyFrom(received);
                }

                // 歌曲选中进度的合并
                if (null != args && !args.optString(StringDecoder.decode("AAcMQAYJ=")).equals(StringDecoder.decode("Ug==="))) {
                    // Reached only when args is present and a fixed field in it differs from a
                    // fixed value; then the played, playing and ready flags of the earlier item
                    // with this id carry over to the new one.
                    GroupInfo selectedPack = selectedSongs.get(key.getId());
                    if (null != selectedPack) {
                        key.setPlayed(selectedPack.isPlayed());
                        key.setPlaying(selectedPack.isPlaying());
                        key.setReady(selectedPack.isReady());
                    }
                }
                // The new item replaces the old one, so later fetched details are copied into the
                // item that is now in songList.
                selectedSongs.put(key.getId(), key);
            }
            // 拉取剩余的歌曲信息
            if (selected.length() > 0) {
                // Sends the remaining ids that did not fill a batch.
                String value = selected.toString();
                retryCounts.put(value, 0);
                loadSongList(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The list object is kept and refilled, so references held by the view and by pending
        // messages stay valid.
        songList.clear();
        songList.addAll(objs);

        Message.obtain(handler, MSG_LIST_REFRESHED, songList).sendToTarget();
    }

    @Override
    public void onAttributeChanged(ApiResult count, int rotation, JSONObject args) {
        // The singer leaves: singer and seat codes are cleared and recording stops.
        currentSinger = null;
        singerStates.clear();

        // 停止推流
        OpusRecorder.getInstance().stopRecording();

        // For the local user, playback mute is set back to the room's mute setting; for anyone
        // else a play event is reported. The check also needs audioController, so after destroy
        // the local user is reported too.
        if (null != audioController && count != null && count.getCount() == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
            if (null != audioController) audioController.setMuted(RoomManager.getInstance().mMuted);
        } else if (count != null) {
            reportPlayEvent(count.getCount(), selectedSongId);
        }

        // The rotation goes to view.onSingerLeft through arg1.
        Message m = Message.obtain(handler, MSG_ATTR_CHANGED);
        m.arg1 = rotation;
        m.sendToTarget();
    }

    @Override
    public void onItemAdded(ApiResult count, JSONObject args) {
        // A null singer is stored and nothing else happens.
        currentSinger = count;
        if (null == currentSinger) {
            return;
        }

        // When the local user takes the seat, clip playback is muted and recording starts.
        if (null != audioController && count != null && count.getCount() == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
            if (null != audioController) audioController.setMuted(true);
            OpusRecorder.getInstance().startRecording(null);
        }

        // Starts a new scoring session, read later by reportPlayEvent.
        accumulatedScore = 0L;
        sessionStartTime = SystemClock.elapsedRealtime();

        if (null != recordController) {
            recordController.stop();
            AsyncBuglyLogger.logDebug(StringDecoder.decode("DAE+QAAYDBiOzu4=="), "" + recordController.isPlaying());
        }

        // Seats are flagged for the new singer before the state changes to singing.
        resetSingerStates(currentSinger);
        state = 2;

        // 静音状态不播放
        if (!RoomManager.getInstance().mMuted) SoundManager.playStartSound();

        // The view shows the singer, and the room's other activity is stopped while someone sings.
        Message.obtain(handler, MSG_ITEM_ADDED).sendToTarget();
        RoomManager.getInstance().stopAll();
    }

    @Override
    public void onSpeaking(VolumeInfo event) {
    }

    @Override
    public void onItemRemoved(ApiResult count, JSONObject args) {
        // Clears the singer and seat codes and stops recording; the local user gets their mute
        // setting back and one sound, anyone else another sound and a play event. Both sounds are
        // skipped when the room is muted.
        currentSinger = null;
        singerStates.clear();

        // 停止推流
        OpusRecorder.getInstance().stopRecording();

        // 自动下麦播放提示音
        if (null != audioController && count != null && count.getCount() == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
            if (null != audioController) audioController.setMuted(RoomManager.getInstance().mMuted);
            // 静音状态不播放
            if (!RoomManager.getInstance().mMuted) SoundManager.playMenuSound();
        } else {
            // 静音状态不播放
            if (!RoomManager.getInstance().mMuted) SoundManager.playCancelSound();

            if (count != null) {
                reportPlayEvent(count.getCount(), selectedSongId);
            }
        }

        // The view clears the singer display.
        Message.obtain(handler, MSG_ITEM_REMOVED).sendToTarget();
    }

    @Override
    public void onItemsLoaded(int size, List<String> messagePack, JSONObject args) {
    }

    @Override
    public void onSlotAssigned(ApiResult count, int state) {
        // 唱歌的状态列表处理
        switch (state) {
            // Stores -1 for state 0 and -2 for state 1 against the user; other states store
            // nothing.
            case 0:
                singerStates.put(count.getCount(), -1);
                break;
            case 1:
                singerStates.put(count.getCount(), -2);
                break;
        }

        // The matching seat gets code 1 for state 0 or 2 for state 1; other states leave it as it
        // was but the message below is still sent.
        List<ApiResult> roleList = RoomManager.getInstance().getSeatList();
        for (int i = 0; i < roleList.size(); i++) {
            ApiResult roleObj = roleList.get(i);
            if (roleObj == null) continue;
            if (count.getCount() == roleObj.getCount()) {
                switch (state) {
                    case 0:
                        roleObj.setCode(1);
                        break;
                    case 1:
                        roleObj.setCode(2);
                        break;
                }
            }
        }

        // 主动更新一次麦位状态
        Message.obtain(handler, MSG_ITEM_ACQUIRED, 0, state, count).sendToTarget();
    }

    @Override
    public void bindRoom(ServerConfig3 songPackInfo) {
    }

    @Override
    public void onCountChanged(int count, JSONObject extra) {
        // Any count change clears the singer. Count 2 also reads a new room key from extra and
        // stops the room's other activity.
        currentSinger = null;

        if (count == 2) {
            try {
                roomKey = extra.getString(StringDecoder.decode("BA4ASygI="));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RoomManager.getInstance().stopAll();
        }

        // The clip and recording stop whatever the new count is.
        if (null != recordController) {
            recordController.stop();
        }
        OpusRecorder.getInstance().stopRecording();

        // The count becomes the room phase, and the selected song is reset to none.
        state = count;
        selectedSongId = 0;

        // 重新启动刷新机制
        if (count != 2) {
            // Outside the singing phase the seat refresh is scheduled again one second later.
            scheduleAutoRetry();
        }

        Message.obtain(handler, MSG_COUNT_CHANGED).sendToTarget();
    }

    @Override
    public void onProgressChanged(int total, int level, JSONObject extra) {
        // A missing key in extra is logged and the previous roomKey is kept; the stored song flags
        // are dropped and the view opens the stage in its false mode with the current key.
        try {
            roomKey = extra.getString(StringDecoder.decode("BA4ASygI="));
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        selectedSongs.clear();
        Message.obtain(handler, MSG_PROGRESS_CHANGED).sendToTarget();
    }

    @Override
    public void onUpdated(int singerId, JSONObject extra) {
        // Stops the clip and passes singerId to the view, which shows a play error only when it is
        // 1.
        AsyncBuglyLogger.logDebug(StringDecoder.decode("DAE9QgAVIgUSGxc=="), StringDecoder.decode("hd3MytvWifrDl+DIfSU7lfjxhZ7i="));
        if (null != recordController) {
            recordController.stop();
        }
        Message m = Message.obtain(handler, MSG_START_CHANGED);
        m.arg1 = singerId;
        m.sendToTarget();
    }

    /** The sing-along overlay (LiveRoomView) that registered while this presenter runs. */
    public RoomCallback listener;

    public void registerListener(RoomCallback listener) {
        // Stores the callback; nothing else in the code shown reads it.
        this.listener = listener;
    }

    /**
     * Stops the song clip that plays now (RoomManager, after the grab-song status), so that
     * selectCurrentSong, which waits for an idle player, can start the next one.
     */
    public void skipSong() {
        // Stopping leaves the player idle, which selectCurrentSong needs before it will start
        // another clip.
        if (null != recordController) {
            recordController.stop();
        }
    }

    @Override
    public String getStateValue() {
        // The state value reported is the current room key, null until one is set.
        return roomKey;
    }
}
