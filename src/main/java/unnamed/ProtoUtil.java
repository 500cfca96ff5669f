/*
 * Static helpers: null checks, Boolean, long and byte-array hashing, UTF-8 validation and
 * decoding, and merging one jk2 object into another through its builder, plus list and
 * numbered-value interfaces.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoUtil {
   public static final Charset UTF_8 = Charset.forName("UTF-8");
   /**
    * One shared zero-length array, assigned in the static block before p20.h receives it.
    */
   public static final byte[] EMPTY_BYTE_ARRAY;

   static {
      Charset.forName("ISO-8859-1");
      EMPTY_BYTE_ARRAY = new byte[0];
      ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
      p20.h(EMPTY_BYTE_ARRAY);
   }

   public static <T> T checkNotNull(T reference) {
      if (reference != null) {
         return reference;
      } else {
         // Throwing null raises a NullPointerException with no message.
         throw null;
      }
   }

   public static <T> T checkNotNullWithMessage(T reference, String errorMessage) {
      if (reference != null) {
         return reference;
      } else {
         throw new NullPointerException(errorMessage);
      }
   }

   // Same values as Boolean.hashCode().
   public static int hashBoolean(boolean value) {
      return value ? 1231 : 1237;
   }

   public static int hashBytes(byte[] bytes) {
      return hashBytesRange(bytes, 0, bytes.length);
   }

   public static int hashBytesRange(byte[] bytes, int offset, int length) {
      // The running hash is seeded with length and a result of 0 becomes 1; an empty array
      // therefore hashes to 1, and bytes {1, 2} give 2*31+1 = 63, then 63*31+2 = 1955.
      int hash = partialHash(length, bytes, offset, length);
      if (hash == 0) {
         hash = 1;
      }

      return hash;
   }

   public static int hashLong(long value) {
      // XORs the high 32 bits into the low 32, as Long.hashCode does; 1L << 32 gives 1.
      return (int)(value ^ value >>> 32);
   }

   public static boolean isValidUtf8(byte[] bytes) {
      return sz4.m(bytes);
   }

   public static Object mergeFrom(Object message, Object other) {
      jk2.a builder = ((jk2)message).b();
      jk2 source = (jk2)other;
      // Both arguments must be jk2 instances, or the casts throw ClassCastException; the result is
      // what r() builds after merging other into message's builder.
      return ((pd1.a)((n2.a)builder).m(source)).r();
   }

   public static int partialHash(int h, byte[] a, int offset, int length) {
      for(int i = offset; i < offset + length; ++i) {
         // Bytes are signed, so 0xFF adds -1 rather than 255.
         h = h * 31 + a[i];
      }

      return h;
   }

   public static String toUtf8String(byte[] bytes) {
      return new String(bytes, UTF_8);
   }

   public interface BooleanList extends ProtoList<Boolean> {
   }

   public interface DoubleList extends ProtoList<Double> {
   }

   public interface FloatList extends ProtoList<Float> {
   }

   public interface IntPredicate {
      boolean test(int value);
   }

   public interface IntegerList extends ProtoList<Integer> {
   }

   public interface LongList extends ProtoList<Long> {
   }

   public interface NumberedValue {
      int getNumber();
   }

   public interface ProtoList<E> extends List<E>, RandomAccess {
      ProtoList<E> mutableCopyWithCapacity(int capacity);

      boolean isMutable();

      void makeImmutable();
   }
}
