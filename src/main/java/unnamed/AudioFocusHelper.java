/*
 * Static wrappers over framework calls: a focus request builder preset to AUDIOFOCUS_GAIN, a focus
 * request on the given AudioManager whose result is discarded, and setting a StaticLayout
 * builder's justification mode.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.text.StaticLayout;

public final class AudioFocusHelper {

    public static AudioFocusRequest.Builder createFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    public static void requestFocus(AudioManager audioManager, AudioFocusRequest focusRequest) {
        audioManager.requestAudioFocus(focusRequest);
    }

    public static void setJustification(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
