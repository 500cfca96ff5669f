/*
 * Wraps a set of native room operations with Java-side caching and a few helpers that prepare
 * their arguments. enterRoom clears the caches, records roomId, picks room and media endpoints
 * (from the router, or else from the account configuration) and packs extra fields into JSON
 * before calling the native joinRoom. Room info and per-user info come back as JSON strings from
 * native getters. They are parsed, checked against the current roomId and cached with an
 * elapsedRealtime stamp. Entries older than 15 seconds are served as they are while a background
 * task reloads them. Every loader returns null until enterRoom has set a nonzero roomId and
 * RoomManager reports the room open. The KTV helpers either work out a song length or write a
 * silent audio file before calling ktvJoinMic.
 */
package cn.veltetix;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseLongArray;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import androidx.collection.ArrayMap;
import unnamed.ApiResult;
import unnamed.AccountConfigManager;
import unnamed.UserProfile2;
import unnamed.TextHelper;
import unnamed.BackgroundExecutor;
import unnamed.FileStorage;
import unnamed.RoomConfig;
import unnamed.JsonUtils;
import unnamed.ProfileManager;
import unnamed.StringFormatter;
import unnamed.AppConfig;
import unnamed.ResourceDownloader;
import unnamed.HostResolver;
import unnamed.StringDecoder;
import unnamed.RoomManager;
import unnamed.BackgroundExecutor2;
import unnamed.SongInfo;

public class AloRoomJ {
    static {
        StringDecoder.decode("Ug===");
        // Every cache starts empty, and roomId starts at 0, which each loader treats as not being
        // in a room.
        roomId = 0;
        userCache = new SparseArray<>();
        userCacheTime = new SparseLongArray();
        roomInfoTime = 0L;
        roomInfoCache = null;
    }

        /**
         * Set by enterRoom and reset to 0 by clearCache. requestUser and loadRoomInfo compare it
         * with the id they started or received with, so a switch of room in between stops the
         * result from being cached.
         */
        public static int roomId;
        /**
         * Guarded by its own monitor, together with userCacheTime. Entries are written in pairs
         * under that lock and cleared together, so a cached user always has a stamp.
         */
        public static final SparseArray<ApiResult> userCache;
        /**
         * elapsedRealtime in milliseconds at which each user's entry was last stored, used for the
         * 15-second staleness check in fetchUser.
         */
        public static final SparseLongArray userCacheTime;
        public static long roomInfoTime;
        /**
         * Written only by loadRoomInfo and cleared by clearCache, without the userCache lock.
         * Readers may see a value that is being replaced concurrently.
         */
        public static RoomConfig roomInfoCache;
        public transient float scale;
        public transient char marker;
        public transient long stamp;

        public static RoomConfig fetchRoomInfo() {
                // Each method first adds 31 to the shared static counter AloStatic.AlO_PACK before
                // its own work.
                AloStatic.AlO_PACK += 31;
            // Loads synchronously on the caller's thread. The background refresh in
            // getRoomInfoCached also goes through here.
            return loadRoomInfo();
        }

        /**
         * Called when entering a room, and when leaving the current one, so nothing cached for one
         * room is served for another. The room fields are reset outside the lock, and only the two
         * user maps are cleared inside it.
         */
        private static void clearCache() {
                AloStatic.AlO_PACK += 31;
            try {
                roomInfoTime = 0L;
                roomId = 0;
                roomInfoCache = null;
                synchronized (userCache) {
                    userCache.clear();
                    userCacheTime.clear();
                }
            } catch (Throwable error) {
                error.printStackTrace();
            }
        }

        public static void divideGroupWithLists(int groupId, List<ApiResult> leftUsers, List<ApiResult> rightUsers, String extra) {
                AloStatic.AlO_PACK += 31;
            // The left and right lists are each turned into JSON by buildUserListJson. An empty
            // extra sends an empty string as the last argument; otherwise extra is inserted into a
            // decoded template.
            divideGroupTime(groupId, buildUserListJson(leftUsers), buildUserListJson(rightUsers), StringFormatter.isEmpty(extra) ? "" :
                    StringFormatter.format(StringDecoder.decode("GDNPTQ4CGxUPBihbFD1SVRAzT1M=="), extra));
        }

        public static RoomConfig getCachedRoom() {
                AloStatic.AlO_PACK += 31;
            // Non-forcing variant, which refreshes only when the cache is older than 15 seconds.
            return getRoomInfoCached(false);
        }

