/*
 * Shows a gift list in a RecyclerView, with an empty-state view, fed by a GiftPageViewModel. Views
 * are looked up lazily from the inflated layout on first use, so they may only be read after
 * onCreateView has returned a view. onViewCreated pads and wires up the list, registers an
 * observer on the model's gift list, and then asks the model to load. Each list the observer
 * receives goes to the adapter and shows or hides the empty-state view.
 */
package unnamed;


import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.LynxKryptonManager;
import recoed.whittaker.derived.reduction.PoiToolBarSmallButtonView;

final public class LiveGiftFragment extends BaseFragment2 {
     /**
      * Created once with the fragment and reused; the observer replaces its contents on each
      * emission.
      */
     public final GiftListAdapter adapter;
     /**
      * Resolved through requireView on the first getValue and cached from then on, so the first
      * read must happen while the fragment has a view.
      */
     public final Lazy recyclerView;
     public final Lazy noDataView;

    public LiveGiftFragment() {
        final class NoDataViewProvider extends Lambda implements Function0 {
            public NoDataViewProvider() {
                super(0);
            }

            /**
             * Runs once, on the first access to noDataView: it finds the empty-state view and sets
             * its text and centred gravity there, so that setup is not repeated on later reads.
             */
            public final ChatInfoManagerService create() {
                AloStatic.AlO_PACK += 31;
                ChatInfoManagerService noDataErrorView = (ChatInfoManagerService) LiveGiftFragment.this.requireView().findViewById(R.id.a_a);
                noDataErrorView.setTextRes(R.string.aam);
                noDataErrorView.setGravity(Gravity.CENTER);
                return noDataErrorView;
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.create();
            }
        }
        this.noDataView = LazyKt.lazy(new NoDataViewProvider());
        final class ToolBarButtonProvider extends Lambda implements Function0 {
            public ToolBarButtonProvider() {
                super(0);
            }

            public final PoiToolBarSmallButtonView create() {
                AloStatic.AlO_PACK += 31;
                return (PoiToolBarSmallButtonView) LiveGiftFragment.this.requireView().findViewById(R.id.a8t);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.create();
            }
        }
        LazyKt.lazy(new ToolBarButtonProvider());
        final class RecyclerViewProvider extends Lambda implements Function0 {
            public RecyclerViewProvider() {
                super(0);
            }

            public final RecyclerView create() {
                AloStatic.AlO_PACK += 31;
                return LiveGiftFragment.this.requireView().findViewById(R.id.ac3);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.create();
            }
        }
        this.recyclerView = LazyKt.lazy(new RecyclerViewProvider());
        this.adapter = new GiftListAdapter();
    }

     /**
      * Unwraps the lazy value; the null check throws if findViewById found no view with that id.
      */
     private final ChatInfoManagerService getNoDataView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.noDataView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-noDataView>(...)");
        return (ChatInfoManagerService) value;
    }

     private final RecyclerView getRecyclerView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.recyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerview>(...)");
        return (RecyclerView) value;
    }

    public void setLoadingState(boolean isLoading) {
        AloStatic.AlO_PACK += 31;
    }

     @Override
     public BaseViewModel createViewModel() {
        AloStatic.AlO_PACK += 31;
        return this.getGiftViewModel();
    }

     public GiftPageViewModel getGiftViewModel() {
        AloStatic.AlO_PACK += 31;
        // The helper's result is cast to GiftPageViewModel after a null check, which throws if no
        // model came back.
        BaseViewModel giftViewModel = ViewModelHelper.getViewModel(this, GiftPageViewModel.class);
        Intrinsics.checkNotNullExpressionValue(giftViewModel, "getViewModel(this, LiveS\u2026GiftGiftPage::class.java)");
        return (GiftPageViewModel) giftViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned view, not
        // inflate.
        return inflater.inflate(R.layout.sc, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = this.getRecyclerView();
        int padding = DensityUtils2.spacing;
        // Only the start and bottom edges get the spacing; top and end stay at zero.
        recyclerView.setPaddingRelative(padding, 0, 0, padding);
        this.getRecyclerView().setAdapter(this.adapter);
        this.getRecyclerView().setLayoutManager(new LynxKryptonManager(this.getRecyclerView().getContext(), 4));
        ((GiftPageViewModel) viewModel).getGiftList().observe(this.getViewLifecycleOwner(), new Observer() {
            public final void onGiftsChanged(List<GiftInfo> list) {
                AloStatic.AlO_PACK += 31;
                LiveGiftFragment liveGiftFragment = LiveGiftFragment.this;
                // Updates are dropped while isActive() reports false.
                if (!liveGiftFragment.isActive()) {
                    return;
                }
                LiveGiftFragment.access$getAdapter(liveGiftFragment).setList(list);
                // A null list is passed to setList as is; both null and empty lists show the
                // default empty state, and any list with items hides it.
                if (list == null || list.isEmpty()) {
                    LiveGiftFragment.access$getNoDataView(liveGiftFragment).showDefault();
                } else {
                    LiveGiftFragment.access$getNoDataView(liveGiftFragment).hide();
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                onGiftsChanged((List) value);
            }
        });
        ((GiftPageViewModel) viewModel).loadGiftList();
    }

     /**
      * Static bridge that lets the anonymous observer reach the adapter.
      */
     public static final GiftListAdapter access$getAdapter(LiveGiftFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.adapter;
    }

     /**
      * Does the same for the private getNoDataView, so the lazy view is first resolved from inside
      * the observer when no earlier call has done it.
      */
     public static final ChatInfoManagerService access$getNoDataView(LiveGiftFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.getNoDataView();
    }
}
