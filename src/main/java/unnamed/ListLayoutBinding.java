/*
 * Binds a layout whose root is a LinearLayout holding a RecyclerView, an included toolbar and a
 * TextView, checking that each required child exists. bind throws a NullPointerException naming
 * the first child it cannot find. inflate and inflateAndAttach create the view from R.layout.c3
 * and pass it to bind.
 */
package unnamed;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

public final class ListLayoutBinding implements ViewBinding {

    public final LinearLayout root;

    public final RecyclerView recyclerView;

    public final TextView textView;

    private ListLayoutBinding(LinearLayout linearLayout, RecyclerView recyclerView, ToolbarLayoutBinding toolbarLayoutBinding, TextView textView) {
        this.root = linearLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public static ListLayoutBinding bind(View view) {
        // id always holds the last ID searched, so the exception names the first missing child.
        // For example, if the RecyclerView is found but R.id.anl is absent, the message names
        // R.id.anl.
        int id = R.id.a2v;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.a2v);
        if (recyclerView != null) {
            id = R.id.anl;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.anl);
            if (toolbarView != null) {
                ToolbarLayoutBinding toolbar = ToolbarLayoutBinding.bind(toolbarView);
                id = R.id.arp;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.arp);
                if (textView != null) {
                    // The root is cast to LinearLayout, so binding a view with any other root type
                    // throws ClassCastException.
                    return new ListLayoutBinding((LinearLayout) view, recyclerView, toolbar, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    public static ListLayoutBinding inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards only when asked. Passing
        // attachToParent as true needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.c3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
