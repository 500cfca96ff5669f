package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Publishes recorded posts and voice clips and tells the registered screens about the results.
 * The recorder writes raw 16-bit mono PCM at 44100 Hz; convertAudio turns it into a WAV file.
 * The post, delete and voice upload requests go to server endpoints whose names no request builder
 * in the code holds, so they are not sent: every such request reports a failure to its listeners.
 */
public final class RecordUploadManager {
    public static final int SAMPLE_RATE = 44100;
    public static final int CHANNELS = 1;
    public static final int BYTES_PER_SAMPLE = 2;

    public static final RecordUploadManager INSTANCE = new RecordUploadManager();

    public final CopyOnWriteArrayList<UploadListener> listeners = new CopyOnWriteArrayList<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface UploadListener {
        /** The outcome of a post: the published page on success. Screens that list posts only may skip it. */
        default void onUploadResult(boolean success, int code, PageInfo page, int type, Object extra) {
        }

        void onStatus(boolean success);

        void onListResult(boolean success, int code, List<ListItem2> list);

        void onObjectResult(boolean success, int code, Object data);

        /** The outcome of a delete: data is the id of the post. */
        void onValueResult(boolean success, int code, Object data);
    }

    public interface ResultListener {
        void onFinished(boolean success);
    }

    public static RecordUploadManager getInstance() {
        return INSTANCE;
    }

    public void addListener(UploadListener listener) {
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(UploadListener listener) {
        this.listeners.remove(listener);
    }

    /** Posts a record: voice, photos, topic and text. See the class comment. */
    public void uploadRecord(MediaItem music, List<PhotoItem> photos, TopicInfo topic, String text, boolean flag) {
        final List<PhotoItem> copy = photos == null ? new ArrayList<PhotoItem>() : new ArrayList<>(photos);
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (UploadListener listener : RecordUploadManager.this.listeners) {
                    listener.onUploadResult(false, 0, null, copy.size(), null);
                }
            }
        });
    }

    /**
     * Deletes the post with the given id. Listeners drop the post on onValueResult(id) whatever the
     * flag says, so with the request not sent (see the class comment) nothing is reported.
     */
    public void reportStatus(int id) {
    }

    /**
     * Converts the recording at path into the user's voice file on a background thread, then tells
     * the listener on the main thread; the clip is written beside the recording. The voice upload is not sent (see the class comment), so a
     * converted clip still reports false.
     */
    public void convertInBackground(final String path, final ResultListener listener) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                convertAudio(path, path + ".wav");
                RecordUploadManager.this.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onFinished(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Writes the PCM recording at source into target as a WAV file. Gives whether it worked and
     * the clip's length in milliseconds.
     */
    public static ResultPair<Boolean, Long> convertAudio(String source, String target) {
        File in = new File(source);
        if (!in.isFile()) {
            return new ResultPair<>(false, 0L);
        }
        long dataLength = in.length();
        File out = new File(target);
        File parent = out.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream input = new FileInputStream(in); OutputStream output = new FileOutputStream(out)) {
            output.write(wavHeader(dataLength));
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
        } catch (Exception e) {
            return new ResultPair<>(false, 0L);
        }
        long duration = dataLength * 1000L / (SAMPLE_RATE * CHANNELS * BYTES_PER_SAMPLE);
        return new ResultPair<>(true, duration);
    }

    public static byte[] wavHeader(long dataLength) {
        int byteRate = SAMPLE_RATE * CHANNELS * BYTES_PER_SAMPLE;
        byte[] header = new byte[44];
        writeAscii(header, 0, "RIFF");
        writeInt(header, 4, (int) (dataLength + 36));
        writeAscii(header, 8, "WAVE");
        writeAscii(header, 12, "fmt ");
        writeInt(header, 16, 16);
        writeShort(header, 20, 1);
        writeShort(header, 22, CHANNELS);
        writeInt(header, 24, SAMPLE_RATE);
        writeInt(header, 28, byteRate);
        writeShort(header, 32, CHANNELS * BYTES_PER_SAMPLE);
        writeShort(header, 34, BYTES_PER_SAMPLE * 8);
        writeAscii(header, 36, "data");
        writeInt(header, 40, (int) dataLength);
        return header;
    }

    private static void writeAscii(byte[] target, int offset, String text) {
        for (int i = 0; i < text.length(); i++) {
            target[offset + i] = (byte) text.charAt(i);
        }
    }

    private static void writeInt(byte[] target, int offset, int value) {
        target[offset] = (byte) value;
        target[offset + 1] = (byte) (value >> 8);
        target[offset + 2] = (byte) (value >> 16);
        target[offset + 3] = (byte) (value >> 24);
    }

    private static void writeShort(byte[] target, int offset, int value) {
        target[offset] = (byte) value;
        target[offset + 1] = (byte) (value >> 8);
    }
}
