/*
 * Wraps a QttRtcEngine voice channel as an AudioEngine. It turns engine callbacks into
 * SlotActionListener calls and mixes raw audio frames through two observers registered at join
 * time. initRadio must run before joinChannel, because every engine call is skipped while engine
 * is null. RecordObserver and PlaybackObserver share two byte ring buffers: each reads what the
 * other side has queued and passes it to AloAudioJ.p. The stopped flag, set by leaveChannel and
 * cleared by joinChannel, ends both observers and any wait in waitForBuffer.
 */
package unnamed;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import cn.veltetix.AloAudioJ;
import cn.veltetix.AloStatic;

import com.dorlerex.sdk.channel.ChannelEngine;
import com.dorlerex.sdk.channel.DataObserver;
import com.dorlerex.sdk.channel.LogLevel;

import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.IRtcEngineEventHandler;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class AudioMixChannel implements AudioEngine {

    public final String logTag = StringDecoder.decode("MhsZZwwcAw===");

    /**
     * Desired client role, reapplied on every join and whenever the engine reports a different
     * one; initRadio and leaveChannel reset it to 2.
     */
    public int clientRole = 2;

    public boolean localMuted;

    public QttRtcEngine engine;

    public int uid;

    /**
     * True from the first disconnect notice until a join or rejoin succeeds, so the listener hears
     * about a drop only once per outage.
     */
    public boolean reconnecting = false;

    /**
     * Passed as the last argument of onRoomEntered on a fresh join, then cleared; leaveChannel
     * sets it back to true.
     */
    public boolean firstJoin = true;

    /**
     * Static, so every instance shares one handle; 0 means none, and it is only read or replaced
     * while bufferLock is held.
     */
    public static long mixerHandle;

    /**
     * -1 until initReverb runs; RecordObserver skips the AloAudioJ.w step while it is -1, even if
     * a handle exists.
     */
    public int mixTrack = -1;

    /**
     * Checked by both observers and by waitForBuffer, so setting it in leaveChannel ends frame
     * processing and releases any thread that is waiting.
     */
    public boolean stopped;

    /**
     * Set after the first playback frame that finds recorded data, so the silence is written into
     * playbackBuffer only once.
     */
    public boolean bufferPrimed = false;

    public String token;

    public transient int mixStatus;

    public SlotActionListener listener;

    public String channelName;

    /**
     * When true, PlaybackObserver still moves recorded bytes into playbackBuffer but leaves the
     * playback frame unmixed.
     */
    public boolean muted;

    public transient float mixLevel;

    /**
     * Reset to 0 on join success and incremented by handler message 1; onError only notifies the
     * listener while it is 0.
     */
    public int retryCount = 0;

    public final Object bufferLock = new Object();

    public final Object mixerLock = new Object();

    /**
     * Read and cleared in this class but never written here; PlaybackObserver uses its contents
     * only when size() is above zero.
     */
    public final ByteRingBuffer recordBuffer = new ByteRingBuffer(36000);

    /**
     * Filled by PlaybackObserver and drained by RecordObserver, which is how played audio reaches
     * the recorded frames.
     */
    public final ByteRingBuffer playbackBuffer = new ByteRingBuffer(100000);

    public final float gain = 1.0f;

    public boolean joined = false;

    public boolean autoRejoin = false;

    public final IRtcEngineEventHandler engineEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions
                newRoleOptions) {
            AloStatic.AlO_PACK += 31;
            super.onClientRoleChanged(oldRole, newRole, newRoleOptions);
            // Reasserts the wanted role when the engine reports another one, unless the channel is
            // stopped or the engine is gone.
            if (newRole != clientRole && !stopped && engine != null) {
                engine.setClientRole(clientRole);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            AloStatic.AlO_PACK += 31;
            super.onJoinChannelSuccess(channel, uid, elapsed);
            if (stopped)
                return;
            // firstJoin is cleared only when a listener exists, so with no listener the next join
            // still reports as the first.
            if (listener != null) {
                listener.onRoomEntered(channel, uid, false, firstJoin);
                firstJoin = false;
            }
            // Cancels the pending 30-second timeout posted by onConnectionInterrupted, so a
            // recovered connection does not call onPlayToggled(true).
            mainHandler.removeCallbacksAndMessages(null);
            retryCount = 0;
            reconnecting = false;
            joined = true;
        }

        @Override
        public void onClientRoleChangeFailed(int i, int i1) {
            AloStatic.AlO_PACK += 31;
            super.onClientRoleChangeFailed(i, i1);
        }

        @Override
        public void onError(int err) {
            AloStatic.AlO_PACK += 31;
            super.onError(err);
            if (stopped)
                return;
            // Only these listed error codes start the reconnect notice; any other code is passed
            // to super and ignored.
            if (err == 102 || err == 7 || err == 3 || err == 1005 || err == 1008 || err == 2) {
                synchronized (mixerLock) {
                    // Checked under mixerLock so that concurrent errors flip reconnecting once and
                    // call the listener only once.
                    if (listener != null && retryCount == 0 && !reconnecting) {
                        reconnecting = true;
                        listener.onPlayToggled(true);
                    }
                }
            }
        }

        @Override
        public void onConnectionInterrupted() {
            AloStatic.AlO_PACK += 31;
            super.onConnectionInterrupted();
            if (stopped)
                return;
            // The listener gets onPlayToggled(false) at the start of an outage; if no join or
            // rejoin succeeds within 30000 ms, message 0 follows with onPlayToggled(true).
            if (listener != null && !reconnecting) {
                reconnecting = true;
                listener.onPlayToggled(false);
            }
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.sendEmptyMessageDelayed(0, 30000);
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            AloStatic.AlO_PACK += 31;
            super.onRejoinChannelSuccess(channel, uid, elapsed);
            if (stopped)
                return;
            if (listener != null) {
                // A rejoin is reported with the third argument true and never counts as a first
                // join.
                listener.onRoomEntered(channel, uid, true, false);
            }
            mainHandler.removeCallbacksAndMessages(null);
            retryCount = 0;
            reconnecting = false;
            joined = true;
        }

        public transient float ratio;

        public float computeScale(long sum) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int computeCount(int mix, int record) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int getCount() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public transient long stamp;

        public transient int count;

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            AloStatic.AlO_PACK += 31;
            super.onAudioVolumeIndication(speakers, totalVolume);


            if (!stopped && speakers != null) {
                if (listener != null) {
                    List<VolumeInfo> infoList = new ArrayList<>();
                    for (AudioVolumeInfo speaker : speakers) {
                        // Speakers below volume 28 are dropped; if none reach it, no message is
                        // sent at all.
                        if (speaker.volume >= 28) {
                            VolumeInfo info = VolumeInfo.create();
                            info.setUid(speaker.uid);
                            info.setVolume(speaker.volume);
                            info.setVad(speaker.vad);
                            info.setVoicePitch(speaker.voicePitch);
                            infoList.add(info);
                        }
                    }
                    if (infoList.size() > 0) {
                        // The JSON is built before the loop recycles the VolumeInfo objects, so
                        // serialization sees their filled-in values.
                        listener.onMessage(JsonUtils.toJson(infoList));
                        for (VolumeInfo volumeInfo : infoList) {
                            volumeInfo.recycle();
                        }
                    }
                }
            }
        }

        @Override
        public void onLocalAudioStats(LocalAudioStats stats) {
            AloStatic.AlO_PACK += 31;
            super.onLocalAudioStats(stats);
        }

        @Override
        public void onRemoteAudioStats(RemoteAudioStats stats) {
            AloStatic.AlO_PACK += 31;
            super.onRemoteAudioStats(stats);
        }

        @Override
        public void onAudioMixingStateChanged(int state, int errCode) {
            AloStatic.AlO_PACK += 31;
            super.onAudioMixingStateChanged(state, errCode);
            LogUtil.d(logTag, StringDecoder.decode("DAEsWwUFAD0ICh0XSTIEERcKLkYAAggVBVIHDU8VFU0==") + state + StringDecoder.decode("T08fSwAfAB5c=") + errCode);
            // Mixing states: 710 playing, 711 paused, 713 stopped, 714 failed
            if (listener != null) {
                // 713 and 714 both map to slot 3, and onAudioMixingFinished below reports 0.
                if (state == 710) {
                    listener.onSlotSelected(1);
                } else if (state == 711) {
                    listener.onSlotSelected(2);
                } else if (state == 713) {
                    listener.onSlotSelected(3);
                } else if (state == 714) {
                    listener.onSlotSelected(3);
                }
            }
        }

        @Override
        public void onAudioMixingFinished() {
            AloStatic.AlO_PACK += 31;
            super.onAudioMixingFinished();
            LogUtil.d(logTag, StringDecoder.decode("DAEsWwUFAD0ICh0XSScZHgocBUsF="));
            if (listener != null)
                listener.onSlotSelected(0);
        }
    };

    /**
     * The flag is stored even without an engine so that joinChannel can apply it later through
     * enableLocalAudio(!localMuted).
     */
    private void setLocalMuted(boolean muted) {
        AloStatic.AlO_PACK += 31;
        localMuted = muted;
        QttRtcEngine engine = this.engine;
        if (engine != null) {
            engine.enableLocalAudio(!muted);
        }

    }

    // Blocks until the playback buffer reports more than the threshold or the channel stops.
    private boolean waitForBuffer(int threshold) {
        AloStatic.AlO_PACK += 31;
        // Polls every 10 ms; an interrupt is printed and the loop keeps going, so only the buffer
        // condition or stopped ends it.
        while (playbackBuffer.available() <= threshold && !stopped) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // False means the channel stopped while waiting, and callers then skip their write to
        // playbackBuffer.
        return stopped == false;
    }

    @Override
    public void releaseReverb() {
        AloStatic.AlO_PACK += 31;
        // Shares bufferLock with RecordObserver, so a frame never hands AloAudioJ.w a handle that
        // is being released here.
        synchronized (bufferLock) {
            if (mixerHandle != 0) {
                AloAudioJ.u(mixerHandle);
                mixerHandle = 0;
            }
        }
    }

    public float getGainLevel() {
        AloStatic.AlO_PACK += 31;
        return gain;
    }

    public float scaleGain(float inputSample) {
        AloStatic.AlO_PACK += 31;
        return gain;
    }


    @Override
    public void leaveChannel() {
        AloStatic.AlO_PACK += 31;
        // Sets stopped before leaving so that observer callbacks still running return false
        // instead of touching the buffers.
        joined = false;
        stopped = true;
        firstJoin = true;
        reconnecting = false;
        mainHandler.removeCallbacksAndMessages(null);
        if (engine != null) {
            engine.leaveChannel();
        }
        // The role is reset after the leave call, so the engine is not sent a role change for a
        // channel it is leaving.
        clientRole = 2;
    }

    @Override
    public void setRole(int role) {
        AloStatic.AlO_PACK += 31;
        // The engine is only called on a real change; an equal role is a no-op even if the engine
        // holds a different role.
        if (role != clientRole) {
            clientRole = role;
            if (engine != null) {
                engine.setClientRole(clientRole);
            }
        }
    }

    @Override
    public void stopKtv() {
        AloStatic.AlO_PACK += 31;
        if (engine != null) {
            engine.stopAudioMixing();
        }
    }

    @Override
    public void setKtvMusicVolume(int vol) {
        AloStatic.AlO_PACK += 31;
        if (engine != null) {
            engine.adjustAudioMixingVolume(vol);
        }
    }

    @Override
    public void pauseKtv() {
        AloStatic.AlO_PACK += 31;
        // Pausing needs an established join, while resumeKtv and stopKtv only need an engine.
        if (engine != null && joined) {
            engine.pauseAudioMixing();
        }
    }


    @Override
    public void destroyRadio() {
        AloStatic.AlO_PACK += 31;
        // Drops any pending timeout or retry message so that none fires after release; the
        // listener is cleared only if an engine existed.
        mainHandler.removeCallbacksAndMessages(null);
        muted = false;
        if (engine != null) {
            engine.release();
            engine = null;
            listener = null;
        }
    }

    @Override
    public void muteSelf(boolean mute) {
        AloStatic.AlO_PACK += 31;
        setLocalMuted(mute);
    }

    @Override
    public int getVolume() {
        AloStatic.AlO_PACK += 31;
        if (engine != null) {
            // Returns the engine's current mixing position, or 0 when no engine exists.
            return engine.getAudioMixingCurrentPosition();
        }
        return 0;
    }


    @Override
    public void initReverb(int track, int channel, int status) {
        AloStatic.AlO_PACK += 31;
        // Any existing handle is passed to AloAudioJ.u and zeroed before a new one is created, so
        // the static slot never holds two handles.
        synchronized (bufferLock) {
            if (mixerHandle != 0) {
                AloAudioJ.u(mixerHandle);
                mixerHandle = 0;
            }
            mixerHandle = AloAudioJ.m(track, channel, status);
            mixTrack = track;
        }
    }

    @Override
    public int getMode() {
        AloStatic.AlO_PACK += 31;
        if (engine != null) {
            // Returns the engine's mixing duration, or 0 without an engine.
            return engine.getAudioMixingDuration();
        }
        return 0;
    }

    @Override
    public boolean mute(boolean mute) {
        AloStatic.AlO_PACK += 31;
        muted = mute;
        QttRtcEngine engine = this.engine;
        // The flag is stored even without an engine, but the method reports true only when an
        // engine exists and its call returned 0.
        return engine != null && engine.muteAllRemoteAudioStreams(muted) == 0;
    }

    @Override
    public void setReverbType(int track) {
        AloStatic.AlO_PACK += 31;
        synchronized (bufferLock) {
            // With no handle yet, the call is ignored and mixTrack stays unchanged, so a later
            // initReverb decides the track.
            if (mixerHandle != 0) {
                mixTrack = track;
                AloAudioJ.y(mixerHandle, track);
            }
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
    public void setKtvHumanVolume(int vol) {
        AloStatic.AlO_PACK += 31;
        if (engine != null) {
            engine.adjustRecordingSignalVolume(vol);
        }
    }

    @Override
    public void bindUid(int uid, boolean ignored) {
        AloStatic.AlO_PACK += 31;
        this.uid = uid;
    }


    @Override
    public void startKtv(String path) {
        AloStatic.AlO_PACK += 31;
        if (engine != null && joined) {
            // Only starts once joined, and it also raises the recording signal volume to 200 each
            // time.
            engine.startAudioMixing(path, false, 1);
            engine.adjustRecordingSignalVolume(200);
        }
    }

    @Override
    public void initRadio(String vendorKey, String appKey) {
        AloStatic.AlO_PACK += 31;
        try {
            clientRole = 2;
            ChannelEngine.SetLogLevel(LogLevel.LOG_OFF);
            // If construction throws, the exception is printed and engine is not assigned, so
            // engine-guarded methods keep doing nothing.
            engine = new QttRtcEngine(Profile24XYPHProfileServiceRouter.getContext(), appKey, engineEventHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void joinChannel(String token, String channel, boolean autoRejoin) {
        AloStatic.AlO_PACK += 31;
        // Clearing stopped here reenables both observers, which the next join registers again as
        // new instances.
        joined = false;
        stopped = false;
        this.autoRejoin = autoRejoin;
        this.channelName = channel;
        this.token = token;
        if (engine != null) {
            engine.setChannelProfile(1);
            engine.setRecordingAudioFrameParameters(44100, 2, 2, 1024);
            engine.setPlaybackAudioFrameParameters(44100, 2, 2, 1024);
            // The role and the local-audio state are applied before joinChannel, so the channel is
            // entered with them already set.
            engine.setClientRole(clientRole);
            engine.enableLocalAudio(!localMuted);
            engine.engine.setRecordDataObserver(new RecordObserver(), 44100, 2, 4096);
            engine.engine.setPlaybackDataObserver(new PlaybackObserver(), 44100, 2, 4096);
            engine.setAudioProfile(3, 3);
            // Passes the uid stored by bindUid; the token and channel saved above let handler
            // message 1 rejoin with the same values.
            engine.joinChannel(token, channel, null, uid);
            engine.enableAudioVolumeIndication(500, 3, false);
            engine.adjustPlaybackSignalVolume(150);
        }
    }

    @Override
    public void releaseBuffer() {
        AloStatic.AlO_PACK += 31;
        // Skipping each buffer's full size empties it, dropping queued audio in both directions.
        recordBuffer.skip(recordBuffer.size());
        playbackBuffer.skip(playbackBuffer.size());
    }

    @Override
    public void setKtvPitch(int pitch) {
        AloStatic.AlO_PACK += 31;
        // Clamps to the range -10 to 10: 15 becomes 10 and -12 becomes -10.
        if (pitch > 10) pitch = 10;
        else if (pitch < -10) pitch = -10;
        if (engine != null) {
            engine.setAudioMixingPitch(pitch);
        }
    }

    @Override
    public void onBinderReceived(IBinder binder) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void renewToken(String token) {
        AloStatic.AlO_PACK += 31;
        // Stored so that a later joinChannel, including a retry from message 1, uses the renewed
        // token.
        this.token = token;
        if (engine != null) {
            engine.renewToken(token);
        }
    }

    @Override
    public void setCallback(SlotActionListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }


    /**
     * Runs on the main looper; message 0 is posted 30000 ms after an interruption, and any join
     * success removes it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        public transient char marker;

        public transient long stamp;

        public long currentStamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public void updateStamp(long value) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void handleMessage(Message msg) {
            AloStatic.AlO_PACK += 31;
            super.handleMessage(msg);

            // 0: connection lost for too long, 1: retry joining the channel
            if (msg.what == 0) {
                if (listener != null) {
                    listener.onPlayToggled(true);
                }
            } else if (msg.what == 1) {
                // Counts the attempt before rejoining, which keeps onError's reconnect notice
                // blocked until a join succeeds and resets the count.
                retryCount++;
                joinChannel(token, channelName, autoRejoin);
            }
        }
    };

    /**
     * Handles playback frames: it moves queued recorded bytes into the frame and into
     * playbackBuffer for RecordObserver to pick up.
     */
    public final class PlaybackObserver implements DataObserver {

        public transient char marker;

        public long computeDelay(float inputSample, float gain) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void flush() {
            AloStatic.AlO_PACK += 31;
        }

        public transient float delayGain;

        public int getSize(long strength) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public transient long size;

        @Override
        public boolean onData(ByteBuffer byteBuffer, int byteCount) {
            AloStatic.AlO_PACK += 31;

            if (stopped)
                return false;


            // rewind lets get read the frame from offset 0, and clear lets the later put overwrite
            // it from the start.
            byte[] input = new byte[byteCount];
            byteBuffer.rewind();
            byteBuffer.get(input);
            byteBuffer.clear();
            int available = recordBuffer.size();

            if (available > 0) {

                // Prime the playback buffer with silence once
                if (!bufferPrimed) {
                    bufferPrimed = true;
                    // Writes 56448 zero bytes once, ahead of the first mixed data, so
                    // RecordObserver reads that much silence before any real audio.
                    if (waitForBuffer(56448)) {
                        playbackBuffer.write(new byte[56448]);
                    }
                }

                // A full frame reads byteCount bytes; with less data queued, only what is there is
                // read, and the remaining input bytes stay as they were.
                if (available >= byteCount) {
                    byte[] mixInput = new byte[byteCount];
                    if (recordBuffer.read(mixInput)) {
                        if (!muted) {
                            // The count argument is bytes divided by 2, one per 16-bit sample:
                            // 4096 bytes give 2048.
                            AloAudioJ.p(input, 1.0f, mixInput, 1.0f, input, 1.0f, byteCount / 2);
                        }
                    }
                    // mixInput holds the bytes read from recordBuffer, not the mixed frame, and is
                    // written only if waitForBuffer did not end with stopped.
                    if (waitForBuffer(byteCount)) {
                        playbackBuffer.write(mixInput);
                    }
                } else {
                    byte[] mixInput = new byte[available];
                    if (recordBuffer.read(mixInput)) {
                        if (!muted) {
                            // Partial case: with 1000 bytes queued, only 500 samples at the start
                            // of input are passed, and the rest of the frame is untouched.
                            AloAudioJ.p(input, 1.0f, mixInput, 1.0f, input, 1.0f, available / 2);
                        }
                    }
                    if (waitForBuffer(available)) {
                        playbackBuffer.write(mixInput);
                    }
                }
            }

            // The frame is always written back, mixed or not, and the method returns true whenever
            // the channel is not stopped.
            byteBuffer.put(input);
            return true;
        }

    }

    /**
     * Handles recorded frames in three steps: peak limiting, an optional AloAudioJ.w pass with the
     * static handle, then mixing in bytes from playbackBuffer.
     */
    public final class RecordObserver implements DataObserver {

        public transient int frameCount;
        public transient float gainLevel;


        public void reset() {
            AloStatic.AlO_PACK += 31;
        }

        public float scale(float val) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public boolean onData(ByteBuffer byteBuffer, int byteCount) {
            AloStatic.AlO_PACK += 31;

            if (stopped)
                return false;

            boolean transformed = false;
            byte[] input = new byte[byteCount];
            byteBuffer.rewind();
            byteBuffer.get(input);
            byteBuffer.clear();

            // Apply gain and scale down to avoid clipping of 16-bit samples
            short[] shorts = ByteArrayCodec.toShortArray(input);
            // Samples are widened to int so that the gain product and the peak are not cut at the
            // short range.
            int peak = 0;
            int[] samples = new int[shorts.length];
            for (int i = 0; i < shorts.length; i++) {
                samples[i] = shorts[i];
                // Compound assignment multiplies by the float gain and truncates back to int.
                samples[i] *= gain;
                if (Math.abs(samples[i]) > peak) {
                    peak = Math.abs(samples[i]);
                }
            }
            float ratio = 1.0f;
            // Scales the whole frame only when the peak passes 32767: a frame holding -32768 has
            // peak 32768, the ratio is about 0.99997, and that sample becomes -32767.
            if (peak > 32767) {
                ratio = 32767.0f / (float) peak;
            }
            for (int i = 0; i < samples.length; i++) {
                short result = (short) (int) (samples[i] * ratio);
                // Writes each sample back low byte first, two bytes per sample, into the same
                // positions it came from.
                input[i * 2] = (byte) (result & 0xff);
                input[i * 2 + 1] = (byte) (result >> 8 & 0xff);
            }

            byteBuffer.clear();
            byteBuffer.put(input);

            synchronized (bufferLock) {
                // Both a handle and a track are required, so a handle created and then released
                // still blocks this step once mixerHandle is 0.
                if (mixerHandle != 0 && mixTrack != -1) {
                    byte[] feed = new byte[byteCount];
                    byteBuffer.rewind();
                    byteBuffer.get(feed);
                    byteBuffer.clear();
                    // The frame is copied out, handed to AloAudioJ.w with the handle and byte
                    // count, and the same array is put back in the buffer.
                    AloAudioJ.w(mixerHandle, feed, byteCount);
                    byteBuffer.put(feed);
                    transformed = true;
                }
            }

            // Any queued playback bytes mark the frame as transformed, even when the read below
            // fails and nothing is mixed in.
            int available = playbackBuffer.size();
            if (available > 0) {

                byte[] target = new byte[byteCount];
                byteBuffer.rewind();
                byteBuffer.get(target);
                byteBuffer.clear();
                transformed = true;

                // Reads at most one frame's worth; any surplus stays queued for the next recorded
                // frame.
                if (available >= byteCount) {
                    byte[] mixInput = new byte[byteCount];
                    if (playbackBuffer.read(mixInput)) {
                        AloAudioJ.p(target, 1.0f, mixInput, 1.0f, target, 1.0f, byteCount / 2);
                    }

                } else {

                    byte[] mixInput = new byte[available];
                    if (playbackBuffer.read(mixInput)) {
                        AloAudioJ.p(target, 1.0f, mixInput, 1.0f, target, 1.0f, available / 2);
                    }
                }

                // The frame is rewritten from target only on this path; earlier steps have already
                // put their own output into the buffer.
                byteBuffer.put(target);
            }
            // False means the frame went through neither the AloAudioJ.w step nor playback mixing,
            // though peak limiting may still have rewritten it.
            return transformed;
        }

    }
}
