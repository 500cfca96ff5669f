/*
 * Puts the RtcEngine API in front of a ChannelEngine from ChannelEngine.GetChannelInstance, so
 * code written against RtcEngine drives a different voice-channel SDK. Calls go inward: the audio
 * methods (join, leave, role, mute, volume, mixing, effects, recording, speaker) take the static
 * lock, read the engine field, forward the call, and return -1 when there is no engine. Most video
 * and other methods return a fixed value and do nothing. Events go outward: the ChannelObserver
 * built in the constructor turns ChannelEngine callbacks into IRtcEngineEventHandler calls. Shared
 * state: the lock and instanceAlive flag allow one live instance until release(), and notJoined,
 * set by joinChannel and leaveChannel, gates several mixing calls. The inner EffectManager,
 * returned by getAudioEffectManager, forwards effect calls through the same lock and engine.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.projection.MediaProjection;
import android.util.Log;

import cn.veltetix.AloStatic;

import com.dorlerex.sdk.channel.AudioMode;
import com.dorlerex.sdk.channel.AudioOutput;
import com.dorlerex.sdk.channel.AudioQuality;
import com.dorlerex.sdk.channel.ChannelEngine;
import com.dorlerex.sdk.channel.ChannelObserver;
import com.dorlerex.sdk.channel.ChannelRole;
import com.dorlerex.sdk.channel.LogLevel;
import com.dorlerex.sdk.channel.RtcStat;
import com.dorlerex.sdk.channel.VolumeInfo;

import io.agora.base.VideoFrame;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerCacheManager;
import io.agora.rtc2.AgoraMediaRecorder;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.DataStreamConfig;
import io.agora.rtc2.DeviceInfo;
import io.agora.rtc2.DirectCdnStreamingMediaOptions;
import io.agora.rtc2.EchoTestConfiguration;
import io.agora.rtc2.EncodedVideoTrackOptions;
import io.agora.rtc2.ExtensionInfo;
import io.agora.rtc2.IAudioEffectManager;
import io.agora.rtc2.IAudioEncodedFrameObserver;
import io.agora.rtc2.IAudioFrameObserver;
import io.agora.rtc2.IDirectCdnStreamingEventHandler;
import io.agora.rtc2.IH265Transcoder;
import io.agora.rtc2.IMetadataObserver;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.LeaveChannelOptions;
import io.agora.rtc2.LocalAudioMixerConfiguration;
import io.agora.rtc2.LocalTranscoderConfiguration;
import io.agora.rtc2.RecorderStreamInfo;
import io.agora.rtc2.RtcConnection;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.ScreenCaptureParameters;
import io.agora.rtc2.SimulcastConfig;
import io.agora.rtc2.SimulcastStreamConfig;
import io.agora.rtc2.SpatialAudioParams;
import io.agora.rtc2.UserInfo;
import io.agora.rtc2.audio.AdvancedAudioOptions;
import io.agora.rtc2.audio.AgoraRhythmPlayerConfig;
import io.agora.rtc2.audio.AudioTrackConfig;
import io.agora.rtc2.audio.IAudioSpectrumObserver;
import io.agora.rtc2.internal.AudioEncodedFrameObserverConfig;
import io.agora.rtc2.internal.AudioRecordingConfiguration;
import io.agora.rtc2.internal.EncryptionConfig;
import io.agora.rtc2.internal.LastmileProbeConfig;
import io.agora.rtc2.live.LiveTranscoding;
import io.agora.rtc2.proxy.LocalAccessPointConfiguration;
import io.agora.rtc2.video.AgoraFocalLengthInfo;
import io.agora.rtc2.video.AgoraImage;
import io.agora.rtc2.video.AgoraVideoFrame;
import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.CameraCapturerConfiguration;
import io.agora.rtc2.video.ChannelMediaRelayConfiguration;
import io.agora.rtc2.video.CodecCapInfo;
import io.agora.rtc2.video.ColorEnhanceOptions;
import io.agora.rtc2.video.ContentInspectConfig;
import io.agora.rtc2.video.EncodedVideoFrameInfo;
import io.agora.rtc2.video.FaceShapeAreaOptions;
import io.agora.rtc2.video.FaceShapeBeautyOptions;
import io.agora.rtc2.video.FilterEffectOptions;
import io.agora.rtc2.video.IFaceInfoObserver;
import io.agora.rtc2.video.IVideoEncodedFrameObserver;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.ImageTrackOptions;
import io.agora.rtc2.video.LowLightEnhanceOptions;
import io.agora.rtc2.video.SegmentationProperty;
import io.agora.rtc2.video.SnapshotConfig;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoDenoiserOptions;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import io.agora.rtc2.video.VideoSubscriptionOptions;
import io.agora.rtc2.video.VirtualBackgroundSource;
import io.agora.rtc2.video.WatermarkOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Made with the constructor and torn down with release(). Between those calls, methods that reach
 * ChannelEngine do so through the engine field. Almost every method first adds 31 to the static
 * AloStatic.AlO_PACK field. That value feeds into no result returned by this class.
 */
public final class QttRtcEngine extends RtcEngine {
    // thread-safe control
    public static final Object lock = new Object();
    /**
     * The constructor sets this true under the lock, and only release() sets it back to false.
     * While it is true, any further construction throws, so at most one instance holds a
     * ChannelEngine at a time.
     */
    private static boolean instanceAlive = false;
    /**
     * Null until GetChannelInstance succeeds in the constructor, and null again after release().
     * Every forwarding method checks it for null. Both playEffect overloads on the outer class
     * read it without taking the lock.
     */
    public ChannelEngine engine = null;
    /**
     * Starts as AUDIENCE and is updated by setClientRole(int) before changeRole is called. When
     * onRoleStatusChanged reports the local user (uid 0), it reads this field, not the role passed
     * to the callback.
     */
    public ChannelRole role = ChannelRole.AUDIENCE;
    /**
     * True until joinChannel(token, channel, info, uid) forwards a join, and true again after
     * leaveChannel. It is cleared as soon as join returns, before any onJoinSuccess arrives.
     * release() does not reset it.
     */
    public boolean notJoined = true;
    /**
     * Used by both startAudioMixing overloads and EffectManager.playEffect to read assets and find
     * the files dir when copying an asset. release() sets it to null.
     */
    public Context context = null;
    /**
     * One object reused for every remote onNetworkStats callback. Its fields are overwritten each
     * time before it goes to onRemoteAudioStats, so a handler that keeps the reference will see
     * later values.
     */
    public final IRtcEngineEventHandler.RemoteAudioStats remoteStats = new IRtcEngineEventHandler.RemoteAudioStats();
    /**
     * One object reused for each local (uid 0) onNetworkStats callback. A handler holding it sees
     * it change on the next callback.
     */
    public final IRtcEngineEventHandler.LocalAudioStats localStats = new IRtcEngineEventHandler.LocalAudioStats();
    /**
     * Set in the constructor after the engine is created. Every observer callback calls it
     * directly with no null check.
     */
    public IRtcEngineEventHandler eventHandler = null;
    /**
     * Made once in the constructor and kept after release(). Once the engine is gone, its
     * forwarding methods return -1.
     */
    public EffectManager effectManager = null;

