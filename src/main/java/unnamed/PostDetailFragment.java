package unnamed;

import androidx.fragment.app.Fragment;

/** The list part of the guardian page; the page's data is in its activity's PostDetailViewModel. */
public class PostDetailFragment extends Fragment {
}
