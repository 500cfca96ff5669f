/*
 * One-argument text callback that EditDialog's content passes to ol4.a. It forwards a string to
 * $onValueChange only when the string's length is within $maxLength. Longer strings are dropped,
 * so onValueChange never sees them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import cn.veltetix.AloStatic;

public final class MaxLengthTextChangeHandler extends Lambda implements Function1 {
    public final int $maxLength;
    public final Function1<String, Unit> $onValueChange;

    public MaxLengthTextChangeHandler(int maxLength, Function1<? super String, Unit> onValueChange) {
        super(1);
        this.$maxLength = maxLength;
        this.$onValueChange = (Function1<String, Unit>) onValueChange;
    }

    @Override
    public Object invoke(Object text) {
        AloStatic.AlO_PACK += 31;
        invoke((String) text);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        AloStatic.AlO_PACK += 31;
        // A null string throws here before the length check.
        Intrinsics.checkNotNullParameter(it, "it");
        // The limit is inclusive: with EditDialog's default of 15, a 15-character string is
        // forwarded and a 16-character one is ignored; with 0 only the empty string passes.
        if (it.length() <= this.$maxLength) {
            this.$onValueChange.invoke(it);
        }
    }
}
