/*
 * Shows one MediaItem passed in the Intent under EXTRA_MEDIA. The cover is square, with the album
 * and artist below it. The screen closes itself when no item was passed.
 */
package recoed.revocation.subtile.allocated.perimeter;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

import unnamed.MediaItem;

/**
 * Shows one media item (a song or clip): its cover, album and artist.
 */
public class MediaDetailActivity extends UIBaseSetPswRichViewControllerActivity {
    /** The MediaItem to show (Parcelable). */
    public static final String EXTRA_MEDIA = "media";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView cover = new ImageView(this);
        TextView album = new TextView(this);
        TextView artist = new TextView(this);
        // Height equals the screen width in pixels, so the full-width cover is square.
        root.addView(cover, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().widthPixels));
        root.addView(album);
        root.addView(artist);
        setContentView(root);
        // When the extra is missing, this returns null and the activity finishes before any text
        // is set.
        MediaItem item = getIntent().getParcelableExtra(EXTRA_MEDIA);
        if (item == null) {
            finish();
            return;
        }
        album.setText(item.album);
        artist.setText(item.artist);
        // With a null or empty URL the cover stays blank; Glide loads the image tied to this
        // activity's lifecycle.
        if (item.imageUrl != null && !item.imageUrl.isEmpty()) {
            Glide.with(this).load(item.imageUrl).into(cover);
        }
    }
}
