/*
 * Passes font loading results on to a TypefaceListener: a retrieved font goes through unchanged,
 * and a failed request falls back to the typeface given at construction. After cancel, no further
 * result is delivered.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResultCallback extends FontLoadCallback {
    public final TypefaceListener callback;
    public boolean cancelled;
    public final Typeface typeface;

    public TypefaceResultCallback(TypefaceListener callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    private void applyTypeface(Typeface typeface) {
        // The flag is read at delivery time, so cancelling after a result was delivered has no
        // effect on that result.
        if (!cancelled) {
            callback.onTypefaceReady(typeface);
        }
    }

    @Override
    public void onFontRequestFailed(int reason) {
        // The failure reason is ignored; the fallback is passed on even if it was null.
        applyTypeface(typeface);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fromCache) {
        applyTypeface(typeface);
    }

    public void cancel() {
        cancelled = true;
    }

    public interface TypefaceListener {
        void onTypefaceReady(Typeface tf);
    }
}
