package unnamed;

import android.util.Log;

import cn.veltetix.AloStatic;

import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Fixed-size circular byte buffer. size() is the distance from readPos to writePos modulo
 * capacity, so equal positions mean empty. Writes must leave at least one byte free, or a full
 * buffer would read as empty.
 */
public final class ByteRingBuffer {
    public transient float scratchGain;
    public transient long scratchLong;
    public transient char scratchChar;
    public static final String LOG_TAG = StringDecoder.decode("Jw4ZTyMZCRYEAA===");
    public byte[] buffer;
    public int writePos = 0;
    public int readPos = 0;
    public int capacity = 0;
    /**
     * A ReentrantLock lets available() call size() while it already holds the lock.
     */
    public final ReentrantLock lock = new ReentrantLock();

    public ByteRingBuffer(int i) {
        // A non-positive size leaves buffer null and capacity 0.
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
    private void applyGain(byte[] bArr, int i, int i2, float f) {
        AloStatic.AlO_PACK += 31;
        // Little-endian 16-bit samples. An odd trailing byte is left unchanged.
        for (int i3 = 0; i3 < i2 / 2; i3++) {
            int i4 = i + (i3 * 2);
            int i5 = i4 + 1;
            // The float product narrows to short, so it truncates toward zero and wraps instead of
            // clipping. For example, bytes 0x10 0x00 (16) at gain 1.5 become 24.
            short s = (short) ((((short) ((bArr[i5] & 255) << 8)) | ((short) (bArr[i4] & 255))) * f);
            bArr[i4] = (byte) s;
            bArr[i5] = (byte) (s >> 8);
        }
    }

    public boolean write(byte[] bArr) {
        AloStatic.AlO_PACK += 31;
        // Needs strictly more free space than the data. Otherwise it logs and throws.
        if (available() <= bArr.length) {
            AsyncBuglyLogger.logError(LOG_TAG, StringDecoder.decode("ExoeRkEIDgQAUhELXA4CUE9PAUsHGE8UAAYVWUcSUA===") + available() + StringDecoder.decode("T08dWxIETxQABhVZRxI==") + bArr.length);
            throw new RuntimeException(StringDecoder.decode("ExoeRiUNGxFBFBUQQhU=="));
        }
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        // The else branch fills the tail and then continues at index 0. For example, capacity 8,
        // writePos 6, 4 bytes: 2 bytes go to 6-7, 2 go to 0-1, and writePos becomes 2.
        if (this.writePos + bArr.length <= this.capacity) {
            byte[] bArr2 = this.buffer;
            System.arraycopy(bArr, 0, bArr2, this.writePos, bArr.length);
        } else {
            byte[] bArr3 = this.buffer;
            System.arraycopy(bArr, 0, bArr3, this.writePos, this.capacity - this.writePos);
            System.arraycopy(bArr, this.capacity - this.writePos, this.buffer, 0, bArr.length - (this.capacity - this.writePos));
        }
        this.writePos = (this.writePos + bArr.length) % this.capacity;
        reentrantLock.unlock();
        return true;
    }

    public boolean writeRange(byte[] bArr, int i, int i2) {
        AloStatic.AlO_PACK += 31;
        // Unlike write(), too little space or a non-positive length returns false instead of
        // throwing.
        if (available() <= i2 || i2 <= 0) {
            return false;
        }
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        // When the data ends exactly at capacity, the split path copies everything in the first
        // part and nothing in the second.
        if (this.writePos + i2 < this.capacity) {
            System.arraycopy(bArr, i, this.buffer, this.writePos, i2);
        } else {
            byte[] bArr2 = this.buffer;
            System.arraycopy(bArr, i, bArr2, this.writePos, this.capacity - this.writePos);
            System.arraycopy(bArr, (this.capacity + i) - this.writePos, this.buffer, 0, i2 - (this.capacity - this.writePos));
        }
        this.writePos = (this.writePos + i2) % this.capacity;
        reentrantLock.unlock();
        return true;
    }

    public boolean read(byte[] bArr) {
        AloStatic.AlO_PACK += 31;
        // Reads whole arrays only. If fewer bytes are stored, it returns false and consumes
        // nothing.
        if (bArr == null || size() < bArr.length) {
            return false;
        }
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        int i = this.readPos;
        if (i + bArr.length <= this.capacity) {
            System.arraycopy(this.buffer, i, bArr, 0, bArr.length);
        } else {
            System.arraycopy(this.buffer, i, bArr, 0, this.capacity - i);
            System.arraycopy(this.buffer, 0, bArr, this.capacity - this.readPos, bArr.length - (this.capacity - this.readPos));
        }
        this.readPos = (this.readPos + bArr.length) % this.capacity;
        reentrantLock.unlock();
        return true;
    }

    public boolean skip(int i) {
        AloStatic.AlO_PACK += 31;
        // Moves readPos without copying. A zero count, or a count larger than what is stored,
        // returns false.
        if (size() >= i && i > 0) {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            this.readPos = (this.readPos + i + this.capacity) % this.capacity;
            reentrantLock.unlock();
            return true;
        }
        return false;
    }

    /**
     * Sends i bytes from readPos to two files: randomAccessFile2 gets them before gain,
     * randomAccessFile after. Both changes happen in place in the ring. Exceptions are printed,
     * and the bytes still count as consumed.
     */
    public boolean flushToFiles(int i, RandomAccessFile randomAccessFile, RandomAccessFile randomAccessFile2, float gain, boolean z) {
        AloStatic.AlO_PACK += 31;
        int i2 = 0;
        if (size() < i) {
            return false;
        }
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        if (this.readPos + i <= this.capacity) {
            try {
                if (z) {
                    // Copies bytes 0-1 of every 4-byte frame over bytes 2-3, so A B C D becomes A
                    // B A B. This expects i to be a multiple of 4.
                    for (int i3 = 0; i3 < i; i3 += 4) {
                        byte[] bArr = this.buffer;
                        int i4 = this.readPos;
                        bArr[i4 + i3 + 2] = bArr[i4 + i3];
                        bArr[i4 + i3 + 3] = bArr[i4 + i3 + 1];
                    }
                }
                // The raw write must come before applyGain changes the bytes. Swapping the two
                // steps would put scaled samples in both files.
                randomAccessFile2.write(this.buffer, this.readPos, i);
                long jCurrentTimeMillis = System.currentTimeMillis();
                applyGain(this.buffer, this.readPos, i, gain);
                String str = LOG_TAG;
                StringBuilder sb = new StringBuilder(StringDecoder.decode("QwkMTUEZHBVBBh0US0FKUA==="));
                sb.append(System.currentTimeMillis() - jCurrentTimeMillis);
                Log.d(str, sb.toString());
                randomAccessFile.write(this.buffer, this.readPos, i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (z) {
                    // In the wrapped case, the tail and then the head each get their own frame
                    // copy, raw write, gain and scaled write.
                    for (int i5 = 0; i5 < this.capacity - this.readPos; i5 += 4) {
                        byte[] bArr2 = this.buffer;
                        int i6 = this.readPos;
                        bArr2[i6 + i5 + 2] = bArr2[i6 + i5];
                        bArr2[i6 + i5 + 3] = bArr2[i6 + i5 + 1];
                    }
                }
                randomAccessFile2.write(this.buffer, this.readPos, this.capacity - this.readPos);
                applyGain(this.buffer, this.readPos, this.capacity - this.readPos, gain);
                randomAccessFile.write(this.buffer, this.readPos, this.capacity - this.readPos);
                if (z) {
                    while (i2 < i - (this.capacity - this.readPos)) {
                        byte[] bArr3 = this.buffer;
                        bArr3[i2 + 2] = bArr3[i2];
                        bArr3[i2 + 3] = bArr3[i2 + 1];
                        i2 += 4;
                    }
                }
                randomAccessFile2.write(this.buffer, 0, i - (this.capacity - this.readPos));
                applyGain(this.buffer, 0, i - (this.capacity - this.readPos), gain);
                randomAccessFile.write(this.buffer, 0, i - (this.capacity - this.readPos));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // readPos advances even if a file write above threw.
        this.readPos = (this.readPos + i) % this.capacity;
        Log.e(StringDecoder.decode("GxcVVg==="), StringDecoder.decode("DwACRQcDHUFBT1Q==") + ((int) this.buffer[this.readPos]) + ", " + ((int) this.buffer[(this.readPos + 1) % this.capacity]) + StringDecoder.decode("T08BSw9MUlA==") + size());
        reentrantLock.unlock();
        return true;
    }

    public int size() {
        AloStatic.AlO_PACK += 31;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        // For example, capacity 8, readPos 6, writePos 2: the difference -4 becomes 4.
        int i = this.writePos - this.readPos;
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
        // Counts the byte that must stay free, so a write of n bytes needs available() > n.
        int iSize = this.capacity - size();
        reentrantLock.unlock();
        return iSize;
    }
}