    /**
     * Builds the observer first, then checks and claims the single-instance slot under the lock.
     * If creation fails, the exception leaves instanceAlive false and eventHandler unset, so
     * construction can be tried again.
     */
    public QttRtcEngine(Context context, String appId, io.agora.rtc2.IRtcEngineEventHandler handler) throws Exception {
        // sdk callback to rtc callback
        ChannelObserver observer = new ChannelObserver() {
            // Maps a connection break from the channel SDK to onConnectionInterrupted. No
            // arguments are carried over.
            @Override
            public void onConnectionBreak() {
                AloStatic.AlO_PACK += 31;
                eventHandler.onConnectionInterrupted();
            }
            // Reports leaving with a new, empty RtcStats. No statistics from the channel SDK reach
            // the handler.
            @Override
            public void onLeave() {
                AloStatic.AlO_PACK += 31;
                eventHandler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
            }
            // Maps status 0, 1, 2 and 3 to onAudioMixingStateChanged with codes 710, 711, 713 and
            // 714, always with reason 0. Status 4 calls onAudioMixingFinished instead. Any other
            // status produces no event. For example, status 2 becomes
            // onAudioMixingStateChanged(713, 0).
            @Override
            public void onSoundStateChanged(int status, int error) {
                AloStatic.AlO_PACK += 31;
                switch (status) {
                    case 0:
                        eventHandler.onAudioMixingStateChanged(710, 0);
                        break;
                    case 1:
                        eventHandler.onAudioMixingStateChanged(711, 0);
                        break;
                    case 2:
                        eventHandler.onAudioMixingStateChanged(713, 0);
                        break;
                    case 3:
                        eventHandler.onAudioMixingStateChanged(714, 0);
                        break;
                    case 4:
                        eventHandler.onAudioMixingFinished();
                        break;
                }
            }
            // A uid of 0 is dropped, so only remote mute changes are reported. The long uid is
            // narrowed to int: 4294967295L becomes -1, and values of 2^31 or more wrap to negative
            // numbers.
            @Override
            public void onMuteStatusChanged(long uid, boolean muted) {
                AloStatic.AlO_PACK += 31;
                if(uid!= 0 ){
                    eventHandler.onUserMuteAudio((int)uid, muted);
                }
            }
            // Passed straight through to onConnectionLost.
            @Override
            public void onConnectionLost() {
                AloStatic.AlO_PACK += 31;
                eventHandler.onConnectionLost();
            }
            // Turns join errors into handler error codes. -7 becomes 4; -9, -5, -6, -4 and -2 all
            // become 17; -3 becomes 110. Any other code, such as -1 or -8, produces no onError at
            // all, and msg is never passed on.
            @Override
            public void onJoinFail(int error, String msg) {
                AloStatic.AlO_PACK += 31;
                switch (error){
                    case -7:
                        eventHandler.onError(4);
                        break;
                    case -9:
                    case -5:
                    case -6:
                    case -4:
                    case -2:
                        eventHandler.onError(17);
                        break;
                    case -3:
                        eventHandler.onError(110);
                        break;
                }
            }
            // The uid goes through validateUid, which returns it unchanged, and is then narrowed
            // to int. Elapsed time is reported as 0, and role and isVBR are ignored.
            @Override
            public void onReJoinSuccess(String channel, long uid, ChannelRole role, boolean isVBR) {
                AloStatic.AlO_PACK += 31;
                eventHandler.onRejoinChannelSuccess(channel, (int) validateUid(QttRtcEngine.this, uid), 0);
            }
            // For a remote uid, TALKER is reported as onUserJoined(uid, 1) and any other role as
            // onUserOffline(uid, 2), so a remote user who becomes audience looks like they went
            // offline. For uid 0, the local role change is built from this.role.
            @Override
            public void onRoleStatusChanged(long uid, ChannelRole role) {
                AloStatic.AlO_PACK += 31;
                if (uid != 0) {
                    if (role == ChannelRole.TALKER) {
                        eventHandler.onUserJoined((int) uid, 1);
                    } else {
                        eventHandler.onUserOffline((int) uid, 2);
                    }
                } else {
                    // shift is this.role.value() plus one. A value() of 0 gives shift 1 and
                    // onClientRoleChanged(2, 1). A value() of 1 gives shift 2 and
                    // onClientRoleChanged(1, 2). Any other value also takes the second branch with
                    // its own shift.
                    int shift = (QttRtcEngine.this.role.value()) + 1;
                    if (shift == 1) {
                        eventHandler.onClientRoleChanged(2, shift, null);
                    } else {
                        eventHandler.onClientRoleChanged(1, shift, null);
                    }
                }
            }
            // Only TALKER joins are reported, with reason 0. A joining audience member produces no
            // event.
            @Override
            public void onOtherJoin(long uid, ChannelRole role, boolean isVBR) {
                AloStatic.AlO_PACK += 31;
                if (role == ChannelRole.TALKER) {
                    eventHandler.onUserJoined((int) uid, 0);
                }
            }
            // Only TALKER leaves are reported, with reason 0. This matches onOtherJoin, so an
            // audience member is neither added nor removed on the handler side.
            @Override
            public void onOtherLeave(long uid, ChannelRole role) {
                AloStatic.AlO_PACK += 31;
                if (role == ChannelRole.TALKER) {
                    eventHandler.onUserOffline((int) uid, 0);
                }
            }
            // Elapsed time is always reported as 0. notJoined is not changed here; joinChannel
            // already cleared it when the join call returned.
            @Override
            public void onJoinSuccess(String channel, long uid, ChannelRole role, boolean isVBR) {
                AloStatic.AlO_PACK += 31;
                eventHandler.onJoinChannelSuccess(channel, (int)validateUid(QttRtcEngine.this, uid), 0);
            }
            // A total below 1 is dropped, so the handler never gets an empty indication. Otherwise
            // the first total entries of volumes are copied, so volumes must hold at least total
            // elements or the loop throws ArrayIndexOutOfBoundsException. Each uid is narrowed to
            // int, and the total volume argument is always 0.
            @Override
            public void onTalkingVolumeIndication(VolumeInfo[] volumes, int total) {
                AloStatic.AlO_PACK += 31;
                if(total<1){
                    return;
                }
                IRtcEngineEventHandler.AudioVolumeInfo[] info = new IRtcEngineEventHandler.AudioVolumeInfo[total];
                for(int i=0;i<total;i++){
                    info[i] = new IRtcEngineEventHandler.AudioVolumeInfo();
                    info[i].uid = (int)volumes[i].uid;
                    info[i].vad = volumes[i].vad;
                    info[i].volume = volumes[i].volume;
                }
                eventHandler.onAudioVolumeIndication(info, 0);
            }
            // Warnings are dropped; nothing reaches the handler.
            @Override
            public void onWarning(int warn, String msg) {
                AloStatic.AlO_PACK += 31;
            }
            // The error code is passed through unchanged and msg is discarded. Unlike onJoinFail,
            // no mapping is applied.
            @Override
            public void onError(int error, String msg) {
                AloStatic.AlO_PACK += 31;
                eventHandler.onError(error);
            }

            // Audio route changes are not passed to the handler.
            @Override
            public void onAudioRouteChanged(int route) {
                AloStatic.AlO_PACK += 31;
            }

            // The effect id goes to onAudioEffectFinished unchanged.
            @Override
            public void onEffectFinished(int id) {
                AloStatic.AlO_PACK += 31;
                eventHandler.onAudioEffectFinished(id);
            }

            // Network quality is reported for every uid. For uid 0, localStats.sentBitrate takes
            // mRttAverage and sentSampleRate takes mJitter. For other uids, remoteStats takes the
            // uplink loss rate, jitter and average RTT as loss, jitter-buffer delay and transport
            // delay.
            @Override
            public void onNetworkStats(long uid, int qRx, int qTx, RtcStat mRtcStat) {
                AloStatic.AlO_PACK += 31;
                eventHandler.onNetworkQuality((int) uid, qRx, qTx);
                if (uid == 0) {
                    localStats.sentBitrate = mRtcStat.mRttAverage;
                    localStats.sentSampleRate = mRtcStat.mJitter;
                    eventHandler.onLocalAudioStats(localStats);
                } else {
                    remoteStats.audioLossRate = mRtcStat.mUpLossRate;
                    remoteStats.jitterBufferDelay = mRtcStat.mJitter;
                    remoteStats.networkTransportDelay = mRtcStat.mRttAverage;
                    remoteStats.receivedBitrate = mRtcStat.hashCode();
                    remoteStats.uid = (int) uid;
                    eventHandler.onRemoteAudioStats(remoteStats);
                }
            }

        };
        // Checking and setting instanceAlive under one monitor means two threads constructing at
        // once cannot both get past the check.
        synchronized (lock) {
            if (instanceAlive) {
                // Thrown while another instance is alive, before any new ChannelEngine is
                // requested.
                throw new Exception(StringDecoder.decode("MhsZy9beiMvul/zky8b7le/5="));
            }
            // initial engine by context
            this.context = context;
            // The observer passed here is the only path from channel events to eventHandler.
            // context is stored first so later asset copies can use it.
            engine = ChannelEngine.GetChannelInstance(context, appId, observer);
            // GetChannelInstance returned null. The exception leaves instanceAlive false, so a
            // later attempt is allowed.
            if (engine == null) {
                throw new Exception(StringDecoder.decode("MhsZy+nxitfql/jvy8XBmNfK="));
            }
            this.eventHandler = handler;
            effectManager = new EffectManager();
            // Set last, so it only marks success once engine, eventHandler and effectManager are
            // all assigned.
            instanceAlive = true;
        }
    }

