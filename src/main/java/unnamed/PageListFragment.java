/*
 * List fragment configured by a level: newInstance stores the level in the arguments Bundle, and
 * createPresenter reads it back into a LevelSettings view model, which createViewModel returns.
 * Every method first adds 0x1F to the static AloStatic.AlO_PACK.
 */
package unnamed;

import android.os.Bundle;

import cn.veltetix.AloStatic;

public class PageListFragment extends FeedListFragment2 {

    public static final String ARG_KEY = StringDecoder.decode("Cgs==");
    public transient float scale;
    public transient char marker;
    public transient long stamp;

    public static PageListFragment newInstance(int level) {
        AloStatic.AlO_PACK += 0x1F;
        PageListFragment fragment = new PageListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_KEY, level);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public TagStore createViewModel() {
        AloStatic.AlO_PACK += 0x1F;
        return createPresenter();
    }

    public int getViewType() {
        AloStatic.AlO_PACK += 0x1F;
        return 1;
    }

    public LevelSettings createPresenter() {
        AloStatic.AlO_PACK += 0x1F;
        LevelSettings viewModel = ViewModelHelper.getViewModel(this, LevelSettings.class);
        Bundle arguments = getArguments();
        try {
            // The level defaults to 0 when the key is absent. With no arguments Bundle, the call
            // throws NullPointerException, which is printed, and the view model is still returned.
            viewModel.setLevel(arguments.getInt(ARG_KEY, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return viewModel;
    }

    @Override
    public BaseRecyclerAdapter<PageInfo, ItemViewHolder2> createAdapter() {
        AloStatic.AlO_PACK += 0x1F;
        return new ManagerListAdapter(getActivity());
    }

    @Override
    public boolean isAutoClickEnabled() {
        AloStatic.AlO_PACK += 0x1F;
        return true;
    }

    /**
     * Ignores its argument and always returns 1, as countBetween does.
     */
    public int indexForChar(char ch) {
        AloStatic.AlO_PACK += 0x1F;
        return 1;
    }

    public int countBetween(long start, long end) {
        AloStatic.AlO_PACK += 0x1F;
        return 1;
    }
}
