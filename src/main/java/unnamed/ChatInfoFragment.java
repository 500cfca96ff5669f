package unnamed;

import androidx.fragment.app.Fragment;

/** The content part of a page item's screen; the item is in its activity's ViewModel. */
public class ChatInfoFragment extends Fragment {
    public static ChatInfoFragment newInstance() {
        return new ChatInfoFragment();
    }

    /** The item that the hosting screen shows, or null before it is set. */
    public PageInfo getItem() {
        return ViewModelHelper.getViewModel(requireActivity(), ViewModel.class).getItem();
    }
}
