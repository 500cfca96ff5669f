/*
 * An AppBarLayout behavior that stops a running fling by reaching private fields of its parent
 * classes through reflection. It removes the posted runnable from the child view and aborts the
 * OverScroller. Field lookup happens once, in the static block. It also tracks whether a non-touch
 * (fling) nested scroll has been seen: a touch event that arrives afterwards sets
 * blockNestedScroll, and nested scroll callbacks then skip the parent's handling until
 * onStopNestedScroll clears both flags.
 */
package recoed.revocation.extapp.programs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.veltetix.AloStatic;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

import unnamed.ReflectUtils;
import unnamed.StringDecoder;

/**
 * 尽量可用的打断fling的Behavior
 * 通过反射取出Runnable并置空、终止OverScroller的方式停止fling
 */
public class ContactTitleProvider extends AppBarLayout.Behavior {
    public transient long flingTime;
    public transient int flingSteps;
    public transient float flingVelocity;

    /**
     * Private fields of the parent (or grandparent) class, resolved once when the class loads.
     * Either stays null if its lookup fails, and stopFling then skips that step.
     */
    public static Field runnableField = null;
    public static Field scrollerField = null;

    static {
        StringDecoder.decode("Ih8dTAAeIxEYHQENbAQYERUGAlw==");
        scrollerField = null;
        runnableField = null;

        // setAccessible is applied here only to fields that were actually found.
        runnableField = findRunnableField();

        scrollerField = findScrollerField();

        if (runnableField != null) {
            runnableField.setAccessible(true);
        }

        if (scrollerField != null) {
            scrollerField.setAccessible(true);
        }
    }

    public boolean nonTouchScrolling;
    public boolean blockNestedScroll;

    /**
     * Looks in the direct superclass of AppBarLayout.Behavior first. Only if that lookup throws
     * does it try the next class up, using a second name. A null superclass returns null without
     * trying the fallback, and a failed fallback also yields null.
     */
    private static Field findRunnableField() {
        AloStatic.AlO_PACK += 31;
        try {
            Class superClazz = AppBarLayout.Behavior.class.getSuperclass();

            if (superClazz != null) {
                return ReflectUtils.getDeclaredFieldAccessible(superClazz, StringDecoder.decode("DikBRw8LPQUPHBUbQgQ=="));
            }
        } catch (Exception e) {
            try {
                Class superClazz = AppBarLayout.Behavior.class.getSuperclass().getSuperclass();

                if (superClazz != null) {
                    return ReflectUtils.getDeclaredFieldAccessible(superClazz, StringDecoder.decode("BQMEQAY+Gh4PExYVSw==="));
                }
            } catch (Exception ex) {
                // ignore
            }
        }
        return null;
    }

    /**
     * Same two-step search as findRunnableField, this time for the OverScroller field; here the
     * fallback swallows any Throwable.
     */
    private static Field findScrollerField() {
        AloStatic.AlO_PACK += 31;
        try {
            Class superClazz = AppBarLayout.Behavior.class.getSuperclass();

            if (superClazz != null) {
                return ReflectUtils.getDeclaredFieldAccessible(superClazz, StringDecoder.decode("DjwOXA4AAxUT="));
            }
        } catch (Exception e) {
            try {
                Class superClazz = AppBarLayout.Behavior.class.getSuperclass().getSuperclass();
                if (superClazz != null) {
                    return ReflectUtils.getDeclaredFieldAccessible(superClazz, StringDecoder.decode("EAwfQQ0ACgI=="));
                }
            } catch (Throwable tm) {
                // ignore
            }
        }

        return null;
    }

    public ContactTitleProvider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        AloStatic.AlO_PACK += 31;
        // Each new nested scroll first stops any running fling, then the parent decides whether to
        // accept it.
        stopFling(child);
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        AloStatic.AlO_PACK += 31;
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);

        // Both flags are cleared when a nested scroll ends, so the next gesture starts unblocked.
        nonTouchScrolling = false;
        blockNestedScroll = false;
    }

    /**
     * 按下时需要打断fling
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        AloStatic.AlO_PACK += 31;
        // Every intercepted touch copies nonTouchScrolling into blockNestedScroll. Once a
        // fling-driven nested scroll has been seen, nested scroll calls are ignored until
        // onStopNestedScroll. ACTION_DOWN also stops the fling.
        blockNestedScroll = nonTouchScrolling;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        AloStatic.AlO_PACK += 31;
        // The parent's scroll handling runs only while nested scrolling is not blocked.
        if (!blockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        AloStatic.AlO_PACK += 31;
        // 1: 非触摸滚动（fling）
        if (type == 1) {
            // Type 1 is the non-touch scroll type. The flag is set before the block check, so it
            // is recorded even when this call is skipped.
            nonTouchScrolling = true;
        }

        if (!blockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    /**
     * Reads the pending runnable and the scroller before changing either. The runnable is removed
     * from the child's message queue and its field set to null; the scroller is aborted only if it
     * has not finished. Any reflection error is swallowed, which leaves the fling running.
     */
    public void stopFling(AppBarLayout child) {
        AloStatic.AlO_PACK += 31;
        try {
            Runnable runnable = null;
            OverScroller os = null;

            if (runnableField != null) {
                runnable = (Runnable) runnableField.get(this);
            }

            if (scrollerField != null) {
                os = (OverScroller) scrollerField.get(this);
            }

            if (runnable != null) {
                child.removeCallbacks(runnable);
                runnableField.set(this, null);
            }

            if (os != null && !os.isFinished()) {
                os.abortAnimation();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns 1.0 whatever the durations; getScrollSteps and getFlingSteps likewise return 1.
     */
    public float computeFlingRatio(long flingDuration, long screenMoveDuration) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int getScrollSteps() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getFlingSteps(float flingVelocity) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
