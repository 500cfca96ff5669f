package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;

/**
 * The full list of an item's commenters, for the screen that holds the item in its ViewModel: one
 * row per section of the item, built as the item's detail screen builds its row (heading is the
 * commenter's id, which a tap opens).
 */
public class ChatInfoFragment extends BaseFragment4 {
    public final CommentAdapter adapter = new CommentAdapter();

    public static ChatInfoFragment newInstance() {
        return new ChatInfoFragment();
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
        ViewModel viewModel = ViewModelHelper.getViewModelWithFlag(this, ViewModel.class, true);
        PageInfo item = viewModel == null ? null : viewModel.getItem();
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
