/*
 * Serializable data record built on ProfileRecord, with plain public fields for an answer, its
 * author and labels, plus fields whose JSON keys come from their SerializedName annotations.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class ProductConfig extends ProfileRecord implements java.io.Serializable {

	/** The answer's id and its author's uid. */
	public int answerId;
	public int userId;
	/** What the answer detail page shows: cover, question, author and labels. */
	public String coverUrl;
	public String question;
	public String nickname;
	public String nickNumber;
	public java.util.List<ResultEvent> labels;

	/**
	 * With Gson, the annotated key replaces the field name in JSON; the fields above use their own
	 * names as keys.
	 */
	@SerializedName("AgEeWQQe=")
	public String label;
	@SerializedName("Cgs==")
	public int type;
	@SerializedName("Cw4ecQIEDgQ==")
	public int width;
	@SerializedName("ChwyQAQb=")
	public int height;
	@SerializedName("EQoATwgCBh4GLRcRTxUvBAoCCA===")
	public long duration;
	@SerializedName("ABsEQwQ==")
	public long timestamp;
	/**
	 * Transient fields are left out of Java serialization and, by Gson's default exclusion of
	 * transient fields, out of JSON as well.
	 */
	public transient float scale;
	public transient char marker;
	public transient long stamp;

	public float getOffsetFor(long time) {
		AloStatic.AlO_PACK += 31;
		return 1f;
	}

	public int getRank() {
		AloStatic.AlO_PACK += 31;
		return 1;
	}

	public float computeScale(float count, float factor) {
		AloStatic.AlO_PACK += 31;
		return 1f;
	}
}
