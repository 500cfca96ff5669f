/*
 * A LinearLayout built only from XML, since its sole constructor takes attributes; once its
 * children are inflated, it looks up two child views by id.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.aloparty.app.R;

public class ConfigAIOInputbarEntrySpriteItemView extends LinearLayout {

    public ConfigAIOInputbarEntrySpriteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initViews() {
        findViewById(R.id.ih);
        findViewById(R.id.ig);

    }
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

}
