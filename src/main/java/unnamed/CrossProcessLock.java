/*
 * Takes an exclusive lock on a named file in the app's files directory so that work in separate
 * processes can be serialized. acquire opens the file read-write, which creates it if absent, and
 * blocks in FileChannel.lock until the lock is granted. It then returns a holder of both the
 * channel and the lock, or null on any failure. The caller must later call release, which frees
 * the lock and then closes the channel.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public final class CrossProcessLock {
    private static final String TAG = "CrossProcessLock";
    public final FileChannel channel;
    public final FileLock lock;

    private CrossProcessLock(FileChannel fileChannel, FileLock fileLock) {
        this.channel = fileChannel;
        this.lock = fileLock;
    }

    /**
     * Returns null instead of throwing on an IOException, an Error or an
     * OverlappingFileLockException, which the JVM raises when this process already holds a lock on
     * the same file, so callers must check for null.
     */
    public static CrossProcessLock acquire(Context context, String fileName) {
        FileChannel fileChannel;
        FileLock fileLock = null;
        try {
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), fileName), "rw").getChannel();
            try {
                // The channel is kept open on success because closing it would also drop the lock.
                fileLock = fileChannel.lock();
                return new CrossProcessLock(fileChannel, fileLock);
            } catch (IOException | Error | OverlappingFileLockException e) {
                Log.e(TAG, "encountered error while creating and acquiring the lock, ignoring", e);
                if (fileLock != null) {
                    try {
                        fileLock.release();
                    } catch (IOException ignored) {
                    }
                }
                // Closing the channel here keeps a failed lock attempt from leaving the file
                // descriptor open.
                if (fileChannel != null) {
                    try {
                        fileChannel.close();
                    } catch (IOException ignored) {
                    }
                }
                return null;
            }
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e(TAG, "encountered error while creating and acquiring the lock, ignoring", e);
            return null;
        }
    }

    public void release() {
        try {
            // The lock is released before the channel is closed; if release throws, close is
            // skipped and the error is only logged.
            this.lock.release();
            this.channel.close();
        } catch (IOException e) {
            Log.e(TAG, "encountered error while releasing, ignoring", e);
        }
    }
}
