package unnamed;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that inflates its own layout, sets its views up once in initViews() and is then bound
 * to one item at a time; the helpers look views up by id and cache them.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        initViews();
    }

    /** Sets the freshly inflated views up; called once, from the constructor. */
    public void initViews() {
    }

    /** Shows item, which sits at position in adapter. */
    public void bind(ItemAdapter adapter, T item, int position) {
    }

    /** Called when the row is recycled. */
    public void onRecycle() {
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = this.views.get(id);
        if (view == null) {
            view = this.itemView.findViewById(id);
            this.views.put(id, view);
        }
        return (V) view;
    }

    public <V extends View> V findView(int id) {
        return getView(id);
    }

    public BaseViewHolder<T> setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public BaseViewHolder<T> setTextColorRes(int id, int colorRes) {
        ((TextView) getView(id)).setTextColor(ContextCompat.getColor(this.itemView.getContext(), colorRes));
        return this;
    }

    public BaseViewHolder<T> setImageRes(int id, int drawableRes) {
        ((ImageView) getView(id)).setImageResource(drawableRes);
        return this;
    }

    public BaseViewHolder<T> setImageResource(int id, int drawableRes) {
        return setImageRes(id, drawableRes);
    }

    public BaseViewHolder<T> setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder<T> setClickListener(int id, View.OnClickListener listener) {
        return setOnClickListener(id, listener);
    }

    public BaseViewHolder<T> setVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder<T> setVisibilityById(int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    public BaseViewHolder<T> setGone(int id, boolean gone) {
        getView(id).setVisibility(gone ? View.GONE : View.VISIBLE);
        return this;
    }
}
