package unnamed;

import java.io.Serializable;

/**
 * The detail that the video page loads for its owner: the image shown in the favourite icon and a
 * status (0 and 3 show the follow view). The JSON keys are not given by the callers, so the fields
 * keep their own names.
 */
public final class ProfileDetail implements Serializable {
    public String imageUrl;
    public int status;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getStatus() {
        return status;
    }
}
