// Stand-in for the Tencent IM SDK (not served): the sound element of a message; a download copies the local file.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.SoundElement;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class V2TIMSoundElem extends V2TIMElem {
    public String getPath() {
        return ((SoundElement) element()).getPath();
    }

    public int getDuration() {
        return ((SoundElement) element()).getDuration();
    }

    public int getDataSize() {
        String path = getPath();
        // Reads the local file's size, or 0 without a path; the real SDK gives the size stored
        // with the message.
        return path == null ? 0 : (int) new File(path).length();
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        String source = getPath();
        try {
            if (source == null || !new File(source).isFile()) {
                throw new IOException("no sound file");
            }
            if (!new File(source).getCanonicalPath().equals(new File(path).getCanonicalPath())) {
                Files.copy(new File(source).toPath(), new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            long size = new File(path).length();
            if (callback != null) {
                V2TIMManager.post(() -> {
                    callback.onProgress(new V2ProgressInfo(size, size));
                    callback.onSuccess();
                });
            }
        } catch (IOException e) {
            if (callback != null) {
                V2TIMManager.post(() -> callback.onError(6017, e.getMessage()));
            }
        }
    }
}
