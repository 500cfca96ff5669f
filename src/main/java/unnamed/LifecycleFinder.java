/*
 * Resolves the Lifecycle that owns a view: first the Activity behind the view's Context, then the
 * innermost fragment whose root view contains the view, falling back to the activity. The fragment
 * search fills a shared static map of fragment root views to fragments, walks up the view's
 * parents until it finds a match, and clears the map again afterwards.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.Collection;
import java.util.Map;

public final class LifecycleFinder {
    /**
     * Unwraps nested ContextWrapper instances recursively until an Activity appears; an
     * application context or a null context yields null.
     */
    public static Activity findActivity(final Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static Lifecycle getLifecycleForView(final View view) {
        Context context = view.getContext();
        Activity activity = LifecycleFinder.findActivity(context);
        // Views whose context does not lead to an Activity, or to one that is not a
        // FragmentActivity, get no lifecycle.
        if (activity == null) {
            return null;
        } else if (activity instanceof FragmentActivity) {
            // Try to match to a child fragment.
            final FragmentActivity fragmentActivity = (FragmentActivity) activity;
            Fragment fragment = findFragmentForView(view, fragmentActivity);
            if (fragment != null) {
                viewToFragment.clear();
                return fragment.getLifecycle();
            }
            viewToFragment.clear();
            return fragmentActivity.getLifecycle();
        }
        return null;
    }

    private static Fragment findFragmentForView(View view, final FragmentActivity fragmentActivity) {
        Fragment matchedFragment = null;
        viewToFragment.clear();
        collectFragmentViews(fragmentActivity.getSupportFragmentManager().getFragments(), viewToFragment);
        View decorView = fragmentActivity.findViewById(android.R.id.content);
        // The walk stops at the content view, at the first view found in the map, or at a parent
        // that is not a View, such as the view root. The content view is compared before the map
        // lookup, so a fragment whose root is the content view itself is never matched.
        while (!view.equals(decorView) && ((matchedFragment = viewToFragment.get(view)) == null) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        viewToFragment.clear();
        return matchedFragment;
    }

    /**
     * Collect all the views associated with the given fragments and their child fragments.
     */
    private static void collectFragmentViews(final Collection<Fragment> fragments, final Map<View, Fragment> views) {
        if (fragments == null) {
            return;
        }
        for (final Fragment fragment : fragments) {
            if ((fragment == null) || (fragment.getView() == null)) {
                continue;
            }
            views.put(fragment.getView(), fragment);
            collectFragmentViews(fragment.getChildFragmentManager().getFragments(), views);
        }
    }

    /**
     * Scratch map shared by every lookup and cleared before and after each search, so no view
     * references are kept between calls.
     */
    public static final ArrayMap<View, Fragment> viewToFragment = new ArrayMap<View, Fragment>();
}
