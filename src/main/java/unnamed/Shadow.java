/*
 * Immutable value holding a color long, an offset long and a blur radius, with one shared None
 * instance. The masked constructor substitutes a default for each parameter whose mask bit is set
 * before reaching the private constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class Shadow {
    public static final Companion Companion = new Companion(null);
    /**
     * Mask 7 sets all three bits, so the zero arguments are ignored and every default applies.
     */
    public static final Shadow None = new Shadow(0, 0, 0.0f, 7, null);
    public final float blurRadius;
    public final long color;
    public final long offset;

    public Shadow(long color, long offset, float blurRadius, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces color with t30.d(4278190080L), bit 2 replaces offset with ix2.b.c(), and
        // bit 4 sets blur to 0; e.g. mask 5 keeps only the given offset.
        this((mask & 1) != 0 ? t30.d(4278190080L) : color, (mask & 2) != 0 ? ix2.b.c() : offset, (mask & 4) != 0 ? 0.0f : blurRadius, null);
    }

    public Shadow(long color, long offset, float blurRadius, DefaultConstructorMarker marker) {
        this(color, offset, blurRadius);
    }

    public static final Shadow none() {
        return None;
    }

    public final float getBlurRadius() {
        return this.blurRadius;
    }

    public final long getColor() {
        return this.color;
    }

    public final long getOffset() {
        return this.offset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        // Color and offset are compared through n30.m and ix2.l rather than raw ==; the blur
        // radius uses float ==.
        if (!n30.m(this.color, shadow.color)) {
            return false;
        }
        if (!ix2.l(this.offset, shadow.offset)) {
            return false;
        }
        return this.blurRadius == shadow.blurRadius;
    }

    public final int hashCode() {
        // Combines as (n30.s(color) * 31 + ix2.q(offset)) * 31 + the blur bits, covering the same
        // three fields that equals compares.
        return Float.floatToIntBits(this.blurRadius) + ((ix2.q(this.offset) + (n30.s(this.color) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        sb.append((Object) n30.t(this.color));
        sb.append(", offset=");
        sb.append((Object) ix2.v(this.offset));
        sb.append(", blurRadius=");
        return StringBuilderUtil.appendFloatAndChar(sb, this.blurRadius, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Shadow getNone() {
            return Shadow.none();
        }
    }

    private Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
