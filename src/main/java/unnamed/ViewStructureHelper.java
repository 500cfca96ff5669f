/*
 * Exposes one shared instance whose methods forward to the matching ViewStructure calls. Each
 * method first checks with Kotlin's Intrinsics that the structure is not null and throws if it is.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewStructure;

public final class ViewStructureHelper {
    public static final ViewStructureHelper HELPER = new ViewStructureHelper();

    private ViewStructureHelper() {
    }

    /**
     * Returns the index of the first added child slot, as ViewStructure.addChildCount does.
     */
    public final int addChildCount(ViewStructure structure, int count) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        return structure.addChildCount(count);
    }

    public final ViewStructure newChild(ViewStructure structure, int index) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        return structure.newChild(index);
    }

    public final void setDimens(
            ViewStructure structure, int left, int top, int scrollX, int scrollY,
            int width, int height) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        structure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    /**
     * Despite its name, this sets the structure's resource id together with its package, type and
     * entry names through setId.
     */
    public final void setAutofillId(
            ViewStructure structure, int id,
            String packageName, String typeName, String entryName) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        structure.setId(id, packageName, typeName, entryName);
    }
}
