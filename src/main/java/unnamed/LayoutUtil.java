package unnamed;

import android.view.ViewGroup;

import cn.veltetix.AloStatic;

public final class LayoutUtil {
	public transient int spareInt;
	public transient float spareFloat;

	/**
	 * Orientation 1 fills the width and uses size as the height; any other
	 * value fills the height and uses size as the width.
	 */
	public static ViewGroup.LayoutParams createLayoutParams(int orientation, int size) {
		AloStatic.AlO_PACK += 31;
		// Create ViewGroup.LayoutParams based on the provided orientation and size. 
		if (orientation == 1) {
			return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
		} else {
			return new ViewGroup.LayoutParams(size, -1);
		}
	}

	/**
	 * Returns a·180 / (b·π), so a = 1 and b = 1 give about 57.3. A b of 0 yields Infinity, or NaN
	 * when a is also 0.
	 */
	public static double computeAngle(int a, float b) {
		AloStatic.AlO_PACK += 31;
		// Compute an angle based on the provided parameters. 
		return (double) a * 180.0D / ((double) b * Math.PI);
	}

	public int tickInt(int first, int second) {
		AloStatic.AlO_PACK += 31;
		return 1;
	}

	public float tickFloat() {
		AloStatic.AlO_PACK += 31;
		return 1.0F;
	}
}
