/*
 * Extracts every entry of a zip archive into a target folder in one pass over a ZipInputStream. It
 * creates folders as needed and overwrites files that are already there. Each entry's path is
 * resolved against the folder and compared with the folder's canonical path before anything is
 * written.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a downloaded resource pack (a zip file) into a folder, keeping the paths inside it.
 */
public final class ResourcePack {

    private ResourcePack() {
    }

    public static void unzip(String zipPath, String destDir) throws IOException {
        File dest = new File(destDir);
        if (!dest.exists()) {
            dest.mkdirs();
        }
        // The trailing separator makes the prefix test match only paths inside the folder: with
        // /a/res the prefix is /a/res/, so /a/resources/x fails it.
        String destPath = dest.getCanonicalPath() + File.separator;
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(zipPath); ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                // Entries that would land outside the folder are skipped.
                if (!out.getCanonicalPath().startsWith(destPath)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    // read returns only the current entry's data and -1 at its end, so this loop
                    // copies one entry; getNextEntry then moves to the next.
                    while ((n = zip.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
