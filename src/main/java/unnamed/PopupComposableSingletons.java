/*
 * Keeps one composable lambda, built once from PopupLambda1, so every call to getPopupContent
 * returns the same instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class PopupComposableSingletons {
    public static final PopupComposableSingletons INSTANCE = new PopupComposableSingletons();
    public static final ComposableLambda popupLambda = ComposableLambdaKt.composableLambdaInstance(-1131826196, false, PopupLambda1.INSTANCE);

    public final Function2<Composer, Integer, Unit> getPopupContent() {
        return (Function2<Composer, Integer, Unit>) (Function2) popupLambda;
    }
}
