/*
 * Gson-mapped, serializable page of a list response: paging counters, a result code, two lists of
 * ListEntry and a private nested SampleRecord exposed through getMeta. JSON keys come from the
 * SerializedName values, so renaming the Java fields does not change the wire format. Transient
 * fields are skipped by Java serialization and by Gson's default settings.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ApiPage
        implements Serializable {

    @SerializedName(value = "FwAJTxggBhsEPAEUXQ===")
    public int pageNumber;

    @SerializedName(value = "FwAJTxg/ChUvBxkK=")
    public int pageSize;

    @SerializedName(value = "FwAJTxgtAQMWFwY3WwwD=")
    public int total;

    @SerializedName(value = "DwYGSywJLB4V=")
    public int offset;

    @SerializedName(value = "AgEeWQQeIhUiHAA==")
    public int code;

    @SerializedName(value = "DwYGSywJIxkSBg===")
    public List<ListEntry> groups;

    @SerializedName(value = "AgEeWQQeIhUtGwcN=")
    public List<ListEntry> extras;
    public float scoreFor(int key, int offset){AloStatic.AlO_PACK+=31;return 1.0f;}
    public int schemaVersion(){AloStatic.AlO_PACK+=31;return 1;}
    @SerializedName(value = "FQYd=")
    private SampleRecord meta;
    public transient float ratioMark;
    public transient int scoreMark;

    /**
     * Returns the deserialized meta object as is; it stays null when the JSON lacks that key.
     */
    public SampleRecord getMeta() {AloStatic.AlO_PACK+=31;return meta;}
}
