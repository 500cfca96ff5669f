package unnamed;

import androidx.annotation.Keep;

/**
 * Receives audio data segment by segment from the native audio streamer.
 */
@Keep
public interface StreamDataCallback extends AudioDataCallback {
    void onDataCallback(byte[] segment);
}
