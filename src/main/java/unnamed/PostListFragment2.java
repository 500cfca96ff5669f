/*
 * Shows one paged list of product items and a detail panel for one selected item, chosen by the
 * list type that newInstance stores in the arguments and onCreateView reads back. onViewCreated
 * must bind the views and create the list adapter before any load, because loadData returns early
 * while the adapter is null. The first load starts when the fragment first becomes visible, and
 * later pages come from the adapter's load-more callback. Each response goes through showItems,
 * which appends rows, toggles the empty view and fills the detail panel. Tapping the cover opens a
 * full-screen screen, and tapping a row shows a small popup tip.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.CubeTabVisitDataBizView;
import recoed.revocation.about.MDSwitcherAbilityView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

public class PostListFragment2 extends BaseFragment4 implements FragmentCallbacks, ProductListAdapter.OnRowClickListener, View.OnClickListener {
    public static final String ARG_INDEX = StringDecoder.decode("Ew4fTwwzGwkRFw===");
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public RecyclerView recyclerView;

    public TextView emptyView;
    public ImageView coverImage, badgeImage;
    public TextView titleView, dateView;
    public TextView priceView;

    /**
     * Cleared on the first visible load and set back to true in onDestroyView, so a recreated view
     * loads again the next time it is shown.
     */
    public boolean firstLoad = true;
    /**
     * Number of rows received so far. It is sent as the request offset and grows by each page's
     * size.
     */
    public int pageOffset = 0;

    public ProductListAdapter adapter;
    public final ContentAdapter itemAdapter = new ContentAdapter();

    public View detailPanel;

    public int listType;


    /**
     * The index is read back in onCreateView, which needs these arguments to be present.
     */
    public static PostListFragment2 newInstance(int index) {
        AloStatic.AlO_PACK += 31;
        Bundle args = new Bundle();
        PostListFragment2 fragment = new PostListFragment2();
        args.putInt(ARG_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        AloStatic.AlO_PACK += 31;
        // Only the first visible event after view creation triggers a load, and later visibility
        // changes do nothing.
        if (firstLoad && isVisibleToUser) {
            firstLoad = false;
            if (adapter != null) {
                adapter.showLoading();
            }
            loadData(false);
        }
    }

    @Override
    public void onReset() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Passing false starts from the beginning by resetting pageOffset to 0. Passing true keeps the
     * current offset, so onLoadMore asks for the rows that follow the ones already loaded.
     */
    public void loadData(final boolean hideLoading) {
        AloStatic.AlO_PACK += 31;
        if (adapter == null) {
            return;
        }
        // Offset is reset before the request is built, so the value sent and the value later
        // compared in handleResponse are the same.
        if (!hideLoading) {
            pageOffset = 0;
        }
        // pageOffset is sent both in the payload and as the third request argument, which
        // handleResponse compares against the current offset.
        HttpClient.request(AppConfig.pushUrl, PayloadFactory.buildPairRequestWithUser(listType, pageOffset), pageOffset, new ResponseCallback<ResponseHolder<RecordBundle>>() {
            public transient char spareChar;
            public transient long spareLong;

            @Override
            public void onSuccess(int tag, ResponseHolder<RecordBundle> response, int extra, Object cookie) {
                AloStatic.AlO_PACK += 31;
                handleResponse(tag, response, extra, cookie);
            }

            @Override
            public void onFailure(int tag, String error, int extra, Object cookie) {
                AloStatic.AlO_PACK += 31;
                // A failed page leaves pageOffset unchanged, so the next load-more asks for the
                // same offset again.
                adapter.loadMoreFail();
            }

            public float unitScale(char value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int pairWeight(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResponse(int tag, ResponseHolder<RecordBundle> responseHolder, int extra, Object cookie) {
                AloStatic.AlO_PACK += 31;
                // responses for another page than the current one are ignored
                if (extra != pageOffset) {
                    return;
                }
                if (null != responseHolder && responseHolder.isSuccess() && null != responseHolder.value && null != responseHolder.value.items) {
                    // Example: offset 0 plus a reply of 15 rows gives offset 15, and the next
                    // load-more requests from 15.
                    pageOffset += responseHolder.value.items.size();
                    showItems(new ArrayList<>(responseHolder.value.items), responseHolder.value.item);
                } else {
                    // A failed or empty reply still goes through showItems with an empty list.
                    // That stops further load-more, and the detail item is still used when the
                    // body carries one.
                    showItems(new ArrayList<>(), responseHolder != null && responseHolder.value != null ? responseHolder.value.item : null);
                }
            }
        });
    }

    public void showItems(List<ProductItem> items, ProductItem selectedItem) {
        AloStatic.AlO_PACK += 31;
        // 列表
        adapter.setHasMore(!items.isEmpty());
        adapter.addData(items);

        // The empty view shows only when the first page came back empty. An empty later page, with
        // pageOffset above 0, hides it.
        if (pageOffset == 0 && items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        if (selectedItem != null) {
            detailPanel.setVisibility(View.VISIBLE);

            ImageLoader2.getInstance().cancelImage(selectedItem.getCoverUrl(), coverImage);

            titleView.setText(selectedItem.getTitle());
            dateView.setText(StringFormatter.formatTime(selectedItem.getTime()));
            priceView.setText(StringFormatter.formatNumber(selectedItem.getPrice()));

            // The tag carries the item to onClick, which reads the same key to find what to open.
            coverImage.setTag(R.id.a9x, selectedItem);

            // Chips are added in this order: discount, level, visit count, tags. The discount needs
            // both strings to be non-empty and a parsed value above 0.
            List<ParcelItem> tmp = new ArrayList<>();
            if (!StringFormatter.isEmpty(selectedItem.discountValue) && !StringFormatter.isEmpty(selectedItem.discountText)) {
                int intValue = StringFormatter.parseInt(selectedItem.discountValue);
                if (intValue > 0) {
                    tmp.add(MDSwitcherAbilityView.buildItem(intValue, selectedItem.discountText));
                }
            }
            if (selectedItem.getLevel() > 0) {
                tmp.add(new ParcelItem(4, StringFormatter.toDisplayInt(selectedItem.getLevel())));
            }
            if (selectedItem.visitCount > 0) {
                tmp.add(CubeTabVisitDataBizView.createModel(selectedItem.visitCount));
            }
            List<String> labels = selectedItem.getTags();
            if (labels != null) {
                for (int i = 0; i < labels.size(); i++) {
                    tmp.add(new ParcelItem(2, labels.get(i)));
                }
            }
            itemAdapter.setData(tmp);
            // Two status values each select a different badge drawable, and any other value hides
            // the badge.
            if (selectedItem.status == 500) {
                badgeImage.setVisibility(View.VISIBLE);
                badgeImage.setImageResource(R.drawable.a1_);
            } else if (selectedItem.status == 200) {
                badgeImage.setVisibility(View.VISIBLE);
                badgeImage.setImageResource(R.drawable.anj);
            } else {
                badgeImage.setVisibility(View.GONE);
            }
        } else {
            // Without a selected item the whole detail panel is hidden, and the chips and badge
            // keep their previous state.
            detailPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        // The tag is null until showItems has set a selected item, so early taps do nothing.
        Object target = view.getTag(R.id.a9x);
        if (target != null) {
            ProductItem item = (ProductItem) target;
            Intent intent = new Intent(getActivity(), PTalosFullScreenViewControllerActivity.class);
            intent.putExtra(PTalosFullScreenViewControllerActivity.EXTRA_ID, item.getId());
            startActivity(intent);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Bundle args = getArguments();
        // getArguments() is expected to be non-null here, which holds when the fragment is built
        // through newInstance.
        listType = args.getInt(ARG_INDEX);
        return inflater.inflate(R.layout.v6, container, false);
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        firstLoad = true;
        // Setting firstLoad to true before the view goes away means a rebuilt view reloads from
        // offset 0 when it becomes visible.
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        emptyView = (TextView) view.findViewById(R.id.b_q);

        priceView = (TextView) CommonUtils.bindTextAndFind(R.string.aae, emptyView, view, R.id.avq);
        coverImage = (ImageView) view.findViewById(R.id.p1);
        badgeImage = (ImageView) view.findViewById(R.id.rb);

        // The fragment itself handles cover taps through onClick.
        coverImage.setOnClickListener(this);

        final RecyclerView brandLabelsView = (RecyclerView) view.findViewById(R.id.ac0);
        brandLabelsView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getContext(), 0, StringFormatter.isReverseLayout()) {
            public transient int spareInt;
            public transient float spareFloat;

            @Override
            public boolean canScrollHorizontally() {
                AloStatic.AlO_PACK += 31;
                return false;
            }

            public void markRange(int first, int second) {
                AloStatic.AlO_PACK += 31;
            }

            public long currentStamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }
        });

        brandLabelsView.setAdapter(itemAdapter);
        titleView = (TextView) view.findViewById(R.id.az4);
        // This view is hidden at creation and never shown again by this fragment.
        view.findViewById(R.id.yx).setVisibility(View.GONE);
        dateView = (TextView) view.findViewById(R.id.as7);

        adapter = new ProductListAdapter(listType);
        // The fragment serves as the adapter's load-more listener, via onLoadMore, and its
        // row-click listener, via onRowClick.
        adapter.setLoadMoreListener(this);
        adapter.setListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.ac3);
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity()));
        recyclerView.setAdapter(adapter);
        detailPanel = view.findViewById(R.id.a28);
    }

    public float unitScale(float value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int pairWeight(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getColumnCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        // true keeps pageOffset, so the request continues after the rows already loaded.
        loadData(true);
    }

    @Override
    public void onRowClick(View v) {
        AloStatic.AlO_PACK += 31;
        final AppCompatTextView tipView = new AppCompatTextView(v.getContext());
        tipView.setBackgroundResource(R.drawable.a66);
        // Padding is 5 dp at the start and end, 8 dp on top and none at the bottom.
        tipView.setPaddingRelative(DensityUtils2.dpToPx(5), DensityUtils2.dpToPx(8), DensityUtils2.dpToPx(5), 0);
        tipView.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tipView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.b2g));
        tipView.setGravity(Gravity.CENTER);

        final BasePopup popup = new BasePopup(getActivity());
        popup.setDimBackground(false);
        popup.setAnimationStyle(0);
        popup.setContentView(tipView);

        tipView.setOnClickListener(new View.OnClickListener() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            public long currentStamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long charStamp(char value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void markRange(long first, long second) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // Tapping the tip itself closes the popup.
                popup.dismiss();
            }
        });

        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        int location[] = new int[2];
        v.getLocationInWindow(location);
        // The popup's top-left corner goes to the horizontal centre of the row's bottom edge, in
        // window coordinates. Example: a row at (0, 300) in the window, 1080 wide and 120 high,
        // places it at (540, 420).
        popup.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2, location[1] + v.getHeight());
    }
}
