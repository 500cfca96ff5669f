package recoed.revocation.about.downloadable;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.shimmer.ShimmerFrameLayout;

/** The shimmering frame around a list row's author part (the row's level decides its shine). */
public class LiveSaaIESLiveSaaCommentaryChangeRootLayout extends ShimmerFrameLayout {
    public LiveSaaIESLiveSaaCommentaryChangeRootLayout(Context context) {
        super(context);
    }

    public LiveSaaIESLiveSaaCommentaryChangeRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
