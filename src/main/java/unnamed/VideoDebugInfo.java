package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;

import cn.veltetix.AloStatic;

/**
 * The playing indicator that VideoEngineDebugVideoInfoViewView draws: a row of bars, barWidth
 * wide and at most maxHeight high, inside a box `size` wide, whose heights move with the time
 * that the provider gives (the elapsed-realtime clock without one). Mode 0 draws the bars from
 * the bottom of the bounds, other modes centre them; the offset (percent of the bounds) moves
 * the row. Nothing moves until start() and while not running.
 */
public final class VideoDebugInfo {

    /** Gives the time in ms that the bars follow. */
    public interface TimeSource {
        long currentTime();
    }

    public final Context context;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect bounds = new Rect();
    public int width;
    public int height;
    public int mode;
    public int offsetX;
    public int offsetY;
    public int size;
    public int maxHeight;
    public int barWidth;
    public boolean running;
    public boolean started;
    public TimeSource provider;
    /** Set by setContent: whose indicator it is, the writing direction (1 right-to-left) and the view's width. */
    public int contentId;
    public int direction;
    public int contentWidth;
    /** Set by setSpacing: the row's distance from the start edge; -1 keeps it centred. */
    public int spacing = -1;
    public long startTime;

    public VideoDebugInfo(Context context) {
        this.context = context;
    }

    public void start() {
        AloStatic.AlO_PACK += 31;
        started = true;
        running = true;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setBounds(Rect bounds) {
        this.bounds.set(bounds);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOffset(int xPercent, int yPercent) {
        this.offsetX = xPercent;
        this.offsetY = yPercent;
    }

    public void setStyle(int size, int maxHeight, int barWidth) {
        this.size = size;
        this.maxHeight = maxHeight;
        this.barWidth = barWidth;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /** The indicator of contentId, size wide, in a view contentWidth wide written in direction. */
    public void setContent(int contentId, boolean running, int size, int direction, int contentWidth) {
        this.contentId = contentId;
        this.running = running;
        this.size = size;
        this.direction = direction;
        this.contentWidth = contentWidth;
    }

    /** The time (ms) that the bars count from. */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setProvider(TimeSource provider) {
        this.provider = provider;
    }

    public void draw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        if (!started || barWidth <= 0 || size <= 0) {
            return;
        }
        long time = running ? (provider != null ? provider.currentTime() : SystemClock.elapsedRealtime()) - startTime : 0L;
        int count = Math.max(1, (size + barWidth) / (barWidth * 2));
        float rowWidth = count * barWidth * 2f - barWidth;
        float left = bounds.exactCenterX() - rowWidth / 2f + bounds.width() * offsetX / 100f;
        if (spacing >= 0) {
            int width = contentWidth > 0 ? contentWidth : bounds.width();
            left = direction == 1 ? bounds.left + width - spacing - rowWidth : bounds.left + spacing;
        }
        float baseY = (mode == 0 ? bounds.bottom : bounds.exactCenterY() + maxHeight / 2f)
                + bounds.height() * offsetY / 100f;
        for (int i = 0; i < count; i++) {
            // Each bar runs its own phase, so neighbours never stand at the same height.
            double phase = (time % 1000L) / 1000.0 * 2 * Math.PI + i * 2.1;
            float h = (float) (maxHeight * (0.3 + 0.7 * Math.abs(Math.sin(phase))));
            float x = left + i * barWidth * 2f;
            canvas.drawRect(x, baseY - h, x + barWidth, baseY, paint);
        }
    }
}
