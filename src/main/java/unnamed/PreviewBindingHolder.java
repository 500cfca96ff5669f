/*
 * Binds a layout whose root is a LinearLayout to typed references to its child views. inflate
 * creates the view and optionally attaches it, then bind looks up each required child by id in a
 * fixed order. All eight must exist; the first missing one ends the lookup with a
 * NullPointerException naming its resource. The holder keeps the root and seven of the children as
 * final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.aloparty.app.R;

import recoed.revocation.about.ABUSplashAdDelegateView;
import recoed.revocation.about.EPreviewController;
import recoed.revocation.about.MCChannelNoEndMapManagerLayout;
import recoed.revocation.about.MDSwitcherAbilityView;

public final class PreviewBindingHolder implements ViewBinding {
    public final LinearLayout rootView;
    public final ABUSplashAdDelegateView splashAdView;
    public final EPreviewController previewController;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final MDSwitcherAbilityView switcherView;
    public final ViewPager2 pager;

    /**
     * Only called from bind, after every lookup has succeeded.
     */
    private PreviewBindingHolder(LinearLayout rootView,
                                 ABUSplashAdDelegateView splashAdView,
                                 MCChannelNoEndMapManagerLayout mcChannelNoEndMapManager,
                                 EPreviewController previewController,
                                 TextView textFirst,
                                 TextView textSecond,
                                 TextView textThird,
                                 MDSwitcherAbilityView switcherView,
                                 ViewPager2 pager) {
        this.rootView = rootView;
        this.splashAdView = splashAdView;
        this.previewController = previewController;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.switcherView = switcherView;
        this.pager = pager;
    }

    /**
     * Inflates with attachToRoot false and adds the view by hand, so bind receives the inflated
     * root rather than the parent; root must be non-null when attachToRoot is true.
     */
    public static PreviewBindingHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.hv, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static PreviewBindingHolder bind(View view) {
        // id always holds the id currently being looked up, so the exception after the chain names
        // the first view that was not found.
        int id = R.id.p_;
        ABUSplashAdDelegateView splashAdView = (ABUSplashAdDelegateView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (splashAdView != null) {
            id = R.id.afa;
            MCChannelNoEndMapManagerLayout manager = (MCChannelNoEndMapManagerLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (manager != null) {
                id = R.id.amr;
                EPreviewController previewController = (EPreviewController) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (previewController != null) {
                    id = R.id.arq;
                    TextView textFirst = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (textFirst != null) {
                        id = R.id.b_a;
                        TextView textSecond = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (textSecond != null) {
                            id = R.id.ayc;
                            TextView textThird = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (textThird != null) {
                                id = R.id.bjp;
                                MDSwitcherAbilityView switcherView = (MDSwitcherAbilityView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (switcherView != null) {
                                    id = R.id.bld;
                                    ViewPager2 pager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (pager != null) {
                                        // The inflated root must be a LinearLayout, or this cast
                                        // throws ClassCastException.
                                        return new PreviewBindingHolder((LinearLayout) view,
                                                splashAdView,
                                                manager,
                                                previewController,
                                                textFirst,
                                                textSecond,
                                                textThird,
                                                switcherView,
                                                pager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
