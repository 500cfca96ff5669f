package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The page that QueryActionSheetsRequestActivity hosts in its container under its titled toolbar.
 * What the page shows is named nowhere in the code, so it holds no view of its own.
 */
public class PageFragment extends Fragment {

    public static PageFragment newInstance() {
        return new PageFragment();
    }
}
