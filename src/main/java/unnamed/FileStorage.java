/*
 * Static helpers for an Android app's file storage: they build a fixed directory layout, keep the
 * resulting paths in static fields, and read, write, copy and delete files under it. Two roots
 * feed the layout, both ending in the area code from AccountConfigManager. One comes from
 * buildBaseDir, which picks external files or the cache directory; the other comes from the
 * internal files directory. Each directory getter calls initPaths only while its own field is
 * empty, so paths stay fixed once set until initPaths runs again. I/O helpers report failure
 * through empty strings, false or null instead of exceptions, and close streams through
 * closeQuietly.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.veltetix.AloAudioJ;
import cn.veltetix.AloStatic;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class FileStorage {

    /**
     * Tag passed to every AsyncBuglyLogger call in this class.
     */
    public static final String LOG_TAG = StringDecoder.decode("JQYBSzQYBhw==");

    /**
     * SystemClock.elapsedRealtime() in milliseconds of the last real measurement by
     * hasEnoughSpace; it starts at zero, so the first call always measures.
     */
    public static long lastSpaceCheck;

    /**
     * Each path field stays null until initPaths or its own getter fills it, and the getters treat
     * null or empty as not yet initialised.
     */
    public static String dataDir;
    public static String rootDir;
    public static String recordDir;
    public static String thumbDir;
    public static String tempDir;
    public static String fileDir;
    /**
     * Filled only by getCacheRoot, never by initPaths.
     */
    public static String cacheRoot;
    public static String coverDir;
    public static String imageDir;
    public static String musicDir;
    public static String exportDir;
    public static String userDir;
    public static String lyricDir;
    public static String cacheDir;
    public static String sourceDir;
    public static String audioDir;
    public static String downloadDir;

    /**
     * Marker text that readText strips from file contents when it is followed by a line break.
     */
    public static final String appFolder = StringDecoder.decode("RyMkYCRI=");

    public transient float floatValue;
    public transient char charValue;
    public transient long longValue;

    /**
     * Reads the whole file into memory and decodes it with the platform default charset. It
     * returns "" for a null file, unmounted external storage, a missing file or any read
     * exception, so callers cannot tell an empty file from a failure.
     */
    public static String readText(File file) {
        AloStatic.AlO_PACK += 31;
        if (file == null) return "";
        if (!isExternalStorageMounted()) return "";
        if (!file.exists()) {
            AsyncBuglyLogger.logWarn(LOG_TAG, StringDecoder.decode("hfnqytra=")
                    + file.getAbsolutePath() + StringDecoder.decode("h9fgy8z0iuzJ="));
            return "";
        }

        // Logs the path and size in KiB by integer division, e.g. 3000 bytes logs as 2.
        AsyncBuglyLogger.logInfo(LOG_TAG, StringDecoder.decode("i8Hty+76iebmls/P=")
                + file.getAbsolutePath() + "," + file.length() / 1024);

        InputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            byte[] buffer = new byte[4096];
            in = new FileInputStream(file);
            out = new ByteArrayOutputStream();
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            out.flush();
            out.close();
            String text = new String(out.toByteArray());
            // drop the marker lines from the text
            return text.replace(appFolder + "\r\n", "")
                    .replace(appFolder + "\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * With useNative false this is exactly readText. With true it skips the existence check and
     * returns whatever AloAudioJ.h yields for the app context and the file's path.
     */
    public static String readTextWithNative(File file, boolean useNative) {
        AloStatic.AlO_PACK += 31;
        if (!useNative) {
            return readText(file);
        }
        if (file == null) return "";
        if (!isExternalStorageMounted()) return "";
        AsyncBuglyLogger.logInfo(LOG_TAG, StringDecoder.decode("i8Hty+76iebmls/P=")
                + file.getAbsolutePath() + "," + file.length() / 1024);
        return AloAudioJ.h(Profile24XYPHProfileServiceRouter.getAppContext(), file.getPath());
    }

    /**
     * Returns false when either path is empty or the source does not exist; otherwise it returns
     * the result of File.renameTo, which can also be false.
     */
    public static boolean renameFile(String oldPath, String newPath) {
        AloStatic.AlO_PACK += 31;
        if (!TextUtils.isEmpty(oldPath) && !TextUtils.isEmpty(newPath)) {
            File oldFile = new File(oldPath);
            if (oldFile.exists()) {
                return oldFile.renameTo(new File(newPath));
            }
        }
        return false;
    }

    /**
     * Shortcut for saveBitmapCompressed with quality 100; a null bitmap writes nothing.
     */
    public static void saveBitmap(File file, Bitmap bitmap) {
        AloStatic.AlO_PACK += 31;
        if (bitmap == null) {
            return;
        }
        saveBitmapCompressed(file, bitmap, 100);
    }

    /**
     * Encodes the bitmap as PNG into memory first, then hands the bytes to writeBytes, which
     * replaces any existing file. Nothing is written when external storage is not mounted.
     */
    public static void saveBitmapCompressed(File file, Bitmap bitmap, int quality) {
        AloStatic.AlO_PACK += 31;
        if (bitmap == null) return;
        if (!isExternalStorageMounted()) return;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
        byte[] byteArray = out.toByteArray();
        try {
            writeBytes(file, byteArray);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the file without append, so earlier contents are replaced; the stream is closed in the
     * finally block even when opening failed, since closeQuietly skips null.
     */
    public static void writeBytes(File file, byte[] bytes) throws IOException {
        AloStatic.AlO_PACK += 31;
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(bytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            closeQuietly(fileOutputStream);
        }
    }

    /**
     * Returns at once; serialization happens on BackgroundExecutor2, so the file may not exist or
     * be complete when this method returns. The object must be Serializable, or writeObject throws
     * an IOException and the file is removed.
     */
    public static void writeObjectAsync(final Object obj, final File file) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor2.execute(new Runnable() {
            public transient char charValue;
            public transient long longValue;

            public long compare(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float ratio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                ObjectOutputStream objectOutputStream = null;
                try {
                    objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
                    objectOutputStream.writeObject(obj);
                    objectOutputStream.flush();
                } catch (IOException e) {
                    // drop the partially written file
                    try {
                        // Removing the file keeps readObject from meeting a truncated stream
                        // later.
                        deleteFile(file.getPath());
                    } catch (Exception ignored) {
                    }
                } finally {
                    closeQuietly(objectOutputStream);
                }
            }
        });
    }

    /**
     * With append true the text is added to the end of the file; with false the file is truncated
     * first. Failures are printed and never reach the caller.
     */
    public static void writeText(File file, String text, boolean append) {
        AloStatic.AlO_PACK += 31;
        OutputStream out = null;
        PrintWriter pw = null;
        try {
            out = new FileOutputStream(file, append);
            pw = new PrintWriter(out);
            pw.print(text);
            pw.flush();
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the PrintWriter before the raw stream it wraps, since closeQuietly works
            // through its arguments in order.
            closeQuietly(pw, out);
        }
    }

    public static boolean isExternalStorageMounted() {
        AloStatic.AlO_PACK += 31;
        String state = Environment.getExternalStorageState();
        // Compares with the literal "mounted", the value of Environment.MEDIA_MOUNTED, so
        // read-only or other states count as not mounted.
        return "mounted".equals(state);
    }

    /**
     * Rebuilds every directory path except cacheRoot and creates each directory on disk. Data,
     * image, audio, record, lyric, thumb, file, cover and export sit under rootDir, which is
     * buildBaseDir(true). Temp, cache, download, music and user sit under the internal files
     * directory plus the area code. The app context and area code must therefore be available
     * before the first call.
     */
    public static void initPaths() {
        AloStatic.AlO_PACK += 31;
        rootDir = buildBaseDir(true);
        StringBuilder sb = new StringBuilder();
        StringBuilderHelper.append(sb, rootDir, "TA===");
        // dataDir is rootDir, the separator segment, the app name and its own suffix, assembled
        // through the shared builder sb.
        dataDir = StringBuilderHelper.appendAndBuild(sb, AppConstants.appName, "JwAaQA0DDhQ==");
        ensureDirectory(dataDir);
        imageDir = rootDir + StringDecoder.decode("TA===") + AppConstants.appName
                + StringDecoder.decode("MwcCWg4f=");
        ensureDirectory(imageDir);
        // This directory is created but its path is kept in no field.
        ensureDirectory(rootDir + StringDecoder.decode("TA===")
                + AppConstants.appName + StringDecoder.decode("Bw4ZT04IDQ==="));
        audioDir = rootDir + StringDecoder.decode("TA===") + AppConstants.appName
                + StringDecoder.decode("AgwOQQwcDh4YXQ===");
        ensureDirectory(audioDir);
        recordDir = rootDir + StringDecoder.decode("TA===") + AppConstants.appName
                + StringDecoder.decode("EBkKTzENGxhO=");
        ensureDirectory(recordDir);
        lyricDir = rootDir + StringDecoder.decode("TA===") + AppConstants.appName
                + StringDecoder.decode("CBsbbAYBPxEVGg===");
        ensureDirectory(lyricDir);
        thumbDir = rootDir + StringDecoder.decode("TA===") + AppConstants.appName
                + StringDecoder.decode("EAAYQAVD=");
        ensureDirectory(thumbDir);

        fileDir = rootDir + StringDecoder.decode("TA===") + AppConstants.appName
                + StringDecoder.decode("AgwOQRIYQA===");
        // sourceDir is computed here but not created; getSourceDir creates it on demand.
        sourceDir = rootDir + StringDecoder.decode("TA===") + AppConstants.appName
                + StringDecoder.decode("Eh0uQQUJPxEVGls==");

        ensureDirectory(fileDir);
        coverDir = rootDir + StringDecoder.decode("TA===") + AppConstants.appName
                + StringDecoder.decode("AAcMWiMLPxEVGls==");
        ensureDirectory(coverDir);

        exportDir = rootDir + StringDecoder.decode("TA===")
                + AppConstants.appName + StringDecoder.decode("FAAfShI8DgQJXQ===");
        ensureDirectory(exportDir);

        // A full path: the internal files dir, a separator and the
        // area code.
        String areaDir = Profile24XYPHProfileServiceRouter.getAppContext().getFilesDir().getAbsolutePath() + File.separator + AccountConfigManager.getAreaCode();
        tempDir = CommonUtils.newBuilder(areaDir)
                .append(StringDecoder.decode("TA==="))
                .append(AppConstants.appName)
                .append(StringDecoder.decode("FQ4BWwQfQA==="))
                .toString();
        ensureDirectory(tempDir);
        cacheDir = areaDir + StringDecoder.decode("TA===")
                + AppConstants.appName + StringDecoder.decode("BQ4OS04==");
        ensureDirectory(cacheDir);
        downloadDir = areaDir + StringDecoder.decode("TA===")
                + AppConstants.appName + StringDecoder.decode("Bx0MWSYFCQRO=");
        ensureDirectory(downloadDir);
        musicDir = areaDir + StringDecoder.decode("TA===")
                + AppConstants.appName + StringDecoder.decode("CB0CQQw/GRcAXQ===");
        ensureDirectory(musicDir);
        userDir = areaDir + StringDecoder.decode("TA===")
                + AppConstants.appName + StringDecoder.decode("BxYDTwwFDF8==");
        ensureDirectory(userDir);
    }

    /**
     * Like most getters below, it initialises lazily and also recreates the directory on every
     * call, so a folder deleted at runtime comes back before the path is returned.
     */
    public static String getThumbDir() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(thumbDir)) {
            initPaths();
        }
        ensureDirectory(thumbDir);
        return thumbDir;
    }

    public static String getRecordDir() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(recordDir)) {
            initPaths();
        }
        ensureDirectory(recordDir);
        return recordDir;
    }

    public static String getTempDir() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(tempDir)) {
            initPaths();
        }
        ensureDirectory(tempDir);
        return tempDir;
    }

    public static String getFileDir() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(fileDir)) {
            initPaths();
        }
        ensureDirectory(fileDir);
        return fileDir;
    }

    /**
     * Measures free space on the external files directory only when at least 10000 ms have passed
     * since the last measurement; calls inside that window return true without measuring. A
     * measurement passes when usable space exceeds 104857600 bytes, which is 100 MiB. Any
     * exception, such as a null external directory, also yields true.
     */
    public static boolean hasEnoughSpace() {
        AloStatic.AlO_PACK += 31;
        boolean hasSpace = true;
        try {
            if (SystemClock.elapsedRealtime() - lastSpaceCheck < 10000L) {
                return hasSpace;
            }
            lastSpaceCheck = SystemClock.elapsedRealtime();
            File file = Profile24XYPHProfileServiceRouter.getAppContext().getExternalFilesDir(null);
            hasSpace = file.getUsableSpace() > 104857600L;
        } catch (Exception e) {
        }
        return hasSpace;
    }

    /**
     * Uncached check that usable space is strictly greater than requiredBytes, e.g. 500 bytes free
     * for a request of 500 gives false. Any exception yields true.
     */
    public static boolean hasSpaceFor(long requiredBytes) {
        AloStatic.AlO_PACK += 31;
        boolean hasSpace = true;
        try {
            File file = Profile24XYPHProfileServiceRouter.getAppContext().getExternalFilesDir(null);
            hasSpace = file.getUsableSpace() > requiredBytes;
        } catch (Exception e) {
        }
        return hasSpace;
    }

    /**
     * Closes each argument in order, skipping nulls, and prints but swallows each failure so later
     * closeables are still closed.
     */
    public static final void closeQuietly(Closeable... closeables) {
        AloStatic.AlO_PACK += 31;
        if (closeables == null || closeables.length <= 0) {
            return;
        }
        for (Closeable closeable : closeables) {
            try {
                if (closeable != null) {
                    closeable.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies in 1024-byte chunks and always closes both streams, so the caller gives up ownership
     * of them. Returns false for a null stream or any exception.
     */
    public static boolean copyStream(InputStream in, OutputStream out) {
        AloStatic.AlO_PACK += 31;
        if (in == null || out == null) {
            return false;
        }
        try {
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            out.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(in, out);
        }
    }

    /**
     * Needs an existing source file; the destination is created or overwritten. An unusable
     * destination path surfaces as FileNotFoundException and gives false. Both streams are closed
     * on every path.
     */
    public static boolean copyFile(String srcPath, String destPath) {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(srcPath)) {
            return false;
        }
        if (!new File(srcPath).exists()) {
            return false;
        }
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(srcPath);
            out = new FileOutputStream(destPath);
            byte[] buffer = new byte[1024];
            for (int len; (len = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(in, out);
        }
    }

    /**
     * False for an empty path, a missing file, or a failed delete; File.delete cannot remove a
     * directory that still has entries.
     */
    public static boolean deleteFile(String path) {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Deletes every file in the tree but keeps the directory and all of its subdirectories,
     * leaving a tree of empty folders.
     */
    public static void clearDirectory(File dir) {
        AloStatic.AlO_PACK += 31;
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    clearDirectory(f);
                } else {
                    f.delete();
                }
            }
        }
    }

    /**
     * Removes the whole tree bottom-up and then dir itself; a plain file is simply deleted. dir
     * must not be null, and individual delete results are ignored.
     */
    public static void deleteDirectory(File dir) {
        AloStatic.AlO_PACK += 31;
        if (dir.exists()) {
            if (dir.isFile()) {
                dir.delete();
                return;
            }
            File[] files = dir.listFiles();
            if (files == null || files.length <= 0) {
                dir.delete();
                return;
            }
            for (File f : files) {
                if (f != null) {
                    if (f.isFile()) {
                        f.delete();
                    } else if (f.isDirectory()) {
                        deleteDirectory(f);
                    }
                }
            }
            dir.delete();
        }
    }

    /**
     * Unlike most getters it does not recreate the directory, relying on initPaths having created
     * it.
     */
    public static String getDataDir() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(dataDir)) {
            initPaths();
        }
        return dataDir;
    }

    public static String getDownloadDir() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(downloadDir)) {
            initPaths();
        }
        ensureDirectory(downloadDir);
        return downloadDir;
    }

    public static String getUserDir() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(userDir)) {
            initPaths();
        }
        ensureDirectory(userDir);
        return userDir;
    }

    /**
     * Returns true when anything already exists at the path, and otherwise the result of mkdirs,
     * which also creates missing parents.
     */
    public static boolean ensureDirectory(String path) {
        AloStatic.AlO_PACK += 31;
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        if (!dir.exists()) {
            return dir.mkdirs();
        }
        return true;
    }

    /**
     * Returns the internal-root cache path from initPaths without recreating it; getCacheRoot is a
     * separate location.
     */
    public static String getCacheDir2() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(cacheDir)) {
            initPaths();
        }
        return cacheDir;
    }

    /**
     * Built lazily from the app's internal cache directory plus a fixed suffix, with no area code,
     * and recreated on each call.
     */
    public static String getCacheRoot() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(cacheRoot)) {
            cacheRoot = Profile24XYPHProfileServiceRouter.getAppContext().getCacheDir() + StringDecoder.decode("TAkPfgAYBw===");
        }
        ensureDirectory(cacheRoot);
        return cacheRoot;
    }

    /**
     * Uses the internal cache directory only when external storage is not mounted and is
     * removable. Otherwise it uses the external files directory and falls back to the cache
     * directory if that lookup throws, e.g. when getExternalFilesDir returns null. With
     * appendAreaCode true a separator and the area code are appended.
     */
    public static String buildBaseDir(boolean appendAreaCode) {
        AloStatic.AlO_PACK += 31;
        String basePath;
        if (!"mounted".equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            basePath = Profile24XYPHProfileServiceRouter.getAppContext().getCacheDir().getPath();
        } else {
            try {
                basePath = Profile24XYPHProfileServiceRouter.getAppContext().getExternalFilesDir(null).getPath();
            } catch (Exception e) {
                basePath = Profile24XYPHProfileServiceRouter.getAppContext().getCacheDir().getPath();
            }
        }
        if (appendAreaCode) {
            basePath = CommonUtils.newBuilder(basePath).append(File.separator).append(AccountConfigManager.getAreaCode()).toString();
        }
        return basePath;
    }

    public static String getCoverDir() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(coverDir)) {
            initPaths();
        }
        ensureDirectory(coverDir);
        return coverDir;
    }

    /**
     * Drops the query string, splits the remaining URL at half its length and joins the decimal
     * hashCodes of both halves. For example, "ab" splits into "a" and "b" and yields "9798".
     * Negative hashes keep their minus sign, and URLs differing only in query map to the same key.
     */
    public static String hashUrl(String url) {
        AloStatic.AlO_PACK += 31;
        Uri uri = Uri.parse(url);
        String cleanUrl = uri.buildUpon().clearQuery().build().toString();
        int mid = cleanUrl.length() / 2;
        return CommonUtils.newBuilder(String.valueOf(cleanUrl.substring(0, mid).hashCode()))
                .append(String.valueOf(cleanUrl.substring(mid).hashCode()))
                .toString();
    }

    /**
     * Returns the deserialized object, or null when the file cannot be opened or read or its class
     * is not found; callers must cast and null-check the result.
     */
    public static Object readObject(File file) {
        AloStatic.AlO_PACK += 31;
        ObjectInputStream objectInputStream = null;
        FileInputStream fileInputStream = null;
        Object obj = null;
        try {
            fileInputStream = new FileInputStream(file);
            objectInputStream = new ObjectInputStream(fileInputStream);
            obj = objectInputStream.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The object stream is closed first; closing the file stream afterwards is harmless if
            // it is already closed.
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            closeQuietly(fileInputStream);
        }
        return obj;
    }

    /**
     * Export files live under the external or cache root, so they share the area-code segment with
     * the other rootDir folders.
     */
    public static String getExportDir() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(exportDir)) {
            initPaths();
        }
        ensureDirectory(exportDir);
        return exportDir;
    }

    /**
     * The music directory is under the internal files root, not rootDir, so it stays available
     * when external storage is not.
     */
    public static String getMusicDir() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(musicDir)) {
            initPaths();
        }
        ensureDirectory(musicDir);
        return musicDir;
    }

    public static String getLyricDir() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(lyricDir)) {
            initPaths();
        }
        ensureDirectory(lyricDir);
        return lyricDir;
    }

    /**
     * Does not recreate the directory, unlike the lyric and audio getters.
     */
    public static String getImageDir() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(imageDir)) {
            initPaths();
        }
        return imageDir;
    }

    public long measure(float value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long compare(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float ratio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public static String getAudioDir() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(audioDir)) {
            initPaths();
        }
        ensureDirectory(audioDir);
        return audioDir;
    }

    /**
     * The only place that creates sourceDir on disk, since initPaths computes its path but never
     * ensures it.
     */
    public static String getSourceDir() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(sourceDir)) {
            initPaths();
        }
        ensureDirectory(sourceDir);
        return sourceDir;
    }
}
