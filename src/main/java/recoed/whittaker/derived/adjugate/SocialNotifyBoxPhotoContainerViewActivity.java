/*
 * Hosts a content fragment built from the intent extras and answers its host callbacks. The page
 * runs in one of two modes: a full page under a toolbar, or a floating bottom sheet when a
 * positive height ratio is supplied. In floating mode the container's height is set from its
 * measured width, and the toolbar is hidden. A tap above the sheet closes the activity unless a
 * close button is shown. Style callbacks from the fragment are moved to the main thread and come
 * back through the static entry points. Those entry points switch the toolbar, the status bar and
 * the container's layout rules. The stopped flag, kept by the lifecycle methods, makes key and
 * back handling ignore input while stopped.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.ActionMenuView;

import cn.veltetix.AloStatic;

import java.util.List;

import org.json.JSONObject;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AsyncBuglyLogger;
import unnamed.ClickRouter;
import unnamed.ViewExtensionsKt;
import unnamed.ActivityTransitionHelper;
import unnamed.TouchForwarder;
import unnamed.Navigator2;
import unnamed.DensityUtils2;
import unnamed.StringFormatter;
import unnamed.MenuClickListener2;
import unnamed.DispatchTask4;
import unnamed.ToolbarHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.RichViewFragment;
import unnamed.StringDecoder;
import unnamed.StringUtils2;
import unnamed.DelegatingRunnable;

public class SocialNotifyBoxPhotoContainerViewActivity
        extends ModuleAppGuideLocalizedStringsActivity
        implements JavaUtilArraysParallelSortHelpersFJFloatMergerView.Host {
    /**
     * Shared launcher behind the two static launch methods. The null marker argument only selects
     * the public constructor, which delegates to the private one.
     */
    public static final Launcher LAUNCHER = new Launcher(null);

    public static final void launch(Context context, String url) {
        AloStatic.AlO_PACK += 31;
        LAUNCHER.launch(context, url);
    }

    /**
     * A ratio of zero or less still opens the full page, because onCreate enters floating mode
     * only when the ratio is greater than 0.
     */
    public static final void launchWithHeight(Context context, String url, float maxHeightRatio) {
        AloStatic.AlO_PACK += 31;
        LAUNCHER.launchWithHeight(context, url, maxHeightRatio);
    }

    public View fragmentContainer;
    public ActionMenuView toolbar6;

    /**
     * Reported through isStartEnabled. onCreate clears it in floating mode, and
     * updateStyleFromJson and applyLayoutStyle rewrite it.
     */
    public boolean paddingEnabled = true;
    public RichViewFragment contentFragment;
    /**
     * Set to true only in onStop. It is cleared in onCreate, onStart, onResume and
     * onSaveInstanceState.
     */
    public boolean stopped;
    public boolean isFloating;
    public View roomView;
    public View toolbarLayout;
    /**
     * True only when the show-close extra was set and the close view exists. While true,
     * onTouchEvent does not close the sheet on outside taps.
     */
    public boolean closeButtonShown;

    @Override
    public boolean onBackRequested() {
        AloStatic.AlO_PACK += 31;
        finish();
        return true;
    }

    @Override
    public void onTextEntered(String title) {
        AloStatic.AlO_PACK += 31;
        ToolbarHelper.showTitle(getToolbar(), this, title);
    }

    @Override
    public boolean onCloseRequested() {
        AloStatic.AlO_PACK += 31;
        this.finish();
        return true;
    }

    @Override
    public void onTextCommitted(String url) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuspended() {
        AloStatic.AlO_PACK += 31;
    }

    public final int getViewBottomOnScreen(View view, boolean includeHeight) {
        AloStatic.AlO_PACK += 31;
        // A missing view, or one that is invisible or gone, counts as 0. In onTouchEvent, a hidden
        // toolbar therefore sets the lower bound of the closing band to the top of the screen.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        int[] location = new int[]{
                0, 0
        };
        // Example: a view whose top is at screen y 48 and whose height is 112 gives 160 with
        // includeHeight, and 48 without it.
        view.getLocationOnScreen(location);
        // location[1] 是 y 轴位置
        return location[1] + (includeHeight ? view.getHeight() : 0);
    }

    public RichViewFragment createFragment(Bundle params) {
        AloStatic.AlO_PACK += 31;
        return RichViewFragment.newInstance(params, this);
    }

    @Override
    public void onIndexChanged(int currentIndex) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Asks the fragment to reload its content; it does not remove the fragment. This does nothing
     * until onCreate has assigned contentFragment.
     */
    public final void dismissFragment() {
        AloStatic.AlO_PACK += 31;
        if (contentFragment != null)
            contentFragment.reloadContent();
    }

    @Override
    public int computeIndex(float maxHeightRatio) {
        AloStatic.AlO_PACK += 31;
        // Floating or inactive pages always report 0 and skip the height calculation.
        if (!isActive() || isFloating) {
            return 0;
        }

        int targetHeight = toolbarLayout != null && toolbarLayout != null
                ? toolbarLayout.getHeight()
                : 0;
        // Used when the toolbar layout is missing or not yet laid out, so its height is 0.
        // Example: a screen height of 2000 px, a dimension of 150 px and a status bar of 60 px
        // give 2000 − (150 − 60) = 1910.
        if (targetHeight <= 0) {
            targetHeight =
                    DensityUtils2.getScreenHeight(this)
                            - (getResources().getDimensionPixelSize(com.aloparty.app.R.dimen.by)
                            - DensityUtils2.getStatusBarHeight(getApplicationContext()));
        }

        AsyncBuglyLogger.logDebug(StringDecoder.decode("FAoPeAgJGA==="), StringDecoder.decodeFormat("BAoZfRUNGwUSMBULZgQZFwsbVw4AAAAvQkNSSA===", targetHeight));

        try {
            AsyncBuglyLogger.logDebug(StringDecoder.decode("FAoPeAgJGA==="), StringDecoder.decodeFormat("BAoZfRUNGwUSMBULZgQZFwsbTV0CDQMVW1IVFUE+U0FFXg===", maxHeightRatio));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Divides by the ratio and truncates. Example: 1910 with a ratio of 2 gives 955, and 1910
        // with a ratio of 3 gives 636. A ratio of 0 or less returns the height unchanged, which
        // avoids dividing by zero.
        return maxHeightRatio > 0 ? (int) (targetHeight / maxHeightRatio) : targetHeight;
    }

    @Override
    public void onResult(boolean fullScreen, String url) {
        AloStatic.AlO_PACK += 31;
        // Style results are ignored in floating mode, so the sheet's layout set in onCreate is
        // kept.
        if (isFloating || !this.isActive()) {
            return;
        }

        AsyncBuglyLogger.logDebug(StringDecoder.decode("FAoPeAgJGA==="), StringDecoder.decodeFormat("EAoZaBQAAyMCABEcQFtQEQ8AMg1QSl5cQRgHFkBcERwMME4cR14==", fullScreen, url));

        // runOnUiThread runs the work at once when already on the main thread and posts it
        // otherwise, so callbacks from any thread end up changing views on the main thread.
        runOnUiThread(new DelegatingRunnable(url, SocialNotifyBoxPhotoContainerViewActivity.this, fullScreen, 3));
    }

    @Override
    public boolean isStartEnabled() {
        AloStatic.AlO_PACK += 31;
        return paddingEnabled;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AloStatic.AlO_PACK += 31;
        super.onActivityResult(requestCode, resultCode, data);

        if (contentFragment != null) {
            contentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        AloStatic.AlO_PACK += 31;
        // Once onCreate has created the fragment, back only calls resetView and never reaches
        // super. super runs only when there is no fragment and the activity is not stopped.
        if (contentFragment != null) {
            contentFragment.resetView();
        } else if (!stopped) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(com.aloparty.app.R.layout.az);
        // The toolbar layout is looked up first, because the floating branch hides it and the
        // full-page mode reads its height.
        toolbarLayout = findViewById(com.aloparty.app.R.id.anl);

        ToolbarHelper.showTextButton(getToolbar(), this, "", backClickListener);
        ToolbarHelper.initStyle(getToolbar());

        roomView = findViewById(com.aloparty.app.R.id.f8);
        toolbar6 = findViewById(com.aloparty.app.R.id.c2);
        fragmentContainer = findViewById(com.aloparty.app.R.id.bnx);

        float maxHeightRatio = getIntent().getFloatExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_HEIGHT_RATIO, 0.0F);
        if (maxHeightRatio > 0) {
            // The width is 0 until the first measure pass, so this waits for a layout with a
            // positive width. It then removes itself so the height is set only once. Example: a
            // width of 1080 px with a ratio of 1.2 gives a height of 1296 px, pinned to the
            // parent's bottom. Layout params of any type other than RelativeLayout.LayoutParams
            // are left unchanged.
            DensityUtils2.addGlobalLayoutListener(fragmentContainer, new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    AloStatic.AlO_PACK += 31;
                    final int width = fragmentContainer != null ?
                            fragmentContainer.getMeasuredWidth() : 0;
                    if (width > 0) {
                        if (fragmentContainer != null) {
                            ViewTreeObserver observer = fragmentContainer.getViewTreeObserver();
                            if (observer != null) {
                                observer.removeOnGlobalLayoutListener(this);
                            }
                        }
                        ViewGroup.LayoutParams layoutParams = fragmentContainer != null ?
                                fragmentContainer.getLayoutParams() : null;
                        RelativeLayout.LayoutParams relativeLayoutParams = layoutParams instanceof RelativeLayout.LayoutParams ?
                                (RelativeLayout.LayoutParams) layoutParams : null;
                        if (relativeLayoutParams != null) {
                            relativeLayoutParams.height = (int) (width * maxHeightRatio);
                            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            if (fragmentContainer != null) {
                                fragmentContainer.setLayoutParams(relativeLayoutParams);
                            }
                        }
                    }
                }
            });
            ActivityTransitionHelper.disableActivityTransition(SocialNotifyBoxPhotoContainerViewActivity.this);
            if (toolbarLayout != null) {
                ViewExtensionsKt.hide(toolbarLayout);
            }
            if (roomView != null) {
                roomView.setBackgroundColor(
                        Profile24XYPHProfileServiceRouter.getColor(com.aloparty.app.R.color.f5));
            }
            isFloating = true;

            // This extra is added to the activity's own intent before createFragment reads
            // getExtras() below, so the fragment also sees the floating flag. An existing value is
            // kept.
            if (!getIntent().hasExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_FLOATING)) {
                getIntent().putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_FLOATING,
                        true);
            }

            paddingEnabled = false;
            // A status bar colour of 0 is fully transparent.
            SocialNotifyBoxPhotoContainerViewActivity.this.getWindow().setStatusBarColor(0);

            boolean showClose = getIntent().getBooleanExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_SHOW_CLOSE, false);
            if (showClose) {
                View ivClose = findViewById(com.aloparty.app.R.id.alo_ivClose);
                if (ivClose != null) {
                    closeButtonShown = true;
                    ViewExtensionsKt.show(ivClose);
                    ivClose.setOnClickListener(new ClickRouter(SocialNotifyBoxPhotoContainerViewActivity.this, 23));
                }
            }
        } else {
            // Only the full-page mode forwards touches on the toolbar. In floating mode the
            // toolbar is hidden.
            getToolbar().setOnTouchListener(new TouchForwarder(SocialNotifyBoxPhotoContainerViewActivity.this, 3));
        }

        // The fragment replaces whatever is in the container, whose id is the same as
        // fragmentContainer's. commitAllowingStateLoss lets the commit go through even after state
        // was saved, but such a transaction may be lost if the activity is restored.
        contentFragment = createFragment(getIntent().getExtras());
        getSupportFragmentManager()
                .beginTransaction()
                .replace(com.aloparty.app.R.id.bnx, contentFragment)
                .commitAllowingStateLoss();
        stopped = false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // Relies on onCreate having set contentFragment. A null item list adds nothing.
        List<JavaUtilArraysParallelSortHelpersFJFloatMergerView.MenuItemInfo> items =
                contentFragment.getItems();
        if (items != null) {
            for (JavaUtilArraysParallelSortHelpersFJFloatMergerView.MenuItemInfo item : items) {

                // Items go into the toolbar's own ActionMenuView, not the menu passed in. Every
                // item shares one id, so only their listeners tell them apart. An icon is set only
                // for an iconRes greater than 0.
                Menu toolbarMenu = toolbar6.getMenu();
                MenuItem menuItem =
                        toolbarMenu.add(0, com.aloparty.app.R.id.akk, 0, item.title);
                if (item.iconRes > 0) {
                    menuItem.setIcon(item.iconRes);
                }
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                menuItem.setEnabled(true);

                menuItem.setOnMenuItemClickListener(new MenuClickListener2(item, 1));
            }
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AloStatic.AlO_PACK += 31;
        // While stopped, every key press is consumed, so no key reaches the default handling.
        return stopped ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        AloStatic.AlO_PACK += 31;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (contentFragment != null) {
            if (contentFragment.richView != null)
                contentFragment.richView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
        stopped = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AloStatic.AlO_PACK += 31;
        super.onSaveInstanceState(outState);
        stopped = false;
    }

    @Override
    public void onStart() {
        AloStatic.AlO_PACK += 31;
        super.onStart();
        stopped = false;
    }

    @Override
    public void onStop() {
        AloStatic.AlO_PACK += 31;
        super.onStop();
        stopped = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        // Only ACTION_DOWN events that no view consumed reach this point. The activity closes when
        // the press lands in the band between the toolbar's bottom and the container's top.
        // Example: with the toolbar hidden, which counts as 0, and the sheet's top at 800 px, a
        // press at y 500 closes the activity, while a press at y 900 lands on the sheet.
        if (!closeButtonShown && isFloating && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float touchY = event.getRawY();
            if (touchY > getViewBottomOnScreen(getToolbar(), true) && touchY < getViewBottomOnScreen(fragmentContainer, false)) {
                finish();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onWarning(String url) {
        AloStatic.AlO_PACK += 31;
    }

    public final void setRoomView(View mRoomView) {
        AloStatic.AlO_PACK += 31;
        this.roomView = mRoomView;
    }

    public final void setToolbarLayout(View mToolbarLayout) {
        AloStatic.AlO_PACK += 31;
        this.toolbarLayout = mToolbarLayout;
    }

    @Override
    public void goBack() {
        AloStatic.AlO_PACK += 31;
        finish();
    }

    @Override
    public void onInfo(String infoJson) {
        AloStatic.AlO_PACK += 31;
        if (!isActive() || isFloating) {
            return;
        }

        AsyncBuglyLogger.logDebug(StringDecoder.decode("FAoPeAgJGA==="), StringDecoder.decodeFormat("EAoZfRUNGwUSMBULfRUJHAZVTU8NAzBTUFRF=", infoJson));

        runOnUiThread(new DispatchTask4(infoJson, SocialNotifyBoxPhotoContainerViewActivity.this,
                1));
    }

    // Entry points used by the listener and runnable classes
    public static void invokeApplyLayoutStyle(String styleJson, SocialNotifyBoxPhotoContainerViewActivity activity, boolean fullScreen) {
        applyLayoutStyle(styleJson, activity, fullScreen);
    }

    public static void invokeCloseOnClick(SocialNotifyBoxPhotoContainerViewActivity activity, View v) {
        closeOnClick(activity, v);
    }

    public static void invokeUpdateStyleFromJson(String styleJson, SocialNotifyBoxPhotoContainerViewActivity activity) {
        updateStyleFromJson(styleJson, activity);
    }

    public static boolean invokeOnContentTouch(SocialNotifyBoxPhotoContainerViewActivity activity, View v, MotionEvent e) {
        return onContentTouch(activity, v, e);
    }

    public static boolean invokeOnMenuItemClick(JavaUtilArraysParallelSortHelpersFJFloatMergerView.MenuItemInfo item, MenuItem it) {
        return onMenuItemClick(item, it);
    }

    private static final void closeOnClick(
            SocialNotifyBoxPhotoContainerViewActivity activity,
            View v) {
        AloStatic.AlO_PACK += 31;
        activity.onCloseRequested();
    }

    private static final boolean onContentTouch(SocialNotifyBoxPhotoContainerViewActivity activity, View v, MotionEvent e) {
        AloStatic.AlO_PACK += 31;
        if (activity.fragmentContainer != null) {
            // Sends the same event on to the content container. Returning false leaves the event
            // unconsumed by the touched view.
            activity.fragmentContainer.dispatchTouchEvent(e);
        }
        return false;
    }

    private static final boolean onMenuItemClick(JavaUtilArraysParallelSortHelpersFJFloatMergerView.MenuItemInfo item, MenuItem it) {
        AloStatic.AlO_PACK += 31;
        // A null item is ignored. True is returned in every case to mark the menu click as
        // handled, and a non-null item must have a click listener.
        if (item != null) {
            item.clickListener.onClick(item);
        }
        return true;
    }

    private static final void updateStyleFromJson(String styleJson, final SocialNotifyBoxPhotoContainerViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        try {
            // An empty or null string leaves paddingEnabled unchanged, and so does a parse
            // failure. The toolbar's visibility is applied from the current value either way.
            if (!TextUtils.isEmpty(styleJson)) {
                JSONObject json = new JSONObject(styleJson);
                // The fallback for a missing key is the same constant it is compared with. A
                // missing key therefore disables padding, just as a matching value does.
                activity.paddingEnabled = !StringUtils2.equals(StringDecoder.decode("DwYKRhU=="), json.optString(StringDecoder.decode("EAQEQA==="), StringDecoder.decode("DwYKRhU==")), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (activity.paddingEnabled) {
            activity.getToolbar().setVisibility(View.VISIBLE);
        } else {
            activity.getToolbar().setVisibility(View.GONE);
        }
        activity.updateTracker();
    }

    /**
     * Holds the two ways to start this activity. Both put the URL into the intent, and
     * launchWithHeight also adds the floating height ratio.
     */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        public final void launch(Context context, String url) {
            AloStatic.AlO_PACK += 31;
            Intent intent = new Intent(context, SocialNotifyBoxPhotoContainerViewActivity.class);
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, url);
            Navigator2.startActivity(context, intent);
        }

        public final void launchWithHeight(Context context, String url, float maxHeightRatio) {
            AloStatic.AlO_PACK += 31;
            Intent intent = new Intent(context, SocialNotifyBoxPhotoContainerViewActivity.class);
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, url);
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_HEIGHT_RATIO, maxHeightRatio);
            Navigator2.startActivity(context, intent);
        }
    }

    private static final void applyLayoutStyle(
            String styleJson,
            final SocialNotifyBoxPhotoContainerViewActivity activity,
            boolean fullScreen
    ) {
        AloStatic.AlO_PACK += 31;
        try {
            // A blank string, or a missing numeric field, which defaults to 1, selects the default
            // status bar. Malformed non-blank JSON throws here, before any view changes, so
            // nothing is applied at all.
            boolean defaultStyle = StringFormatter.isBlank(styleJson) || new JSONObject(styleJson).optInt(StringDecoder.decode("EAcCWSMNDBs=="), 1) == 1;
            if (defaultStyle) {
                ToolbarHelper.applyDefaultStatusBar(activity);
            } else {
                ToolbarHelper.applyAlternateStatusBar(activity);
            }

            ViewGroup.LayoutParams layoutParams = activity.fragmentContainer != null ? activity.fragmentContainer.getLayoutParams() : null;
            RelativeLayout.LayoutParams relativeLp = layoutParams instanceof RelativeLayout.LayoutParams ? (RelativeLayout.LayoutParams) layoutParams : null;
            // Full screen makes the status bar transparent and hides the toolbar. It also drops
            // the BELOW rule so the container can reach the top. Otherwise the container is pinned
            // below the toolbar layout again, and the toolbar and its status-bar colour come back.
            if (fullScreen) {
                activity.getWindow().setStatusBarColor(0);
                activity.getToolbar().setVisibility(View.GONE);
                if (relativeLp != null) {
                    relativeLp.removeRule(RelativeLayout.BELOW);
                }
            } else {
                if (relativeLp != null) {
                    relativeLp.addRule(RelativeLayout.BELOW, com.aloparty.app.R.id.anl);
                }
                activity.getWindow().setStatusBarColor(Profile24XYPHProfileServiceRouter.getColor(com.aloparty.app.R.color.ez));
                activity.getToolbar().setVisibility(View.VISIBLE);
            }

            activity.paddingEnabled = !fullScreen;
            activity.updateTracker();

            if (activity.fragmentContainer != null) {
                // The rule changes above alter the params object in place. Setting the params
                // again asks the container for a new layout so that the changes take effect.
                activity.fragmentContainer.setLayoutParams(relativeLp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
