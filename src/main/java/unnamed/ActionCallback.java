package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument callback giving back R; Kotlin lambdas and kotlin Lambda subclasses both fit. */
public interface ActionCallback<R> extends Function0<R> {
}
