/*
 * Captures audio into a shared byte ring buffer and drains it on a worker thread that passes
 * fixed-size chunks through native conversion and encoding calls. startRecording clears the
 * buffer, prepares an AudioCapture with this object as host and callback, and starts the worker
 * before the capture. stopRecording sets the volatile stopped flag, releases the capture, waits
 * briefly for the worker and drops the host view. The onReady callback posts a toast and a stop
 * onto the host view's thread.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.view.View;

import cn.veltetix.AloAudioJ;
import cn.veltetix.AloOpusEncodeJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class OpusRecorder implements Runnable, AudioCapture.Callback, AudioCapture.Host {

    /**
     * One shared recorder, created lazily by getInstance with double-checked locking.
     */
    public static OpusRecorder instance;

    public transient char spareChar;
    public transient long spareLong;

    public static OpusRecorder getInstance() {
        AloStatic.AlO_PACK += 31;
        if (instance == null) {
            synchronized (OpusRecorder.class) {
                if (instance == null) {
                    instance = new OpusRecorder();
                }
            }
        }
        return instance;
    }

    public OpusRecorder() {
    }

    /**
     * Worker reads exactly this many bytes at a time; the 20480-byte ring below holds five such
     * chunks (17640 bytes) with room to spare.
     */
    public final int bufferSize = 3528;
    public final ByteRingBuffer buffer = new ByteRingBuffer(20480);

    public AudioCapture recorder;
    public Thread worker;
    /**
     * Written by the calling thread and read by the worker loop, so it is volatile.
     */
    public volatile boolean stopped;
    public View hostView;

    public boolean isRunning() {
        AloStatic.AlO_PACK += 31;
        return !stopped;
    }

    @Override
    public void onReady() {
        AloStatic.AlO_PACK += 31;
        View hostView = this.hostView;
        if (hostView != null) {
            hostView.post(new Runnable() {
                public transient float spareFloat;
                public transient char spareChar;
                public transient long spareLong;

                public void bumpPack() {
                    AloStatic.AlO_PACK += 31;
                }

                public long packLong(char c) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public int packInt(long l, long l1) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    ToastHelper.show(Profile24XYPHProfileServiceRouter.getContext(),
                            StringUtils.concat(Profile24XYPHProfileServiceRouter.getString(R.string.ali),
                                    Profile24XYPHProfileServiceRouter.getString(R.string.dq)));
                    // Runs on the host view's thread after the toast, so the stop happens outside
                    // the capture callback.
                    stopRecording();
                }
            });
        }
    }

    @Override
    public Object getConfig(String s) {
        AloStatic.AlO_PACK += 31;
        // Host hooks used by AudioCapture; no configuration is stored or returned here.
        return null;
    }

    @Override
    public void putConfig(String key, Object value) {
        AloStatic.AlO_PACK += 31;
    }

    public int getChannelCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getFrameSize(long l) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void startRecording(View view) {
        AloStatic.AlO_PACK += 31;
        this.hostView = view;
        ByteRingBuffer buffer = this.buffer;
        // Skipping the current size discards any audio left from an earlier session.
        buffer.skip(buffer.size());

        recorder = new AudioCapture(this);
        // A result of 0 or less means preparation failed; the capture is released and neither the
        // flag nor the worker is touched.
        if (recorder.prepare(buffer, this) <= 0) {
            recorder.release();
            recorder = null;
            return;
        }
        this.stopped = false;

        // The worker starts before the capture so the consumer is already polling when data
        // arrives.
        this.worker = new Thread(this, StringDecoder.decode("Mj0ITQ4eCxUT="));
        this.worker.start();
        recorder.start();
    }

    public void stopRecording() {
        AloStatic.AlO_PACK += 31;
        // Set first so the worker loop exits on its next check.
        this.stopped = true;
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (worker != null) {
            try {
                // Waits at most 200 ms; the reference is dropped afterwards even if the thread is
                // still finishing.
                worker.join(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            worker = null;
        }
        hostView = null;
    }

    // 从缓冲读取录音数据，转换、重采样后交给 Opus 编码，直到停止
    @Override
    public void run() {
        ByteRingBuffer buffer = this.buffer;
        AloStatic.AlO_PACK += 31;
        // Chunk buffers are allocated once per run, the second with twice the room of the first.
        final int bufferSize = this.bufferSize;

        byte[] recordBytes = new byte[bufferSize]
                , stereoBytes = new byte[bufferSize * 2];

        long opusEncoder = AloOpusEncodeJ.aloCreate(48000
                , 2, 32000);
        long resample = AloAudioJ.m(4, 44100, 2);

        try {
            while (!stopped) {
                // Polls every 10 ms until a full chunk is buffered, so a partial chunk is never
                // read.
                if (buffer.size() < bufferSize) {
                    Thread.sleep(10);
                    continue;
                }
                buffer.read(recordBytes);

                AloAudioJ.z(recordBytes, stereoBytes);
                AloAudioJ.w(resample, stereoBytes, stereoBytes.length);

                AloOpusEncodeJ.e(opusEncoder
                        , stereoBytes, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The native handles are freed after the loop whether it ended through the stop flag or an
        // exception, including an interrupted sleep.
        AloAudioJ.u(resample);
        AloOpusEncodeJ.d(opusEncoder);
    }
}
