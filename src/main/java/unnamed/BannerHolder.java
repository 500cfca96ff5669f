/*
 * Binds a MenuItemState to a row inflated from R.layout.r8. initViews styles the row a single
 * time: it sets the text colour of R.id.apf, puts a click listener and an icon on R.id.o1, and
 * gives R.id.a1w a left-to-right two-colour gradient. bind then only refreshes the text of
 * R.id.apf. The static onIconClick path sets the RoomDialogManager singleton's mode to 0.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;


public final class BannerHolder extends BaseViewHolder<MenuItemState> {
    public BannerHolder(ViewGroup parent) {
        super(parent, R.layout.r8);
    }

    // Static entry point that forwards to the click handler.
    public static void onIconClick(View view) {
        handleClick(view);
    }

    private static final void handleClick(View view) {
        AloStatic.AlO_PACK += 31;
        RoomDialogManager.getInstance().setMode(0);
    }

    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
        setTextColorRes(R.id.apf, R.color.ez);
        setClickListener(R.id.o1, new ViewClickListener(11));
        // The icon is loaded into the same view, R.id.o1, that received the click listener just
        // above.
        ImageLoader2.getInstance().loadImage(R.drawable.a9t, (ImageView) findView(R.id.o1), ImageOptions.FLAGGED);
        View view = findView(R.id.a1w);
        // The gradient view may be missing from the layout, and in that case styling is skipped
        // instead of throwing.
        if (view != null) {
            ShapeStyler.Companion.of(view).setGradient(new int[]{Profile24XYPHProfileServiceRouter.getColor(R.color.bc), Profile24XYPHProfileServiceRouter.getColor(R.color.ai)}, GradientDrawable.Orientation.LEFT_RIGHT, 0, DensityUtils2.cornerRadius, 0, 0);
        }
    }

    @Override
    public void bind(ItemAdapter adapter, MenuItemState itemState, int position) {
        AloStatic.AlO_PACK += 31;
        // A null item leaves whatever text the view already shows.
        if (itemState != null) {
            setText(R.id.apf, itemState.getText());
        }
    }
}
