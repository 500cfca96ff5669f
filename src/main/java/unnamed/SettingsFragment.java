/*
 * A FeedListFragment2 page whose newInstance puts an int type into the arguments. createPresenter
 * later reads it back as the query of a PagedLoader view model, and createViewModel returns that
 * loader. Rows come from a ListFragmentAdapter, and opening the share popup and creating the
 * presenter each record an EventTracker event.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public class SettingsFragment extends FeedListFragment2 {
    public transient char mode;
    public transient long timestamp;
    /**
     * Decoded once at class initialization, and the same constant is used for both putInt and
     * getInt, so the stored and read keys always match.
     */
    public static final String ARG_KEY = StringDecoder.decode("BQ4ARw0VMBkF=");


    /**
     * Arguments are set before the fragment is returned, so they are present once the framework
     * attaches it.
     */
    public static SettingsFragment newInstance(int type) {
        AloStatic.AlO_PACK += 31;
        Bundle bundle = new Bundle();

        bundle.putInt(ARG_KEY, type);

        SettingsFragment fragment = new SettingsFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public BaseViewModel createViewModel() {
        AloStatic.AlO_PACK += 31;
        // Each call goes through createPresenter, so it records event 427 again and repeats the
        // view-model lookup.
        return createPresenter();
    }

    @Override
    public BaseRecyclerAdapter<PageInfo, ItemViewHolder2> createAdapter() {
        AloStatic.AlO_PACK += 31;
        // getActivity() is null if the fragment is not attached to an activity when this runs.
        return new ListFragmentAdapter(this.getActivity());
    }

    @Override
    public void showSharePopup(PageInfo postsInfo) {
        AloStatic.AlO_PACK += 31;
        super.showSharePopup(postsInfo);
        // Tracked after the base popup call returns.
        EventTracker.track(434);
    }

    public void onReset() {
        AloStatic.AlO_PACK += 31;
    }

    public PagedLoader createPresenter() {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(427);
        PagedLoader presenter = ViewModelHelper.getViewModel(this, PagedLoader.class);
        try {
            // A missing key reads as 0, so the query becomes "0", while newInstance(3) gives "3".
            // Null arguments throw, the exception is printed, and the presenter is returned
            // without a query.
            String query = String.valueOf(getArguments().getInt(ARG_KEY, 0));
            presenter.setQuery(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return presenter;
    }

    public void onTimeChanged(long currentTime) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.ho, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated(); the text is skipped when statusView is null.
        if (this.statusView != null) {
            this.statusView.setTextRes(R.string.aaj);
        }
    }
}
