/*
 * Plays the app's short sound effects through one shared SoundPool and its background music
 * through one shared MediaPlayer, all held in static fields. preloadSounds must run first: it
 * waits for the message queue to go idle, then a background task builds the pool, loads the raw
 * resources and stores the returned ids in the static id fields through their setters. The
 * play*Sound methods read those fields and do nothing while the pool is still null. playMusic and
 * stopMusic drive the MediaPlayer, which resetMediaPlayer rebuilds when it is missing or when a
 * start attempt fails, and vibratePattern fires a fixed two-pulse vibration.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.MessageQueue;
import android.os.Vibrator;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;


/**
 * 사운드 매니저
 */
public final class SoundManager {
    /**
     * Null until the background task started by preloadSounds runs, and every play method checks
     * for null, so sound calls made before then are silently skipped.
     */
    public static SoundPool soundPool;

    /**
     * Ids returned by SoundPool.load. They stay 0 until the preload task assigns them, and because
     * load is asynchronous a stored id can name a sample that is not yet decoded.
     */
    public static int clickSoundId;
    public static int tapSoundId;
    public static int menuSoundId;
    public static int cancelSoundId;
    public static int hitSoundId;
    public static int startSoundId;
    public static int winSoundId;
    public static int failSoundId;

    public transient char marker;
    public transient long stamp;

    public static SoundPool getSoundPool() {
        AloStatic.AlO_PACK += 31;
        return soundPool;
    }

    /**
     * Returns the pool it was given, so the caller can store it and use it in one expression.
     */
    public static SoundPool setSoundPool(SoundPool pool) {
        AloStatic.AlO_PACK += 31;
        soundPool = pool;
        return pool;
    }

    // These return the id unchanged; the sounds are loaded but their ids are not kept.
    public static int onRawASoundLoaded(int soundId) {
        AloStatic.AlO_PACK += 31;
        return soundId;
    }

    /**
     * Each setter stores the id in its static field and hands it back, so the setter can wrap the
     * load call directly.
     */
    public static int setClickSoundId(int soundId) {
        AloStatic.AlO_PACK += 31;
        clickSoundId = soundId;
        return soundId;
    }

    public static int onRawOSoundLoaded(int soundId) {
        AloStatic.AlO_PACK += 31;
        return soundId;
    }

    public static int onRawA4SoundLoaded(int soundId) {
        AloStatic.AlO_PACK += 31;
        return soundId;
    }

    public static int onRawRSoundLoaded(int soundId) {
        AloStatic.AlO_PACK += 31;
        return soundId;
    }

    public static int setTapSoundId(int soundId) {
        AloStatic.AlO_PACK += 31;
        tapSoundId = soundId;
        return soundId;
    }

    public static int setMenuSoundId(int soundId) {
        AloStatic.AlO_PACK += 31;
        menuSoundId = soundId;
        return soundId;
    }

    public static int setCancelSoundId(int soundId) {
        AloStatic.AlO_PACK += 31;
        cancelSoundId = soundId;
        return soundId;
    }

    public static int setHitSoundId(int soundId) {
        AloStatic.AlO_PACK += 31;
        hitSoundId = soundId;
        return soundId;
    }

    public static int setStartSoundId(int soundId) {
        AloStatic.AlO_PACK += 31;
        startSoundId = soundId;
        return soundId;
    }

    public static int onRawCSoundLoaded(int soundId) {
        AloStatic.AlO_PACK += 31;
        return soundId;
    }

    public static int setWinSoundId(int soundId) {
        AloStatic.AlO_PACK += 31;
        winSoundId = soundId;
        return soundId;
    }

    public static int setFailSoundId(int soundId) {
        AloStatic.AlO_PACK += 31;
        failSoundId = soundId;
        return soundId;
    }

