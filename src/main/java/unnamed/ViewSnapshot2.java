/*
 * Holds a view, a map of named values, and a list of SceneTransition objects. Equality compares
 * the view by reference and the maps by content; the transition list plays no part in equals,
 * hashCode or toString.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class ViewSnapshot2 {
    public final HashMap values = new HashMap();
    public final ArrayList<SceneTransition> transitionList = new ArrayList<>();
    public View view;

    @Deprecated
    public ViewSnapshot2() {
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ViewSnapshot2) {
            ViewSnapshot2 other = (ViewSnapshot2) obj;
            return this.view == other.view && this.values.equals(other.values);
        }
        return false;
    }

    public final int hashCode() {
        // The view must be non-null here; equals compares references and accepts a null view.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    public final String toString() {
        // Builds a header with the hex hash code, then the view, then one indented line per key.
        // Every key must be a String for the cast on the key set to hold.
        StringBuilder o = FormatHelper.buildPair("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ");
        o.append(this.view);
        o.append("\n");
        String o2 = LogKt.join(o.toString(), "    values:");
        HashMap hashMap = this.values;
        for (String str : (Set<String>) hashMap.keySet()) {
            o2 = o2 + "    " + str + ": " + hashMap.get(str) + "\n";
        }
        return o2;
    }

    public ViewSnapshot2(View view) {
        this.view = view;
    }
}
