/*
 * Shows a one-line text tip in a popup placed below a given view. The constructor inflates the
 * layout, sets the width to screen width minus dp2px(22) and makes the popup non-cancelable.
 * showTip sets the text, with a string resource used when it is empty. It then works out a y
 * position under the container and shows the popup on the top activity's decor view. Any exception
 * in showTip is printed and the popup is not shown.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;


public final class TipPopupWindow extends BasePopup {
    public transient float offset;
    public transient char separator;
    public transient long timestamp;
    public final View rootView;
    public TextView textView;

    public TipPopupWindow(Context context) {
        super(context);
        // Inflated with a null parent, so layout_ attributes on the layout's root are not applied;
        // the width is set explicitly below.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.ur, null);
        setContentView(this.rootView);
        // For example, a screen width of 1080 with dp2px(22) returning 66 gives a popup width of
        // 1014.
        setWidth(DensityUtils2.getScreenWidth() - DensityUtils2.dp2px(22.0f));
        setAnimationStyle(R.style.a3o);
        initViews();
        setCancelable(false);
    }

    private void initViews() {
        AloStatic.AlO_PACK += 31;
        this.textView = (TextView) CommonUtils.bindTextAndFind(R.string.anu, (TextView) this.rootView.findViewById(R.id.b14), this.rootView, R.id.b13);
    }

    public int compare(char c, char c2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getDuration() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void onScaleChanged(float scaleFactor) {
        AloStatic.AlO_PACK += 31;
    }

    public void showTip(String text, View container) {
        AloStatic.AlO_PACK += 31;
        try {
            TextView textView = this.textView;
            // Null and empty text both fall back to the aa9 string.
            if (TextUtils.isEmpty(text)) {
                text = Profile24XYPHProfileServiceRouter.getString(R.string.aa9);
            }
            textView.setText(text);
            int[] location = new int[2];
            container.getLocationOnScreen(location);
            // If the container's top is at 400 on screen, its measured height is 120 and dp2px(15)
            // is 45, then y = 565. A container not yet measured adds 0 for its height.
            int y = location[1] + container.getMeasuredHeight() + DensityUtils2.dp2px(15.0f);
            Activity activity = Navigator.getTopActivity();
            // With no top activity, or one that is finishing or destroyed, the method returns
            // without showing the popup, though the text has already been set.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // y is measured from the top of the decor view.
            showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
