/*
 * Abstract fragment keeping an ordered, duplicate-free set of zy2 listeners.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class SelectableFragment<S> extends Fragment {
   public final LinkedHashSet<zy2<S>> listeners = new LinkedHashSet<>();

   public boolean addListener(zy2<S> listener) {
      // Returns false when the listener is already registered.
      return this.listeners.add(listener);
   }

   public void clearListeners() {
      this.listeners.clear();
   }
}
