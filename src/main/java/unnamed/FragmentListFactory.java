/*
 * Supplies a new, empty ArrayList of BaseFragment each time it is invoked as a Kotlin no-argument
 * function, so a lazy holder can build the list on first use; the shared INSTANCE holds no state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

public final class FragmentListFactory extends Lambda implements Function0 {
    public static final FragmentListFactory INSTANCE = new FragmentListFactory();

    public final ArrayList<BaseFragment> create() {
        AloStatic.AlO_PACK += 31;
        return new ArrayList<>();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return create();
    }

    public FragmentListFactory() {
        // An arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }
}
