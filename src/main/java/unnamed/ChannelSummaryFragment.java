package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aloparty.app.R;

/**
 * The channel screen's last step, shown once the request went through. Its done view (a0q) goes
 * to the host activity's click handler, which closes the screen.
 */
public class ChannelSummaryFragment extends PresenterFragment {
    public static ChannelSummaryFragment newInstance() {
        return new ChannelSummaryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.channel_summary, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof View.OnClickListener) {
            view.findViewById(R.id.a0q).setOnClickListener((View.OnClickListener) getActivity());
        }
    }
}
