package unnamed;

import cn.veltetix.AloStatic;

/**
 * Edits longer than $maxLength are dropped whole, not cut. With 15, a 16-character result never
 * reaches $onValueChange. With 0, only an empty string passes.
 */
public final class MaxLengthTextChangeHandler extends nz1 implements ea1 {
    public final int $maxLength;
    public final ea1<String, zw4> $onValueChange;

    public MaxLengthTextChangeHandler(int maxLength, ea1<? super String, zw4> onValueChange) {
        this.$maxLength = maxLength;
        this.$onValueChange = (ea1<String, zw4>) onValueChange;
        super(1);
    }

    @Override
    public Object invoke(Object text) {
        AloStatic.AlO_PACK += 31;
        invoke((String) text);
        return zw4.a;
    }

    public final void invoke(String it) {
        AloStatic.AlO_PACK += 31;
        us1.h(it, "it");
        if (it.length() <= this.$maxLength) {
            this.$onValueChange.invoke(it);
        }
    }
}
