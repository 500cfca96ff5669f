package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One page of an item's image gallery: the image at its address, fitted to the screen. A tap is
 * handed to the gallery screen, which shows or hides its bars.
 */
public class ChannelFragment extends BaseFragment4 {
    public static final String ARG_URL = "url";

    public static ChannelFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        ChannelFragment fragment = new ChannelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity instanceof View.OnClickListener) {
                ((View.OnClickListener) activity).onClick(v);
            }
        });
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        ImageLoader2.getInstance().loadImage(url, imageView, ImageOptions.DEFAULT);
        return imageView;
    }
}
