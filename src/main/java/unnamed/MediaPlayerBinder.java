/*
 * Declares the controls of a media player: attaching a binder callback, transport (prepare, start,
 * pause, stop, seek, skip), volume, mute, equalizer, stream settings, looping, source and
 * metadata. No implementation appears here, and the int arguments carry no declared units or
 * ranges.
 */
package unnamed;

import android.os.IBinder;

public interface MediaPlayerBinder {
    void attachCallback(IBinder binder);

    void detach();

    void setSpeed(int speed);

    void seekTo(int position);

    void start();

    int getDuration();

    int getPosition();

    void setVolume(int value);

    void setEqualizerBand(int band, int value, int value1);

    boolean mute(boolean mute);

    void setTitle(String title);

    void setMetadata(String title, String artist, boolean usePreviousAlbumArt);

    void pause();

    void stop();

    void prepare();

    void setRepeatMode(int repeatMode);

    void release();

    void setLooping(boolean looping);

    void setSource(String path);

    void setArtistAndTitle(String title, String artist);

    void skipNext();

    void setStreamType(int streamType);

    void setMuteForStream(int streamType, boolean mute);
}
