package unnamed;

import java.io.File;

import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;

/**
 * Compresses the picked photo, unless the original is to be kept, and uploads it as the avatar
 * (CompressedPhotoTask), which posts message 104 with the outcome.
 */
public final class CompressTask implements Runnable {
    public final File file;
    public final boolean original;

    public CompressTask(File file, boolean original) {
        this.file = file;
        this.original = original;
    }

    @Override
    public void run() {
        File upload = file;
        if (!original && file != null) {
            File compressed = LBShakeHandsToolUtils.saveCompressedImage(file.getAbsolutePath());
            if (compressed != null) {
                upload = compressed;
            }
        }
        new CompressedPhotoTask(upload).run();
    }
}
