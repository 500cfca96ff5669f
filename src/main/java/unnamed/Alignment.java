/*
 * Computes an integer offset along one axis, with the formula chosen by subclass. Center, Start
 * and End work it out directly from n and the text direction. HorizontalAlignment and
 * VerticalAlignment hand the work to a wrapped AxisAlignment, and the Companion factories build
 * those wrappers. Every subclass shown null-checks the Placeable but none reads it, and none reads
 * n2. getAlignmentLine and canAlign give the no-alignment-line default that all of them inherit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Alignment {
    public static final Companion Companion = new Companion(null);

    static {
        // reading these initializes the nested singleton classes
        int centerStability = Center.stability;
        int startStability = Start.stability;
        int endStability = End.stability;
    }

    /**
     * Subclasses call this with null; the marker only selects this constructor and is never read.
     */
    public Alignment(final DefaultConstructorMarker marker) {
        this();
    }

    private Alignment() {
    }

    public abstract int calculatePosition(final int n, final TextDirection textDirection, final Placeable placeable, final int n2);

    /**
     * Checks that placeable is non-null, then reports no alignment line by returning null; no
     * subclass shown overrides this.
     */
    public Integer getAlignmentLine(final Placeable placeable) {
        Intrinsics.checkNotNullParameter(placeable, "placeable");
        return null;
    }

    /**
     * No subclass shown overrides this, so all of them report false.
     */
    public boolean canAlign() {
        return false;
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds a new HorizontalAlignment on each call; a null argument throws before anything is
         * built.
         */
        public final Alignment horizontal(final AxisAlignment.Horizontal horizontal) {
            Intrinsics.checkNotNullParameter(horizontal, "horizontal");
            return new HorizontalAlignment(horizontal);
        }

        public final Alignment vertical(final AxisAlignment.Vertical vertical) {
            Intrinsics.checkNotNullParameter(vertical, "vertical");
            return new VerticalAlignment(vertical);
        }
    }

    public static final class Center extends Alignment {
        public static final int stability;

        static {
            stability = 0;
            // The instance is created and then discarded; the class keeps no static reference to
            // it.
            new Center();
        }

        private Center() {
            super(null);
        }

        @Override
        public int calculatePosition(final int n, final TextDirection layoutDirection, final Placeable placeable, final int n2) {
            Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
            Intrinsics.checkNotNullParameter(placeable, "placeable");
            // Integer division truncates toward zero: n = 10 gives 5, n = 7 gives 3 and n = -7
            // gives -3.
            return n / 2;
        }
    }

    public static final class End extends Alignment {
        public static final int stability;

        static {
            stability = 0;
            new End();
        }

        private End() {
            super(null);
        }

        @Override
        public int calculatePosition(final int n, final TextDirection layoutDirection, final Placeable placeable, final int n2) {
            Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
            Intrinsics.checkNotNullParameter(placeable, "placeable");
            // Mirror of Start: with n = 10, Ltr gives 10 and every other direction gives 0.
            return layoutDirection != TextDirection.Ltr ? 0 : n;
        }
    }

    public static final class HorizontalAlignment extends Alignment {
        public final AxisAlignment.Horizontal horizontal;

        public HorizontalAlignment(final AxisAlignment.Horizontal horizontal) {
            super(null);
            Intrinsics.checkNotNullParameter(horizontal, "horizontal");
            this.horizontal = horizontal;
        }

        @Override
        public int calculatePosition(final int n, final TextDirection layoutDirection, final Placeable placeable, final int n2) {
            Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
            Intrinsics.checkNotNullParameter(placeable, "placeable");
            // Aligns within the range that starts at 0 and spans n, and passes the layout
            // direction through to the wrapped rule.
            return this.horizontal.align(0, n, layoutDirection);
        }
    }

    public static final class Start extends Alignment {
        public static final int stability;

        static {
            stability = 0;
            new Start();
        }

        private Start() {
            super(null);
        }

        @Override
        public int calculatePosition(final int n, final TextDirection layoutDirection, final Placeable placeable, final int n2) {
            Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
            Intrinsics.checkNotNullParameter(placeable, "placeable");
            // With n = 10, Ltr gives 0 and any other direction gives 10.
            return layoutDirection == TextDirection.Ltr ? 0 : n;
        }
    }

    public static final class VerticalAlignment extends Alignment {
        public final AxisAlignment.Vertical vertical;

        public VerticalAlignment(final AxisAlignment.Vertical vertical) {
            super(null);
            Intrinsics.checkNotNullParameter(vertical, "vertical");
            this.vertical = vertical;
        }

        @Override
        public int calculatePosition(final int n, final TextDirection layoutDirection, final Placeable placeable, final int n2) {
            Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
            Intrinsics.checkNotNullParameter(placeable, "placeable");
            // Unlike the horizontal case, no direction is passed, so the vertical result does not
            // depend on text direction.
            return this.vertical.align(0, n);
        }
    }
}
