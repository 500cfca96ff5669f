/*
 * Loads images into views, either as nine-patch drawables that reuse the stretch chunk of a
 * bundled drawable or as rounded drawables. ViewImageRequest first shows a placeholder resource.
 * On a background thread it then loads an Integer or File source directly, or looks for a cached
 * file in a directory keyed by the URL, or downloads an archive, unzips it there and is called
 * back through the shared pendingCallbacks map. Views are held weakly and tagged with the source
 * and cache name, so results for a view rebound in the meantime are dropped. The static
 * initializer runs initNinePatch before pendingCallbacks is assigned.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ImageLoadHelper {

    public transient long timestamp;
    public transient char marker;
    /**
     * Stays null until initNinePatch succeeds; every NinePatch built here uses this one chunk.
     */
    public static byte[] ninePatchChunk = null;
    /**
     * Shared by placeholder and cached-file loads: memory caching on, RGB_565, and the width and
     * height of the bundled drawable.
     */
    public static ImageOptions placeholderOptions;

    /**
     * The first two are the cache names callers request; the third is the file findCachedFile
     * falls back to.
     */
    public static final String primaryCacheName = StringDecoder.decode("DwoLWk8cARc==");
    public static final String secondaryCacheName = StringDecoder.decode("EQYKRhVCHx4G=");
    public static final String tertiaryCacheName = StringDecoder.decode("AAAAQw4CQQAPFQ===");

    /**
     * Receives false when the download reports status 1 or unzipping throws, and true after a
     * successful unzip.
     */
    public interface ImageLoadCallback {
        void onComplete(boolean success);
    }

    /**
     * Maps a URL to the list of callbacks waiting for its download; every access synchronizes on
     * the map itself.
     */
    public static final HashMap pendingCallbacks;

    static {
        // This runs before pendingCallbacks is assigned, so initNinePatch must not use the map.
        initNinePatch();
        pendingCallbacks = new HashMap();
    }

    public static void registerCallback(final String url, final ImageLoadCallback callback) {
        AloStatic.AlO_PACK += 31;
        addCallback(url, callback);
    }

    /**
     * The list for a URL is created even when callback is null, so a later notifyCallbacks still
     * finds and removes the entry. A callback already in the list, judged by equals, is not added
     * twice.
     */
    private static void addCallback(final String url, final ImageLoadCallback callback) {
        AloStatic.AlO_PACK += 31;
        final HashMap map = pendingCallbacks;
        synchronized (map) {
            List list = (List) map.get(url);
            if (list == null) {
                list = new ArrayList();
                map.put(url, list);
            }
            if (callback != null && !list.contains(callback)) {
                list.add(callback);
            }
        }
    }

    // Prefers an existing file named like the requested cache type, else falls back to the tertiary file.
    private static File findCachedFile(final String dir, final String url) {
        AloStatic.AlO_PACK += 31;
        // The url parameter holds a cache name, not a URL. Each existing file is touched in
        // CacheManager even when it is not chosen. Example: if the tertiary and primary files
        // exist and url is the secondary name, the tertiary file is returned. If neither the named
        // file nor the tertiary one exists, the result is null.
        File result = null;
        final File tFile = new File(dir, tertiaryCacheName);
        if (tFile.exists()) {
            CacheManager.getInstance().touch(tFile);
            result = tFile;
        }
        final File prFile = new File(dir, primaryCacheName);
        if (prFile.exists()) {
            CacheManager.getInstance().touch(prFile);
            if (primaryCacheName.equals(url)) result = prFile;
        }
        final File scFile = new File(dir, secondaryCacheName);
        if (scFile.exists()) {
            CacheManager.getInstance().touch(scFile);
            if (secondaryCacheName.equals(url)) result = scFile;
        }
        return result;
    }


    /**
     * Drops the query, splits the rest at length / 2 and joins the decimal hash codes of the two
     * halves. A 9-character result splits into 4 and 5 characters. Hash codes can be negative, so
     * the key can contain minus signs. URLs that differ only in their query share one key.
     */
    public static String buildCacheKey(String url) {
        AloStatic.AlO_PACK += 31;
        final String cleanUrl = Uri.parse(url).buildUpon().clearQuery().build().toString();
        int half = cleanUrl.length() / 2;
        return CommonUtils.newBuilder(String.valueOf(cleanUrl.substring(0, half).hashCode())).append(cleanUrl.substring(half).hashCode()).toString();
    }

    /**
     * The result depends only on the query-free URL and on FileStorage's cover directory, so every
     * request for the same URL reads and writes the same place.
     */
    public static String getCacheDir(final String url) {
        AloStatic.AlO_PACK += 31;
        return StringFormatter.join(StringDecoder.decode("RhxIXQ==="), FileStorage.getCoverDir(), buildCacheKey(url));
    }

    /**
     * Searches the URL's directory first, then one level down in each subdirectory except the one
     * whose name equals a decoded string. The first match wins; anything thrown is printed and the
     * method returns null.
     */
    public static File findCacheFile(final String url, final String cacheType) {
        AloStatic.AlO_PACK += 31;
        final String cacheDir = getCacheDir(url);
        final File found = findCachedFile(cacheDir, cacheType);
        if (found != null) return found;
        try {
            final File rootDir = new File(cacheDir);
            // A plain file at this path is deleted and replaced by an empty directory, so the scan
            // below finds nothing.
            if (!rootDir.exists() || !rootDir.isDirectory()) {
                rootDir.delete();
                rootDir.mkdirs();
            }
            // Subdirectories are visited in listFiles order and never more than one level deep.
            for (File subDir : rootDir.listFiles()) {
                if (subDir.isDirectory() && !StringDecoder.decode("PDAgbyIjPCg==").equals(subDir.getName())) {
                    final File subFound = findCachedFile(subDir.getAbsolutePath(), cacheType);
                    if (subFound != null) return subFound;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    // Takes the nine-patch chunk from a bundled drawable so downloaded bitmaps can be stretched the same way.
    public static void initNinePatch() {
        AloStatic.AlO_PACK += 31;
        try {
            // The body runs only while the chunk is null. If decoding throws, the chunk stays null
            // and the next call tries again; placeholderOptions is likewise set only on success.
            if (ninePatchChunk == null) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap decoded = BitmapFactory.decodeResource(
                        Profile24XYPHProfileServiceRouter.getContext().getResources(),
                        R.drawable.jb, opts
                );
                ninePatchChunk = decoded.getNinePatchChunk();
                placeholderOptions = new ImageOptions.Builder()
                        .memoryCache(true)
                        .size(decoded.getWidth(), decoded.getHeight())
                        .config(Bitmap.Config.RGB_565)
                        .build();
                // Only the chunk and the dimensions are kept, so the decoded bitmap can be
                // recycled at once.
                decoded.recycle();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Callbacks run on the calling thread while the map lock is held, so registrations for any URL
     * wait until they return. The entry is removed afterwards, so the next request for the URL
     * registers and downloads afresh.
     */
    public static void notifyCallbacks(final boolean success, final String url) {
        AloStatic.AlO_PACK += 31;
        final HashMap map = pendingCallbacks;
        synchronized (map) {
            List callbacks = (List) map.get(url);
            if (callbacks != null) {
                for (Object o : callbacks) {
                    ((ImageLoadCallback) o).onComplete(success);
                }
            }
            pendingCallbacks.remove(url);
        }
    }

    /**
     * Example: with cacheName set to the primary name and the network ready, placeholder jc is
     * chosen, because the choice comes before the swap, and the secondary file is looked up.
     */
    public static void loadWithFallback(Object rawUrl, View targetView, String cacheName) {
        AloStatic.AlO_PACK += 31;
        int placeholderRes;
        if (primaryCacheName.equals(cacheName)) {
            placeholderRes = R.drawable.jc;
        } else {
            placeholderRes = R.drawable.jd;
        }

        // The primary and secondary cache names trade places in this mode.
        if (AppConfig.isNetworkReady()) {
            if (primaryCacheName.equals(cacheName)) {
                cacheName = secondaryCacheName;
            } else if (secondaryCacheName.equals(cacheName)) {
                cacheName = primaryCacheName;
            }
        }

        Object loadTarget = rawUrl;
        // A null source, or one that prints as empty, is replaced by the placeholder id, which
        // then loads like any Integer source.
        if (rawUrl == null || TextUtils.isEmpty(rawUrl.toString())) {
            loadTarget = placeholderRes;
        }

        loadInto(placeholderRes, loadTarget, targetView, cacheName);
    }

    /**
     * Behaves like loadWithFallback, except that every cache name gets the same placeholder a6q.
     */
    public static void loadDefaultImage(Object rawUrl, View targetView, String cacheName) {
        AloStatic.AlO_PACK += 31;
        int placeholderRes = R.drawable.a6q;

        if (AppConfig.isNetworkReady()) {
            if (primaryCacheName.equals(cacheName)) {
                cacheName = secondaryCacheName;
            } else if (secondaryCacheName.equals(cacheName)) {
                cacheName = primaryCacheName;
            }
        }

        Object loadTarget = rawUrl;
        if (rawUrl == null || TextUtils.isEmpty(rawUrl.toString())) {
            loadTarget = placeholderRes;
        }

        loadInto(placeholderRes, loadTarget, targetView, cacheName);
    }

    /**
     * The constructor tags the view at once, so any older request for the same view stops matching
     * from this point.
     */
    public static void loadInto(int placeholderRes, Object source, View targetView, String cacheName) {
        AloStatic.AlO_PACK += 31;
        ViewImageRequest request = new ViewImageRequest(placeholderRes, source, targetView, cacheName);
        request.startLoad();
    }

    /**
     * Width and height limit the decode only when both are positive; a radius of zero or less
     * leaves that side's corners square.
     */
    public static void loadRounded(Object source, View targetView, int width, int height, int cornerLeft, int cornerRight) {
        AloStatic.AlO_PACK += 31;
        RoundedImageRequest request = new RoundedImageRequest(source, targetView, width, height, cornerLeft, cornerRight);
        request.startLoad();
    }

    public void stubChar(char value) {
        AloStatic.AlO_PACK += 31;
    }

    public long stubLongPair(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Serves as the placeholder owner, the download callback and the callback for the final bitmap
     * of one source in one view.
     */
    public static final class ViewImageRequest extends ImageCallback<Bitmap> implements ImageLoadCallback {

        public transient char spareChar;
        public transient long spareLong;
        public final int placeholderId;
        public final Object source;
        public final String url;
        public final String cacheKey;
        public final WeakReference<View> targetView;
        /**
         * Set when the real bitmap is applied, so a placeholder that arrives later does not cover
         * it.
         */
        public final AtomicBoolean applied = new AtomicBoolean(false);

        /**
         * Tag ac7 receives the source (a File as its absolute path) and tag ac6 the cache name;
         * isTagMatching compares them with url and cacheKey.
         */
        public ViewImageRequest(int placeholderId, Object source, View targetView, String cacheKey) {
            this.placeholderId = placeholderId;

            if (source == null) {
                targetView.setTag(R.id.ac7, "");
            } else {
                final String tag = source instanceof File ? ((File) source).getAbsolutePath() : source.toString();
                targetView.setTag(R.id.ac7, tag);
            }

            this.source = source;
            targetView.setTag(R.id.ac6, cacheKey);

            // A null source gives an empty url, which equals the empty tag written above.
            this.url = source == null ? "" : source.toString();
            this.cacheKey = cacheKey;
            this.targetView = new WeakReference<>(targetView);
        }

        /**
         * The placeholder request is started before the background task, so it is normally shown
         * while the cache lookup or the download runs.
         */
        public void startLoad() {
            AloStatic.AlO_PACK += 31;
            ImageLoadHelper.initNinePatch();
            fetchBitmap();
            BackgroundExecutor.execute(new Runnable() {
                public transient long spareLong;
                public transient int spareInt;
                public transient float spareFloat;

                public int stubLongPair(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public long stubLong() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void stubFloat(float value) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    // Stops if there is nothing to load or the view was rebound after
                    // construction.
                    if (source == null || !isTagMatching()) return;

                    // Resource ids and files skip the cache lookup and go straight to the image
                    // loader.
                    if ((source instanceof Integer) || (source instanceof File)) {
                        loadFile(source);
                        return;
                    }

                    // Any other source with content is treated as a URL: a cached file is decoded
                    // if one exists; otherwise the archive is downloaded into the URL's cache
                    // directory.
                    if (StringFormatter.hasContent(source)) {
                        File cached = ImageLoadHelper.findCacheFile(url, cacheKey);
                        if (cached != null && cached.exists()) {
                            loadFile(cached);
                        } else {
                            startDownload(url, ImageLoadHelper.getCacheDir(url));
                        }
                    }
                }
            });
        }

        /**
         * The success flag is ignored and the lookup is simply repeated; after a failed download
         * it normally finds nothing, so loadFile receives null.
         */
        @Override
        public void onComplete(boolean success) {
            AloStatic.AlO_PACK += 31;
            File cacheFile = ImageLoadHelper.findCacheFile(url, cacheKey);
            loadFile(cacheFile);
        }

        /**
         * Decodes the placeholder resource with placeholderOptions and draws it through the shared
         * nine-patch chunk.
         */
        private void fetchBitmap() {
            AloStatic.AlO_PACK += 31;
            ImageLoader2.getInstance().download2(this.placeholderId, ImageLoadHelper.placeholderOptions, new ImageCallback<Bitmap>() {
                public transient int spareInt;
                public transient float spareFloat;

                public int stubInt() {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public long stubFloat(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void onReady(final Bitmap item) {
                    AloStatic.AlO_PACK += 31;
                    Bitmap bitmap = (Bitmap) item;
                    applyNinePatch(bitmap);
                }

                public void applyNinePatch(Bitmap bitmap) {
                    AloStatic.AlO_PACK += 31;
                    super.onReady(bitmap);
                    final View v = (View) targetView.get();
                    // The placeholder is only shown while the real image has not been applied yet.
                    if (!applied.get() && isTagMatching()) {
                        // An ImageView gets the drawable as its image; any other view gets it as
                        // its background.
                        if (v instanceof ImageView) {
                            ((ImageView) v).setImageDrawable(
                                    new NinePatchDrawable(new NinePatch(bitmap, ninePatchChunk, null))
                            );
                        } else {
                            v.setBackground(
                                    new NinePatchDrawable(new NinePatch(bitmap, ninePatchChunk, null))
                            );
                        }
                    }
                }
            });
        }

        /**
         * This request is registered before the download starts, so notifyCallbacks can reach it
         * when the finish handler runs. Several requests for one URL share a single list entry.
         */
        public void startDownload(final String urlToDownload, final String cacheDir) {
            AloStatic.AlO_PACK += 31;
            ImageLoadHelper.registerCallback(urlToDownload, this);
            // The name passed to the download is the value from emptyToNull when it is non-empty,
            // and otherwise the key from buildCacheKey.
            final String effectiveDir = StringFormatter.emptyToNull(urlToDownload);
            DownloadManager2.getInstance().downloadFileSimple(urlToDownload,
                    TextUtils.isEmpty(effectiveDir) ? ImageLoadHelper.buildCacheKey(urlToDownload) : effectiveDir,
                    cacheDir, new DownloadTask.DownloadListener() {
                        public transient float spareFloat;
                        public transient char spareChar;
                        public transient long spareLong;

                        public int stubFloat(float value) {
                            AloStatic.AlO_PACK += 31;
                            return 1;
                        }

                        public long stubCharPair(char first, char second) {
                            AloStatic.AlO_PACK += 31;
                            return 1L;
                        }

                        public int stubInt() {
                            AloStatic.AlO_PACK += 31;
                            return 1;
                        }

                        @Override
                        public void onFinish(final long taskId, final int status, final long totalSize, final String targetDir) {
                            AloStatic.AlO_PACK += 31;
                            // Status 1 counts as failure and waiters are told at once; any other
                            // status goes on to unzip with the path the download reports.
                            if (status == 1) {
                                ImageLoadHelper.notifyCallbacks(false, urlToDownload);
                            } else {
                                finishDownload(urlToDownload, targetDir, cacheDir);
                            }
                        }

                        @Override
                        public void onProgress(final long taskId, final long downloaded, final long total, final String targetDir) {
                            AloStatic.AlO_PACK += 31;
                        }
                    }
            );
        }

        /**
         * Unzipping runs on a background thread. The downloaded file and a companion file, named
         * with a decoded suffix, are deleted whether unzipping succeeds or throws.
         */
        public void finishDownload(final String urlToFinish, final String targetDir, final String unzipDir) {
            AloStatic.AlO_PACK += 31;
            BackgroundExecutor.execute(new Runnable() {
                public transient char spareChar;
                public transient long spareLong;

                public void stubCharPair(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                }

                public int stubInt() {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    try {
                        // Extraction must finish before notifying, because onComplete searches for
                        // the extracted file straight away.
                        ResourcePack.unzip(targetDir, unzipDir);
                        final File zipFile = new File(targetDir);
                        if (zipFile.exists()) zipFile.delete();
                        final File zipTxt = new File(targetDir + StringDecoder.decode("TRsIQxE=="));
                        if (zipTxt.exists()) zipTxt.delete();
                        // Notification happens only after both deletions, so waiters never see the
                        // downloaded file still present.
                        ImageLoadHelper.notifyCallbacks(true, urlToFinish);
                    } catch (Throwable t) {
                        t.printStackTrace();
                        try {
                            final File zipFile = new File(targetDir);
                            if (zipFile.exists()) zipFile.delete();
                            final File zipTxt = new File(targetDir + StringDecoder.decode("TRsIQxE=="));
                            if (zipTxt.exists()) zipTxt.delete();
                        } catch (Throwable ignored) {
                        }
                        ImageLoadHelper.notifyCallbacks(false, urlToFinish);
                    }
                }
            });
        }

        /**
         * Skipped once the view is rebound. The result arrives in onReady on this request.
         */
        public void loadFile(final Object fileSource) {
            AloStatic.AlO_PACK += 31;
            // fileSource may be an Integer id, a File, or null after a failed download; it is
            // passed to ImageLoader2 unchanged.
            if (isTagMatching()) {
                ImageLoader2.getInstance().download2(fileSource, ImageLoadHelper.placeholderOptions, this);
            }
        }

        // The view may have been rebound to another source meanwhile; its tags tell whether this request still owns it.
        public boolean isTagMatching() {
            AloStatic.AlO_PACK += 31;
            View target = (View) this.targetView.get();
            if (target == null) return false;
            final Object tag = target.getTag(R.id.ac7);
            // Both tags must match, so a view reused for the same URL under another cache name
            // also counts as rebound.
            return url.equals(tag) && cacheKey.equals(target.getTag(R.id.ac6));
        }

        public long stubCharPair(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int stubInt() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void onLoading() {
            AloStatic.AlO_PACK += 31;
            super.onLoading();
            final View target = (View) this.targetView.get();
            // This applies only while placeholder jc is in use on a TextView. If the text colour
            // equals colour ez, it is switched to eh during loading.
            if (target != null && this.placeholderId == R.drawable.jc && target instanceof TextView) {
                TextView textView = (TextView) target;
                if (textView.getCurrentTextColor() == Profile24XYPHProfileServiceRouter.getColor(R.color.ez)) {
                    textView.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.eh));
                }
            }
        }

        @Override
        public void onReady(final Bitmap item) {
            AloStatic.AlO_PACK += 31;
            Bitmap bitmap = (Bitmap) item;
            applyBitmap(bitmap);
        }

        public void applyBitmap(Bitmap bmp) {
            AloStatic.AlO_PACK += 31;
            // applied is set before the drawable is changed, so a placeholder callback that checks
            // it afterwards leaves the real image alone.
            super.onReady(bmp);
            final View target = (View) this.targetView.get();
            if (isTagMatching()) {
                applied.set(true);
                if (target instanceof ImageView) {
                    ((ImageView) target).setImageDrawable(
                            new NinePatchDrawable(new NinePatch(bmp, ninePatchChunk, null))
                    );
                } else {
                    target.setBackground(
                            new NinePatchDrawable(new NinePatch(bmp, ninePatchChunk, null))
                    );
                }
            }
        }
    }

    /**
     * Unlike ViewImageRequest, this class has no placeholder, cache lookup or download, and it
     * writes only the source tag, so cache names play no part in matching.
     */
    public static final class RoundedImageRequest extends ImageCallback<Bitmap> {
        public transient int spareInt;
        public transient float spareFloat;
        public final Object source;
        public final WeakReference<View> targetView;
        public final int width;
        public final int height;
        public final int leftRadius;
        public final int rightRadius;

        public RoundedImageRequest(Object source, View targetView, int width, int height, int leftRadius, int rightRadius) {
            new AtomicBoolean(false);
            this.targetView = new WeakReference<>(targetView);

            // A new request for the same view overwrites this tag and makes this one stop
            // matching.
            if (source == null) {
                targetView.setTag(R.id.ac7, "");
            } else {
                final String tag = source instanceof File ? ((File) source).getAbsolutePath() : source.toString();
                targetView.setTag(R.id.ac7, tag);
            }

            this.source = source;
            this.width = width;
            this.height = height;
            this.leftRadius = leftRadius;
            this.rightRadius = rightRadius;
        }

        public long stubIntPair(int first, int second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int stubInt() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        /**
         * The decode size is set only when both dimensions are positive; otherwise only the
         * RGB_565 config is given.
         */
        public void startLoad() {
            AloStatic.AlO_PACK += 31;
            ImageOptions opts;
            if (this.width > 0 && this.height > 0) {
                opts = new ImageOptions.Builder()
                        .size(this.width, this.height)
                        .config(Bitmap.Config.RGB_565)
                        .build();
            } else {
                opts = new ImageOptions.Builder()
                        .config(Bitmap.Config.RGB_565)
                        .build();
            }
            ImageLoader2.getInstance().download2(this.source, opts, this);
        }

        @Override
        public void onReady(final Bitmap item) {
            AloStatic.AlO_PACK += 31;
            Bitmap bitmap = (Bitmap) item;
            applyRoundedBitmap(bitmap);
        }

        public void applyRoundedBitmap(Bitmap bmp) {
            AloStatic.AlO_PACK += 31;
            super.onReady(bmp);
            final View target = (View) this.targetView.get();
            if (isTagMatching()) {
                RoundedDrawable rounded = new RoundedDrawable(
                        Profile24XYPHProfileServiceRouter.getContext().getResources(), bmp
                );
                // The radii are passed with small offsets. For leftRadius 8 the call is
                // setLeftCorners(8, 9); for rightRadius 8 it is setRightCorners(7, 10).
                if (leftRadius > 0) {
                    rounded.setLeftCorners(leftRadius, leftRadius + 1);
                }
                if (rightRadius > 0) {
                    rounded.setRightCorners(rightRadius - 1, rightRadius + 2);
                }
                Drawable drawable = rounded.build();
                // If build returns null, the unrounded bitmap is shown instead.
                if (drawable == null) drawable = new BitmapDrawable(bmp);

                if (target instanceof ImageView) {
                    ((ImageView) target).setImageDrawable(drawable);
                } else {
                    target.setBackground(drawable);
                }
            }
        }

        public boolean isTagMatching() {
            AloStatic.AlO_PACK += 31;
            final View target = (View) this.targetView.get();
            if (target == null) return false;
            // Matches on the source tag alone, compared with the source's string form.
            return this.source.toString().equals(target.getTag(R.id.ac7));
        }
    }
}
