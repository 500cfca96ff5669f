/*
 * Helpers for sorted primitive arrays and for array sizing. The two binary searches look only at
 * the first size elements and return either the index of a match or the bitwise complement of the
 * insertion point. The ideal-size functions round a requested count up to a power-of-two byte
 * block minus 12.
 */
package unnamed;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ArrayUtils3 {
	public static final int[] EMPTY_INTS = new int[0];
	public static final long[] EMPTY_LONGS = new long[0];
	public static final Object[] EMPTY_OBJECTS = new Object[0];

	public static int binarySearchInts(int[] array, int size, int find) {
		int lo = 0;
		int hi = size - 1;

		while (lo <= hi) {
			// The unsigned shift halves lo + hi correctly even when the sum passes
			// Integer.MAX_VALUE.
			final int mid = (lo + hi) >>> 1;
			final int midVal = array[mid];

			if (midVal < find) {
				lo = mid + 1;
			} else if (midVal > find) {
				hi = mid - 1;
			} else {
				return mid;
			}
		}

		// Negative result: searching 5 in {1, 3, 7} ends with lo = 2 and returns ~2 = -3, and
		// ~result recovers the insertion point.
		return ~lo;
	}

	public static int binarySearchLongs(long[] array, int size, long find) {
		int lo = 0;
		int hi = size - 1;

		while (lo <= hi) {
			final int mid = (lo + hi) >>> 1;
			final long midVal = array[mid];

			if (midVal < find) {
				lo = mid + 1;
			} else if (midVal > find) {
				hi = mid - 1;
			} else {
				return mid;  // value found
			}
		}

		return ~lo;  // value not present
	}

	public static boolean objectsEqual(Object a, Object b) {
		return a == b || (a != null && a.equals(b));
	}

	public static int idealByteArraySize(int need) {
		for (int i = 4; i < 32; i++) {
			// For need 20, i = 5 gives 32 - 12 = 20, which is returned. For need 21 the result is
			// 52. If no block fits, need is returned unchanged.
			if (need <= (1 << i) - 12) {
				return (1 << i) - 12;
			}
		}

		return need;
	}

	public static int idealIntArraySize(int need) {
		return idealByteArraySize(need * 4) / 4;
	}

	public static int idealLongArraySize(int need) {
		return idealByteArraySize(need * 8) / 8;
	}
}
