package unnamed;

import android.text.TextUtils;

import java.io.File;

/**
 * Fetches the resource pack that ResourcePackManager reads when its files are missing or fail
 * their checks: the archive is downloaded with DownloadManager2 and unpacked into the cache
 * directory, and ResourcePackManager loads the packs again. Without an address, the address is
 * asked of the server first; that request's action is hidden, so it goes out with ParamBuilder's
 * empty action, as in Urls, and the address comes back as the response's value.
 */
public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    /** The archive's name while it is downloaded into the cache directory; it is deleted once unpacked. */
    private static final String ARCHIVE_NAME = "resource_pack.zip";

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** url: the archive's address, null to ask the server; reload: load the packs again once unpacked. */
    public void download(String url, final boolean reload) {
        if (!TextUtils.isEmpty(url)) {
            fetch(url, reload);
            return;
        }
        HttpClient.get(AppConfig.pushUrl, RequestParams.buildBaseParams(ParamBuilder.ACTION),
                new ResponseCallback<ResponseHolder<String>>() {
                    @Override
                    public void onSuccess(int code, ResponseHolder<String> response, int requestCode, Object extra) {
                        if (response != null && !TextUtils.isEmpty(response.value)) {
                            fetch(response.value, reload);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message, int requestCode, Object extra) {
                    }
                });
    }

    private void fetch(String url, final boolean reload) {
        final String directory = FileStorage.getCacheDir2();
        DownloadManager2.getInstance().downloadFileSimple(url, ARCHIVE_NAME, directory, new DownloadTask.DownloadListener() {
            @Override
            public void onFinish(long taskId, int status, long totalSize, final String path) {
                // Status 1 is a failed download, as ImageLoadHelper reads it.
                if (status == 1) {
                    return;
                }
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        File archive = new File(directory, ARCHIVE_NAME);
                        try {
                            ResourcePack.unzip(archive.getAbsolutePath(), directory);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        } finally {
                            archive.delete();
                        }
                        if (reload) {
                            ResourcePackManager.loadPacks();
                        }
                    }
                });
            }

            @Override
            public void onProgress(long taskId, long downloaded, long total, String path) {
            }
        });
    }
}
