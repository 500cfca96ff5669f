/*
 * Contract for the host that owns a tree of layout nodes. Nodes are attached and detached through
 * it and ask it to remeasure, relayout, measure or redraw them. It also exposes shared platform
 * services to every node, such as text input, fonts, clipboard, autofill, accessibility, density
 * and window info. The nested Companion reports isSupported as false.
 */
package unnamed;

public interface NodeScope {
    /**
     * Static handle to the single Companion instance, so callers can query isSupported without
     * having an implementation at hand.
     */
    Companion companion = Companion.INSTANCE;

    InputModes getInputModes();

    androidx.compose.ui.autofill.AutofillTree getAutofillRegistry();

    SnapshotObserver getSnapshotObserver();

    PlatformTextInput getPlatformTextInput();

    FontSupport.Resolver getFontResolver();

    ModifierLocals getModifierLocals();

    TextInputHost getTextInputHost();

    TextToolbarHost getTextToolbarHost();

    void attachNode(LayoutRequest node);

    void detachNode(LayoutRequest node);

    boolean hasPendingChanges();

    void requestRemeasure(LayoutRequest node, boolean force, boolean scheduleNow);

    FontFamilySupport.Resolver getFontFamilyResolver();

    void setLayoutEnabled(boolean enabled);

    ItemSelectionCallback getFocusHost();

    DensityInfo getDensityInfo();

    void onNodeChanged(LayoutRequest node);

    ViewConfigInfo getViewConfigInfo();

    void measureNode(LayoutRequest node, long constraints);

    /**
     * Both conversions take and return a packed long value; the interface itself does no
     * arithmetic.
     */
    long convertToDp(long value);

    Direction getNodeLayoutDirection();

    long convertToPixels(long value);

    PointerIconHost getPointerIconHost();

    androidx.compose.ui.platform.AccessibilityManager getAccessibilityHost();

    /**
     * The caller supplies both blocks: drawBlock receives the canvas to draw into, and
     * invalidateBlock is the callback handed to the new layer.
     */
    DrawLayer createLayer(Callback1<? super DrawCanvas, VoidResult> drawBlock, Callback0<VoidResult> invalidateBlock);

    void registerCallback(Callback0<VoidResult> callback);

    void requestRelayout(LayoutRequest node, boolean force, boolean scheduleNow);

    void forceMeasure(LayoutRequest node);

    void addChangeListener(ChangeListener listener);

    MeasureScheduler getMeasureScheduler();

    ClipboardHost getClipboardHost();

    boolean requestFocus();

    WindowInfoHost getWindowInfoHost();

    void onSemanticsChanged(LayoutRequest node);

    IndexListener getHapticsHost();

    androidx.compose.ui.autofill.Autofill getAutofillHandler();

    void clearLayout();

    void flushChanges();

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        public final boolean isSupported() {
            // Hard-coded false, so any check through companion.isSupported() always takes the
            // unsupported path.
            return false;
        }

        private Companion() {
        }
    }

    /**
     * Registered through addChangeListener; onChanged carries no payload, so listeners must
     * re-read whatever state they need from the scope.
     */
    interface ChangeListener {
        void onChanged();
    }
}
