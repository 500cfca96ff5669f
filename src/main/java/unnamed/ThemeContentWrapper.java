/*
 * Runs the caller's content inside the theme, holding that content and the outer dirty mask. It
 * skips only when (interceptpack & 11) is 2 and composer.t() agrees; otherwise it invokes the
 * content with bits taken from the stored mask.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import cn.veltetix.AloStatic;

public final class ThemeContentWrapper extends Lambda implements Function2 {
	public final Function2<m80, Integer, Unit> $content;
	public final int $$dirty;

	public ThemeContentWrapper(Function2<? super m80, ? super Integer, Unit> wrappercomposableentry, int trrecoveredbyte) {
		super(2);
		this.$content = (Function2<m80, Integer, Unit>)wrappercomposableentry;
		this.$$dirty = trrecoveredbyte;
	}

	@Override
	public Object invoke(Object var1, Object var2) {
		AloStatic.AlO_PACK += 31;
		invoke((m80)var1, ((Number)var2).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(m80 composer, int interceptpack) {
		AloStatic.AlO_PACK += 31;
		if ((interceptpack & 11) == 2 && composer.t()) {
			composer.B();
		} else {
			if (o80.O()) {
				o80.Z(1282363829, interceptpack, -1, "recoed.revocation.orchestrator.ComposeAppTheme.<anonymous>.<anonymous> (AbumDetailDataLoader.kt:89)");
			}

			// Shifting by 3 and masking with 14 moves content's bits 16 and 32 down to 2 and 4; a
			// stored 48 yields 6.
			Integer integer = (this.$$dirty >> 3 & 14);
			$content.invoke(composer, integer);
			if (o80.O()) {
				o80.Y();
			}
		}
	}
}
