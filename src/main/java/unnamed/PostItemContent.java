/*
 * Draws one list entry for a VipMedal that may be null: its icon from getIcon, then getName and
 * getDescription as text, and, when getMedalInfo is non-null, a TextItemBinding view filled from
 * that info. The singleton is called as a five-argument function. invoke and o0 unbox the index
 * and $changed and hand every argument to renderItem. The ca1 callback given to g10.e sends a
 * ServerConfig3 carrying the medal id through RoomManager. For a null medal the entry still draws,
 * with a null icon, empty strings, no binding view, and a callback that sends nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import android.widget.TextView;

import cn.veltetix.AloStatic;

public final class PostItemContent extends Lambda implements Function5 {
    public static final PostItemContent INSTANCE = new PostItemContent();

    public PostItemContent() {
        super(5);
    }

    /**
     * $changed is forwarded to o80.Z only when o80.O() is true. The same check guards o80.Y at the
     * end, so the two calls run together or not at all.
     */
    public final void renderItem(p22 $this$itemsIndexed, final int index, final VipMedal medal, m80 $composer, int $changed) {
        AloStatic.AlO_PACK += 31;
        // Only the receiver is checked. medal may legitimately be null, and each use of it below
        // tests for that.
        Intrinsics.checkNotNullParameter($this$itemsIndexed, "$this$itemsIndexed");
        if (o80.O()) {
            o80.Z(-163555202, $changed, -1, "recoed.revocation.orchestrator.friend.ComposableSingletons$VideoPostColumnModelKt.lambda-1.<anonymous> (VideoPostColumnModel.kt:91)");
        }
        bm2.a modifier = bm2.i0;
        // The callback captures medal and checks it again each time it runs. Each run builds a
        // fresh ServerConfig3: a medal with id 42 sends target id "42".
        bm2 clickableModifier = g10.e(w74.o(modifier, dp0.o(70)), false, null, null, new ca1() {
            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                logCount();
                return Unit.INSTANCE;
            }

            public final void logCount() {
                AloStatic.AlO_PACK += 31;
                if (medal != null) {
                    int this$iv = medal.getId();
                    ServerConfig3 messageModel = new ServerConfig3();
                    messageModel.setTargetId(String.valueOf(this$iv));
                    RoomManager.getInstance().sendMessage(messageModel);
                }
            }
        }, 7, null);
        g7.a alignment$iv$iv$iv = g7.a_10;
        g7.c vertical = alignment$iv$iv$iv.g();
        $composer.e(693286680);
        th theme = th.a;
        ni2 row = qu3.a(theme.d(), vertical, $composer, 48);
        $composer.e(-1323940314);
        yl0 density = $composer.A(y80.d());
        b02 layoutDirection = $composer.A(y80.i());
        o45 viewConfiguration = $composer.A(y80.m());
        j80.a companion$iv$iv = j80.c0;
        Function0<j80> factory$iv$iv = companion$iv$iv.a();
        Function3<e84<j80>, m80, Integer, Unit> materializerOf$iv$iv = k02.b(clickableModifier);
        if (!($composer.v() instanceof oh)) {
            f80.c();
        }
        $composer.s();
        if ($composer.n()) {
            $composer.m(factory$iv$iv);
        } else {
            $composer.G();
        }
        $composer.u();
        m80 $this$_init_$iv$iv$iv = tx4.a($composer);
        tx4.c($this$_init_$iv$iv$iv, layoutDirection, LayoutOutlines.applyPolicyAndDensity(companion$iv$iv, $this$_init_$iv$iv$iv, row, $this$_init_$iv$iv$iv, density));
        LayoutOutlines.materialize(0, materializerOf$iv$iv, LayoutOutlines.applyViewConfiguration(companion$iv$iv, $this$_init_$iv$iv$iv, viewConfiguration, $composer, $composer), $composer, 2058660585);
        ru3 columnScopeInstance = su3.a;
        // A null medal gives cw1.a a null string here instead of an icon value.
        String str = medal != null ? medal.getIcon() : null;
        bm2 sizeModifier = w74.r(modifier, dp0.o(50));
        sh2 appTheme = sh2.a;
        bm2 borderModifier = vr.g(o10.a(sizeModifier, appTheme.b($composer, 0).c()), dp0.o(1), nm3.j(), appTheme.b($composer, 0).c());
        cw1.a(str, "", borderModifier, null, null, 0.0f, null, null, $composer, 48, 248);
        bm2 modifierOrNull$iv$iv$iv = columnScopeInstance.a(u13.h(modifier, dp0.o(8)), 1.0f, true);
        $composer.e(-483455358);
        ni2 row2 = j40.a(theme.e(), alignment$iv$iv$iv.i(), $composer, 0);
        $composer.e(-1323940314);
        yl0 density2 = $composer.A(y80.d());
        b02 layoutDirection2 = $composer.A(y80.i());
        o45 viewConfiguration2 = $composer.A(y80.m());
        Function0<j80> factory$iv$iv2 = companion$iv$iv.a();
        Function3<e84<j80>, m80, Integer, Unit> materializerOf$iv$iv$iv2 = k02.b(modifierOrNull$iv$iv$iv);
        if (!($composer.v() instanceof oh)) {
            f80.c();
        }
        $composer.s();
        if ($composer.n()) {
            $composer.m(factory$iv$iv2);
        } else {
            $composer.G();
        }
        $composer.u();
        m80 $this$_init_$iv$iv$iv$iv$iv = tx4.a($composer);
        tx4.c($this$_init_$iv$iv$iv$iv$iv, layoutDirection2, LayoutOutlines.applyPolicyAndDensity(companion$iv$iv, $this$_init_$iv$iv$iv$iv$iv, row2, $this$_init_$iv$iv$iv$iv$iv, density2));
        LayoutOutlines.materialize(0, materializerOf$iv$iv$iv2, LayoutOutlines.applyViewConfiguration(companion$iv$iv, $this$_init_$iv$iv$iv$iv$iv, viewConfiguration2, $composer, $composer), $composer, 2058660585);
        l40 columnScopeInstance2 = l40.a;
        String str2 = medal != null ? medal.getName() : null;
        // A null name becomes "" so wm4.b gets an empty string rather than null; the description
        // below is treated the same way.
        if (str2 == null) {
            str2 = "";
        }
        sn4 textAlignment$iv$iv$iv7 = AppTextStyles.primary(appTheme.c($composer, 0));
        long textStyle$iv$iv$iv = appTheme.a($composer, 0).w();
        o81 fontWeight = o81.b.a();
        fn4.a overflow = fn4.a;
        wm4.b(str2, null, textStyle$iv$iv$iv, 0L, null, fontWeight, null, 0L, null, null, 0L, overflow.b(), false, 1, 0, null, textAlignment$iv$iv$iv7, $composer, 196608, 3120, 55258);
        String str3 = medal != null ? medal.getDescription() : null;
        if (str3 == null) {
            str3 = "";
        }
        bm2 modifierChain = u13.l(modifier, 0.0f, dp0.o(4), 0.0f, 0.0f, 13, null);
        sn4 textAlignment$iv$iv$iv8 = AppTextStyles.secondary(appTheme.c($composer, 0));
        long textStyle$iv$iv$iv2 = appTheme.a($composer, 0).m();
        wm4.b(str3, modifierChain, textStyle$iv$iv$iv2, 0L, null, null, null, 0L, null, null, 0L, overflow.b(), false, 1, 0, null, textAlignment$iv$iv$iv8, $composer, 48, 3120, 55288);
        $composer.L();
        $composer.N();
        $composer.L();
        $composer.L();
        // info is read once and declared final so the ea1 callback can capture it. The callback is
        // only created inside the non-null branch, so bindText can call info's getters without a
        // null check.
        final VipMedalInfo info = medal != null ? medal.getMedalInfo() : null;
        $composer.e(587959799);
        if (info != null) {
            bm2 modifierChain2 = w74.B(w74.o(modifier, dp0.o(15)), null, false, 3, null);
            // BindingInflater.INSTANCE lets vc.a create a TextItemBinding, which the callback then
            // fills. labelView gets the VIP name as its text and the background image through
            // ImageLoadHelper.loadRounded with the four DensityUtils2 corner radii.
            vc.a(BindingInflater.INSTANCE, modifierChain2, new ea1() {
                @Override
                public Object invoke(Object o) {
                    AloStatic.AlO_PACK += 31;
                    bindText((TextItemBinding) o);
                    return Unit.INSTANCE;
                }

                public final void bindText(TextItemBinding $this$AndroidViewBinding) {
                    AloStatic.AlO_PACK += 31;
                    Intrinsics.checkNotNullParameter($this$AndroidViewBinding, "$this$AndroidViewBinding");
                    TextView textView = $this$AndroidViewBinding.labelView;
                    textView.setText(info.getVipName());
                    ImageLoadHelper.loadRounded(info.getBgImage(), $this$AndroidViewBinding.labelView, DensityUtils2.radiusTopLeft, DensityUtils2.radiusTopRight, DensityUtils2.radiusBottomRight, DensityUtils2.radiusBottomLeft);
                }
            }, $composer, 48, 0);
        }
        $composer.L();
        $composer.L();
        $composer.N();
        $composer.L();
        $composer.L();
        // Ends the trace started by o80.Z, under the same o80.O() check.
        if (o80.O()) {
            o80.Y();
        }
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3, Object o4, Object o5) {
        // Forwards without touching the counter; o0 adds 31 and returns Unit.INSTANCE.
        return o0(o, o2, o3, o4, o5);
    }

    public Object o0(Object o, Object o2, Object o3, Object o4, Object o5) {
        AloStatic.AlO_PACK += 31;
        // A null index or $changed throws NullPointerException on intValue, while a null medal
        // passes the cast unchanged.
        renderItem((p22) o, ((Number) o2).intValue(), (VipMedal) o3, (m80) o4, ((Number) o5).intValue());
        return Unit.INSTANCE;
    }
}
