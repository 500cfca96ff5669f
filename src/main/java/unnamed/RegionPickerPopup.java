package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The popup that the sign-in screen shows centred over itself to go on with a phone number: a tap
 * on its item closes it and is handed to the listener that the screen sets. Its content is not
 * named by the callers.
 */
public class RegionPickerPopup extends BasePopup {
    private final FrameLayout item;
    private View.OnClickListener itemClickListener;

    public RegionPickerPopup(Context context) {
        super(context);
        item = new FrameLayout(context);
        item.setMinimumWidth(DensityUtils2.dp2px(200f));
        item.setMinimumHeight(DensityUtils2.dp2px(48f));
        item.setOnClickListener(v -> {
            dismiss();
            if (itemClickListener != null) {
                itemClickListener.onClick(v);
            }
        });
        setContentView(item);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }
}
