/*
 * Keeps a TextPaint set up from a FontSpec and caches the width of the last measured string until
 * a font change marks it dirty. applyFont passes the paint and an internal FontLoadCallback to the
 * FontSpec. When a font loads or fails to load, that callback sets dirty and notifies the
 * listener. The listener is held only through a WeakReference, so this object does not keep it
 * alive.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasurer {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public final FontLoadCallback fontCallback;
    public FontSpec fontInfo;
    /**
     * Starts true so the first measureWidth call really measures.
     */
    public boolean dirty = true;
    public WeakReference<StateListener> listenerRef = new WeakReference<StateListener>(null);
    public float textWidth;

    public TextMeasurer(StateListener listener) {
        super();
        class FontCallback extends FontLoadCallback {
            @Override
            public void onLoadFailed(int arg) {
                TextMeasurer.this.dirty = true;
                StateListener listener = TextMeasurer.this.listenerRef.get();
                if (listener != null) {
                    listener.onFontChanged();
                }
            }

            @Override
            public void onLoaded(Typeface typeface, boolean isAsyncLoad) {
                // A load reported with isAsyncLoad true changes nothing here; only the other path
                // marks the width stale and notifies the listener.
                if (isAsyncLoad) {
                    return;
                }
                TextMeasurer.this.dirty = true;
                StateListener listener = TextMeasurer.this.listenerRef.get();
                if (listener != null) {
                    listener.onFontChanged();
                }
            }
        }
        FontLoadCallback callback = new FontCallback();
        this.fontCallback = callback;
        this.setListener(listener);
    }

    private float measureSequence(CharSequence text) {
        if (text == null) {
            return 0.0f;
        }
        return this.paint.measureText(text, 0, text.length());
    }

    public FontSpec getFontInfo() {
        return this.fontInfo;
    }

    public TextPaint getPaint() {
        return this.paint;
    }

    /**
     * The cached width does not depend on the argument: while dirty is false, a different string
     * returns the earlier width. Callers must call setDirty(true) when the text changes.
     */
    public float measureWidth(String text) {
        if (!this.dirty) {
            return this.textWidth;
        }
        float width = this.measureSequence(text);
        this.textWidth = width;
        this.dirty = false;
        return width;
    }

    public void setListener(StateListener listener) {
        this.listenerRef = new WeakReference<StateListener>(listener);
    }

    public void applyFont(FontSpec info, Context context) {
        // The comparison is by identity, so an equal but distinct FontSpec is applied again.
        if (this.fontInfo == info) {
            return;
        }
        this.fontInfo = info;
        if (info != null) {
            TextPaint paint = this.paint;
            FontLoadCallback cb = this.fontCallback;
            info.updateMeasure(context, paint, cb);
            StateListener listener2 = this.listenerRef.get();
            if (listener2 != null) {
                // The listener's drawable state is copied into the paint between the measure
                // update and the draw update, so the draw update sees the current state.
                paint.drawableState = listener2.getState();
            }
            info.updateDraw(context, paint, cb);
            this.dirty = true;
        }
        // The listener is notified even when info is null, which clears the font.
        StateListener listener3 = this.listenerRef.get();
        if (listener3 != null) {
            listener3.onFontChanged();
            listener3.onStateChange(listener3.getState());
        }
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * Needs fontInfo to be non-null, so applyFont must first have been called with a FontSpec.
     */
    public void refreshFont(Context context) {
        this.fontInfo.updateDraw(context, this.paint, this.fontCallback);
    }

    public interface StateListener {
        void onFontChanged();

        void onStateChange(int[] state);

        int[] getState();
    }
}
