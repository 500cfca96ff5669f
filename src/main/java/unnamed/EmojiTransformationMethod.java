/*
 * Wraps another TransformationMethod. Text first goes through the delegate, if there is one, and
 * then through emoji2 processing when the emoji2 status check returns 1. Focus changes are
 * forwarded only to the delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * TransformationMethod that runs text through emoji processing
 * after an optional delegate.
 *
 */
public final class EmojiTransformationMethod implements TransformationMethod {

    public final TransformationMethod delegate;

    public EmojiTransformationMethod(TransformationMethod transformationMethod) {
        delegate = transformationMethod;
    }

    public TransformationMethod getDelegate() {
        return delegate;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // In the layout editor the source is returned as is, skipping both the delegate and emoji
        // processing.
        if (view.isInEditMode()) {
            return source;
        }

        CharSequence sequence = source;

        // initiate from delegate
        if (delegate != null) {
            sequence = delegate.getTransformation(sequence, view);
        }

        // apply emoji processing once the loader reports state 1
        if (sequence != null
                && androidx.emoji2.text.c.c().g() == 1) {
            sequence = androidx.emoji2.text.c.c().r(sequence);
        }

        return sequence;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                               Rect previouslyFocusedRect) {
        if (delegate != null) {
            delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
