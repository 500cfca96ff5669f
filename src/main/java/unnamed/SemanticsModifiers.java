/*
 * Wraps a modifier by passing it to a24.c with SemanticsInvokeLambda.INSTANCE.
 */
package unnamed;

public final class SemanticsModifiers {
    public static final bm2 semanticsModifier(bm2 modifier) {
        return a24.c(modifier, false, SemanticsInvokeLambda.INSTANCE, 1, null);
    }
}
