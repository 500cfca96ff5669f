/*
 * Stores and reads a scene object as a ViewGroup tag under TransitionIds.transition_current_scene,
 * so each group holds at most one current scene.
 */
package unnamed;

import android.view.ViewGroup;

public final class TransitionSceneHolder {
    public void reset() {
        getCurrentScene(null);
    }

    public static TransitionSceneHolder getCurrentScene(ViewGroup group) {
        return (TransitionSceneHolder) group.getTag(TransitionIds.transition_current_scene);
    }

    public static void setCurrentScene(ViewGroup group, TransitionSceneHolder scene) {
        group.setTag(TransitionIds.transition_current_scene, scene);
    }
}
