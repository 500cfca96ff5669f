/*
 * View binding for a layout whose root is a RelativeLayout. inflate creates the layout, and bind
 * looks up four required child views by id, failing fast if any is absent. The resulting object
 * holds direct references to the root and those children, so callers avoid repeated findViewById
 * lookups.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aloparty.app.R;

import recoed.revocation.about.BWConnectApplicationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class CommentaryChangeBinding implements ViewBinding {
    public final ImageView coverImage;
    public final ShimmerFrameLayout commentaryLayout;
    public final BWConnectApplicationView applicationView;
    public final TextView titleText;
    public final RelativeLayout rootView;

    private CommentaryChangeBinding(RelativeLayout rootView,
                                    ImageView coverImage,
                                    ShimmerFrameLayout commentaryLayout,
                                    BWConnectApplicationView applicationView,
                                    TextView titleText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.commentaryLayout = commentaryLayout;
        this.applicationView = applicationView;
        this.titleText = titleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CommentaryChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and then adds the view only when asked, so bind
        // always receives the layout's own root. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.so, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id before searching. When a view is missing, the labelled block is
     * exited and the error names exactly that id. The root is cast to RelativeLayout only on
     * success, so a root of another type throws ClassCastException.
     */
    public static CommentaryChangeBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the return and falls through to the error path.
        missingId:
        {
            id = R.id.up;
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.up);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.akl;
            ShimmerFrameLayout commentaryLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.akl);
            if (commentaryLayout == null) {
                break missingId;
            }

            id = R.id.am6;
            BWConnectApplicationView applicationView = (BWConnectApplicationView) ViewBindings.findChildViewById(rootView, R.id.am6);
            if (applicationView == null) {
                break missingId;
            }

            id = R.id.ayt;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.ayt);
            if (titleText == null) {
                break missingId;
            }

            return new CommentaryChangeBinding((RelativeLayout) rootView, coverImage, commentaryLayout, applicationView,
                    titleText);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
