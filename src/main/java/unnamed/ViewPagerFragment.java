/*
 * A list fragment that gives BaseListFragment2 a layout manager, a RingViewModel and a
 * ProductListAdapter, then adds a text header and an empty-state view to the pager once its view
 * exists. Each method first adds 31 to the shared static AloStatic.AlO_PACK counter. New instances
 * come from Factory.newInstance, which attaches an empty Bundle.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.reduction.LynxKryptonManager;

public final class ViewPagerFragment extends BaseListFragment2 {

    public static final Factory factory = new Factory(null);

    public ViewPagerFragment() {
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        AloStatic.AlO_PACK += 31;
        return new LynxKryptonManager(getActivity(), 4);
    }

    @Override
    public BaseViewModel createViewModel() {
        AloStatic.AlO_PACK += 31;
        // Delegates to obtainViewModel, so the base class gets the same RingViewModel lookup as
        // any direct caller.
        return obtainViewModel();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        AloStatic.AlO_PACK += 31;
        return new ProductListFragment.ProductListAdapter();
    }

    public RingViewModel obtainViewModel() {
        AloStatic.AlO_PACK += 31;
        // The helper is keyed by this fragment and RingViewModel.class, and the cast relies on it
        // returning that type.
        BaseViewModel viewModel = ViewModelHelper.getViewModel(this, RingViewModel.class);
        return (RingViewModel) viewModel;
    }

    @Override
    public void onNoMoreData() {
        AloStatic.AlO_PACK += 31;
        // Ends the pager's load-more when the base class reports that no further data exists.
        pager.loadMoreEnd();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.e7, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        AloStatic.AlO_PACK += 31;
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // The base setup runs before recyclerView and pager are used below.
        super.onViewCreated(view, savedInstanceState);
        // Inflated with attachToRoot false, so the view is attached only through addHeaderView.
        View titleView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.e_, recyclerView, false);
        TextView titleText = (TextView) titleView.findViewById(R.id.ayh);
        titleText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.n8));
        pager.addHeaderView(titleView);
        View emptyView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.e9, recyclerView, false);
        // The image view is looked up in the empty view.
        ImageLoader2.getInstance().cancelImage(R.drawable.ld, (ImageView) emptyView.findViewById(R.id.rk));
        pager.setEmptyView(emptyView);
    }

    public static final class Factory {
        /**
         * Lets the static factory field be built with a null marker, and just delegates to the
         * private constructor.
         */
        public Factory(DefaultConstructorMarker defaultMarker) {
            this();
        }

        public final ViewPagerFragment newInstance() {
            AloStatic.AlO_PACK += 31;
            Bundle bundle = new Bundle();
            ViewPagerFragment viewPagerFragment = new ViewPagerFragment();
            // The Bundle is set even though nothing is put in it, so getArguments on the new
            // fragment returns it rather than null.
            viewPagerFragment.setArguments(bundle);
            return viewPagerFragment;
        }

        private Factory() {
        }
    }
}
