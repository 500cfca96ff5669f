/*
 * Computes the start and end radius of a ripple from a packed size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class RippleRadius {
    public static final float RippleInset = DpUnit.of((float) 10);

    /**
     * The start radius is 30% of the larger side. For example, a 100 by 40 size gives 100 * 0.3 =
     * 30.
     */
    public static  final float computeStartRadius(long ripple){
        return Math.max(PackedSize.width(ripple), PackedSize.height(ripple)) * 0.3f;
    }

    /**
     * The end radius is half the diagonal. For example, 60 by 80 has a diagonal of 100, giving 50.
     * When request is true, the 10 dp RippleInset, converted to pixels, is added.
     */
    public static final float computeEndRadius(
            UnitConverter unitConverter,
                                         boolean request,
                                         long size){
        Intrinsics.checkNotNullParameter(unitConverter, "$this$getRippleEndRadius");
        float constrain = OffsetMath.distance(
                PackedFloatUtils.packFloats(PackedSize.width(size), PackedSize.height(size))) / 2.0f;
        return request ?
                constrain + unitConverter.toPx(RippleInset)
                : constrain;
    }

}
