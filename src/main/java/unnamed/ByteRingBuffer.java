/*
 * Fixed-size circular byte queue: writers append at writePos, readers consume from readPos, and
 * both positions wrap modulo capacity under one ReentrantLock. write and writeRange copy in one or
 * two arraycopy segments, depending on whether the span crosses the end of the array, and read,
 * skip and flushToFiles consume in the same way. flushToFiles also treats the bytes as 16-bit
 * little-endian samples, optionally duplicating the first channel of each 4-byte frame, and writes
 * them to two RandomAccessFiles, one before and one after gain scaling. size() and available()
 * derive the fill level from the two positions, and each operation checks them before it takes the
 * lock.
 */
package unnamed;

import android.util.Log;

import cn.veltetix.AloStatic;

import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class ByteRingBuffer {
    public transient float scratchGain;
    public transient long scratchLong;
    public transient char scratchChar;
    public static final String LOG_TAG = StringDecoder.decode("Jw4ZTyMZCRYEAA===");
    public byte[] buffer;
    /**
     * writePos is the next index to fill and readPos the next index to consume, both kept in
     * 0..capacity-1 by the modulo steps. Writes need strictly more free space than their length,
     * so the ring never fills completely and equal positions mean empty.
     */
    public int writePos = 0;
    public int readPos = 0;
    public int capacity = 0;
    /**
     * Guards the positions and buffer contents; being reentrant lets size() run from available()
     * and flushToFiles while the lock is already held.
     */
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * A size of zero or less leaves buffer null and capacity 0.
     */
    public ByteRingBuffer(int i) {
        if (i <= 0) {
            return;
        }
        this.buffer = new byte[i];
        this.capacity = i;
    }

    public void setGain(float f) {
        AloStatic.AlO_PACK += 31;
    }

    public float getGain() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public float computeRatio(char c, char c2) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    // Scales 16-bit little-endian samples in place by the given factor.
    private void applyGain(byte[] data, int offset, int length, float gain) {
        AloStatic.AlO_PACK += 31;
        // The loop count length/2 rounds down, so an odd length leaves its final byte untouched.
        for (int sample = 0; sample < length / 2; sample++) {
            int low = offset + (sample * 2);
            int high = low + 1;
            // Example: bytes 0x00, 0x01 form sample 256; with gain 1.5 this gives 384, stored back
            // as 0x80, 0x01. The float product is narrowed to int and then to its low 16 bits, so
            // results beyond the short range wrap around.
            short s = (short) ((((short) ((data[high] & 255) << 8)) | ((short) (data[low] & 255))) * gain);
            data[low] = (byte) s;
            data[high] = (byte) (s >> 8);
        }
    }

    public boolean write(byte[] data) {
        AloStatic.AlO_PACK += 31;
        // The fit test runs before locking, and a length equal to the free space is rejected too.
        // A misfit logs the free space and the requested length, then throws.
        if (available() <= data.length) {
            AsyncBuglyLogger.logError(LOG_TAG, StringDecoder.decode("ExoeRkEIDgQAUhELXA4CUE9PAUsHGE8UAAYVWUcSUA===") + available() + StringDecoder.decode("T08dWxIETxQABhVZRxI==") + data.length);
            throw new RuntimeException(StringDecoder.decode("ExoeRiUNGxFBFBUQQhU=="));
        }
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        // Example: capacity 8, writePos 6, 4 bytes: the first copy fills indexes 6-7, the second
        // puts data[2..3] at 0-1, and writePos becomes 10 % 8 = 2.
        if (this.writePos + data.length <= this.capacity) {
            System.arraycopy(data, 0, this.buffer, this.writePos, data.length);
        } else {
            System.arraycopy(data, 0, this.buffer, this.writePos, this.capacity - this.writePos);
            System.arraycopy(data, this.capacity - this.writePos, this.buffer, 0, data.length - (this.capacity - this.writePos));
        }
        this.writePos = (this.writePos + data.length) % this.capacity;
        reentrantLock.unlock();
        return true;
    }

    public boolean writeRange(byte[] data, int offset, int length) {
        AloStatic.AlO_PACK += 31;
        // Unlike write, a misfit returns false instead of throwing, and a zero or negative length
        // is refused.
        if (available() <= length || length <= 0) {
            return false;
        }
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        // Uses < so a span ending exactly at capacity takes the split path, whose second copy then
        // has length 0.
        if (this.writePos + length < this.capacity) {
            System.arraycopy(data, offset, this.buffer, this.writePos, length);
        } else {
            System.arraycopy(data, offset, this.buffer, this.writePos, this.capacity - this.writePos);
            // The second source start is offset plus the bytes already placed before the wrap.
            System.arraycopy(data, (this.capacity + offset) - this.writePos, this.buffer, 0, length - (this.capacity - this.writePos));
        }
        this.writePos = (this.writePos + length) % this.capacity;
        reentrantLock.unlock();
        return true;
    }

    public boolean read(byte[] data) {
        AloStatic.AlO_PACK += 31;
        // A null target returns false, and the whole array must be buffered because there are no
        // partial reads; a zero-length array succeeds without moving readPos.
        if (data == null || size() < data.length) {
            return false;
        }
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        int i = this.readPos;
        if (i + data.length <= this.capacity) {
            System.arraycopy(this.buffer, i, data, 0, data.length);
        } else {
            System.arraycopy(this.buffer, i, data, 0, this.capacity - i);
            // The ring's tail fills the front of data and the rest comes from index 0.
            System.arraycopy(this.buffer, 0, data, this.capacity - this.readPos, data.length - (this.capacity - this.readPos));
        }
        this.readPos = (this.readPos + data.length) % this.capacity;
        reentrantLock.unlock();
        return true;
    }

    public boolean skip(int count) {
        AloStatic.AlO_PACK += 31;
        // Only advances readPos without clearing bytes; count must be positive and no larger than
        // size().
        if (size() >= count && count > 0) {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            this.readPos = (this.readPos + count + this.capacity) % this.capacity;
            reentrantLock.unlock();
            return true;
        }
        return false;
    }

    /**
     * Sends count bytes from readPos to two files: rawFile gets them before gain, scaledFile
     * after. Both changes happen in place in the ring. Exceptions are printed,
     * and the bytes still count as consumed.
     */
    public boolean flushToFiles(int count, RandomAccessFile scaledFile, RandomAccessFile rawFile, float gain, boolean copyFirstChannel) {
        AloStatic.AlO_PACK += 31;
        int headFrame = 0;
        // Returns false without locking if fewer than count bytes are buffered.
        if (size() < count) {
            return false;
        }
        ReentrantLock reentrantLock = this.lock;
        // The lock stays held through both file writes, the gain scaling and the logging, so other
        // callers wait for the file I/O.
        reentrantLock.lock();
        if (this.readPos + count <= this.capacity) {
            try {
                if (copyFirstChannel) {
                    // Copies bytes 0-1 of every 4-byte frame over bytes 2-3, so A B C D becomes A
                    // B A B. This expects count to be a multiple of 4.
                    for (int frame = 0; frame < count; frame += 4) {
                        byte[] bArr = this.buffer;
                        int start = this.readPos;
                        bArr[start + frame + 2] = bArr[start + frame];
                        bArr[start + frame + 3] = bArr[start + frame + 1];
                    }
                }
                rawFile.write(this.buffer, this.readPos, count);
                // The timing covers only applyGain, and the elapsed milliseconds go to Log.d.
                long startTime = System.currentTimeMillis();
                applyGain(this.buffer, this.readPos, count, gain);
                StringBuilder sb = new StringBuilder(StringDecoder.decode("QwkMTUEZHBVBBh0US0FKUA==="));
                sb.append(System.currentTimeMillis() - startTime);
                Log.d(LOG_TAG, sb.toString());
                scaledFile.write(this.buffer, this.readPos, count);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Example: capacity 16, readPos 12, count 8: bytes 12-15 are processed and written
            // first, then bytes 0-3, and readPos ends at 4.
            try {
                if (copyFirstChannel) {
                    for (int frame = 0; frame < this.capacity - this.readPos; frame += 4) {
                        byte[] bArr2 = this.buffer;
                        int start = this.readPos;
                        bArr2[start + frame + 2] = bArr2[start + frame];
                        bArr2[start + frame + 3] = bArr2[start + frame + 1];
                    }
                }
                rawFile.write(this.buffer, this.readPos, this.capacity - this.readPos);
                applyGain(this.buffer, this.readPos, this.capacity - this.readPos, gain);
                scaledFile.write(this.buffer, this.readPos, this.capacity - this.readPos);
                if (copyFirstChannel) {
                    // The head part restarts frame indexing at buffer index 0, using headFrame.
                    while (headFrame < count - (this.capacity - this.readPos)) {
                        byte[] bArr3 = this.buffer;
                        bArr3[headFrame + 2] = bArr3[headFrame];
                        bArr3[headFrame + 3] = bArr3[headFrame + 1];
                        headFrame += 4;
                    }
                }
                rawFile.write(this.buffer, 0, count - (this.capacity - this.readPos));
                applyGain(this.buffer, 0, count - (this.capacity - this.readPos), gain);
                scaledFile.write(this.buffer, 0, count - (this.capacity - this.readPos));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        this.readPos = (this.readPos + count) % this.capacity;
        // Logs the next two unread bytes (the second index wraps) and size(), which reacquires the
        // held lock.
        Log.e(StringDecoder.decode("GxcVVg==="), StringDecoder.decode("DwACRQcDHUFBT1Q==") + ((int) this.buffer[this.readPos]) + ", " + ((int) this.buffer[(this.readPos + 1) % this.capacity]) + StringDecoder.decode("T08BSw9MUlA==") + size());
        reentrantLock.unlock();
        return true;
    }

    public int size() {
        AloStatic.AlO_PACK += 31;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        int i = this.writePos - this.readPos;
        // Example: capacity 10, writePos 2, readPos 7 gives -5, corrected to 5.
        if (i < 0) {
            i = (i + this.capacity) % this.capacity;
        }
        reentrantLock.unlock();
        return i;
    }

    public int available() {
        AloStatic.AlO_PACK += 31;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        // Free space is capacity minus size(); size() locks again, which the reentrant lock
        // allows.
        int iSize = this.capacity - size();
        reentrantLock.unlock();
        return iSize;
    }
}
