/*
 * Lays out children in wrapping rows. onMeasure walks the visible children in order and adds each
 * one's measured size plus margins to the current row. When a child would pass the width inside
 * the padding, it starts a new row. onLayout repeats the same walk against the actual width and
 * places each child at its margin offset. Children must carry MarginLayoutParams, which
 * generateLayoutParams supplies for children declared in XML.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.veltetix.AloStatic;

import unnamed.StringDecoder;

public class TFSScribe extends ViewGroup {
    public static final String LOG_TAG = StringDecoder.decode("JQMCWTcFCgcmABsMXg===");
    public transient long lastTimestamp;
    public transient int flags;
    public transient float ratio;

    public TFSScribe(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public float getRowSpacing() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public long getChildDelay(int pos) {
        AloStatic.AlO_PACK += 31;
        return 1L;


    }

    public long getTouchDelay(float x, float y) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public TFSScribe(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        AloStatic.AlO_PACK += 31;
        // Needed because onMeasure and onLayout cast every child's params to MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int onetiem, int r, int b) {
        AloStatic.AlO_PACK += 31;
        Log.i(LOG_TAG, StringDecoder.decode("AAcMQAYJC0o==") + changed + StringDecoder.decode("Q09NAg1W=") + l + StringDecoder.decode("Q08ZFA===") + onetiem + StringDecoder.decode("Q08fFA===") + r + StringDecoder.decode("Q08PFA===") + b);
        int childCount = getChildCount();
        // This is the right limit for a row. For example, a width of 300 with 10 px padding on
        // each side gives 290. Three children of 100 px each, margins included, then start at 10
        // and 110, and the third (210 + 100 > 290) moves down.
        int width = getWidth() - getPaddingEnd();
        int paddingLeft = getPaddingStart();
        int paddingTop = getPaddingTop();
        int childLeft = paddingLeft;
        int childTop = paddingTop;
        int lineHeight = 0;//上一个子View占据的高度

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (View.GONE != child.getVisibility()) {
                int childW = child.getMeasuredWidth();
                int childH = child.getMeasuredHeight();

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int horizontalMargin = lp.leftMargin + lp.rightMargin;
                int verticalMargin = lp.topMargin + lp.bottomMargin;

                childW += horizontalMargin;
                childH += verticalMargin;

                //需要换行
                if ((childLeft + childW) > width) {
                    // The row moves down by the tallest child of the previous row, margins
                    // included. A first child wider than the row still takes this branch, but with
                    // lineHeight 0 it stays on the top row.
                    childLeft = paddingLeft;
                    //累计高度
                    childTop += lineHeight;
                    lineHeight = 0;
                }

                // Margins shift only the position; the child keeps its measured size.
                child.layout(childLeft + lp.leftMargin, childTop + lp.topMargin, childLeft + lp.leftMargin + child.getMeasuredWidth(), childTop + lp.topMargin + child.getMeasuredHeight());
                childLeft += childW;
                lineHeight = Math.max(lineHeight, childH);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AloStatic.AlO_PACK += 31;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);//宽
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);//高
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int childCount = getChildCount();

        int maxWidth = 0;//最大宽度
        int maxHeight = 0;//等于高度值的累加值
        int maxLineWidth = 0;//当前行的宽度
        int maxLineHeight = 0;//一行中最高的值
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (View.GONE == childView.getVisibility()) continue;//如果这个view设置为“消失”，则这个控件本身不占备空间。


            // Children are measured against the parent's own specs, and margins are added to the
            // measured size afterwards for the wrap check.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();

            //获得子View 占据的宽度及高度
            int childWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            //累加值
            if ((maxLineWidth + childWidth) > (widthSize - getPaddingStart() - getPaddingEnd())) {
                // On a wrap, the finished row's width feeds maxWidth and its height is added to
                // maxHeight. The new row starts with just this child.
                maxWidth = Math.max(maxLineWidth, maxWidth);
                maxLineWidth = childWidth;
                maxHeight += maxLineHeight;
                maxLineHeight = childHeight;
            } else {
                //若无需换行,宽度累加
                maxLineWidth += childWidth;
                //取一行中高度的最大值
                maxLineHeight = Math.max(maxLineHeight, childHeight);
            }

            //如果是最后一个，则将当前记录的最大宽度和当前lineWidth做比较
            if (i == childCount - 1) {
                // The open row is added only here, so each row's tallest child is counted once in
                // the total height.
                maxWidth = Math.max(maxLineWidth, maxWidth);
                maxHeight += maxLineHeight;
            }
        }
        //测量中如果宽或者高的测量模式非精确值
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = maxWidth + getPaddingStart() + getPaddingEnd();
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = maxHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(widthSize, heightSize);
    }
}
