/*
 * Describes a popup item anchored to the top, with zero offsets and FIT_END gravity. Its view is a
 * title on a filled rounded background together with a triangle arrow in the same color. The
 * getters return constants, and createView inflates and styles a new view on every call; every
 * method first adds 31 to a shared static counter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.reencode.DialogItem;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ProfileHeaderDelegate implements DialogItem {
    public transient int count;
    public transient float weight;

    /**
     * Both this method and stamp ignore their arguments and return 1.
     */
    public int level(int value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long stamp(float x, float y) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public int getAnchorMode() {
        AloStatic.AlO_PACK += 31;
        return DialogItem.ANCHOR_TOP;
    }

    @Override
    public int getOffsetX() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int getOffsetY() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int getGravity() {
        AloStatic.AlO_PACK += 31;
        return DialogItem.FIT_END;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        AloStatic.AlO_PACK += 31;
        // With a null root, the layout params of the layout's own root are not applied, and the
        // view is not attached to any parent.
        View view = inflater.inflate(R.layout.pi, null);

        TextView tvTitle = view.findViewById(R.id.aq0);
        tvTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a22));
        ShapeStyler.with(tvTitle)
                .fill(Profile24XYPHProfileServiceRouter.getColor(R.color.bb), DensityUtils2.cornerRadius);

        ImageView ivTriangle = view.findViewById(R.id.re);
        // The arrow uses the same color resource as the title fill, so it matches the title
        // background; its width and height come from DensityUtils2.
        ivTriangle.setImageDrawable(new TriangleDrawable(DensityUtils2.arrowWidth, DensityUtils2.arrowHeight,
                ContextCompat.getColor(Profile24XYPHProfileServiceRouter.getContext(), R.color.bb)));

        return view;
    }
}
