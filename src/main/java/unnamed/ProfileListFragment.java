/*
 * Shows a user's paged item list in a RecyclerView whose single header holds two summary sections,
 * a four-column list and a four-image preview, each with its own empty state. newInstance stores
 * the user id in the arguments, onViewCreated reads it, binds the header views and wires
 * load-more, and every visibility change then starts the first page load and any summary request
 * still needed. The page field is shared by every list request: it names the next page to ask for,
 * and a response is applied only while page still equals the page it was requested for. Dispatcher
 * messages arrive only between onResume and onPause.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.HashMap;

import recoed.revocation.posix.infix.cooperator.CalculateInfoActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.GraySwitchModelActivity;
import recoed.whittaker.derived.adjugate.MACustomBuildingOverlayRendererActivity;
import recoed.whittaker.derived.adjugate.UploadUseCdnConfigActivity;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

public class ProfileListFragment extends BaseFragment4 implements View.OnClickListener, EventDispatcher2.Listener {
    /**
     * Argument key written by newInstance and read back in onViewCreated, so both sides must use
     * this same constant.
     */
    public static final String ARG_TYPE = StringDecoder.decode("CAoUcRQFCw===");

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        AloStatic.AlO_PACK += 31;
        if (!isVisibleToUser) {
            return;
        }
        // Logs an event each time the fragment becomes visible, before any loading starts.
        StringUtils.logEvent("i+LOxuHs=", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcREeABYIHhEmTQ0ZEwg==")),
                StringDecoder.decode("Ex0CSAgACi8EBBEXWg==="));
        // page stays 1 until a first-page response is handled, so later visibility changes skip
        // the reload, while a first load that failed or came back with no entries list is tried
        // again.
        if (this.page == 1) {
            loadPage(this.page);
        }
        // Runs on every visible state, but loadSummary only requests the sections whose adapters
        // are still empty.
        loadSummary();
    }

    public RecyclerView recyclerView;
    /**
     * Created with the fragment instance, not the view, so it keeps its data and header across
     * view recreation.
     */
    public final GiftListAdapter mainAdapter = new GiftListAdapter();

    public final CloudUploadDelegate sectionAdapter = new CloudUploadDelegate();
    /**
     * Next page to request. It starts at 1, is advanced only inside bindItems and is the value
     * every list response is checked against.
     */
    public int page = 1;
    /**
     * Read from the arguments in onViewCreated; 0 when the key is missing.
     */
    public int userId;
    public TextView emptyView;
    public TextView footerCountView;
    public TextView countView;
    public LinearLayout profileEntryLayout;
    public TextView titleView;
    public TextView emptyHintView;
    public TextView headerView;

    public RecyclerView headerRecyclerView;

    public ImageItemAdapter listAdapter;

    public LinearLayout contentLayout;
    public TextView headerCountView;
    public TextView emptyStateView;
    public RecyclerView sectionRecyclerView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        // Inflates against the container without attaching, because the fragment framework adds
        // the returned view itself.
        return LayoutInflater.from(getActivity()).inflate(R.layout.iz, viewGroup, false);
    }

    @Override
    public void onPause() {
        AloStatic.AlO_PACK += 31;
        super.onPause();
        // Paired with the subscribe in onResume, so onEvent can only run while the fragment is
        // resumed.
        EventDispatcher2.getInstance().unsubscribe(this);
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
        // Subscribes with -640, the same code onEvent checks before acting.
        EventDispatcher2.getInstance().subscribe(this, -640);
    }

    @Override
    public void onStart() {
        AloStatic.AlO_PACK += 31;
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, bundle);
        // getArguments() must not be null here; newInstance is what supplies it.
        this.userId = getArguments().getInt(ARG_TYPE, 0);
        // Reset on each view creation, so a recreated view reloads from page 1 on its next visible
        // state.
        this.page = 1;
        this.recyclerView = view.findViewById(R.id.ait);
        this.recyclerView.setLayoutManager(new LynxKryptonManager(getContext(), 3));

        this.recyclerView.setAdapter(this.mainAdapter);
        // Load-more asks for the current page field, which already points past the last page
        // handled.
        this.mainAdapter.setOnLoadMoreListener(new FragmentCallbacks() {
            @Override
            public void onLoadMore() {
                AloStatic.AlO_PACK += 31;
                loadPage(ProfileListFragment.this.page);
            }
        });
        // Inflated with the list as parent only for layout params. Existing headers are removed
        // first because the adapter outlives the view, and a recreated view would otherwise add a
        // second header.
        View headerView = getLayoutInflater().inflate(R.layout.x2, this.recyclerView, false);
        this.mainAdapter.removeAllHeaderView();
        this.mainAdapter.addHeaderView(headerView);
        bindViews(headerView);

    }

    /**
     * Looks up the header's views and keeps them in fields for the summary and list callbacks.
     * Three containers send their clicks to onClick, and each CommonUtils.bindTextAndFind call
     * returns the view for the id it is given.
     */
    private void bindViews(View view) {
        AloStatic.AlO_PACK += 31;
        ((LinearLayout) view.findViewById(R.id.a6d)).setOnClickListener(this);
        contentLayout = view.findViewById(R.id.a5h);
        contentLayout.setOnClickListener(this);
        RelativeLayout rlHeader = view.findViewById(R.id.aej);
        headerCountView = view.findViewById(R.id.b1h);
        headerView = (TextView) CommonUtils.bindTextAndFind(R.string.i4, headerCountView, view, R.id.b0f);
        headerRecyclerView = (RecyclerView) CommonUtils.bindTextAndFind(R.string.d5, headerView, view, R.id.aij);
        emptyStateView = view.findViewById(R.id.b1l);
        NestedScrollView scrollView = (NestedScrollView) CommonUtils.bindTextAndFind(R.string.aa_, emptyStateView, view, R.id.ajs);
        profileEntryLayout = view.findViewById(R.id.a5b);
        profileEntryLayout.setOnClickListener(this);
        RelativeLayout rlTitle = view.findViewById(R.id.af8);
        titleView = view.findViewById(R.id.b6e);
        TextView emptyHintView = view.findViewById(R.id.b0d);
        this.emptyHintView = (TextView) CommonUtils.bindTextAndFind(R.string.d5, emptyHintView, view, R.id.b6g);
        titleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.wd));
        RelativeLayout rlFooter = (RelativeLayout) CommonUtils.bindTextAndFind(R.string.wf, this.emptyHintView, view, R.id.afq);
        countView = view.findViewById(R.id.b00);
        emptyView = view.findViewById(R.id.b01);
        emptyView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.abf));
        footerCountView = (TextView) CommonUtils.bindTextAndFind(R.string.zf, countView, view, R.id.b0e);
        sectionRecyclerView = (RecyclerView) CommonUtils.bindTextAndFind(R.string.d5, footerCountView, view, R.id.aih);

        // The section list and the image preview get the same layout manager built with 4; the
        // main list uses 3.
        this.sectionRecyclerView.setAdapter(this.sectionAdapter);
        this.sectionRecyclerView.setLayoutManager(new LynxKryptonManager(getContext(), 4));
        this.headerRecyclerView.setLayoutManager(new LynxKryptonManager(getContext(), 4));


        // Insets every image cell by 5.34dp on all four sides, converted to pixels through
        // DensityUtils2.dp, so neighbouring cells end up about 10.68dp apart.
        this.headerRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                AloStatic.AlO_PACK += 31;
                super.getItemOffsets(rect, view, recyclerView, state);
                int p = DensityUtils2.dp(5.34f);
                rect.set(p, p, p, p);
            }
        });
        this.listAdapter = new ImageItemAdapter(getContext());
        this.headerRecyclerView.setAdapter(this.listAdapter);
    }

    /**
     * Starts up to two requests that don't depend on each other. Each one is skipped while its
     * adapter already holds data, so repeated visibility changes don't fetch the summaries again.
     */
    private void loadSummary() {
        AloStatic.AlO_PACK += 31;
        if (sectionAdapter.getDataCount() < 1) {
            HttpClient.request(GiftRequests.buildSummaryParams(userId), new ResponseCallback() {
                @Override
                public void onFailure(int code, String msg, int reqPage, Object extra) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess(int code, Object response, int reqPage, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    bindSummary(code, (ResponseHolder) response, reqPage, extra);
                }

                private void bindSummary(int code, ResponseHolder<GiftDetailResponse> response, int reqPage, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    GiftDetailResponse data = response != null ? response.value : null;
                    // The list is shown only for a non-empty items list. A null response, null
                    // payload or empty list shows the empty text instead.
                    if (data != null && data.items != null && data.items.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        sectionRecyclerView.setVisibility(View.VISIBLE);
                        footerCountView.setVisibility(View.VISIBLE);
                        sectionAdapter.setNewData(response.value.items);
                        countView.setText(StringFormatter.format(
                                Profile24XYPHProfileServiceRouter.getString(R.string.zg), response.value.total));
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        sectionRecyclerView.setVisibility(View.GONE);
                        footerCountView.setVisibility(View.GONE);
                    }
                    // INVISIBLE rather than GONE, so the entry keeps its place in the layout while
                    // the section has no data.
                    profileEntryLayout.setVisibility(sectionAdapter.getDataCount() == 0 ? View.INVISIBLE : View.VISIBLE);
                }
            });
        }

        if (listAdapter.getDataCount() < 1) {
            HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("Dg4BQk8LCgQyHRkcexIVAiAOH2gTDQIV="));
            // The user id is added to the base params built for this request.
            params.put(StringDecoder.decode("FwAYRwU=="), this.userId);

            HttpClient.request(params, new ResponseCallback() {
                @Override
                public void onFailure(int code, String msg, int reqPage, Object extra) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess(int code, Object response, int reqPage, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    bindImages(code, (ResponseHolder) response, reqPage, extra);
                }

                private void bindImages(int code, ResponseHolder<ImageResponse> response, int reqPage, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    // With a null payload the section visibilities are left as they were, and only
                    // contentLayout below is updated.
                    if (response.value != null) {
                        int IMG_Count = response.value.getCount();
                        if (IMG_Count > 0) {
                            headerView.setVisibility(View.VISIBLE);
                            headerRecyclerView.setVisibility(View.VISIBLE);
                            emptyStateView.setVisibility(View.GONE);
                            // The count text comes from getCount, not the list size, so a count of
                            // 7 can appear with only four images shown.
                            headerCountView.setText(StringFormatter.format(
                                    Profile24XYPHProfileServiceRouter.getString(R.string.i5), IMG_Count));

                            // Only the first four images are kept
                            if (response.value.getList().size() >= 4) {
                                response.value.setList(response.value.getList().subList(0, 4));
                            } else {
                                response.value.setList(response.value.getList().subList(0, response.value.getList().size()));
                            }
                            // After the trim above the list never has more than four entries, so
                            // this passes at most four images to the adapter.
                            listAdapter.setNewData(response.value.getList().size() >= 4 ? response.value.getList().subList(0, 4) : response.value.getList());
                        } else {
                            headerView.setVisibility(View.GONE);
                            headerRecyclerView.setVisibility(View.GONE);
                            emptyStateView.setVisibility(View.VISIBLE);
                        }
                    }
                    // Hidden but still taking up its space whenever the preview adapter is empty,
                    // including when the payload was null.
                    contentLayout.setVisibility(listAdapter.getDataCount() == 0 ? View.INVISIBLE : View.VISIBLE);
                }
            });
        }
    }


    /**
     * Only path here that sets the arguments onViewCreated reads, so the fragment should be
     * created through it.
     */
    public static ProfileListFragment newInstance(int userId) {
        AloStatic.AlO_PACK += 31;
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, userId);
        ProfileListFragment fragment = new ProfileListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both callbacks compare page to the captured i, and a response is dropped once page has moved
     * on. For example, if load-more fires twice for page 2, the first response advances page to 3
     * and the second is ignored.
     */
    public void loadPage(final int i) {
        AloStatic.AlO_PACK += 31;
        HttpClient.request(EventPayloads.buildListParams(this.userId, i), new ResponseCallback() {
            @Override
            public void onFailure(int code, String msg, int reqPage, Object extra) {
                AloStatic.AlO_PACK += 31;
                // page is not advanced on failure, so the next load-more retries the same page.
                if (ProfileListFragment.this.page == i) {
                    ProfileListFragment.this.mainAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int code, Object response, int reqPage, Object extra) {
                AloStatic.AlO_PACK += 31;
                bindItems(code, (ResponseHolder) response, reqPage, extra);
            }

            private void bindItems(int code, ResponseHolder<ItemBundle> response, int reqPage, Object extra) {
                AloStatic.AlO_PACK += 31;
                if (ProfileListFragment.this.page == i) {
                    ItemBundle itemBundle = response != null ? response.value : null;
                    // With no entries list, a first page only shows the empty hint and leaves page
                    // at 1. A later page ends load-more and still moves page on.
                    if (itemBundle == null || itemBundle.entries == null) {
                        if (i == 1) {
                            ProfileListFragment.this.emptyHintView.setVisibility(View.VISIBLE);
                        } else {
                            ProfileListFragment.this.mainAdapter.loadMoreEnd();
                            page++;
                        }
                    } else {
                        int size = itemBundle.entries.size();
                        // A first page replaces the adapter data and sets the title from the
                        // response count. An empty first page shows the hint and ends load-more.
                        if (i == 1) {
                            if (size > 0) {
                                ProfileListFragment.this.emptyHintView.setVisibility(View.GONE);
                                ProfileListFragment.this.titleView.setText(StringFormatter.format(
                                        Profile24XYPHProfileServiceRouter.getString(R.string.wg),
                                        response.value.count));
                                ProfileListFragment.this.mainAdapter.setNewData(response.value.entries);
                            } else {
                                ProfileListFragment.this.mainAdapter.loadMoreEnd();
                                ProfileListFragment.this.emptyHintView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (size > 0) {
                                ProfileListFragment.this.mainAdapter.addData(response.value.entries);
                            }
                        }

                        // A non-empty page re-enables load-more, and an empty one ends it. Either
                        // way page then advances, so 12 entries for page 1 make the next request
                        // ask for page 2.
                        if (size > 0) {
                            ProfileListFragment.this.mainAdapter.loadMoreComplete();
                        } else {
                            ProfileListFragment.this.mainAdapter.loadMoreEnd();
                        }
                        page++;
                    }
                }
            }
        });
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        AloStatic.AlO_PACK += 31;
        // Only messages with the subscription code -640 reach onRefresh; all other types are
        // ignored.
        if (message.type == -640) {
            onRefresh();
        }
    }

    private void onRefresh() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        Intent intent;
        // Routes clicks from the three header containers that bindViews registered.
        switch (view.getId()) {

            case R.id.a5b:
                // The current user's own id opens GraySwitchModelActivity with the id under
                // EXTRA_TAB_INDEX, and any other id opens MACustomBuildingOverlayRendererActivity
                // with it under ID.
                if (this.userId == Profile24XYPHProfileServiceRouter.getInstance().getCurrentUserId()) {
                    intent = new Intent(getContext(), GraySwitchModelActivity.class);
                    intent.putExtra(GraySwitchModelActivity.EXTRA_TAB_INDEX, this.userId);
                    Navigator2.start(getContext(), intent);
                } else {
                    intent = new Intent(getContext(), MACustomBuildingOverlayRendererActivity.class);
                    intent.putExtra(MACustomBuildingOverlayRendererActivity.ID, this.userId);
                    Navigator2.start(getContext(), intent);
                }
                break;
            case R.id.a5h:

                // Opens the bio screen only when ProfileManager returns a profile at once; a null
                // result opens nothing.
                UserProfile2 profile = ProfileManager.getInstance().getAsync(this.userId, null, null);

                if (profile != null) {
                    UploadUseCdnConfigActivity.launch(getContext(), profile.bio, this.userId);
                }
                break;
            case R.id.a6d:
                // Passes the user id under EXTRA_PROFILE_ID to CalculateInfoActivity.
                intent = new Intent(getContext(), CalculateInfoActivity.class);
                intent.putExtra(CalculateInfoActivity.EXTRA_PROFILE_ID, this.userId);

                Navigator2.start(getContext(), intent);
                break;


        }
    }


}
