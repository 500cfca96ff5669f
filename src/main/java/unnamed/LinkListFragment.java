/*
 * Shows a paged list with three highlighted top slots and a banner entry, and turns taps on those
 * entries into a user-open event. newInstance stores a position in the arguments, which
 * buildPresenter reads to create a LinkListPresenter. onViewCreated looks up every view, sets up
 * both RecyclerViews and the list header, and registers the fragment as click, item-click and
 * load-more listener; the callbacks onItemsLoaded and onItemsChanged then fill the slots, the list
 * and the banner. Each slot link and the banner image carry their ListItem as a view tag under
 * R.id.a9x, which onClick reads back. Every method adds 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import unnamed.ContentAdapter2.ItemClickListener;

import android.os.Message;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.BorderImageView;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

public class LinkListFragment extends BaseMvpFragment implements ItemListCallback, FragmentCallbacks, ItemClickListener, View.OnClickListener {
    /**
     * Key under which newInstance stores the position and buildPresenter reads it back.
     */
    public static final String ARG_POSITION = StringDecoder.decode("Ew4fTwwzGwkRFw===");
    public transient float scale;
    public transient int pageIndex;
    public BorderImageView slot3Link;
    /**
     * Set from the arguments by buildPresenter and passed to the presenter; stays 0 when no
     * arguments exist.
     */
    public int position = 0;
    public RecyclerView recyclerView;
    public RecyclerView bannerRecyclerView;
    public ChatInfoManagerService chatInfoManager;
    public LinkListAdapter adapter;
    public ProfileListAdapter bannerAdapter;
    /**
     * Shown when onItemsChanged receives banner data and hidden otherwise.
     */
    public View emptyView;
    public ImageView bannerImage;
    public TextView titleText;
    public TextView subtitleText;
    public ImageView coverImage;
    public TextView timeText, countText;
    public TextView slot3Title;
    public LinearLayout slot1Layout;
    public BorderImageView slot1Link;
    public LinearLayout slot2Layout;
    public LinearLayout slot3Layout;
    public ImageView slot2Image;
    public ImageView slot1Image;
    public ImageView slot3Image;
    public TextView slot1Title;
    public TextView slot2Title;
    public TextView slot1Subtitle;
    public TextView slot2Subtitle;
    public TextView slot3Subtitle;
    public TextView slot1Count;
    public TextView slot2Count;
    public TextView slot3Count;

    public BorderImageView slot2Link;

    /**
     * The position travels in the arguments Bundle, which the system keeps when it recreates the
     * fragment, rather than in a field.
     */
    public static LinkListFragment newInstance(int position) {
        AloStatic.AlO_PACK += 31;
        Bundle args = new Bundle();
        LinkListFragment fragment = new LinkListFragment();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PresenterHost createPresenter() {
        AloStatic.AlO_PACK += 31;
        return buildPresenter();
    }

    @Override
    public void onLoadFinished(boolean page1, boolean hasData) {
        AloStatic.AlO_PACK += 31;
        // After a first page with data, load-more is reset and loadData(false) is called straight
        // away; loadInitial uses loadData(true) for the initial request.
        if (page1 && hasData) {
            adapter.resetLoadMore();
            ((ListPresenter) presenter).loadData(false);
        }
    }

    public ListPresenter buildPresenter() {
        AloStatic.AlO_PACK += 31;
        // Reset before reading so a missing Bundle or key leaves 0.
        position = 0;
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POSITION, 0);
        }
        return new LinkListPresenter(position);
    }

    @Override
    public void onLoadError(String message) {
        AloStatic.AlO_PACK += 31;
        super.onLoadError(message);
        // A toast appears only for a non-empty message, but the adapter's load-more is always
        // marked failed.
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
        adapter.loadMoreFail();
    }

    public long computeDelay(int pageSize, int totalItems) {
        AloStatic.AlO_PACK += 31;
        // Returns 1 whatever the arguments; getSpanCount below likewise always returns 1.
        return 1L;
    }

    public int getSpanCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onPositionSelected(int position) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void loadInitial() {
        AloStatic.AlO_PACK += 31;
        ((ListPresenter) presenter).loadData(true);
    }

    @Override
    public void onItemClick(int position, int count) {
        // List item clicks arrive here but have no effect.
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onItemsLoaded(List<ListItem> items) {
        AloStatic.AlO_PACK += 31;

        // 遍历列表，更新视图
        if (!items.isEmpty() && isActive()) {
            for (ListItem item : items) {
                // 根据 rank 更新对应位置
                switch (item.rank) {
                    // Ranks other than 1, 2 and 3 are ignored, and two items with the same rank
                    // leave the later one's data in that slot; slots are only made visible here,
                    // never hidden.
                    case 1:
                        slot1Layout.setVisibility(View.VISIBLE);

                        // The tag lets onClick find this item when the link view is tapped.
                        slot1Link.setTag(R.id.a9x, item);
                        // 更新第一个位置（index 0）
                        if (item.group != null) {
                            // Group entries take their id, name and avatar URL from the group
                            // instead of the item's own fields.
                            ImageLoader.getInstance().cancelImage(item.group.getAvatarUrl(), slot1Link);

                            slot1Title.setText(item.group.getDisplayId());
                            slot1Subtitle.setText(item.group.getNickname());

                        } else {
                            ImageLoader.getInstance().cancelImage(item.avatarUrl, slot1Link);

                            slot1Title.setText(item.displayId);
                            slot1Subtitle.setText(item.nickname);
                        }
                        slot1Count.setText(StringFormatter.formatCount(item.score));
                        // The frame URL is used only when a frame exists and its URL is not blank.
                        if (item.frame != null && !StringFormatter.isBlank(item.frame.url)) {
                            ImageLoader.getInstance().cancelImage(item.frame.url, slot1Image);
                        }
                        break;
                    case 2:
                        // 更新第二个位置（index 1）
                        slot2Layout.setVisibility(View.VISIBLE);
                        slot2Link.setTag(R.id.a9x, item);

                        if (item.group != null) {
                            ImageLoader.getInstance().cancelImage(item.group.getAvatarUrl(), slot2Link);
                            slot2Title.setText(item.group.getDisplayId());
                            slot2Subtitle.setText(item.group.getNickname());

                        } else {
                            ImageLoader.getInstance().cancelImage(item.avatarUrl, slot2Link);

                            slot2Title.setText(item.displayId);
                            slot2Subtitle.setText(item.nickname);
                        }
                        slot2Count.setText(StringFormatter.formatCount(item.score));
                        if (item.frame != null && !StringFormatter.isBlank(item.frame.url)) {
                            ImageLoader.getInstance().cancelImage(item.frame.url, slot2Image);
                        }

                        break;
                    // Same steps as rank 1, applied to the third slot's views.
                    case 3:
                        // 更新第三个位置（index 2）
                        slot3Layout.setVisibility(View.VISIBLE);
                        slot3Link.setTag(R.id.a9x, item);

                        if (item.group != null) {
                            ImageLoader.getInstance().cancelImage(item.group.getAvatarUrl(), slot3Link);
                            slot3Title.setText(item.group.getDisplayId());
                            slot3Subtitle.setText(item.group.getNickname());

                        } else {
                            ImageLoader.getInstance().cancelImage(item.avatarUrl, slot3Link);

                            slot3Title.setText(item.displayId);
                            slot3Subtitle.setText(item.nickname);
                        }
                        slot3Count.setText(StringFormatter.formatCount(item.score));
                        if (item.frame != null && !StringFormatter.isBlank(item.frame.url)) {
                            ImageLoader.getInstance().cancelImage(item.frame.url, slot3Image);
                        }
                        break;
                }
            }
        }
    }


    @Override
    public void onItemsChanged(List<ListItem> items, List<ListItem> mLiveGoldInfo) {
        AloStatic.AlO_PACK += 31;
        try {
            if (!isActive()) {
                return; // 如果视图未激活，直接返回
            }

            // 更新主列表适配器
            adapter.setLoadMoreEnabled(!items.isEmpty());
            // Load-more is enabled only when this page had items, so an empty result turns it off.
            adapter.setNewData(items);
            // 根据主列表是否为空，更新空状态视图
            if (adapter.getData() == null || adapter.getData().isEmpty()) {
                chatInfoManager.showDefault();
            } else {
                chatInfoManager.hide();
            }
            // 更新 banner 视图
            if (mLiveGoldInfo.size() > 0
            ) {
                emptyView.setVisibility(View.VISIBLE);
                // Only the first banner entry is shown; any further entries are ignored.
                ListItem bannerItem = mLiveGoldInfo.get(0); // 获取第一条数据
                ImageLoader.getInstance().cancelImage(bannerItem.avatarUrl, bannerImage);

                titleText.setText(bannerItem.nickname);
                subtitleText.setText(bannerItem.displayId);
                timeText.setText(StringFormatter.formatCount(bannerItem.score));
                // countText gets the rank passed through StringFormatter.formatKind, while
                // timeText gets the formatted score.
                countText.setText(StringFormatter.formatKind(bannerItem.rank));
                if (bannerItem.frame != null && !StringFormatter.isBlank(bannerItem.frame.url)) {

                    ImageLoader.getInstance().cancelImage(bannerItem.frame.url, coverImage);
                }
                // With this tag, a tap on the banner image reaches onClick with this entry.
                bannerImage.setTag(R.id.a9x, bannerItem);
            } else {
                // 如果数据为空，隐藏 emptyView
                emptyView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // 捕获并忽略异常
        }
    }


    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        ListItem item = (ListItem) v.getTag(R.id.a9x);
        // Only entries without a group react; entries with a group, or views with no tag, are
        // ignored.
        if (item != null && item.group == null) {
            Bundle bundle = new Bundle();
            bundle.putInt(MenuViewFragment.KEY_TERTIARY, item.userId);
            // The user id goes in a Bundle under MenuViewFragment.KEY_TERTIARY and is posted as
            // message 6601 through EventDispatcher, then StringUtils.logEvent records a
            // TrackedEvent with decoded names.
            EventDispatcher.Message msg = new EventDispatcher.Message(6601);
            msg.payload = bundle;
            EventDispatcher.getInstance().post(msg);
            StringUtils.logEvent("hdvTy87Vif7JmvnpA4fW7Ibi+A===", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY==")),
                    StringDecoder.decode("EQACQz4JAQQTExoaSw==="));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.v8, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);

        LinearLayout linearLayout2 = view.findViewById(R.id.a7e);
        // slot2 layout
        slot2Link = view.findViewById(R.id.tr);
        // Each of the three links gets a 1.0f border in its own color and the fragment as click
        // listener.
        slot2Link.setBorder(1.0f, -4008961);
        slot2Subtitle = view.findViewById(R.id.awx);

        slot2Image = view.findViewById(R.id.tu);
        slot2Title = view.findViewById(R.id.awu);
        slot2Link.setOnClickListener(this);
        slot2Count = view.findViewById(R.id.awv);

        // slot1 layout
        slot1Link = view.findViewById(R.id.qj);
        slot1Link.setBorder(1.0f, -9447);
        slot1Subtitle = view.findViewById(R.id.aqx);

        slot1Image = view.findViewById(R.id.qn);
        slot1Title = view.findViewById(R.id.aqu);
        slot1Count = view.findViewById(R.id.aqv);
        slot1Link.setOnClickListener(this);

        // slot3 layout
        slot3Link = view.findViewById(R.id.ub);
        slot3Link.setBorder(1.0f, -19303);
        slot3Subtitle = view.findViewById(R.id.ay4);

        slot3Image = view.findViewById(R.id.ue);
        slot3Title = view.findViewById(R.id.ay1);
        slot3Link.setOnClickListener(this);
        slot3Count = view.findViewById(R.id.ay2);


        slot1Layout = view.findViewById(R.id.a3s);
        slot2Layout = view.findViewById(R.id.a4o);
        slot3Layout = view.findViewById(R.id.a4y);
        countText = view.findViewById(R.id.avq);
        bannerImage = view.findViewById(R.id.p1);
        // The banner image shares the same onClick as the three slot links.
        bannerImage.setOnClickListener(this);
        titleText = view.findViewById(R.id.awn);
        coverImage = view.findViewById(R.id.tl);
        subtitleText = view.findViewById(R.id.az4);
        timeText = view.findViewById(R.id.as7);

        chatInfoManager = view.findViewById(R.id.a__);
        chatInfoManager.setTextRes(R.string.ac3);
        // Hidden until onItemsChanged chooses between the default empty message and the list.
        chatInfoManager.hide();

        // 设置 RecyclerView
        recyclerView = view.findViewById(R.id.ac3);
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity()));
        adapter = new LinkListAdapter();
        recyclerView.setAdapter(adapter);

        // 添加 Header 占位视图
        View headerView = null;
        // Inflated without a parent, so the layout params are set by hand: full width (-1 is
        // MATCH_PARENT) and 18.67dp high, converted by DensityUtils.dpToPx.
        headerView = getLayoutInflater().inflate(R.layout.vh, null);

        headerView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, DensityUtils.dpToPx(18.67f)));
        adapter.addHeaderView(headerView);
        adapter.setHeaderAndEmpty(true);

        // 设置事件监听器
        adapter.setOnItemClickListener(this);
        // The fragment itself receives the adapter's item clicks and load-more requests; its
        // onItemClick does nothing.
        adapter.setOnLoadMoreListener(this);
        // 初始化空视图
        emptyView = view.findViewById(R.id.a28);
        emptyView.setBackgroundColor(getColorRes(R.color.ez));
        // 设置按钮点击事件（点击不做处理）
        view.findViewById(R.id.a33).setOnClickListener(new View.OnClickListener() {
            // Setting a listener makes the view clickable, so taps on it are consumed instead of
            // reaching views behind it; its onClick only updates the counter.
            public transient long lastClickTime;
            public transient int clickCount;
            public transient float pressure;

            public int compareTimes(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public long toMillis(float seconds) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
            }
        });

        bannerRecyclerView = view.findViewById(R.id.abk);
        bannerAdapter = new ProfileListAdapter();
        // The banner list scrolls horizontally and is not reversed.
        bannerRecyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getContext(), RecyclerView.HORIZONTAL, false));
        bannerRecyclerView.setAdapter(bannerAdapter);


        TextView title = view.findViewById(R.id.p4);
        title.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aj0));
    }


}
