package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/** Whether a user is signed in, under the name some screens use. */
public final class LoginHelper {
    private LoginHelper() {
    }

    public static boolean isLoggedIn() {
        return Profile24XYPHProfileServiceRouter.isLoggedIn();
    }
}
