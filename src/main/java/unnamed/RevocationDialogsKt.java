/*
 * Four UI entry points share one call protocol built on the m80 composer. Each calls composer.q
 * with a fixed key and works on the m80 it returns. Each builds per-argument flag bits from
 * changed, and from defaults where present, then either skips its body or resolves default
 * arguments and emits content. Each ends by registering, through group.y(), a lambda that calls
 * the same function again. EditDialog and HorizontalConfirmDialog build local content lambdas that
 * capture their resolved arguments and pass them to ia.a with an on-dismiss action; LoadingDialog
 * and LoadingView use prebuilt content from GuideComposableSingletons.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import cn.veltetix.AloStatic;

/**
 * Holds only static functions; each takes the composer and changed last, and the two with optional
 * arguments also take a defaults bitmask.
 */
public final class RevocationDialogsKt {
    /**
     * Flag slots in dirty follow parameter order, three bits each: title 0xe, value 0x70,
     * placeholder 0x380, confirmText 0x1c00, maxLength 0xe000, onConfirm 0x70000, onClose
     * 0x380000, onValueChange 0x1c00000, onDismiss 0xe000000. Defaults bits run 1, 2, 4 and so on
     * up to 0x100 in the same order.
     */
    public static final void EditDialog(String title, String value, String placeholder, String confirmText, int maxLength,
            Function0<Unit> onConfirm, Function0<Unit> onClose, Function1<? super String, Unit> onValueChange, Function0<Unit> onDismiss,
            m80 composer, int changed, int defaults) {
        // Each slot below becomes 6 when its defaults bit is set; otherwise, if the caller left it
        // zero, it becomes 4 or 2 from the group's P, i or l result. Slots the caller already
        // filled keep the caller's bits.
        int dirty = changed;
        AloStatic.AlO_PACK += 31;
        // A null onValueChange throws here, before composer.q is called.
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        m80 group = composer.q(284838246);
        int titleDefault = defaults & 1;
        if (titleDefault != 0) {
            // A default title sets the slot to 6 without calling P; for example changed 0 gives
            // dirty 6.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The slot gets 4 when group.P(title) returns true and 2 otherwise; OR-ing with
            // changed keeps the caller's other bits.
            dirty = (group.P(title) ? 4 : 2) | changed;
        }
        int valueDefault = defaults & 2;
        if (valueDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.P(value) ? 32 : 16;
        }
        int placeholderDefault = defaults & 4;
        String placeholderText;
        // placeholderText is assigned in every branch so it can be read later; its default value
        // is applied only in the default block below.
        if (placeholderDefault != 0) {
            dirty |= 0x180;
            placeholderText = placeholder;
        } else if ((changed & 0x380) == 0) {
            placeholderText = placeholder;
            dirty |= group.P(placeholder) ? 256 : 128;
        } else {
            placeholderText = placeholder;
        }
        String buttonText;
        // This slot is filled whenever the caller left it zero, even when defaults bit 8 is set. A
        // defaulted text gets 1024, slot value 2, here, and the slot is cleared once the resource
        // string replaces it.
        if ((changed & 0x1c00) == 0) {
            int buttonFlag;
            if ((defaults & 8) == 0) {
                buttonText = confirmText;
                if (group.P(confirmText)) {
                    buttonFlag = 2048;
                } else {
                    buttonFlag = 1024;
                }
            } else {
                buttonText = confirmText;
                buttonFlag = 1024;
            }
            dirty |= buttonFlag;
        } else {
            buttonText = confirmText;
        }
        int maxLengthDefault = defaults & 0x10;
        if (maxLengthDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            // maxLength is an int, so group.i is used in place of P; 16384 and 8192 are 4 and 2
            // shifted left by 12.
            dirty |= group.i(maxLength) ? 16384 : 8192;
        }
        int onConfirmDefault = defaults & 0x20;
        if (onConfirmDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            // Function arguments go through group.l; 131072 and 65536 are 4 and 2 shifted left by
            // 15 into the onConfirm slot.
            dirty |= group.l(onConfirm) ? 131072 : 65536;
        }
        int onCloseDefault = defaults & 0x40;
        if (onCloseDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= group.l(onClose) ? 1048576 : 524288;
        }
        int valueChangeFlag;
        // Defaults bit 0x80 marks the onValueChange slot with 6 (12582912 is 6 shifted left by
        // 21), but the default block never replaces the argument, so the checked value is always
        // used as given.
        if ((defaults & 0x80) != 0) {
            valueChangeFlag = 12582912;
            dirty |= valueChangeFlag;
        } else if ((0x1c00000 & changed) == 0) {
            valueChangeFlag = group.l(onValueChange) ? 8388608 : 4194304;
            dirty |= valueChangeFlag;
        }
        int onDismissDefault = defaults & 0x100;
        if (onDismissDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= group.l(onDismiss) ? 67108864 : 33554432;
        }
        String currentTitle;
        String currentValue;
        Function0 currentOnConfirm;
        Function0 currentOnDismiss;
        Function0 currentOnClose;
        // Every argument unchanged: skip this recomposition.
        if ((dirty & 0xb6db6db) == 38347922 && group.t()) {
            group.B();
            // On the skip path the arguments are kept exactly as passed, so the restart lambda
            // below captures the caller's values.
            currentTitle = title;
            currentValue = value;
            currentOnConfirm = onConfirm;
            currentOnDismiss = onDismiss;
            currentOnClose = onClose;
        } else {
            // group.p() and group.O() bracket argument resolution and run on every call that is
            // not skipped.
            group.p();
            // When bit 0 of changed is set and group.F() returns false, defaults are not applied
            // again and the passed values are reused. Only the confirmText slot is still cleared
            // when defaults bit 8 is set.
            if ((changed & 1) != 0 && !group.F()) {
                group.B();
                currentValue = value;
                currentOnConfirm = onConfirm;
                currentOnClose = onClose;
                currentOnDismiss = onDismiss;
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
                currentTitle = title;
            } else {
                // Apply the default argument values.
                currentTitle = titleDefault != 0 ? null : title;
                currentValue = valueDefault != 0 ? "" : value;
                if (placeholderDefault != 0) {
                    placeholderText = "";
                }
                if ((defaults & 8) != 0) {
                    // The default button label is string resource l6, read via en.a. The slot is
                    // then zeroed, so later shifts of dirty pass 0 for this label instead of flags
                    // computed for the original argument.
                    buttonText = en.a(com.aloparty.app.R.string.l6, group, 0);
                    dirty &= ~0x1c00;
                }
                if (maxLengthDefault != 0) {
                    // The default limit of 15 feeds both MaxLengthTextChangeHandler and the
                    // counter text.
                    maxLength = 15;
                }
                // Defaulted callbacks become shared singletons: EditDialogNoOpAction for
                // onConfirm, EditDialogEmptyAction for onClose and ConfirmNoOpAction for
                // onDismiss.
                currentOnConfirm = onConfirmDefault != 0 ? EditDialogNoOpAction.INSTANCE : onConfirm;
                currentOnClose = onCloseDefault != 0 ? EditDialogEmptyAction.INSTANCE : onClose;
                if (onDismissDefault != 0) {
                    currentOnDismiss = ConfirmNoOpAction.INSTANCE;
                } else {
                    currentOnDismiss = onDismiss;
                }
            }
            group.O();
            // Each o80.Z call here is paired with the o80.Y call at the end of the same branch;
            // both run only when o80.O() returns true.
            if (o80.O()) {
                o80.Z(284838246, dirty, -1,
                        "recoed.revocation.orchestrator.selected.EditDailog (LiveSaaSAnchorGuideModule.kt:180)");
            }
            // The resolved values are reassigned above, so they are copied into effectively final
            // locals that the local EditDialogContent class can capture.
            String fieldValue = currentValue;
            int limit = maxLength;
            int contentDirty = dirty;
            String buttonLabel = buttonText;
            Function0 confirmAction = currentOnConfirm;
            String dialogTitle = currentTitle;
            Function0 closeAction = currentOnClose;
            String hint = placeholderText;
            // Content lambda for ia.a; it reads the captured locals each time it runs. A new
            // instance is built on every EditDialog call that is not skipped.
            final class EditDialogContent extends Lambda implements Function2 {
                public EditDialogContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object flagsObject) {
                    AloStatic.AlO_PACK += 31;
                    invoke((m80) composerObject, ((Number) flagsObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(m80 inner, int flags) {
                    AloStatic.AlO_PACK += 31;
                    // Same skip rule as the other content lambdas: flags masked with 0xb must
                    // equal 2 and inner.t() must be true.
                    if ((flags & 0xb) == 2 && inner.t()) {
                        inner.B();
                    } else {
                        if (o80.O()) {
                            o80.Z(1756862845, flags, -1,
                                    "recoed.revocation.orchestrator.selected.EditDailog.<anonymous> (LiveSaaSAnchorGuideModule.kt:195)");
                        }
                        bm2.a modifier = bm2.i0;
                        // The outer chain applies w74.t with 310 and then w74.x, then a background
                        // from the theme's dialog colour and first shape. u13.k then pads it with
                        // the theme horizontal padding on both sides, 12 on top and 20 below.
                        bm2 sized = w74.x(w74.t(modifier, dp0.o(310)), null, false, 3, null);
                        AppTheme theme = AppTheme.INSTANCE;
                        bm2 background = lo.c(sized, theme.getColors(inner, 0).getDialogBackground(), theme.getShapes(inner, 0).c());
                        float top = dp0.o(12);
                        float bottom = dp0.o(20);
                        bm2 padded = u13.k(background, Dimens.getDialogHorizontalPadding(), top,
                                Dimens.getDialogHorizontalPadding(), bottom);
                        g7.a alignment = g7.a_10;
                        g7.b horizontal = alignment.f();
                        String text = fieldValue;
                        String label = buttonLabel;
                        // The section opened by inner.e(-483455358) is closed by the L, N, L, L
                        // run after the button, just as the run after the counter closes the box
                        // section below.
                        inner.e(-483455358);
                        ni2 columnPolicy = j40.a(th.a.e(), horizontal, inner, 48);
                        inner.e(-1323940314);
                        yl0 density = inner.A(y80.d());
                        b02 layoutDirection = inner.A(y80.i());
                        o45 viewConfiguration = inner.A(y80.m());
                        j80.a node = j80.c0;
                        Function0<j80> factory = node.a();
                        Function3<e84<j80>, m80, Integer, Unit> skippable = k02.b(padded);
                        // f80.c() is called when inner.v() is not an oh. Then a node is created
                        // with inner.m(factory) when inner.n() is true, and inner.G() is called
                        // otherwise.
                        if (!(inner.v() instanceof oh)) {
                            f80.c();
                        }
                        inner.s();
                        if (inner.n()) {
                            inner.m(factory);
                        } else {
                            inner.G();
                        }
                        inner.u();
                        // The updater receives the column policy, density and layout direction,
                        // and u1.h then receives viewConfiguration, before the skippable content
                        // runs.
                        m80 updater = tx4.a(inner);
                        tx4.c(updater, layoutDirection, u1.e(node, updater, columnPolicy, updater, density));
                        u1.x(0, skippable, u1.h(node, updater, viewConfiguration, inner, inner), inner, 2058660585);
                        l40 column = l40.a;
                        // The 7.5 gap is used as the fourth padding value below the header row and
                        // as the second padding value on the counter.
                        float gap = (float) 7.5;
                        int dirtyFlags;
                        // The header row is a fg4.a call 32 high that fills the width. Its content
                        // is EditDialogIconContent with the resolved title and onClose.
                        fg4.a(w74.o(w74.n(u13.l(modifier, 0.0F, 0.0F, 0.0F, dp0.o(gap), 7, null), 0.0F, 1, null), dp0.o(32)),
                                null, 0L, 0L, null, 0.0F,
                                (Function2) n70.b(inner, 1501675311, true,
                                        new EditDialogIconContent(dialogTitle, closeAction, dirtyFlags = contentDirty)),
                                inner, 1572870, 62);
                        el4 textFieldDefaults = el4.a;
                        n30.a colorCompanion = n30.b;
                        // The background and all four indicator colours use the same
                        // colorCompanion.d() value; only the cursor colour comes from AppColors.
                        long backgroundColor = colorCompanion.d();
                        long disabledIndicatorColor = colorCompanion.d();
                        long unfocusedIndicatorColor = colorCompanion.d();
                        long focusedIndicatorColor = colorCompanion.d();
                        long errorIndicatorColor = colorCompanion.d();
                        bl4 fieldColors = textFieldDefaults.f(0L, 0L, backgroundColor, AppColors.getCursorColor(), 0L,
                                focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, inner, 115019136, 0, 48, 2096659);
                        sn4 inputStyle = sn4.c(TextStylesKt.getInputText(theme.getTypography(inner, 0)),
                                theme.getColors(inner, 0).getPrimaryText(), 0L, null, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194302, null);
                        // The field fills the width, goes through w74.x, gets 50 through w74.q,
                        // and takes a fixed t30.d colour with the theme's first shape as
                        // background.
                        bm2 fieldModifier = lo.c(w74.q(w74.x(w74.n(modifier, 0.0F, 1, null), null, false, 3, null),
                                dp0.o(50), 0.0F, 2, null), t30.d(4294309369L), theme.getShapes(inner, 0).c());
                        int max = limit;
                        // Boxing the limit lets it go through the same inner.P check used for the
                        // callback.
                        Integer boxedMax = max;
                        inner.e(511388516);
                        boolean maxChanged = inner.P(boxedMax);
                        Function1<? super String, Unit> valueChange = onValueChange;
                        // Both P calls always run because | does not short-circuit. The handler is
                        // rebuilt when either returns true or inner.f() returns m80.a_10.a();
                        // otherwise the stored handler keeps its old limit and callback.
                        boolean changedAny = maxChanged | inner.P(valueChange);
                        Object remembered = inner.f();
                        if (changedAny || remembered == m80.a_10.a()) {
                            remembered = new MaxLengthTextChangeHandler(max, valueChange);
                            inner.H(remembered);
                        }
                        inner.L();
                        // The text shown is always the value passed in; rejected input never
                        // changes it, because the handler drops strings over the limit.
                        ol4.a(text, (Function1) remembered, fieldModifier, false, false, inputStyle, null,
                                (Function2) n70.b(inner, -23239314, true, new EditDialogTextContent(hint, dirtyFlags)), null,
                                null, false, null, null, null, false, 0, 0, null, null, fieldColors, inner,
                                dirtyFlags >> 3 & 0xe | 0xc00000, 0, 524120);
                        // The counter row fills the width and is aligned with alignment.l() inside
                        // a box built the same way as the column.
                        bm2 counterModifier = u13.l(w74.n(modifier, 0.0F, 1, null), 0.0F, dp0.o(gap), 0.0F, 0.0F, 13, null);
                        g7 endAlignment = alignment.l();
                        inner.e(733328855);
                        ni2 boxPolicy = hs.g(endAlignment, false, inner, 6);
                        yl0 boxDensity = (yl0) u1.l(inner, -1323940314);
                        b02 boxLayoutDirection = inner.A(y80.i());
                        o45 boxViewConfiguration = inner.A(y80.m());
                        Function0<j80> boxFactory = node.a();
                        Function3<e84<j80>, m80, Integer, Unit> boxSkippable = k02.b(counterModifier);
                        if (!(inner.v() instanceof oh)) {
                            f80.c();
                        }
                        inner.s();
                        if (inner.n()) {
                            inner.m(boxFactory);
                        } else {
                            inner.G();
                        }
                        inner.u();
                        m80 boxUpdater = tx4.a(inner);
                        tx4.c(boxUpdater, boxLayoutDirection, u1.e(node, boxUpdater, boxPolicy, boxUpdater, boxDensity));
                        u1.x(0, boxSkippable, u1.h(node, boxUpdater, boxViewConfiguration, inner, inner), inner, 2058660585);
                        js box = js.a;
                        // The counter is string resource adp formatted by en.b with the value's
                        // length and the limit; for example a 3-character value with the default
                        // limit gives {3, 15}.
                        String counter = en.b(com.aloparty.app.R.string.adp, new Object[]{text.length(), max}, inner, 64);
                        sn4 counterStyle = TextStylesKt.getCounterText(theme.getTypography(inner, 0));
                        wm4.b(counter, null, theme.getColors(inner, 0).getHintText(), 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, counterStyle, inner, 0, 0, 65530);
                        inner.L();
                        inner.N();
                        inner.L();
                        inner.L();
                        // The button row is 44 high and fills the width, with the dialog
                        // horizontal padding and 30 on top.
                        float buttonTop = dp0.o(30);
                        bm2 buttonModifier = w74.n(w74.o(u13.l(modifier, Dimens.getDialogHorizontalPadding(), buttonTop,
                                Dimens.getDialogHorizontalPadding(), 0.0F, 8, null), dp0.o(44)), 0.0F, 1, null);
                        inner.e(1157296644);
                        Function0<Unit> confirm = confirmAction;
                        boolean confirmChanged = inner.P(confirm);
                        Object rememberedClick = inner.f();
                        // Same reuse rule as the text handler, keyed only on confirm: a
                        // ForwardingConfirmAction is built when inner.P(confirm) is true or
                        // inner.f() returns m80.a_10.a().
                        if (confirmChanged || rememberedClick == m80.a_10.a()) {
                            rememberedClick = new ForwardingConfirmAction(confirm);
                            inner.H(rememberedClick);
                        }
                        inner.L();
                        DialogButtons.PrimaryButton(label, buttonModifier, 0L, null, 0L, (Function0) rememberedClick, inner,
                                dirtyFlags >> 9 & 0xe, 28);
                        inner.L();
                        inner.N();
                        inner.L();
                        inner.L();
                        if (o80.O()) {
                            o80.Y();
                        }
                    }
                }
            }
            EditDialogContent dialogContent;
            // currentOnDismiss is ia.a's first argument, and dirty >> 24 & 0xe moves its slot,
            // bits 25 to 27, into bits 1 to 3. 0x1b0, which is 0x30 | 0x180, sets slot value 6 for
            // the second and third arguments.
            ia.a(currentOnDismiss, new an0(false, false, null, false, false, 23, null),
                    (Function2) n70.b(group, 1756862845, true, dialogContent = new EditDialogContent()), group,
                    dirty >> 24 & 0xe | 0x1b0, 0);
            if (o80.O()) {
                o80.Y();
            }
        }
        // group.y() is called on both the skip path and the full path; when it returns null, no
        // restart lambda is registered.
        sz3 scope = group.y();
        if (scope != null) {
            // These final copies hold the resolved values from the full path or the passed values
            // from the skip path.
            String restartTitle = currentTitle;
            String restartValue = currentValue;
            String restartPlaceholder = placeholderText;
            String restartButtonText = buttonText;
            int restartMaxLength = maxLength;
            Function0 restartOnConfirm = currentOnConfirm;
            Function0 restartOnClose = currentOnClose;
            Function0 restartOnDismiss = currentOnDismiss;
            final class EditDialogRestart extends Lambda implements Function2 {
                public EditDialogRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object flagsObject) {
                    AloStatic.AlO_PACK += 31;
                    invoke((m80) composerObject, ((Number) flagsObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(m80 restartComposer, int flags) {
                    AloStatic.AlO_PACK += 31;
                    // The call passes oo3.a(changed | 1) and the original defaults. The defaults
                    // are applied again on the rerun unless the bit-0 branch above is taken.
                    RevocationDialogsKt.EditDialog(restartTitle, restartValue, restartPlaceholder, restartButtonText,
                            restartMaxLength, restartOnConfirm, restartOnClose, onValueChange, restartOnDismiss,
                            restartComposer, oo3.a(changed | 1), defaults);
                }
            }
            scope.a(new EditDialogRestart());
        }
    }

    /**
     * With no other arguments, the skip test is just changed == 0 together with group.t().
     */
    public static final void LoadingDialog(m80 composer, int changed) {
        AloStatic.AlO_PACK += 31;
        m80 group = composer.q(-1665873332);
        if (changed == 0 && group.t()) {
            group.B();
        } else {
            if (o80.O()) {
                o80.Z(-1665873332, changed, -1,
                        "recoed.revocation.orchestrator.selected.LoadingDailog (LiveSaaSAnchorGuideModule.kt:46)");
            }
            // LoadingDialogNoOpAction fills ia.a's first argument and GuideComposableSingletons
            // supplies the content. 438 is 0x6 | 0x30 | 0x180, slot value 6 for all three
            // arguments.
            ia.a(LoadingDialogNoOpAction.INSTANCE, new an0(false, false, null, false, false, 23, null),
                    GuideComposableSingletons.INSTANCE.getLoadingDialogContent(), group, 438, 0);
            if (o80.O()) {
                o80.Y();
            }
        }
        sz3 scope = group.y();
        if (scope != null) {
            final class LoadingDialogRestart extends Lambda implements Function2 {
                public LoadingDialogRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object flagsObject) {
                    AloStatic.AlO_PACK += 31;
                    invoke((m80) composerObject, ((Number) flagsObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(m80 restartComposer, int flags) {
                    AloStatic.AlO_PACK += 31;
                    // There are no arguments to carry over; only oo3.a(changed | 1) is passed.
                    RevocationDialogsKt.LoadingDialog(restartComposer, oo3.a(changed | 1));
                }
            }
            scope.a(new LoadingDialogRestart());
        }
    }

    /**
     * Same skip and restart pattern as LoadingDialog, under its own key.
     */
    public static final void LoadingView(m80 composer, int changed) {
        AloStatic.AlO_PACK += 31;
        m80 group = composer.q(654853049);
        if (changed == 0 && group.t()) {
            group.B();
        } else {
            if (o80.O()) {
                o80.Z(654853049, changed, -1,
                        "recoed.revocation.orchestrator.selected.LoadingView (LiveSaaSAnchorGuideModule.kt:72)");
            }
            // pd.c gets true, a modifier on which g10.e attaches LoadingViewNoOpAction as the
            // action, a dw0.r value and GuideComposableSingletons' loading view content.
            pd.c(true, g10.e(bm2.i0, false, null, null, LoadingViewNoOpAction.INSTANCE, 7, null),
                    dw0.r(null, 0.0F, 3, null), null, null,
                    GuideComposableSingletons.INSTANCE.getLoadingViewContent(), group, 196998, 24);
            if (o80.O()) {
                o80.Y();
            }
        }
        sz3 scope = group.y();
        if (scope != null) {
            final class LoadingViewRestart extends Lambda implements Function2 {
                public LoadingViewRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object flagsObject) {
                    AloStatic.AlO_PACK += 31;
                    invoke((m80) composerObject, ((Number) flagsObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(m80 restartComposer, int flags) {
                    AloStatic.AlO_PACK += 31;
                    // Reruns LoadingView with oo3.a(changed | 1); there are no arguments to carry
                    // over.
                    RevocationDialogsKt.LoadingView(restartComposer, oo3.a(changed | 1));
                }
            }
            scope.a(new LoadingViewRestart());
        }
    }

    /**
     * Flag slots: content 0xe, title 0x70, cancelText 0x380, confirmText 0x1c00, onCancel 0xe000,
     * onConfirm 0x70000, onDismiss 0x380000. Defaults bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 follow
     * the same order.
     */
    public static final void HorizontalConfirmDialog(String content, String title, String cancelText, String confirmText,
            Function0<Unit> onCancel, Function0<Unit> onConfirm, Function0<Unit> onDismiss, m80 composer, int changed, int defaults) {
        int dirty = changed;
        AloStatic.AlO_PACK += 31;
        // content is null-checked and never replaced; its defaults bit 1 only sets its slot to 6.
        Intrinsics.checkNotNullParameter(content, "content");
        m80 group = composer.q(422657184);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.P(content) ? 4 : 2) | changed;
        }
        int titleDefault = defaults & 2;
        String currentTitle;
        if (titleDefault != 0) {
            dirty |= 0x30;
            currentTitle = title;
        } else if ((changed & 0x70) == 0) {
            currentTitle = title;
            dirty |= group.P(title) ? 32 : 16;
        } else {
            currentTitle = title;
        }
        String currentCancelText;
        // Both button texts get slot value 2 (128 and 1024) when defaulted and left unset by the
        // caller. The slot is cleared after the resource string replaces the text, as for
        // EditDialog's confirm text.
        if ((changed & 0x380) == 0) {
            int cancelFlag;
            if ((defaults & 4) == 0) {
                currentCancelText = cancelText;
                if (group.P(cancelText)) {
                    cancelFlag = 256;
                } else {
                    cancelFlag = 128;
                }
            } else {
                currentCancelText = cancelText;
                cancelFlag = 128;
            }
            dirty |= cancelFlag;
        } else {
            currentCancelText = cancelText;
        }
        String currentConfirmText;
        if ((changed & 0x1c00) == 0) {
            int confirmFlag;
            if ((defaults & 8) == 0) {
                currentConfirmText = confirmText;
                if (group.P(confirmText)) {
                    confirmFlag = 2048;
                } else {
                    confirmFlag = 1024;
                }
            } else {
                currentConfirmText = confirmText;
                confirmFlag = 1024;
            }
            dirty |= confirmFlag;
        } else {
            currentConfirmText = confirmText;
        }
        int onCancelDefault = defaults & 0x10;
        Function0 currentOnCancel;
        if (onCancelDefault != 0) {
            dirty |= 0x6000;
            currentOnCancel = onCancel;
        } else if ((0xe000 & changed) == 0) {
            currentOnCancel = onCancel;
            dirty |= group.l(onCancel) ? 16384 : 8192;
        } else {
            currentOnCancel = onCancel;
        }
        int onConfirmDefault = defaults & 0x20;
        Function0 currentOnConfirm;
        if (onConfirmDefault != 0) {
            dirty |= 0x30000;
            currentOnConfirm = onConfirm;
        } else if ((0x70000 & changed) == 0) {
            currentOnConfirm = onConfirm;
            dirty |= group.l(onConfirm) ? 131072 : 65536;
        } else {
            currentOnConfirm = onConfirm;
        }
        int onDismissDefault = defaults & 0x40;
        Function0 currentOnDismiss;
        if (onDismissDefault != 0) {
            dirty |= 0x180000;
            currentOnDismiss = onDismiss;
        } else if ((0x380000 & changed) == 0) {
            currentOnDismiss = onDismiss;
            dirty |= group.l(onDismiss) ? 1048576 : 524288;
        } else {
            currentOnDismiss = onDismiss;
        }
        // Every argument unchanged: skip this recomposition.
        if ((0x2db6db & dirty) == 599186 && group.t()) {
            group.B();
        } else {
            group.p();
            // The passed values are kept on this path, but both text slots are still cleared when
            // their defaults bits are set.
            if ((changed & 1) != 0 && !group.F()) {
                group.B();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // Apply the default argument values.
                if (titleDefault != 0) {
                    currentTitle = null;
                }
                if ((defaults & 4) != 0) {
                    // The default cancel label is resource hf; the default confirm label is l6,
                    // the same resource EditDialog uses.
                    currentCancelText = en.a(com.aloparty.app.R.string.hf, group, 0);
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    currentConfirmText = en.a(com.aloparty.app.R.string.l6, group, 0);
                    dirty &= ~0x1c00;
                }
                if (onCancelDefault != 0) {
                    // Singletons A, B and C replace onCancel, onConfirm and onDismiss when their
                    // defaults bits are set.
                    currentOnCancel = HorizontalConfirmNoOpActionA.INSTANCE;
                }
                if (onConfirmDefault != 0) {
                    currentOnConfirm = HorizontalConfirmNoOpActionB.INSTANCE;
                }
                if (onDismissDefault != 0) {
                    currentOnDismiss = HorizontalConfirmNoOpActionC.INSTANCE;
                }
            }
            group.O();
            if (o80.O()) {
                o80.Z(422657184, dirty, -1,
                        "recoed.revocation.orchestrator.selected.horizontalConfirmDailog (LiveSaaSAnchorGuideModule.kt:95)");
            }
            // content is not copied because the method never reassigns that parameter, so the
            // local class can capture it directly.
            String dialogTitle = currentTitle;
            int contentDirty = dirty;
            String cancelLabel = currentCancelText;
            String confirmLabel = currentConfirmText;
            Function0 cancelAction = currentOnCancel;
            Function0 confirmAction = currentOnConfirm;
            final class ConfirmDialogContent extends Lambda implements Function2 {
                public ConfirmDialogContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object flagsObject) {
                    AloStatic.AlO_PACK += 31;
                    invoke((m80) composerObject, ((Number) flagsObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(m80 inner, int flags) {
                    AloStatic.AlO_PACK += 31;
                    if ((flags & 0xb) == 2 && inner.t()) {
                        inner.B();
                    } else {
                        if (o80.O()) {
                            o80.Z(1024331177, flags, -1,
                                    "recoed.revocation.orchestrator.selected.horizontalConfirmDailog.<anonymous> (LiveSaaSAnchorGuideModule.kt:108)");
                        }
                        bm2.a modifier = bm2.i0;
                        bm2 sized = w74.x(w74.t(modifier, dp0.o(310)), null, false, 3, null);
                        AppTheme theme = AppTheme.INSTANCE;
                        bm2 background = lo.c(sized, theme.getColors(inner, 0).getDialogBackground(), theme.getShapes(inner, 0).c());
                        // 30 is used for both top and bottom padding here, against 12 and 20 in
                        // EditDialog's content.
                        float verticalPadding = 30;
                        float top = dp0.o(verticalPadding);
                        float bottom = dp0.o(verticalPadding);
                        bm2 padded = u13.k(background, Dimens.getDialogHorizontalPadding(), top,
                                Dimens.getDialogHorizontalPadding(), bottom);
                        g7.a alignment = g7.a_10;
                        g7.b horizontal = alignment.f();
                        String message = content;
                        Function0<Unit> cancel = cancelAction;
                        Function0<Unit> confirm = confirmAction;
                        inner.e(-483455358);
                        th arrangement = th.a;
                        ni2 columnPolicy = j40.a(arrangement.e(), horizontal, inner, 48);
                        inner.e(-1323940314);
                        yl0 density = inner.A(y80.d());
                        b02 layoutDirection = inner.A(y80.i());
                        o45 viewConfiguration = inner.A(y80.m());
                        j80.a node = j80.c0;
                        Function0<j80> factory = node.a();
                        Function3<e84<j80>, m80, Integer, Unit> skippable = k02.b(padded);
                        if (!(inner.v() instanceof oh)) {
                            f80.c();
                        }
                        inner.s();
                        if (inner.n()) {
                            inner.m(factory);
                        } else {
                            inner.G();
                        }
                        inner.u();
                        m80 updater = tx4.a(inner);
                        tx4.c(updater, layoutDirection, u1.e(node, updater, columnPolicy, updater, density));
                        u1.x(0, skippable, u1.h(node, updater, viewConfiguration, inner, inner), inner, 2058660585);
                        l40 column = l40.a;
                        inner.e(2128754661);
                        String heading = dialogTitle;
                        // The title text appears only when a title exists; the default title is
                        // null, so a defaulted call emits only the message.
                        if (heading != null) {
                            bm2 headingModifier = u13.l(modifier, 0.0F, 0.0F, 0.0F, dp0.o(7), 7, null);
                            sn4 headingStyle = theme.getTypography(inner, 0).getTitle();
                            o81 fontWeight = o81.b.a();
                            wm4.b(heading, headingModifier, theme.getColors(inner, 0).getPrimaryText(), 0L, null,
                                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, inner,
                                    196656, 0, 65496);
                            Unit headingUnit = Unit.INSTANCE;
                        }
                        inner.L();
                        sn4 messageStyle = theme.getTypography(inner, 0).getBody();
                        long messageColor = theme.getColors(inner, 0).getPrimaryText();
                        int dirtyFlags = contentDirty;
                        // dirtyFlags & 0xe is the content slot and already sits in wm4.b's
                        // first-argument slot, so no shift is needed.
                        wm4.b(message, null, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, messageStyle, inner, dirtyFlags & 0xe, 0, 65530);
                        float buttonsTop = dp0.o(20);
                        bm2 rowModifier = w74.n(u13.l(modifier, Dimens.getDialogHorizontalPadding(), buttonsTop,
                                Dimens.getDialogHorizontalPadding(), 0.0F, 8, null), 0.0F, 1, null);
                        th.e rowArrangement = arrangement.b();
                        inner.e(693286680);
                        // The row uses arrangement.b() and alignment.j(). Each button below gets
                        // the same row.a(modifier, 1.0F, true) sizing and height 44.
                        ni2 rowPolicy = qu3.a(rowArrangement, alignment.j(), inner, 6);
                        inner.e(-1323940314);
                        yl0 rowDensity = inner.A(y80.d());
                        b02 rowLayoutDirection = inner.A(y80.i());
                        o45 rowViewConfiguration = inner.A(y80.m());
                        Function0<j80> rowFactory = node.a();
                        Function3<e84<j80>, m80, Integer, Unit> rowSkippable = k02.b(rowModifier);
                        if (!(inner.v() instanceof oh)) {
                            f80.c();
                        }
                        inner.s();
                        if (inner.n()) {
                            inner.m(rowFactory);
                        } else {
                            inner.G();
                        }
                        inner.u();
                        m80 rowUpdater = tx4.a(inner);
                        tx4.c(rowUpdater, rowLayoutDirection, u1.e(node, rowUpdater, rowPolicy, rowUpdater, rowDensity));
                        u1.x(0, rowSkippable, u1.h(node, rowUpdater, rowViewConfiguration, inner, inner), inner, 2058660585);
                        ru3 row = su3.a;
                        inner.e(825342398);
                        String cancelButtonText = cancelLabel;
                        // The cancel button is skipped when its label is null; a defaulted label
                        // is the resource text, so it is null only when the caller passes null.
                        if (cancelButtonText != null) {
                            DialogButtons.SecondaryButton(cancelButtonText, w74.o(row.a(modifier, 1.0F, true), dp0.o(44)),
                                    0L, null, cancel, inner, dirtyFlags & 0xe000, 12);
                            Unit cancelUnit = Unit.INSTANCE;
                        }
                        inner.L();
                        inner.e(825342708);
                        String confirmButtonText = confirmLabel;
                        // Divider only when both buttons are shown.
                        if (cancelButtonText != null && confirmButtonText != null) {
                            // The 9-by-1 pa4.a element sits between the two buttons.
                            pa4.a(w74.o(w74.t(modifier, dp0.o(9)), dp0.o(1)), inner, 6);
                        }
                        inner.L();
                        inner.e(2128756059);
                        if (confirmButtonText != null) {
                            DialogButtons.PrimaryButton(confirmButtonText, w74.o(row.a(modifier, 1.0F, true), dp0.o(44)),
                                    0L, null, 0L, confirm, inner, dirtyFlags & 0x70000, 28);
                            Unit confirmUnit = Unit.INSTANCE;
                        }
                        // This L ends the confirm-button block; the next two L, N, L, L runs close
                        // the row section and then the column section.
                        inner.L();
                        inner.L();
                        inner.N();
                        inner.L();
                        inner.L();
                        inner.L();
                        inner.N();
                        inner.L();
                        inner.L();
                        if (o80.O()) {
                            o80.Y();
                        }
                    }
                }
            }
            ConfirmDialogContent dialogContent;
            // dirty >> 18 & 0xe moves the onDismiss slot, bits 19 to 21, into bits 1 to 3 for
            // ia.a's first argument. 0x1b0 marks the other two arguments with 6, as in EditDialog.
            ia.a(currentOnDismiss, new an0(false, false, null, false, false, 23, null),
                    (Function2) n70.b(group, 1024331177, true, dialogContent = new ConfirmDialogContent()), group,
                    dirty >> 18 & 0xe | 0x1b0, 0);
            if (o80.O()) {
                o80.Y();
            }
        }
        sz3 scope = group.y();
        if (scope != null) {
            String restartTitle = currentTitle;
            String restartCancelText = currentCancelText;
            String restartConfirmText = currentConfirmText;
            Function0 restartOnCancel = currentOnCancel;
            Function0 restartOnConfirm = currentOnConfirm;
            Function0 restartOnDismiss = currentOnDismiss;
            final class ConfirmDialogRestart extends Lambda implements Function2 {
                public ConfirmDialogRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object flagsObject) {
                    AloStatic.AlO_PACK += 31;
                    invoke((m80) composerObject, ((Number) flagsObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(m80 restartComposer, int flags) {
                    AloStatic.AlO_PACK += 31;
                    // content is passed as given; the other arguments are the values captured
                    // above, and defaults is passed unchanged with oo3.a(changed | 1).
                    RevocationDialogsKt.HorizontalConfirmDialog(content, restartTitle, restartCancelText,
                            restartConfirmText, restartOnCancel, restartOnConfirm, restartOnDismiss, restartComposer,
                            oo3.a(changed | 1), defaults);
                }
            }
            scope.a(new ConfirmDialogRestart());
        }
    }
}
