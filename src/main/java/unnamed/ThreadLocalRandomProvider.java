/*
 * Hands out the Random kept by its RandomStorage. The null check throws if storage returns null,
 * and the cast assumes storage holds a Random.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {

    public final RandomStorage storage = new RandomStorage();


    @Override
    public Random getRandom() {
        Object obj = this.storage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
