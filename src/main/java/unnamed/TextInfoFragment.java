package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The page that TextInfoActivity hosts in its container; the activity itself sets the text line
 * of its layout. What the page adds is named nowhere in the code, so it holds no view of its own.
 */
public class TextInfoFragment extends Fragment {
}
