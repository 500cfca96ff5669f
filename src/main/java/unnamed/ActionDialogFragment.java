/*
 * Shows a preview dialog of one resource: a bold title, a 160 dp image loaded from url, a grey
 * description and an OK button that dismisses it. onCreateView builds the views in code and tags
 * them, and bind finds them by tag and fills them from the public fields. setData stores the
 * fields and binds at once when the view already exists, so a dialog on screen can be refilled;
 * otherwise onViewCreated binds them later. The setDataForType methods only fix the type value
 * passed on to setData.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Preview of one decoration or resource: its title, a description and the resource itself,
 * loaded from its url. The type is the kind of resource the item is (the lists pass 0, 1, 2, 4,
 * 5, 6 or 8); -1 means not given. A dialog may be kept and filled again before each show.
 */
public class ActionDialogFragment extends DialogFragment {
    public String title;
    public String description;
    public String url;
    /**
     * -1 marks a type that was not given, and the three-argument setData passes -1 explicitly.
     */
    public int type = -1;

    /** Shows a preview of the resource at url on its own, as a link into the app asks. */
    public static void show(FragmentManager manager, String url, int type) {
        ActionDialogFragment dialog = new ActionDialogFragment();
        // Title and description are empty, so bind hides both and only the image and the button
        // show.
        dialog.setData(type, "", "", url);
        dialog.show(manager, "");
    }

    public void setData(String title, String description, String url) {
        setData(-1, title, description, url);
    }

    public void setData(int type, String title, String description, String url) {
        this.type = type;
        this.title = title;
        this.description = description;
        this.url = url;
        // Before the view exists there is nothing to fill; onViewCreated binds the stored values
        // then.
        if (getView() != null) {
            bind(getView());
        }
    }

    public void setDataForType0(String title, String description, String url) {
        setData(0, title, description, url);
    }

    public void setDataForType1(String title, String description, String url) {
        setData(1, title, description, url);
    }

    public void setDataForType2(String title, String description, String url) {
        setData(2, title, description, url);
    }

    public void setDataForType4(String title, String description, String url) {
        setData(4, title, description, url);
    }

    public void setDataForType5(String title, String description, String url) {
        setData(5, title, description, url);
    }

    public void setDataForType6(String title, String description, String url) {
        setData(6, title, description, url);
    }

    public void setDataForType8(String title, String description, String url) {
        setData(8, title, description, url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // One 16 dp value, in pixels, serves as the outer padding and the gap above the image and
        // the button; the button gets half of it top and bottom.
        int pad = DensityUtils2.dpToPx(16);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView titleView = new TextView(inflater.getContext());
        // Tags let bind find each view from whatever root it is given, without keeping view
        // fields.
        titleView.setTag("title");
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(titleView);

        // A fixed 160 dp square; FIT_CENTER scales the image to fit inside it without cropping.
        int size = DensityUtils2.dpToPx(160);
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setTag("image");
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(size, size);
        imageParams.topMargin = pad;
        root.addView(imageView, imageParams);

        TextView descriptionView = new TextView(inflater.getContext());
        descriptionView.setTag("description");
        descriptionView.setTextColor(Color.DKGRAY);
        descriptionView.setGravity(Gravity.CENTER);
        root.addView(descriptionView);

        TextView closeView = new TextView(inflater.getContext());
        closeView.setText(android.R.string.ok);
        closeView.setTextColor(Color.WHITE);
        closeView.setBackgroundColor(Color.rgb(0x7B, 0x4D, 0xFF));
        closeView.setGravity(Gravity.CENTER);
        closeView.setPadding(pad, pad / 2, pad, pad / 2);
        // dismissAllowingStateLoss avoids the exception that dismiss throws once the host's state
        // has been saved.
        closeView.setOnClickListener(v -> dismissAllowingStateLoss());
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.topMargin = pad;
        root.addView(closeView, closeParams);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bind(view);
    }

    private void bind(View root) {
        TextView titleView = root.findViewWithTag("title");
        TextView descriptionView = root.findViewWithTag("description");
        ImageView imageView = root.findViewWithTag("image");
        titleView.setText(title);
        // Null or empty text hides the view with GONE, so it takes no space in the column.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        descriptionView.setText(description);
        descriptionView.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        // Each bind asks ImageLoader2 to load url into the image view with the default options.
        ImageLoader2.getInstance().loadImage(url, imageView, ImageOptions.DEFAULT);
    }
}
