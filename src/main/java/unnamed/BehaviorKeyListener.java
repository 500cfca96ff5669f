/*
 * Forwards each unhandled key event, with the behavior, view and app bar captured at construction,
 * to the static AppBarLayout.BaseBehavior.S and returns its result as whether the event was
 * consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class BehaviorKeyListener implements View.OnUnhandledKeyEventListener {

    public final AppBarLayout.BaseBehavior behavior;
    public final View view;
    public final AppBarLayout appBarLayout;

    public BehaviorKeyListener(AppBarLayout.BaseBehavior behavior, View view, AppBarLayout appBarLayout) {
        this.behavior = behavior;
        this.view = view;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        return AppBarLayout.BaseBehavior.S(this.behavior, view, appBarLayout, v, event);
    }

}
