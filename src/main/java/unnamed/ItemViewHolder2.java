/*
 * Wraps one row view and caches each child it looks up by id in a SparseArray, so repeated binds
 * of a recycled row skip findViewById. Every setter goes through getView, applies one change and
 * returns the holder, so a bind can chain calls such as setText(...).setVisible(...). The typed
 * setters cast the found view, so the id must name a view of that type or the call throws
 * ClassCastException.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that finds its views by id once and keeps them, with setters that take the view's id.
 */
public class ItemViewHolder2 extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ItemViewHolder2(View itemView) {
        super(itemView);
    }

    public ItemViewHolder2(ViewGroup parent, int layoutRes) {
        // Inflates with the parent so the row gets the right layout params, but with attachToRoot
        // false, because RecyclerView attaches the row itself.
        this(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    /**
     * The cast is unchecked: the caller's T is not verified here, so a wrong T fails with
     * ClassCastException where the result is used.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        // On a miss, one findViewById runs and its result is stored for later lookups of the same
        // id.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public <T extends View> T findView(int id) {
        return getView(id);
    }

    public ItemViewHolder2 setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public ItemViewHolder2 setTextRes(int id, int textRes) {
        ((TextView) getView(id)).setText(textRes);
        return this;
    }

    public ItemViewHolder2 setTextColor(int id, int color) {
        ((TextView) getView(id)).setTextColor(color);
        return this;
    }

    public ItemViewHolder2 setTextColorRes(int id, int colorRes) {
        // Resolves the colour resource to a colour int through the row's context, then delegates
        // to setTextColor.
        return setTextColor(id, ContextCompat.getColor(itemView.getContext(), colorRes));
    }

    public ItemViewHolder2 setTextColorList(int id, ColorStateList colors) {
        ((TextView) getView(id)).setTextColor(colors);
        return this;
    }

    public ItemViewHolder2 setVisibility(int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    public ItemViewHolder2 setVisible(int id, boolean visible) {
        // false means GONE, not INVISIBLE, so a hidden view also gives up its space in the layout.
        return setVisibility(id, visible ? View.VISIBLE : View.GONE);
    }

    public ItemViewHolder2 setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }

    public ItemViewHolder2 setImageResource(int id, int imageRes) {
        ((ImageView) getView(id)).setImageResource(imageRes);
        return this;
    }

    /** The image of an ImageView, or the drawable at the start of a TextView. */
    public ItemViewHolder2 setIconRes(int id, int iconRes) {
        // Any view that is not an ImageView is treated as a TextView. The icon goes to the start
        // side, which is the right side in a right-to-left layout.
        View view = getView(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(iconRes);
        } else {
            ((TextView) view).setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
        return this;
    }

    /** Tints the image of an ImageView, or the drawables of a TextView. */
    public ItemViewHolder2 setIconColor(int id, int color) {
        // For a TextView the tint applies to all of its compound drawables at once.
        View view = getView(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(color);
        } else {
            ((TextView) view).setCompoundDrawableTintList(ColorStateList.valueOf(color));
        }
        return this;
    }

    public ItemViewHolder2 setChecked(int id, boolean checked) {
        // Checkable views such as a CheckBox get their checked state. Any other view falls back to
        // the selected state, so selectors keyed on state_selected still react.
        View view = getView(id);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        } else {
            view.setSelected(checked);
        }
        return this;
    }

    public ItemViewHolder2 setSelected(int id, boolean selected) {
        getView(id).setSelected(selected);
        return this;
    }

    public ItemViewHolder2 setBackgroundRes(int id, int backgroundRes) {
        getView(id).setBackgroundResource(backgroundRes);
        return this;
    }

    public ItemViewHolder2 setBackground(int id, Drawable background) {
        getView(id).setBackground(background);
        return this;
    }
}
