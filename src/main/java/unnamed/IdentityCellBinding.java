/*
 * Wraps an inflated cell view and looks up the child views it needs by resource ID, failing fast
 * when one is absent. bind is the entry point: it checks three required children in a fixed order
 * and only then builds the binding, which exposes the root layout and the recycler list.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aloparty.app.R;

import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.PoiToolBarSmallButtonView;
import recoed.whittaker.derived.reduction.WalletIdentityCellDelegateLayout;

/**
 * Binding for a cell whose root view is itself a WalletIdentityCellDelegateLayout; rootView and
 * cellLayout always refer to the same object.
 */
public final class IdentityCellBinding implements ViewBinding {

    @NonNull
    public final WalletIdentityCellDelegateLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final WalletIdentityCellDelegateLayout cellLayout;

    private IdentityCellBinding(@NonNull WalletIdentityCellDelegateLayout rootView,
            @NonNull PoiToolBarSmallButtonView avatarView, @NonNull ChatInfoManagerService infoView,
            @NonNull RecyclerView recyclerView, @NonNull WalletIdentityCellDelegateLayout cellLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.cellLayout = cellLayout;
    }

    @Override
    @NonNull
    public WalletIdentityCellDelegateLayout getRoot() {
        return rootView;
    }

    /**
     * Each required child is looked up in turn, and id is moved forward before each lookup, so
     * when the chain stops, id names the first view not found. For example, if the first child is
     * present but the second is not, the exception message names the second resource.
     */
    public static IdentityCellBinding bind(@NonNull View rootView) {
        int id = R.id.a8t;
        PoiToolBarSmallButtonView avatarView = ViewBindings.findChildViewById(rootView, R.id.a8t);
        if (avatarView != null) {
            id = R.id.a_a;
            ChatInfoManagerService infoView = ViewBindings.findChildViewById(rootView, R.id.a_a);
            if (infoView != null) {
                id = R.id.ac3;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.ac3);
                if (recyclerView != null) {
                    // This cast is reached only after all three children are found; a root of any
                    // other type throws ClassCastException here.
                    final WalletIdentityCellDelegateLayout cellLayout = ((WalletIdentityCellDelegateLayout) rootView);
                    return new IdentityCellBinding(((WalletIdentityCellDelegateLayout) rootView), avatarView, infoView,
                            recyclerView, cellLayout);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
