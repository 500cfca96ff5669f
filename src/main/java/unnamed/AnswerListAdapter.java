package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the answer pager: one AnswerDetailFragment per answer.
 */
public final class AnswerListAdapter extends FragmentStatePagerAdapter {
    public final List<ProductConfig> items = new ArrayList<>();

    public AnswerListAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public List<ProductConfig> getItems() {
        return items;
    }

    /** Replaces all pages; the pages already shown are built again from the new list. */
    public void setItems(List<ProductConfig> answers) {
        items.clear();
        if (answers != null) {
            items.addAll(answers);
        }
        notifyDataSetChanged();
    }

    /** The answer at position, or null outside the list. */
    public ProductConfig getEntity(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public Fragment getItem(int position) {
        return AnswerDetailFragment.Companion.newInstance(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