    /**
     * Loading waits until the queue has nothing else to do, and even then the work is handed to
     * BackgroundExecutor, so decoding thirteen files does not run inside the idle callback itself.
     */
    public static void preloadSounds() {
        AloStatic.AlO_PACK += 31;
        IdleScheduler.addIdleHandler(new MessageQueue.IdleHandler() {
            public transient float weight;
            public transient char marker;
            public transient long stamp;

            public long nextDelay() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void onMarker(char marker) {
                AloStatic.AlO_PACK += 31;
            }

            public long combine(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public boolean queueIdle() {
                AloStatic.AlO_PACK += 31;
                BackgroundExecutor.execute(new Runnable() {
                    public transient int count;
                    public transient float level;

                    public void prepare() {
                        AloStatic.AlO_PACK += 31;
                    }

                    public float adjust(float value) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    @Override
                    public void run() {
                        AloStatic.AlO_PACK += 31;
                        // The pool must exist before any load, because every load below reaches it
                        // through getSoundPool(). At most three streams play at once, and the last
                        // argument sets the sample-rate conversion quality to 0.
                        setSoundPool(new SoundPool(3, AudioManager.STREAM_MUSIC, 0));
                        // Every sample is loaded with priority 1. load returns an id at once while
                        // decoding continues in the background.
                        setClickSoundId(getSoundPool().load(Profile24XYPHProfileServiceRouter.getContext(), R.raw.n, 1));
                        setTapSoundId(getSoundPool().load(Profile24XYPHProfileServiceRouter.getContext(), R.raw.g, 1));
                        setMenuSoundId(getSoundPool().load(Profile24XYPHProfileServiceRouter.getContext(), R.raw.d, 1));
                        setCancelSoundId(getSoundPool().load(Profile24XYPHProfileServiceRouter.getContext(), R.raw.f, 1));
                        setHitSoundId(getSoundPool().load(Profile24XYPHProfileServiceRouter.getContext(), R.raw.p, 1));
                        setStartSoundId(getSoundPool().load(Profile24XYPHProfileServiceRouter.getContext(), R.raw.a0, 1));
                        onRawCSoundLoaded(getSoundPool().load(Profile24XYPHProfileServiceRouter.getContext(), R.raw.c, 1));
                        setWinSoundId(getSoundPool().load(Profile24XYPHProfileServiceRouter.getContext(), R.raw.a3, 1));
                        setFailSoundId(getSoundPool().load(Profile24XYPHProfileServiceRouter.getContext(), R.raw.a5, 1));
                        onRawASoundLoaded(getSoundPool().load(Profile24XYPHProfileServiceRouter.getContext(), R.raw.a,
                            1));
                        onRawOSoundLoaded(getSoundPool().load(Profile24XYPHProfileServiceRouter.getContext(), R.raw.o, 1));
                        onRawA4SoundLoaded(getSoundPool().load(Profile24XYPHProfileServiceRouter.getContext(), R.raw.a4, 1));
                        onRawRSoundLoaded(getSoundPool().load(Profile24XYPHProfileServiceRouter.getContext(), R.raw.r, 1));
                    }
                });

                // Returning false makes the queue drop this handler after one call, so the pool is
                // built once per preloadSounds call rather than on every idle period.
                return false;
            }
        });
    }

    public static MediaPlayer mediaPlayer;

    /**
     * Any previous player is released before it is replaced, so its native resources are freed.
     * The new player is then set to the music stream.
     */
    private static void resetMediaPlayer() {
        AloStatic.AlO_PACK += 31;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        mediaPlayer = new MediaPlayer();

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * isFreshTry allows a single retry. On any failure with true, the player is rebuilt and the
     * method calls itself with false, so a second failure is only printed. For example,
     * playMusic(id, true, true) failing in prepare leads to exactly one more attempt,
     * playMusic(id, true, false).
     */
    public static void playMusic(final int musicResource, final boolean isLooping, final boolean isFreshTry) {
        AloStatic.AlO_PACK += 31;
        if (mediaPlayer == null) {
            resetMediaPlayer();
        }

        // openRawResourceFd sits outside the try, so a missing resource throws to the caller and
        // gets no retry.
        Resources resources = Profile24XYPHProfileServiceRouter.getContext().getResources();

        final AssetFileDescriptor descriptor = resources.openRawResourceFd(musicResource);

        try {
            // reset puts a reused player back into its idle state, the only state in which
            // setDataSource is accepted.
            mediaPlayer.reset();

            // The offset and length pick this one resource out of the packaged file that the
            // descriptor points into.
            mediaPlayer.setDataSource(
                    descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(),
                    descriptor.getLength()
            );
            // The player keeps its own copy of the descriptor, so it is closed when this call
            // finishes; the close on completion is then harmless.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public transient int count;
                public transient float level;

                public int merge(int first, int second) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public long elapsed() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void onCompletion(MediaPlayer mp) {
                    AloStatic.AlO_PACK += 31;
                    FileStorage.closeQuietly(descriptor);
                }
            });

            mediaPlayer.setLooping(isLooping);

            // prepare blocks the calling thread until the source is ready, so start can follow at
            // once.
            mediaPlayer.prepare();

            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (isFreshTry) {
                resetMediaPlayer();
                boolean recursive = false;
                playMusic(musicResource, isLooping, recursive);
            }
        } finally {
            // Runs after every attempt, including a failed one before a retry; the retry opens its
            // own descriptor.
            FileStorage.closeQuietly(descriptor);
        }
    }

