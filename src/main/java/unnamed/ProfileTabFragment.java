/*
 * Runs a ranking tab in which the presenter's callbacks fill a header row for one ranked entry
 * with badges, three podium rows from a top list, a paged main list, and a horizontal strip of
 * profiles. newInstance stores type and subtype in the arguments, and createPresenter reads them
 * back into listType and displayMode and picks the label icons. onViewCreated binds the views and
 * passes these fields into labels and adapters, so until createPresenter has run they hold their
 * defaults. Each filled view gets its BadgeInfo under tag R.id.a9x, and the click handlers read
 * that tag back. onVisibilityChanged starts the first load, and onLoadMore asks the presenter for
 * later pages.
 */
package unnamed;

import unnamed.ContentAdapter2.ItemClickListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.about.MDSwitcherAbilityView;
import recoed.revocation.about.CubeTabVisitDataBizView;
import recoed.revocation.accounta.networktype.copolar.NAMLogProtocolAdapter;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.ASMImplementModuleManager;
import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout;

/**
 * 列表
 */
public class ProfileTabFragment extends BaseFragment5 implements PageLoadListener, FragmentCallbacks, ItemClickListener, View.OnClickListener {

    /**
     * Bundle keys that newInstance writes and createPresenter reads. ARG_SUBTYPE feeds displayMode
     * and ARG_TYPE feeds listType.
     */
    public static final String ARG_SUBTYPE = StringDecoder.decode("Ew4fTwwzGwkRFw===");
    public static final String ARG_TYPE = StringDecoder.decode("Ew4fTwwzHREPGQ===");
    public transient int anchorIndex;
    public transient float anchorRatio;

    /**
     * Podium rows, shown by onTopListLoaded. Each holds the BadgeInfo of the entry that made it
     * visible, and rankClickListener reads it.
     */
    public LinearLayout firstRow, secondRow, thirdRow;
    public CircleImageView firstAvatar;
    /**
     * Takes the entry's title text and its priority as commentary state. The second and third
     * skeletons work the same way.
     */
    public SkeletonView19SkeletonFlowHandlerLayout firstSkeleton;
    public TextView firstLabel;
    /**
     * Flexbox grid of badge items for an entry, with a level badge header when there is one.
     */
    public RecyclerView firstRecycler;

    public CircleImageView secondAvatar;
    public SkeletonView19SkeletonFlowHandlerLayout secondSkeleton;
    public TextView secondLabel;
    public RecyclerView secondRecycler;

    public CircleImageView thirdAvatar;
    public SkeletonView19SkeletonFlowHandlerLayout thirdSkeleton;
    public TextView thirdLabel;
    public RecyclerView thirdRecycler;

    /**
     * Two status icons per podium row. Both are hidden each time an entry fills the row, then at
     * most one is shown again, based on color or pixels.
     */
    public ImageView rowOneIconTop;
    public ImageView rowOneIconBottom;
    public ImageView rowTwoIconBottom;
    public ImageView rowTwoIconTop;
    public ImageView rowThreeIconBottom;
    public ImageView rowThreeIconTop;

    /**
     * Shown only when displayMode is 1 and listType is 1, 2 or 5.
     */
    public View viewAllButton;
    public ImageView avatarImage;
    public TextView titleText;
    public TextView detailText;
    /**
     * Start drawables for rank labels, set by createPresenter. A value of 0 means no drawable
     * (listType 3) and also makes each rank label end with the R.string.ait text.
     */
    public int leadingIconRes = R.drawable.alj;
    public int trailingIconRes = R.drawable.alk;
    public SkeletonView19SkeletonFlowHandlerLayout headerSkeleton;
    public RecyclerView infoRecycler;
    /**
     * Empty-state view. It shows only after an empty first page and is hidden when a first page
     * has data.
     */
    public ChatInfoManagerService statusView;
    /**
     * Paged main list, fed by onListLoaded. Its data size decides whether a tab that becomes
     * visible starts a load.
     */
    public NAMLogProtocolAdapter adapter;
    public RecyclerView mainRecycler;
    public RecyclerView listRecycler;
    public ProfileListAdapter listAdapter;
    /**
     * Defaults used when the fragment has no arguments. createPresenter resets them before it
     * reads the bundle.
     */
    public int listType = 1;
    public int displayMode = 0;

