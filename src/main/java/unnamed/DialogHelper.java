package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

/**
 * Picker shown once a purchase is confirmed: it shows the text or image url it is given and
 * hands the picked number to its listener. The screens keep one and dismiss it themselves after
 * their request answers. Each screen hears the pick through its own listener type.
 */
public class DialogHelper extends ObfuscatedDialogFragment {
    public String label;
    public PickListener listener;

    /** The pick as every listener type below hears it. */
    private interface PickListener {
        void onPick(int value);
    }

    public interface ReportListener {
        void onSelected(int index);
    }

    public interface ChooserListener {
        void onChosen(int optionId);
    }

    public interface OnPickListener {
        void onPicked(int value);
    }

    public interface OptionListener {
        void onSelected(int index);
    }

    public interface Callback {
        void onPick(int choice);
    }

    public void show(FragmentManager manager, ReportListener listener, String label) {
        display(manager, listener::onSelected, label);
    }

    public void show(FragmentManager manager, Callback listener, String label) {
        display(manager, listener::onPick, label);
    }

    public void open(FragmentManager manager, OnPickListener listener, String label) {
        display(manager, listener::onPicked, label);
    }

    public void open(FragmentManager manager, OptionListener listener, String label) {
        display(manager, listener::onSelected, label);
    }

    public void showChooser(FragmentManager manager, ChooserListener listener, String label) {
        display(manager, listener::onChosen, label);
    }

    private void display(FragmentManager manager, PickListener listener, String label) {
        this.listener = listener;
        this.label = label;
        if (isAdded()) {
            return;
        }
        show(manager, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int pad = DensityUtils2.dpToPx(16);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        // A url is shown as its image, any other text as it is.
        boolean isUrl = label != null && (label.startsWith("http://") || label.startsWith("https://"));
        if (isUrl) {
            int size = DensityUtils2.dpToPx(120);
            ImageView imageView = new ImageView(inflater.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            root.addView(imageView, new LinearLayout.LayoutParams(size, size));
            ImageLoader2.getInstance().loadImage(label, imageView, ImageOptions.DEFAULT);
        } else if (!TextUtils.isEmpty(label)) {
            TextView labelView = new TextView(inflater.getContext());
            labelView.setText(label);
            labelView.setTextColor(Color.BLACK);
            labelView.setTextSize(17);
            root.addView(labelView);
        }

        NumberPicker picker = new NumberPicker(inflater.getContext());
        picker.setMinValue(1);
        picker.setMaxValue(99);
        picker.setValue(1);
        root.addView(picker);

        TextView confirmView = new TextView(inflater.getContext());
        confirmView.setText(android.R.string.ok);
        confirmView.setTextColor(Color.WHITE);
        confirmView.setBackgroundColor(Color.rgb(0x7B, 0x4D, 0xFF));
        confirmView.setGravity(Gravity.CENTER);
        confirmView.setPadding(pad, pad / 2, pad, pad / 2);
        // The dialog stays open; the screen dismisses it once its request answers.
        confirmView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPick(picker.getValue());
            }
        });
        LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmParams.topMargin = pad;
        root.addView(confirmView, confirmParams);
        return root;
    }
}
