/*
 * Installs a Factory2 on a LayoutInflater, so that factory can create views during inflation.
 */
package unnamed;

import android.view.LayoutInflater;

public final class InflaterFactories {
    public static void setFactory(LayoutInflater inflater, LayoutInflater.Factory2 factory2) {
        inflater.setFactory2(factory2);
    }
}
