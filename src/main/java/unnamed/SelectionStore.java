package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.Set;

public final class SelectionStore {

    /**
     * The default comes from EmptySelectionsFactory, whose invoke returns null, so readers must
     * handle a null set.
     */
    public static final ProvidableCompositionLocal<Set<SelectionItem>> selections = CompositionLocalKt.staticCompositionLocalOf(
            EmptySelectionsFactory.INSTANCE);

    public static final ProvidableCompositionLocal<Set<SelectionItem>> getSelections() {
        return selections;
    }

    /** Set by the main screen once a changed member selection has been taken in. */
    public static boolean dirty;

    public static void setDirty(boolean value) {
        dirty = value;
    }
}
