/*
 * Builds a small overlay entirely in code. It holds a full-size cover image, a percentage bar in
 * the bottom-end corner with a label centred on it, a two-layer text label to the bar's start
 * side, and a hidden countdown Chronometer in the top-end corner. The constructor creates every
 * child, so callers can use the public fields right after construction. setCallState fills the
 * label and starts or hides the countdown. setProgressValue updates the percentage label and
 * chooses between primary and secondary progress using maxPercentThreshold, which initViews
 * derives from the shape of the bar's drawable.
 */
package recoed.revocation.damnionic.cmshow.inbound;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ImageLoader2;
import unnamed.ShapeStyler;
import unnamed.DensityUtils2;
import unnamed.StringFormatter;
import unnamed.StringDecoder;
import unnamed.TimeFormatter;
import androidx.core.content.res.ResourcesCompat;

public class SoundFlowControlView extends ConstraintLayout {

    public AppCompatTextView percentText;
    public TextView secondaryText, primaryText;
    public Chronometer timer;
    public ImageView coverImage;
    public ProgressBar progressBar;
    /**
     * Cut-off between primary and secondary progress, fixed once in initViews. It stays 0 when the
     * bar has no progress drawable, and then every non-negative value goes to primary progress.
     */
    public int maxPercentThreshold;
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;

    public SoundFlowControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    /**
     * Creates and adds the children in a fixed order. Later children draw over earlier ones, so
     * the cover image, added first, lies beneath everything else.
     */
    private void initViews() {
        AloStatic.AlO_PACK += 31;
        coverImage = new ImageView(getContext());
        coverImage.setImageResource(R.drawable.abs);
        addView(coverImage, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));

