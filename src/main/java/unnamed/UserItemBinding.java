/*
 * View binding for a user list item layout. inflate creates the layout without attaching it and
 * then adds it to the parent if asked. bind looks up the four required child views by id and wraps
 * them together with the root. bind stops at the first child it cannot find and throws
 * NullPointerException carrying that id's resource name.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aloparty.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView subtitle;

    private UserItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout container,
            @NonNull TextView title,
            @NonNull CircleImageView avatar,
            @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
        this.avatar = avatar;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block ends normally only when a lookup failed; id then holds the last id
        // tried, which is the missing one.
        missingId:
        {
            id = R.id.n_;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.we;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.y6;
                    CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
                    if (avatar != null) {
                        id = R.id.b9r;
                        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            // The cast assumes the layout's root is a LinearLayout; binding any
                            // other view type throws ClassCastException.
                            return new UserItemBinding((LinearLayout) rootView, container, title,
                                    avatar, subtitle);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false, so the parent only supplies layout
        // params. Attaching happens afterwards, so passing true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.r4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
