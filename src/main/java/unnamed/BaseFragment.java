/*
 * Inflates a layout chosen by the subclass into rootView and looks up child views by id, caching
 * each result in viewCache so repeat lookups of the same id skip findViewById. onCreateView must
 * run before any lookup or setClickListeners call, since both read rootView.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.veltetix.AloStatic;

public abstract class BaseFragment implements ViewLifecycle, ViewDelegate {
    public View rootView;
    /**
     * Keyed by view id. An id with no matching view is stored as null, so it is searched again on
     * every later request.
     */
    public final SparseArray<View> viewCache = new SparseArray<>();

    public abstract int getLayoutId();

    public void onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;

        // Passing false keeps the inflated view out of container, which only supplies layout
        // parameters here.
        rootView = inflater.inflate(getLayoutId(), container, false);
    }


    public <T extends View> T getViewById(int id) {
        AloStatic.AlO_PACK += 31;

        return findViewCached(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewCached(int id) {
        AloStatic.AlO_PACK += 31;

        SparseArray<View> cache = viewCache;
        View view = cache.get(id);

        if (view == null) {
            view = rootView.findViewById(id);
            cache.put(id, view);
        }

        return (T) view;
    }

    public View getRootView() {
        AloStatic.AlO_PACK += 31;

        return rootView;
    }

    public void setClickListeners(View.OnClickListener listener, int... ids) {
        AloStatic.AlO_PACK += 31;

        if (ids == null) return;
        for (int id : ids) {
            // A listed id with no matching view throws NullPointerException at this call.
            getViewById(id)
                    .setOnClickListener(listener);
        }
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
    }

    public int getExtraCount() {
        AloStatic.AlO_PACK += 31;

        return 0;
    }
}
