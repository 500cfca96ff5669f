package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the app's cached files within a total size: files are recorded when written and touched
 * when read, and once the total is over MAX_BYTES the least recently used ones are deleted.
 */
public final class CacheManager {
    public static final long MAX_BYTES = 200L * 1024 * 1024;
    private static CacheManager instance;
    private final LinkedHashMap<String, Long> files = new LinkedHashMap<>(16, 0.75f, true);
    private long totalBytes;

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public synchronized void addFile(File file) {
        recordFile(file);
    }

    /** Records a cached file (again, if it changed) and trims the cache. */
    public synchronized void recordFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        String path = file.getAbsolutePath();
        Long old = this.files.put(path, file.length());
        this.totalBytes += file.length() - (old == null ? 0 : old);
        trim();
    }

    /** Marks a cached file as just used, so it is deleted last. */
    public synchronized void touch(File file) {
        if (file == null) {
            return;
        }
        file.setLastModified(System.currentTimeMillis());
        this.files.get(file.getAbsolutePath());
    }

    private void trim() {
        java.util.Iterator<Map.Entry<String, Long>> it = this.files.entrySet().iterator();
        while (this.totalBytes > MAX_BYTES && it.hasNext()) {
            Map.Entry<String, Long> eldest = it.next();
            new File(eldest.getKey()).delete();
            this.totalBytes -= eldest.getValue();
            it.remove();
        }
    }
}
