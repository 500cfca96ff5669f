package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * Saves pictures into the app's image folder (FileStorage's), giving back the saved file's path.
 */
public final class ImageFileUtils {
    private ImageFileUtils() {
    }

    public static String getImageDir(Context context) {
        return FileStorage.getImageDir();
    }

    /** Null when the bitmap is missing or nothing could be written. */
    public static String saveBitmap(Bitmap bitmap, String dir, String name) {
        if (bitmap == null || dir == null || name == null) {
            return null;
        }
        File file = new File(dir, name);
        FileStorage.saveBitmap(file, bitmap);
        return file.isFile() && file.length() > 0 ? file.getPath() : null;
    }
}
