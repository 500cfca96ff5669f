/*
 * Stateless singleton that derives a typeface with a given weight and italic flag from a base
 * typeface, using the platform's Typeface.create.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;

public final class TypefaceFactory
{
    public static final TypefaceFactory INSTANCE;

    public final Typeface createTypeface(Typeface base, int finalFontWeight, boolean finalFontStyle)
     {
        // A null base throws at once, naming the parameter typeface.
        Intrinsics.checkNotNullParameter(base, "typeface");
        Typeface typeface = Typeface.create(base, finalFontWeight, finalFontStyle);
        Intrinsics.checkNotNullExpressionValue(typeface, "create(typeface, finalFontWeight, finalFontStyle)");
        return typeface;
    }

    static
     {
        INSTANCE = new TypefaceFactory();
    }

    private TypefaceFactory()
     {
    }
}