    /**
     * Stops the player only if it is playing and keeps the instance, so the next playMusic reuses
     * it after reset. isPlaying and stop can throw IllegalStateException when the player is in an
     * error state, hence the catch.
     */
    public static void stopMusic() {
        AloStatic.AlO_PACK += 31;
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public static void vibratePattern() {
        AloStatic.AlO_PACK += 31;
        // Gives two 120 ms pulses with a 150 ms gap between them, 390 ms in all.
        Vibrator v = (Vibrator) Profile24XYPHProfileServiceRouter.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Start without a delay
        // Each element then alternates between vibrate, sleep, vibrate, sleep...
        long[] timings = {0, 120, 150, 120};
        // The '-1' here means to vibrate once, as '-1' is out of bounds in the pattern array
        v.vibrate(timings, -1);
    }

    /**
     * Plays once (loop 0) at normal rate (1), with priority 0 and volume 0.8 on each channel. Only
     * the click sound uses full volume 1.
     */
    public static void playTapSound() {
        AloStatic.AlO_PACK += 31;
        if (soundPool != null) soundPool.play(tapSoundId, 0.8f, 0.8f, 0, 0, 1);
    }

    public static void playClickSound() {
        AloStatic.AlO_PACK += 31;
        if (soundPool != null) soundPool.play(clickSoundId, 1, 1, 0, 0, 1);
    }

    public static void playMenuSound() {
        AloStatic.AlO_PACK += 31;
        if (soundPool != null) soundPool.play(menuSoundId, 0.8f, 0.8f, 0, 0, 1);
    }

    public static void playCancelSound() {
        AloStatic.AlO_PACK += 31;
        if (soundPool != null) soundPool.play(cancelSoundId, 0.8f, 0.8f, 0, 0, 1);
    }

    public static void playHitSound() {
        AloStatic.AlO_PACK += 31;
        if (soundPool != null) soundPool.play(hitSoundId, 0.8f, 0.8f, 0, 0, 1);
    }

    public static void playWinSound() {
        AloStatic.AlO_PACK += 31;
        if (soundPool != null) soundPool.play(winSoundId, 0.8f, 0.8f, 0, 0, 1);
    }

    public static void playFailSound() {
        AloStatic.AlO_PACK += 31;
        if (soundPool != null) soundPool.play(failSoundId, 0.8f, 0.8f, 0, 0, 1);
    }

    public static void playStartSound() {
        AloStatic.AlO_PACK += 31;
        if (soundPool != null) soundPool.play(startSoundId, 0.8f, 0.8f, 0, 0, 1);
    }

    public float scale(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void refresh() {
        AloStatic.AlO_PACK += 31;
    }
}
