package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A model entry as the server reports it after a change; DropModelInfo.fromModel copies it. The
 * serialized names are those DropModelInfo uses.
 */
public class LoadStatus implements Serializable {
    @SerializedName("Cgs==")
    public long primaryId;

    @SerializedName("FwAyXQIzBhQ==")
    public long secondaryId;

    @SerializedName("EAwyTQ4CGxUPBg===")
    public String label;

    @SerializedName("EAwyWggBCg===")
    public long timestamp;

    @SerializedName("FxYdSw===")
    public int width;

    @SerializedName("ChwyXhMNBgME=")
    public int height;

    @SerializedName("EAwyXhMNBgME=")
    public int count;

    @SerializedName("AAwySBMDAi8IHBIW=")
    public ConfigPayload imageFirst;

    @SerializedName("AAwyWg4zBh4HHQ===")
    public ConfigPayload imageSecond;

    /** The entry this one belongs under; 0 or below for a top-level entry. */
    public long parentId;
}
