package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Microphone capture for the recorders: 16-bit mono PCM at 44100 Hz, read on its own thread and
 * written into the ring buffer that prepare receives. A failed read reports to the callback.
 */
public final class AudioCapture implements Runnable {
    public static final int SAMPLE_RATE = 44100;

    /** Told when capture fails, so the recorder can stop and tell the user. */
    public interface Callback {
        void onReady();
    }

    /** The recorder that owns this capture and keeps its settings. */
    public interface Host {
        Object getConfig(String key);

        void putConfig(String key, Object value);
    }

    public final Host host;
    public AudioRecord audioRecord;
    public ByteRingBuffer buffer;
    public Callback callback;
    public Thread thread;
    public volatile boolean running;
    public int bufferSize;

    public AudioCapture(Host host) {
        this.host = host;
    }

    /**
     * Opens the microphone. Returns the read size in bytes, or a value of 0 or below when the
     * device can't record.
     */
    public int prepare(ByteRingBuffer buffer, Callback callback) {
        this.buffer = buffer;
        this.callback = callback;
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        if (minSize <= 0) {
            return minSize;
        }
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minSize * 2);
        } catch (RuntimeException e) {
            audioRecord = null;
            return -1;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            return -1;
        }
        bufferSize = minSize;
        return minSize;
    }

    public void start() {
        if (audioRecord == null || running) {
            return;
        }
        running = true;
        thread = new Thread(this, "AudioCapture");
        thread.start();
    }

    @Override
    public void run() {
        byte[] chunk = new byte[bufferSize];
        try {
            audioRecord.startRecording();
            while (running) {
                int read = audioRecord.read(chunk, 0, chunk.length);
                if (read < 0) {
                    running = false;
                    if (callback != null) {
                        callback.onReady();
                    }
                    break;
                }
                // A full buffer drops the chunk: the reader is behind, and old audio stays first.
                buffer.writeRange(chunk, 0, read);
            }
        } catch (RuntimeException e) {
            running = false;
            if (callback != null) {
                callback.onReady();
            }
        }
    }

    public void release() {
        running = false;
        Thread t = thread;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(200L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        thread = null;
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            audioRecord.release();
            audioRecord = null;
        }
    }
}
