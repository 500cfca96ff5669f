package unnamed;

import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Downloads animation and image resources into the app's cache folder, one file per address, and
 * tells the kind of a resource (PNG image, SVGA or VAP animation) from its name.
 */
public final class ResourceManager {
    public static final ResourceManager INSTANCE = new ResourceManager();

    public final OkHttpClient client = new OkHttpClient();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public enum ResType {
        PNG, SVGA, VAP;

        /** The type named by value, in any case; null for an unknown or missing name. */
        public static ResType parse(String value) {
            if (value == null) {
                return null;
            }
            for (ResType type : values()) {
                if (type.name().equalsIgnoreCase(value.trim())) {
                    return type;
                }
            }
            return null;
        }
    }

    public interface Callback {
        /** path is the address that was loaded; cachePath gives its file. */
        void onResult(boolean success, String path);
    }

    public static ResourceManager get() {
        return INSTANCE;
    }

    /** SVGA for .svga files, VAP for .mp4 files, PNG for anything else. */
    public static ResType resTypeOf(String path) {
        String lower = path == null ? "" : path.toLowerCase(Locale.ROOT);
        int query = lower.indexOf('?');
        if (query >= 0) {
            lower = lower.substring(0, query);
        }
        if (lower.endsWith(".svga")) {
            return ResType.SVGA;
        }
        if (lower.endsWith(".mp4")) {
            return ResType.VAP;
        }
        return ResType.PNG;
    }

    public static File cacheFile(String url) {
        File dir = new File(Profile24XYPHProfileServiceRouter.getContext().getCacheDir(), "res");
        return new File(dir, md5(url));
    }

    /** The cached file's path for url, or "" when it is not on disk. */
    public static String cachePath(String url) {
        if (url == null) {
            return "";
        }
        File file = cacheFile(url);
        return file.exists() ? file.getPath() : "";
    }

    /**
     * The file to show from a cached resource: the file itself, or, for a folder, the file named
     * fileName, else a random or the first file in it. The second value is the type's name.
     */
    public static Pair<File, String> fetchFile(String cachePath, ResType type, String fileName, boolean random) {
        File file = new File(cachePath);
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null || children.length == 0) {
                return null;
            }
            File chosen = null;
            if (fileName != null && !fileName.isEmpty()) {
                File named = new File(file, fileName);
                if (named.exists()) {
                    chosen = named;
                }
            }
            if (chosen == null) {
                chosen = random ? children[new Random().nextInt(children.length)] : children[0];
            }
            file = chosen;
        }
        ResType resolved = type != null ? type : resTypeOf(file.getName());
        return new Pair<>(file, resolved.name());
    }

    /** Downloads url unless it is cached already, then reports on the download thread. */
    public void load(final String url, final Callback callback) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean success = download(url);
                if (callback != null) {
                    callback.onResult(success, url);
                }
            }
        });
    }

    public boolean download(String url) {
        File target = cacheFile(url);
        if (target.exists()) {
            return true;
        }
        target.getParentFile().mkdirs();
        File part = new File(target.getPath() + ".part");
        try (Response response = this.client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
            return part.renameTo(target);
        } catch (Exception e) {
            part.delete();
            return false;
        }
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format(Locale.ROOT, "%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }
}
