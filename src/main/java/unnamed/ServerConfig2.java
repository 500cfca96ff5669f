/*
 * Gson model with two integer fields bound to the JSON keys in their annotations.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ServerConfig2 {
    @SerializedName("FwAYTQkiGh0==")
    public int maxCount;

    @SerializedName("FwYdXQ===")
    public int itemCount;
}
