/*
 * Base for a modifier-chain element whose fold, plus and any go to shared helper routines, while
 * subclasses create and update the node of type N.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class AbstractChain<N extends ModifierChain.Node> implements ModifierChain.Element {
    /**
     * The method is final, so no subclass can change how folding, combining or matching behave.
     */
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return ModifierElementOps.fold(this, initial, operation);
    }

    @Override
    public final ModifierChain plus(ModifierChain other) {
        return ModifierFolding.plus(this, other);
    }

    @Override
    public final boolean any(Function1 predicate) {
        return ModifierElementOps.any(this, predicate);
    }

    public abstract N getNode();

    public abstract N replaceNode(N node);

    public boolean isEnabled() {
        return true;
    }
}
