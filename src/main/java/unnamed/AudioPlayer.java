/*
 * Plays one audio track at a time, either by caching the track's remote file in the thumb
 * directory and playing it with a MediaPlayer, or by feeding a raw PCM file to an AudioTrack on a
 * worker thread. The play methods derive a cache file name from the track id and URL, then prepare
 * the existing file or start a download whose completion arrives in onFinish and leads back to
 * prepare. Preparation is asynchronous: the prepared callback starts playback and launches run as
 * a progress thread that polls every 20 ms. A reference count reported to RoomManager rises on
 * each start or resume and falls on pause, stop, completion and error. PlayerListener receives
 * start, progress, readiness, completion and error events.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.veltetix.AloAudioJ;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The instance is its own download listener, MediaPlayer completion and error listener, and
 * progress Runnable, so all of these callbacks share the fields below.
 */
public final class AudioPlayer implements DownloadTask.DownloadListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, Runnable {

    /**
     * Also used as the file-name prefix in playCached.
     */
    public static final String LOG_TAG = StringDecoder.decode("AAcCXBQf=");

    public MediaPlayer mediaPlayer;
    /**
     * Set when a download starts and cleared in onFinish; while it is set, isPlaying reports true
     * as long as a player exists.
     */
    public boolean loading;
    public String sourceUrl;
    public int trackId;
    public int category;
    /**
     * Comes from the prepared player, or from the fallback in prepare; run reports progress only
     * while this is above zero.
     */
    public int durationMs;
    /**
     * Holds a seek requested while no player exists, and the prepared callback applies it; the
     * play methods reset it to zero.
     */
    public int pendingSeekMs;
    /**
     * Setting this ends the progress thread at its next tick and makes a late prepared callback do
     * nothing.
     */
    public boolean stopped;
    public boolean paused;
    public boolean looping;
    public boolean muted;
    public boolean throttled;
    public boolean cancelled;
    public AudioTrack audioTrack;

    public PlayerListener listener;

    /**
     * stop holds this lock while it releases the player, and run holds it while it reads the
     * position, so the progress thread never queries a released player.
     */
    public final Object playerLock = new Object();

    /**
     * When false, acquire and release do nothing and RoomManager is never notified.
     */
    public boolean refCounted = true;

    public boolean statsEnabled = true;

    public boolean progressRunning = false;

    /**
     * Locking on this object keeps each read, write and RoomManager call together as one step.
     */
    public final AtomicInteger refCount = new AtomicInteger(0);

    // Each acquire bumps the reference count and notifies the room manager.
    public void acquire() {
        if (!refCounted) return;
        synchronized (refCount) {
            int current = refCount.get();
            // A negative count is treated as zero, so the count ends at least at 1, and
            // RoomManager hears about every acquire.
            if (current < 0) current = 0;
            refCount.set(current + 1);
            RoomManager.getInstance().sendInternal(this);
        }
    }

    // The last release notifies the room manager that playback is idle.
    public void release() {
        if (!refCounted) return;
        synchronized (refCount) {
            int current = refCount.get();
            // A count already at zero is treated as 1, so an extra release leaves it at 0 and
            // notifies RoomManager again, for example a pause that follows a stop.
            if (current < 1) current = 1;
            refCount.set(current - 1);
            if (current - 1 == 0) {
                RoomManager.getInstance().sendToHandler(this);
            }
        }
    }

    /**
     * The prepared callback, not the caller, starts playback once prepareAsync completes.
     */
    private void initPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                AudioPlayer sc = AudioPlayer.this;
                MediaPlayer mp = getPlayer(sc);
                // Drops callbacks from a player that has since been replaced, and any that arrive
                // after the track was stopped or paused during preparation.
                if (mp != player || isStopped(sc) || isPaused(sc)) {
                    return;
                }
                setDurationMs(sc, mp.getDuration());
                if (sc.pendingSeekMs > 0) {
                    mp.seekTo(sc.pendingSeekMs);
                }

                mp.start();
                if (getListener(sc) != null) {
                    getListener(sc).onStart2(getTrackId(sc), getSourceUrl(sc));
                }

