/*
 * Reads and writes primitive fields at raw offsets through sun.misc.Unsafe. Doubles and floats
 * travel as their long and int bit patterns. Booleans and bytes go through UnsafeUtil helpers
 * chosen by byte order.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
   public UnsafeMemoryAccessor(Unsafe unsafe) {
      super(unsafe);
   }

   @Override
   public final double getDouble(Object target, long offset) {
      // Reinterprets the 64 stored bits unchanged; for example, bits 0x3FF0000000000000 read back
      // as 1.0.
      return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
   }

   @Override
   public final float getFloat(Object target, long offset) {
      return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
   }

   @Override
   public final void putBoolean(Object target, long offset, boolean value) {
      // UnsafeUtil.IS_BIG_ENDIAN picks the helper that matches the platform byte order; the same
      // test guards putByte and getBoolean.
      if (UnsafeUtil.IS_BIG_ENDIAN) {
         UnsafeUtil.putBooleanBigEndian(target, offset, value);
      } else {
         UnsafeUtil.putBooleanLittleEndian(target, offset, value);
      }

   }

   @Override
   public final void putByte(Object target, long offset, byte value) {
      if (UnsafeUtil.IS_BIG_ENDIAN) {
         UnsafeUtil.putByteBigEndian(target, offset, value);
      } else {
         UnsafeUtil.putByteLittleEndian(target, offset, value);
      }

   }

   @Override
   public final void putDouble(Object target, long offset, double value) {
      // doubleToLongBits folds every NaN into one canonical bit pattern, so NaN payloads are not
      // kept on write.
      this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
   }

   @Override
   public final void putFloat(Object target, long offset, float value) {
      this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
   }

   @Override
   public final boolean getBoolean(Object target, long offset) {
      if (UnsafeUtil.IS_BIG_ENDIAN) {
         return UnsafeUtil.getBooleanBigEndian(target, offset);
      } else {
         return UnsafeUtil.getBooleanLittleEndian(target, offset);
      }
   }
}
