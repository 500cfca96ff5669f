package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aloparty.app.R;

/**
 * The channel screen's list step. Its entry (y_) and delete (yw) views hand their clicks to the
 * host's listener, which reads the channel from each view's String tag.
 */
public class ChannelListFragment extends PresenterFragment {
    public View.OnClickListener clickListener;

    public static ChannelListFragment newInstance(View.OnClickListener listener) {
        ChannelListFragment fragment = new ChannelListFragment();
        fragment.clickListener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.channel_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.y_).setOnClickListener(clickListener);
        view.findViewById(R.id.yw).setOnClickListener(clickListener);
    }
}
