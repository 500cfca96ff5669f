/*
 * Stateless singleton that forwards each call to the matching ViewStructure method. It first runs
 * a Kotlin null check on the structure argument, so a null structure fails at once with an
 * exception that names the parameter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewStructure;

public final class ViewStructureHelper {
    public static final ViewStructureHelper HELPER = new ViewStructureHelper();

    private ViewStructureHelper() {
    }

    public final int addChildCount(ViewStructure structure, int i) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        return structure.addChildCount(i);
    }

    public final ViewStructure newChild(ViewStructure structure, int i) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        return structure.newChild(i);
    }

    public final void setDimens(
            ViewStructure structure, int i, int i2, int i3, int i4,
            int i5, int i6) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        // Android's argument order here is left, top, scrollX, scrollY, width and height.
        structure.setDimens(i, i2, i3, i4, i5, i6);
    }

    public final void setAutofillId(
            ViewStructure structure, int i,
            String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        // ViewStructure.setId takes the view id, then the package, type and entry names of that
        // id's resource.
        structure.setId(i, str, str2, str3);
    }
}
