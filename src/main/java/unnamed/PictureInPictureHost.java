/*
 * Lets callers register and unregister listeners that receive PictureInPictureModeChangedInfo.
 */
package unnamed;

public interface PictureInPictureHost {
    void addOnPictureInPictureModeChangedListener(Listener<PictureInPictureModeChangedInfo> listener);

    void removeOnPictureInPictureModeChangedListener(Listener<PictureInPictureModeChangedInfo> listener);
}
