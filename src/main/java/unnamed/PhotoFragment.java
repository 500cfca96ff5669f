/*
 * Fragment that shows one image in a PhotoView while running a frame animation on a separate view.
 * newInstance stores the URL and a mode in the arguments, onCreate reads them back, and
 * onActivityCreated looks up the views and starts the load. Mode 1 loads with radius 24 and any
 * other mode with radius 0. loadImage reloads into the same PhotoView later.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.aloparty.app.R;
import com.github.chrisbanes.photoview.PhotoView;

public class PhotoFragment extends Fragment {
    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    public static final String ARG_TEXT = StringDecoder.decode("BhcZXAAzBh0AFREmSgAEEQ===");
    public static final String ARG_INDEX = StringDecoder.decode("BhcZXAAzDRwUAAYAcQURBAI==");

    public String imageUrl;
    public int mode;
    public PhotoView photoView;
    public ImageOptions requestOptions;

    public static PhotoFragment newInstance(String imageUrl,int index) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, imageUrl);
        args.putInt(ARG_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * photoView is only assigned in onActivityCreated, so until then this call passes a null view
     * to the loader.
     */
    public void loadImage(String imageUrl,int index){
        this.imageUrl = imageUrl;
        this.mode = index;
        requestOptions = new ImageOptions.Builder()
                .setRadiusAndSizeHint(mode == 1 ? 24 : 0, 20)
                .build();
        ImageLoader2.getInstance().loadImage(this.imageUrl, photoView, requestOptions);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the background of view a8u to be an AnimationDrawable, or it throws
        // ClassCastException.
        ImageView imageView = (ImageView) getView().findViewById(R.id.a8u);
        //开始执行帧动画
        ((AnimationDrawable) imageView.getBackground()).start();

        photoView = (PhotoView) getView().findViewById(R.id.nd);

        requestOptions = new ImageOptions.Builder()
                .setRadiusAndSizeHint(mode == 1 ? 24 : 0, 20)
                .build();
        ImageLoader2.getInstance().loadImage(imageUrl, photoView, requestOptions);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the URL is null and the mode falls back to 0, which means radius 0.
        imageUrl = getArguments() != null ? getArguments().getString(ARG_TEXT) : null;
        mode = getArguments() != null ? getArguments().getInt(ARG_INDEX) : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.v0, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (photoView != null) {
            // Clears the drawable when the fragment is destroyed.
            photoView.setImageDrawable(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (photoView != null) {
            // Resets the scale type on every resume.
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}
