package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aloparty.app.R;

/**
 * The second page of the clan screen (TabbedListActivity), present when its feature is on. What
 * it shows is not in the code, so it shows its own empty layout.
 */
public class SecondPageFragment extends BaseFragment4 {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.clan_second_page, container, false);
        return rootView;
    }
}
