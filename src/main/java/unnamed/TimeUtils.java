package unnamed;

/**
 * 判断时间
 */
final public class TimeUtils {

	/**
	 * True when playbackTimeMs is at least the value pairItem.getDurationNanos() returns. Equality counts as
	 * reached.
	 */
	public static boolean isAtOrAfter(VectorAnimation<?, ?> pairItem, long playbackTimeMs) {
		return playbackTimeMs >= pairItem.getDurationNanos();
	}
}
