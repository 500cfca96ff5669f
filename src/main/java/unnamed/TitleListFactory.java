/*
 * Supplies a new, empty list of title strings each time it is invoked as a Kotlin no-argument
 * function, so a lazy holder creates the list only on first access.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.List;

public final class TitleListFactory extends Lambda implements Function0 {
    public static final TitleListFactory INSTANCE = new TitleListFactory();

    public final List<String> create() {
        AloStatic.AlO_PACK += 31;
        return new ArrayList<>();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return create();
    }

    public TitleListFactory() {
        super(0);
    }
}
