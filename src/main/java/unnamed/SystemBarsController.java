/*
 * Controls whether the status and navigation bars are shown and whether they use a light
 * appearance, through one facade that picks an implementation once, by SDK level, in the
 * constructor. Each public method just forwards to that implementation. Below level 30, requests
 * become decor-view system UI bits and window flags, with light status bar support added from 23
 * and light navigation bar support from 26. From level 30, the window's insets controller is used,
 * and the light-bar bits are also mirrored on the decor view. Requests for the IME type go to the
 * shared insets helper rather than to the bar flags.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowInsetsController;

public final class SystemBarsController {
    public final Controller mImpl;

    /**
     * Checks run from the newest level down, so each device gets the most capable implementation:
     * SDK 28 lands on ApiTwentySixController, SDK 24 on ApiTwentyThreeController, and SDK 22 on
     * BaseController, whose light-bar getter returns false and whose light-bar setters do nothing.
     */
    public SystemBarsController(Window window, View view) {
        InsetsCompat insetsCompat = new InsetsCompat(view);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            this.mImpl = new ApiThirtyController(window, this, insetsCompat);
            return;
        }
        if (sdkInt >= 26) {
            this.mImpl = new ApiTwentySixController(window, insetsCompat);
        } else if (sdkInt >= 23) {
            this.mImpl = new ApiTwentyThreeController(window, insetsCompat);
        } else {
            this.mImpl = new BaseController(window, insetsCompat);
        }
    }

    public void hide(int types) {
        this.mImpl.hide(types);
    }

    public boolean isAppearanceLightStatusBars() {
        return this.mImpl.isAppearanceLightStatusBars();
    }

    public void setAppearanceLightStatusBars(boolean isLight) {
        this.mImpl.setAppearanceLightStatusBars(isLight);
    }

    public void setAppearanceLightNavigationBars(boolean isLight) {
        this.mImpl.setAppearanceLightNavigationBars(isLight);
    }

    public void show(int types) {
        this.mImpl.show(types);
    }

    /**
     * Default for every operation. hide and show throw NullPointerException via throw null, so
     * every subclass here overrides them. The appearance methods report false or do nothing, which
     * is the behavior kept by levels without support.
     */
    public static class Controller {

        public void hide(int types) {
            throw null;
        }

        public boolean isAppearanceLightStatusBars() {
            return false;
        }

        public void setAppearanceLightNavigationBars(boolean isLight) {
        }

        public void setAppearanceLightStatusBars(boolean isLight) {
        }

        public void show(int types) {
            throw null;
        }
    }

    /**
     * Pre-23 behavior built only from the decor view's system UI visibility bits and window flags;
     * the two subclasses add light-bar appearance on top of the same helpers.
     */
    public static class BaseController extends Controller {

        public final InsetsCompat compat;

        public final Window window;

        public BaseController(Window window, InsetsCompat compat) {
            this.window = window;
            this.compat = compat;
        }

        /**
         * One bit at a time: type 1 sets SYSTEM_UI_FLAG_FULLSCREEN, type 2 sets
         * SYSTEM_UI_FLAG_HIDE_NAVIGATION, and type 8 goes to the IME. Any other bit is ignored.
         */
        private void applyHideFlag(int type) {
            if (type == 1) {
                addSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                return;
            }
            if (type != 2) {
                if (type == 8) {
                    this.compat.hideIme();
                    return;
                }
                return;
            }
            addSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        /**
         * Showing type 1 also clears window flag FLAG_FULLSCREEN, even though hiding never sets it.
         */
        private void applyShowFlag(int type) {
            if (type == 1) {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                clearWindowFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else if (type != 2) {
                if (type == 8) {
                    this.compat.showIme();
                }
            } else {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }

        /**
         * Read-modify-write on the decor view: OR-ing with the current visibility keeps any bits
         * set elsewhere. clearSystemUiFlags below does the same with AND-NOT, so only the named
         * bits change.
         */
        public void addSystemUiFlags(int flags) {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
        }

        public void addWindowFlags(int flags) {
            this.window.addFlags(flags);
        }

        public void clearSystemUiFlags(int flags) {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility((~flags) & decorView.getSystemUiVisibility());
        }

        public void clearWindowFlags(int flags) {
            this.window.clearFlags(flags);
        }

        @Override
        public void hide(int types) {
            // Walks each single-bit type up to 256
            for (int type = 1; type <= 256; type <<= 1) {
                // Only bits set in types are applied, one call per bit. For example, types 3
                // applies type 1 (FULLSCREEN) and then type 2 (HIDE_NAVIGATION), while a bit above
                // 256 is never reached.
                if ((types & type) != 0) {
                    applyHideFlag(type);
                }
            }
        }

        @Override
        public void show(int types) {
            // Mirror of hide using applyShowFlag; the loop covers nine bit positions, 1 through
            // 256.
            for (int type = 1; type <= 256; type <<= 1) {
                if ((types & type) != 0) {
                    applyShowFlag(type);
                }
            }
        }
    }

    public static class ApiTwentyThreeController extends BaseController {
        public ApiTwentyThreeController(Window window, InsetsCompat compat) {
            super(window, compat);
        }

        @Override
        public boolean isAppearanceLightStatusBars() {
            // Reads the decor bit SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. Window flags play no part in the answer.
            return (this.window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        }

        @Override
        public void setAppearanceLightStatusBars(boolean isLight) {
            // Turning on clears FLAG_TRANSLUCENT_STATUS, adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, then
            // sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. Turning off only clears that decor bit and leaves the window flags as
            // they are.
            if (isLight) {
                clearWindowFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                addWindowFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    public static final class ApiTwentySixController extends ApiTwentyThreeController {
        public ApiTwentySixController(Window window, InsetsCompat compat) {
            super(window, compat);
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean isLight) {
            if (isLight) {
                // Same pattern with FLAG_TRANSLUCENT_NAVIGATION and SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR. Turning off does not
                // restore the window flags.
                clearWindowFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                addWindowFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    /**
     * Uses the platform insets controller taken from the window. The decor-view helpers below need
     * window to be set, which only the window-taking constructor does.
     */
    public static final class ApiThirtyController extends Controller {

        public final InsetsCompat compat;

        public final WindowInsetsController insetsController;

        public Window window;

        public ApiThirtyController(Window window, SystemBarsController systemBarsController, InsetsCompat insetsCompat) {
            this(window.getInsetsController(), systemBarsController, insetsCompat);
            // Assigned after the delegated constructor returns, since that constructor takes only
            // the insets controller; an instance built through it directly keeps window null.
            this.window = window;
        }

        @Override
        public void hide(int types) {
            // The IME type (8) is handled separately from the insets controller
            if ((types & 8) != 0) {
                this.compat.hideIme();
            }
            // -9 is every bit except 8, so the IME bit is stripped before the rest goes to the
            // insets controller. For example, types 9 hides the IME through compat and passes 1
            // on.
            this.insetsController.hide(types & (-9));
        }

        @Override
        public boolean isAppearanceLightStatusBars() {
            WindowInsetsController windowInsetsController = this.insetsController;
            WindowInsetsControllerHelper.prepare(windowInsetsController);
            // Only bit 8 of the reported appearance decides the answer; decor-view bits are not
            // read here.
            return (windowInsetsController.getSystemBarsAppearance() & 8) != 0;
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean isLight) {
            Window window = this.window;
            WindowInsetsController windowInsetsController = this.insetsController;
            // When window is set, the decor-view light bit is updated as well, so the two
            // mechanisms agree; with no window, only the insets controller is changed.
            if (isLight) {
                if (window != null) {
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                WindowInsetsControllerHelper.enableLightNavigationBars(windowInsetsController);
            } else {
                if (window != null) {
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                WindowInsetsControllerHelper.disableLightNavigationBars(windowInsetsController);
            }
        }

        @Override
        public void setAppearanceLightStatusBars(boolean isLight) {
            Window window = this.window;
            WindowInsetsController windowInsetsController = this.insetsController;
            // Same two-step update as the navigation-bar setter, applied to the status-bar bit.
            if (isLight) {
                if (window != null) {
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                WindowInsetsControllerHelper.enableLightStatusBars(windowInsetsController);
            } else {
                if (window != null) {
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                WindowInsetsControllerHelper.disableLightStatusBars(windowInsetsController);
            }
        }

        @Override
        public void show(int types) {
            // Same split as hide: the IME bit goes to compat.showIme and the remaining bits go to
            // the insets controller.
            if ((types & 8) != 0) {
                this.compat.showIme();
            }
            this.insetsController.show(types & (-9));
        }

        /**
         * Leaves window null, so the light-bar setters then skip their decor-view step.
         */
        public ApiThirtyController(WindowInsetsController windowInsetsController, SystemBarsController systemBarsController, InsetsCompat insetsCompat) {
            new ObjectHolder<>();
            this.insetsController = windowInsetsController;
            this.compat = insetsCompat;
        }

        /**
         * Same read-modify-write as BaseController's helpers. Calling either helper with window
         * null throws NullPointerException, which the light-bar setters avoid by checking window
         * first.
         */
        public void addSystemUiFlags(int flags) {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
        }

        public void clearSystemUiFlags(int flags) {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility((~flags) & decorView.getSystemUiVisibility());
        }
    }
}
