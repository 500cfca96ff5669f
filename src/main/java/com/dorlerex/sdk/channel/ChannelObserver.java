/*
 * Every method here returns void, so an implementer only reacts to what it is told. Events cover
 * joins and leaves, member role and mute changes, connection loss, volume and network reports,
 * finished effects, warnings, errors and audio route or sound state changes.
 */
package com.dorlerex.sdk.channel;

/** The events of a voice channel that ChannelEngine passes on from the native engine. */
public interface ChannelObserver {
    void onJoinSuccess(String channel, long uid, ChannelRole role, boolean reconnect);

    void onReJoinSuccess(String channel, long uid, ChannelRole role, boolean reconnect);

    void onJoinFail(int error, String msg);

    void onOtherJoin(long uid, ChannelRole role, boolean reconnect);

    void onOtherLeave(long uid, ChannelRole role);

    void onRoleStatusChanged(long uid, ChannelRole role);

    void onMuteStatusChanged(long uid, boolean muted);

    void onLeave();

    void onConnectionBreak();

    void onConnectionLost();

    /**
     * Each VolumeInfo gives a uid, a voice-detected flag and a loudness; total is passed apart
     * from the array.
     */
    void onTalkingVolumeIndication(VolumeInfo[] volumes, int total);

    void onNetworkStats(long uid, int mediaType, int netType, RtcStat stat);

    void onEffectFinished(int effectId);

    void onWarning(int warn, String msg);

    void onError(int error, String msg);

    void onAudioRouteChanged(int route);

    void onSoundStateChanged(int state, int event);
}
