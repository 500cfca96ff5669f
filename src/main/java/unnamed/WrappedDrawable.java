/*
 * Drawable that forwards drawing, alpha, color filter, tint, bounds and state to an inner ph2
 * drawable kept in a DrawableState. Drawing happens only while that state's mutated flag is true.
 * onStateChange sets the flag from lt3.f applied to the new state set. mutate and newDrawable give
 * the wrapper a new DrawableState whose inner drawable is made from the old one's constant state,
 * so the copy no longer shares the old state object or its flag.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class WrappedDrawable extends Drawable implements s54, sp4 {

    public DrawableState state;

    private WrappedDrawable(DrawableState state) {
        this.state = state;
    }

    public WrappedDrawable(l54 createInitialDrawable) {
        // mutated starts false, so nothing is drawn until onStateChange sets it.
        this(new DrawableState(new ph2(createInitialDrawable)));
    }

    @Override
    public void draw(Canvas canvas) {
        DrawableState drawableState = state;
        // While mutated is false nothing is drawn, even though bounds, tint and alpha still reach
        // the inner drawable.
        if (drawableState.mutated) {
            drawableState.drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        state.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return state.drawable.getOpacity();
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        state.drawable.setBounds(bounds);
    }

    @Override
    public void f(l54 callback) {
        state.drawable.f(callback);
    }

    @Override
    public void setTint(int tintColor) {
        state.drawable.setTint(tintColor);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        state.drawable.setTintList(tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        state.drawable.setTintMode(tintMode);
    }

    @Override
    public boolean onStateChange(int[] state) {
        boolean z;
        boolean superResult = super.onStateChange(state);
        boolean foregroundChanged = true;
        // The result is true when the inner drawable reports a change, otherwise the superclass
        // result; a flip of mutated forces true regardless, so the framework redraws when drawing
        // switches on or off.
        if (this.state.drawable.setState(state)) {
            z = true;
        } else {
            z = superResult;
        }
        boolean nowMutated = lt3.f(state);
        DrawableState drawableState = this.state;
        if (drawableState.mutated != nowMutated) {
            drawableState.mutated = nowMutated;
        } else {
            foregroundChanged = z;
        }
        return foregroundChanged;
    }

    @Override
    public boolean isStateful() {
        // Always stateful, so the framework keeps calling onStateChange, the only place mutated
        // changes after construction.
        return true;
    }

    @Override
    public WrappedDrawable mutate() {
        // Replaces the state on every call, even one already made by mutate, so calling mutate
        // twice makes two copies.
        this.state = new DrawableState(this.state);
        return this;
    }

    public static final class DrawableState extends Drawable.ConstantState {

        public final ph2 drawable;

        public boolean mutated;

        public DrawableState(ph2 drawable) {
            this.drawable = drawable;
            this.mutated = false;
        }

        public DrawableState(DrawableState drawableState) {
            // The copy is made through the inner drawable's constant state and keeps the mutated
            // flag, so it starts with drawing switched on or off just as the source was.
            this.drawable = (ph2) drawableState.drawable.getConstantState().newDrawable();
            this.mutated = drawableState.mutated;
        }

        @Override
        public WrappedDrawable newDrawable() {
            return new WrappedDrawable(new DrawableState(this));
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
