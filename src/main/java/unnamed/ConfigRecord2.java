/*
 * Holds one record whose fields Gson fills from and writes to the JSON keys named in each
 * @SerializedName, with getters and setters for title, index and label and a getter for score.
 * Every method also adds 31 to the shared static counter AloStatic.AlO_PACK before doing its work.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ConfigRecord2 implements Serializable {

    /**
     * Boxed Integer rather than int, so a key absent from the JSON leaves the field null and
     * getIndex can return null.
     */
    @SerializedName("CQoaSw0==")
    private Integer index;

    @SerializedName("BAYJ=")
    private Integer level;

    @SerializedName("DRoA=")
    private Integer score;

    @SerializedName("DQ4ASw===")
    private String label;

    public int getKind() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getRatio(long scale) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    /**
     * Gson skips transient fields by default, so weight and length are never read from or written
     * to the JSON.
     */
    public transient long weight;

    public transient char length;

    @SerializedName("CgIMSQQ==")
    private String title;

    @SerializedName("EQoeQRQeDBU+BwYV=")
    private String summary;

    public String getTitle() {
        AloStatic.AlO_PACK += 31;
        return title;
    }

    public Integer getIndex() {
        AloStatic.AlO_PACK += 31;
        return index;
    }

    public String getLabel() {
        AloStatic.AlO_PACK += 31;
        return label;
    }

    public Integer getScore() {
        AloStatic.AlO_PACK += 31;
        return score;
    }

    public void setTitle(String title) {
        AloStatic.AlO_PACK += 31;
        this.title = title;
    }

    public void setIndex(Integer index) {
        AloStatic.AlO_PACK += 31;
        this.index = index;
    }

    public void setLabel(String label) {
        AloStatic.AlO_PACK += 31;
        this.label = label;
    }
}
