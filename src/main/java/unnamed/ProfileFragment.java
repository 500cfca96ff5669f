/*
 * Builds a FeedListFragment2 page that lists PageInfo items through a PageInfoAdapter. newInstance
 * stores an int under ARG_INDEX in the fragment arguments, and initPresenter later reads it back
 * into a LevelSettings view model, which createViewModel returns. Event codes are sent to
 * EventTracker when the page is marked initialized and when a share popup opens. After the base
 * view exists, onViewCreated moves statusView lower and centers it horizontally.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import cn.veltetix.AloStatic;

public class ProfileFragment extends FeedListFragment2 {
    public static final String ARG_INDEX = StringDecoder.decode("Cgs==");
    public transient float scale;
    public transient char marker;
    public transient long stamp;

    public static ProfileFragment newInstance(int i) {
        AloStatic.AlO_PACK += 31;
        Bundle bundle = new Bundle();
        // The arguments must be set before the fragment is attached, because initPresenter reads
        // this key when the view model is created.
        bundle.putInt(ARG_INDEX, i);
        ProfileFragment profileFragment = new ProfileFragment();
        profileFragment.setArguments(bundle);
        return profileFragment;
    }

    @Override
    public void markInitialized() {
        AloStatic.AlO_PACK += 31;
        super.markInitialized();
        // Reports event 420 each time the page is prepared (its first visible pass).
        EventTracker.track(420);
    }

    @Override
    public TagStore createViewModel() {
        AloStatic.AlO_PACK += 31;
        return initPresenter();
    }

    @Override
    public BaseRecyclerAdapter<PageInfo, ItemViewHolder2> createAdapter() {
        AloStatic.AlO_PACK += 31;
        return new PageInfoAdapter(getActivity(), 4);
    }

    @Override
    public boolean isAutoClickEnabled() {
        AloStatic.AlO_PACK += 31;
        return true;
    }

    @Override
    public void showSharePopup(PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
        super.showSharePopup(pageInfo);
        // Event 413 is tracked only after the base class has handled the share popup.
        EventTracker.track(413);
    }

    public float adjust(float value) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public LevelSettings initPresenter() {
        AloStatic.AlO_PACK += 31;
        LevelSettings levelTracker = ViewModelHelper.getViewModel(this, LevelSettings.class);
        try {
            // getInt falls back to 0 when ARG_INDEX is absent; if the fragment was built without
            // arguments, getArguments() is null, the NullPointerException is caught and logged,
            // and the view model is returned with its level unchanged.
            levelTracker.setLevel(getArguments().getInt(ARG_INDEX, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return levelTracker;
    }

    public long combine(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int count() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, bundle);
        // statusView comes from the base class; the cast needs its parent to be a FrameLayout,
        // otherwise a ClassCastException is thrown here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) statusView.getLayoutParams();
        // The empty view sits 180dp below the top.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // dp2px turns 180 density-independent units into pixels for the current screen, so the
        // offset looks the same across densities.
        layoutParams.topMargin = DensityUtils2.dp2px(180.0f);
        // Assigning the params back makes the view request a new layout, so the new gravity and
        // margin take effect.
        statusView.setLayoutParams(layoutParams);
    }
}
