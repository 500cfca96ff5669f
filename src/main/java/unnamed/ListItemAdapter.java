/*
 * Binds country entries to rows of a recycler list. Each row shows the entry's name, marks both
 * the row container and the title as selected when the entry's selected flag equals 1, and loads
 * the entry's icon through the shared image loader. Every method except the holder's constructor
 * adds 31 to a shared static counter before doing its work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class ListItemAdapter extends BaseRecyclerAdapter {
    public transient char marker;
    public transient long stamp;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // Inflates the row without attaching it, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.kk, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
        AloStatic.AlO_PACK += 31;
        // The data must be a CountryResponse.CountryBean and the holder one made by
        // onCreateViewHolder, otherwise these casts throw ClassCastException.
        CountryResponse.CountryBean item = (CountryResponse.CountryBean) data;
        ViewHolder holder = (ViewHolder) viewHolder;
        ViewHolder.getTitleView(holder).setText(item.getName());
        // Only the value 1 selects; 0, 2 or any other value clears selection, so a recycled row
        // never keeps the previous entry's state.
        ViewHolder.getContainer(holder).setSelected(item.getSelected() == 1);
        ViewHolder.getTitleView(holder).setSelected(item.getSelected() == 1);
        ImageLoader2.getInstance().load(item.getIcon(), ViewHolder.getIcon(holder));
    }

    /**
     * Returns 1 for any argument; ratio below likewise always returns 1.0f.
     */
    public long charCode(char value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float ratio(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public transient float scale;
        public transient char marker;
        public transient long stamp;
        public final LinearLayout container;
        public final TextView titleView;
        public final ImageView iconView;

        /**
         * Looks up the container, title and icon once per holder, so rebinding a recycled row
         * reuses the same views.
         */
        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.a5s);
            titleView = view.findViewById(R.id.b2u);
            iconView = view.findViewById(R.id.w0);
        }

        /**
         * These static accessors take the holder explicitly and return its cached view;
         * onBindViewHolder reaches the views only through them.
         */
        public static TextView getTitleView(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleView;
        }

        public static LinearLayout getContainer(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.container;
        }

        public static ImageView getIcon(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.iconView;
        }

        public void touch() {
            AloStatic.AlO_PACK += 31;
        }

        public long charCode(char value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float ratio(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }
    }
}
