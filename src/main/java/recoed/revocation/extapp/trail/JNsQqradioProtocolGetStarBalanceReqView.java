/*
 * Keeps the drawables held by image spans in this view's text attached to the view, so they can
 * ask it to redraw and schedule frames. setText unbinds the spans of the outgoing text and binds
 * those of the incoming text, both through tasks posted to BackgroundExecutor. verifyDrawable
 * accepts any DrawableCallbackSetter, so the view honours invalidation requests from those
 * drawables. getImageSpans feeds both paths, and the static bindSpans and unbindSpans do the same
 * work at once, without posting.
 */
package recoed.revocation.extapp.trail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import recoed.revocation.about.NCalc15UnitDisplayInfoView;

import unnamed.BackgroundExecutor;
import unnamed.DrawableCallbackSetter;
import unnamed.DrawableSpan;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResizableImageSpan;
import unnamed.SpanTask;

public class JNsQqradioProtocolGetStarBalanceReqView extends NCalc15UnitDisplayInfoView {
    public JNsQqradioProtocolGetStarBalanceReqView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    //绑定图标对应的drawable
    private static final void bindSpanDrawables(JNsQqradioProtocolGetStarBalanceReqView view, CharSequence charSequence) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "this$0");
        ResizableImageSpan[] imageSpans = view.getImageSpans(charSequence);
        int length = imageSpans.length;
        for (int i = 0; i < length; i++) {
            //获取对应的DrawableSpan
            ResizableImageSpan resizableImageSpan = imageSpans[i];
            // Only DrawableSpan entries carry a drawable; other image spans are nulled out and
            // skipped, as are spans whose drawable is null.
            if (!(resizableImageSpan instanceof DrawableSpan)) {
                resizableImageSpan = null;
            }
            if (resizableImageSpan != null) {
                DrawableCallbackSetter spanDrawable = ((DrawableSpan) resizableImageSpan).getSpanDrawable();
                if (spanDrawable != null) {
                    // With the view set as callback, the drawable's invalidate and scheduling
                    // calls reach this view.
                    spanDrawable.setCallback(view);
                }
            }
        }
    }

    //解绑图标对应的drawable
    private static final void unbindSpanDrawables(JNsQqradioProtocolGetStarBalanceReqView view, CharSequence charSequence) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "this$0");
        // Any exception while unbinding is caught and dropped, so spans after the failing one keep
        // their callback.
        try {
            ResizableImageSpan[] imageSpans = view.getImageSpans(charSequence);
            int length = imageSpans.length;
            for (int i = 0; i < length; i++) {
                ResizableImageSpan resizableImageSpan = imageSpans[i];
                if (!(resizableImageSpan instanceof DrawableSpan)) {
                    resizableImageSpan = null;
                }
                if (resizableImageSpan != null) {
                    DrawableCallbackSetter spanDrawable = ((DrawableSpan) resizableImageSpan).getSpanDrawable();
                    if (spanDrawable != null) {
                        // Only a real Drawable can be unscheduled; any other
                        // DrawableCallbackSetter just has its callback cleared.
                        Drawable drawable = spanDrawable instanceof Drawable ? (Drawable) spanDrawable : null;
                        if (drawable != null) {
                            // Pending scheduled work is removed first, then the callback is
                            // cleared, so the drawable no longer refers to this view.
                            view.unscheduleDrawable(drawable);
                        }
                        spanDrawable.setCallback(null);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public static void unbindSpans(JNsQqradioProtocolGetStarBalanceReqView view, CharSequence sequence) {
        unbindSpanDrawables(view, sequence);
    }

    public static void bindSpans(JNsQqradioProtocolGetStarBalanceReqView view, CharSequence sequence) {
        bindSpanDrawables(view, sequence);
    }

    public final void bindSpansAsync(CharSequence charSequence) {
        AloStatic.AlO_PACK += 31;
        // Posts the work instead of binding inline. The SpanTask gets flag 0 here and 1 in
        // unbindSpansAsync, which is the only difference between the two methods.
        BackgroundExecutor.post(new SpanTask(this, charSequence, 0));
    }

    public final void unbindSpansAsync(CharSequence charSequence) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.post(new SpanTask(this, charSequence, 1));
    }

    @Override
    public void onAttachedToWindow() {
        AloStatic.AlO_PACK += 31;
        super.onAttachedToWindow();
    }

    @Override
    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        AloStatic.AlO_PACK += 31;
        // getText() must be read before super.setText, since afterwards it returns the new text
        // and the old spans would never be unbound.
        unbindSpansAsync(getText());
        super.setText(charSequence, bufferType);
        bindSpansAsync(charSequence);
    }

    @Override
    public boolean verifyDrawable(Drawable drawable) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(drawable, "who");
        // Besides the view's own drawables, anything implementing DrawableCallbackSetter counts as
        // known here, which lets the span drawables bound above redraw the view.
        return super.verifyDrawable(drawable) || (drawable instanceof DrawableCallbackSetter);
    }

    public ResizableImageSpan[] getImageSpans(CharSequence charSequence) {
        AloStatic.AlO_PACK += 31;
        ResizableImageSpan[] spans = null;
        //判断charSequence是Spanned还是CharSequence
        Spanned spanned = charSequence instanceof Spanned ? (Spanned) charSequence : null;
        if (spanned != null) {
            spans = spanned.getSpans(0, charSequence.length(), ResizableImageSpan.class);
        }
        // Null or non-Spanned input, such as a plain String, gives an empty array, so the bind and
        // unbind loops do nothing.
        return spans == null ? new ResizableImageSpan[0] : spans;
    }
}
