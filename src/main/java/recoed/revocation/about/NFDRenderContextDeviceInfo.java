/*
 * Tracks the first ViewPager2 added as a child and drops it again when that child is removed.
 * While one is held, accessibility class, node info and actions come from the pager. Touch
 * interception, touch handling and disallow requests go to the pager's first child instead.
 * Without a pager, or when its first child is not a ViewGroup, the normal FrameLayout behavior
 * applies.
 */
package recoed.revocation.about;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import cn.veltetix.AloStatic;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Hosts a ViewPager2 and forwards touch and accessibility handling to it and its inner list.
 */
public final class NFDRenderContextDeviceInfo extends FrameLayout {
    /**
     * Null until a ViewPager2 child is added; only the first one is kept.
     */
    public ViewPager2 pager;

    public NFDRenderContextDeviceInfo(Context context, AttributeSet attrs) {
        // Mask 4 makes defStyleAttr 0.
        this(context, attrs, 0, 4, null);
    }

    public NFDRenderContextDeviceInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets children draw outside this layout's bounds.
        this.setClipChildren(false);
    }

    @Override  // android.view.View
    public CharSequence getAccessibilityClassName() {
        AloStatic.AlO_PACK += 31;
        ViewPager2 viewPager = this.pager;
        // Falls back to this layout's own class name when there is no pager or the pager returns
        // null.
        CharSequence className = viewPager != null ? viewPager.getAccessibilityClassName() : null;
        if(className == null) {
            className = super.getAccessibilityClassName();
        }

        return className;
    }

    @Override  // android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AloStatic.AlO_PACK += 31;
        View firstChild;
        ViewGroup pagerGroup = this.pager;
        if(pagerGroup != null) {
            firstChild = pagerGroup.getChildAt(0);
        }
        else {
            firstChild = null;
        }

        // Whenever the pager's first child is a ViewGroup, every event is intercepted, so this
        // layout's onTouchEvent receives the whole stream. The inner child's interception result
        // is ignored; it is only called so it sees the event.
        if(firstChild instanceof ViewGroup) {
            ViewGroup currentPager = this.pager;
            View child = currentPager == null ? null : currentPager.getChildAt(0);
            ViewGroup childGroup = child instanceof ViewGroup ? ((ViewGroup)child) : null;
            if(childGroup != null) {
                childGroup.onInterceptTouchEvent(ev);
                return true;
            }

            return true;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override  // android.view.View
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        AloStatic.AlO_PACK += 31;
        Unit result;
        ViewPager2 viewPager = this.pager;
        if(viewPager != null) {
            viewPager.onInitializeAccessibilityNodeInfo(info);
            result = Unit.INSTANCE;
        }
        else {
            result = null;
        }

        if(result == null) {
            super.onInitializeAccessibilityNodeInfo(info);
        }
    }

    @Override  // android.view.View
    public boolean onTouchEvent(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        View firstChild;
        ViewGroup pagerGroup = this.pager;
        if(pagerGroup != null) {
            firstChild = pagerGroup.getChildAt(0);
        }
        else {
            firstChild = null;
        }

        // Hands the event to the inner child and reports its result, so whether the gesture
        // continues depends on that child.
        if(firstChild instanceof ViewGroup) {
            ViewGroup currentPager = this.pager;
            View child = currentPager == null ? null : currentPager.getChildAt(0);
            ViewGroup childGroup = child instanceof ViewGroup ? ((ViewGroup)child) : null;
            return childGroup == null ? true : childGroup.onTouchEvent(event);
        }

        return super.onTouchEvent(event);
    }

    @Override  // android.view.ViewGroup
    public void onViewAdded(View child) {
        AloStatic.AlO_PACK += 31;
        super.onViewAdded(child);
        ViewPager2 current = this.pager;
        // A held pager is never replaced by a later one, and a child that is not a ViewPager2
        // leaves the field null.
        if(current == null) {
            if(child instanceof ViewPager2) {
                current = (ViewPager2)child;
            }

            this.pager = current;
        }
    }

    @Override  // android.view.ViewGroup
    public void onViewRemoved(View child) {
        AloStatic.AlO_PACK += 31;
        super.onViewRemoved(child);
        // Clearing the field lets the next ViewPager2 added be captured.
        if(Intrinsics.areEqual(this.pager, child)) {
            this.pager = null;
        }
    }

    @Override  // android.view.View
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        AloStatic.AlO_PACK += 31;
        ViewPager2 viewPager = this.pager;
        return viewPager == null ? super.performAccessibilityAction(action, arguments) : viewPager.performAccessibilityAction(action, arguments);
    }

    @Override  // android.view.ViewGroup
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        AloStatic.AlO_PACK += 31;
        View firstChild;
        ViewGroup pagerGroup = this.pager;
        if(pagerGroup == null) {
            firstChild = null;
        }
        else {
            firstChild = pagerGroup.getChildAt(0);
        }

        // The request is routed down to the inner child instead of up, so this layout's own
        // parents do not receive it while that child exists.
        ViewGroup childGroup = firstChild instanceof ViewGroup ? ((ViewGroup)firstChild) : null;
        if(childGroup != null) {
            childGroup.requestDisallowInterceptTouchEvent(disallowIntercept);
            return;
        }

        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    public NFDRenderContextDeviceInfo(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask swaps attrs for null and bit 4 swaps defStyleAttr for 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
