/*
 * A RelativeLayout that runs a 60-second countdown screen around a ring animation and a slider.
 * Making it visible creates a new session id, resets the flags and starts the ring and slider
 * playback. The slider reports progress through the StateCallback methods, and onProgress forwards
 * each value as a Handler message. The handler stores the value, shows the seconds left once fewer
 * than 11 remain, and switches to an end text when the value is 0. setPaused swaps between a
 * paused label with an icon and the running ring and slider, so onFinishInflate must have looked
 * up the child views first.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.DensityUtils2;
import unnamed.FileStorage;
import unnamed.SpanUtils;
import unnamed.StateCallback;
import unnamed.StringFormatter;
import unnamed.StringUtils;

public class TaskSystemViewControllerView extends RelativeLayout implements StateCallback {
    public transient int cachedCount;
    public transient float cachedScale;
    public TextView countdownText;
    public PostKit22VideoEditCropViewModelView ring;
    public ModuleBook16ReaderSliderStepView slider;
    public ImageView icon;

    public boolean paused;
    public boolean expired;
    public int remainingMs;
    public String sessionId;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this view, so every
     * message is handled on that thread.
     */
    public final CountdownHandler tickHandler = new CountdownHandler();

    @Override
    public void onFinishInflate()
    {
        AloStatic.AlO_PACK += 31;
        super.onFinishInflate();
        // The later methods use these views without null checks, so the inflated layout must
        // contain each of these ids.
        countdownText = findViewById(R.id.gp);
        ring = findViewById(R.id.gm);
        slider = findViewById(R.id.go);

        ring.setSource(R.drawable.an8, DensityUtils2.dpToPx(133.3f), DensityUtils2.dpToPx(133.3f));
        ring.setSpan(62f);

        slider.loadIcon(R.drawable.jw, DensityUtils2.dpToPx(24f), DensityUtils2.dpToPx(24f));
        slider.setCallback(this);
        // The 60 * 1000 here matches the 60-second total that handleMessage subtracts from, so
        // changing one requires changing the other.
        slider.configure(2, 60 * 1000, 255, 2, R.color.e3);

        icon = findViewById(R.id.gn);
    }

    @Override
    public void setVisibility(int visibility) {
        AloStatic.AlO_PACK += 31;
        super.setVisibility(visibility);
        // Each time the view becomes visible it builds a fresh session id from the thumb directory
        // and the current time in milliseconds; a directory "/t/" at time 1234 gives "/t/1234".
        if (visibility == VISIBLE)
        {
            final String dir = FileStorage.getThumbDir();
            sessionId = dir + System.currentTimeMillis();
            paused = false;
            expired = false;
            remainingMs = 0;
            countdownText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ht));
            icon.setVisibility(GONE);
            ring.start();
            ring.setVisibility(VISIBLE);
            slider.setVisibility(VISIBLE);
            slider.startPlayback(sessionId);
        } else {
            // Both INVISIBLE and GONE take this branch and stop the ring and slider playback.
            ring.stop();
            slider.stopPlayback();
        }
    }

    public TaskSystemViewControllerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public float getScale()
    {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int toCount(float value)
    {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onReset()
    {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onProgress(int i)
    {
        AloStatic.AlO_PACK += 31;
        // The progress value travels as the message's what, so 0 reaches handleMessage's end
        // branch and any other value is treated as elapsed milliseconds.
        tickHandler.sendEmptyMessage(i);
    }

    @Override
    public void onComplete()
    {
        AloStatic.AlO_PACK += 31;
    }

    public boolean isCountdownActive()
    {
        AloStatic.AlO_PACK += 31;
        // remainingMs holds the last non-zero progress value, so this is true only after at least
        // 1000 has been reported and while not paused.
        return remainingMs >= 1000 && !paused;
    }

    public int getRemainingSeconds()
    {
        AloStatic.AlO_PACK += 31;
        // Integer division truncates, so 2500 gives 2.
        return (int) (remainingMs / 1000);
    }

    public String getSessionId()
    {
        AloStatic.AlO_PACK += 31;
        return sessionId;
    }

    public void setPaused(boolean pause) {
        AloStatic.AlO_PACK += 31;
        paused = pause;
        // Pausing only hides the slider and does not stop its playback, so progress messages keep
        // arriving while the ring is hidden.
        if (pause) {
            final String label = Profile24XYPHProfileServiceRouter.getString(R.string.hu);
            countdownText.setText(SpanUtils.highlight(label.length(), label, getResources().getColor(R.color.ad)));
            icon.setVisibility(VISIBLE);
            ring.stop();
            slider.setVisibility(GONE);
            ring.setVisibility(GONE);
        } else {
            // The text is chosen the same way as in the end branch of handleMessage: the end text
            // once expired, otherwise the running text that setVisibility also uses.
            if (expired) {
                countdownText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ty));
            } else {
                countdownText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ht));
            }
            icon.setVisibility(GONE);
            ring.start();
            ring.setVisibility(VISIBLE);
            slider.setVisibility(VISIBLE);
        }
    }

    private class CountdownHandler extends Handler {
        public transient long cachedTime;
        public transient int cachedCount;
        public transient float cachedScale;

        public long getTime() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int toCount(int value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int compare(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void handleMessage(Message msg) {
            AloStatic.AlO_PACK += 31;
            super.handleMessage(msg);
            // a non-zero what carries the elapsed time in milliseconds
            if (msg.what == 0) {
                // expired is set only if at least 1000 was reported earlier; the text changes only
                // while the ring is visible, which means not paused.
                if (remainingMs >= 1000) {
                    expired = true;
                }
                if (ring.getVisibility() == VISIBLE) {
                    countdownText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ty));
                }
            } else {
                if (ring.getVisibility() == VISIBLE) {
                    // Seconds left are the 60000 total minus elapsed, truncated: 50500 gives 9 and
                    // updates the text, while 49000 gives 11 and leaves it unchanged.
                    final int it = (int) ((60 * 1000 - msg.what) / 1000);
                    if (it < 11) {
                        final String content = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.he), it);
                        // The highlight starts at the first place the number's text appears in the
                        // formatted string and spans the length of the text built from it.
                        countdownText.setText(SpanUtils.highlightRange(content.indexOf("" + it), content.indexOf(""+ it) + new String(StringUtils.append(it, "")).length(), content, getResources().getColor(R.color.ac)));
                    }
                }
                // This is stored even while paused, so isCountdownActive and getRemainingSeconds
                // always see the latest report.
                remainingMs = msg.what;
            }
        }
    }
}
