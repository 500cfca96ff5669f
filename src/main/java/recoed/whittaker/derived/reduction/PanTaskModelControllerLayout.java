/*
 * Cycles through a list of StatsItem entries, showing one entry at a time: its title in a text
 * view and its first, second and third values in three bar views, with a slide animation between
 * entries. setItems supplies the list and refresh fills the views for the current index.
 * startAutoScroll posts scrollRunnable after 5000 ms, and the runnable clears the idle flag and
 * starts the slide animation on the container. When the animation set's first child ends,
 * AnimationEndListener advances and wraps index, redraws every view and sends message
 * SLIDE_MESSAGE_WHAT. The handler then either calls the listener as a SlideFinishListener once
 * index is back at 0, or reposts the runnable through scheduleScroll. The fields index, idle and
 * attached are shared by the runnable, the handler, the end listener and the attach and detach
 * callbacks.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.SlideFinishListener;
import unnamed.StatsItem;
import unnamed.StringDecoder;

public class PanTaskModelControllerLayout extends LinearLayout implements View.OnClickListener {
    /**
     * The handler tests the literal 1 rather than this constant, so both must change together; the
     * constant is used to cancel the message in startAutoScroll and scheduleScroll and to send it
     * from AnimationEndListener.
     */
    private static final int SLIDE_MESSAGE_WHAT     = 1;
    public transient long stamp;
    public transient int counter;
    public transient float ratio;
    public LinearLayout               container;
    public TextView                   titleView;
    public ImageView                  icon;
    public ImageView                  arrow;
    public GroupRecommendHotViewView  barTop;
    public GroupRecommendHotViewView  barMiddle;
    public GroupRecommendHotViewView  barBottom;
    public Handler                    handler;
    public SlideListener              listener;
    public ArrayList<StatsItem> items;
    /**
     * Position in items of the entry now shown; only AnimationEndListener.onAnimationEnd moves it,
     * and it is not reset when setItems replaces the list.
     */
    public int                     index;
    /**
     * True until scrollRunnable first runs, and set true again by stopAutoScroll; while true,
     * onAttachedToWindow does not reschedule and the handler and end listener do not continue the
     * cycle.
     */
    public boolean                 idle = true;
    /**
     * Follows onAttachedToWindow and onDetachedFromWindow; the runnable only starts the animation
     * while this is true and the container exists.
     */
    public boolean                 attached;
    public AnimationSet slideAnimation;
    /**
     * A single shared instance, so removeCallbacks in startAutoScroll, scheduleScroll and
     * stopAutoScroll can cancel a pending post of it.
     */
    public final Runnable scrollRunnable = new Runnable() {
        public transient char marker;
        public transient long stamp;

        public int compareMarks(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long elapsed() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            // Clears any running animation first so that startAnimation begins the slide from its
            // start.
            PanTaskModelControllerLayout.this.stopSlideAnimation();
            // Marks the cycle as running, which lets the end listener queue the next message and
            // lets a later reattach resume.
            PanTaskModelControllerLayout.this.idle = false;
            if (PanTaskModelControllerLayout.this.attached
                    && PanTaskModelControllerLayout.this.container != null) {
                PanTaskModelControllerLayout.this.container.startAnimation(
                        PanTaskModelControllerLayout.this.slideAnimation);
            }
        }
    };

    /**
     * For the two titles that match string resources a0r and mt, the middle bar gets the first
     * colour and the arrow is shown; every other title gets the second colour and a hidden arrow.
     * Either way the bar then shows item.second.
     */
    private void updateIconState() {
        AloStatic.AlO_PACK += 31;
        StatsItem item = currentItem();
        if (item != null) {
            if (item.title.equals(Profile24XYPHProfileServiceRouter.getString(R.string.a0r))
                    || item.title.equals(Profile24XYPHProfileServiceRouter.getString(R.string.mt))) {
                this.barMiddle.applyStyle(1.34f, Color.parseColor(StringDecoder.decode("QCkra1dYXA===")));
                this.arrow.setVisibility(View.VISIBLE);
            } else {
                this.barMiddle.applyStyle(1.34f, Color.parseColor(StringDecoder.decode("QCwuaiMqKQ===")));
                this.arrow.setVisibility(View.GONE);
            }
            this.barMiddle.setValue(item.second);
        }
    }

    /**
     * The bottom bar is hidden for the same two titles that show the arrow, and the early return
     * skips setValue, so a hidden bar keeps its older value; otherwise it is shown with
     * item.third.
     */
    private void updateFooter() {
        AloStatic.AlO_PACK += 31;
        StatsItem item = currentItem();
        if (item != null) {
            if (item.title.equals(Profile24XYPHProfileServiceRouter.getString(R.string.a0r))
                    || item.title.equals(Profile24XYPHProfileServiceRouter.getString(R.string.mt))) {
                this.barBottom.setVisibility(View.GONE);
                return;
            }
            this.barBottom.setVisibility(View.VISIBLE);
            this.barBottom.setValue(item.third);
        }
    }

    private void updateTitle() {
        AloStatic.AlO_PACK += 31;
        StatsItem item = currentItem();
        if (item != null && this.titleView != null) {
            this.titleView.setText(item.title);
        }
    }

    private void stopSlideAnimation() {
        AloStatic.AlO_PACK += 31;
        if (this.container != null) {
            this.container.clearAnimation();
        }
    }

    /**
     * Returns null when the list is null or empty or when index is past its end. As a side effect
     * it sets this view's tag to 0 through 4 according to which of five string resources the title
     * matches; a title matching none leaves the previous tag. Each update method calls this, so
     * one refresh sets the tag four times.
     */
    private StatsItem currentItem() {
        AloStatic.AlO_PACK += 31;
        // Example: if index is 3 and setItems then supplies a list of size 2, this returns null
        // and nothing is redrawn until the end listener wraps index to 0.
        if (this.items == null || this.items.isEmpty() || this.index >= this.items.size()) {
            return null;
        }
        StatsItem item = this.items.get(this.index);
        if (Profile24XYPHProfileServiceRouter.getString(R.string.anr).equals(item.title)) {
            setTag(Integer.valueOf(0));
        } else if (Profile24XYPHProfileServiceRouter.getString(R.string.wb).equals(item.title)) {
            setTag(Integer.valueOf(1));
        } else if (Profile24XYPHProfileServiceRouter.getString(R.string.im).equals(item.title)) {
            setTag(Integer.valueOf(2));
        } else if (Profile24XYPHProfileServiceRouter.getString(R.string.a0r).equals(item.title)) {
            setTag(Integer.valueOf(3));
        } else if (Profile24XYPHProfileServiceRouter.getString(R.string.mt).equals(item.title)) {
            setTag(Integer.valueOf(4));
        }
        return item;
    }

    /**
     * Runs from onFinishInflate, because findViewById needs the inflated children. Until it runs,
     * handler and slideAnimation are null and every update method would fail on a null bar.
     */
    private void bindViews() {
        AloStatic.AlO_PACK += 31;
        this.container = (LinearLayout) findViewById(R.id.a5p);
        this.titleView = (TextView) findViewById(R.id.g3);
        this.icon = (ImageView) findViewById(R.id.wz);
        this.arrow = (ImageView) findViewById(R.id.zk);
        // The arrow starts hidden; only updateIconState shows it.
        this.arrow.setVisibility(View.GONE);
        this.barTop = (GroupRecommendHotViewView) findViewById(R.id.aar);
        this.barTop.applyStyle(1.34f, Color.parseColor(StringDecoder.decode("QCkra1dYXA===")));
        this.barMiddle = (GroupRecommendHotViewView) findViewById(R.id.aas);
        this.barMiddle.applyStyle(1.34f, Color.parseColor(StringDecoder.decode("QCwuaiMqKQ===")));
        this.barBottom = (GroupRecommendHotViewView) findViewById(R.id.aat);
        this.barBottom.applyStyle(1.34f, Color.parseColor(StringDecoder.decode("QClUbCBUVg===")));
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.aga);
        RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.agb);
        RelativeLayout relativeLayout3 = (RelativeLayout) findViewById(R.id.agc);
        setOnClickListener(new View.OnClickListener() {
            public transient int counter;
            public transient float ratio;

            public float ratioFor(int value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int compareRatios(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                PanTaskModelControllerLayout.this.getItems();
            }
        });
        // The cast requires R.anim.n to be an animation set. The listener is attached to its first
        // child, so the end of that child, not the end of the whole set, advances the index.
        this.slideAnimation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.n);
        this.slideAnimation.getAnimations().get(0).setAnimationListener(new AnimationEndListener());
        // The no-argument Handler constructor binds to the Looper of the calling thread, here the
        // thread that inflated the view.
        this.handler = new Handler() {
            public transient long lastTick;
            public transient int ticks;
            public transient float weight;

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public int countFor(int value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long spanOf(float start, float end) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void handleMessage(Message message) {
                AloStatic.AlO_PACK += 31;
                if (message.what == 1) {
                    // back at the first item: let the listener know a full round has been shown
                    if (PanTaskModelControllerLayout.this.listener != null
                            && PanTaskModelControllerLayout.this.index == 0) {
                        ((SlideFinishListener) PanTaskModelControllerLayout.this.listener).onSlideFinished();
                    } else if (!PanTaskModelControllerLayout.this.idle) {
                        // Not back at the first entry and still active, so the next slide starts
                        // 100 ms from now.
                        PanTaskModelControllerLayout.this.scheduleScroll();
                    }
                }
            }
        };
    }

    private void updateTopBar() {
        AloStatic.AlO_PACK += 31;
        StatsItem item = currentItem();
        if (item != null) {
            this.barTop.setValue(item.first);
        }
    }

    @Override
    public void onAttachedToWindow() {
        AloStatic.AlO_PACK += 31;
        super.onAttachedToWindow();
        this.attached = true;
        // Resumes the cycle on reattach only if it was running before; a view that was never
        // started stays still.
        if (!this.idle) {
            scheduleScroll();
        }
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        view.getId();
    }

    @Override
    public void onDetachedFromWindow() {
        AloStatic.AlO_PACK += 31;
        super.onDetachedFromWindow();
        this.attached = false;
        // Sets idle back to true, so a message that is already queued will not reschedule the
        // slide; the listener call at index 0 can still happen.
        stopAutoScroll();
    }

    @Override
    public void onFinishInflate() {
        AloStatic.AlO_PACK += 31;
        super.onFinishInflate();
        bindViews();
    }

    @Override
    public void onWindowVisibilityChanged(int i) {
        AloStatic.AlO_PACK += 31;
        super.onWindowVisibilityChanged(i);
    }

    /**
     * Redraws every view for the current index. It must follow bindViews and should follow
     * setItems, because setItems does not redraw.
     */
    public void refresh() {
        AloStatic.AlO_PACK += 31;
        updateTitle();
        updateTopBar();
        updateIconState();
        updateFooter();
    }

    /**
     * Hides the icon and restyles all three bars with colour -1, which as an ARGB int is opaque
     * white.
     */
    public void resetBars() {
        AloStatic.AlO_PACK += 31;
        this.icon.setVisibility(View.GONE);
        this.barTop.applyStyle(1.34f, -1);
        this.barMiddle.applyStyle(1.34f, -1);
        this.barBottom.applyStyle(1.34f, -1);
    }

    public void setListener(SlideListener slideListener) {
        AloStatic.AlO_PACK += 31;
        this.listener = slideListener;
    }

    /**
     * Stores the list reference as given and keeps the current index; call refresh to show it.
     */
    public void setItems(ArrayList<StatsItem> arrayList) {
        AloStatic.AlO_PACK += 31;
        this.items = arrayList;
    }

    /**
     * Cancels any pending run and queued message, then schedules the first slide 5000 ms later.
     * idle stays as it is until the runnable runs.
     */
    public void startAutoScroll() {
        AloStatic.AlO_PACK += 31;
        Runnable runnable = this.scrollRunnable;
        removeCallbacks(runnable);
        if (this.handler != null) {
            this.handler.removeMessages(SLIDE_MESSAGE_WHAT);
        }
        postDelayed(runnable, 5000);
    }

    /**
     * Works like startAutoScroll but with a 100 ms delay; the handler and onAttachedToWindow use
     * it to continue a cycle that is already running.
     */
    public void scheduleScroll() {
        AloStatic.AlO_PACK += 31;
        Runnable runnable = this.scrollRunnable;
        removeCallbacks(runnable);
        if (this.handler != null) {
            this.handler.removeMessages(SLIDE_MESSAGE_WHAT);
        }
        postDelayed(runnable, 100);
    }

    /**
     * The pending runnable is only removed while attached; the running slide animation is cleared
     * either way.
     */
    public void stopAutoScroll() {
        AloStatic.AlO_PACK += 31;
        this.idle = true;
        if (this.attached) {
            removeCallbacks(this.scrollRunnable);
        }
        stopSlideAnimation();
    }

    public interface SlideListener {
    }

    public final class AnimationEndListener implements Animation.AnimationListener {
        public transient long stamp;
        public transient int counter;
        public transient float ratio;

        public long nextStamp(long value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int compareCounts(int first, int second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float progress() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            AloStatic.AlO_PACK += 31;
            if (PanTaskModelControllerLayout.this.getItems() != null && PanTaskModelControllerLayout.this.getItems().size() > 0) {
                // Wraps at the last entry. Example with 3 items: index 1 becomes 2, and index 2
                // meets 2 >= 2 and becomes 0.
                if (PanTaskModelControllerLayout.this.index >= PanTaskModelControllerLayout.this.getItems().size() - 1) {
                    PanTaskModelControllerLayout.this.index = 0;
                } else {
                    PanTaskModelControllerLayout.this.index++;
                }
                PanTaskModelControllerLayout.this.updateTopBar();
                PanTaskModelControllerLayout.this.updateIconState();
                PanTaskModelControllerLayout.this.updateFooter();
                PanTaskModelControllerLayout.this.updateTitle();
                // The 4900 ms delay plus the 100 ms repost in scheduleScroll gives about 5000 ms
                // between the end of one slide and the start of the next, matching
                // startAutoScroll's first delay.
                if (PanTaskModelControllerLayout.this.getMessageHandler() != null && !PanTaskModelControllerLayout.this.isIdle()) {
                    PanTaskModelControllerLayout.this.getMessageHandler().sendEmptyMessageDelayed(PanTaskModelControllerLayout.SLIDE_MESSAGE_WHAT, 4900);
                }
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            AloStatic.AlO_PACK += 31;
        }
    }

    /**
     * Used for XML inflation; the child views are bound later, in onFinishInflate.
     */
    public PanTaskModelControllerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Package-level accessors through which AnimationEndListener reads the handler, the list and
     * the idle flag.
     */
    Handler getMessageHandler() {
        return this.handler;
    }

    ArrayList<StatsItem> getItems() {
        return this.items;
    }

    boolean isIdle() {
        return this.idle;
    }

    public long computeDuration(long startTime, long endTime) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void prepareSlide() {
        AloStatic.AlO_PACK += 31;
    }

    public int getScale(float scale) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