    /**
     * The Bundle goes in through setArguments, so type and subtype can be read back by
     * createPresenter even if the fragment is recreated.
     */
    public static ProfileTabFragment newInstance(int type, int subtype) {
        AloStatic.AlO_PACK += 31;
        Bundle args = new Bundle();
        ProfileTabFragment fragment = new ProfileTabFragment();
        args.putInt(ARG_SUBTYPE, subtype);
        args.putInt(ARG_TYPE, type);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delegates to createPresenter. Every call builds a new presenter and derives listType,
     * displayMode and the icon fields again.
     */
    public PresenterHost providePresenter() {
        AloStatic.AlO_PACK += 31;
        return createPresenter();
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser, boolean isVisibleChange) {
        AloStatic.AlO_PACK += 31;
        // Loads only when the tab has just become visible and the main list is empty. Returning to
        // a tab that already has rows does not reload it. The presenter gets false here, while
        // onLoadMore passes true.
        if (isVisibleToUser && isVisibleChange && adapter.getDataSize() == 0) {
            adapter.setHasMore(true);
            ((ChannelListener) presenter).setActive(false);
            ((ChannelListener) presenter).onStart();
        }
    }

    /**
     * Without arguments, listType stays 1, displayMode stays 0 and the icon fields keep their
     * current values.
     */
    public ResultListPresenter createPresenter() {
        AloStatic.AlO_PACK += 31;
        displayMode = 0;
        listType = 1;
        if (getArguments() != null) {
            displayMode = getArguments().getInt(ARG_SUBTYPE, 0);
            listType = getArguments().getInt(ARG_TYPE, 1);

            // Example: type 1 gives alj and alk, type 2 gives a23 and a24, and type 3 gives 0 for
            // both, so the labels get no drawable.
            int leadingIcon = listType == 1 ? R.drawable.alj : R.drawable.a23;
            leadingIconRes = (listType == 3) ? 0 : leadingIcon;
            int trailingIcon = listType == 1 ? R.drawable.alk : R.drawable.a24;
            trailingIconRes = (listType == 3) ? 0 : trailingIcon;
        }
        return new ResultListPresenter(listType, displayMode);
    }

    @Override
    public void onListLoaded(List<BadgeInfo> data, BadgeInfo rankInfo, int page) {
        AloStatic.AlO_PACK += 31;
        // Stops when the fragment is not active, so a late result does not touch views.
        if (!isActive()) {
            return;
        }
        if (page == 0) {
            if (data == null || data.isEmpty()) {
                statusView.setTextRes(resolveTitleRes());
                statusView.showDefault();
            } else {
                statusView.hide();
            }
        }

        // Load-more stays enabled only while a page returns rows. An empty or null page ends
        // paging.
        adapter.setLoadMoreEnabled(data != null && !data.isEmpty());
        adapter.loadMoreComplete();
        if (page == 0) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }

        // The tag is set even when rankInfo is null, which clears the old entry so avatar clicks
        // then do nothing.
        avatarImage.setTag(R.id.a9x, rankInfo);
        if (rankInfo != null) {
            // The suffix is added only when leadingIconRes is 0, which is the listType 3 case when
            // the fragment has arguments.
            titleText.setText(StringFormatter.formatRank(rankInfo.getRank()) + (leadingIconRes == 0 ? Profile24XYPHProfileServiceRouter.getString(R.string.ait) : ""));
            detailText.setText(StringFormatter.formatLevel(rankInfo.getLevel()));
            ImageLoader2.getInstance().cancelImage(rankInfo.getHint(), avatarImage);

            avatarImage.setTag(R.id.a9x, rankInfo);
            headerSkeleton.setTitleText(rankInfo.getTitle());
            headerSkeleton.setCommentaryState(rankInfo.priority);

            LinearLayout.LayoutParams rowRankIconParams = new LinearLayout.LayoutParams(DensityUtils2.dp2px(16), DensityUtils2.dp2px(16));
            rowRankIconParams.setMarginEnd(DensityUtils2.dp2px(2));

            // Header badges are rebuilt only on the first page, so appending later pages leaves
            // them as they are.
            if (page == 0) {
                List<ParcelItem> items = new ArrayList<>();

                // Badge order is: level badge, priority icon, sortOrder model, type-3 icon, then
                // one item per tag. The level badge needs both description and summary non-empty
                // and description parsed above 0. Example: priority 2, sortOrder 0, listType 1,
                // tags ["a","b"] gives [priority icon, "a", "b"].
                if (!TextUtils.isEmpty(rankInfo.description) && !TextUtils.isEmpty(rankInfo.summary)) {
                    if (StringFormatter.parseInt(rankInfo.description) > 0) {
                        items.add(MDSwitcherAbilityView.buildItem(StringFormatter.parseInt(rankInfo.description), rankInfo.summary));
                    }
                }

                if (rankInfo.priority > 0) {
                    items.add(new ParcelItem(4, StringFormatter.iconForPriority(rankInfo.priority)));
                }
                if (rankInfo.sortOrder > 0) {
                    items.add(CubeTabVisitDataBizView.createModel(rankInfo.sortOrder));
                }
                if (listType == 3) {
                    items.add(new ParcelItem(4, rankInfo.getIconResource()));
                }
                List<String> tags;
                if (rankInfo.getTags() != null) {
                    tags = rankInfo.getTags();
                    if (tags != null && tags.size() > 0) {
                        for (int i = 0; i < tags.size(); i++) {
                            ParcelItem labelItem = new ParcelItem(2, tags.get(i));
                            items.add(labelItem);
                        }
                    }
                }
                ((ContentAdapter) infoRecycler.getAdapter()).setList(items);

            }
        }
    }

