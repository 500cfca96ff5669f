package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aloparty.app.R;

/**
 * Binds layout fold_arrow: the toggle row that FoldableLayout puts first in the game fold list,
 * holding the arrow that turns as the list folds and unfolds.
 */
public final class FoldArrowBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView arrow;

    private FoldArrowBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow) {
        this.rootView = rootView;
        this.arrow = arrow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FoldArrowBinding bind(@NonNull View rootView) {
        ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.fold_arrow);
        if (arrow == null) {
            String missingId = rootView.getResources().getResourceName(R.id.fold_arrow);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FoldArrowBinding((FrameLayout) rootView, arrow);
    }

    @NonNull
    public static FoldArrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FoldArrowBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fold_arrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
