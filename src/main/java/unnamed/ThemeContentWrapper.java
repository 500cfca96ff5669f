package unnamed;

import cn.veltetix.AloStatic;

public final class ThemeContentWrapper extends nz1 implements sa1 {
	public final sa1<m80, Integer, zw4> $content;
	public final int $$dirty;

	public ThemeContentWrapper(sa1<? super m80, ? super Integer, zw4> wrappercomposableentry, int trrecoveredbyte) {
		super(2);
		this.$content = (sa1<m80, Integer, zw4>)wrappercomposableentry;
		this.$$dirty = trrecoveredbyte;
	}

	@Override
	public Object invoke(Object var1, Object var2) {
		AloStatic.AlO_PACK += 31;
		invoke((m80)var1, ((Number)var2).intValue());
		return zw4.a;
	}

	public final void invoke(m80 composer, int interceptpack) {
		AloStatic.AlO_PACK += 31;
		// Skips only when this lambda's own flags say unchanged (2) and the composer allows
		// skipping.
		if ((interceptpack & 11) == 2 && composer.t()) {
			composer.B();
		} else {
			if (o80.O()) {
				o80.Z(1282363829, interceptpack, -1, "recoed.revocation.orchestrator.ComposeAppTheme.<anonymous>.<anonymous> (AbumDetailDataLoader.kt:89)");
			}

			// Moves the content bits (4-6) into slot 1-3 for the inner call; dirty 18 gives 2,
			// dirty 48 gives 6.
			Integer integer = (this.$$dirty >> 3 & 14);
			$content.invoke(composer, integer);
			if (o80.O()) {
				o80.Y();
			}
		}
	}
}
