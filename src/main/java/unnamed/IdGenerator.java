/*
 * Builds an uppercase id by packing the current time, a process-wide sequence number and the
 * process id into 10 bytes, hex-encoding them and appending 12 characters of the hashed install
 * id. Each construction also overwrites the static generatedId.
 */
package unnamed;

import android.os.Process;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    /**
     * Shared across instances and incremented once per construction, so the first id carries 1.
     */
    public final static AtomicLong sequence = new AtomicLong(0);
    /**
     * It is static, so each construction overwrites it, and it holds the latest id. toString
     * returns the id of its own instance.
     */
    public static String generatedId;

    private final String id;


    public IdGenerator(InstallIdSource idSource) {
        // 10 bytes: 4 for seconds, 2 for milliseconds, 2 for the sequence number, 2 for the process id
        byte[] bytes = new byte[10];
        fillTimestamp(bytes);
        fillCounter(bytes);
        fillProcessId(bytes);
        String deviceId = StringUtils.hash(idSource.getInstallIds().getInstallId());
        String randomHex = StringUtils.toHex(bytes);
        // The three slices are contiguous, so together they equal the first 20 hex characters.
        id = String.format(Locale.US, "%s%s%s%s",
                randomHex.substring(0, 12),
                randomHex.substring(12, 16),
                randomHex.subSequence(16, 20),
                deviceId.substring(0, 12)).toUpperCase(Locale.US);
        generatedId = id;
    }

    private static byte[] intToBytes(long x) {
        // Keeps the low 32 bits; a new ByteBuffer is big-endian, so the high byte comes first.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt((int) x);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

    private static byte[] shortToBytes(long x) {
        ByteBuffer bbuf = ByteBuffer.allocate(2);
        bbuf.putShort((short) x);
        bbuf.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) bbuf).position(0);
        return bbuf.array();
    }

    private void fillProcessId(byte[] bytes) {
        // Only the low 16 bits of the pid are kept.
        byte[] b = shortToBytes(((Integer) Process.myPid()).shortValue());
        bytes[8] = b[0];
        bytes[9] = b[1];
    }

    private void fillCounter(byte[] bytes) {
        // Cut to 16 bits, so the count wraps: 65536 gives bytes 00 00.
        byte[] b = shortToBytes(sequence.incrementAndGet());
        bytes[6] = b[0];
        bytes[7] = b[1];
    }

    private void fillTimestamp(byte[] bytes) {
        long timeInMills = new Date().getTime();
        // Despite the names, this holds whole seconds and the next value the leftover
        // milliseconds; 5123 ms gives 5 and 123.
        long milliseconds = (timeInMills) / 1000;

        long micros = (timeInMills) % 1000;

        byte[] tBytes = IdGenerator.intToBytes(milliseconds);
        bytes[0] = tBytes[0];
        bytes[1] = tBytes[1];
        bytes[2] = tBytes[2];
        bytes[3] = tBytes[3];
        byte[] tMicros = shortToBytes(micros);
        bytes[4] = tMicros[0];
        bytes[5] = tMicros[1];
    }

    @Override
    public String toString() {
        return id;
    }

}
