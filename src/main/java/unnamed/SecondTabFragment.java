package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aloparty.app.R;

/**
 * The second tab of PagerFragment, beside the preview tab. What it shows is not in the code, so
 * it shows its own empty layout.
 */
public class SecondTabFragment extends BaseFragment4 {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pager_second_tab, container, false);
        return rootView;
    }
}
