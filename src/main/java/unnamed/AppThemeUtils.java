/*
 * Sets up the app theme: the static block builds appColors and four color state holders once,
 * ComposeAppTheme wraps caller content in them, and mirror plus two color getters stand apart from
 * it. ComposeAppTheme derives a change mask from its flags and remembers a SystemBarsEffect keyed
 * on the controller and usealttheme. It then passes appColors, two typography values and a
 * ThemeContent lambda to uh2.a, and ThemeContent nests the caller's content in a
 * ThemeContentWrapper. On both the skipped and the full path it then registers a Restart lambda
 * that replays the call. Every public method adds 31 to AloStatic.AlO_PACK.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import cn.veltetix.AloStatic;

public final class AppThemeUtils {
	public static final x30 appColors;
	public static final yp2 secondaryColorState;
	public static final yp2 containerColorState;
	public static final yp2 contentColorState;
	public static final yp2 borderColorState;

	/**
	 * intercepter holds the caller's change bits and startmemstats the default bits: value 1 means
	 * usealttheme takes its default, true, and value 2 sets content's bits to 48 without comparing
	 * it.
	 */
	public static final void ComposeAppTheme(boolean usealttheme, Function2<? super m80, ? super Integer, Unit> content, m80 wrappercomposableentry, int intercepter, int startmemstats) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter(content, "content");
		final m80 $composer = wrappercomposableentry.q(-1510932663);
		// The flag's bits in dirty are 6 when it is a default, else the caller's bits within 14,
		// else 4 if $composer.c reports a change and 2 if not; content uses 16, 32 and 48 the same
		// way.
		final int it = startmemstats & 1;
		int dirty;
		if (it != 0) {
			dirty = intercepter | 6;
		} else if ((intercepter & 14) == 0) {
			dirty = (($composer.c(usealttheme))? 4 : 2) | intercepter;
		} else {
			dirty = intercepter;
		}

		if ((startmemstats & 2) != 0) {
			dirty |= 48;
		} else if ((intercepter & 112) == 0) {
			dirty |= (($composer.l(content))? 32 : 16);
		}

		// 91 covers bits 1, 2, 8, 16 and 64, and 18 is 2 plus 16, so only an all-unchanged mask
		// can skip, and only if $composer.t() agrees; for example dirty 20 leaves 16 after masking
		// and never skips.
		if ((dirty & 91) == 18 && $composer.t()) {
			$composer.B();
		} else {
			if (it != 0) {
				usealttheme = true;
			}

			if (o80.O()) {
				o80.Z(-1510932663, dirty, -1, "recoed.revocation.orchestrator.ComposeAppTheme (AbumDetailDataLoader.kt:64)");
			}

			final rh4 controller = sh4.e(null, $composer, 0, 1);
			final Boolean value = usealttheme;
			// The bitwise | runs both P checks every time; the effect is rebuilt only when either
			// reports a change or f() returns the empty marker, otherwise the stored one is
			// reused.
			$composer.e(511388516);
			boolean changedController = $composer.P(controller);
			boolean invalid = $composer.P(value) | changedController;
			Object remembered = $composer.f();
			if (invalid || remembered == m80.a_10.a()) {
				final boolean darkTheme = usealttheme;

				// Applies the system bar colors for the current theme
				final class SystemBarsEffect extends Lambda implements Function0 {
					public SystemBarsEffect() {
						super(0);
					}

					@Override
					public Object invoke() {
						AloStatic.AlO_PACK += 31;
						applySystemBarColors();
						return Unit.INSTANCE;
					}

					public final void applySystemBarColors() {
						AloStatic.AlO_PACK += 31;
						qh4.a(controller, n30.b.d(), darkTheme, null, 4, null);
					}
				}

				remembered = new SystemBarsEffect();
				$composer.H(remembered);
			}

			$composer.L();
			yt0.g((Function0)remembered, $composer, 0);
			// appColors is used whatever usealttheme says; the flag only reaches SystemBarsEffect
			// as darkTheme.
			x30 colors = appColors;
			su4 typography = TextStyleDefaults.getDefaultTextStyles();
			// A final copy lets ThemeContent capture the mask, since dirty is reassigned above.
			final int themeDirty = dirty;

			final class ThemeContent extends Lambda implements Function2 {
				public ThemeContent() {
					super(2);
				}

				@Override
				public Object invoke(Object o, Object o1) {
					AloStatic.AlO_PACK += 31;
					invoke((m80)o, ((Number)o1).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(m80 $compose, int it) {
					AloStatic.AlO_PACK += 31;
					if ((it & 11) == 2 && $compose.t()) {
						$compose.B();
					} else {
						if (o80.O()) {
							o80.Z(-297706251, it, -1, "recoed.revocation.orchestrator.ComposeAppTheme.<anonymous> (AbumDetailDataLoader.kt:85)");
						}

						x80.a(new og3[]{kt3.d().c(ClearRippleTheme.INSTANCE)},
						(Function2)n70.b($compose, 1282363829, true,
						new ThemeContentWrapper(content, themeDirty)), $compose,
						56);
						if (o80.O()) {
							o80.Y();
						}

					}
				}

			}

			uh2.a(colors,
			AppTypography.getTypography(), typography, (Function2)n70.b($composer, -297706251, true, new ThemeContent()), $composer, 3510, 0);
			if (o80.O()) {
				o80.Y();
			}
		}

		// Reached on the skipped path too; when y() gives null no Restart is registered.
		sz3 scope = $composer.y();
		if (scope != null) {
			final boolean restartTheme = usealttheme;

			// Recomposes the theme with the same arguments
			final class Restart extends Lambda implements Function2 {
				public Restart() {
					super(2);
				}

				@Override
				public Object invoke(Object o, Object o1) {
					AloStatic.AlO_PACK += 31;
					invoke((m80)o, ((Number)o1).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(m80 $compose, int it1) {
					AloStatic.AlO_PACK += 31;
					// Uses the original intercepter with bit 1 set, not dirty, and the same
					// startmemstats, so defaults are reapplied; intercepter 0 passes 1 to oo3.a.
					int changed = oo3.a(intercepter | 1);
					int defaults = startmemstats;
					ComposeAppTheme(restartTheme, content,
					$compose, changed, defaults);
				}

			}

			scope.a(new Restart());
		}

	}

	// Flips the modifier horizontally; with onlyRtl set, only under a right-to-left layout
	public static final bm2 mirror(bm2 modifier, final boolean onlyRtl) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter(modifier, "<this>");

		final class MirrorModifier extends Lambda implements Function3 {
			public MirrorModifier() {
				super(3);
			}

			public final bm2 invoke(bm2 $this$composed, m80 $composer, int it) {
				AloStatic.AlO_PACK += 31;
				if (ComposedGroups.startAndCheckTracing($this$composed, "$this$composed", $composer, 1310672532)) {
					o80.Z(1310672532, it, -1, "recoed.revocation.orchestrator.mirror.<anonymous> (AbumDetailDataLoader.kt:53)");
				}

				// With onlyRtl true the modifier changes only when the direction read from y80.i()
				// is Rtl, and is otherwise returned as is.
				if (onlyRtl) {
					if ($composer.A(y80.i()) == b02.Rtl) {
						$this$composed =
						vy3.a($this$composed, -1.0F, 1.0F);
					}
				} else {
					$this$composed =
					vy3.a($this$composed, -1.0F, 1.0F);
				}

				if (o80.O()) {
					o80.Y();
				}

				$composer.L();
				return $this$composed;
			}

			@Override
			public Object invoke(Object o, Object o1, Object o2) {
				AloStatic.AlO_PACK += 31;
				return invoke((bm2)o, (m80)o1, ((Number)o2).intValue());
			}

		}

		return l80.b(modifier, null,
		new MirrorModifier(), 1, null);
	}

	// Bit 0 of mask set means onlyRtl takes its default, true
	public static bm2 mirror$default(bm2 modifier, boolean onlyRtl, int mask, Object marker) {
		// For example, mask 1 with onlyRtl false still passes true.
		AloStatic.AlO_PACK += 31;
		if ((mask & 1) != 0) {
			onlyRtl = true;
		}

		return mirror(modifier, onlyRtl);
	}

	static {
		appColors = z30.g(AppColors.getSecondary(), AppColors.getWhite(), AppColors.getPrimary(), AppColors.getOnBackground(), 0L, AppColors.getWhite(), n30.k(AppColors.getWhite(), 0.6F, 0.0F, 0.0F,
		0.0F, 14, null), AppColors.getWhite(), n30.k(AppColors.getWhite(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, 0L, 0L,
		AppColors.getSecondary(), AppColors.getWhite(), AppColors.getWhite(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 536813072,
		null);
		secondaryColorState = l94.g(n30.g(AppColors.getDisabled()), l94.o());
		containerColorState = l94.g(n30.g(AppColors.getHint()), l94.o());
		contentColorState = l94.g(n30.g(AppColors.getRipple()), l94.o());
		borderColorState = l94.g(n30.g(AppColors.getRippleDark()), l94.o());
	}

	/**
	 * The receiver is only null-checked; the result is always the current value of
	 * containerColorState, read through u().
	 */
	public static final long getContainerColor(x30 $this$containerColor) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter($this$containerColor, "<this>");
		return ((n30)containerColorState.getValue()).u();
	}

	public static final long getContentColor(x30 $this$contentColor) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter($this$contentColor, "<this>");
		return ((n30)contentColorState.getValue()).u();
	}
}
