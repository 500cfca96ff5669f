package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aloparty.app.R;

/**
 * The profile screen's first page: the user's cover, level tag and follow counts. The screen binds
 * them once its profile has loaded, and moves the page's bottom edge above its floating panel.
 */
public class ProfileInfoFragment extends BaseFragment4 {
    public static final String ARG_TARGET_ID = "target_id";
    public ImageView coverView;
    public TextView tagText;
    public TextView followerText;
    public TextView followingText;
    public View root;
    public int bottomOffset;

    public static ProfileInfoFragment newInstance(int targetId) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TARGET_ID, targetId);
        ProfileInfoFragment fragment = new ProfileInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.profile_info_fragment, container, false);
        coverView = root.findViewById(R.id.profile_info_cover);
        tagText = root.findViewById(R.id.profile_info_tag);
        followerText = root.findViewById(R.id.profile_info_followers);
        followingText = root.findViewById(R.id.profile_info_following);
        setBottomOffset(bottomOffset);
        return root;
    }

    public void setBottomOffset(int offset) {
        bottomOffset = offset;
        if (root != null) {
            root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), offset);
        }
    }

    public void bindCover(String cover, ProfilePageInfo.Badge badge) {
        if (coverView != null) {
            coverView.setVisibility(badge != null ? View.VISIBLE : View.GONE);
            ImageLoader2.getInstance().load(cover, coverView);
        }
    }

    public void bindTag(String tagName, int level) {
        if (tagText != null) {
            tagText.setText(tagName);
            tagText.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceUtils.getResourceId(level), 0, 0, 0);
        }
    }

    public void bindFollowCounts(int followers, int following) {
        if (followerText != null) {
            followerText.setText(String.valueOf(followers));
            followingText.setText(String.valueOf(following));
        }
    }
}
