/*
 * Runnable that captures an ActivityHandler, two strings and an action code, then on run passes
 * the strings and the handler to one of two static ActivityHandler methods, chosen by that code.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;

public final class ActivityHandlerTask implements Runnable {
    public final int action;
    public final ActivityHandler handler;
    public final String payload;
    public final String source;

    public ActivityHandlerTask(ActivityHandler handler, String payload, String source, int action) {
        this.action = action;
        this.handler = handler;
        this.payload = payload;
        this.source = source;
    }

    @Override
    public final void run() {
        int action2 = action;
        ActivityHandler handler2 = handler;
        String source2 = source;
        String payload2 = payload;
        // Only action 0 selects f; every other value, negative ones included, falls through to I.
        switch (action2) {
            case 0:
                ActivityHandler.f(payload2, source2, handler2);
                return;
            default:
                ActivityHandler.I(payload2, source2, handler2);
                return;
        }
    }
}