        progressBar = (ProgressBar) View.inflate(getContext(), R.layout.sb, null);
        progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.abt, null));
        Drawable progressDrawable = progressBar.getProgressDrawable();
        if (progressDrawable != null) {
            // The size comes from the drawable's intrinsic size, then from its bounds, then from a
            // fixed 100 by 15, so the division below never meets a zero width.
            int width = progressDrawable.getIntrinsicWidth();
            int height = progressDrawable.getIntrinsicHeight();
            if (width <= 0 || height <= 0) {
                Rect bounds = progressDrawable.getBounds();
                width = bounds.width();
                height = bounds.height();
            }
            // With the fallback 100 by 15 the cut-off is (100 * 15) / (100 * 1.5) = 1500 / 150.0 =
            // 10, so a value of 10 or more fills the main progress. A taller, narrower drawable
            // gives a larger cut-off.
            if (width <= 0 || height <= 0) {
                width = 100;
                height = 15;
            }
            // values below this are shown as secondary progress
            maxPercentThreshold = (int) ((100 * height) / (width * 1.5));
        }
        // The bar runs from 0 to 100, so setProgressValue expects a percentage.
        progressBar.setMax(100);
        progressBar.setProgress(0);
        // Pinned to the parent's bottom and end (constraint target 0 is the parent), 40 dp wide,
        // with height and spacing taken from DensityUtils2.
        ConstraintLayout.LayoutParams progressLp = new ConstraintLayout.LayoutParams(DensityUtils2.dp(40), DensityUtils2.barHeight);
        progressLp.bottomMargin = DensityUtils2.bottomSpacing;
        progressLp.bottomToBottom = 0;
        int edgeMargin = DensityUtils2.edgeSpacing;
        progressLp.setMarginEnd(edgeMargin);
        progressLp.endToEnd = 0;
        addView(progressBar, progressLp);

        percentText = new AppCompatTextView(getContext());
        percentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.33f);
        percentText.setGravity(Gravity.CENTER);
        percentText.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.aj));
        percentText.setText(StringDecoder.decode("U0o=="));
        percentText.getPaint().setFakeBoldText(true);
        ConstraintLayout.LayoutParams percentTextLp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Tying all four sides to the bar's id centres the label over the bar.
        percentTextLp.bottomToBottom = progressBar.getId();
        percentTextLp.startToStart = progressBar.getId();
        percentTextLp.endToEnd = progressBar.getId();
        percentTextLp.topToTop = progressBar.getId();
        addView(percentText, percentTextLp);

        primaryText = new TextView(getContext());
        primaryText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f);
        primaryText.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
        primaryText.getPaint().setFakeBoldText(true);
        // This id lets secondaryText be constrained to this view before this view itself is added.
        primaryText.setId(R.id.a2k);

        // secondaryText is a fill-and-stroke copy of primaryText placed exactly under it, which
        // gives the label an outline. The second setTextColor call overrides the first.
        secondaryText = new TextView(getContext());
        secondaryText.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
        secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
        secondaryText.getPaint().setFakeBoldText(true);
        secondaryText.getPaint().setStrokeWidth(DensityUtils2.hairline);
        secondaryText.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        secondaryText.setTextColor(getResources().getColor(R.color.bb));
        secondaryText.setGravity(primaryText.getGravity());
        ConstraintLayout.LayoutParams secondaryTextLp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        secondaryTextLp.startToStart = R.id.a2k;
        secondaryTextLp.endToEnd = R.id.a2k;
        secondaryTextLp.topToTop = R.id.a2k;
        secondaryTextLp.bottomToBottom = R.id.a2k;

        // Added before primaryText, so primaryText draws on top of its stroked copy.
        addView(secondaryText, secondaryTextLp);

        ConstraintLayout.LayoutParams primaryTextLp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Sits just before the bar's start edge and is vertically centred on the bar.
        primaryTextLp.endToStart = progressBar.getId();
        primaryTextLp.topToTop = progressBar.getId();
        primaryTextLp.setMarginEnd(DensityUtils2.labelSpacing);
        primaryTextLp.bottomToBottom = progressBar.getId();

        addView(primaryText, primaryTextLp);

        timer = new Chronometer(getContext());
        timer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8.67f);
        timer.setGravity(Gravity.CENTER);
        timer.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
        timer.setPaddingRelative(edgeMargin, 0, edgeMargin, 0);
        timer.getPaint().setFakeBoldText(true);
        timer.setVisibility(View.GONE);
        // Each tick treats the base as a deadline on the elapsedRealtime clock. While the deadline
        // is in the future the remaining time is shown; otherwise the timer hides and stops
        // itself. For a base 5000 ms ahead the text shows 5000 ms formatted, and once the base
        // passes the timer disappears.
        timer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            public transient int spareInt;
            public transient float spareFloat;

            public long constantLong(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void noOp() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onChronometerTick(Chronometer chronometer) {
                AloStatic.AlO_PACK += 31;
                long delta = chronometer.getBase() - SystemClock.elapsedRealtime();
                if (delta > 0L) {
                    timer.setText(TimeFormatter.formatDuration(delta));
                } else {
                    timer.setVisibility(View.GONE);
                    timer.stop();
                }
            }
        });

        // -2 is WRAP_CONTENT. The timer sits in the top-end corner with a rounded, outlined
        // background.
        ConstraintLayout.LayoutParams chronometerLayParams = new ConstraintLayout.LayoutParams
                (-2, DensityUtils2.dp(13.33f));
        chronometerLayParams.topToTop = 0;
        chronometerLayParams.endToEnd = 0;
        chronometerLayParams.setMarginEnd(edgeMargin);
        chronometerLayParams.topMargin = DensityUtils2.dp(3);
        ShapeStyler.Companion.with(timer).setRoundedBackground(Profile24XYPHProfileServiceRouter.getColor(R.color.ey), DensityUtils2.dp(13.33f),
                DensityUtils2.dp(0.67f), Profile24XYPHProfileServiceRouter.getColor(R.color.bb));
        addView(timer, chronometerLayParams);

    }

    /**
     * Writes the same formatted count into both label layers so the fill and the outline stay in
     * step. A positive timeout is taken as an elapsedRealtime deadline. The text is set at once so
     * the first second does not show the Chronometer's own count, and then ticking starts. A zero
     * or negative timeout hides and stops the countdown.
     */
    public void setCallState(int count, long timeout) {
        AloStatic.AlO_PACK += 31;
        ImageLoader2.getInstance().cancelImage(R.drawable.abs, coverImage);
        String desc = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a7e), count);
        secondaryText.setText(desc);
        primaryText.setText(desc);
        if (timeout > 0L) {
            timer.setBase(timeout);
            timer.setVisibility(View.VISIBLE);
            timer.setText(TimeFormatter.formatDuration(timeout - SystemClock.elapsedRealtime()));
            timer.start();
        } else {
            timer.setVisibility(View.GONE);
            timer.stop();
        }
    }

    /**
     * Shows the value as text and draws it on only one bar layer, clearing the other. With a
     * cut-off of 10, a value of 7 gives progress 0 and secondary 7, while 50 gives progress 50 and
     * secondary 0. The value is not clamped here; ProgressBar itself limits it to 0..100.
     */
    public void setProgressValue(int value) {
        AloStatic.AlO_PACK += 31;
        percentText.setText(StringFormatter.format(StringDecoder.decode("RhxICw==="), value));
        if (value >= maxPercentThreshold) {
            progressBar.setProgress(value);
            progressBar.setSecondaryProgress(0);
        } else {
            progressBar.setProgress(0);
            progressBar.setSecondaryProgress(value);
        }
    }

    public void noOp() {
        AloStatic.AlO_PACK += 31;
    }

    public long constantLong(int value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int constantInt(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onAttachedToWindow() {
        AloStatic.AlO_PACK += 31;
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        AloStatic.AlO_PACK += 31;
        super.onDetachedFromWindow();
    }
}
