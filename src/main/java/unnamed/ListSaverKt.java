/*
 * Builds a Saver that stores a value as a list. The save function turns the value into items, each
 * non-null item must pass the scope's canBeSaved check, and the restore function rebuilds the
 * value from the list.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;

public final class ListSaverKt {
    public static final <Original, Saveable> Saver<Original, Object> listSaver(final Function2<? super SaverScope, ? super Original, ? extends List<? extends Saveable>> save, final Function1<? super List<? extends Saveable>, ? extends Original> restore) {
        Intrinsics.checkNotNullParameter(save, "save");
        Intrinsics.checkNotNullParameter(restore, "restore");
        return SaverKt.Saver(new Function2<SaverScope, Original, Object>() {
            @Override
            public final Object invoke(SaverScope $this$Saver, Original value) {
                Intrinsics.checkNotNullParameter($this$Saver, "$this$Saver");
                List list = save.invoke($this$Saver, value);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    // Null items are allowed. Any non-null item the scope cannot save throws
                    // IllegalArgumentException, and the whole save fails.
                    if (!(item == null || $this$Saver.canBeSaved(item))) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                }
                // An empty list is saved as null. A non-empty one is copied into a new ArrayList,
                // so later changes to the list that save returned leave the stored state alone.
                if (!list.isEmpty()) {
                    return new ArrayList(list);
                }
                return null;
            }
        }, (Function1) TypeIntrinsics.cast(restore, 1));
    }
}
