package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Load-state view whose loading, error and empty states each write their message into the same
 * text view.
 */
public final class LoadingAnimationPage extends ViewStateHelper {
    public transient char markerChar;
    public transient long markerTime;

    public void markChars(char first, char second) {
        AloStatic.AlO_PACK += 31;
    }

    public int getLayoutRes() {
        AloStatic.AlO_PACK += 31;
        return R.layout.go;
    }

    @Override
    public int getMode() {
        AloStatic.AlO_PACK += 31;
        return R.id.la;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void setTopVisibility(ItemViewHolder2 itemViewHolder, int visibility) {
        AloStatic.AlO_PACK += 31;
        // The text is set only when the visibility is View.VISIBLE.
        if (visibility == View.VISIBLE) {
            itemViewHolder.setText(R.id.la, Profile24XYPHProfileServiceRouter.getString(loadingTextRes));
        }
    }

    @Override
    public void setMiddleVisibility(ItemViewHolder2 itemViewHolder, int visibility) {
        AloStatic.AlO_PACK += 31;
        if (visibility == View.VISIBLE) {
            itemViewHolder.setText(R.id.la, Profile24XYPHProfileServiceRouter.getString(errorTextRes));
        }
    }

    @Override
    public void setBottomVisibility(ItemViewHolder2 itemViewHolder, int visibility) {
        AloStatic.AlO_PACK += 31;
        itemViewHolder.setVisibility(R.id.l_, visibility);
        if (visibility == View.VISIBLE) {
            // The view's background must be an AnimationDrawable or this cast fails. The animation
            // is started only if it is not already running, so repeated calls never restart it.
            AnimationDrawable animationDrawable = (AnimationDrawable) itemViewHolder.getView(R.id.l_).getBackground();
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
            itemViewHolder.setText(R.id.la, Profile24XYPHProfileServiceRouter.getString(emptyTextRes));
        }
    }
}
