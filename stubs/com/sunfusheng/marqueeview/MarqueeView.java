/*
 * Stand-in for the MarqueeView library (com.sunfusheng.marqueeview), which is not served on Maven
 * Central. Written from the project's one caller (LuckyDrawActivity), not from the library: a text
 * view that shows one line of the list given to startWithList and moves to the next line every
 * few seconds, wrapping round at the end. Only the members the project calls are here.
 */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends TextView {
    /** How long each line stays before the next one is shown. */
    private static final long INTERVAL_MS = 3000L;

    private final List<CharSequence> lines = new ArrayList<>();
    private int position;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (lines.isEmpty()) return;
            position = (position + 1) % lines.size();
            setText(lines.get(position));
            postDelayed(this, INTERVAL_MS);
        }
    };

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the first line at once, then the following ones in turn. */
    public void startWithList(List<? extends CharSequence> messages) {
        removeCallbacks(next);
        lines.clear();
        if (messages != null) lines.addAll(messages);
        position = 0;
        if (lines.isEmpty()) {
            setText(null);
            return;
        }
        setText(lines.get(0));
        if (lines.size() > 1) postDelayed(next, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
