/*
 * Holds the mutable state of one text element: the delegate that supplies the text, the latest
 * layout results and coordinates, a start offset, a maximum width fixed at construction, and a
 * callback for layout results. Two state holders created by StateFactory only ever store Unit, so
 * they act purely as signals. The observe methods read them, and setTextLayoutResult and
 * setTextDelegate write to them before storing their new value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class TextState {
    /**
     * Written by setTextLayoutResult and read by observeLayoutInvalidation; it never holds
     * anything but Unit.
     */
    public final MutableStateHolder layoutInvalidation;
    /**
     * Written by setTextDelegate and read by observeSizeInvalidation; like the layout holder, it
     * only ever stores Unit.
     */
    public final MutableStateHolder sizeInvalidation;

    public Timeline3 coordinates;
    public TextLayoutInfo textLayoutResult;
    public Chunk layoutResult;
    public final long maxWidth;
    public long startOffset;
    /**
     * Never null: the constructor sets the no-op DefaultOnTextLayout, and setOnTextLayout rejects
     * null.
     */
    public Function1<? super TextLayoutInfo, Unit> onTextLayout;
    public TextDelegate textDelegate;

    /**
     * maxWidth is stored as given and has no setter. The delegate is checked for null, and the
     * start offset comes from ix2.b.c().
     */
    public TextState(TextDelegate textDelegate, long j) {
        Intrinsics.checkNotNullParameter(textDelegate, "textDelegate");
        this.maxWidth = j;
        this.onTextLayout = DefaultOnTextLayout.INSTANCE;
        this.textDelegate = textDelegate;
        this.startOffset = ix2.b.c();
        ColorSpaces2 colorSpaces2 = ColorSpaces2.b;
        colorSpaces2.e();
        this.layoutInvalidation = StateFactory.g(Unit.a, StateFactory.i());
        this.sizeInvalidation = StateFactory.g(Unit.a, StateFactory.i());
    }

    /**
     * The read is done only for its side effect on the holder; the returned value is always Unit.
     */
    public final Unit observeLayoutInvalidation() {
        this.layoutInvalidation.getValue();
        return Unit.a;
    }

    public final Timeline3 getCoordinates() {
        return this.coordinates;
    }

    public final Unit observeSizeInvalidation() {
        this.sizeInvalidation.getValue();
        return Unit.a;
    }

    public final TextLayoutInfo getTextLayoutResult() {
        return this.textLayoutResult;
    }

    public final Function1<TextLayoutInfo, Unit> getOnTextLayout() {
        return (Function1<TextLayoutInfo, Unit>) this.onTextLayout;
    }

    public final long getStartOffset() {
        return this.startOffset;
    }

    private final void setLayoutInvalidation(Unit value) {
        this.layoutInvalidation.setValue(value);
    }

    private final void setSizeInvalidation(Unit value) {
        this.sizeInvalidation.setValue(value);
    }

    public final Chunk getLayoutResult() {
        return this.layoutResult;
    }

    public final long getMaxWidth() {
        return this.maxWidth;
    }

    public final TextDelegate getTextDelegate() {
        return this.textDelegate;
    }

    public final void setCoordinates(Timeline3 timeline3) {
        this.coordinates = timeline3;
    }

    public final void setTextLayoutResult(TextLayoutInfo textLayoutInfo) {
        // Writes the signal before storing the new result, within the same call; a null result is
        // accepted.
        setLayoutInvalidation(Unit.a);
        this.textLayoutResult = textLayoutInfo;
    }

    public final void setOnTextLayout(Function1<? super TextLayoutInfo, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onTextLayout = function1;
    }

    public final void setStartOffset(long j) {
        this.startOffset = j;
    }

    public final void setLayoutResult(Chunk chunk) {
        this.layoutResult = chunk;
    }

    public final void setPlaceholder(long placeholder) {
    }

    public final void setTextDelegate(TextDelegate value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size signal is written before the new delegate is stored, and a null delegate is
        // rejected first.
        setSizeInvalidation(Unit.a);
        this.textDelegate = value;
    }
}
