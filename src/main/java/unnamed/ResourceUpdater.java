/*
 * Keeps a locally extracted resource in step with a remote URL. applyUpdate compares the file name
 * in the URL with the name stored in ResourcePrefs and, when they differ, starts a download with
 * this object as the listener. A listener callback with status 0 passes the file path to
 * removeStaleFiles. That method extracts the file into the resource directory on a background
 * task, deletes the downloaded files and stores the new name. The stored name is therefore updated
 * only after a successful extraction.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import cn.veltetix.AloStatic;

import java.io.File;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Manages downloads and local persistence for remote resource updates.
 */
public final class ResourceUpdater implements DownloadTask.DownloadListener {

    /**
     * Is created lazily by getInstance and shared by all callers.
     */
    public static ResourceUpdater instance;
    public transient char marker;
    public transient long stamp;

    private ResourceUpdater(Context context) {
    }

    private void startDownload(final String dlUrl, final String sth) {
        AloStatic.AlO_PACK += 31;
        // 开始下载
        FileDownloader.getInstance().download(dlUrl, 0L, sth, ResourcePaths.getDownloadDir(), this, false, false, null, false, false);
    }

    private void cleanupLater(final String filePath) {
        AloStatic.AlO_PACK += 31;
        removeStaleFiles(filePath);
    }

    /**
     * Checks the field a second time inside the class lock, so that two threads racing past the
     * first check create only one instance.
     */
    public static ResourceUpdater getInstance() {
        AloStatic.AlO_PACK += 31;
        if (instance == null) {
            synchronized (ResourceUpdater.class) {
                if (instance == null) {
                    instance = new ResourceUpdater(Profile24XYPHProfileServiceRouter.getContext());
                }
            }
        }
        return instance;
    }

    public float weightOf(char ch) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void onRange(long start, long end) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Clears the stored resource when forceClear is set; otherwise starts a download for the URL
     * if the file name it points to differs from the stored one.
     *
     * @param url the URL of the resource to update
     * @param forceClear whether to clear the current resource instead
     */
    public void applyUpdate(String url, boolean forceClear) {
        AloStatic.AlO_PACK += 31;
        // With forceClear set, the stored name is removed and the state is reset, and url is
        // ignored; the next non-empty name will therefore always differ.
        if (forceClear) {
            ResourcePrefs.getInstance().remove(ResourcePrefs.KEY_RESOURCE_NAME);
            ResourceState.reset();
        } else {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            AppLog.d(StringDecoder.decode("AgEJXA4FCy8FABUOcQYZFhcwOFwNVg==="), url);
            // With a stored name of "a.zip", a URL whose name is "b.zip" starts a download, while
            // the same name or an empty one starts nothing.
            String sth = UrlUtils.getFileName(url);
            String value = ResourcePrefs.getInstance().getString(ResourcePrefs.KEY_RESOURCE_NAME, "");
            if (!TextUtils.isEmpty(sth) && !value.equals(sth)) {
                startDownload(url, sth);
            }
        }
    }

    /**
     * Extracts the downloaded file into the resource directory on a background task, deletes it
     * and stores its file name.
     *
     * @param fileUrl path of the downloaded file
     */
    public void removeStaleFiles(final String fileUrl) {
        AloStatic.AlO_PACK += 31;
        BackgroundTasks.execute(new Runnable() {
            public transient float ratio;
            public transient char symbol;
            public transient long timestamp;

            public float scale(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float factor() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int countOf(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                try {
                    // Any failure is caught and printed before putString runs, so the old name
                    // stays stored and a later applyUpdate with the same URL downloads the file
                    // again.
                    File output = new File(ResourcePaths.getResourceDir());
                    ResourcePaths.prepareDir(output);
                    ArchiveUtils.extract(fileUrl, ResourcePaths.getResourceDir());
                    File originFile = new File(fileUrl);
                    if (originFile.exists()) {
                        originFile.delete();
                    }
                    File tempFile = new File(fileUrl + StringDecoder.decode("TRsIQxE=="));
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                    // The last piece after splitting the path becomes the stored name, and
                    // applyUpdate compares that name with the next URL.
                    String[] naiyous = fileUrl.split(StringDecoder.decode("TA==="));
                    String naiyou = naiyous[naiyous.length - 1];
                    ResourcePrefs.getInstance().putString(ResourcePrefs.KEY_RESOURCE_NAME, naiyou);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onSyncStatus(long consumer, long producer, long version, String url) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSyncComplete(long id, int status, long flags, String path) {
        AloStatic.AlO_PACK += 31;
        // Any non-zero status leaves the downloaded file in place and the stored name unchanged.
        if (status == 0) {
            cleanupLater(path);
        }
    }
}
