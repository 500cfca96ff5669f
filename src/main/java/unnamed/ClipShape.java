/*
 * Models a clip region as one of three closed variants: no clip, a plain rectangle, or a rounded
 * rectangle. Each variant exposes its outline through getPath() and defines value equality, so two
 * clips built from equal geometry compare and hash alike. The rounded variant builds its path
 * once, in its constructor, and only when the shape is not simple. In that case getPath() returns
 * null, as it always does for the empty variant.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ClipShape {

    /**
     * The marker argument is never read. The nested variants call this with null to reach the
     * private constructor.
     */
    public ClipShape(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Because this constructor is private, subclasses can only be the nested variants below, which
     * go through the public marker constructor.
     */
    private ClipShape() {}

    public static final class EmptyClip extends ClipShape {

        protected EmptyClip() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof EmptyClip)) {
                return false;
            }

            // getPath() always returns null here, so areEqual(null, null) holds and any two
            // EmptyClip instances are equal.
            if (!Intrinsics.areEqual(getPath(), ((EmptyClip) other).getPath())) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // This always yields 0, which keeps hashCode consistent with an equals that treats all
            // EmptyClip instances as equal.
            return getPath() == null ? 0 : getPath().hashCode();
        }


        public final ClipPath getPath() {
            return null;
        }
    }

    public static final class RectClip extends ClipShape {

        public final BoundingRect rect;

        public RectClip(BoundingRect rect) {
            super(null);
            Intrinsics.checkNotNullParameter(rect, "rect");
            this.rect = rect;
        }

        /**
         * The path is the stored rect itself, so equality and hashing below both follow rect.
         */
        public final BoundingRect getPath() {
            return rect;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
 
            if (!(other instanceof RectClip)) {
                return false;
            }
 
            if (!Intrinsics.areEqual(getPath(), ((RectClip) other).getPath())) {
                return false;
            }
 
            return true;
        }

        @Override
        public int hashCode() {
            // There is no null guard because the constructor rejects a null rect.
            return getPath().hashCode();
        }

    }

    public static final class RoundRectClip extends ClipShape {

        public final RoundedRect roundRect;
        public final ClipPath path;

        public RoundRectClip(RoundedRect roundRect) {
            super(null);
            Intrinsics.checkNotNullParameter(roundRect, "roundRect");
            // The path stays null for simple rounded rects, and getPath() then returns null.
            ClipPath clipPath = null;
            this.roundRect = roundRect;
            // Only non-simple rounded rects need an explicit path
            if (!RoundRectChecks.isSimple(roundRect)) {
                clipPath = PathFactory.create();
                clipPath.addRoundRect(roundRect);
            }
            this.path = clipPath;
        }

        public final RoundedRect getRoundRect() {
            return roundRect;
        }

        public final ClipPath getPath() {
            return path;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
 
            if (!(other instanceof RoundRectClip)) {
                return false;
            }
 
            // Only roundRect is compared, because path is derived from it in the constructor.
            // hashCode follows the same field.
            if (!Intrinsics.areEqual(getRoundRect(), ((RoundRectClip) other).getRoundRect())) {
                return false;
            }
 
            return true;
        }

        @Override
        public int hashCode() {
            return getRoundRect().hashCode();
        }

    }
}
