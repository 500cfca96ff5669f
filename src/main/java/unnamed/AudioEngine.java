package unnamed;

import android.os.IBinder;

/**
 * The room's voice engine as the app drives it: AppConfig3 passes each call on to the audio
 * service, where ServiceBinder hands it to the engine it created (AudioMixChannel or
 * VoiceChannelManager). The ktv calls play a music file into the channel; the reverb calls set up
 * the mixer that carries it.
 */
public interface AudioEngine {
    void initRadio(String type, String appID);

    void renewToken(String token);

    void joinChannel(String token, String channel, boolean isEnabled);

    void leaveChannel();

    void bindUid(int uid, boolean remoteUid);

    boolean mute(boolean isMute);

    void startKtv(String path);

    void stopKtv();

    void pauseKtv();

    void resumeKtv();

    /** Length of the music being played. */
    int getMode();

    /** Position in the music being played. */
    int getVolume();

    void setRole(int role);

    void setKtvHumanVolume(int ktvHumanVolume);

    void setKtvMusicVolume(int ktvMusicVolume);

    void initReverb(int type, int resId, int status);

    void setReverbType(int type);

    void releaseReverb();

    void releaseBuffer();

    void muteSelf(boolean isMute);

    void destroyRadio();

    void setKtvPitch(int pitch);

    void onBinderReceived(IBinder binder);

    void setCallback(SlotActionListener callback);
}
