/*
 * Gson-mapped record holding a position, a name, an index, a total, a code and a list of
 * ProfileRecord items, with JSON keys taken from the SerializedName values. The two transient
 * fields are skipped by both Gson and Java serialization.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class CountryInfo implements Serializable {
	@SerializedName("AAAJSw===")
	public int position;

	@SerializedName("DhwK=")
	public String name;

	@SerializedName("FwAJTxg/ChUvBxkK=")
	public int index;

	@SerializedName("FwAJTxgtAQMWFwY3WwwD=")
	public int total;
	
	@SerializedName("FwAJTxggBhsEPAEUXQ===")
	public int code;

	@SerializedName("FhwIXBI==")
	public List<ProfileRecord> items;

	public transient long timestamp;
	public transient char delimiter;

	public int compareDelimiters(char first, char second) {
		AloStatic.AlO_PACK += 31;
		return 1;
	}

	public long elapsedMillis() {
		AloStatic.AlO_PACK += 31;
		return 1;
	}
}
