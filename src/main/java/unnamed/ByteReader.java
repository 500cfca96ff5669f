/*
 * Wraps a slice of a byte array in a ByteArrayReader. Every factory ends in newReader, which
 * pushes a limit equal to the slice length before it returns the reader. The private constructor
 * leaves ByteArrayReader as the only subclass.
 */
package unnamed;

public abstract class ByteReader {

   public static ByteReader wrap(byte[] buffer) {
      return wrapRange(buffer, 0, buffer.length);
   }

   public static ByteReader wrapRange(byte[] buffer, int start, int length) {
      return newReader(buffer, start, length, false);
   }

   public static ByteReader newReader(byte[] buffer, int start, int length, boolean bufferIsImmutable) {
      ByteArrayReader reader = new ByteArrayReader(buffer, start, length, bufferIsImmutable);

      try {
         reader.pushLimit(length);
         return reader;
      } catch (at1 ex) {
         throw new IllegalArgumentException(ex);
      }
   }

   private ByteReader() {
   }

   public static final class ByteArrayReader extends ByteReader {

      public int bufferSizeAfterLimit;
      public int currentLimit = Integer.MAX_VALUE;
      public int bufferPos;
      public final int bufferEnd;
      public final int bufferStart;

      private ByteArrayReader(byte[] buffer, int start, int length, boolean bufferIsImmutable) {
         bufferPos = start + length;
         this.bufferEnd = start;
         bufferStart = start;
      }

      /**
       * Trims bufferPos back to the limit and keeps the cut amount in bufferSizeAfterLimit.
       * Example: with bufferStart 4, bufferPos 14 and limit 6, i is 10, so 4 is cut and bufferPos
       * drops to 10. The next call adds those 4 back first.
       */
      private void recomputeBufferLimit() {
         bufferPos += bufferSizeAfterLimit;
         int i = bufferPos - bufferStart;
         if (i > currentLimit) {
            bufferSizeAfterLimit = i - currentLimit;
            bufferPos -= bufferSizeAfterLimit;
         } else {
            bufferSizeAfterLimit = 0;
         }
      }

      public int getBytesUntilLimit() {
         return bufferEnd - bufferStart;
      }

      /**
       * Rejects a negative limit, a sum that overflows to a negative value, and a limit beyond the
       * current one, each with its own at1. On success it returns the previous limit.
       */
      public int pushLimit(int byteLimit) throws at1 {
         if (byteLimit < 0) {
            throw at1.b();
         } else {
            byteLimit += getBytesUntilLimit();
            if (byteLimit < 0) {
               throw at1.c();
            } else {
               int oldLimit = currentLimit;
               if (byteLimit > oldLimit) {
                  throw at1.d();
               } else {
                  currentLimit = byteLimit;
                  recomputeBufferLimit();
                  return oldLimit;
               }
            }
         }
      }
   }
}
