/*
 * A brush of one packed color value. Applying it sets the paint's color, scaled by an alpha
 * factor, and removes any shader so the color is what gets drawn. Equality, hashing and the string
 * form all go through ColorSpaces2 on the long value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class SolidColor extends BrushBase {
    public final long value;

    private SolidColor(long value) {
        super(null);
        this.value = value;
    }

    public SolidColor(long j, DefaultConstructorMarker defaultConstructorMarker) {
        this(j);
    }

    @Override
    public void applyTo(long j, PaintProperties paintProperties, float f) {
        Intrinsics.checkNotNullParameter(paintProperties, "p");
        // Paint alpha is reset to 1 so that opacity comes only from the color below.
        paintProperties.setAlpha(1.0f);
        // At f equal to 1 the color is used as is. Otherwise the color's alpha is multiplied by f;
        // for example, alpha 0.8 with f 0.5 gives 0.4.
        paintProperties.setColor(f == 1.0f ? this.value : ColorSpaces2.copy(this.value, ColorSpaces2.getAlpha(this.value) * f, 0.0f, 0.0f, 0.0f, 14, null));
        // The shader is cleared only when one is present, which avoids a call when it is already
        // null.
        if (paintProperties.getShader() != null) {
            paintProperties.setShader(null);
        }
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SolidColor) && ColorSpaces2.areEqual(this.value, ((SolidColor) obj).value);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ColorSpaces2.hashOf(this.value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + ((Object) ColorSpaces2.describe(this.value)) + ')';
    }
}
