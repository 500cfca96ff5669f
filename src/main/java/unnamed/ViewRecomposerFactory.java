/*
 * Creates a ViewRecomposer for a view. The companion singleton exposes DefaultFactory through
 * DEFAULT and getFactory, and DefaultFactory creates the recomposer with Compose's
 * WindowRecomposer helper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.compose.ui.platform.WindowRecomposer_androidKt;

public interface ViewRecomposerFactory {
    Companion COMPANION = Companion.INSTANCE;

    ViewRecomposer createRecomposer(View view);

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        /**
         * getFactory returns this shared DefaultFactory singleton.
         */
        public static final DefaultFactory DEFAULT = DefaultFactory.INSTANCE;

        public final ViewRecomposerFactory getFactory() {
            return DEFAULT;
        }

        private Companion() {}

        public static final class DefaultFactory implements ViewRecomposerFactory {
            public static final DefaultFactory INSTANCE = new DefaultFactory();

            @Override
            public final ViewRecomposer createRecomposer(View rootView) {
                // rootView must not be null; the check throws before any recomposer is created.
                Intrinsics.checkNotNullParameter(rootView, "rootView");
                return WindowRecomposer_androidKt.c(rootView, null, null, 3, null);
            }
        }
    }
}
