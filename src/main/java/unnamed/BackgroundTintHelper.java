/*
 * Holds the background tint state for one view and reapplies it to whatever drawable is currently
 * the view's background. Tint comes from two sources: backgroundTint is set through
 * setBackgroundTintList and setBackgroundTintMode, and internalBackgroundTint is looked up through
 * tintManager from the background resource id. Every setter and background-change hook ends in
 * applySupportBackgroundTint, which decides which source reaches the drawable. loadFromAttributes
 * reads the initial background, tint and mode from the layout attributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public final class BackgroundTintHelper {
	public final yf tintManager;
	public final View view;
	public up4 backgroundTint;
	/**
	 * Scratch holder for applyFrameworkTint, created on first use and then reused on later calls.
	 */
	public up4 drawableTintInfo;
	/**
	 * -1 means no known resource id: the default, the attribute fallback, and the value after
	 * onSetBackgroundDrawable.
	 */
	public int backgroundResId = -1;
	public up4 internalBackgroundTint;

	public BackgroundTintHelper(View view) {
		this.view = view;
		tintManager = yf.b();
	}

	/**
	 * Returns false when l45 yields neither a tint list nor a mode, so the caller falls through to
	 * its own tint holders.
	 */
	private boolean applyFrameworkTint(Drawable drawable) {
		if (drawableTintInfo == null) {
			drawableTintInfo = new up4();
		}

		up4 info = drawableTintInfo;
		info.a();
		View view = this.view;
		ColorStateList tintList = l45.t(view);
		if (tintList != null) {
			info.d = true;
			info.a = tintList;
		}

		PorterDuff.Mode tintMode = l45.u(view);
		if (tintMode != null) {
			info.c = true;
			info.b = tintMode;
		}

		if (!info.d && !info.c) {
			return false;
		} else {
			yf.i(drawable, info, view.getDrawableState());
			return true;
		}
	}

	// Above API 21 the framework tint is only applied when an internal tint is set.
	private boolean shouldApplyFrameworkTint() {
		int sdk = Build.VERSION.SDK_INT;
		if (sdk > 21) {
			return internalBackgroundTint != null;
		}
		// Below API 21 this gives false, at 21 it gives true, and above 21 it depends on
		// internalBackgroundTint (for example, SDK 23 with no internal tint gives false).
		return sdk == 21;
	}

	/**
	 * Precedence: framework tint first (when allowed and non-empty), then the explicit
	 * backgroundTint, then internalBackgroundTint; a null background skips all three.
	 */
	public void applySupportBackgroundTint() {
		View view = this.view;
		Drawable background = view.getBackground();
		if (background != null) {
			if (shouldApplyFrameworkTint() && this.applyFrameworkTint(background)) {
				return;
			}

			up4 tint;
			if ((tint = this.backgroundTint) != null) {
				yf.i(background, tint, view.getDrawableState());
			} else if ((tint = this.internalBackgroundTint) != null) {
				yf.i(background, tint, view.getDrawableState());
			}
		}

	}

	public ColorStateList getSupportBackgroundTintList() {
		up4 tint;
		return (tint = backgroundTint) != null ? tint.a : null;
	}

	public void setBackgroundTintList(ColorStateList backgroundTint) {
		// Only the list and its flag change here, so a mode set earlier through
		// setBackgroundTintMode is kept.
		if (this.backgroundTint == null) {
			this.backgroundTint = new up4();
		}

		up4 tint;
		(tint = this.backgroundTint).a = backgroundTint;
		tint.d = true;
		this.applySupportBackgroundTint();
	}

	public PorterDuff.Mode getSupportBackgroundTintMode() {
		// Null both when no tint was ever set and when only a list was set.
		return (PorterDuff.Mode) (this.backgroundTint != null ? this.backgroundTint.b : null);
	}

	public void setBackgroundTintMode(PorterDuff.Mode backgroundTintMode) {
		if (this.backgroundTint == null) {
			this.backgroundTint = new up4();
		}

		up4 tint;
		(tint = this.backgroundTint).b = backgroundTintMode;
		tint.c = true;
		this.applySupportBackgroundTint();
	}

	public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
		View view = this.view;
		Context context = view.getContext();
		int[] styleable = lm3.ViewBackgroundHelper;
		wp4 tintTypedArray = wp4.v(context, attrs, styleable, defStyleAttr, 0);
		View target = this.view;
		// The try/finally below releases the typed array with w() even if reading an attribute
		// throws.
		l45.p0(target, target.getContext(), styleable, attrs, tintTypedArray.r(), defStyleAttr, 0);

		try {
			int background = lm3.ViewBackgroundHelper_android_background;
			if (tintTypedArray.s(background)) {
				backgroundResId = tintTypedArray.n(background, -1);
				ColorStateList bgTint = tintManager.f(view.getContext(), backgroundResId);
				if (bgTint != null) {
					setInternalBackgroundTint(bgTint);
				}
			}

			int backgroundTintAttr = lm3.ViewBackgroundHelper_backgroundTint;
			if (tintTypedArray.s(backgroundTintAttr)) {
				l45.x0(view, tintTypedArray.c(backgroundTintAttr));
			}

			int backgroundTintModeAttr = lm3.ViewBackgroundHelper_backgroundTintMode;
			if (tintTypedArray.s(backgroundTintModeAttr)) {
				l45.y0(view, zq0.e(tintTypedArray.k(backgroundTintModeAttr, -1), (PorterDuff.Mode) null));
			}
		} finally {
			tintTypedArray.w();
		}

	}

	public void onSetBackgroundDrawable(Drawable background) {
		// A bare drawable has no resource id, so both the id and the resource-derived tint are
		// dropped.
		this.backgroundResId = -1;
		this.setInternalBackgroundTint((ColorStateList) null);
		this.applySupportBackgroundTint();
	}

	public void onSetBackgroundResource(int resId) {
		this.backgroundResId = resId;
		ColorStateList tint;
		if (this.tintManager != null) {
			tint = this.tintManager.f(this.view.getContext(), resId);
		} else {
			tint = null;
		}

		this.setInternalBackgroundTint(tint);
		this.applySupportBackgroundTint();
	}

	/**
	 * A null tint drops the holder instead of clearing its flag, so later applies skip the
	 * internal branch.
	 */
	public void setInternalBackgroundTint(ColorStateList tint) {
		if (tint != null) {
			if (this.internalBackgroundTint == null) {
				this.internalBackgroundTint = new up4();
			}

			up4 info;
			(info = this.internalBackgroundTint).a = tint;
			info.d = true;
		} else {
			this.internalBackgroundTint = null;
		}

		this.applySupportBackgroundTint();
	}
}
