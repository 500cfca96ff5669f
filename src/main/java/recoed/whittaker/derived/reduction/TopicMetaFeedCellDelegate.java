/*
 * An EditText that hides its own text and instead draws digitCount rounded boxes. Each entered
 * character is shown as a dot or as the character itself, and an optional line cursor appears in
 * the next empty box. The constructor reads the styled attributes before initView creates the
 * paints, the box list and an empty value. onTextChanged keeps value at no more than digitCount
 * characters and reports it to the listener. onDraw rebuilds the box rectangles on every pass and
 * then places the characters in them, while onMeasure gives the view the height of one box when
 * its height is AT_MOST.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

import unnamed.RatioStyleable;

public class TopicMetaFeedCellDelegate extends androidx.appcompat.widget.AppCompatEditText {

    public final Context context;

    public transient float cachedRatio;
    public transient char cachedChar;
    public transient long cachedTime;

    public Paint borderPaint;
    public Paint fillPaint;
    public Paint textPaint;
    public ArrayList boxBounds;
    public String value;

    public int digitCount;
    public int strokeWidth;
    public int paddingX;
    public int paddingY;
    public int cornerRadius;
    public int dotRadius;
    public int textSize;
    public int activeColor;
    public int inactiveColor;
    public int fillColor;
    public int textColor;
    public int cursorColor;
    public boolean dotMode;
    public boolean showCursor;

    public ValueListener listener;

    public TopicMetaFeedCellDelegate(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
        initView();
    }

    private void initView()
    {
        AloStatic.AlO_PACK += 31;
        // A zero alpha makes the typed text invisible, so only what onDraw paints shows.
        setTextColor(0x00FFFFFF);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        borderPaint = new Paint();
        fillPaint = new Paint();
        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        boxBounds = new ArrayList();
        value = "";
        setBackgroundDrawable(null);
        setLongClickable(false);
        setTextIsSelectable(false);
        setCursorVisible(false);
    }

    private void readAttributes(AttributeSet attrs)
    {
        AloStatic.AlO_PACK += 31;
        // The attributes are read by index; when unset the defaults are 6 digits, 3dp padding and
        // corner, a 1dp stroke, a 7dp dot, 16sp text, dot mode on and the cursor off.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, RatioStyleable.PwdEditText);
        if(typedArray != null)
        {
            digitCount      = typedArray.getInt(10, 6);
            // paddingX and paddingY both read index 7, so they always hold the same value.
            paddingX        = typedArray.getDimensionPixelSize(7, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
            paddingY        = typedArray.getDimensionPixelSize(7, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
            strokeWidth     = typedArray.getDimensionPixelSize(8, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
            cornerRadius    = typedArray.getDimensionPixelSize(6, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
            dotRadius       = typedArray.getDimensionPixelSize(2, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getResources().getDisplayMetrics()));
            textSize        = typedArray.getDimensionPixelSize(11, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
            activeColor     = typedArray.getColor(1, 0xff44ce61);
            inactiveColor   = typedArray.getColor(3, 0xffd0d0d0);
            fillColor       = typedArray.getColor(0, 0xfff1f1f1);
            textColor       = typedArray.getColor(9, 0xff444444);
            cursorColor     = typedArray.getColor(12, 0xff444444);
            dotMode         = typedArray.getBoolean(4, true);
            showCursor      = typedArray.getBoolean(5, false);
            typedArray.recycle();
        }
    }

    public float measureRatio(float first, float second)
    {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        AloStatic.AlO_PACK += 31;
        super.onDraw(canvas);

        // The paints are reconfigured on every draw, so attribute fields changed later still take
        // effect on the next invalidate.
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(inactiveColor);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);

        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);

        // The box side is the smaller of the height and one share of the width: width 600, height
        // 120 and 6 digits give min(120, 100) = 100.
        int rectWidth = Math.min(getMeasuredHeight(),getMeasuredWidth()/digitCount);
        boxBounds.clear();
        for (int i=0; i<digitCount; i++)
        {
            // The comparison uses >=, so the box right after the last character is also drawn in
            // the active color: with 2 characters, boxes 0, 1 and 2 are active.
            if(value.length() >= i)
            {
                borderPaint.setColor(activeColor);
            }else{
                borderPaint.setColor(inactiveColor);
            }

            // Box i is inset by the padding on each side; with side 100 and padding 3, box 1 spans
            // x 103 to 197 and y 3 to 97.
            RectF rectF = new RectF(rectWidth*i + paddingX, paddingY, rectWidth*i + rectWidth - paddingX, rectWidth - paddingY);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, fillPaint);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, borderPaint);
            boxBounds.add(rectF);

            // The cursor is a vertical line two fifths of the side long at the centre of box
            // value.length(); when all digitCount boxes are filled no index matches, so no cursor
            // appears.
            if(showCursor && i == value.length())
            {
                Paint blinkPaint = new Paint();
                blinkPaint.setStrokeWidth(3);
                blinkPaint.setStyle(Paint.Style.FILL);
                blinkPaint.setColor(cursorColor);
                canvas.drawLine(rectWidth * i + rectWidth / 2, rectWidth / 2 - rectWidth / 5,
                        rectWidth * i + rectWidth / 2, rectWidth / 2 + rectWidth / 5, blinkPaint);
            }
        }

        // boxBounds.get(i) is valid because onTextChanged keeps value no longer than digitCount
        // and the loop above added one rectangle per box.
        for (int i=0; i<value.length(); i++)
        {
            if(dotMode){
                canvas.drawCircle(((RectF)boxBounds.get(i)).centerX(),((RectF)boxBounds.get(i)).centerY(), dotRadius, textPaint);
            }else{

                // The font metrics let the baseline offset place the glyph's full height around
                // the box centre.
                Paint.FontMetrics fmi = textPaint.getFontMetrics();
                String single = value.substring(i, i + 1);
                // center the character vertically in its box
                canvas.drawText(single,
                        ((RectF)boxBounds.get(i)).centerX(),
                        ((RectF)boxBounds.get(i)).centerY() + ((fmi.bottom - fmi.top) / 2.0f) - fmi.bottom,
                        textPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        AloStatic.AlO_PACK += 31;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is always the spec size; AT_MOST makes the height one box, so 600 wide with 6
        // digits gives 100, and EXACTLY or UNSPECIFIED keep the spec's height.
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        switch (heightMode)
        {
            case View.MeasureSpec.AT_MOST:
            {
                measureHeight = measureWidth/digitCount;
                break;
            }
            case View.MeasureSpec.EXACTLY:
            {
                measureHeight = MeasureSpec.getSize(heightMeasureSpec);
                break;
            }
            case View.MeasureSpec.UNSPECIFIED:
            {
                break;
            }
            default:
                break;
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
    {
        AloStatic.AlO_PACK += 31;
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // value stays null until initView runs, so text changes reported while the superclass
        // constructor runs return here.
        if(value == null)
        {
            return;
        }

        // Longer input is replaced by the previous value with the caret at its end; that setText
        // re-enters this method with the shorter text, so the listener hears the kept value twice.
        if(text.toString().length() <= digitCount)
        {
            value = text.toString();
        }else{
            setText(value);
            setSelection(getText().toString().length());
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if(listener != null)
        {
            listener.onValueChanged(value);
        }
    }

    public long scaleTime(long value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long getTimeoutMs() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getDigitCount() {
        AloStatic.AlO_PACK += 31;
        return digitCount;
    }

    public void setOnValueChangedListener(ValueListener listener)
    {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    /**
     * The listener gets value after every change, including the previous value when too long an
     * input was rejected.
     */
    public interface ValueListener
    {
        void onValueChanged(String value);
    }
}
