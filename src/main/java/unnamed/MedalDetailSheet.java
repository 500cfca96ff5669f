/*
 * Builds its dialog view in code rather than from a layout. The view is a white, centered column
 * with an image, a title and a description. bind only stores the three public fields, and
 * onCreateView reads them when the view is built. This means bind must run before the dialog is
 * shown to affect what appears.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows one list item's details in a dialog: its picture (a URL or resource, loaded through
 * ImageLoader2), its title and its description. bind() sets what the next show() displays.
 */
public class MedalDetailSheet extends BaseDialogFragment {
    public String title;
    public String description;
    public Object resource;

    public void bind(String title, String description, Object resource) {
        this.title = title;
        this.description = description;
        this.resource = resource;
    }

    @Override
    public boolean isFullScreen() {
        // Returns false to BaseDialogFragment for its full-screen setting.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        // DensityUtils2 converts dp to pixels: 16 dp of padding on every side and a 96 dp square
        // for the image.
        int padding = DensityUtils2.dp(16f);
        root.setPadding(padding, padding, padding, padding);

        ImageView image = new ImageView(inflater.getContext());
        int size = DensityUtils2.dp(96f);
        root.addView(image, new LinearLayout.LayoutParams(size, size));
        // With no resource the image stays empty but still takes its 96 dp square.
        if (resource != null) {
            ImageLoader2.getInstance().loadImage(resource, image, null);
        }

        TextView titleView = new TextView(inflater.getContext());
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(16f);
        titleView.setGravity(Gravity.CENTER);
        // A null title shows as empty text, as TextView.setText treats null as "".
        titleView.setText(title);
        root.addView(titleView);

        TextView descriptionView = new TextView(inflater.getContext());
        descriptionView.setTextColor(Color.DKGRAY);
        descriptionView.setGravity(Gravity.CENTER);
        descriptionView.setText(description);
        root.addView(descriptionView);
        return root;
    }
}
