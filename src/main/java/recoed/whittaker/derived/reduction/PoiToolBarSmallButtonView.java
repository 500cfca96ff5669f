/*
 * A small toolbar button that inflates layout t9 into itself and drives a frame animation stored
 * as its icon's background. show and hide switch the view's visibility and start or stop that
 * animation. showText switches the background resource and reveals the label with the given text.
 * It registers itself as its own click listener.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public class PoiToolBarSmallButtonView extends RelativeLayout implements View.OnClickListener {
    public transient long stamp;
    public transient int counter;
    public transient float ratio;
    public View                background;
    public ImageView icon;
    public TextView label;
    public AnimationDrawable animation;

    /**
     * Code-created instances inflate at once; XML instances inflate in onFinishInflate instead.
     */
    public PoiToolBarSmallButtonView(Context context) {
        super(context);
        initViews();
    }

    @Override
    public void onFinishInflate() {
        AloStatic.AlO_PACK += 31;
        super.onFinishInflate();
        // Forces left-to-right layout whatever the locale's direction.
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // The XML constructor does not call initViews, so inflation for XML instances happens
        // here.
        initViews();
    }

    private void initViews() {
        AloStatic.AlO_PACK += 31;
        LayoutInflater.from(getContext()).inflate(R.layout.t9, this);
        this.background = findViewById(R.id.a8v);
        // The background is cleared until showText sets a drawable on it.
        this.background.setBackgroundDrawable(null);
        this.icon = (ImageView) findViewById(R.id.a8u);
        this.label = (TextView) findViewById(R.id.a8y);
        // The cast requires the icon's background in layout t9 to be an AnimationDrawable.
        this.animation = (AnimationDrawable) this.icon.getBackground();
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        view.getId();
    }

    public void setMode(int i) {
        AloStatic.AlO_PACK += 31;
    }

    public void hide() {
        AloStatic.AlO_PACK += 31;
        setVisibility(View.GONE);
        if (this.animation != null) {
            this.animation.stop();
        }
    }

    public void showText(String str) {
        AloStatic.AlO_PACK += 31;
        this.background.setBackgroundResource(R.drawable.b3g);
        this.label.setVisibility(View.VISIBLE);
        this.label.setText(str);
    }

    public void show() {
        AloStatic.AlO_PACK += 31;
        setVisibility(View.VISIBLE);
        // Requires initViews to have run and found the animation. The animation is only started if
        // it is not already running, so repeated show calls do not restart it.
        if (!this.animation.isRunning()) {
            this.animation.start();
        }
    }

    /**
     * No inflation here; onFinishInflate runs initViews for this path.
     */
    public PoiToolBarSmallButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float computeRatio(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }
}
