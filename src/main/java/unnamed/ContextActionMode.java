/*
 * Implements an action mode on top of an ActionBarContextView and a MenuBuilder. The mode
 * registers itself as the menu's callback, so menu events come back here and go on to the
 * ActionModeCallback. Item clicks go to onActionItemClicked, invalidate and menu-mode changes go
 * to onPrepareActionMode, and finish goes to onDestroyActionMode once. Title, subtitle, custom
 * view and the title-optional hint are passed to the context view, and the custom view is also
 * kept through a weak reference.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ContextActionMode extends ActionModeBase implements MenuBuilder.Callback {
    public final Context context;

    public final ActionBarContextView contextView;

    public final ActionModeBase.ActionModeCallback callback;

    public final MenuBuilder menu;

    public boolean finished;

    public WeakReference<View> customView;

    public ContextActionMode(Context context, ActionBarContextView contextView, ActionModeBase.ActionModeCallback callback, boolean flag) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;

        MenuBuilder menu = new MenuBuilder(contextView.getContext()).S(1);

        this.menu = menu;

        // Registering this instance routes onMenuItemSelected and onMenuModeChange back into the
        // mode.
        menu.setCallback(this);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        ActionModeBase.ActionModeCallback cb = this.callback;
        // XOR with true negates the callback's answer and the return negates it back, so the
        // result is exactly what onActionItemClicked returned: true gives ret false and returns
        // true.
        boolean ret = true ^ cb.onActionItemClicked(this, item);

        return !ret;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        invalidate();
        this.contextView.s();
    }

    @Override
    public void finish() {
        // The guard makes finish idempotent: finished is never reset, so onDestroyActionMode runs
        // at most once per instance.
        if (this.finished) {
            return;
        }

        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public View getCustomView() {
        WeakReference<View> weakRef = this.customView;
        // Null when no view was set, when the view was cleared with null, or when the referent has
        // been garbage-collected.
        return (weakRef != null) ? ((View) weakRef.get()) : null;
    }

    @Override
    public Menu getMenu() {
        return (Menu) this.menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        Context ctx = this.contextView.getContext();
        return new SupportMenuInflater(ctx);
    }

    @Override
    public CharSequence getSubtitle() {
        return this.contextView.i();
    }

    @Override
    public CharSequence getTitle() {
        return this.contextView.j();
    }

    @Override
    public void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public boolean isTitleOptional() {
        return !!this.contextView.m();
    }

    @Override
    public void setCustomView(View customView) {
        contextView.o(customView);

        boolean hasView = customView != null;
        // The view is held weakly so the mode alone does not keep it reachable; passing null
        // stores no reference at all.
        WeakReference<View> refs = hasView ? new WeakReference<View>(customView) : null;

        this.customView = refs;
    }

    @Override
    public void setSubtitleRes(int resId) {
        setSubtitle(this.context.getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence title) {
        contextView.p(title);
    }

    @Override
    public void setTitleRes(int resId) {
        setTitle(this.context.getString(resId));
    }

    @Override
    public void setTitle(CharSequence subtitle) {
        contextView.q(subtitle);
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        // The hint is recorded in the base class before it is forwarded to the context view.
        super.setTitleOptionalHint(titleOptional);
        this.contextView.r(titleOptional);
    }
}
