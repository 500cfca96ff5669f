package unnamed;

/**
 * 判断时间
 */
final public class TimeUtils {

	/**
	 * True when playbackTimeMs is at least the value animation.getDurationNanos() returns. Equality counts as
	 * reached.
	 */
	public static boolean isAtOrAfter(VectorAnimation<?, ?> animation, long playbackTimeMs) {
		return playbackTimeMs >= animation.getDurationNanos();
	}
}
