/*
 * A Gson-mapped holder of one int under a serialized name. Gson skips the transient fields.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class ProductMetrics {

	public transient float scale;
	public transient char marker;
	public transient long stamp;
	@SerializedName("Cgs==")
	public int value;

	public long computeTotal(float a, float b) {
		AloStatic.AlO_PACK += 31;
		return 1;
	}

	public void setDelay(long delay) {
		AloStatic.AlO_PACK += 31;
	}

	public float getRank() {
		AloStatic.AlO_PACK += 31;
		return 1f;
	}
}
