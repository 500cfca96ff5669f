/*
 * Turns font data into read-only memory-mapped buffers, either from a raw resource or from content
 * URIs. A resource is first streamed into a fresh, uniquely named file in the cache directory;
 * that file is mapped and then deleted. URIs are mapped directly through a file descriptor from
 * the content resolver. Failures are reported as null or false rather than thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FontFileUtil {
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /**
     * Returns null if no temp file could be made, the copy failed or the mapping failed. The
     * finally deletes the temp file whichever way the method leaves.
     */
    public static ByteBuffer createFontBufferFromResource(Context context, Resources resources, int id) {
        File tmpFile = createTempFontFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!copyResourceToFile(tmpFile, resources, id)) {
                return null;
            }
            return mapFileToBuffer(tmpFile);
        } finally {
            tmpFile.delete();
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream is = null;
        try {
            is = resources.openRawResource(id);
            return writeStreamToFile(file, is);
        } finally {
            closeQuietly(is);
        }
    }

    public static boolean writeStreamToFile(File file, InputStream is) {
        // Disk writes are allowed under StrictMode for this call only. The finally restores the
        // caller's policy even when the copy fails.
        StrictMode.ThreadPolicy prevPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fos = null;
        try {
            // Passing false truncates the file, so any existing content is overwritten rather than
            // appended to.
            fos = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            // Copies 1024 bytes at a time until read returns -1 at end of stream. An empty stream
            // leaves an empty file and still returns true.
            while (true) {
                int readLen = is.read(buffer);
                if (readLen == -1) {
                    return true;
                }
                fos.write(buffer, 0, readLen);
            }
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(fos);
            StrictMode.setThreadPolicy(prevPolicy);
        }
    }

    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Names embed the process and thread id so different threads pick different names, e.g.
        // .font1234-56-0. Suffixes 0 to 99 are tried in turn. createNewFile returns false when a
        // name is taken, so the loop moves on, and null comes back if all 100 fail.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        int i = 0;
        while (i < 100) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // try the next name
            }
            i++;
        }
        return null;
    }

    public static ByteBuffer mapUriToBuffer(Context context, CancellationSignal cancellationSignal, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        // try-with-resources closes the descriptor and the stream after mapping. The mapping
        // covers the whole size the channel reports. Any IOException, including one from opening
        // the URI, yields null.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", cancellationSignal)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel fc = fis.getChannel();
                long size = fc.size();
                ByteBuffer mapped = fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
                return mapped;
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static ByteBuffer mapFileToBuffer(File file) {
        try (FileInputStream fis = new FileInputStream(file)) {
            FileChannel fc = fis.getChannel();
            long size = fc.size();
            return fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
        } catch (IOException e) {
            return null;
        }
    }

    public static Map<Uri, ByteBuffer> loadFontBuffersByUri(Context context, FontQuery.Result[] fonts, CancellationSignal cancellationSignal) {
        Map<Uri, ByteBuffer> out = new HashMap<>();
        for (FontQuery.Result font : fonts) {
            // Only results with status 0 are mapped. A URI shared by several results is mapped
            // once. A failed mapping is stored as a null value, so its key is still present. The
            // returned map cannot be modified.
            if (font.getStatus() == 0) {
                Uri uri = font.getUri();
                if (!out.containsKey(uri)) {
                    out.put(uri, mapUriToBuffer(context, cancellationSignal, uri));
                }
            }
        }
        return Collections.unmodifiableMap(out);
    }
}
