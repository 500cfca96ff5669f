package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The page that BackToHomeActivity hosts in its container; leaving it by back reopens the main
 * screen (the activity does that). What the page shows is named nowhere in the code, so it holds
 * no view of its own.
 */
public class BackToHomeFragment extends Fragment {
}
