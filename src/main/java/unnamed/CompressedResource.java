/*
 * Exposes a file on disk as a SessionFileSource. openStream gives raw file access, and
 * buildResource reads the whole file through readCompressedBytes into an in-memory gzip buffer and
 * wraps it in a FileEntry named by key. A missing file or any I/O error makes buildResource return
 * null.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public final class CompressedResource implements SessionFileSource {
    /**
     * Becomes the filename in the built entry, while name is only what getName returns.
     */
    public final String key;
    public final String name;
    public final File file;

    public CompressedResource(String key, String name, File file) {
        this.key = key;
        this.name = name;
        this.file = file;
    }

    /** @return 压缩后的 bytes，失败返回 null */
    private byte[] readCompressedBytes() {
        // Try-with-resources skips closing a null resource, so the null check can sit inside. Any
        // gzip header already written to out is then thrown away.
        try (InputStream input = openStream()) {
            final byte[] buffer = new byte[8192];
            try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                    if (input == null) return null;
                    int len;
                    // Stops at -1 (end of stream). The whole file is held in memory as compressed
                    // bytes.
                    while ((len = input.read(buffer)) > 0) {
                        gzip.write(buffer, 0, len);
                    }
                    // 让 gzip 把 trailer 写完
                    gzip.finish();
                }
                // gzip 已关闭，数据已全部写入 out
                return out.toByteArray();
            }
        } catch (IOException ignored) {
            // An IOException from reading or from closing any of the three streams ends here, so
            // callers cannot tell a read failure from a missing file.
            return null;
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public InputStream openStream() {
        // Returns null for a missing path or a directory, and the catch below still covers a file
        // removed between the check and the open.
        if (!file.exists() || !file.isFile()) return null;
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public ReportModel.FilesPayload.FileEntry buildResource() {
        byte[] gzipped = readCompressedBytes();
        // A null entry means compression produced no bytes, and no empty entry is built.
        return gzipped != null
                ? ReportModel.FilesPayload.FileEntry.builder().setContents(gzipped).setFilename(key).build()
                : null;
    }
}