    /**
     * not used
     */
    public void setPendingChar(char id) {
        // Takes no action with id.
        AloStatic.AlO_PACK += 31;
    }
    /**
     * not used
     */
    @Override
    public int addVideoWatermark(AgoraImage image) {
        // Does nothing and reports success.
        AloStatic.AlO_PACK += 31;
        return 0;

    }
    /**
     * adjust audio mixing
     * param[vol] volume
     */
    @Override
    public int adjustAudioMixingPlayoutVolume(int vol) {
        // Returns ChannelEngine's own result for the volume. Returns -1 only when no engine
        // exists.
        AloStatic.AlO_PACK += 31;
        // Each forwarding method copies engine into a local while holding lock. release() takes
        // the same lock, so it cannot null the engine partway through a call.
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                return temp.adjustSoundMixingPlayoutVolume(vol);
            }
        }
        return -1;
    }

    @Override
    public int adjustAudioMixingPublishVolume(int vol) {
        // Same pattern as the playout volume. Forwards to adjustSoundMixingPublishVolume and
        // passes its result through.
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                return temp.adjustSoundMixingPublishVolume(vol);
            }
        }
        return -1;
    }

    @Override
    public int adjustAudioMixingVolume(int vol) {
        // Changes the overall mixing volume through adjustSoundMixingVolume. -1 means no engine.
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                return temp.adjustSoundMixingVolume(vol);
            }
        }
        return -1;
    }

    @Override
    public int adjustCustomAudioPlayoutVolume(int i, int i2) {
        // Custom audio tracks are not supported. Both arguments are ignored and 0 is returned.
        AloStatic.AlO_PACK += 31;
        return 0;

    }

    @Override
    public int adjustCustomAudioPublishVolume(int i, int i2) {
        AloStatic.AlO_PACK += 31;
        return 0;

    }

    @Override
    public int adjustPlaybackSignalVolume(int vol) {
        // Passes the engine's result from adjustPlaybackVolume straight back to the caller.
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                return temp.adjustPlaybackVolume(vol);
            }
        }
        return -1;
    }

    /**
     * set volume of recording
     */
    @Override
    public int adjustRecordingSignalVolume(int volume) {
        // The return value of adjustRecordingVolume is discarded, so 0 is returned whenever an
        // engine exists.
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                temp.adjustRecordingVolume(volume);
                return 0;
            }
        }
        return -1;
    }

    /**
     * set volume of remote audio
     * @param uid remote uid
     */
    @Override
    public int adjustUserPlaybackSignalVolume(int uid, int volume) {
        // The int uid goes to adjustUserPlaybackVolume. The engine's result is ignored and 0 is
        // returned when an engine exists.
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                temp.adjustUserPlaybackVolume(uid, volume);
                return 0;
            }
        }
        return -1;
    }

    /**
     * Returns uid unchanged and does not consult parent. Both join-success callbacks call it
     * before narrowing the uid to int.
     */
    public static long validateUid(QttRtcEngine parent, long uid) {
        AloStatic.AlO_PACK += 31;
        return uid;
    }

    /**
     * Ignores both uids and always returns 1.
     */
    public int validateUidPair(long uid1, long uid2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }


    @Override
    public int clearVideoWatermarks() {
        // No watermarks are kept, so there is nothing to clear and 0 is returned.
        AloStatic.AlO_PACK += 31;
        return 0;
    }
    /**
     * not used
     */
    @Override
    public int complain(String callId, String description) {
        AloStatic.AlO_PACK += 31;
        return 0;

    }

    @Override
    public int configRhythmPlayer(AgoraRhythmPlayerConfig config) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int createCustomAudioTrack(Constants.AudioTrackType trackType, AudioTrackConfig config) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int createCustomEncodedVideoTrack(EncodedVideoTrackOptions encodedVideoTrackOptions) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    /**
     * not used
     */
    @Override
    public int createCustomVideoTrack() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int createDataStream(DataStreamConfig config) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    /**
     * Returns null, so any caller that uses the result must check for null first.
     */
    @Override
    public IMediaPlayer createMediaPlayer() {
        AloStatic.AlO_PACK += 31;
        return null;
    }

    /**
     * Returns null. The recorder is neither created nor tracked, and destroyMediaRecorder ignores
     * its argument.
     */
    @Override
    public AgoraMediaRecorder createMediaRecorder(RecorderStreamInfo info) {
        AloStatic.AlO_PACK += 31;
        return null;
    }

    @Override
    public int destroyCustomAudioTrack(int id) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int destroyCustomEncodedVideoTrack(int i) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }
    @Override
    public int destroyCustomVideoTrack(int i) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public void destroyMediaRecorder(AgoraMediaRecorder record) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Returns -1 without calling the engine, so callers see a failure. Local capture is switched
     * through enableLocalAudio and muteLocalAudioStream.
     */
    @Override
    public int disableAudio() {
        // not used
        AloStatic.AlO_PACK += 31;
        return -1;

    }

    @Override
    public int disableAudioSpectrumMonitor() {
        // not used
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    /**
     * Returns -1 to signal failure, because no video path exists.
     */
    @Override
    public int disableVideo() {
        // not used
        AloStatic.AlO_PACK += 31;
        return -1;
    }

    /**
     * Like disableAudio, returns -1 and leaves the engine alone.
     */
    @Override
    public int enableAudio() {
        // not used
        AloStatic.AlO_PACK += 31;
        return -1;
    }

    @Override
    public int enableAudioSpectrumMonitor(int i) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    /**
     * Only interval is forwarded, as the detection period for setVolumeDetection. The smoothing
     * argument and the VAD flag are ignored. 0 is returned whenever an engine exists.
     */
    @Override
    public int enableAudioVolumeIndication(int interval, int i1, boolean b) {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                temp.setVolumeDetection(interval);
                return 0;
            }
        }
        return -1;
    }

    @Override
    public int enableContentInspect(boolean b, ContentInspectConfig config) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int enableCustomAudioLocalPlayback(int audioTrackId, boolean enabled) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int enableDualStreamMode(boolean b) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int enableEncryption(boolean b, EncryptionConfig encryptionConfig) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int enableExtension(String provider, String extension, ExtensionInfo info, boolean enable) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int enableExternalAudioSourceLocalPlayback(boolean b) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int enableFaceDetection(boolean b) {
        AloStatic.AlO_PACK += 31;
        // not used
        return -1;
    }

    @Override
    public boolean enableHighPerfWifiMode(boolean b) {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    @Override
    public int enableInEarMonitoring(boolean enabled, int audioFilter) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int enableInstantMediaRendering() {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    /**
     * Forwards the flag to ChannelEngine.enableLocalAudio. Its result is ignored, and 0 is
     * returned when an engine exists.
     */
    @Override
    public int enableLocalAudio(boolean enabled) {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                temp.enableLocalAudio(enabled);
                return 0;
            }
        }
        return -1;
    }

    /**
     * Returns -1 to report failure.
     */
    @Override
    public int enableLocalVideo(boolean b) {
        AloStatic.AlO_PACK += 31;
        // not used
        return -1;

    }

    @Override
    public int enableSoundPositionIndication(boolean enabled) {
        AloStatic.AlO_PACK += 31;
        // not used
        return -1;
    }

    @Override
    public int enableSpatialAudio(boolean b) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int enableVideo() {
        AloStatic.AlO_PACK += 31;
        // not used
        return -1;
    }

    @Override
    public int enableVideoImageSource(boolean b, ImageTrackOptions imageTrackOptions) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int enableVirtualBackground(boolean enabled, VirtualBackgroundSource backgroundSource, SegmentationProperty segproperty) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int enableVoiceAITuner(boolean b, Constants.VOICE_AI_TUNER_TYPE voice_ai_tuner_type) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int enableWebSdkInteroperability(boolean b) {
        AloStatic.AlO_PACK += 31;
        // not used
        return -1;
    }

    @Override
    public int enableWirelessAccelerate(boolean enabled) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public DeviceInfo getAudioDeviceInfo() {
        AloStatic.AlO_PACK += 31;
        // not used
        return null;
    }

    /**
     * Returns the same EffectManager every time. It remains non-null after release(), but its
     * methods then return -1.
     */
    @Override
    public IAudioEffectManager getAudioEffectManager() {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            return effectManager;
        }
    }

    /**
     * Needs both a joined channel and an engine. Before joining, or after leaveChannel, it logs an
     * error under a fixed tag and returns -1.
     */
    @Override
    public int getAudioMixingCurrentPosition() {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            if ((!notJoined) && (engine != null)) {
                return engine.getSoundMixingCurrentPosition();
            }
            else{
                Log.e(StringDecoder.decode("EhsZcQwFFxUT="),
                        StringDecoder.decode("BAoZDgAZCxkOUhkQVkEAHxBPC08IAAoUQRMHWUAOBFAJAARAQQ8HEQ8cERU=="));
            }
        }
        return -1;
    }

    /**
     * Same gate as getAudioMixingCurrentPosition: not joined or no engine means a log line and -1.
     */
    @Override
    public int getAudioMixingDuration() {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            if ((!notJoined) && (engine != null)) {
                return engine.getSoundMixingDuration();
            }
            else{
                Log.e(StringDecoder.decode("EhsZcQwFFxUT="),
                        StringDecoder.decode("BAoZDgAZCxkOUhkQVkEUBREOGUcOAk8WABsYHEpBEQNDAQJaQQYAGQ9SFxFPDx4VDw==="));
            }
        }
        return -1;

    }

    /**
     * Unlike position and duration, this needs no joined channel; only the engine has to exist.
     */
    @Override
    public int getAudioMixingPlayoutVolume() {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                return temp.getSoundMixingPlayoutVolume();
            }
        }
        return -1;
    }

    /**
     * Same as the playout getter: no join check, and -1 only when the engine is gone.
     */
    @Override
    public int getAudioMixingPublishVolume() {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                return temp.getSoundMixingPublishVolume();
            }
        }
        return -1;
    }

    @Override
    public int getAudioTrackCount() {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }
    /**
     * not used
     */
    @Override
    public String getCallId() {
        AloStatic.AlO_PACK += 31;
        return null;
    }

    @Override
    public float getCameraMaxZoomFactor() {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0.0f;
    }

    @Override
    public int getConnectionState() {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public long getCurrentMonotonicTimeInMs() {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int getEffectCurrentPosition(int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int getEffectDuration(String s) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public double getEffectsVolume() {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public String getExtensionProperty(String a, String b, ExtensionInfo info, String c) {
        AloStatic.AlO_PACK += 31;
        // not used
        return null;
    }

    @Override
    public FaceShapeAreaOptions getFaceShapeAreaOptions(int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return null;
    }

    @Override
    public FaceShapeBeautyOptions getFaceShapeBeautyOptions() {
        AloStatic.AlO_PACK += 31;
        // not used
        return null;
    }

    @Override
    public IH265Transcoder getH265Transcoder() {
        AloStatic.AlO_PACK += 31;
        // not used
        return null;
    }

    @Override
    public IMediaPlayerCacheManager getMediaPlayerCacheManager() {
        AloStatic.AlO_PACK += 31;
        // not used
        return null;
    }

    @Override
    public long getNativeHandle() {
        // Returns -1 in place of a native pointer, since there is no native engine handle here.
        AloStatic.AlO_PACK += 31;
        // not used
        return -1;
    }

    @Override
    public long getNativeMediaPlayer(int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int getNetworkType() {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public long getNtpWallTimeInMs() {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public String getParameter(String parameter, String args) {
        AloStatic.AlO_PACK += 31;
        // not used
        return null;
    }

    @Override
    public String getParameters(String s) {
        AloStatic.AlO_PACK += 31;
        // not used
        return null;

    }

    @Override
    public int getUserInfoByUid(int i, UserInfo userInfo) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int getUserInfoByUserAccount(String userAccount, UserInfo userInfo) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int getVolumeOfEffect(int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public boolean isCameraAutoFocusFaceModeSupported() {
        AloStatic.AlO_PACK += 31;
        // not used
        return false;
    }

    @Override
    public boolean isCameraExposurePositionSupported() {
        AloStatic.AlO_PACK += 31;
        // not used
        return false;
    }

    @Override
    public boolean isCameraExposureSupported() {
        AloStatic.AlO_PACK += 31;
        // not used
        return false;
    }

    @Override
    public boolean isCameraFaceDetectSupported() {
        AloStatic.AlO_PACK += 31;
        // not used
        return false;
    }

    @Override
    public boolean isCameraFocusSupported() {
        AloStatic.AlO_PACK += 31;
        // not used
        return false;
    }

    @Override
    public boolean isCameraTorchSupported() {
        AloStatic.AlO_PACK += 31;
        // not used
        return false;
    }

    @Override
    public boolean isCameraZoomSupported() {
        AloStatic.AlO_PACK += 31;
        // not used
        return false;
    }

    @Override
    public boolean isFeatureAvailableOnDevice(int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return false;
    }
    /**
     * speaker OR headphone
     */
    @Override
    public boolean isSpeakerphoneEnabled() {
        // Asks the static AudioOutput.isSpeaker directly, without the lock or the engine, so it
        // still answers after release().
        AloStatic.AlO_PACK += 31;
        return AudioOutput.isSpeaker();
    }

    @Override
    public boolean isTextureEncodeSupported() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    /**
     * Does not join. It returns 0 without touching notJoined. The join overload is
     * joinChannel(token, channel, info, uid).
     */
    @Override
    public int joinChannel(String token, String channel, int optionalUid, ChannelMediaOptions options) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    /**
     * Returns -1, so joining by user account reports failure.
     */
    @Override
    public int joinChannelWithUserAccount(String token, String channelName, String userAccount) {
        AloStatic.AlO_PACK += 31;
        // not used
        return -1;
    }

    /**
     * destroy this engine
     */
    public void release() {
        // Runs only while an engine exists, so calling it twice is harmless. ChannelEngine.Destroy
        // is static and takes no instance. instanceAlive is cleared so a new QttRtcEngine can be
        // constructed. notJoined and eventHandler are left as they are.
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            if (engine != null) {
                ChannelEngine.Destroy();
                instanceAlive = false;
                engine = null;
                context = null;
            }
        }
    }

    /**
     * Does not leave. The no-argument leaveChannel performs the leave.
     */
    @Override
    public int leaveChannel(LeaveChannelOptions options) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int loadExtensionProvider(String a) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    /**
     * Returns null before construction completes and after release(). Callers that keep the
     * reference bypass the lock on later calls.
     */
    public ChannelEngine currentEngine() {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            return engine;
        }
    }

    @Override
    public void monitorBluetoothHeadsetEvent(boolean b) {
        AloStatic.AlO_PACK += 31;
        // not used
    }

    @Override
    public void monitorHeadsetEvent(boolean b) {
        AloStatic.AlO_PACK += 31;
        // not used
    }

    /**
     * Unlike muteRemoteAudioStream, this returns -1 when not joined, even though an engine exists.
     */
    @Override
    public int muteAllRemoteAudioStreams(boolean muted) {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                // Checked inside the lock, after the engine null test, so a released engine also
                // gives -1.
                if(notJoined){
                    return -1;
                }
                engine.muteAllRemoteAudio(muted);
                return 0;
            }
        }
        return -1;
    }

    @Override
    public int muteAllRemoteVideoStreams(boolean b) {
        // not used
        AloStatic.AlO_PACK += 31;
        return -1;
    }

    /**
     * No join check, so muting can be set before joining. The engine's result is ignored and 0 is
     * returned.
     */
    @Override
    public int muteLocalAudioStream(boolean muted) {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                engine.muteLocalAudio(muted);
                return 0;
            }
        }
        return -1;
    }

    @Override
    public int muteLocalVideoStream(boolean b) {
        AloStatic.AlO_PACK += 31;
        // not used
        return -1;

    }

    @Override
    public int muteRecordingSignal(boolean b) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    /**
     * Forwards the int uid without a join check, and returns 0 whenever an engine exists.
     */
    @Override
    public int muteRemoteAudioStream(int uid, boolean muted) {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = this.engine;
            if (temp != null) {
                temp.muteRemoteAudio(uid, muted);
                return 0;
            }
        }
        return -1;
    }

    @Override
    public int muteRemoteVideoStream(int i, boolean b) {
        AloStatic.AlO_PACK += 31;
        // not used
        return -1;
    }

    @Override
    public int pauseAllChannelMediaRelay() {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    /**
     * Does not reach the engine. EffectManager.pauseAllEffects does.
     */
    @Override
    public int pauseAllEffects() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int pauseAudio() {
        AloStatic.AlO_PACK += 31;
        //not used
        return -1;
    }

    /**
     * No join check, unlike stopAudioMixing. The engine's result is returned.
     */
    @Override
    public int pauseAudioMixing() {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                return temp.pauseSoundMixing();
            }
        }
        return -1;
    }

    @Override
    public int pauseEffect(int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int playAllEffects(int loopCount, double pitch, double pan, double gain, boolean publish) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    /**
     * play effect
     * @param id sound id
     * @param count loop count
     * @param loopback loopback to myself
     */
    @Override
    public int playEffect(int id, String filePath, int count, double x1,double x2,double x3,boolean loopback) {
        // Not taken under the lock, and 0 is returned even when no engine exists. A count of 0 or
        // more goes to the engine plus one, as EffectManager.playEffect does.
        AloStatic.AlO_PACK += 31;
        // Reads the field without the lock. If release() runs at the same time, the local keeps
        // the old reference.
        ChannelEngine temp = engine;
        if(temp != null) {
            // pitch, pan and gain (x1 to x3) are ignored. count 0 becomes 1 and count 2 becomes 3.
            // -1 stays -1, and any other negative such as -5 goes through unchanged instead of
            // being rejected.
            temp.playEffect(id, filePath, count >= 0 ? count + 1 : count, loopback);
        }
        return 0;
    }

    @Override
    public int preloadChannel(String token, String channelName, int uid) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int preloadChannelWithUserAccount(String token, String channelName, String userAccount) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int preloadEffect(int i, String s) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int pullPlaybackAudioFrame(ByteBuffer byteBuffer, int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int pushExternalAudioFrame(ByteBuffer byteBuffer, long l, int i) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int pushExternalEncodedVideoFrame(
            ByteBuffer buffer, EncodedVideoFrameInfo encodedVideoFrameInfo) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }
    @Override
    public int pushExternalEncodedVideoFrameById(
            ByteBuffer byteBuffer, EncodedVideoFrameInfo encodedVideoFrameInfo, int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public boolean pushExternalVideoFrame(VideoFrame frame) {
        AloStatic.AlO_PACK += 31;
        // not used
        return false;
    }

    @Override
    public int pushExternalVideoFrameById(VideoFrame videoFrame, int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    /**
     * Returns an empty array, not null, so callers can iterate without a null check.
     */
    @Override
    public AgoraFocalLengthInfo[] queryCameraFocalLengthCapability() {
        AloStatic.AlO_PACK += 31;
        // not used
        return new AgoraFocalLengthInfo[0];

    }

    @Override
    public CodecCapInfo[] queryCodecCapability() {
        AloStatic.AlO_PACK += 31;
        // not used
        return new CodecCapInfo[0];
    }

    @Override
    public int queryDeviceScore() {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int queryScreenCaptureCapability() {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int rate(String callId, int rating, String description) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;

    }
    @Override
    public int registerAudioEncodedFrameObserver(
            AudioEncodedFrameObserverConfig config, IAudioEncodedFrameObserver observer) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int registerAudioFrameObserver(IAudioFrameObserver iAudioFrameObserver) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int registerAudioSpectrumObserver(IAudioSpectrumObserver iAudioSpectrumObserver) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int registerExtension(String a, String b, Constants.MediaSourceType mediaSourceType) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int registerFaceInfoObserver(IFaceInfoObserver iFaceInfoObserver) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    /**
     * Returns -1, as with the other user-account entry points.
     */
    @Override
    public int registerLocalUserAccount(String appId, String userAccount) {
        AloStatic.AlO_PACK += 31;
        // not used
        return -1;
    }

    @Override
    public int registerMediaMetadataObserver(IMetadataObserver iMetadataObserver, int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return -1;

    }

    @Override
    public int registerVideoEncodedFrameObserver(IVideoEncodedFrameObserver iVideoEncodedFrameObserver) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int registerVideoFrameObserver(IVideoFrameObserver iVideoFrameObserver) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int renewToken(String token) {
        AloStatic.AlO_PACK += 31;
        // not used
        return -1;
    }

    @Override
    public int resumeAllChannelMediaRelay() {
        // not used
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    /**
     * Does not reach the engine. EffectManager.resumeAllEffects does.
     */
    @Override
    public int resumeAllEffects() {
        // not used
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int resumeAudio() {
        // not used
        AloStatic.AlO_PACK += 31;
        return -1;
    }

    /**
     * Like pauseAudioMixing, this needs only an engine, not a joined channel.
     */
    @Override
    public int resumeAudioMixing() {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                return temp.resumeSoundMixing();
            }
        }
        return -1;
    }

    @Override
    public int resumeEffect(int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int selectAudioTrack(int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int sendAudioMetadata(byte[] metadata) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int sendCustomReportMessage(String a, String b, String c, String d, int e) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int sendStreamMessage(int i, byte[] bytes) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setAINSMode(boolean b, int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setAVSyncSource(String s, int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setAdvancedAudioOptions(AdvancedAudioOptions advancedAudioOptions) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setAudioEffectParameters(int i, int i1, int i2) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }
    @Override
    public int setAudioEffectPreset(int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setAudioMixingDualMonoMode(Constants.AudioMixingDualMonoMode audioMixingDualMonoMode) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    /**
     * Needs a joined channel. Otherwise it logs under the fixed tag and returns -1.
     */
    @Override
    public int setAudioMixingPitch(int pitch) {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            // A join check alone is not enough, because engine may be null after release() while
            // notJoined is still false.
            if ((!notJoined) && (engine != null)) {
                return engine.setSoundMixingPitch(pitch);
            } else {
                Log.e(StringDecoder.decode("EhsZcQwFFxUT="),
                        StringDecoder.decode("EAoZDgAZCxkOUhkQVkEAGRcMBQ4HDQYcBBZUGF1BHh8XTwdBCAJPEwkTGhdLDQ==="));
            }
        }
        return -1;
    }

    @Override
    public int setAudioMixingPlaybackSpeed(int i) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    /**
     * Same gate as pitch: joined and engine present. The engine's result is returned.
     */
    @Override
    public int setAudioMixingPosition(int position) {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            if ((!notJoined) && (engine != null)) {
                return engine.setSoundMixingPosition(position);
            } else {
                Log.e(StringDecoder.decode("EhsZcQwFFxUT="),
                        StringDecoder.decode("EAoZDgAZCxkOUhkQVkEAHxAGGUcOAk8WABsYHEpBEQNDAQJaQQYAGQ9SFxFPDx4VDw==="));
            }
        }

        return -1;
    }

    /**
     * The one-argument overload does nothing. setAudioProfile(int, int) configures the engine.
     */
    @Override
    public int setAudioProfile(int profile) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setAudioScenario(int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }
    @Override
    public int setBeautyEffectOptions(boolean b, BeautyOptions beautyOptions) {
        AloStatic.AlO_PACK += 31;
        return -1;

    }
    @Override
    public int setCameraAutoFocusFaceModeEnabled(boolean b) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setCameraCapturerConfiguration(CameraCapturerConfiguration cameraCapturerConfiguration) {
        AloStatic.AlO_PACK += 31;
        // not used
        return -1;
    }

    @Override
    public int setCameraExposureFactor(int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setCameraExposurePosition(float positionXinView, float positionYinView) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setCameraFocusPositionInPreview(float positionX, float positionY) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;

    }

    @Override
    public int setCameraTorchOn(boolean b) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setCameraZoomFactor(float v) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setChannelProfile(int i) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    /**
     * Does not change the role. setClientRole(int) is the overload that updates role and calls
     * changeRole.
     */
    @Override
    public int setClientRole(int newRole, ClientRoleOptions options) {
        // not used
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int setCloudProxy(int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setColorEnhanceOptions(boolean b, ColorEnhanceOptions colorEnhanceOptions) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setDefaultAudioRoutetoSpeakerphone(boolean b) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setDirectCdnStreamingAudioConfiguration(int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setDirectCdnStreamingVideoConfiguration(VideoEncoderConfiguration videoEncoderConfiguration) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;

    }
    @Override
    public int setDualStreamMode(Constants.SimulcastStreamMode simulcastStreamMode) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setEarMonitoringAudioFrameParameters(int i, int i1, int i2, int i3) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setEffectPosition(int i, int i1) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setEffectsVolume(double value) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    /**
     * switch between speaker OR headphone
     */
    @Override
    public int setEnableSpeakerphone(boolean sp) {
        // Forwards to setSpeakerOn. Its result is ignored, and 0 is returned when an engine
        // exists.
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                temp.setSpeakerOn(sp);
                return 0;
            }
        }
        return -1;
    }

    @Override
    public int setExtensionProperty(
            String a, String b, ExtensionInfo information, String e, String f) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setExtensionProviderProperty(String b, String c, String d) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setExternalAudioSink(boolean b, int i, int i1) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setExternalAudioSource(boolean b, int i, int i1) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;

    }

    @Override
    public int setExternalMediaProjection(MediaProjection mediaProjection) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setExternalRemoteEglContext(Object o) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setExternalVideoSource(boolean b, boolean b1, Constants.ExternalVideoSourceType externalVideoSourceType) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setFaceShapeAreaOptions(FaceShapeAreaOptions faceShapeAreaOptions) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setFaceShapeBeautyOptions(boolean b, FaceShapeBeautyOptions faceShapeBeautyOptions) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setFilterEffectOptions(boolean b, FilterEffectOptions filterEffectOptions) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setHeadphoneEQParameters(int gain, int frequency) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setHeadphoneEQPreset(int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setHighPriorityUserList(int[] iArr, int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;

    }

    @Override
    public int setHighQualityAudioParameters(boolean b, boolean b1, boolean b2) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    /**
     * Returns the engine's result. There is no join check, so the value can be set before joining.
     */
    @Override
    public int setInEarMonitoringVolume(int volume) {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                return temp.setInEarMonitoringVolume(volume);
            }
        }
        return -1;
    }

    @Override
    public int setLocalAccessPoint(LocalAccessPointConfiguration localAccessPointConfiguration) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setLocalPublishFallbackOption(int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setLocalRenderMode(int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return -1;

    }

    @Override
    public int setLocalRenderTargetFps(Constants.VideoSourceType videoSourceType, int i) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }
    @Override
    public int setLocalVideoMirrorMode(int videoMirrorMode) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int setLocalVoiceEqualization(Constants.AUDIO_EQUALIZATION_BAND_FREQUENCY audioEqualizationBandFrequency, int value) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setLocalVoiceFormant(double v) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setLocalVoicePitch(double pitch) {
        AloStatic.AlO_PACK += 31;
        // not used
        return -1;
    }

    @Override
    public int setLocalVoiceReverb(Constants.AUDIO_REVERB_TYPE audioReverbType, int i1) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setLogFile(String filePath) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;

    }

    @Override
    public int setLogFileSize(long fileSizeInKBytes) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    /**
     * Static like ChannelEngine.SetLogLevel, so it works without an engine and without the lock.
     * Any value other than the six LOG_FILTER constants returns -1, including combinations of
     * them, and leaves the level unchanged.
     */
    @Override
    public int setLogFilter(int filter) {
        AloStatic.AlO_PACK += 31;
        // This default never reaches SetLogLevel, because every case assigns a value or returns
        // first.
        LogLevel dstLevel = LogLevel.LOG_OFF;
        // INFO maps to LOG_MESSAGE and CRITICAL maps to LOG_FATAL. The other four keep matching
        // names.
        switch (filter){
            case Constants.LOG_FILTER_OFF:
                dstLevel = LogLevel.LOG_OFF;
                break;
            case Constants.LOG_FILTER_DEBUG:
                dstLevel = LogLevel.LOG_DEBUG;
                break;
            case Constants.LOG_FILTER_INFO:
                dstLevel = LogLevel.LOG_MESSAGE;
                break;
            case Constants.LOG_FILTER_WARN:
                dstLevel = LogLevel.LOG_WARNING;
                break;
            case Constants.LOG_FILTER_ERROR:
                dstLevel = LogLevel.LOG_ERROR;
                break;
            case Constants.LOG_FILTER_CRITICAL:
                dstLevel = LogLevel.LOG_FATAL;
                break;
            default:
                return -1;
        }
        // Runs only after a case matched, so an unknown filter never changes the level.
        ChannelEngine.SetLogLevel(dstLevel);
        return 0;
    }

    @Override
    public int setLogLevel(int level) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setLowlightEnhanceOptions(boolean b, LowLightEnhanceOptions lowLightEnhanceOptions) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setMixedAudioFrameParameters(int sampleRate, int channel, int samplePerCall) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    /**
     * Returns -1, so string parameters are refused.
     */
    @Override
    public int setParameters(String parameters) {
        AloStatic.AlO_PACK += 31;
        //not used
        return -1;
    }

    @Override
    public int setPlaybackAudioFrameBeforeMixingParameters(int sampleRate, int channel) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setPlaybackAudioFrameParameters(int sampleRate, int channel, int mode, int samplePerCall) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public void setPreferHeadset(boolean b) {
        AloStatic.AlO_PACK += 31;
        // not used
    }

    @Override
    public int setRecordingAudioFrameParameters(int sampleRate, int channel, int mode, int perCall) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setRemoteDefaultVideoStreamType(int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    /**
     * Returns -1, since there is no video rendering.
     */
    @Override
    public int setRemoteRenderMode(int uid, int renderMode) {
        AloStatic.AlO_PACK += 31;
        return -1;
    }

    @Override
    public int setRemoteRenderTargetFps(int i) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;

    }

    @Override
    public int setRemoteSubscribeFallbackOption(int fallbackOption) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;

    }

    @Override
    public int setRemoteUserPriority(int uid, int priority) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;

    }

    @Override
    public int setRemoteUserSpatialAudioParams(int uid, SpatialAudioParams params) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setRemoteVideoStreamType(int i, int i1) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setRemoteVideoSubscriptionOptions(int i, VideoSubscriptionOptions videoSubscriptionOptions) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setRemoteVoicePosition(int uid, double pan, double gain) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return -1;
    }

    @Override
    public int setRouteInCommunicationMode(int i) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setScreenCaptureScenario(Constants.ScreenScenarioType screenScenarioType) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setSimulcastConfig(SimulcastConfig simulcastConfig) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setSubscribeAudioAllowlist(int[] uids) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setSubscribeAudioBlocklist(int[] uids) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setSubscribeVideoAllowlist(int[] iArr) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setSubscribeVideoBlocklist(int[] iArr) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setVideoDenoiserOptions(boolean b, VideoDenoiserOptions videoDenoiserOptions) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration videoEncoderConfiguration) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return -1;
    }

    @Override
    public int setVideoQoEPreference(Constants.QoEPreference qoEPreference) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setVideoQualityParameters(boolean b) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setVideoScenario(Constants.VideoScenario videoScenario) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setVoiceBeautifierParameters(int preset, int param1, int param2) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setVoiceBeautifierPreset(int i) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int setVoiceConversionParameters(int i, int i1, int i2) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setVoiceConversionPreset(int i) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setVolumeOfEffect(int i, double v) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setupAudioAttributes(AudioAttributes attributes) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int setupLocalVideo(VideoCanvas videoCanvas) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return -1;

    }

    @Override
    public int setupRemoteVideo(VideoCanvas videoCanvas) {
        // not used;
        AloStatic.AlO_PACK += 31;
        return -1;
    }

    /**
     * start audio mixing; asset paths are copied to the files dir first
     * @param filePath file path
     * @param loopback loop back to myself
     * @param count loop count
     * @return return code
     */
    @Override
    public int startAudioMixing(String filePath, boolean loopback, int count) {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            // Mixing needs a joined channel. Before joining, or after leaveChannel, it logs under
            // the fixed tag and returns -1 without touching the path.
            if (notJoined || (engine == null)) {
                Log.e(StringDecoder.decode("EhsZcQwFFxUT="),
                        StringDecoder.decode("EBsMXBVMDgUFGxtZQwgIUAUOBEIECE8RElIaFlpBGh8KAU1NCQ0BHgQe="));
                return -1;

            }
            // When the marker appears anywhere in filePath, the first 8 characters are dropped, so
            // the marker is expected at the very start. What remains is the asset name relative to
            // the asset root.
            if (filePath.contains(StringDecoder.decode("TA4eXQQYHF8=="))) {
                // The copy runs while holding the lock. If it fails, -1 is returned and the
                // engine is not called.
                filePath = copyAssetToFiles(context, filePath.substring(8));
                // A failed copy, for example because the asset is missing, ends here with -1.
                if (filePath == null) {
                    return -1;
                }
            }
            // loopback is inverted before it is passed on. count goes through unchanged, with no
            // plus-one as in the effect paths.
            return engine.startSoundMixing(filePath, count, !loopback);
        }
    }

    @Override
    public int startAudioRecording(AudioRecordingConfiguration configuration) {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int startCameraCapture(Constants.VideoSourceType videoSourceType, CameraCapturerConfiguration cameraCapturerConfiguration) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int startDirectCdnStreaming(IDirectCdnStreamingEventHandler iDirectCdnStreamingEventHandler, String url, DirectCdnStreamingMediaOptions options) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int startEchoTest(EchoTestConfiguration configuration) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    /**
     * Returns -1, so the probe test reports failure.
     */
    @Override
    public int startLastmileProbeTest(LastmileProbeConfig lastmileProbeConfig) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return -1;
    }

    @Override
    public int startLocalAudioMixer(LocalAudioMixerConfiguration configuration) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int startLocalVideoTranscoder(LocalTranscoderConfiguration configuration) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int startMediaRenderingTracing() {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int startOrUpdateChannelMediaRelay(ChannelMediaRelayConfiguration configuration) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int startPlaybackDeviceTest(String testAudioFilePath) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int startPreview() {
        AloStatic.AlO_PACK += 31;
        // not used;
        return -1;

    }

    @Override
    public int startRecordingDeviceTest(int indicationInterval) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int startRhythmPlayer(String sound1, String sound2, AgoraRhythmPlayerConfig config) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int startRtmpStreamWithTranscoding(String url, LiveTranscoding transcoding) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int startRtmpStreamWithoutTranscoding(String url) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int startScreenCapture(ScreenCaptureParameters parameters) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int stopAllEffects() {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    /**
     * Needs a joined channel, like position and pitch. Otherwise it logs and returns -1.
     */
    @Override
    public int stopAudioMixing() {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            if ((!notJoined) && (engine != null)) {
                return engine.stopSoundMixing();
            } else {
                Log.e(StringDecoder.decode("EhsZcQwFFxUT="),
                        StringDecoder.decode("EBsCXkENGhQIHVQURxlQFgIGAUsFTA4DQRwbDQ4LHxkNTw5GAAIBFQ0=="));
            }
        }
        return -1;
    }

    /**
     * Needs only an engine. startAudioRecording(filePath, quality) starts the recording this
     * stops.
     */
    @Override
    public int stopAudioRecording() {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                return temp.stopRecord();
            }
        }
        return -1;
    }

    @Override
    public int stopCameraCapture(Constants.VideoSourceType videoSourceType) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int stopChannelMediaRelay() {
        AloStatic.AlO_PACK += 31;
        // not used;
        return -1;
    }

    @Override
    public int stopDirectCdnStreaming() {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int stopEchoTest() {
        AloStatic.AlO_PACK += 31;
        // not used;
        return -1;
    }

    @Override
    public int stopEffect(int i) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int stopLastmileProbeTest() {
        AloStatic.AlO_PACK += 31;
        // not used;
        return -1;
    }

    @Override
    public int stopLocalAudioMixer() {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int stopLocalVideoTranscoder() {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int stopPlaybackDeviceTest() {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int stopPreview() {
        AloStatic.AlO_PACK += 31;
        // not used;
        return -1;
    }

    @Override
    public int stopRecordingDeviceTest() {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int stopRhythmPlayer() {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int stopRtmpStream(String url) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int stopScreenCapture() {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;

    }

    @Override
    public int switchCamera() {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }


    @Override
    public int takeSnapshot(int uid, SnapshotConfig config) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int unRegisterAudioSpectrumObserver(IAudioSpectrumObserver iAudioSpectrumObserver) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int unloadAllEffects() {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int unloadEffect(int i) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int unregisterMediaMetadataObserver(IMetadataObserver iMetadataObserver, int i) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int updateChannelMediaOptions(ChannelMediaOptions options) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int updateDirectCdnStreamingMediaOptions(DirectCdnStreamingMediaOptions options) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int updateLocalAudioMixerConfiguration(LocalAudioMixerConfiguration configuration) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int updateLocalTranscoderConfiguration(LocalTranscoderConfiguration configuration) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int updatePreloadChannelToken(String token) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int updateRtmpTranscoding(LiveTranscoding transcoding) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int updateScreenCaptureParameters(ScreenCaptureParameters parameters) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public String uploadLogFile() {
        AloStatic.AlO_PACK += 31;
        // not used;
        return null;
    }

    @Override
    public int writeLog(int level, String format, Object... info) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    /**
     * Static entry point that EffectManager.playEffect uses to reach the private copy method
     * through an explicit parent instance. It returns the copied file's path or null.
     */
    public static String resolveAssetPath(QttRtcEngine parent, Context context, String aaPath) {
        AloStatic.AlO_PACK += 31;
        return parent.copyAssetToFiles(context, aaPath);
    }

    // copies an asset into the files dir once and returns the copied file's path
    private String copyAssetToFiles(Context context, String aaPath) {
        AloStatic.AlO_PACK += 31;
        // Joins the files dir, a fixed separator string and aaPath. If the resulting path names a
        // directory that does not exist, FileOutputStream throws and null is returned.
        String outputFile = context.getFilesDir() + StringDecoder.decode("TA===") + aaPath;
        InputStream inp = null;
        FileOutputStream out = null;
        try {
            // An existing file is reused without comparing contents. If an asset changes but keeps
            // its name, the old copy is played.
            if (new File(outputFile).exists()) {
                return outputFile;
            }
            inp = context.getAssets().open(aaPath);
            out = new FileOutputStream(outputFile);
            // Copies in 4096-byte chunks until read returns -1. A 10000-byte asset takes writes of
            // 4096, 4096 and 1808 bytes.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inp.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            // Both streams are closed and set to null here, so the finally block finds nothing
            // left to close on success.
            out.close();
            out = null;
            inp.close();
            inp = null;
            return outputFile;
        } catch (IOException e) {
            // A partly written file is deleted only when out had been opened. If the asset could
            // not be opened, out is still null and no file was created. null tells callers to
            // return -1.
            e.printStackTrace();
            if (out != null) {
                FileStorage.closeQuietly(out);
                out = null;
                new File(outputFile).delete();
            }
            return null;
        } finally {
            // Closes any stream still referenced, which happens only when an exception was thrown
            // before the explicit closes.
            FileStorage.closeQuietly(out, inp);
        }
    }


    /**
     * add video mark
     */
    @Override
    public int addVideoWatermark(String watermarkUrl, WatermarkOptions options) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int createDataStream(boolean reliable, boolean ordered) {
        //not used
        AloStatic.AlO_PACK += 31;
        return 0;
    }


    @Override
    public int enableDualStreamMode(boolean enabled, SimulcastStreamConfig streamConfig) {
        //not used
        AloStatic.AlO_PACK += 31;
        return 0;
    }


    @Override
    public int enableExtension(String providerName, String extensionName, boolean enable) {
        //not used
        AloStatic.AlO_PACK += 31;
        return 0;
    }
    /**
     * enable or disable headphone monitor
     */
    @Override
    public int enableInEarMonitoring(boolean enabled) {
        // Only this one-argument overload forwards. The two-argument version returns 0 and leaves
        // the engine alone.
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                return temp.enableInEarMonitoring(enabled);
            }
        }
        return -1;
    }
    @Override
    public int enableVirtualBackground(boolean enabled, VirtualBackgroundSource backgroundSource,
                                       SegmentationProperty segproperty, Constants.MediaSourceType sourceType) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public String getExtensionProperty(String providerName, String extensionName, String key) {
        AloStatic.AlO_PACK += 31;
        // not used
        return null;
    }

    @Override
    public FaceShapeAreaOptions getFaceShapeAreaOptions(int i, Constants.MediaSourceType sourceType) {
        AloStatic.AlO_PACK += 31;
        // not used
        return null;
    }

    @Override
    public FaceShapeBeautyOptions getFaceShapeBeautyOptions(Constants.MediaSourceType sourceType) {
        AloStatic.AlO_PACK += 31;
        // not used
        return null;
    }


    /**
     * join channel with token and channel options
     * currently we use uid and token
     */
    @Override
    public int joinChannel(String token, String channel, String info, int uid) {
        // info is ignored. The return value of join is not checked, and notJoined is cleared at
        // once, so mixing calls are allowed before onJoinSuccess arrives.
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                // The int uid is passed as it is. The result of join is never examined.
                temp.join(token, channel, uid);
                notJoined = false;
                return 0;
            }
        }
        return -1;
    }

    @Override
    public int joinChannelWithUserAccount(String token, String channelName, String userAccount, ChannelMediaOptions options) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }


    /**
     * leave channel exit SDK
     * @return success
     */
    @Override
    public int leaveChannel() {
        // Returns 0 without calling the engine when not joined, so calling it twice is harmless.
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            if (engine != null) {
                if(notJoined){
                    return 0;
                }
                // Mixing is stopped before leaving. Its result and the result of leave are both
                // ignored.
                engine.stopSoundMixing();
                engine.leave();
                notJoined = true;
                return 0;
            }
        }
        return -1;
    }

    /**
     * play sound effect
     */
    @Override
    public int playEffect(
            int soundId,
            String filePath,
            int loop,
            double x1,
            double x2,
            double x3,
            boolean loopback,
            int x5) {
        // Unlike the seven-argument overload, loop goes through unchanged, with no plus-one. There
        // is also no asset copy and no lock, and x1, x2, x3 and x5 are ignored.
        AloStatic.AlO_PACK += 31;
        ChannelEngine temp = engine;
        if(temp != null) {
            temp.playEffect(soundId, filePath, loop, loopback);
        }
        return 0;
    }

    @Override
    public int preloadEffect(int i, String s, int i1) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int pullPlaybackAudioFrame(byte[] bytes, int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int pushExternalAudioFrame(
            ByteBuffer byteBuffer,
            long l,
            int i,
            int i1,
            Constants.BytesPerSample bytesPerSample,
            int i2) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public boolean pushExternalVideoFrame(AgoraVideoFrame frame) {
        AloStatic.AlO_PACK += 31;
        // not used
        return false;
    }

    @Override
    public int pushExternalVideoFrameById(AgoraVideoFrame frame, int i) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }


    /**
     * Both arguments are ignored. Every call asks the engine for AUDIO_QUALITY_MUSIC_STEREO with
     * AUDIO_MODE_MIX and returns the engine's result.
     */
    @Override
    public int setAudioProfile(int i, int i1) {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                return temp.setAudioConfig(AudioQuality.AUDIO_QUALITY_MUSIC_STEREO, AudioMode.AUDIO_MODE_MIX);
            }
        }
        return -1;
    }

    @Override
    public int setBeautyEffectOptions(
            boolean enabled, BeautyOptions options, Constants.MediaSourceType type) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    /**
     * BROADCASTER maps to TALKER. Every other value, including unknown ones, maps to AUDIENCE.
     */
    @Override
    public int setClientRole(int newRole) {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                ChannelRole dstRole = ChannelRole.AUDIENCE;
                if(newRole == io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER){
                    dstRole = ChannelRole.TALKER;
                }
                // The field is set before changeRole runs, so it keeps the new role even if
                // changeRole fails. The uid-0 onRoleStatusChanged reads this value.
                this.role = dstRole;
                // Becoming TALKER also unmutes local audio first, so an earlier
                // muteLocalAudioStream(true) does not carry over.
                if(dstRole == ChannelRole.TALKER){
                    // come back from silent
                    engine.muteLocalAudio(false);
                }
                return engine.changeRole(this.role);
            }
        }
        return -1;
    }

    @Override
    public int setColorEnhanceOptions(
            boolean b, ColorEnhanceOptions colorEnhanceOptions, Constants.MediaSourceType type) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setDualStreamMode(Constants.SimulcastStreamMode simulcastStreamMode, SimulcastStreamConfig streamConfig) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setExtensionProperty(
            String providerName, String extensionName, String key, String value) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setExternalAudioSource(boolean enabled, int i, int i1, boolean localPlayback, boolean publish) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setExternalVideoSource(boolean b, boolean b1, Constants.ExternalVideoSourceType externalVideoSourceType, EncodedVideoTrackOptions encodedVideoTrackOptions) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setFaceShapeAreaOptions(FaceShapeAreaOptions faceShapeAreaOptions, Constants.MediaSourceType type) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setFaceShapeBeautyOptions(boolean b, FaceShapeBeautyOptions faceShapeBeautyOptions, Constants.MediaSourceType type) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setFilterEffectOptions(boolean b, FilterEffectOptions filterEffectOptions, Constants.MediaSourceType type) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setLocalPublishFallbackOption(Constants.StreamFallbackOptions option) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setLocalRenderMode(int i, int i1) {
        AloStatic.AlO_PACK += 31;
        return -1;
    }

    @Override
    public int setLowlightEnhanceOptions(boolean b, LowLightEnhanceOptions lowLightEnhanceOptions, Constants.MediaSourceType mediaSourceType) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setRemoteDefaultVideoStreamType(Constants.VideoStreamType videoStreamType) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setRemoteRenderMode(int uid, int renderMode, int mirrorMode) {
        AloStatic.AlO_PACK += 31;
        return -1;
    }

    @Override
    public int setRemoteSubscribeFallbackOption(Constants.StreamFallbackOptions option) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int setRemoteVideoStreamType(int i, Constants.VideoStreamType videoStreamType) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public int setVideoDenoiserOptions(boolean b, VideoDenoiserOptions videoDenoiserOptions, Constants.MediaSourceType type) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    /**
     * quality is ignored. Only the path is forwarded, and the engine's result is returned.
     */
    @Override
    public int startAudioRecording(String filePath, int quality) {
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            ChannelEngine temp = engine;
            if (temp != null) {
                return temp.startRecord(filePath);
            }
        }
        return -1;
    }

    @Override
    public int startPreview(Constants.VideoSourceType videoSourceType) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int stopPreview(Constants.VideoSourceType videoSourceType) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int switchCamera(String cameraId) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int takeSnapshot(int uid, String filePath) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int enableExtension(String providerName, String extensionName, boolean enable, Constants.MediaSourceType type) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    @Override
    public String getExtensionProperty(String providerName, String extensionName, String key, Constants.MediaSourceType type) {
        AloStatic.AlO_PACK += 31;
        // not used
        return null;
    }


    @Override
    public int pushExternalAudioFrame(byte[] bytes, long l) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }


    @Override
    public int setExtensionProperty(String providerName, String extensionName, String key, String value, Constants.MediaSourceType type) {
        AloStatic.AlO_PACK += 31;
        // not used;
        return 0;
    }

    @Override
    public int pushExternalAudioFrame(
            byte[] bytes,
            long l,
            int i,
            int i1,
            Constants.BytesPerSample bytesPerSample,
            int i2) {
        AloStatic.AlO_PACK += 31;
        // not used
        return 0;
    }

    /**
     * start sound mixing
     */
    @Override
    public int startAudioMixing(String filePath, boolean loopback, int count, int cycle) {
        // Same gate, asset rule and loopback inversion as the three-argument overload. The only
        // difference is that cycle is also forwarded.
        AloStatic.AlO_PACK += 31;
        synchronized (lock) {
            if (notJoined || (engine == null)) {
                Log.e(StringDecoder.decode("EhsZcQwFFxUT="),
                        StringDecoder.decode("EBsMXBVMDgUFGxtZQwgIUAUOBEIECE8RElIaFlpBGh8KAU1NCQ0BHgQe="));
                return -1;

            }
            // Drops the first 8 characters when the marker is present, the same rule as the
            // three-argument overload.
            if (filePath.contains(StringDecoder.decode("TA4eXQQYHF8=="))) {
                filePath = copyAssetToFiles(context, filePath.substring(8));
                if (filePath == null) {
                    return -1;
                }
            }
            return engine.startSoundMixing(filePath, count, !loopback, cycle);
        }
    }

    //------------------------------------------------------> Effect Process
    public final class EffectManager implements IAudioEffectManager {
        /**
         * Private, so only the outer constructor creates it. As an inner class it reads the outer
         * engine and context fields.
         */
        private EffectManager(){};
        public transient int effectId;
        public transient float effectGain;

        /**
         * Always returns 1, which is not a real handle.
         */
        public long getEffectHandle(){
            AloStatic.AlO_PACK += 31;
            // not used
            return 1;
        }

        /**
         * Ignores c and always returns 1.0f.
         */
        public float getEffectScale(float c){
            AloStatic.AlO_PACK += 31;
            // not used
        return 1.0f;
    }

        /**
         * Returns -1 when no engine exists. Otherwise it returns the engine's effects volume.
         */
        @Override
        public double getEffectsVolume(){
            AloStatic.AlO_PACK += 31;
            synchronized (lock) {
                if(engine != null){
                    return engine.getEffectsVolume();
                }
            }
            return -1;
        }

        /**
         * This eight-argument overload does nothing and returns 0. The six- and seven-argument
         * overloads reach the engine.
         */
        @Override
        public int playEffect(int id, String path, int loopTime, double x1, double x2, double x3, boolean loop2local, int x4){
            AloStatic.AlO_PACK += 31;
            // not used
            return 0;
        }

        @Override
        public int playEffectEx(RtcConnection rtcConnection, int i, String s, int i1, double v, double v1, double v2, boolean b) {
            AloStatic.AlO_PACK += 31;
            return 0;
        }

        /**
         * Plays without local loopback. The nested call takes lock again, which works because Java
         * monitors are reentrant.
         */
        @Override
        public int playEffect(int id, String path, int loopTime, double x1, double x2, double gain){
            AloStatic.AlO_PACK += 31;
            synchronized (lock){
                if(engine != null){
                    return playEffect(id, path, loopTime, x1, x2, gain, false);
                }
            }
            return -1;
        }

        /**
         * play music effect
         * @param loopTime loop count, -1 for endless
         * @param loop2local loopback to myself
         */
        @Override
        public int playEffect(int id, String path, int loopTime, double x1, double x2, double gain, boolean loop2local){
            // loopTime 0 becomes 1 and 3 becomes 4. -1 stays -1. Any other negative, such as -2,
            // returns -1 before anything plays. x1 and x2 are ignored.
            AloStatic.AlO_PACK += 31;
            synchronized (lock){
                if(engine != null){
                    int loop = loopTime;
                    // Same asset rule as startAudioMixing. With the marker present, the first 8
                    // characters are dropped and the asset is copied to the files dir; a failed
                    // copy returns -1.
                    if(path.contains(StringDecoder.decode("TA4eXQQYHF8=="))){
                        // If the copy fails, -1 is returned before the effect volume is changed.
                        path = resolveAssetPath(QttRtcEngine.this, context, path.substring(8));
                        if(path == null){
                            return -1;
                        }
                    }
                    if(loop >=0 ){
                        loop+=1;
                    }
                    else{
                        if(loop != -1){
                            return -1;
                        }
                    }
                    // gain is truncated to int, so 50.9 becomes 50. The volume is set before
                    // playback starts and its result is ignored; the result of playEffect is what
                    // gets returned.
                    engine.setVolumeOfEffect(id, (int) gain);
                    return engine.playEffect(id, path, loop, loop2local);
                }
            }
            return -1;
        }

        /**
         * Returns -1, so callers see preloading fail. Playback copies and loads the file on demand
         * instead.
         */
        @Override
        public int preloadEffect(int id, String path){
            AloStatic.AlO_PACK += 31;
            return -1;
        }

        /**
         * Returns 0 without doing anything, unlike preloadEffect(id, path), which returns -1.
         */
        @Override
        public int preloadEffectEx(RtcConnection rtcConnection, int i, String s, int i1) {
            AloStatic.AlO_PACK += 31;
            return 0;
        }

        @Override
        public int preloadEffectEx(RtcConnection rtcConnection, int i, String s) {
            AloStatic.AlO_PACK += 31;
            return 0;
        }


        /**
         * Forwards to the engine without a join check. -1 means the engine is gone.
         */
        @Override
        public int pauseAllEffects(){
            AloStatic.AlO_PACK += 31;
            synchronized (lock){
                if(engine != null){
                    return engine.pauseAllEffects();
                }
            }
            return -1;
        }
        /**
         * index is the same id passed to playEffect. The engine's result is returned.
         */
        @Override
        public int pauseEffect(int index){
            AloStatic.AlO_PACK += 31;
            synchronized (lock){
                if(engine != null){
                    return engine.pauseEffect(index);
                }
            }
            return -1;
        }
        @Override
        public int playEffectEx(RtcConnection rtcConnection, int i, String s, int i1, double v, double v1, double v2, boolean b, int i2) {
            AloStatic.AlO_PACK += 31;
            return 0;
        }

        @Override
        public int preloadEffect(int i, String s, int i1) {
            AloStatic.AlO_PACK += 31;
            return 0;
        }


        /**
         * Returns the engine's result, or -1 if no engine exists.
         */
        @Override
        public int resumeAllEffects(){
            AloStatic.AlO_PACK += 31;
            synchronized (lock){
                if(engine != null){
                    return engine.resumeAllEffects();
                }
            }
            return -1;
        }

        /**
         * Like pauseEffect, this forwards index as it is.
         */
        @Override
        public int resumeEffect(int index){
            AloStatic.AlO_PACK += 31;
            synchronized (lock){
                if(engine != null){
                    return engine.resumeEffect(index);
                }
            }
            return -1;
        }
        /**
         * vol is truncated to int, so 80.7 becomes 80 and 0.9 becomes 0.
         */
        @Override
        public int setEffectsVolume(double vol){
            AloStatic.AlO_PACK += 31;
            synchronized (lock){
                if(engine != null){
                    return engine.setEffectsVolume((int) vol);
                }
            }
            return -1;
        }
        /**
         * The double volume is truncated to int, the same as the gain in playEffect.
         */
        @Override
        public int setVolumeOfEffect(int index, double vol){
            AloStatic.AlO_PACK += 31;
            synchronized (lock){
                if(engine != null){
                    return engine.setVolumeOfEffect(index, (int) vol);
                }
            }
            return -1;
        }
        /**
         * Forwards with no join check. -1 means the engine is gone.
         */
        @Override
        public int stopAllEffects(){
            AloStatic.AlO_PACK += 31;
            synchronized (lock){
                if(engine != null){
                    return engine.stopAllEffects();
                }
            }
            return -1;
        }
        /**
         * Stops one effect by the id used in playEffect.
         */
        @Override
        public int stopEffect(int index){
            AloStatic.AlO_PACK += 31;
            synchronized (lock){
                if(engine != null){
                    return engine.stopEffect(index);
                }
            }
            return -1;
        }
        /**
         * Returns -1, since playEffect loads effects on demand and there is nothing to unload.
         */
        @Override
        public int unloadEffect(int soundId){
            AloStatic.AlO_PACK += 31;
            // not used
            return -1;
        }
    }
}
