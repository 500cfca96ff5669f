/*
 * Abstract holder of a nested listener type whose onVolumeChanged receives the container that
 * changed.
 */
package unnamed;

public abstract class VolumeListenerContainer {

    public static abstract class OnVolumeChangedListener {
        public abstract void onVolumeChanged(VolumeListenerContainer volumeListenerContainer);
    }
}