                // setMuted changes the volume only on a playing player, so the stored flag is
                // applied again after start.
                sc.setMuted(isMuted(sc));
                if (!isProgressRunning(sc)) {
                    new Thread(sc).start();
                }
            }
        });
    }

    public void prepare(String filePath) {
        stopped = false;
        paused = false;
        if (mediaPlayer == null) {
            initPlayer();
        }

        try {
            // stop and reset return a reused player to the idle state, which setDataSource
            // requires.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setLooping(looping);
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepareAsync();
        } catch (Exception ex) {
            release();
            // Fallback duration derived from the path length.
            if (filePath != null) {
                // For example, a 100-character path gives 800000 / 114688 = 6 by integer division.
                durationMs = (filePath.length() * 8000) / 114688;
            }

            if (listener != null) {
                listener.onError2(ex.getMessage(), trackId, sourceUrl);
            }

            try {
                // The play methods use only a file that exists, so deleting a failed file in the
                // thumb directory makes the next play of this track download it again.
                if (!TextUtils.isEmpty(filePath) && filePath.startsWith(FileStorage.getThumbDir())) {
                    File corruptFile = new File(filePath);
                    if (corruptFile.exists() && corruptFile.isFile()) {
                        corruptFile.delete();
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setRefCounted(boolean refCounted) {
        this.refCounted = refCounted;
    }

    public void setStatsEnabled(boolean statsEnabled) {
        this.statsEnabled = statsEnabled;
    }

    /**
     * Positions are whole seconds by integer division: 65432 ms played of 180500 gives 65 and 180.
     * stop passes cause 0 and onCompletion passes cause 1.
     */
    public void reportStats(int causeId) {
        if (!statsEnabled) return;
        MediaPlayer mp = mediaPlayer;
        if (mp == null) return;
        int currentSec = mp.getCurrentPosition() / 1000;
        int totalSec = durationMs / 1000;
        EventTracker.trackPlay(trackId, category, causeId, currentSec, totalSec);
    }

    /**
     * Resumes if the same positive id is paused; otherwise stops the current track fully and
     * starts this one. Returns false only for an empty URL, so a started download still returns
     * true.
     */
    public boolean playFrom(int category, int trackId, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (paused && !stopped && trackId > 0 && trackId == this.trackId) {
            resume();
            return true;
        }

        // stop drops the previous hold and destroys the player before the acquire below takes a
        // new hold.
        stop();

        acquire();
        this.category = category;
        this.trackId = trackId;
        this.stopped = false;
        this.paused = false;
        this.pendingSeekMs = 0;
        this.sourceUrl = url;

        String ext = "";
        // Keeps the last match of a slash, word characters, any one character and "mp3", for
        // example "/song.mp3" from a URL ending "/a/song.mp3". With no match, the name is just the
        // id plus the suffix.
        Matcher m = Pattern.compile("/\\w*.mp3").matcher(url);
        while (m.find()) {
            ext = m.group();
        }
        String fileName = trackId + ext.replace(StringDecoder.decode("TA==="), "") + StringDecoder.decode("TRwCWw8I=");
        File thumb = new File(FileStorage.getThumbDir(), fileName);

        // A missing or empty cache file starts a download, and onFinish prepares the file later if
        // this track is still current.
        if (!thumb.exists() || thumb.length() < 1) {
            loading = true;
            DownloadManager2.getInstance().downloadFile(url, trackId, fileName, FileStorage.getThumbDir(), this, false, true, null, false, true);
        } else {
            if (listener != null) {
                listener.onFileReady(thumb.getAbsolutePath());
            }
            CacheManager.getInstance().addFile(thumb);
            prepare(thumb.getPath());
        }

        return true;
    }

    /**
     * Unlike playFrom, this keeps the existing player, which prepare resets, and leaves category
     * as it was. Returns true only when a cached file is prepared at once.
     */
    public boolean play(int trackId, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (paused && !stopped && trackId > 0 && trackId == this.trackId) {
            resume();
            return true;
        } else {
            // A track still playing or downloading gives up its hold before the new one takes it.
            if (!stopped && !paused && (loading || isPlaying())) {
                // A paused or stopped track already gave up its hold in pause or stop, so only an
                // active track is released here.
                release();
            }
            acquire();
        }

        this.trackId = trackId;
        stopped = false;
        pendingSeekMs = 0;
        this.sourceUrl = url;

        String ext = "";
        Matcher m = Pattern.compile("/\\w*.mp3").matcher(url);
        while (m.find()) {
            ext = m.group();
        }
        String fileName = trackId + ext.replace(StringDecoder.decode("TA==="),"") + StringDecoder.decode("TRwCWw8I=");
        File thumb = new File(FileStorage.getThumbDir(), fileName);

        if (!thumb.exists() || thumb.length() < 1) {
            loading = true;
            DownloadManager2.getInstance().downloadFile(url, trackId, fileName, FileStorage.getThumbDir(), this, false, true, null, false, true);
            return false;
        } else {
            if (listener != null) {
                listener.onFileReady(thumb.getAbsolutePath());
            }
            CacheManager.getInstance().addFile(thumb);
            prepare(thumb.getPath());
            return true;
        }
    }

    /**
     * Builds the path by string concatenation and checks only that the file exists, so a
     * zero-length file counts as cached here.
     */
    public static boolean isCached(int trackId, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        String ext = "";
        Matcher m = Pattern.compile("/\\w*.mp3").matcher(url);
        while (m.find()) {
            ext = m.group();
        }
        File thumb = new File(FormatHelper.appendTranslated("TRwCWw8I=",
                new StringBuilder().append(FileStorage.getThumbDir()).append(trackId).append(ext.replace(StringDecoder.decode("TA==="), ""))));
        return thumb.exists();
    }

    /**
     * Downloads a missing file without playing it. onFinish still adds the file to CacheManager,
     * and prepares it only if its id matches the current track and that track is not stopped or
     * paused.
     */
    public void prefetch(int trackId, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        String ext = "";
        Matcher m = Pattern.compile("/\\w*.mp3").matcher(url);
        while (m.find()) {
            ext = m.group();
        }
        String fileName = trackId + ext.replace(StringDecoder.decode("TA==="),"") + StringDecoder.decode("TRwCWw8I=");
        File thumb = new File(FileStorage.getThumbDir(), fileName);

        if (!thumb.exists()) {
            loading = true;
            DownloadManager2.getInstance().downloadFile(url, trackId, fileName, FileStorage.getThumbDir(), this, false, true, null, false, false);
        }
    }

    /**
     * The name is LOG_TAG, the id and the suffix, so these files are separate from play's files.
     * Any paused track is resumed whatever its id, and this method never calls acquire itself.
     */
    public boolean playCached(int trackId, String url) {
        if (paused) {
            resume();
            return true;
        }

        this.trackId = trackId;
        stopped = false;
        String fileName = LOG_TAG + trackId + StringDecoder.decode("TRwCWw8I=");
        File thumb = new File(FileStorage.getThumbDir(), fileName);

        if (!thumb.exists()) {
            DownloadManager2.getInstance().downloadFile(url, trackId, fileName, FileStorage.getThumbDir(), this, false, true, null, false, true);
            return false;
        } else {
            if (listener != null) {
                listener.onFileReady(thumb.getAbsolutePath());
            }
            CacheManager.getInstance().addFile(thumb);
            prepare(thumb.getPath());
            return true;
        }
    }

    /**
     * Takes a new hold to balance the one pause gave up; any exception is swallowed.
     */
    public void resume() {
        try {
            acquire();
            paused = false;
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            if (listener != null) {
                listener.onStart2(trackId, sourceUrl);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * With no player, for example after stop while a download runs, the position waits in
     * pendingSeekMs until the prepared callback.
     */
    public void seekTo(int positionMs) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(positionMs);
            } else {
                pendingSeekMs = positionMs;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives up the hold, marks the track stopped so run exits, and destroys the player, so the
     * next prepare builds a new one.
     */
    public void stop() {
        try {
            release();
            stopped = true;
            paused = false;
            synchronized (playerLock) {
                if (mediaPlayer != null) {
                    if (isPlaying() && trackId != 0 && category != 0) {
                        reportStats(0);
                    }
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Affects only playPcm. The throttle wait also checks cancelled, so the worker leaves within
     * one 500 ms step.
     */
    public void cancel() {
        throttled = false;
        cancelled = true;
    }

    /**
     * paused stops run from reporting progress, and it lets the next play of the same id resume
     * rather than restart.
     */
    public void pause() {
        try {
            release();
            paused = true;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the id means a later play of the same id cannot take the resume path. The player
     * and the reference count are left unchanged.
     */
    public void reset() {
        stopped = false;
        paused = false;
        trackId = 0;
        sourceUrl = "";
    }

    // Reports the player's looping flag, or false without a player.
    public boolean isLooping() {
        if (mediaPlayer != null) {
            return mediaPlayer.isLooping();
        }
        return false;
    }

    /**
     * MediaPlayer.isPlaying can throw IllegalStateException, for example after release; that case
     * counts as not playing.
     */
    public boolean isPlaying() {
        try {
            return mediaPlayer != null && (loading || mediaPlayer.isPlaying());
        } catch (Exception ignored) {
        }
        return false;
    }

    public void throttle() {
        throttled = true;
    }

    public void unthrottle() {
        throttled = false;
    }

    /**
     * Only a playing player changes volume here; otherwise the flag is applied in the prepared
     * callback.
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (muted) {
                    mediaPlayer.setVolume(0.0f, 0.0f);
                } else {
                    mediaPlayer.setVolume(1.0f, 1.0f);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getCurrentId() {
        return trackId;
    }

    @Override
    public void onFinish(long processedCount, int totalCount, long remainingCount, String currentPath) {
        loading = false;
        // A totalCount of 1 is handled as a failure: the listener gets the error with
        // processedCount as the id and the path. The hold is given up only if that id is the
        // current, unstopped track.
        if (totalCount == 1) {
            if (listener != null) {
                listener.onError2(StringDecoder.decode("BwAaQA0DDhRBFBUQQgQU="), (int) processedCount, currentPath);
            }
            if (processedCount == trackId && !stopped) {
                release();
            }
            return;
        }

        // processedCount is compared with trackId, so a finished download of another track is
        // reported and cached but not played.
        if (processedCount == trackId && !stopped) {
            if (!paused) {
                prepare(currentPath);
            }
        }

        if (listener != null) {
            listener.onFileReady(currentPath);
        }

        // Every successful download is added to the cache, prefetches included.
        CacheManager.getInstance().addFile(new File(currentPath));
    }

    @Override
    public void onProgress(long fileIndex, long lapSeconds, long remainingSeconds, String currentPath) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // stopped ends the progress thread. reportStats still works here because the finished
        // player has not been released.
        if (!isLooping()) {
            release();
            stopped = true;
            if (listener != null) {
                listener.onComplete2();
            }
            reportStats(1);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        release();
        return true;
    }

    /**
     * Static accessors that the anonymous inner classes call with this player passed in.
     */
    public static MediaPlayer getPlayer(AudioPlayer sc) { return sc.mediaPlayer; }
    public static boolean isStopped(AudioPlayer sc) { return sc.stopped; }
    public static boolean isPaused(AudioPlayer sc) { return sc.paused; }
    public static boolean isCancelled(AudioPlayer sc) { return sc.cancelled; }
    public static boolean setCancelled(AudioPlayer sc, boolean v) { return sc.cancelled = v; }
    public static int setDurationMs(AudioPlayer sc, int v) { return sc.durationMs = v; }
    public static PlayerListener getListener(AudioPlayer sc) { return sc.listener; }
    public static int getTrackId(AudioPlayer sc) { return sc.trackId; }
    public static String getSourceUrl(AudioPlayer sc) { return sc.sourceUrl; }
    public static boolean isMuted(AudioPlayer sc) { return sc.muted; }
    public static boolean isProgressRunning(AudioPlayer sc) { return sc.progressRunning; }
    public static boolean isThrottled(AudioPlayer sc) { return sc.throttled; }
    public static boolean setThrottled(AudioPlayer sc, boolean v) { return sc.throttled = v; }

    @Override
    public void run() {
        progressRunning = true;
        while (true) {
            if (stopped) {
                progressRunning = false;
                return;
            }

            // Holding playerLock keeps stop from releasing the player between the null check and
            // getCurrentPosition.
            synchronized (playerLock) {
                MediaPlayer mp = mediaPlayer;
                if (listener != null && mp != null && !paused && !stopped && durationMs > 0) {
                    int currentMs = mp.getCurrentPosition();
                    listener.onProgress2(currentMs, durationMs);
                }
            }

            sleepQuietly(20);
        }
    }

    private void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports start on the caller's thread, then plays on a worker. Each chunk of up to 4096 bytes
     * may be boosted, goes through the AloAudioJ calls, and 8192 output bytes are written to a new
     * 44100 Hz AudioTrack. Progress is elapsed ms with a total of 1. Completion is skipped if
     * cancelled, and a failure reports an empty message, id 0 and the path.
     */
    public void playPcm(final String filePath) {
        if (listener != null) {
            listener.onStart2(trackId, sourceUrl);
        }

        Thread thread = new Thread(StringDecoder.decode("MwMMVwQePxMMJhwLSwAU=")) {
            @Override
            public void run() {
                super.run();
                FileChannel fc = null;
                long mp3 = 0;
                boolean encoderOpen = false;
                try {
                    setThrottled(AudioPlayer.this, false);
                    setCancelled(AudioPlayer.this, false);
                    fc = new RandomAccessFile(filePath, StringDecoder.decode("EQ===")).getChannel();
                    ByteBuffer buffer = ByteBuffer.allocate(4 * 1024);
                    // Little-endian order makes getShort read the file's 16-bit samples in the
                    // order they are stored.
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    byte[] inputBytes = new byte[4 * 1024];
                    byte[] outputBytes = new byte[8192];
                    int minBufferSize = AudioTrack.getMinBufferSize(44100, 12, 2);
                    if (audioTrack != null) {
                        audioTrack.stop();
                        audioTrack.release();
                    }

                    audioTrack = new AudioTrack(3, 44100, 12, 2, minBufferSize, 1);
                    audioTrack.play();
                    int peakLevel = AudioRecorder.getInstance().getPeakLevel();
                    float multiplier = 1.0f;
                    // Quieter recordings are scaled toward a peak of 25000: a peak of 5000 gives
                    // 5.0. A peak of 0, or one of 25000 or more, leaves 1.0 and skips the boost.
                    if (peakLevel > 0 && peakLevel < 25000) {
                        multiplier = 25000.0f / peakLevel;
                    }

                    mp3 = AloAudioJ.m(4, 44100, 2);
                    // Marks the handle as open, so finally passes it to AloAudioJ.u if the loop
                    // fails.
                    encoderOpen = true;

                    // Each 500 ms throttle step moves this start time forward, so the reported
                    // elapsed time leaves out the waiting.
                    long played = SystemClock.elapsedRealtime();
                    while (true) {
                        if (isCancelled(AudioPlayer.this) || fc.read(buffer) <= 0) {
                            break;
                        }
                        while (true) {
                            if (isCancelled(AudioPlayer.this) || !isThrottled(AudioPlayer.this)) {
                                break;
                            }
                            Thread.sleep(500L);
                            played += 500;
                        }

                        // remaining is the number of bytes just read; rewind returns to the start
                        // so they can be read back.
                        int remaining = buffer.position();
                        ((java.nio.Buffer) buffer).rewind();
                        if (multiplier > 1.0f) {
                            // Boost quiet recordings sample by sample.
                            while (buffer.position() < remaining) {
                                // Each getShort advances two bytes, so position-2 and position-1
                                // are that sample's low and high bytes. For example, 1000 times
                                // 5.0 gives 5000, stored as 0x88 then 0x13.
                                short gained = (short) (int) (buffer.getShort() * multiplier);
                                int bufferIndexForWrite = buffer.position() - 2;
                                int bufferIndexForRead = buffer.position() - 1;
                                inputBytes[bufferIndexForWrite] = (byte) (gained & 255);
                                inputBytes[bufferIndexForRead] = (byte) ((gained >> 8) & 255);
                            }
                            ((java.nio.Buffer) buffer).clear();
                        } else {

                            buffer.get(inputBytes);
                            ((java.nio.Buffer) buffer).clear();
                        }

                        AloAudioJ.z(inputBytes, outputBytes);
                        AloAudioJ.w(mp3, outputBytes, outputBytes.length);
                        audioTrack.write(outputBytes, 0, outputBytes.length);

                        if (getListener(AudioPlayer.this) != null) {
                            getListener(AudioPlayer.this).onProgress2(SystemClock.elapsedRealtime() - played, 1);
                        }
                    }

                    AloAudioJ.u(mp3);
                    // Cleared so that finally does not pass the handle to AloAudioJ.u a second
                    // time.
                    encoderOpen = false;

                    audioTrack.stop();
                    audioTrack.release();
                    fc.close();
                    audioTrack = null;
                    if (!isCancelled(AudioPlayer.this) && getListener(AudioPlayer.this) != null) {
                        getListener(AudioPlayer.this).onComplete2();
                    }
                } catch (Exception e) {
                    try {
                        audioTrack.stop();
                        audioTrack.release();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    audioTrack = null;
                    e.printStackTrace();
                    if (getListener(AudioPlayer.this) != null) {
                        getListener(AudioPlayer.this).onError2("", 0, filePath);
                    }
                } finally {
                    // Runs after both the normal path and the error path, so audioTrack ends null
                    // and closing the channel is always attempted.
                    audioTrack = null;
                    if (encoderOpen) {
                        AloAudioJ.u(mp3);
                    }
                    if (fc != null) {
                        try {
                            fc.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        };
        thread.start();
    }

    public boolean isAudioPlaying() {
        // Covers only the PCM path; once the worker clears audioTrack, this is false.
        return audioTrack != null && audioTrack.getPlayState() == 3;
    }

    public long toFrames(float speedMin) {
        return 1;
    }

    public float getSpeed(long playedSeconds, long sampleRate) {
        return 1;
    }

    public int getChannels() {
        return 1;
    }

    /**
     * The meaning of each argument depends on the caller. onProgress2 gets position and duration
     * in ms from run, but elapsed ms and 1 from playPcm. onError2 gets a message, an id, and a URL
     * or path.
     */
    public interface PlayerListener {
        void onStart2(int trackId, String sourceId);

        void onProgress2(long currentTotalChunks, long totalChunks);

        void onError2(String path, int status, String playId);

        void onFileReady(String result);

        void onComplete2();
    }
}
