/*
 * Serializable data holder whose six public fields Gson reads and writes under the JSON keys given
 * in their SerializedName annotations, not under the Java field names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ProfileInfo2 implements Serializable {

    @SerializedName("AAAJSw===")
    public int count;
    @SerializedName("FgYJ=")
    public int level;
    @SerializedName("FxYdSw===")
    public String nameText;
    @SerializedName("AhkMWgAe=")
    public String detailText;
    @SerializedName("FgYDSA4==")
    public ListEntry kind;
    @SerializedName("DhwK=")
    public String titleText;
}
