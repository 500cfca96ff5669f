/*
 * Hands nested scrolling for one view to an ancestor. startNestedScroll walks up the parents until
 * one accepts, and remembers that parent per input type (0 touch, 1 non-touch). The scroll,
 * pre-scroll and fling dispatchers then forward deltas to it through NestedScrollCompat, and
 * stopNestedScroll notifies it and forgets it. Nothing is started or dispatched while
 * nestedScrollingEnabled is false, and dispatch calls for a type reach a parent only between a
 * successful start and the matching stop.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class NestedScrollHelper {
    
    public final View view;
    
    /**
     * Parent that accepted a non-touch (type 1) nested scroll; null when none is in progress.
     */
    public ViewParent nonTouchParent;
    
    /**
     * Lazily created two-int scratch array, used as the consumed array when a caller passes null
     * and shared by pre-scroll and scroll dispatch.
     */
    public int[] windowOffsetBuffer;
    
    /**
     * Parent that accepted a touch (type 0) nested scroll; set by startNestedScroll and cleared by
     * stopNestedScroll.
     */
    public ViewParent touchParent;
    
    public boolean nestedScrollingEnabled;
    
    public NestedScrollHelper(View view) {
        this.view = view;
    }
    
    /**
     * Flings always go to the touch parent; returns false when disabled or when no touch scroll is
     * active.
     */
    public boolean dispatchNestedFling(float velocityX, float velocityY,
                                       boolean consumed
    ) {
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getParentForType(0/*TYPE_TOUCH*/);
            if (parent != null) {
                return NestedScrollCompat.onNestedFling(
                        parent, view, velocityX, velocityY, consumed);
            }
        }
        return false;
    }
    
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getParentForType(0/*TYPE_TOUCH*/);
            if (parent != null) {
                return NestedScrollCompat.onNestedPreFling(parent, view, velocityX, velocityY);
            }
        }
        return false;
    }
    
    
    public boolean dispatchNestedPreScroll(int dx,
                                           int dy,
                                           int[] consumed,
                                           int[] offsetInWindow,
                                           int type
    ) {
        if (isNestedScrollingEnabled()) {
            ViewParent parent = getParentForType(type);
            if (parent == null) {
                return false;
            }
            
            // A zero delta is not sent to the parent: the method returns false and reports a zero
            // window offset.
            if (dx != 0 || dy != 0) {
                int startX = 0;
                int startY = 0;
                // The view's window position is read before and after the parent reacts, so
                // offsetInWindow ends up holding the shift: a view moved from y 100 to y 70 yields
                // offsetInWindow[1] = -30.
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                
                if (consumed == null) {
                    consumed = ensureOffsetBuffer();
                }
                // Cleared before the call so the return value reflects only what the parent
                // consumed this time.
                consumed[0] = 0;
                consumed[1] = 0;
                
                NestedScrollCompat.onNestedPreScroll(parent, view, dx, dy, consumed, type);
                
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                
                return consumed[0] != 0 || consumed[1] != 0;
            }
            
            if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        
        return false;
    }
    
    private boolean dispatchNestedScroll(
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int[] offsetInWindow,
            int type,
            int[] consumed
    ) {
        if (isNestedScrollingEnabled()) {
            final ViewParent parent = getParentForType(type);
            if (parent == null) {
                return false;
            }
            
            int startX = 0;
            int startY = 0;
            
            if (dxConsumed != 0 || dyConsumed != 0
                || dxUnconsumed != 0 || dyUnconsumed
                                        != 0) {
                
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                
                // A caller-supplied consumed array is passed on as is without zeroing; only the
                // internal buffer is cleared.
                if (consumed == null) {
                    consumed = ensureOffsetBuffer();
                    consumed[0] = 0;
                    consumed[1] = 0;
                }
                
                NestedScrollCompat.onNestedScroll(parent, view,
                        dxConsumed,
                        dyConsumed,
                        dxUnconsumed,
                        dyUnconsumed,
                        type, consumed);
                
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                // Returns true whenever any delta was dispatched, whether or not the parent
                // consumed it.
                return true;
            }
            
            if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        
        return false;
    }
    
    
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed,
                                           int[] offsetInWindow
    ) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow,
                0/*TYPE_TOUCH*/);
    }
    
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed,
                                        int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow) {
        // Passes null for consumed, so the parent's consumption lands in the internal buffer and
        // the caller cannot see it.
        return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow,
                0/*TYPE_TOUCH*/, null);
    }
    
    public void dispatchNestedScrollIgnoringResult(int dxConsumed,
                                                   int dyConsumed,
                                                   int dxUnconsumed,
                                                   int dyUnconsumed,
                                                   int[] offsetInWindow,
                                                   int type, final int[] consumed
    ) {
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow,
                type, consumed);
    }
    
    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParent(0/*TYPE_TOUCH*/);
    }
    
    public boolean hasNestedScrollingParent(int type) {
        return getParentForType(type) != null;
    }
    
    
    public boolean isNestedScrollingEnabled() {
        return nestedScrollingEnabled;
    }
    
    public void setNestedScrollingEnabled(boolean enabled) {
        // l45.R0 is called on the view whenever the flag was true before this call, including when
        // true is set again.
        if (nestedScrollingEnabled) {
            l45.R0(this.view);
        }
        nestedScrollingEnabled = enabled;
    }
    
    public boolean startNestedScroll(int axes) {
        return startNestedScroll(axes, 0/*TYPE_TOUCH*/);
    }
    
    
    public boolean startNestedScroll(int axes, int type) {
        // A parent already stored for this type means the scroll is running, so the walk is not
        // repeated.
        if (hasNestedScrollingParent(type)) {
            // Already in progress
            return true;
        }
        
        if (isNestedScrollingEnabled()) {
            
            View child = this.view;
            
            ViewParent parent = view.getParent();
            View descendant = this.view;
            
            // child stays this view while descendant moves to the ancestor just below the parent
            // being asked, so each parent learns which of its children holds the scrolling view;
            // non-View parents never become descendant.
            while (parent != null) {
                
                // The first ancestor to accept is stored for this type and notified through
                // onNestedScrollAccepted; if none accepts, false is returned.
                if (NestedScrollCompat.onStartNestedScroll(parent, descendant, child, axes, type)) {
                    setParentForType(type, parent);
                    NestedScrollCompat.onNestedScrollAccepted(parent, descendant, child, axes, type);
                    return true;
                }
                
                if (parent instanceof View) {
                    descendant = (View) parent;
                }
                parent = parent.getParent();
            }
        }
        return false;
    }
    
    public void stopNestedScroll() {
        stopNestedScroll(0/*TYPE_TOUCH*/);
    }
    
    public void stopNestedScroll(int type) {
        ViewParent parent = getParentForType(type);
        if (parent != null) {
            NestedScrollCompat.onStopNestedScroll(parent, this.view, type);
            setParentForType(type, null);
        }
    }
    
    /**
     * Types other than 0 and 1 have no parent, so dispatch and hasNestedScrollingParent return
     * false for them.
     */
    private ViewParent getParentForType(int i) {
        switch (i) {
            case 0:
                return touchParent;
            case 1:
                return nonTouchParent;
            default:
                return null;
        }
    }
    
    private int[] ensureOffsetBuffer() {
        if (windowOffsetBuffer == null) {
            windowOffsetBuffer = new int[2];
        }
        return windowOffsetBuffer;
    }
    
    /**
     * Other type values are ignored, so nothing is stored for them.
     */
    private void setParentForType(int i, ViewParent p) {
        switch (i) {
            case 0:
                touchParent = p;
                break;
            case 1:
                nonTouchParent = p;
                break;
        }
    }
}
