package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view side of a screen that an activity hosts: it inflates its root view, hands it over, and
 * names the screen's options menu (0 for none).
 */
public interface ViewDelegate {
    void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    View getRootView();

    int getExtraCount();
}
