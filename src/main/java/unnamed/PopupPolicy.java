package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Whether promotional popups (the chat list's first gift dialog) may be shown: not while the app
 * runs in review mode.
 */
public final class PopupPolicy {
    private PopupPolicy() {
    }

    public static boolean canShow() {
        return !Profile24XYPHProfileServiceRouter.isReviewMode();
    }
}
