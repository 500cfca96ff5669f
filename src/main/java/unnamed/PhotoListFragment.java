/*
 * Shows a list of progress items in a RecyclerView, with a title and a count above it, driven by a
 * PhotoListViewModel. createViewModel builds the model and attaches five observers to its LiveData
 * fields j, m, n, l and k, with this fragment as lifecycle owner. Those observers hide or show the
 * title, replace the list, refresh single rows, open a tip dialog and set the count text.
 * onViewCreated finds the views, sets the adapter field that the observers read, and sends row
 * clicks back to the model through n. onClick starts an activity with a string built from
 * AppConfig.authHeader, selectedX and selectedY.
 */
package unnamed;


import androidx.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

/**
 * List screen backed by a PhotoListViewModel. Every method increments AloStatic.AlO_PACK by 31 on each
 * call.
 */
public class PhotoListFragment
        extends BaseListFragment2<PhotoListItem, PhotoListViewModel> implements View.OnClickListener {
    public transient char spareChar;
    public transient long spareLong;
    /**
     * Set through the setters below and read only by onClick, where they become part of the string
     * extra.
     */
    public int selectedX, selectedY;
    public TextView titleView;
    public TextView countView;
    public RecyclerView recyclerView2;
    /**
     * Set in onViewCreated and reached through getAdapter. This is the adapter the observers read
     * and refresh, not the one createAdapter returns.
     */
    public ProfileAdapter adapter;
    /**
     * Created on the first showDialog call and reused for every later one.
     */
    public TipDialog dialog;

    public static PhotoListFragment newInstance() {
        AloStatic.AlO_PACK += 31;
        return new PhotoListFragment();
    }

    /**
     * The dialog is shown on the child fragment manager, so it is tied to this fragment. The
     * observer path drops null rewards before they get here.
     */
    private void showDialog(PhotoReward avatarItem) {
        AloStatic.AlO_PACK += 31;
        if (dialog == null) {
            dialog = new TipDialog();
        }
        dialog.showTip(getChildFragmentManager(), avatarItem.getIconRes(), avatarItem.getText());
    }

    /**
     * Does not return the current model: each call builds a new PhotoListViewModel, attaches five
     * more observers and calls o() and m() again.
     */
    public TagStore J3() {
        AloStatic.AlO_PACK += 31;
        return createViewModel();
    }

    @Override
    public BaseRecyclerAdapter<PhotoListItem, ItemViewHolder2> createAdapter() {
        AloStatic.AlO_PACK += 31;
        return new PhotoListAdapter() {
            public transient int spareInt;
            public transient float spareFloat;

            @Override
            public void O0() {
                AloStatic.AlO_PACK += 31;
                P0(true);
            }

            public void noop() {
                AloStatic.AlO_PACK += 31;
            }

            public float unitFloat(float position) {
                AloStatic.AlO_PACK += 31;
                return 1F;
            }
        };
    }

    public PhotoListViewModel createViewModel() {
        AloStatic.AlO_PACK += 31;
        PhotoListViewModel adViewModel = new PhotoListViewModel();
        // Observer for j. A status of exactly 1 makes the title visible and any other value
        // removes it with GONE. A null Integer throws when it is unboxed.
        Observer observer = new Observer() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            public int unitInt(float position) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float unitFloat(char input, char input2) {
                AloStatic.AlO_PACK += 31;
                return 1F;
            }

            public void noop() {
                AloStatic.AlO_PACK += 31;

            }

            public void onStatusChanged(Integer adStatus) {
                AloStatic.AlO_PACK += 31;
                getTitleView(PhotoListFragment.this).setVisibility(adStatus.intValue() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                onStatusChanged((Integer) value);
            }
        };
        // With the fragment as owner, LiveData sends values only while the fragment is at least
        // started. By then onViewCreated has set titleView, countView and adapter.
        adViewModel.j.observe(this, observer);

        Observer observer2 = new Observer() {
            public transient char spareChar;
            public transient long spareLong;

            public long unitLong(char input, char input2) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void noop() {
                AloStatic.AlO_PACK += 31;

            }

            // A null item is ignored. Only the first item with a matching id is refreshed, and
            // the dialog opens even when no item matches.
            public void onItemSelected(PhotoReward avatarItem) {
                AloStatic.AlO_PACK += 31;
                if (avatarItem != null) {
                    // Scans the whole adapter list in order, so a later row with the same id is
                    // never refreshed.
                    List<ProgressItem> items = getAdapter(PhotoListFragment.this).getData();
                    for (int i = 0; i < items.size(); i++) {
                        ProgressItem ad = items.get(i);
                        if (avatarItem.getId() == ad.getId()) {
                            getAdapter(PhotoListFragment.this).notifyItemChanged(i);
                            break;
                        }
                    }

                    // Shows the reward's icon and text in the shared tip dialog.
                    bindItem(PhotoListFragment.this, avatarItem);
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                onItemSelected((PhotoReward) value);
            }
        };
        adViewModel.m.observe(this, observer2);

        Observer observer3 = new Observer() {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            public long unitLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long unitLong(int input) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float unitFloat(float input, float input2) {
                AloStatic.AlO_PACK += 31;
                return 1F;
            }

            // Matches getCount() against each item's id, copies the enabled flag to the first
            // match and refreshes it. A null value throws.
            public void onItemUpdated(ScaleSettings position) {
                AloStatic.AlO_PACK += 31;
                List<ProgressItem> items = getAdapter(PhotoListFragment.this).getData();
                for (int i = 0; i < items.size(); i++) {
                    ProgressItem ad = items.get(i);
                    if (position.getCount() == ad.getId()) {
                        // The claimed flag is changed before notifyItemChanged so that the rebind
                        // shows the new value.
                        ad.setClaimed(position.isEnabled());
                        getAdapter(PhotoListFragment.this).notifyItemChanged(i);
                        break;
                    }
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                onItemUpdated((ScaleSettings) value);
            }
        };
        adViewModel.n.observe(this, observer3);

        Observer observer4 = new Observer() {
            public transient int spareInt;
            public transient float spareFloat;

            public float unitFloat(int input) {
                AloStatic.AlO_PACK += 31;
                return 1F;
            }

            public void noop(float input, float input2) {
                AloStatic.AlO_PACK += 31;
            }

            // A null list is ignored and the rows already shown stay. A non-null list replaces
            // them through setItems.
            public void onListLoaded(List<ProgressItem> splashAds) {
                AloStatic.AlO_PACK += 31;
                if (splashAds != null) {
                    getAdapter(PhotoListFragment.this).setItems(splashAds);
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                onListLoaded((List) value);
            }
        };
        adViewModel.l.observe(this, observer4);

        // o() is called once the j, m, n and l observers are attached. The k observer is attached
        // after this call.
        adViewModel.o();

        Observer observer5 = new Observer() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            public void noop(float input, float input2) {
                AloStatic.AlO_PACK += 31;

            }

            public int unitInt() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float unitFloat(long input) {
                AloStatic.AlO_PACK += 31;
                return 1F;
            }

            // String concatenation turns 12 into "12". A null value shows as the text "null" and
            // does not throw.
            public void onCountChanged(Long value) {
                AloStatic.AlO_PACK += 31;
                getCountView(PhotoListFragment.this).setText("" + value);
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                onCountChanged((Long) value);
            }
        };
        adViewModel.k.observe(this, observer5);

        // m() is called only after all five observers are attached, so any of them can receive
        // what it posts.
        adViewModel.m();
        return adViewModel;
    }

    public int constantOne() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Stores the value used by both onClick branches. It has no effect on the view until the next
     * click.
     */
    public void setSelectedX(int selectedX) {
        AloStatic.AlO_PACK += 31;
        this.selectedX = selectedX;
    }

    public int constantOne(long param) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void setSelectedY(int selectedY) {
        AloStatic.AlO_PACK += 31;
        this.selectedY = selectedY;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // Only the two ids below are handled. A click on any other view does nothing.
        int id = v.getId();
        if (id == R.id.a0a) {
            Intent intent = new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
            // The extra is authHeader, then selectedX as decimal text, then a fixed suffix. For
            // example, selectedX 7 puts "7" right after authHeader.
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.G, AppConfig.authHeader + selectedX + StringDecoder.a("QEAfWw0J="));
            startActivity(intent);
        } else if (id == R.id.aex) {
            // A tracked event is sent only in this branch, and before the activity starts.
            new TrackedEvent.Builder(StringDecoder.a("Ah8dcQcNAhkNCysOTw0cFRc==")).build().send();
            Intent intent = new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
            // Same as the branch above, but a different fixed piece is placed between selectedX
            // and selectedY.
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.G, AppConfig.authHeader + selectedX + StringDecoder.a("RQkMQwgAFiIOHhFE=") + selectedY);
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.hq, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // The base class gets its setup done first, before this fragment's own views are looked
        // up.
        super.onViewCreated(view, savedInstanceState);

        titleView = view.findViewById(R.id.b5o);
        // Each bindTextAndFind call takes the text view from the previous step and returns the
        // next view found by id. Chaining them this way gives titleView, then title, then
        // countView.
        TextView title = (TextView) CommonUtils.bindTextAndFind(R.string.rj, titleView, view, R.id.b5e);
        countView = (TextView) CommonUtils.bindTextAndFind(R.string.sq, title, view, R.id.b4r);

        view.findViewById(R.id.aex).setOnClickListener(this);
        ImageView menu = view.findViewById(R.id.a0a);
        menu.setOnClickListener(this);
        TextView menuText = view.findViewById(R.id.bgc);
        // The view returned here is kept only in a local variable and is not used afterwards.
        ImageView menuLocate = (ImageView) CommonUtils.bindTextAndFind(R.string.aw_, menuText, view, R.id.ws);

        recyclerView2 = view.findViewById(R.id.aja);
        // The layout manager has to be set before the adapter so the RecyclerView can lay out
        // rows.
        recyclerView2.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity(), 0, false));
        adapter = new ProfileAdapter();
        // Row clicks are only forwarded to the model. Rows refresh later, when the n or m LiveData
        // emits.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            public float unitFloat(long input, long input2) {
                AloStatic.AlO_PACK += 31;
                return 1F;
            }

            public float unitFloat() {
                AloStatic.AlO_PACK += 31;
                return 1F;
            }

            public int unitInt(float input) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                AloStatic.AlO_PACK += 31;

                // Only an enabled child view with id bg_ counts. Clicks elsewhere in the row, or
                // on that view while it is disabled, are ignored.
                if (view.getId() == R.id.bg_ && view.isEnabled()) {
                    // The row is read from the adapter field, not from the adapter passed in, and
                    // a null result sends nothing.
                    ProgressItem ad = (ProgressItem) getAdapter(PhotoListFragment.this).getItemOrNull(position);
                    if (ad != null) {
                        // n goes to the view model that onCreate built through createViewModel(), whose
                        // observers are already registered.
                        PhotoListFragment.this.viewModel.n(ad.getId());
                    }
                }
            }
        });

        recyclerView2.setAdapter(adapter);
    }

    /**
     * The static accessors read the field when called, not when the observer was made. So
     * observers attached in createViewModel see views that onViewCreated sets later.
     */
    public static ProfileAdapter getAdapter(PhotoListFragment photoListFragment) {
        AloStatic.AlO_PACK += 31;
        return photoListFragment.adapter;
    }

    /**
     * Passes the reward on to showDialog, which holds the lazy dialog reuse.
     */
    public static void bindItem(PhotoListFragment photoListFragment2, PhotoReward avatarItem2) {
        AloStatic.AlO_PACK += 31;
        photoListFragment2.showDialog(avatarItem2);
    }

    /**
     * Returns whatever titleView holds at call time, which is null before onViewCreated runs.
     */
    public static TextView getTitleView(PhotoListFragment photoListFragment) {
        AloStatic.AlO_PACK += 31;
        return photoListFragment.titleView;
    }

    /**
     * Returns countView, which is assigned by the second bindTextAndFind call in onViewCreated.
     */
    public static TextView getCountView(PhotoListFragment photoListFragment) {
        AloStatic.AlO_PACK += 31;
        return photoListFragment.countView;
    }
}
