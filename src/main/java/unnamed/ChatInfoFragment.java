package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;

/**
 * The content part of a page item's screen; the item is in its activity's ViewModel. It lists the
 * item's commenters, one row per section, built as the item's detail screen builds its row (the
 * heading is the commenter's id, which a tap opens).
 */
public class ChatInfoFragment extends Fragment {
    public final CommentAdapter adapter = new CommentAdapter();

    public static ChatInfoFragment newInstance() {
        return new ChatInfoFragment();
    }

    /** The item that the hosting screen shows, or null before it is set. */
    public PageInfo getItem() {
        return ViewModelHelper.getViewModel(requireActivity(), ViewModel.class).getItem();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PageInfo item = getItem();
        List<CommentItem> rows = new ArrayList<>();
        List<PageInfo.Section> sections = item == null ? null : item.getSections();
        if (sections != null) {
            for (PageInfo.Section section : sections) {
                CommentItem row = new CommentItem();
                row.body = section.getBody();
                row.footnote = section.getFootnote();
                row.heading = StringFormatter.normalize(section.getHeading());
                rows.add(row);
            }
        }
        adapter.setItems(rows);
        adapter.setOnItemClickListener((BaseRecyclerAdapter source, View clicked, int position) -> {
            CommentItem row = adapter.getItemOrNull(position);
            if (row != null && getActivity() != null) {
                PTalosFullScreenViewControllerActivity.start(getActivity(), StringFormatter.toInt(row.heading));
            }
        });
    }
}
