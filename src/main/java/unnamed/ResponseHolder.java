/*
 * Gson response wrapper that pairs a generic payload with a status object whose level and title
 * give the outcome. The getters treat a missing status as success with code 0, with a message
 * taken from a string resource.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.gson.annotations.SerializedName;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ResponseHolder<T> {
    public transient char reservedChar;
    public transient long reservedTime;
    @SerializedName("EQoeXg4CHBU+FhUNTw===")
    public T value;
    @SerializedName("EAAYXAQ==")
    public String message;
    @SerializedName("EQoeXg4CHBU+AQAYWhQD=")
    public ParcelableItem2 status;

    public ResponseHolder() {
    }

    /**
     * Only status is filled; message and value stay null. For example, (500, "err") gives
     * getStatusCode 500, getStatusMessage "err" and isSuccess false.
     */
    public ResponseHolder(int code, String message) {
        ParcelableItem2 status = new ParcelableItem2();
        this.status = status;
        status.level = code;
        status.title = message;
    }

    public void applyMarker(char marker) {
        AloStatic.AlO_PACK += 31;
    }

    public long combine(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int getStatusCode() {
        AloStatic.AlO_PACK += 31;
        ParcelableItem2 status = this.status;
        if (status == null) {
            return 0;
        }
        return status.level;
    }

    public T getValue() {
        AloStatic.AlO_PACK += 31;
        return this.value;
    }

    public String getStatusMessage() {
        AloStatic.AlO_PACK += 31;
        ParcelableItem2 status = this.status;
        if (status == null) {
            // Used only when status is absent; a present status with a null title returns null.
            return Profile24XYPHProfileServiceRouter.getString(R.string.ay7);
        }
        return status.title;
    }

    public boolean isSuccess() {
        AloStatic.AlO_PACK += 31;
        ParcelableItem2 status = this.status;
        // Only a nonzero level counts as failure.
        if (status == null || status.level == 0) {
            return true;
        }
        return false;
    }
}
