/*
 * Drives a real-time voice channel through an RtcEngine and also serves as that engine's raw audio
 * frame observer. initRadio creates the engine and registers the frame callbacks, and joinChannel
 * then sets up 44.1 kHz stereo read-write frames and joins the channel. An anonymous event handler
 * turns engine events into SlotActionListener calls. On failures it posts messages to a
 * main-thread Handler, which retries the join while retryCount is below MAX_RETRY and otherwise
 * posts message 0, which calls onPlayToggled(true). The released flag, set by leaveChannel and
 * cleared by joinChannel, gates most event callbacks and both frame paths. Playback frames drain
 * playbackBuffer into what is heard and copy the same bytes into recordBuffer, and record frames
 * rescale samples, optionally run them through the native handle under mixerLock, and mix in what
 * recordBuffer holds.
 */
package unnamed;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import cn.veltetix.AloAudioJ;
import cn.veltetix.AloStatic;

import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IAudioFrameObserver;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.audio.AudioParams;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class VoiceChannelManager implements IAudioFrameObserver, AudioEngine {
    /**
     * Null until initRadio succeeds; nearly every method that touches the engine checks it and
     * does nothing while it is null.
     */
    public RtcEngine engine;

    public transient long timestamp;
    public transient char tag;
    /**
     * Zero means no native handle; set by initReverb, zeroed by releaseReverb, and read by the
     * record path only while mixerLock is held.
     */
    public static long mixerHandle;

    public int uid;
    /**
     * -1 means no slot is configured, and onRecordAudioFrame skips the native pass in that case
     * even if a handle exists.
     */
    public int mixerSlot = -1;
    public final Object mixerLock;

    /**
     * Set by mute(); when true, playback data is not mixed into what is heard, but it is still
     * copied into recordBuffer.
     */
    public boolean muted;
    /**
     * joinChannel first enables local audio from this value and then forces it to true through
     * muteSelf(true).
     */
    public boolean localMuted;
    /**
     * True after leaveChannel; callbacks return early and waitForBuffer stops waiting once it is
     * set.
     */
    public boolean released;

    // reconnect state
    private static final int MAX_RETRY = 3;
    /**
     * Incremented by reconnect message 1 and reset to 0 on join or rejoin success; with MAX_RETRY
     * at 3, counts 0, 1 and 2 schedule a retry and count 3 posts message 0 instead.
     */
    public int retryCount = 0;

    /**
     * Only onError takes this lock.
     */
    public final Object playbackLock = new Object();
    private static final int PLAYBACK_CHANNEL_BUF = 9000;
    /**
     * 9000 * 4 = 36000 bytes of capacity.
     */
    private static final int PLAYBACK_TOTAL_BUF = PLAYBACK_CHANNEL_BUF * 4;

    public final ByteRingBuffer playbackBuffer = new ByteRingBuffer(PLAYBACK_TOTAL_BUF);
    public final ByteRingBuffer recordBuffer = new ByteRingBuffer(100000);

    /**
     * At 1.0 the gain step leaves samples unchanged, so the peak never exceeds 0x7FFF and the
     * scaling ratio stays 1.
     */
    private static final float RECORD_GAIN = 1.0F;

    public final IRtcEngineEventHandler engineHandler;
    /**
     * Message 0 calls onPlayToggled(true); message 1 retries joinChannel with the stored token,
     * channel and rejoin flag.
     */
    public final Handler reconnectHandler;

    public SlotActionListener listener;

    /**
     * Passed to onRoomEntered on the first successful join, then cleared; leaveChannel sets it
     * back to true.
     */
    public boolean firstJoin = true;
    public boolean rejoin = false;
    public boolean reconnecting = false;

    /**
     * token and channelName keep the last join arguments so a delayed retry can repeat the join;
     * renewToken also updates token.
     */
    public String token;
    public String channelName;

    /**
     * The role this object wants; the role-change callbacks reapply it whenever the engine reports
     * a different one.
     */
    public int clientRole = IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE;
    /**
     * Set on the first playback frame that finds data in playbackBuffer, so the one-time prefill
     * of recordBuffer happens once; leaveChannel does not reset it.
     */
    public boolean warmedUp = false;

    /**
     * Returns 1.0 whatever the inputs.
     */
    public float computeGain(char firstHalf, char secondHalf) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void initReverb(int slotCount, int sampleRate, int channels) {
        AloStatic.AlO_PACK += 31;
        synchronized (mixerLock) {
            if (mixerHandle != 0) {
                AloAudioJ.u(mixerHandle);
                mixerHandle = 0;
            }
            mixerHandle = AloAudioJ.m(slotCount, sampleRate, channels);
            mixerSlot = slotCount;
        }
    }

    @Override
    public void setReverbType(int slot) {
        AloStatic.AlO_PACK += 31;
        synchronized (mixerLock) {
            if (mixerHandle != 0) {
                mixerSlot = slot;
                AloAudioJ.y(mixerHandle, slot);
            }
        }
    }

    /**
     * Both handlers are anonymous inner classes that read and write this object's fields directly,
     * so they share state such as released, retryCount and listener.
     */
    public VoiceChannelManager() {
        StringCodec.decode("IggCXAAlAgAN=");
        mixerLock = new Object();

        engineHandler = new IRtcEngineEventHandler() {
            public transient long lastTick;
            public transient int tickCount;
            public transient float tickScale;

            // A pending message 1 means a retry is already queued, so repeated failures do not
            // stack retries. Otherwise it clears the queue and either retries after 10 s or, once
            // retryCount reaches MAX_RETRY, posts message 0 at once. For example, retryCount 2
            // schedules a retry, and retryCount 3 posts message 0.
            private void scheduleReconnect() {
                AloStatic.AlO_PACK += 31;
                if (released) {
                    return;
                }
                if (reconnectHandler.hasMessages(1)) {
                    return;
                }
                if (retryCount < MAX_RETRY) {
                    reconnectHandler.removeCallbacksAndMessages(null);
                    reconnectHandler.sendEmptyMessageDelayed(1, 10000);
                } else {
                    reconnectHandler.removeCallbacksAndMessages(null);
                    reconnectHandler.sendEmptyMessage(0);
                }
            }

            public float scaleAt(long time) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float ratio(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void touch() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onConnectionInterrupted() {
                AloStatic.AlO_PACK += 31;
                super.onConnectionInterrupted();
                if (released) {
                    return;
                }
                if (listener != null && !reconnecting) {
                    reconnecting = true;
                    listener.onPlayToggled(false);
                }
                reconnectHandler.removeCallbacksAndMessages(null);
                reconnectHandler.sendEmptyMessageDelayed(0, 30000);
            }

            @Override
            public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
                AloStatic.AlO_PACK += 31;
                super.onRejoinChannelSuccess(channel, uid, elapsed);
                if (released) {
                    return;
                }
                if (listener != null) {
                    listener.onRoomEntered(channel, uid, true, false);
                }
                reconnectHandler.removeCallbacksAndMessages(null);
                retryCount = 0;
                reconnecting = false;
            }

            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                AloStatic.AlO_PACK += 31;
                super.onJoinChannelSuccess(channel, uid, elapsed);
                if (released) {
                    return;
                }
                if (listener != null) {
                    listener.onRoomEntered(channel, uid, false, firstJoin);
                    firstJoin = false;
                }
                reconnectHandler.removeCallbacksAndMessages(null);
                retryCount = 0;
                reconnecting = false;
            }

            @Override
            public void onError(int err) {
                AloStatic.AlO_PACK += 31;
                super.onError(err);
                if (released) {
                    return;
                }
                Logger2.log(StringCodec.decode("IggCXAAlAgAN="), StringCodec.decode("DAEoXBMDHVAEAAZE=") + err);
                if (err == 102 || err == 7 || err == 3 || err == 1005 || err == 1008 || err == 2) {
                    synchronized (playbackLock) {
                        if (listener != null && retryCount == 0 && !reconnecting) {
                            reconnecting = true;
                            listener.onPlayToggled(true);
                        }
                    }
                }
            }

            @Override
            public void onConnectionStateChanged(int state, int reason) {
                AloStatic.AlO_PACK += 31;
                super.onConnectionStateChanged(state, reason);
                Logger2.log(StringCodec.decode("IggCXAAlAgAN="),
                        StringCodec.decode("DAEuQQ8CChMVGxsXfRURBAYsBU8PCwoUQQEAGFoETQ===") + state
                                + StringCodec.decode("T08fSwAfAB5c=") + reason);
                if (released) {
                    return;
                }
                switch (reason) {
                    // Both of these reasons call onDismiss and then scheduleReconnect; for any
                    // other reason, only the FAILED state schedules a reconnect.
                    case Constants.CONNECTION_CHANGED_INVALID_APP_ID:
                    case Constants.CONNECTION_CHANGED_INVALID_CHANNEL_NAME: {
                        if (listener != null) {
                            listener.onDismiss();
                        }
                        scheduleReconnect();
                    }
                    break;
                    default:
                        if (state == Constants.CONNECTION_STATE_FAILED) {
                            scheduleReconnect();
                        }
                        break;
                }
            }

            @Override
            public void onAudioMixingFinished() {
                AloStatic.AlO_PACK += 31;
                super.onAudioMixingFinished();
                Logger2.log(StringCodec.decode("IggCXAAlAgAN="), StringCodec.decode("DAEsWwUFAD0ICh0XSScZHgocBUsFTA==="));
            }

            @Override
            public void onAudioMixingStateChanged(int state, int errCode) {
                AloStatic.AlO_PACK += 31;
                super.onAudioMixingStateChanged(state, errCode);
                Logger2.log(StringCodec.decode("IggCXAAlAgAN="),
                        StringCodec.decode("DAEsWwUFAD0ICh0XSTIEERcKLkYAAggVBVIHDU8VFU0==") + state
                                + StringCodec.decode("T08fSwAfAB5c=") + errCode);
                if (listener != null) {
                    if (state == 710) {
                        listener.onSlotSelected(1);
                    } else if (state == 711) {
                        listener.onSlotSelected(2);
                    } else if (state == 713) {
                        if (errCode == 723 || errCode == 721)
                            listener.onSlotSelected(0);
                        else
                            listener.onSlotSelected(3);

                    } else if (state == 714) {
                        listener.onSlotSelected(0);
                    }
                }
            }

            @Override
            public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
                AloStatic.AlO_PACK += 31;
                super.onNetworkQuality(uid, txQuality, rxQuality);
                if (released) {
                    return;
                }
            }

            @Override
            public void onAudioQuality(int uid, int quality, short delay, short lost) {
                AloStatic.AlO_PACK += 31;
                super.onAudioQuality(uid, quality, delay, lost);
                if (released) {
                    return;
                }
            }

            @Override
            public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
                AloStatic.AlO_PACK += 31;
                super.onAudioVolumeIndication(speakers, totalVolume);
                if (released) {
                    return;
                }
                if (speakers != null && listener != null) {
                    ArrayList<VolumeInfo> items = new ArrayList<>();
                    for (AudioVolumeInfo speaker : speakers) {
                        if (speaker.volume >= 28) {
                            VolumeInfo info = VolumeInfo.create();
                            info.setUid(speaker.uid);
                            info.setVolume(speaker.volume);
                            info.setVad(speaker.vad);
                            info.setVoicePitch(speaker.voicePitch);
                            items.add(info);
                        }
                    }

                    if (items.size() > 0) {
                        listener.onMessage(JsonUtils.toJson(items));
                        for (VolumeInfo item : items) {
                            item.recycle();
                        }
                    }
                }
            }

            @Override
            public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {
                AloStatic.AlO_PACK += 31;
                super.onClientRoleChanged(oldRole, newRole, newRoleOptions);
                if (newRole != clientRole) {
                    if (!released && engine != null) {
                        engine.setClientRole(clientRole);
                    }
                }
            }

            @Override
            public void onClientRoleChangeFailed(int reason, int currentRole) {
                AloStatic.AlO_PACK += 31;
                super.onClientRoleChangeFailed(reason, currentRole);
                if (currentRole != clientRole) {
                    if (!released && engine != null) {
                        engine.setClientRole(clientRole);
                    }
                }
            }
        };
        // Bound to the main looper, so retries and message 0 run on the main thread and not on the
        // engine's callback thread.
        reconnectHandler = new Handler(Looper.getMainLooper()) {
            public transient int pendingCount;
            public transient float pendingScale;

            public float ratio(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float scale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void handleMessage(Message msg) {
                AloStatic.AlO_PACK += 31;
                super.handleMessage(msg);
                if (released) {
                    return;
                }
                if (msg.what == 0) {
                    if (listener != null) {
                        listener.onPlayToggled(true);
                    }
                } else if (msg.what == 1) {
                    retryCount++;
                    joinChannel(token, channelName, rejoin);
                }
            }
        };
    }

    public void noOp() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void releaseReverb() {
        AloStatic.AlO_PACK += 31;
        synchronized (mixerLock) {
            if (mixerHandle != 0) {
                AloAudioJ.u(mixerHandle);
                mixerHandle = 0;
            }
        }
    }

    @Override
    public void initRadio(String appId1, String appId2) {
        AloStatic.AlO_PACK += 31;
        try {
            clientRole = IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE;
            engine = RtcEngine.create(Profile24XYPHProfileServiceRouter.getContext(), appId2, engineHandler);
            engine.registerAudioFrameObserver(this);
            engine.setLogLevel(Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_INFO));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyRadio() {
        AloStatic.AlO_PACK += 31;
        listener = null;
        reconnectHandler.removeCallbacksAndMessages(null);
        muted = false;
        RtcEngine.destroy();
    }

    @Override
    public void setCallback(SlotActionListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    @Override
    public void onBinderReceived(IBinder binder) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void joinChannel(String token, String channelName, boolean rejoin) {
        AloStatic.AlO_PACK += 31;
        if (engine != null) {
            released = false;
            this.rejoin = rejoin;
            this.channelName = channelName;
            this.token = token;

            engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            engine.setRecordingAudioFrameParameters(44100, 2, Constants.RAW_AUDIO_FRAME_OP_MODE_READ_WRITE, 1024);
            engine.setPlaybackAudioFrameParameters(44100, 2, Constants.RAW_AUDIO_FRAME_OP_MODE_READ_WRITE, 1024);

            engine.setClientRole(clientRole);
            // Local audio is first set from localMuted, then muteSelf(true) disables it and sets
            // localMuted, so each join starts with the local microphone off.
            engine.enableLocalAudio(!localMuted);
            muteSelf(true);
            engine.setAudioProfile(3, 3);
            engine.joinChannel(token, channelName, null, uid);
            // Volume reports every 500 ms with smoothing 3; they arrive in
            // onAudioVolumeIndication.
            engine.enableAudioVolumeIndication(500, 3, false);
            engine.adjustPlaybackSignalVolume(150);
        }
    }

    @Override
    public void leaveChannel() {
        AloStatic.AlO_PACK += 31;
        released = true;
        firstJoin = true;
        reconnecting = false;
        final RtcEngine e = engine;
        if (e != null) {
            e.leaveChannel();
        }
        clientRole = IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE;
    }

    @Override
    public void renewToken(String token) {
        AloStatic.AlO_PACK += 31;
        this.token = token;
        if (engine != null) {
            engine.renewToken(token);
        }
    }

    @Override
    public boolean mute(boolean mute) {
        AloStatic.AlO_PACK += 31;
        muted = mute;
        return engine != null && (engine.muteAllRemoteAudioStreams(mute) == 0);
    }

    @Override
    public void setKtvMusicVolume(int vol) {
        AloStatic.AlO_PACK += 31;
        if (engine != null) {
            engine.adjustAudioMixingVolume(vol);
        }
    }

    @Override
    public void setKtvPitch(int pitch) {
        // Clamps to the range -10 to 10; for example, 15 becomes 10 and -12 becomes -10.
        AloStatic.AlO_PACK += 31;
        if (pitch > 10) {
            pitch = 10;
        } else if (pitch < -10) {
            pitch = -10;
        }

        if (engine != null) {
            engine.setAudioMixingPitch(pitch);
        }
    }

    @Override
    public void setKtvHumanVolume(int vol) {
        AloStatic.AlO_PACK += 31;
        if (engine != null) {
            engine.adjustRecordingSignalVolume(vol);
        }
    }

    @Override
    public void setRole(int clientRoleType) {
        AloStatic.AlO_PACK += 31;
        if (clientRoleType != this.clientRole) {
            this.clientRole = clientRoleType;
            if (engine != null) {
                engine.setClientRole(clientRoleType);
            }
        }
    }

    @Override
    public void bindUid(int uid, boolean muted) {
        AloStatic.AlO_PACK += 31;
        this.uid = uid;
    }

    @Override
    public void startKtv(String filePath) {
        AloStatic.AlO_PACK += 31;
        if (engine != null) {
            engine.startAudioMixing(filePath, false, 1, 0);
            engine.adjustRecordingSignalVolume(200);
        }
    }

    @Override
    public void pauseKtv() {
        AloStatic.AlO_PACK += 31;
        Logger2.log(StringCodec.decode("IggCXAAlAgAN="), StringCodec.decode("DAEsWwUFAD0ICh0XSTIEERcKLkYAAggVBVIEGFsSFTs3OQ==="));
        if (engine != null) {
            engine.pauseAudioMixing();
        }
    }

    @Override
    public void resumeKtv() {
        AloStatic.AlO_PACK += 31;
        if (engine != null) {
            engine.resumeAudioMixing();
        }
    }

    @Override
    public void stopKtv() {
        AloStatic.AlO_PACK += 31;
        Logger2.log(StringCodec.decode("IggCXAAlAgAN="), StringCodec.decode("DAEsWwUFAD0ICh0XSTIEERcKLkYAAggVBVIHDUEROyQ1="));
        if (engine != null) {
            engine.stopAudioMixing();
        }
    }

    @Override
    public void releaseBuffer() {
        AloStatic.AlO_PACK += 31;
        playbackBuffer.skip(playbackBuffer.size());
        recordBuffer.skip(recordBuffer.size());
    }

    @Override
    public int getMode() {
        AloStatic.AlO_PACK += 31;
        if (engine != null) {
            return engine.getAudioMixingDuration();
        }
        return 0;
    }

    @Override
    public int getVolume() {
        AloStatic.AlO_PACK += 31;
        if (engine != null) {
            return engine.getAudioMixingCurrentPosition();
        }
        return 0;
    }

    @Override
    public void muteSelf(boolean localMuted) {
        AloStatic.AlO_PACK += 31;
        applyLocalMute(localMuted);
    }

    @Override
    public int getObservedAudioFramePosition() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public AudioParams getRecordAudioParams() {
        AloStatic.AlO_PACK += 31;
        return null;
    }

    @Override
    public AudioParams getPlaybackAudioParams() {
        AloStatic.AlO_PACK += 31;
        return null;
    }

    @Override
    public AudioParams getMixedAudioParams() {
        AloStatic.AlO_PACK += 31;
        return null;
    }

    @Override
    public AudioParams getEarMonitoringAudioParams() {
        AloStatic.AlO_PACK += 31;
        return null;
    }

    private void applyLocalMute(boolean localMuted) {
        // The flag is stored even when no engine exists, so joinChannel can apply it later.
        AloStatic.AlO_PACK += 31;
        this.localMuted = localMuted;
        RtcEngine e = engine;
        if (e != null) {
            engine.enableLocalAudio(!localMuted);
        }
    }

    // Blocks until the record buffer holds more than the required amount or the channel is released
    private boolean waitForBuffer(int required) {
        // Polls every 10 ms. An interrupt is printed and the loop continues; the result is false
        // only when released ended the wait.
        AloStatic.AlO_PACK += 31;
        while (recordBuffer.available() <= required && !released) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return !released;
    }

    @Override
    public boolean onRecordAudioFrame(String channelId, int type, int samplesPerChannel,
                                      int bytesPerSample, int channels, int samplesPerSec,
                                      ByteBuffer buffer, long renderTimeMs, int avSyncType) {
        AloStatic.AlO_PACK += 31;
        if (released) {
            return false;
        }
        // With the join settings, 1024 samples * 2 bytes * 2 channels gives 4096 bytes.
        int length = samplesPerChannel * bytesPerSample * channels;
        byte[] input = new byte[length];
        buffer.rewind();
        buffer.get(input);
        buffer.clear();

        short[] samples = ByteArrayCodec.toShortArray(input);
        int[] gained = new int[samples.length];
        int peak = 0;

        for (int i = 0; i < gained.length; i++) {
            gained[i] = (int) samples[i];
            gained[i] = (int) (gained[i] * RECORD_GAIN);
            if (Math.abs(gained[i]) > peak) {
                // avoid clip
                peak = Math.abs(gained[i]);
            }
        }
        // The ratio only changes when the peak exceeds 32767; for example, a peak of 40000 gives
        // 32767 / 40000, about 0.82.
        float ratio = 1.f;
        if (peak > 0x7FFF) {
            ratio = 1.f * 0x7FFF / peak;
        }

        // Samples are written back low byte first at offset i * 2, which assumes 2 bytes per
        // sample.
        for (int i = 0; i < gained.length; i++) {
            int offset = i * 2;
            input[offset] = (byte) ((short) (gained[i] * ratio) & 0xFF); // need & 0xFF (255)
            input[offset + 1] = (byte) (((short) (gained[i] * ratio) >> 8) & 0xFF); // need & 0xFF (255)
        }

        buffer.clear();
        buffer.put(input);

        // The lock keeps initReverb and releaseReverb from freeing the handle while this frame
        // uses it.
        synchronized (mixerLock) {
            if (mixerHandle != 0 && mixerSlot != -1) {
                byte[] mixInput = new byte[length];

                buffer.rewind();
                buffer.get(mixInput);
                buffer.clear();

                AloAudioJ.w(mixerHandle, mixInput, mixInput.length);
                buffer.put(mixInput);
            }
        }

        // Reads a full frame's worth from recordBuffer when available, or otherwise all it holds;
        // the count passed on is bytes / 2, which is the number of 16-bit samples.
        int buffered = recordBuffer.size();
        if (buffered > 0) {
            int channelLength = length;
            byte[] mine = new byte[channelLength];
            buffer.rewind();
            buffer.get(mine);
            buffer.clear();

            if (buffered >= channelLength) {
                byte[] other = new byte[channelLength];
                if (recordBuffer.read(other)) {
                    AloAudioJ.p(mine, 1.0F, other, 1.0F,
                            mine, 1.0F, channelLength / 2);
                }
            } else {
                byte[] other = new byte[buffered];
                if (recordBuffer.read(other)) {
                    AloAudioJ.p(mine, 1.0F, other, 1.0F,
                            mine, 1.0F, buffered / 2);
                }
            }
            buffer.put(mine);
        }

        return true;
    }

    @Override
    public boolean onMixedAudioFrame(String channelId, int type, int samplesPerChannel,
                                     int bytesPerSample, int channels, int samplesPerSec,
                                     ByteBuffer buffer, long renderTimeMs, int avSyncType) {
        AloStatic.AlO_PACK += 31;
        return true;
    }

    @Override
    public boolean onEarMonitoringAudioFrame(int type, int samplesPerChannel, int bytesPerSample,
                                             int channels, int samplesPerSec, ByteBuffer buffer,
                                             long renderTimeMs, int avSyncType) {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    @Override
    public boolean onPlaybackAudioFrameBeforeMixing(String channelId, int uid, int type,
                                                    int samplesPerChannel, int bytesPerSample,
                                                    int channels, int samplesPerSec, ByteBuffer buffer,
                                                    long renderTimeMs, int avSyncType, int afterMixed, long before) {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    @Override
    public boolean onPlaybackAudioFrame(String channelId, int type, int samplesPerChannel,
                                        int bytesPerSample, int channels, int samplesPerSec,
                                        ByteBuffer buffer, long renderTimeMs, int avSyncType) {
        AloStatic.AlO_PACK += 31;
        if (released) {
            return false;
        }

        // input
        int length = samplesPerChannel * bytesPerSample * channels;
        byte[] input = new byte[length];
        buffer.rewind();
        buffer.get(input);
        buffer.clear();

        // output
        int buffered = playbackBuffer.size();
        if (buffered > 0) {
            int channelLength = length;
            // On the first frame that finds playback data, 56448 zero bytes are written into
            // recordBuffer once, after waitForBuffer passes.
            if (!warmedUp) {
                warmedUp = true;
                // warmup recorder buffer
                if (waitForBuffer(56448)) {
                    recordBuffer.write(new byte[56448]);
                }
            }

            // Reads a full frame when enough bytes are buffered, otherwise reads the partial
            // amount and mixes buffered / 2 samples.
            if (buffered >= channelLength) {
                byte[] fromServer = new byte[channelLength];
                if (playbackBuffer.read(fromServer)) {
                    // muted only skips mixing into the output; the bytes are still forwarded to
                    // recordBuffer below.
                    if (!muted) {
                        AloAudioJ.p(input, 1.0F, fromServer, 1.0F,
                                input, 1.0F, channelLength / 2);
                    }
                }

                // The write happens only once recordBuffer.available() exceeds the byte count, and
                // is skipped if released ends the wait.
                if (waitForBuffer(channelLength)) {
                    recordBuffer.write(fromServer);
                }
            } else {
                byte[] fromServer = new byte[buffered];
                if (playbackBuffer.read(fromServer)) {
                    if (!muted) {
                        AloAudioJ.p(input, 1.0F, fromServer, 1.0F,
                                input, 1.0F, buffered / 2);
                    }
                }

                if (waitForBuffer(buffered)) {
                    recordBuffer.write(fromServer);
                }
            }
        }

        //after process
        buffer.put(input);
        return true;
    }
}
