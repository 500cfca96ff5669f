/*
 * Records mono 16-bit audio on a background thread and writes it to a file, or, for one special
 * output path, only measures the loudest sample. The shared instance's startRecording starts a
 * thread running run(). That thread opens an AudioCapture that fills a ring buffer and drains it
 * in fixed chunks until stopRequested is set. start and stop wrap startRecording and stopRecording
 * for a screen that receives RecordCallback events. The fields idle, stopRequested, paused and
 * peakLevel are shared between callers and the capture thread.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import cn.veltetix.AloAudioJ;
import cn.veltetix.AloStatic;

import android.content.Context;

import com.aloparty.app.R;

import java.io.FileOutputStream;


public final class AudioRecorder implements Runnable, AudioCapture.Callback, AudioCapture.Host {
    /**
     * Created lazily by getInstance; volatile so the double-checked lock in getInstance sees a
     * fully built object.
     */
    public static volatile AudioRecorder instance;
    public transient int cachedIndex;
    public transient float cachedGain;
    /**
     * Chunk size in bytes: 882 samples of 2 bytes, which is 20 ms at 88200 bytes a second.
     */
    public final int bufferSize = 1764;
    public String outputPath;
    public Thread recordThread;
    /**
     * Written by stopRecording and checked by the capture loop before each chunk.
     */
    public volatile boolean stopRequested;
    /**
     * False from startRecording until the capture thread finishes, so only one take runs at a
     * time.
     */
    public boolean idle = true;
    /**
     * -1 until a chunk has been measured; run() resets it at the start of each take.
     */
    public int peakLevel = -1;

    /** The screen that a take started with start() reports to; null for the plain recordings. */
    public RecordCallback recordCallback;
    /** While set, captured chunks are dropped instead of written, so the take holds. */
    public volatile boolean paused;
    /**
     * Reset by start and set by stop; run() passes its inverse to onRecordStop.
     */
    public boolean stoppedByUser;

    public AudioRecorder() {
    }

    /**
     * Starts a take for a recording screen, written to path or, when path is null, to the record
     * file (recordDir, the record name, recordExt) that the screen plays back. The callback hears
     * onRecordPrepared once capture runs (onRecordCanceled if it cannot open), onRecordProgress
     * with the milliseconds taken, and onRecordStop when the capture thread ends. mode, flag and
     * offset are the screen's settings; this recorder has one mode and takes them as given.
     */
    public void start(Context context, int mode, RecordCallback callback, boolean flag, int offset, String path) {
        recordCallback = callback;
        stoppedByUser = false;
        // The default record file name is recordDir, a fixed name, then recordExt.
        if (path == null) {
            StringBuilder builder = new StringBuilder();
            FormatHelper.appendPair(builder, AppConfig.recordDir, "DhoeRwI==");
            path = builder.append(AppConfig.recordExt).toString();
        }
        // A false result means a capture thread is still running, so this take is cancelled at
        // once.
        if (!startRecording(path) && callback != null) {
            callback.onRecordCanceled();
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /** Ends the take; the callback hears onRecordStop once the capture thread has finished. */
    public void stop(boolean byUser) {
        // Set before stopping so run() can read it when it reports onRecordStop.
        stoppedByUser = byUser;
        stopRecording();
    }

    public static AudioRecorder getInstance() {
        AloStatic.AlO_PACK += 31;
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder();
                }
            }
        }
        return instance;
    }

    @Override
    public void onReady() {
        AloStatic.AlO_PACK += 31;
        // Capture ends before the message is posted; the toast must be shown on the main thread.
        stopRecording();
        MainThreadPoster.postOnMain(new Runnable() {
            
            public transient long stamp;
            public transient int counter;
            public transient float scale;
            
            public long computeDelay(long rawFrame, long adjusted) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }
            
            public void reset() {
                AloStatic.AlO_PACK += 31;
            }
            
            public float getRatio(float angle) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }
            
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(), StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ali), Profile24XYPHProfileServiceRouter.getString(R.string.dq)));
            }
        });
    }

    /**
     * Stores nothing and returns null for every request.
     */
    @Override
    public Object getConfig(String request) {
        AloStatic.AlO_PACK += 31;
        return null;
    }

    @Override
    public void putConfig(String request, Object response) {
        AloStatic.AlO_PACK += 31;
    }

    public int computeIndex(int arg, int arg1) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getChannels() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getPeakLevel() {
        AloStatic.AlO_PACK += 31;
        return peakLevel;
    }

    /**
     * Synchronized with stopRecording, so a start and a stop cannot interleave their field
     * updates.
     */
    public synchronized boolean startRecording(String to) {
        AloStatic.AlO_PACK += 31;
        if (!idle) {
            return false;
        }
        idle = false;
        outputPath = to;
        stopRequested = false;
        Thread thread = new Thread(this, StringDecoder.decode("MQoOQRMICgIsExoYSQQC="));
        recordThread = thread;
        thread.start();
        return true;
    }

    public synchronized void stopRecording() {
        AloStatic.AlO_PACK += 31;
        stopRequested = true;
        Thread thread = recordThread;
        if (thread != null) {
            try {
                // Waits at most 200 ms. If the thread is still draining, the reference is dropped
                // anyway and the thread ends by itself once it sees stopRequested.
                thread.join(200L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            recordThread = null;
        }
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        long handle;
        AsyncBuglyLogger.logDebug(StringDecoder.decode("MQoOQRMICgIsExoYSQQC="), StringDecoder.decode("Dw4AS0EFARkVUhILQQxQIgYMAlwFCR09ABwVHksTSg===") + Thread.currentThread().getId());
        ByteRingBuffer ringBuffer = new ByteRingBuffer(20480);
        AudioCapture capture = new AudioCapture(this);
        // A result of zero or less means capture could not open. idle is reset so a later start
        // can still run.
        if (capture.prepare(ringBuffer, this) <= 0) {
            capture.release();
            idle = true;
            if (recordCallback != null) {
                recordCallback.onRecordCanceled();
            }
            return;
        }
        capture.start();
        if (recordCallback != null) {
            recordCallback.onRecordPrepared();
        }
        long takenBytes = 0;
        this.peakLevel = -1;
        // When writing to exportDirectory, no native handle is opened and nothing is released at
        // the end.
        boolean processingAudio = outputPath.equals(AppConfig.exportDirectory) ? false : true;
        if (processingAudio) {
            handle = AloAudioJ.k(44100, 1);
        } else {
            handle = 0;
        }
        byte[] input = new byte[bufferSize];
        byte[] output = new byte[bufferSize];
        FileOutputStream fos = null;
        FileOutputStream debugStream = null;
        boolean failed = false;
        try {
            // Every unpaused chunk is also copied here unprocessed, in both branches.
            debugStream = new FileOutputStream(AppConfig.backupDirectory);
            fos = new FileOutputStream(outputPath);
            while (true) {
                if (stopRequested) {
                    break;
                } else if (ringBuffer.size() >= bufferSize) {
                    ringBuffer.read(input);
                    // A paused chunk is still read so the buffer keeps draining, but it is not
                    // counted or written.
                    if (paused) {
                        continue;
                    }
                    takenBytes += bufferSize;
                    if (recordCallback != null) {
                        // 44100 samples of 2 bytes a second.
                        recordCallback.onRecordProgress(takenBytes * 1000L / 88200L);
                    }
                    if (outputPath.equals(AppConfig.exportDirectory)) {
                        // only track the peak amplitude of the 16-bit little-endian samples
                        for (int i = 0; i < bufferSize / 2; i++) {
                            int i2 = i * 2;
                            // The two bytes form an unsigned value that is cast to a signed short.
                            // Bytes 0x00 and 0xFF give 65280, then -256, and the Math.abs below
                            // turns that into a level of 256.
                            short abs = (short) Math.abs(((input[i2 + 1] & 255) << 8) | (input[i2] & 255));
                            if (Math.abs(abs) > peakLevel) {
                                peakLevel = Math.abs(abs);
                            }
                        }
                    } else {
                        // The native call fills output from input and returns how many of its
                        // bytes to write.
                        int length = AloAudioJ.o(handle, input, output);
                        fos.write(output, 0, length);
                    }
                    debugStream.write(input);
                } else {
                    Thread.sleep(10L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
        }
        if (processingAudio) {
            AloAudioJ.s(handle);
        }
        if (fos != null) {
            try {
                fos.flush();
                fos.close();
            } catch (Exception ignored) {
            }
        }
        if (debugStream != null) {
            try {
                debugStream.flush();
                debugStream.close();
            } catch (Exception ignored) {
            }
        }
        capture.release();
        // Audio still buffered when stop was seen is discarded.
        ringBuffer.skip(ringBuffer.size());
        // idle is cleared before the callback runs, so the callback may start a new take.
        idle = true;
        if (recordCallback != null) {
            if (failed) {
                recordCallback.onRecordCanceled();
            } else {
                // Passes true when the take ended without a stop(true) call.
                recordCallback.onRecordStop(!stoppedByUser);
            }
        }
    }
}
