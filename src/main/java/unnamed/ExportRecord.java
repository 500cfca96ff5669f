/*
 * Holds one record that Gson reads from and writes to JSON, with most fields bound to fixed JSON
 * keys through @SerializedName and several lists of ResultEvent. Fields marked transient are left
 * out of both Gson and Java serialization. The unannotated fields near the end use their own field
 * names as JSON keys under Gson's default naming. Keys missing from the input leave a field at its
 * Java default.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a fresh record has 0 in every number field
 * and null in every String and List field.
 */
public class ExportRecord implements Serializable {

    /**
     * The annotation string is used exactly as written as the JSON key; the Java field name plays
     * no part for annotated fields.
     */
    @SerializedName("BR0ESw8IMBcOExg==")
    public String textA;
    @SerializedName("AAAYQBUeFg===")
    public String textB;
    @SerializedName("Ah0ITw===")
    public String textC;
    @SerializedName("CQAP=")
    public String textD;
    @SerializedName("EAICRQQ==")
    public String textE;
    @SerializedName("Bx0EQAo==")
    public String textF;
    @SerializedName("AQAJVwMZBhwFGxoe=")
    public String textG;
    @SerializedName("EwoZ=")
    public String textH;
    @SerializedName("Ew4ZRlA==")
    public String textI;
    @SerializedName("Ew4ZRlM==")
    public String textJ;
    @SerializedName("Ew4ZRlI==")
    public String textK;
    @SerializedName("Ew4ZRlU==")
    public String textL;
    @SerializedName("Ew4ZRlQ==")
    public String textM;
    /**
     * List elements are ResultEvent labels; Gson builds them from the declared generic type.
     */
    @SerializedName("CgEZSxMJHAQ==")
    public List<ResultEvent> itemsN;
    @SerializedName("CgsITw0zAxEDFxg==")
    public List<ResultEvent> itemsO;
    /**
     * When the key is absent this stays 0, which cannot be told apart from an explicit 0 in the
     * JSON.
     */
    @SerializedName("BxofTxUFAB4==")
    public int valueP;
    @SerializedName("BQwyXgAYBw===")
    public String textQ;
    @SerializedName("AQAJVw===")
    public String textR;
    @SerializedName("CwoESQkY=")
    public String textS;
    @SerializedName("DAEyXAgI=")
    public int valueT;
    @SerializedName("EBodSxMgBhsEPwce=")
    public String textU;
    @SerializedName("ChwyWAgc=")
    public int valueV;
    @SerializedName("ChwyXgAFHRkPFSsPRxEvBAof=")
    public int valueW;


    /**
     * Transient, so Gson skips it when reading and writing, and Java serialization restores it as
     * 0.
     */
    public transient int slot;

    /**
     * Transient like slot: never written to JSON and 0 after deserializing.
     */
    public transient long stamp;
    @SerializedName("EQoMQj4KAxEG=")
    public int valueD;
    @SerializedName("FgYJ=")
    public int valueE;
    @SerializedName("DQYORQ===")
    public String textF2;
    @SerializedName("AggI=")
    public int valueG;
    @SerializedName("EAoV=")
    public int valueH;
    @SerializedName("AAAbSxM==")
    public String textI2;
    @SerializedName("BwYeWgACDBU==")
    public int valueJ;
    @SerializedName("AAYZVw===")
    public String textK2;
    @SerializedName("Ex0CWAgCDBU==")
    public String textL2;
    /**
     * Transient as well, so it is 0.0 after Gson parsing or Java deserialization.
     */
    public transient float weight;

    @SerializedName("CgEZXA4IGhME=")
    public String textM2;
    @SerializedName("EhoIXRUFAB4==")
    public String textN;

    @SerializedName("EgYJ=")
    public int valueO;
    @SerializedName("AgEeWQQeMAMWGwAaRg===")
    public int valueP2;
    @SerializedName("AgwZRxcJ=")
    public int valueQ;
    @SerializedName("AhkMWgAe=")
    public String textR2;
    @SerializedName("AAADXRUJAxwABh0WQA===")
    public String textS2;
    @SerializedName("BR0MTRUFAB4==")
    public int valueT2;
    /**
     * Declared long so numeric values beyond the int range fit without overflow.
     */
    @SerializedName("CgIyWggBCi8NGxkQWg===")
    public long moment;

    @SerializedName("Ew4fWggYBh8P=")
    public String textV;
    @SerializedName("EAwFQQ4A=")
    public String textW;

    /**
     * An absent key leaves these lists null rather than empty, so readers must check for null
     * before iterating.
     */
    @SerializedName("CgEZSxMJHAQ+GxoNSxMDFQAb=")
    public List<ResultEvent> itemsX;
    @SerializedName("Ag0CWxUzAhU==")
    public List<ResultEvent> itemsY;
    @SerializedName("CgsITw0zBh4VFwYKSwIE=")
    public List<ResultEvent> itemsZ;

    // The profile page fills these under the names it uses (ADTHomeTabPluginServiceActivity).
    public int level;
    public String bio;
    public String coverUrl;
    public String remark;
    public String displayName;
    public String religion;
    public String height;
    public String education;
    public String occupation;
    public String income;
    public String hometown;
    public String languages;
    public String relationship;
    public String smoking;
    public String drinking;
    public String children;
    public String pets;
    public String zodiac;
    public String bodyType;
    public String ethnicity;
    public String interests;
    public String personality;
    public String diet;
    public String exercise;
    public String music;
    public String movies;
    public String books;
    public String birthday;
    /**
     * Plain string lists; like the ResultEvent lists they are null, not empty, when never set.
     */
    public List<String> tags;
    public List<String> tagItems;

    public void adjust(int i, int i1) {
        AloStatic.AlO_PACK+=31;
    }

    public int computeRank(long j) {
        AloStatic.AlO_PACK+=31;
        return 1;
    }

    public int score() {
        AloStatic.AlO_PACK+=31;
        return 1;
    }
}
