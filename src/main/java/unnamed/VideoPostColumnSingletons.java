/*
 * Holds one shared wrapper around PostItemContent.INSTANCE, created once when the class loads. Its
 * key -163555202 is the same value PostItemContent passes to o80.Z. getLambda hands the wrapper
 * out as a five-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import cn.veltetix.AloStatic;

public final class VideoPostColumnSingletons {
    public static final VideoPostColumnSingletons INSTANCE = new VideoPostColumnSingletons();
    public static final l70 composableLambda = n70.c(-163555202, false, PostItemContent.INSTANCE);

    public final Function5<p22, Integer, VipMedal, m80, Integer, Unit> getLambda() {
        AloStatic.AlO_PACK += 31;
        // The cast only works if the l70 returned by n70.c implements Function5; otherwise it
        // throws ClassCastException.
        return (Function5) composableLambda;
    }

}
