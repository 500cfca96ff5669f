package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments, as Kotlin lambdas compiled to Java implement it. */
public interface NoArgFunction<R> extends Function0<R> {
}
