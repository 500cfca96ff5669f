/*
 * Draws a gradient bar whose width follows a fraction, with a cover drawable and a centered count
 * label on top. setupViews adds the fill, cover and label in that order, so each later child draws
 * over the earlier ones. setProgress changes the fill's shared progressParams and reapplies them,
 * which sizes the fill as a percentage of this layout through ConstraintLayout's match-constraint
 * sizing.
 */
package app.revocation.ui.cmshow.inbound;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.DensityUtils2;
import unnamed.ShapeStyler;
import unnamed.StringDecoder;

public class CountProgressView extends androidx.constraintlayout.widget.ConstraintLayout {
    public android.widget.TextView countView;
    public transient long longValue;
    public transient int intValue;
    public android.view.View progressFill;
    public transient float floatValue;
    public androidx.constraintlayout.widget.ConstraintLayout.LayoutParams progressParams;


    public CountProgressView(Context context) {
        super(context);
        // setupViews adds new children every time it runs, so it is called exactly once here.
        setupViews();
    }

    public void setupViews() {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        int vPadding = 0;
        // The bar has 3 dp of horizontal padding and no vertical padding, so children are inset
        // only at the sides.
        int hPadding = DensityUtils2.dp2px(3);
        setPadding(hPadding,
                vPadding,
                hPadding,
                vPadding);

        // A size of 0 by 0 means match-constraint in both axes, so the percent fields from
        // setProgress decide the fill's size. All four sides are tied to the parent (id 0 is
        // PARENT_ID) and horizontalBias is 0, so a narrow fill sits at the start instead of
        // centered.
        progressParams = new ConstraintLayout.LayoutParams(0, 0);
        progressParams.horizontalBias = 0f;
        progressParams.endToEnd = 0;
        progressParams.startToStart = 0;
        progressParams.bottomToBottom = 0;
        progressParams.topToTop = 0;

        progressFill = new View(getContext());
        // The gradient runs left to right between two decoded color strings. Color.parseColor
        // throws IllegalArgumentException if either string is not a valid color.
        ShapeStyler.instance.with(progressFill)
                .setGradient(
                        new int[]{
                                Color.parseColor(StringDecoder.decode("QFZUbSRYLDYi=")),
                                Color.parseColor(StringDecoder.decode("QFZUb1BfWTYn=")),
                        },
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        0,
                        DensityUtils2.dp2px(15),
                        0,
                        0);
        addView(progressFill, progressParams);

        View cover = new View(getContext());
        // The cover matches the parent in both axes and is added after the fill, so it overlays
        // the whole bar.
        ConstraintLayout.LayoutParams coverParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        cover.setBackgroundResource(R.drawable.a8l);
        addView(cover, coverParams);

        countView = new TextView(getContext());
        countView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 7);
        countView.setSingleLine();
        countView.setEllipsize(TextUtils.TruncateAt.END);
        countView.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));

        countView.setCompoundDrawablePadding(DensityUtils2.dp2px(1.67f));
        countView.setIncludeFontPadding(false);
        // The start-side drawable sits 1.67 dp from the number, and dropping font padding keeps
        // the 7 dp text vertically tight.
        countView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.a8i, 0, 0, 0);

        ConstraintLayout.LayoutParams countParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The label wraps its content and is tied to all four parent sides, which centers it both
        // ways.
        countParams.topToTop = 0;
        countParams.bottomToBottom = 0;
        countParams.startToStart = 0;
        countParams.endToEnd = 0;
        addView(countView, countParams);
    }

    public void setProgress(int matchedTime, float percent) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        countView.setText(String.valueOf(matchedTime));
        // percent is clamped into the range (0, 1]. Zero or a negative value becomes 0.0001, and
        // 1.5 becomes 1. NaN fails both tests and passes through unchanged.
        if (percent <= 0) {
            percent = 0.0001f;
        } else if (percent >= 1) {
            percent = 1f;
        }

        progressParams.matchConstraintPercentWidth = percent;
        // Small fractions also get a shorter fill height.
        if (percent < 0.1) {
            progressParams.matchConstraintPercentHeight = 0.5f + percent * 5;
        } else {
            progressParams.matchConstraintPercentHeight = 1;
        }

        // Setting the same params object again requests a new layout, so the changed percentages
        // take effect.
        progressFill.setLayoutParams(progressParams);
    }

    public long combine(long first, long second) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float getScale() {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        return 1f;
    }

    public long getStep(float value) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        return 1L;
    }
}
