/*
 * Inflates the clip-image layout and looks up its five child views once, holding them in final
 * fields so callers reach them without repeated lookups. getRoot hands the root LinearLayout to
 * whoever attaches it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aloparty.app.R;

import recoed.whittaker.derived.uninterruptibles.passing.OfflineSharingConfigView;

/** Views of the image clipping screen: title, hint, the clip view and its back and confirm buttons. */
public final class ClipImageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView hintText;
    public final OfflineSharingConfigView clipView;
    public final TextView backButton;
    public final TextView confirmButton;

    private ClipImageBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, so that field would then be null.
        this.titleText = rootView.findViewById(R.id.clip_title);
        this.hintText = rootView.findViewById(R.id.clip_hint);
        this.clipView = rootView.findViewById(R.id.clip_view);
        this.backButton = rootView.findViewById(R.id.clip_back);
        this.confirmButton = rootView.findViewById(R.id.clip_confirm);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ClipImageBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the root is in no
        // hierarchy until the caller sets or adds it. The layout's root must be a LinearLayout or
        // the cast throws.
        return new ClipImageBinding((LinearLayout) inflater.inflate(R.layout.clip_image, null, false));
    }
}
