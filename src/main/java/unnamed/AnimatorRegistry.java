/*
 * Keeps a list of state-set and animator pairs and tracks which ValueAnimator is current. One
 * shared end listener is attached to every registered animator, so the current reference is
 * cleared when that animator finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorRegistry {
    public final AnimatorListenerAdapter animationEndListener;
    public final ArrayList<Entry> entries = new ArrayList<>();
    public ValueAnimator current = null;

    public AnimatorRegistry() {
        // The listener compares by identity, so an older animator that ends after a newer one
        // became current leaves the newer reference in place.
        this.animationEndListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (AnimatorRegistry.this.current == animation) {
                    AnimatorRegistry.this.current = null;
                }
            }
        };
    }

    public void register(int[] states, ValueAnimator animator) {
        Entry entry = new Entry(states, animator);
        animator.addListener(animationEndListener);
        entries.add(entry);
    }

    public static final class Entry {
        public Entry(int[] states, ValueAnimator animator) {}
    }
}
