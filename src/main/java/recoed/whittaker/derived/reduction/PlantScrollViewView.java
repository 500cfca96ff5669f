package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A block of rich text (a description with tags and emoji). When expandable, a tap on the text
 * switches between the collapsed line count (setMaxLines) and the whole text.
 */
public class PlantScrollViewView extends LinearLayout {
    private final TextView textView;
    private boolean expandable;
    private boolean expanded;
    private int maxLines = Integer.MAX_VALUE;
    private View.OnClickListener contentClickListener;

    public PlantScrollViewView(Context context) {
        this(context, null);
    }

    public PlantScrollViewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandable) {
                    expanded = !expanded;
                    textView.setMaxLines(expanded ? Integer.MAX_VALUE : maxLines);
                }
                if (contentClickListener != null) {
                    contentClickListener.onClick(PlantScrollViewView.this);
                }
            }
        });
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(CharSequence content) {
        expanded = false;
        textView.setMaxLines(maxLines);
        textView.setText(content);
    }

    public void setContentClickListener(View.OnClickListener listener) {
        contentClickListener = listener;
    }

    /** Extra space between lines, in dp. */
    public void setSpacing(float spacingDp) {
        textView.setLineSpacing(spacingDp * getResources().getDisplayMetrics().density, 1f);
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        if (!expanded) {
            textView.setMaxLines(maxLines);
        }
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /** Size in sp. */
    public void setTextSize(int sizeSp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }
}
