/*
 * Builds platform magnifiers for a view through one shared factory instance. Each magnifier is
 * wrapped in an adapter that reports its size, shows it at a source point, refreshes its content
 * and dismisses it.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements PlatformMagnifierFactory {
    public static final MagnifierFactory instance = new MagnifierFactory();

    private MagnifierFactory() {
    }

    /**
     * Returns false, so callers are told zoom cannot change after creation.
     */
    @Override
    public boolean getCanUpdateZoom() {
        return false;
    }

    @Override
    public MagnifierImpl create(MagnifierStyle magnifierStyle, View view, Density density, float f) {
        // Only the view is used to build the magnifier.
        return new MagnifierImpl(new Magnifier(view));
    }

    public static class MagnifierImpl implements PlatformMagnifier {
        public final Magnifier magnifier;

        public MagnifierImpl(Magnifier magnifier) {
            this.magnifier = magnifier;
        }

        @Override
        public long a() {
            Magnifier magnifier = this.magnifier;
            // Packs the magnifier's pixel width and height into a single long size value.
            return IntSizeKt.IntSize(magnifier.getWidth(), magnifier.getHeight());
        }

        @Override
        public void b(long sourceCenter, long magnifierCenter, float zoom) {
            // The magnifier is shown at coordinates taken from the source center.
            float x = Offset.o(sourceCenter);
            float y = Offset.p(sourceCenter);
            this.magnifier.show(x, y);
        }

        @Override
        public void updateContent() {
            this.magnifier.update();
        }

        public final Magnifier getMagnifier() {
            return this.magnifier;
        }

        @Override
        public void dismiss() {
            this.magnifier.dismiss();
        }
    }
}
