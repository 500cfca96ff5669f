/*
 * Holds three int constants, 0, 1 and 3, with static getters and a Companion that forwards to
 * them. wrap returns its argument unchanged, and areEqual compares two ints.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class MediaTypes {

	public static int wrap(int value) {
		return value;
	}

	public static final boolean areEqual(int value, int other) {
		return value == other;
	}

	public static final MediaTypes.Companion Companion = new MediaTypes.Companion(null);
	public static final int VALUE_ZERO;
	public static final int VALUE_ONE;

	public static final int VALUE_THREE;

	public static final int getValueThree() {
		return VALUE_THREE;
	}


	public static final class Companion {
		/**
		 * Only forwards to the private constructor. The single Companion instance is the static
		 * field created with a null marker.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}

		public final int getValueThree() {
			return MediaTypes.getValueThree();
		}

		public final int getValueZero() {
			return MediaTypes.getValueZero();
		}

		public final int getValueOne() {
			return MediaTypes.getValueOne();
		}
	}

	public static final int getValueZero() {
		return VALUE_ZERO;
	}

	public static final int getValueOne() {
		return VALUE_ONE;
	}

	static {
		// The constants are fixed here: VALUE_ZERO is 0, VALUE_ONE is 1 and VALUE_THREE is 3.
		int value = wrap(0);
		VALUE_ZERO = value;
		value = wrap(1);
		VALUE_ONE = value;
		value = wrap(2);
		value = wrap(3);
		VALUE_THREE = value;
	}
}