    @Override
    public void onLoadError(String mid) {
        AloStatic.AlO_PACK += 31;
        super.onLoadError(mid);
        if (!TextUtils.isEmpty(mid)) {
            showToast(mid);
        }
        adapter.loadMoreFail();
    }


    /**
     * Returns 1 for every index.
     */
    public long stableIdFor(int index) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Returns 1 for every pair of inputs.
     */
    public long stableIdForRatio(float ratio, float merger) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onItemClick(int position, int rank) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onTopListLoaded(List<BadgeInfo> list) {
        AloStatic.AlO_PACK += 31;
        if (list.isEmpty() || !isActive()) {
            return;
        }

        // kept across items, so an item of another level reuses the last row
        RecyclerView touchedView = null;
        for (BadgeInfo userInfo : list) {
            // Null entries are skipped and do not change touchedView.
            if (userInfo == null) {
                continue;
            }
            LinearLayout.LayoutParams rowRankIconParams = new LinearLayout.LayoutParams(DensityUtils2.dp2px(16), DensityUtils2.dp2px(16));
            rowRankIconParams.setMarginEnd(DensityUtils2.dp2px(2));
            // Level 1 fills the second* views but makes firstRow visible, and level 2 does the
            // reverse. The views and rows pair crosswise, and the click tag goes on the row made
            // visible and on the avatar of the views filled.
            if (userInfo.getLevel() == 1) {
                // Both icons are hidden before this entry is applied, so icons left from an
                // earlier load do not stay.
                rowTwoIconTop.setVisibility(View.GONE);
                rowTwoIconBottom.setVisibility(View.GONE);
                // When detail is present, avatar and title come from detail and both icons stay
                // hidden.
                if (userInfo.detail != null) {
                    ImageLoader2.getInstance().cancelImage(userInfo.detail.getCode(), secondAvatar);
                    secondSkeleton.setTitleText(userInfo.detail.getLabel());
                } else {
                    ImageLoader2.getInstance().cancelImage(userInfo.getHint(), secondAvatar);
                    secondSkeleton.setTitleText(userInfo.getTitle());
                    // A non-zero color takes precedence over pixels.
                    if (userInfo.color != 0) {
                        rowTwoIconBottom.setVisibility(View.VISIBLE);
                    } else if (userInfo.pixels != null && userInfo.pixels.length > 0) {
                        // An empty pixels array leaves the icon hidden. Only index 0 is read,
                        // and the top icon shows when it is 0.
                        rowTwoIconTop.setVisibility(userInfo.pixels[0] != 0 ? View.GONE : View.VISIBLE);
                    }
                }
                // Same rank text rule as the header: the R.string.ait suffix is added when
                // leadingIconRes is 0.
                secondLabel.setText(StringFormatter.formatRank(userInfo.getRank()) + (leadingIconRes == 0 ? Profile24XYPHProfileServiceRouter.getString(R.string.ait) : ""));

                secondSkeleton.setCommentaryState(userInfo.priority);
                firstRow.setVisibility(View.VISIBLE);
                // The entry is tagged on the row and on the avatar, so both rankClickListener and
                // onClick can find it.
                firstRow.setTag(R.id.a9x, userInfo);
                secondAvatar.setTag(R.id.a9x, userInfo);
                touchedView = secondRecycler;
            } else if (userInfo.getLevel() == 2) {
                rowOneIconTop.setVisibility(View.GONE);
                rowOneIconBottom.setVisibility(View.GONE);
                if (userInfo.detail != null) {
                    ImageLoader2.getInstance().cancelImage(userInfo.detail.getCode(), firstAvatar);
                    firstSkeleton.setTitleText(userInfo.detail.getLabel());
                } else {
                    ImageLoader2.getInstance().cancelImage(userInfo.getHint(), firstAvatar);
                    firstSkeleton.setTitleText(userInfo.getTitle());
                    if (userInfo.color != 0) {
                        rowOneIconBottom.setVisibility(View.VISIBLE);
                    } else if (userInfo.pixels != null && userInfo.pixels.length > 0) {
                        rowOneIconTop.setVisibility(userInfo.pixels[0] != 0 ? View.GONE : View.VISIBLE);
                    }
                }
                firstLabel.setText(StringFormatter.formatRank(userInfo.getRank()) + (leadingIconRes == 0 ? Profile24XYPHProfileServiceRouter.getString(R.string.ait) : ""));

                firstSkeleton.setCommentaryState(userInfo.priority);
                secondRow.setVisibility(View.VISIBLE);
                secondRow.setTag(R.id.a9x, userInfo);
                firstAvatar.setTag(R.id.a9x, userInfo);
                touchedView = firstRecycler;
            } else if (userInfo.getLevel() == 3) {
                rowThreeIconTop.setVisibility(View.GONE);
                rowThreeIconBottom.setVisibility(View.GONE);
                if (userInfo.detail != null) {
                    ImageLoader2.getInstance().cancelImage(userInfo.detail.getCode(), thirdAvatar);
                    thirdSkeleton.setTitleText(userInfo.detail.getLabel());
                } else {
                    ImageLoader2.getInstance().cancelImage(userInfo.getHint(), thirdAvatar);
                    thirdSkeleton.setTitleText(userInfo.getTitle());
                    if (userInfo.color != 0) {
                        rowThreeIconBottom.setVisibility(View.VISIBLE);
                    } else if (userInfo.pixels != null && userInfo.pixels.length > 0) {
                        rowThreeIconTop.setVisibility(userInfo.pixels[0] != 0 ? View.GONE : View.VISIBLE);
                    }
                }
                thirdLabel.setText(StringFormatter.formatRank(userInfo.getRank()) + (leadingIconRes == 0 ? Profile24XYPHProfileServiceRouter.getString(R.string.ait) : ""));

                thirdSkeleton.setCommentaryState(userInfo.priority);
                thirdRow.setVisibility(View.VISIBLE);
                thirdRow.setTag(R.id.a9x, userInfo);
                thirdAvatar.setTag(R.id.a9x, userInfo);
                touchedView = thirdRecycler;
            }

            // Builds the same badge list as the header, except that the level badge goes in as an
            // adapter header view and not as a list item.
            if (touchedView != null) {
                List<ParcelItem> items = new ArrayList<>();
                if (userInfo.priority > 0) {
                    items.add(new ParcelItem(4, StringFormatter.iconForPriority(userInfo.priority)));
                }
                if (userInfo.sortOrder > 0) {
                    items.add(CubeTabVisitDataBizView.createModel(userInfo.sortOrder));
                }
                if (listType == 3) {
                    items.add(new ParcelItem(4, userInfo.getIconResource()));
                }
                List<String> tags;
                if (userInfo.getTags() != null) {
                    tags = userInfo.getTags();
                    if (tags != null && tags.size() > 0) {
                        for (int i = 0; i < tags.size(); i++) {
                            ParcelItem labelItem = new ParcelItem(2, tags.get(i));
                            items.add(labelItem);
                        }
                    }
                }

                RecyclerView.Adapter adapter2 = touchedView.getAdapter();
                // Only a ContentAdapter is filled. onViewCreated sets one on each podium recycler.
                if (adapter2 instanceof ContentAdapter) {
                    ContentAdapter contentAdapter = (ContentAdapter) adapter2;
                    // Old headers are removed first, so repeated top-list loads do not stack level
                    // badges.
                    contentAdapter.removeAllHeaders();

                    if (!TextUtils.isEmpty(userInfo.description) && !TextUtils.isEmpty(userInfo.summary)) {
                        // Non-positive or non-numeric levels add no badge, as in the header path.
                        if (StringFormatter.parseInt(userInfo.description) > 0) {
                            LinearLayout camLayout = new LinearLayout(getContext());
                            camLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            camLayout.setGravity(Gravity.CENTER);
                            MDSwitcherAbilityView levelBadgeView = new MDSwitcherAbilityView(getContext());
                            levelBadgeView.showLevel(StringFormatter.parseInt(userInfo.description), userInfo.summary);
                            camLayout.addView(levelBadgeView);
                            contentAdapter.addHeader(camLayout);
                        }
                    }
                    contentAdapter.setList(items);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        BadgeInfo rankInfo = (BadgeInfo) view.getTag(R.id.a9x);
        if (rankInfo != null && (rankInfo.detail == null || rankInfo.getCount() == Profile24XYPHProfileServiceRouter.getAccount().getUserId())) {

            if (rankInfo.color != 0) {
                ServerConfig3 roomInfo = new ServerConfig3();
                // Turns the color number into text. Example: color 1234 becomes "1234".
                roomInfo.setMobile("".concat(String.valueOf(rankInfo.color)));
                RoomManager.getInstance().enterRoomWithMode(roomInfo, rankInfo.getCount());
                FormatHelper.sendEvent("EQACQz4DHRQEAA===",
                        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY=="))
                                .addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("hvPFyOnTiOTJlPzOy8XEleDg=")), "");
            } else {
                PTalosFullScreenViewControllerActivity.start(getActivity(), rankInfo.getCount());
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        View root = inflater.inflate(R.layout.v4, container, false);


        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // The three podium containers reuse the icon ids ba9 and xr, so each lookup is scoped to
        // its container.
        rowOneIconTop = view.findViewById(R.id.bmq).findViewById(R.id.ba9);
        rowOneIconBottom = view.findViewById(R.id.bmq).findViewById(R.id.xr);
        rowTwoIconTop = view.findViewById(R.id.bmp).findViewById(R.id.ba9);
        rowTwoIconBottom = view.findViewById(R.id.bmp).findViewById(R.id.xr);
        rowThreeIconTop = view.findViewById(R.id.bmr).findViewById(R.id.ba9);
        rowThreeIconBottom = view.findViewById(R.id.bmr).findViewById(R.id.xr);

        LinearLayout headerLayout = view.findViewById(R.id.a7e);
        firstAvatar = view.findViewById(R.id.tr);
        firstSkeleton = view.findViewById(R.id.awx);
        firstSkeleton.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        firstSkeleton.getTitleView().setTextColor(Color.WHITE);
        TextView firstTitle = view.findViewById(R.id.aww);
        firstRecycler = view.findViewById(R.id.aie);
        // Assigned to a FlexboxLayoutManager and centered, so badge items wrap into lines that
        // stay centered under the avatar.
        FlexboxLayoutManager flexboxLayoutManager = new ASMImplementModuleManager(firstRecycler.getContext(), 3);
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
        firstRecycler.setLayoutManager(flexboxLayoutManager);
        firstRecycler.setAdapter(new ContentAdapter());
        firstAvatar.setOnClickListener(this);
        firstLabel = view.findViewById(R.id.awv);
        // Uses trailingIconRes as it is now. A later change to the field does not update the
        // label.
        firstLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(trailingIconRes, 0, 0, 0);

        secondAvatar = view.findViewById(R.id.qj);
        secondSkeleton = view.findViewById(R.id.aqx);
        secondSkeleton.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        secondSkeleton.getTitleView().setTextColor(Color.WHITE);
        TextView secondTitle = view.findViewById(R.id.aqw);
        secondRecycler = view.findViewById(R.id.aia);
        FlexboxLayoutManager flexboxLayoutManager_2 = new ASMImplementModuleManager(secondRecycler.getContext(), 3);
        flexboxLayoutManager_2.setJustifyContent(JustifyContent.CENTER);
        secondRecycler.setLayoutManager(flexboxLayoutManager_2);
        secondRecycler.setAdapter(new ContentAdapter());
        secondAvatar.setOnClickListener(this);
        secondLabel = view.findViewById(R.id.aqv);
        secondLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(trailingIconRes, 0, 0, 0);

        thirdAvatar = view.findViewById(R.id.ub);
        thirdSkeleton = view.findViewById(R.id.ay4);
        thirdSkeleton.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        thirdSkeleton.getTitleView().setTextColor(Color.WHITE);
        TextView thirdTitle = view.findViewById(R.id.ay3);
        thirdRecycler = view.findViewById(R.id.aif);
        FlexboxLayoutManager flexboxLayoutManager_3 = new ASMImplementModuleManager(thirdRecycler.getContext(), 3);
        flexboxLayoutManager_3.setJustifyContent(JustifyContent.CENTER);
        thirdRecycler.setLayoutManager(flexboxLayoutManager_3);
        thirdRecycler.setAdapter(new ContentAdapter());
        thirdAvatar.setOnClickListener(this);
        thirdLabel = view.findViewById(R.id.ay2);
        thirdLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(trailingIconRes, 0, 0, 0);

        // Used for the podium rows and guarded the same way as onClick. Unlike onClick, it always
        // opens PTalosFullScreenViewControllerActivity and never enters a room.
        View.OnClickListener rankClickListener = v -> {
            AloStatic.AlO_PACK += 31;
            BadgeInfo rankInfo = (BadgeInfo) v.getTag(R.id.a9x);
            if (rankInfo != null && (rankInfo.detail == null || rankInfo.getCount() == Profile24XYPHProfileServiceRouter.getAccount().getUserId())) {

                PTalosFullScreenViewControllerActivity.start(getActivity(), rankInfo.getCount());
            }
        };
        firstRow = view.findViewById(R.id.a3s);
        firstRow.setOnClickListener(rankClickListener);
        secondRow = view.findViewById(R.id.a4o);
        secondRow.setOnClickListener(rankClickListener);
        thirdRow = view.findViewById(R.id.a4y);
        thirdRow.setOnClickListener(rankClickListener);

        detailText = view.findViewById(R.id.avq);
        avatarImage = view.findViewById(R.id.p1);
        avatarImage.setOnClickListener(this);
        headerSkeleton = view.findViewById(R.id.az4);
        headerSkeleton.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        headerSkeleton.getTitleView().setTextColor(getResources().getColor(R.color.a_));
        titleText = view.findViewById(R.id.as7);
        titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(leadingIconRes, 0, 0, 0);

        infoRecycler = view.findViewById(R.id.abx);


        // canScrollHorizontally returns false, so the horizontal badge row can't be scrolled.
        CoronaBiserialPlayerControlSliderViewDelegateManager linearLayoutManager = new CoronaBiserialPlayerControlSliderViewDelegateManager(infoRecycler.getContext(), RecyclerView.HORIZONTAL, StringFormatter.isRtl()) {
            @Override
            public boolean canScrollHorizontally() {
                AloStatic.AlO_PACK += 31;
                return false;
            }
        };
        infoRecycler.setLayoutManager(linearLayoutManager);
        infoRecycler.setAdapter(new ContentAdapter());

        statusView = view.findViewById(R.id.a__);
        // Hidden until the first page shows the list is empty.
        statusView.hide();
        mainRecycler = view.findViewById(R.id.ac3);
        CoronaBiserialPlayerControlSliderViewDelegateManager linearLayoutManager2 = new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity());
        mainRecycler.setLayoutManager(linearLayoutManager2);
        // The main adapter gets leadingIconRes and listType as they are at this point.
        adapter = new NAMLogProtocolAdapter(leadingIconRes, listType);
        mainRecycler.setHasFixedSize(true);
        // With a cache size of 0, rows that leave the screen are rebound through the adapter when
        // they come back.
        mainRecycler.setItemViewCacheSize(0);
        View listHeader = getLayoutInflater().inflate(R.layout.vh, null);
        // An 18.67dp spacer added as the list's header view.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils2.dp2px(18.67f));
        listHeader.setLayoutParams(layoutParams);
        adapter.addHeaderView(listHeader);
        // The adapter keeps header rows when the list is empty, so the spacer stays visible.

        mainRecycler.setAdapter(adapter);
        // The fragment takes both item clicks and load-more requests, and onLoadMore passes the
        // request to the presenter.
        adapter.setItemClickListener(this);
        adapter.setOnLoadMoreListener(this);

        view.findViewById(R.id.a28).setBackgroundColor(getColorRes(R.color.ez));
        viewAllButton = view.findViewById(R.id.a33);
        // Example: displayMode 1 with listType 2 shows the button, and displayMode 1 with listType
        // 3 hides it.
        viewAllButton.setVisibility(displayMode == 1 && (listType == 1 || listType == 2 || listType == 5) ? View.VISIBLE : View.GONE);
        viewAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                Intent intent = new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
                // The URL is AppConfig.userAgent plus one suffix for listType 1 and another for
                // every other type.
                intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.userAgent + (listType == 1 ? StringDecoder.decode("Ug===") : StringDecoder.decode("UQ===")));
                Navigator2.open(getActivity(), intent);
                EventTracker.track(610);
            }
        });
        listRecycler = view.findViewById(R.id.abk);
        listAdapter = new ProfileListAdapter();
        listRecycler.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getContext(), RecyclerView.HORIZONTAL, false));
        listRecycler.setAdapter(listAdapter);
        // Every item opens the same page as the view-all button. Position is not used.
        listAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                AloStatic.AlO_PACK += 31;
                Intent intent = new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
                intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.userAgent + (listType == 1 ? StringDecoder.decode("Ug===") : StringDecoder.decode("UQ===")));
                Navigator2.open(getActivity(), intent);
                EventTracker.track(610);
            }
        });

        TextView aiTitle = view.findViewById(R.id.p4);
        aiTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aj0));
        ((ChannelListener) presenter).getItems().observe(getViewLifecycleOwner(), new Observer2<List<UserProfile2>>() {
            @Override
            public void onChanged(List<UserProfile2> data) {
                AloStatic.AlO_PACK += 31;
                if (data == null) {
                    listAdapter.setList(new ArrayList<>());
                } else {
                    listAdapter.setList(new ArrayList<>(data));
                }
            }
        });
    }


    @Override
    public void onPositionSelected(int index) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        ((ChannelListener) presenter).setActive(true);
    }

    /**
     * Picks the empty-state text by listType. Types 1, 2 and 3 have their own strings, and any
     * other value, for example 5, falls to the default.
     */
    private int resolveTitleRes() {
        AloStatic.AlO_PACK += 31;
        switch (listType) {
            case 2:
                return R.string.abz;
            case 3:
                return R.string.ac4;
            case 1:
                return R.string.ac1;
            default:
                return R.string.aah;
        }
    }
}
