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
    /** Lines of the whole text and lines shown, as of the last layout. */
    public int totalLines;
    public int visibleLines;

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

    /** Switches between the collapsed line count and the whole text. */
    public void toggleExpand() {
        expanded = !expanded;
        textView.setMaxLines(expanded ? Integer.MAX_VALUE : maxLines);
    }

    public void setItemSpacing(int spacingDp) {
        setSpacing(spacingDp);
    }

    /** Shows the tags as the content, one after another. */
    public void setTags(java.util.List<String> tags) {
        setContent(tags == null ? "" : android.text.TextUtils.join("  ", tags));
    }

    /** The view that holds the content; a runnable posted to it runs after its layout. */
    public View getContainer() {
        return textView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        android.text.Layout layout = textView.getLayout();
        totalLines = layout == null ? 0 : textView.getLineCount();
        if (layout != null && !expanded && totalLines >= maxLines) {
            // A collapsed text lays out only maxLines lines; measure the whole text at this width.
            totalLines = new android.text.StaticLayout(textView.getText(), textView.getPaint(),
                    Math.max(1, layout.getWidth()), android.text.Layout.Alignment.ALIGN_NORMAL,
                    textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), false).getLineCount();
        }
        visibleLines = expanded ? totalLines : Math.min(totalLines, maxLines);
    }

    /** Size in sp. */
    public void setTextSize(int sizeSp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }
}
