package unnamed;

import android.text.format.Formatter;

import java.io.File;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * The app's media cache on disk: getInviteMessage gives its size as text for the settings row,
 * submit empties it off the main thread and posts event 208 (sticky = emptied without a failure).
 */
public final class MediaIndex {
    private static volatile MediaIndex instance;

    public static MediaIndex getInstance() {
        if (instance == null) {
            synchronized (MediaIndex.class) {
                if (instance == null) instance = new MediaIndex();
            }
        }
        return instance;
    }

    public String getInviteMessage() {
        File dir = Profile24XYPHProfileServiceRouter.getContext().getCacheDir();
        return Formatter.formatFileSize(Profile24XYPHProfileServiceRouter.getContext(), sizeOf(dir));
    }

    public void submit() {
        new Thread(() -> {
            boolean ok = clear(Profile24XYPHProfileServiceRouter.getContext().getCacheDir(), false);
            EventDispatcher2.Message2 msg = new EventDispatcher2.Message2(208);
            msg.sticky = ok;
            EventDispatcher2.getInstance().post3(msg);
        }).start();
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0L;
        if (file.isFile()) return file.length();
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += sizeOf(child);
        }
        return size;
    }

    private static boolean clear(File file, boolean self) {
        if (file == null || !file.exists()) return true;
        boolean ok = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) ok &= clear(child, true);
        }
        return (self ? file.delete() : true) && ok;
    }
}
