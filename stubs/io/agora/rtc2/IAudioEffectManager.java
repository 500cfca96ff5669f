// Stand-in for the Agora RTC SDK's audio-effect interface (the native RTC engine is not part of this build):
// the effect calls that unnamed.QttRtcEngine.EffectManager implements.
package io.agora.rtc2;

public interface IAudioEffectManager {
    double getEffectsVolume();
    int playEffect(int id, String path, int loopTime, double x1, double x2, double x3, boolean loop2local, int x4);
    int playEffectEx(RtcConnection rtcConnection, int i, String s, int i1, double v, double v1, double v2, boolean b);
    int playEffect(int id, String path, int loopTime, double x1, double x2, double gain);
    int playEffect(int id, String path, int loopTime, double x1, double x2, double gain, boolean loop2local);
    int preloadEffect(int id, String path);
    int preloadEffectEx(RtcConnection rtcConnection, int i, String s, int i1);
    int preloadEffectEx(RtcConnection rtcConnection, int i, String s);
    int pauseAllEffects();
    int pauseEffect(int index);
    int playEffectEx(RtcConnection rtcConnection, int i, String s, int i1, double v, double v1, double v2, boolean b, int i2);
    int preloadEffect(int i, String s, int i1);
    int resumeAllEffects();
    int resumeEffect(int index);
    int setEffectsVolume(double vol);
    int setVolumeOfEffect(int index, double vol);
    int stopAllEffects();
    int stopEffect(int index);
    int unloadEffect(int soundId);
}
