package unnamed;

import java.io.IOException;

/**
 * Receives the decoded audio that AloAudioJ.e streams from a file, one chunk per call, on the
 * native decoder's thread.
 */
public interface AudioDataCallback {
    void onDataCallback(byte[] segment) throws IOException;
}
