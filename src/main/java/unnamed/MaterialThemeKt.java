/*
 * A Compose-style theme function in its compiled form, with explicit composer calls and bit-packed
 * change flags. MaterialTheme works out which arguments changed and skips the whole body when
 * nothing did and the composer allows it. Otherwise it fills in defaults for arguments marked in
 * defaultMask, keeps a remembered color scheme in sync with the current one, and provides six
 * composition locals around the content, which is drawn under the typography's body style. After
 * the restart group ends, it registers a callback that calls MaterialTheme again with the resolved
 * arguments. rememberTextSelectionColors caches selection colors keyed on the primary color.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialThemeKt {
   public static final ElevationValues defaultElevations = new ElevationValues(0.16F, 0.12F, 0.08F, 0.12F);

   public static final void MaterialTheme(ThemeColorScheme colorScheme, ThemeShapes shapes, ThemeTypography typography,
         TwoArgFunction<? super ComposerHandle, ? super Integer, UnitValue> content, ComposerHandle composer,
         int changed, int defaultMask) {
      // dirty starts from the caller's flags and gains a three-bit slot for each argument:
      // colorScheme 0xe, shapes 0x70, typography 0x380 and content 0x1c00. Bit 0 belongs to none
      // of them.
      int dirty = changed;
      Intrinsics.checkNotNullParameter(content, "content");
      ComposerHandle restartComposer = composer.startRestartGroup(-2127166334);
      // Each argument gets a change flag unless the caller already supplied one or a default is used
      ThemeColorScheme currentColorScheme;
      // A slot is filled only when the caller left it zero. The lower flag (2 here) means same or
      // defaulted, and the doubled flag (4) means the composer saw a change. For example, changed
      // 0, defaultMask 0 and a new colorScheme give dirty 4.
      if ((changed & 0xe) == 0) {
         int flag;
         if ((defaultMask & 1) == 0) {
            currentColorScheme = colorScheme;
            if (restartComposer.changed(colorScheme)) {
               flag = 4;
            } else {
               flag = 2;
            }
         } else {
            currentColorScheme = colorScheme;
            flag = 2;
         }
         dirty = flag | changed;
      } else {
         currentColorScheme = colorScheme;
      }
      ThemeShapes currentShapes;
      // The same scheme, shifted three bits: 16 for unchanged or defaulted shapes and 32 for
      // changed ones.
      if ((changed & 0x70) == 0) {
         int flag;
         if ((defaultMask & 2) == 0) {
            currentShapes = shapes;
            if (restartComposer.changed(shapes)) {
               flag = 32;
            } else {
               flag = 16;
            }
         } else {
            currentShapes = shapes;
            flag = 16;
         }
         dirty |= flag;
      } else {
         currentShapes = shapes;
      }
      ThemeTypography currentTypography;
      // Typography uses 128 for same and 256 for changed, in the third slot.
      if ((changed & 0x380) == 0) {
         int flag;
         if ((defaultMask & 4) == 0) {
            currentTypography = typography;
            if (restartComposer.changed(typography)) {
               flag = 256;
            } else {
               flag = 128;
            }
         } else {
            currentTypography = typography;
            flag = 128;
         }
         dirty |= flag;
      } else {
         currentTypography = typography;
      }
      // A defaulted content lambda sets both low bits of its slot (0xc00). Otherwise instance
      // identity decides between 2048 for changed and 1024 for same.
      if ((defaultMask & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         dirty |= restartComposer.changedInstance(content) ? 2048 : 1024;
      }
      // The mask keeps bit 0 plus the lowest and highest bit of each slot, and 1170 is
      // 2+16+128+1024. The body is therefore skipped only when every argument reads as unchanged
      // and nothing forces a rerun. With a changed colorScheme, dirty 1172 masks to 1168 and the
      // body runs.
      if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         restartComposer.startDefaults();
         // Bit 0 is set on re-entry from RestartCallback. If the composer still trusts earlier
         // defaults, computing them is skipped, the values passed in are kept, and the defaulted
         // slots are cleared.
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            if ((defaultMask & 1) != 0) {
               dirty &= ~0xe;
            }
            if ((defaultMask & 2) != 0) {
               dirty &= ~0x70;
            }
            if ((defaultMask & 4) != 0) {
               dirty &= ~0x380;
            }
         } else {
            // On a first pass or with invalid defaults, each argument flagged in defaultMask is
            // replaced by its ThemeDefaults value and its slot is cleared.
            if ((defaultMask & 1) != 0) {
               currentColorScheme = ThemeDefaults.INSTANCE.getColorScheme(restartComposer, 6);
               dirty &= ~0xe;
            }
            if ((defaultMask & 2) != 0) {
               currentShapes = ThemeDefaults.INSTANCE.getShapes(restartComposer, 6);
               dirty &= ~0x70;
            }
            if ((defaultMask & 4) != 0) {
               currentTypography = ThemeDefaults.INSTANCE.getTypography(restartComposer, 6);
               dirty &= ~0x380;
            }
         }
         restartComposer.endDefaults();
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-2127166334, dirty, -1, "androidx.compose.material3.MaterialTheme (MaterialTheme.kt:57)");
         }
         // The copy is stored once per composition position and reused later, so the same scheme
         // object is provided on every recomposition. updateFrom then writes the current scheme's
         // values into it.
         restartComposer.startReplaceableGroup(-492369756);
         Object remembered = restartComposer.rememberedValue();
         if (remembered == ComposerHandle.Companion.getEmpty()) {
            remembered = ThemeColorScheme.copyWithDefaults(currentColorScheme, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                  0L, 0L, 0L, 0L, 0L, 0L, 0L, 536870911, null);
            restartComposer.updateRememberedValue(remembered);
         }
         restartComposer.endReplaceableGroup();
         ThemeColorScheme rememberedColorScheme = (ThemeColorScheme) remembered;
         ColorSchemes.updateFrom(rememberedColorScheme, currentColorScheme);
         IndicationHandle rippleIndication = Ripples.rememberRippleDefault(false, 0.0F, 0L, restartComposer, 0, 7);
         SelectionColors selectionColors = rememberTextSelectionColors(rememberedColorScheme, restartComposer, 0);
         // The array length must equal the number of provides entries filled in below.
         ProvidedLocal[] providedLocals = new ProvidedLocal[6];
         providedLocals[0] = ColorSchemes.getLocalColorScheme().provides(rememberedColorScheme);
         providedLocals[1] = Indications.getLocalIndication().provides(rippleIndication);
         providedLocals[2] = RippleThemes.getLocalRippleTheme().provides(ThemeRipple.INSTANCE);
         providedLocals[3] = ShapeLocals.getLocalShapes().provides(currentShapes);
         providedLocals[4] = ThemeColors.getLocalSelectionColors().provides(selectionColors);
         providedLocals[5] = TypographyLocals.getLocalTypography().provides(currentTypography);
         ThemeTypography contentTypography = currentTypography;
         final int dirtyFlags = dirty;
         final class ThemeContent extends LambdaBase implements TwoArgFunction {
            public ThemeContent() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((ComposerHandle) composerArg, ((Number) changedArg).intValue());
               return UnitValue.INSTANCE;
            }

            public final void invoke(ComposerHandle innerComposer, int innerChanged) {
               // The inner body is skipped when, of its masked flag bits, only bit 1 is set and
               // the composer is skipping.
               if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                  innerComposer.skipToGroupEnd();
               } else {
                  if (ComposeTracing.isTraceInProgress()) {
                     ComposeTracing.traceEventStart(-1066563262, innerChanged, -1,
                           "androidx.compose.material3.MaterialTheme.<anonymous> (MaterialTheme.kt:79)");
                  }
                  TextStyleSpec bodyStyle = contentTypography.getBodyStyle();
                  // Moves the content slot (bits 10 to 12) down by six into the 0x70 slot that
                  // provideTextStyle uses for its second argument. For example, content flag 2048
                  // becomes 32.
                  int contentFlags = dirtyFlags >> 6 & 0x70;
                  TextStyleProvider.provideTextStyle(bodyStyle, content, innerComposer, contentFlags);
                  if (ComposeTracing.isTraceInProgress()) {
                     ComposeTracing.traceEventEnd();
                  }
               }
            }
         }
         LocalProviders.provide(providedLocals, (TwoArgFunction) ComposableLambdas.composableLambda(restartComposer, -1066563262, true, new ThemeContent()), restartComposer, 56);
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
         }
      }
      ThemeTypography restartTypography = currentTypography;
      // A null scope means the composer does not need this group restarted, so no callback is
      // registered.
      RestartScope restartScope = restartComposer.endRestartGroup();
      if (restartScope != null) {
         ThemeColorScheme restartColorScheme = currentColorScheme;
         ThemeShapes restartShapes = currentShapes;
         final class RestartCallback extends LambdaBase implements TwoArgFunction {
            public RestartCallback() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((ComposerHandle) composerArg, ((Number) changedArg).intValue());
               return UnitValue.INSTANCE;
            }

            public final void invoke(ComposerHandle innerComposer, int innerChanged) {
               // Re-enters with the resolved arguments, the original defaultMask and bit 0 set in
               // the passed flags. While defaults are still valid, this sends the defaults step
               // down its skip branch.
               MaterialThemeKt.MaterialTheme(restartColorScheme, restartShapes, restartTypography, content, innerComposer, XTraceIdManager.updateChangedFlags(changed | 1), defaultMask);
            }
         }
         restartScope.updateScope(new RestartCallback());
      }
   }

   public static final ElevationValues getDefaultElevations() {
      return defaultElevations;
   }

   /**
    * Returns SelectionColors built from the scheme's primary color. They are recreated only when
    * that color changes or when nothing has yet been stored for this position.
    */
   public static final SelectionColors rememberTextSelectionColors(ThemeColorScheme colorScheme, ComposerHandle composer, int changed) {
      Intrinsics.checkNotNullParameter(colorScheme, "colorScheme");
      composer.startReplaceableGroup(1866455512);
      if (ComposeTracing.isTraceInProgress()) {
         ComposeTracing.traceEventStart(1866455512, changed, -1, "androidx.compose.material3.rememberTextSelectionColors (MaterialTheme.kt:132)");
      }

      long color = colorScheme.getPrimary();
      ColorValue handleColor = ColorValue.box(color);
      composer.startReplaceableGroup(1157296644);
      boolean invalid = composer.changed(handleColor);
      Object remembered = composer.rememberedValue();
      if (invalid || remembered == ComposerHandle.Companion.getEmpty()) {
         // The first color is primary itself. The second is a copy of primary made by
         // copyWithDefaults with 0.4.
         remembered = new SelectionColors(color, ColorValue.copyWithDefaults(color, 0.4F, 0.0F, 0.0F, 0.0F, 14, null), null);
         composer.updateRememberedValue(remembered);
      }

      composer.endReplaceableGroup();
      SelectionColors selectionColors = (SelectionColors) remembered;
      if (ComposeTracing.isTraceInProgress()) {
         ComposeTracing.traceEventEnd();
      }

      // Closes the group opened at the start of this method. The inner group is already closed, so
      // starts and ends stay balanced.
      composer.endReplaceableGroup();
      return selectionColors;
   }
}