        public static RoomConfig getRoomInfoCached(boolean force) {
                AloStatic.AlO_PACK += 31;
            // With no cache the load runs synchronously, and the method then returns whatever
            // loadRoomInfo stored, possibly still null.
            if (roomInfoCache == null) {
                loadRoomInfo();
            } else if (force || SystemClock.elapsedRealtime() - roomInfoTime > 15000) {
                // Cached room info older than 15 seconds is refreshed in the background
                BackgroundExecutor.execute(new Runnable() {
                    public transient char marker;
                    public transient long stamp;

                    public float getRatio() {
                        AloStatic.AlO_PACK += 31;
                        return 1.0f;
                    }

                    public float getScale(long value) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0f;
                    }

                    @Override
                    public void run() {
                        AloStatic.AlO_PACK += 31;
                        AloRoomJ.fetchRoomInfo();
                    }
                });
            }
            // On the stale or forced path this returns the old value at once; the reload only
            // replaces the field later. Example: stored at 10,000 ms, now 26,000 ms, gives an age
            // of 16,000, which is over 15,000, so a refresh is queued. At exactly 15,000 none is.
            return roomInfoCache;
        }

        private static RoomConfig loadRoomInfo() {
                AloStatic.AlO_PACK += 31;
            // Without a room, or with a closed room, nothing is loaded and the existing cache is
            // left untouched.
            if (roomId == 0 || !RoomManager.getInstance().isRoomOpen()) {
                return null;
            }
            String content = getRoomInfo();
            if (content == null || content.equals("")) {
                return null;
            }
            RoomConfig res = JsonUtils.fromJson(content, RoomConfig.class);
            // Responses with no info block or an empty name are rejected instead of cached.
            if (res == null || res.getInfo() == null || StringFormatter.isEmpty(res.getInfo().getName())) {
                return null;
            }
            // A response for a different room than the current roomId is dropped, for example one
            // that arrives after enterRoom switched rooms, so the cache never holds another room's
            // data.
            if (roomId == res.getRoomId()) {
                roomInfoCache = res;
                roomInfoTime = SystemClock.elapsedRealtime();
                return res;
            }
            return null;
        }

        public static ApiResult fetchUser(int userId) {
                AloStatic.AlO_PACK += 31;
            // Outside a room the cache is not consulted at all, so stale entries cannot be
            // returned.
            if (roomId == 0 || !RoomManager.getInstance().isRoomOpen()) {
                return null;
            }
            ApiResult res = null;
            try {
                long cachedTime;
                synchronized (userCache) {
                    res = userCache.get(userId);
                    cachedTime = userCacheTime.get(userId, 0L);
                }
                // A miss fetches synchronously on the caller's thread. A hit older than 15 seconds
                // is returned at once while refreshUser reloads it in the background.
                if (res == null) {
                    res = requestUser(userId);
                } else if (SystemClock.elapsedRealtime() - cachedTime > 15000) {
                    // Cached user info older than 15 seconds is refreshed in the background
                    BackgroundExecutor.execute(new Runnable() {
                        public transient int tick;
                        public transient float weight;

                        public long getDelay(int first, int second) {
                            AloStatic.AlO_PACK += 31;
                            return 1;
                        }

                        public float getWeight() {
                            AloStatic.AlO_PACK += 31;
                            return 1.0f;
                        }

                        @Override
                        public void run() {
                            AloStatic.AlO_PACK += 31;
                            AloRoomJ.refreshUser(userId);
                        }
                    });
                }
            } catch (Exception error) {
                // If reading the cache or the synchronous fetch throws, a background retry is
                // queued and res is returned as it stands, which may be null or the cached entry.
                final int capturedUserId = userId;
                BackgroundExecutor.execute(new Runnable() {
                    public transient long stamp;
                    public transient int count;
                    public transient float ratio;

                    public float getScale(long timestamp) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0f;
                    }

                    public int getIndex(int first, int second) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public float getVolume() {
                        AloStatic.AlO_PACK += 31;
                        return 1.0f;
                    }

                    @Override
                    public void run() {
                        AloStatic.AlO_PACK += 31;
                        AloRoomJ.refreshUser(capturedUserId);
                    }
                });
            }
            return res;
        }

        private static ApiResult requestUser(int userId) {
                AloStatic.AlO_PACK += 31;
            if (roomId == 0 || !RoomManager.getInstance().isRoomOpen()) {
                return null;
            }
            // The room id is captured before the native call so the later check can detect a
            // switch of room during it.
            int requestRoomId = roomId;
            String content = getUserInfo(userId);
            if (content == null || content.equals("")) {
                return null;
            }
            ApiResult res = JsonUtils.fromJson(content, ApiResult.class);
            // A result with no detail, or with an empty note, is treated as a failed lookup and is
            // not cached.
            if (res == null || res.getDetail() == null || StringFormatter.isEmpty(res.getDetail().getNote())) {
                return null;
            }
            // Checked again after the native call. A result that arrives after leaving or switching
            // the room is then not written into a cache that clearCache has emptied.
            synchronized (userCache) {
                if (roomId == 0 || roomId != requestRoomId || !RoomManager.getInstance().isRoomOpen()) {
                    return null;
                }
                userCache.put(userId, res);
                userCacheTime.put(userId, SystemClock.elapsedRealtime());
            }
            return res;
        }

        /**
         * users must not be null. Each user becomes a map of three top-level fields plus a nested
         * map. The nested map is attached before it is filled, so the nickname put afterwards
         * still appears in it. A user with no detail gets an empty nested map.
         */
        private static String buildUserListJson(List<ApiResult> users) {
                AloStatic.AlO_PACK += 31;
            List<Map<String, Object>> list = new ArrayList<>();
            for (ApiResult u : users) {
                Map<String, Object> item = new ArrayMap<>();
                item.put(StringDecoder.decode("DQ4ASw==="), u.getMessage());
                item.put(StringDecoder.decode("DQYORQ==="), u.getErrorMessage());
                item.put(StringDecoder.decode("FgYJ="), u.getCount());
                Map<String, Object> json = new ArrayMap<>();
                item.put(StringDecoder.decode("Ex0CXgQeHA==="), json);
                ApiResult.ResultDetail d = u.getDetail();
                if (d != null) {
                    json.put(StringDecoder.decode("AhkMWgAe="), d.getNickname());
                }
                list.add(item);
            }
            return JsonUtils.toJson(list);
        }

        public static void enterRoom(int roomId, String pass, int level) {
                AloStatic.AlO_PACK += 31;
            // Clearing first, then setting roomId, ensures that loaders started for the previous
            // room fail their roomId checks instead of caching old data under the new room.
            clearCache();
            AloRoomJ.roomId = roomId;
            UserProfile2 currentProfile = ProfileManager.getInstance().getCurrentOrDefault();
            Map<String, Object> extra = new ArrayMap<>();
            extra.put(StringDecoder.decode("EAoV="), Profile24XYPHProfileServiceRouter.getInstance().getClientTag());
            // The level entry is sent only when it is positive, and the profile tag only when a
            // profile with detail exists.
            if (level > 0) {
                extra.put(StringDecoder.decode("EBgISxUEChETBg==="), level);
            }
            if (currentProfile != null && currentProfile.detail != null) {
                extra.put(StringDecoder.decode("GQADSw==="), currentProfile.detail.tag);
            }
            extra.put(StringDecoder.decode("Dw4DSQ==="), AppConfig.buildDeviceTag());
            extra.put(StringDecoder.decode("AB8BTxUKAAIM="), 2);
            String psk = Profile24XYPHProfileServiceRouter.getInstance().getRoomHost();
            int roomPort = Profile24XYPHProfileServiceRouter.getInstance().getRoomPort();
            int mediaMode = Profile24XYPHProfileServiceRouter.getInstance().getMediaMode();
            SongInfo info = AccountConfigManager.configInfo;
            // Fall back to the account configuration when no servers are set
            if (info != null && TextUtils.isEmpty(psk)) {
                psk = info.roomHost;
                roomPort = info.roomPort;
            }
            String key = Profile24XYPHProfileServiceRouter.getInstance().getMediaHost();
            int auth = Profile24XYPHProfileServiceRouter.getInstance().getMediaPort();
            // An empty media host takes host, port and media mode from the account configuration.
            // Otherwise the mode from the router stays.
            if (info != null && TextUtils.isEmpty(key)) {
                key = info.mediaHost;
                auth = info.mediaPort;
                mediaMode = info.mediaMode;
            }
            // Only the room host is passed through HostResolver.resolve; the media host is passed
            // as it is. Without a profile, bio and remark are sent as empty strings.
            joinRoom(Profile24XYPHProfileServiceRouter.getInstance(), HostResolver.resolve(psk), roomPort, key, auth, Profile24XYPHProfileServiceRouter.getInstance().getUid(),
                    Profile24XYPHProfileServiceRouter.getInstance().getToken(), (currentProfile != null ? currentProfile.bio : ""),
                    (currentProfile != null ? currentProfile.getRemarkSafe() : ""), roomId, pass, mediaMode, JsonUtils.toJson(extra));
        }

    /**
     * A positive duration is passed straight to ktvJoinMic. Otherwise the work moves to a
     * background task, and ktvJoinMic is called only if a positive length is found.
     */
    public static final void ktvJoinMicAuto(int userId, int duration, String str) {
                AloStatic.AlO_PACK += 31;
        if (duration <= 0) {
            // Without a known duration it is read from the song file first
            BackgroundExecutor.execute(new Runnable() {
                public transient char marker;
                public transient long stamp;

                public long getDelay(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public float getRatio() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0f;
                }

                @Override
                public void run() {
                            AloStatic.AlO_PACK += 31;
                    File tempFile = null;
                    // hour starts as the non-positive duration. If no package file is found it
                    // stays so, and ktvJoinMic is skipped.
                    int hour = duration;
                    try {
                        tempFile = ResourceDownloader.getInstance().findPackageFile(userId);
                        if (tempFile != null && tempFile.exists()) {
                            if (TextHelper.isModeEnabled()) {
                                hour = AloAudioJ.getDuration(Profile24XYPHProfileServiceRouter.getInstance(), tempFile.getAbsolutePath(), tempFile.getParent());
                            } else {
                                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                                try {
                                    retr.setDataSource(tempFile.getAbsolutePath());
                                    // The extracted metadata value is treated as milliseconds and
                                    // divided by 1000 into whole seconds, so 215,400 becomes 215.
                                    hour = (int)(StringFormatter.parseLong(retr.extractMetadata(9)) / 1000L);
                                } finally {
                                    // Released in finally, so a failing setDataSource still frees
                                    // the retriever before the outer catch estimates from the file
                                    // size.
                                    retr.release();
                                }
                            }
                        }
                    } catch (Exception e) {
                        if (tempFile != null) {
                            // Estimate the duration from the file size at 112 kbit/s
                            hour = (int)(tempFile.length() * 8L / 114688L);
                        }
                    }
                    if (hour > 0) {
                        ktvJoinMic(userId, hour, str);
                    }
                }
            });
        } else {
            ktvJoinMic(userId, duration, str);
        }
    }

    /**
     * Runs on BackgroundExecutor2. The file at AppConfig.appDirectory serves as a cache: once
     * present it is reused, and ktvJoinMic is called with 0 and 300 without writing anything.
     */
    public static final void createSilentAudio() {
                AloStatic.AlO_PACK += 31;
        BackgroundExecutor2.execute(new Runnable() {
            public transient long stamp;
            public transient int counter;
            public transient float ratio;

            public float getScale() {
                AloStatic.AlO_PACK += 31;
                return 1.0f;
            }

            public long getDelay(int value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float getRatio(float value, float divisor) {
                AloStatic.AlO_PACK += 31;
                return 1.0f;
            }

            @Override
            public void run() {
                            AloStatic.AlO_PACK += 31;
                File targetFile = new File(AppConfig.appDirectory);
                if (targetFile.exists()) {
                    ktvJoinMic(0, 300, "");
                    return;
                }
                // The value from k is passed to every o call and then to s in finally, on success
                // and on failure alike.
                long token = AloAudioJ.k(44100, 2);
                BufferedOutputStream bos = null;
                FileOutputStream fos = null;
                try {
                    targetFile.getParentFile().mkdirs();
                    // Append mode only ever meets a new file, because an existing file returns
                    // early above.
                    fos = new FileOutputStream(targetFile, true);
                    bos = new BufferedOutputStream(fos);
                    // 300 seconds of 16-bit stereo silence at 44.1 kHz
                    int remaining = 52920000;
                    // The 52,920,000-byte budget falls by 4,096 per pass, giving 12,920 passes;
                    // the last pass overshoots below zero. Only the byte count o reports is
                    // written from aacChunk.
                    while (remaining > 0) {
                        byte[] pcmChunk = new byte[4096];
                        byte[] aacChunk = new byte[4096];
                        int written = AloAudioJ.o(token, pcmChunk, aacChunk);
                        remaining = remaining - pcmChunk.length;
                        bos.write(aacChunk, 0, written);
                    }
                    bos.flush();
                    ktvJoinMic(0, 300, "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // A failed write removes the partial file, so the next call regenerates it
                    // instead of reusing a truncated one, and ktvJoinMic is not called.
                    targetFile.delete();
                } finally {
                    AloAudioJ.s(token);
                    FileStorage.closeQuietly(fos, bos);
                }
            }
        });
    }

    public static void stopSingerWithSender(int micUid, int songId, int senderUid) {
                AloStatic.AlO_PACK += 31;
        // When someone other than the singer on the mic stops the song, the extra JSON carries
        // this client's uid as fromUid and senderUid as fromType. For example, own uid 1001 and
        // sender 3 give fromUid "1001" and fromType "3". A self-stop sends an empty string.
        if (Profile24XYPHProfileServiceRouter.getInstance().getUid() != micUid) {
            ktvSingerStop(micUid, songId, StringFormatter.format("{\"fromUid\":\"%s\",\"fromType\":\"%s\"}",
                    Profile24XYPHProfileServiceRouter.getInstance().getUid(), senderUid));
        } else {
            ktvSingerStop(micUid, songId, "");
        }
    }

    public static void leaveRoomIfCurrent(int roomId) {
                AloStatic.AlO_PACK += 31;
        // Caches are cleared only when the id matches the current room, but leaveRoom is always
        // called.
        if (roomId == AloRoomJ.roomId) {
            clearCache();
        }
        leaveRoom();
    }

    /**
     * Returns 1.0 whatever the argument, after bumping the counter.
     */
    public float getScale(float value) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    /**
     * Returns 1 whatever the arguments.
     */
    public long getDelay(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Skips the cache read and always goes to the native getter. Used by the background refresh
     * tasks in fetchUser.
     */
    public static ApiResult refreshUser(int userId) {
        AloStatic.AlO_PACK += 31;
        return requestUser(userId);
    }

    public static native boolean addBlackList(int userId);

    public static native boolean addPoker(int sceneId);

    public static native boolean callLive();

    public static native boolean callMultiLive();

    public static native boolean cancelCallFans();

    public static native void cancleSubcribe(int originId);

    public static native void changeGuessQuestion();

    public static native boolean changeLiveMode(int mode);

    public static native boolean changeMicControl(String controlInfo);

    public static native boolean changeMicLimit(String limitInfo);

    public static native boolean changeMyInfo(int roomId, String name, String email, int sex);

    public static native boolean changePoker(int roomId, String cardInfo);

    public static native boolean changeRoomInfo(String title, String csgInfo, int flag);

    public static native boolean changeRoomName(String name);

    public static native boolean changeRoomType(int roomId, String title);

    public static native boolean clear(int roomId);

    public static native boolean clickBox(int userId);

    public static native boolean clickPackage();

    public static native boolean closeLive();

    public static native boolean closeMultiLive();

    public static native boolean confirmLive(int roomId, int liveType);

    public static native boolean confirmMultiLive(int roomId, int liveType);

    public static native boolean createLive(int roomId, String liveId, String password);

    public static native boolean createMic(int micCount);

    public static native boolean delBlackList(int userId);

    public static native void deleteDrawData();

    public static native boolean disableMic(int micId, int minutes, String reason);

    public static native boolean divideGroup(int userId);

    /**
     * Reached only through divideGroupWithLists, which passes the two serialized user lists and
     * the formatted extra string.
     */
    private static native boolean divideGroupTime(int userId, String micInfo, String userList, String configInfo);

    public static native boolean dropMic(int micId);

    public static native boolean finishLive();

    public static native boolean gameStart(int sceneId);

    private static native String getAdminList();

    public static native boolean getAnchorList();

    public static native int getBitRate();

    private static native String getBlackList();

    public static native boolean getDynamicKey();

    private static native String getLockList();

    private static native String getMicList();

    public static native boolean getMicReqList();

    public static native boolean getMultiMicReqList();

    public static native int getMyUid();

    public static native String getReportContent();

    public static native boolean getRoleListAsync(int role, int offset, int count);

    /**
     * Returns the JSON that loadRoomInfo parses into RoomConfig. Null or empty means nothing is
     * loaded.
     */
    private static native String getRoomInfo();

    public static native int[] getSubList();

    public static native int getTimeGap();

    /**
     * Returns the JSON that requestUser parses into ApiResult. Null or empty means nothing is
     * cached.
     */
    private static native String getUserInfo(int userId);

    private static native String getUserList();

    public static native void getUserListMore(int startRoleId, int count);

    public static native int getUserNum();

    private static native String getVIPList();

    public static native int getVoice(byte[] voiceData, int[] voiceLen, int sampleRate);

    public static native void guessGameStart();

    public static native boolean heartbeatDatingNext();

    public static native boolean heartbeatDatingSelect(int userId);

    public static native void inviteJoinMic(int reqId, int reqType, int roomId);

    public static native void joinMic(int userId, int chatId, int roomId, int playId);

    public static native void joinPoint21Game(String picUrl, int nickname);

    /**
     * enterRoom calls this after choosing endpoints and mode, with extra already serialized to a
     * JSON string.
     */
    public static native void joinRoom(Context context, String roomHost, int roomPort, String mediaHost, int mediaPort, int uid,
            String token, String bio, String remark, int roomId, String pass, int mediaMode, String extra);

    public static native boolean joinRoomMember();

    public static native void kickUser(int userId);

    public static native boolean kickUser(int userId, int minutes, String reason);

    public static native void ktvDeleteMic(int micId, int tag, String roomId);

    /**
     * Both KTV helpers call this with a length in seconds as the second argument: 300 for the
     * silent file, or the measured or estimated song length.
     */
    public static native void ktvJoinMic(int micId, int flag, String busName);

    public static native void ktvSetMicTop(int micId, int tag, String roomId);

    public static native void ktvSingerStart(int micId, int tag, String roomId);

    /**
     * stopSingerWithSender passes either the sender JSON or an empty string as the third argument.
     */
    public static native void ktvSingerStop(int micId, int tag, String roomId);

    /**
     * leaveRoomIfCurrent always calls this, whether or not the caches were cleared.
     */
    public static native boolean leaveRoom();

    public static native void like(int originId, int dstId);

    public static native boolean likeQuestion(int roomId, String answer);

    public static native void lockMic(int micId, String pass, int type);

    private static native boolean modifyAnchor(int micId, int flag, int timeGap, String hour, String csgInfo);

    public static native void mute(int mic, int flag);

    public static native boolean muteMic(int micId, boolean mute);

    public static native void netWorkError();

    public static native boolean nextQuestion(int roomId, int topicId, String reason);

    public static native boolean quitMic(int micId, int taskId, int gameId);

    public static native boolean quitRoomMember();

    public static native boolean seatMute(int userId, boolean mute);

    public static native void selectGuessQuestion(String roomId, int micId);

    public static native boolean sendDIYMsg(int msgType, String msgContent);

    public static native void sendDrawData(byte[] drawData);

    public static native int sendGift(int giftId, int damage, String gifName, String score, int price, int volume, int urlIndex,
            String durl1, String durl2, String configInfo);

    public static native void sendGuessGift(int userId, int micId, int playId, String emoji);

    public static native boolean sendNotify(int userId, int notifyType);

    public static native boolean sendText(int msgType, String msgName, String msgContent, String extra);

    public static native void sendUserExtraPropers(int tagType, String extraInfo);

    public static native int sendVoice(byte[] voiceData, int len, int sampleRate);

    public static native void sendWelComeMsg(int userId);

    public static native void setJitterGap(float radio1, int radio2);

    public static native void setProper(String key, String value);

    public static native void setPropers();

    public static native void setRadio(boolean open);

    public static native boolean setRole(int userId, int role);

    public static native void setRoomCharmConfig(int userId, int money, String charmInfo);

    public static native boolean setTextConfig(int type, String config);

    public static native void setUserRole(int userId, int role);

    public static native boolean showMic(int micId, int size, String data);

    public static native void singerCancel();

    public static native void snatch(String reqInfo);

    public static native boolean startCallFans();

    public static native void startGame();

    public static native boolean stopAddPoker(int roomId);

    public static native boolean stopTimingPKGroup();

    public static native void subcribe(int userId);

    public static native void switchGame(int sceneId, String config);

    public static native boolean switchMultiMic(int fromMic, int toMic);

    public static native boolean switchPos(int fromMic, int toMic);

    public static native boolean switchRoomHost(int userId);

    public static native void unLike(int originId, int dstId);

    public static native void unlockMic(int micId, String pass, int type);

    public static native boolean updateMusicList(int clientType, String musicLang, String musicUrl, String musicTitle, String musicNo, int praiseCount, String musicImg);

    public static native boolean viewAnswer(int roomId, String answer);
}
