package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Shows the current room's cover large; a tap closes it. */
public class CoverDialog extends ObfuscatedDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dismissAllowingStateLoss());
        ServerConfig3 room = RoomManager.getInstance().getServerConfig();
        ImageLoader2.getInstance().loadImage(room == null ? null : room.getCoverUrl(), imageView, ImageOptions.DEFAULT);
        return imageView;
    }
}
