/*
 * Declares static composition locals for platform services, each with a default-value function,
 * and installs them all at once from an owner. ProvideCommonCompositionLocals reads each service
 * from the NodeScope owner and takes the URI handler from its own parameter. It pairs each value
 * with its local in an 18-slot array and hands that array and the content lambda to
 * CompositionLocalsKt.provideLocals. It then registers a restart lambda with the current scope so
 * that recomposition calls it again with the same arguments. Defaults that cannot supply a value
 * call throwMissingLocal, which always throws IllegalStateException naming the local.
 */
package unnamed;

import androidx.compose.ui.autofill.Autofill;
import androidx.compose.ui.autofill.AutofillTree;
import androidx.compose.ui.platform.AccessibilityManager;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionLocals {

   /**
    * Each local gets a singleton default function. The defaults for the accessibility manager,
    * autofill, text input session and graphics context return null. The platform text input
    * default throws its own IllegalStateException, and many others throw through
    * throwMissingLocal.
    */
   public static final DefaultedValueProvider<AccessibilityManager> LocalAccessibilityManager = CompositionLocalsKt.staticCompositionLocalOf(AccessibilityManagerProvider.INSTANCE);
   public static final DefaultedValueProvider<Autofill> LocalAutofill = CompositionLocalsKt.staticCompositionLocalOf(AutofillProvider.INSTANCE);
   public static final DefaultedValueProvider<AutofillTree> LocalAutofillTree = CompositionLocalsKt.staticCompositionLocalOf(AutofillTreeProvider.INSTANCE);
   public static final DefaultedValueProvider<ValueHolder3> LocalClipboardManager = CompositionLocalsKt.staticCompositionLocalOf(ClipboardManagerProvider.INSTANCE);
   public static final DefaultedValueProvider<UnitConverter> LocalDensity = CompositionLocalsKt.staticCompositionLocalOf(DensityProvider.INSTANCE);
   public static final DefaultedValueProvider<ItemSelectionCallback> LocalFocusManager = CompositionLocalsKt.staticCompositionLocalOf(FocusManagerProvider.INSTANCE);
   public static final DefaultedValueProvider<Font.ResourceLoader> LocalFontLoader = CompositionLocalsKt.staticCompositionLocalOf(FontLoaderProvider.INSTANCE);
   public static final DefaultedValueProvider<ConfigBase.Resolver> LocalFontFamilyResolver = CompositionLocalsKt.staticCompositionLocalOf(FontFamilyResolverProvider.INSTANCE);
   public static final DefaultedValueProvider<IndexListener> LocalHapticFeedback = CompositionLocalsKt.staticCompositionLocalOf(HapticFeedbackProvider.INSTANCE);
   public static final DefaultedValueProvider<InputModeManager> LocalInputManager = CompositionLocalsKt.staticCompositionLocalOf(InputManagerProvider.INSTANCE);
   public static final DefaultedValueProvider<TextDirection> LocalLayoutDirection = CompositionLocalsKt.staticCompositionLocalOf(LayoutDirectionProvider.INSTANCE);
   public static final DefaultedValueProvider<TextInputService> LocalTextInputSession = CompositionLocalsKt.staticCompositionLocalOf(TextInputSessionProvider.INSTANCE);
   public static final DefaultedValueProvider<PlatformTextInputRegistry> LocalPlatformTextInputServiceProvider = CompositionLocalsKt.staticCompositionLocalOf(PlatformTextInputServiceProvider.INSTANCE);
   public static final DefaultedValueProvider<TextToolbar> LocalTextToolbar = CompositionLocalsKt.staticCompositionLocalOf(TextToolbarProvider.INSTANCE);
   public static final DefaultedValueProvider<ContextAware> LocalUriHandler = CompositionLocalsKt.staticCompositionLocalOf(UriHandlerProvider.INSTANCE);
   public static final DefaultedValueProvider<TouchSettings> LocalViewConfiguration = CompositionLocalsKt.staticCompositionLocalOf(ViewConfigurationProvider.INSTANCE);
   public static final DefaultedValueProvider<WindowInfo> LocalWindowInfo = CompositionLocalsKt.staticCompositionLocalOf(WindowInfoProvider.INSTANCE);
   public static final DefaultedValueProvider<ResultCallback2> LocalGraphicsContext = CompositionLocalsKt.staticCompositionLocalOf(GraphicsContextProvider.INSTANCE);


   /**
    * Provides every local above from owner and uriHandler, then runs content inside them. $changed
    * has bit 0 plus three bits for each parameter: owner under mask 14, uriHandler under 112 and
    * content under 896. Any group left at zero is filled in by asking the composer.
    */
   public static final void ProvideCommonCompositionLocals(final NodeScope owner, final ContextAware uriHandler, final Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(uriHandler, "uriHandler");
      Intrinsics.checkNotNullParameter(content, "content");
      // The composer returned here is the one used for the rest of the call. The same key is
      // passed to traceEventStart.
      $composer = $composer.withKey(874662829);
      // Mark which parameters changed since the last composition
      var dirty = $changed;
      // A group is compared only when the caller left all three of its bits at zero. Then 4 marks
      // changed and 2 marks unchanged. The same pattern gives 32/16 for uriHandler and 256/128 for
      // content, which uses changedIdentity instead of changed.
      if((dirty & 14) == 0) {
         dirty |= ((Composer)$composer).changed(owner)?4:2;
      }

      if((dirty & 112) == 0) {
         dirty |= ((Composer)$composer).changed(uriHandler)?32:16;
      }

      if((dirty & 896) == 0) {
         dirty |= ((Composer)$composer).changedIdentity(content)?256:128;
      }

      // 731 keeps bit 0 plus the lowest and highest bit of each group, and 146 is 2+16+128,
      // meaning all three parameters are unchanged with no forced bit. Example: owner changed and
      // the others unchanged gives 4+16+128 = 148, and 148 & 731 = 144, so the body runs. The
      // group is ended without rebuilding providers only when the result matches and
      // getDefaultsInvalid() is true.
      if((dirty & 731) == 146 && ((Composer)$composer).getDefaultsInvalid()) {
         ((Composer)$composer).endGroup();
      } else {
         // Start and end tracing wrap the body only while a trace is in progress. The label string
         // is fixed.
         if(ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(874662829, dirty, -1, "androidx.compose.ui.platform.ProvideCommonCompositionLocals (CompositionLocals.kt:188)");
         }

         // The array length and slot indices must stay in step, because provideLocals receives all
         // 18 slots.
         ProvidedValue[] providers = new ProvidedValue[18];
         AccessibilityManager accessibilityManager = owner.getAccessibilityManager();
         providers[0] = LocalAccessibilityManager.withValue(accessibilityManager);
         providers[1] = LocalAutofill.withValue(owner.getAutofill());
         providers[2] = LocalAutofillTree.withValue(owner.getAutofillTree());
         providers[3] = LocalClipboardManager.withValue(owner.getClipboardManager());
         providers[4] = LocalDensity.withValue(owner.getDensity());
         providers[5] = LocalFocusManager.withValue(owner.getFocusOwner());
         providers[6] = LocalFontLoader.withValueUnlocked(owner.getFontLoader());
         providers[7] = LocalFontFamilyResolver.withValueUnlocked(owner.getFontFamilyResolver());
         providers[8] = LocalHapticFeedback.withValue(owner.getHapticFeedBack());
         providers[9] = LocalInputManager.withValue(owner.getInputModeManager());
         providers[10] = LocalLayoutDirection.withValue(owner.getLayoutDirection());
         providers[11] = LocalTextInputSession.withValue(owner.getTextInputService());
         providers[12] = LocalPlatformTextInputServiceProvider.withValue(owner.getPlatformTextInputRegistry());
         providers[13] = LocalTextToolbar.withValue(owner.getTextToolbar());
         // This is the only value not read from owner. It comes from the uriHandler parameter.
         providers[14] = LocalUriHandler.withValue(uriHandler);
         providers[15] = LocalViewConfiguration.withValue(owner.getViewConfiguration());
         providers[16] = LocalWindowInfo.withValue(owner.getWindowInfo());
         providers[17] = LocalGraphicsContext.withValue(owner.getGraphicsContext());
         // The last argument builds the change bits for provideLocals. Shifting right by 3 moves
         // content's group from mask 896 to mask 112, the second parameter's slot, and 8 is ORed
         // into the first slot. Example: dirty 148 gives 148 >> 3 = 18, then 18 & 112 = 16, then
         // 16 | 8 = 24.
         CompositionLocalsKt.provideLocals(providers, content, ($composer), dirty >> 3 & 112 | 8);
         if(ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
         }
      }

      // This runs on both the skipped and the full path, so a restart lambda is registered
      // whenever a scope exists. With a null scope, nothing is registered.
      ScopeUpdateScope scope = $composer.getCompositionContext();
      if(scope != null) {
         // Re-invokes this composable with the same arguments when the scope recomposes
         final class RestartLambda extends Lambda implements Function2 {
            /**
             * Arity 2 matches Function2, whose arguments are the composer and the changed flags.
             */
            public RestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               // The generic Function2 entry point unboxes the flags, delegates to the typed
               // overload and returns Unit.
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int ignored) {
               // The restart uses the original $changed rather than dirty, with bit 0 set and
               // passed through BitMathKt.interleaveBits. The incoming flag argument is ignored.
               // The captured owner, uriHandler and content are reused, so each restart sees the
               // first call's arguments.
               int updatedChanged = BitMathKt.interleaveBits($changed | 1);
               CompositionLocals.ProvideCommonCompositionLocals(owner, (ContextAware)uriHandler, (Function2)content, (Composer)$composer, updatedChanged);
            }
         }
         scope.updateScope(new RestartLambda());
      }

   }

   /**
    * Builds the message "CompositionLocal <name> not present", so the name LocalDensity gives
    * "CompositionLocal LocalDensity not present". It is declared to return Void but never returns
    * normally.
    */
   private static final Void missingLocal(String name) {
      throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
   }

   /**
    * This public entry for the default functions always throws through missingLocal. Callers
    * follow it with a KotlinNothingValueException throw that never executes.
    */
   public static final Void throwMissingLocal(String name) {
      return missingLocal(name);
   }

	/**
	 * These getters return the same objects as the public fields. Only some of the locals have
	 * one.
	 */
	public static final DefaultedValueProvider<ValueHolder3> getLocalClipboardManager() {
      return LocalClipboardManager;
   }

	public static final DefaultedValueProvider<UnitConverter> getLocalDensity() {
      return LocalDensity;
   }

	public static final DefaultedValueProvider<ItemSelectionCallback> getLocalFocusManager() {
      return LocalFocusManager;
   }

	public static final DefaultedValueProvider<ConfigBase.Resolver> getLocalFontFamilyResolver() {
      return LocalFontFamilyResolver;
   }

	public static final DefaultedValueProvider<IndexListener> getLocalHapticFeedback() {
      return LocalHapticFeedback;
   }

	public static final DefaultedValueProvider<InputModeManager> getLocalInputManager() {
      return LocalInputManager;
   }

	public static final DefaultedValueProvider<TextDirection> getLocalLayoutDirection() {
      return LocalLayoutDirection;
   }

	public static final DefaultedValueProvider<ResultCallback2> getLocalGraphicsContext() {
      return LocalGraphicsContext;
   }

	public static final DefaultedValueProvider<TextInputService> getLocalTextInputSession() {
      return LocalTextInputSession;
   }

	public static final DefaultedValueProvider<TextToolbar> getLocalTextToolbar() {
      return LocalTextToolbar;
   }

	public static final DefaultedValueProvider<TouchSettings> getLocalViewConfiguration() {
      return LocalViewConfiguration;
   }
}
