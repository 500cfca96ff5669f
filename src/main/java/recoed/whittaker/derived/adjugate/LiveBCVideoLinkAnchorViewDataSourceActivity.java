/*
 * Shows a full-screen pager of media items in one of two modes. In mode 0 it pages through a
 * user's item list, fetched ten at a time. In mode 1 it shows the single item named by the
 * conversation id extra. onCreate reads the extras, binds the views, subscribes to dispatcher
 * events, and then either starts a ProfileFetchTask or builds the one-page pager. onEvent applies
 * loaded pages, inserts and deletions to the thumbnail adapter, whose data the ViewPager also
 * reads, and keeps the selected flag on each EmptyItem and the page indicator in step. A confirmed
 * tap on the action layout sends an unlock request; on success primaryPanel plays, its stop()
 * starts secondaryPanel, and that panel's stop() restores the controls or, in mode 1, closes the
 * screen after three seconds.
 */
package recoed.whittaker.derived.adjugate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.VoiceSceneFrequencyModel;
import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;
import recoed.whittaker.derived.uninterruptibles.care.SelectDialogHelper;

import unnamed.MediaThumbAdapter;
import unnamed.EmptyItem;
import unnamed.ToastHelper;
import unnamed.DeleteMediaRequest;
import unnamed.LoadingDialog;
import unnamed.BaseRecyclerAdapter;
import unnamed.PhotoFragment;
import unnamed.MediaItemStore;
import unnamed.MediaController;
import unnamed.DialogManager;
import unnamed.FragmentCallbacks;
import unnamed.TaskRunner;
import unnamed.Navigator;
import unnamed.ResponseCallback;
import unnamed.StringUtils;
import unnamed.ProfileFetchTask;
import unnamed.ProfileInfo3;
import unnamed.BaseDialog;
import unnamed.ItemChangeListener;
import unnamed.EventDispatcher2;
import unnamed.ActionSheet;
import unnamed.StringDecoder;
import unnamed.ErrorCodeResolver;
import unnamed.HttpClient;
import unnamed.ResponseHolder;
import unnamed.EventPayloads;
import unnamed.DialogHandle;
import unnamed.Urls;
import unnamed.CatalogNode;
import unnamed.LogUploader;

/**
 * 浏览用户的内容列表（mode 0）或消息中的单条内容（mode 1）
 */
public class LiveBCVideoLinkAnchorViewDataSourceActivity extends UIBaseSetPswRichViewControllerActivity
        implements EventDispatcher2.Listener, ViewPager.OnPageChangeListener, BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener, FragmentCallbacks {
    /**
     * Intent extra keys, as launchForUser and launchWithMessage put them: Q holds the target user
     * id, R the start index in the list, S the mode, T the message id and U the conversation id.
     */
    public final static String Q = StringDecoder.decode("BhcZXAAzGx8+Bx0d=");
    public final static String R = StringDecoder.decode("BhcZXAAzBh4FFww==");
    public final static String S = StringDecoder.decode("BhcZXAAzGwkRFw===");
    public final static String T = StringDecoder.decode("BhcZXAAzDRU+BB0cWQQULw4cCnEICA===");
    public final static String U = StringDecoder.decode("BhcZXAAzHxgOBhsmWxMc=");
    public RelativeLayout topPanel;
    public ImageView arrowView;
    public TextView pageIndicator;
    /**
     * Pager for the full-size items. submitReply turns swiping off while the unlock panels play,
     * and secondaryPanel's stop() turns it back on in mode 0.
     */
    public VoiceSceneFrequencyModel viewPager;
    public TextView likeCountView;
    /**
     * Set by the pager adapters' setPrimaryItem to the fragment being shown. The panel callbacks
     * and both submit methods check it for null before use.
     */
    public PhotoFragment currentFragment;
    public LinearLayout footerLayout;
    public MediaThumbAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayout actionLayout;
    public RelativeLayout countdownLayout;
    /**
     * True only when another user's list is shown and its first item has type 1. It decides
     * whether arrowView and actionLayout are visible.
     */
    public boolean showActionView;
    /**
     * Start index the list pager was built with. onEvent assigns it just before calling
     * initPagerFromList, and no other method writes it.
     */
    public int selectedIndex = -1;
    /**
     * Created only in mode 1 after secondaryPanel stops, to post hideRunnable. It is nulled when
     * that runnable runs or in onDestroy.
     */
    public Handler handler;
    /**
     * Id from the first CatalogNode loaded by loadLikeInfo. While it is 0, both submit methods
     * refetch the price instead of sending a request.
     */
    public int nextCursor;
    /**
     * Price from the same first CatalogNode, shown in likeCountView and passed to the confirm
     * dialog in onClick.
     */
    public int likeCount;
    public TextView countView;
    public BWConnectApplicationView primaryPanel;
    public BWConnectApplicationView secondaryPanel;
    /**
     * Starts true so that the first page can lead to more requests. onEvent then sets it from the
     * size of each page.
     */
    public boolean hasMore = true;
    /**
     * Offset of the last requested page. The value 0 marks the first page, which replaces the list
     * instead of extending it.
     */
    public int pageOffset;
    /**
     * Mode value for the single-item view. launchWithMessage puts it in extra S, while
     * launchForUser puts 0.
     */
    public static final int V = 1;
    public int mode;//0：列表，1：消息中的单条内容
    public String messageId;
    public String conversationId;
    public int targetUserId;


    /**
     * Closes the single-item screen after its unlock animation. Nulling handler here means
     * onDestroy has no callback left to remove.
     */
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            finish();
            handler = null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields 0, so a launch without it opens list mode. The same default
        // applies to the user id in Q.
        mode = getIntent().getIntExtra(S, 0);
        conversationId = getIntent().getStringExtra(U);
        messageId = getIntent().getStringExtra(T);
        targetUserId = getIntent().getIntExtra(Q, 0);
        // 查看他人内容时禁止截屏
        if (targetUserId != Profile24XYPHProfileServiceRouter.current().getUserId()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(com.aloparty.app.R.layout.aw);
        // The views and the adapter must exist before the subscription below, since onEvent and
        // the panel callbacks use them.
        bindViews();
        // onEvent handles 101 (removed items), 107 (an inserted item) and 106 (a loaded page).
        // onDestroy removes this subscription.
        EventDispatcher2.getInstance().subscribe(this, 106, -628, 107, 101);
        // The price is fetched in both modes, because the action tap and both submit methods
        // depend on nextCursor and likeCount.
        loadLikeInfo();
        if (mode == 0) {
            // The footer and the count text are shown only when the list belongs to the user who
            // is signed in.
            adapter.setUserId(targetUserId);
            footerLayout.setVisibility(targetUserId == Profile24XYPHProfileServiceRouter.current().getUserId() ? View.VISIBLE : View.GONE);
            countView.setVisibility(targetUserId == Profile24XYPHProfileServiceRouter.current().getUserId() ? View.VISIBLE : View.GONE);
            // First page: offset 0, ten items. onEvent's 106 branch dismisses a loading dialog and
            // consumes a page list.
            LoadingDialog.show(this);
            ProfileFetchTask loader = new ProfileFetchTask(targetUserId, pageOffset, 10);
            loader.execute();
        } else {
            // Mode 1 fetches no list. The pager holds one fragment built from conversationId.
            initSingleItemPager();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler exists only if the mode 1 timer was started. Removing the callback keeps
        // hideRunnable from running finish() after destroy.
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
            handler = null;
        }
        // Pairs with the subscribe in onCreate, so events stop reaching this activity once it is
        // destroyed.
        EventDispatcher2.getInstance().unsubscribe(this);
    }

    /**
     * Reached from three places: the thumbnail adapter's load-more listener, onPageSelected on the
     * last page, and onEvent while the start index is not loaded yet.
     */
    @Override
    public void onLoadMore() {
        // The next request starts at the offset adapter.getDataCount() returns, with the same page size of
        // 10 as onCreate.
        pageOffset = adapter.getDataCount();
        LoadingDialog.show(this);
        ProfileFetchTask loader = new ProfileFetchTask(targetUserId, pageOffset, 10);
        loader.execute();
    }


    /**
     * Finds the views, wires the click and page listeners, and sets the two panel callbacks that
     * run the sequence after an unlock. Every field used later by onEvent or the panels is
     * assigned here.
     */
    private void bindViews() {
        viewPager = findViewById(com.aloparty.app.R.id.yl);
        viewPager.addOnPageChangeListener(this);
        viewPager.setSwipeEnabled(true);
        arrowView = findViewById(com.aloparty.app.R.id.vj);
        ImageView back = findViewById(com.aloparty.app.R.id.vg);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pageIndicator = findViewById(com.aloparty.app.R.id.b2s);
        countdownLayout = findViewById(com.aloparty.app.R.id.aeq);
        topPanel = findViewById(com.aloparty.app.R.id.aeh);
        recyclerView = findViewById(com.aloparty.app.R.id.aj5);
        // The thumbnail strip scrolls horizontally below the pager and shows the same items.
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MediaThumbAdapter();
        // The activity is both the item-click and the load-more listener. A thumbnail tap
        // therefore moves the pager, and reaching the strip's end requests the next page.
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        footerLayout = findViewById(com.aloparty.app.R.id.a75);
        ImageView share = findViewById(com.aloparty.app.R.id.v9);
        // share, more and actionLayout all go to onClick, which tells them apart by view id.
        share.setOnClickListener(this);
        ImageView more = findViewById(com.aloparty.app.R.id.w8);
        more.setOnClickListener(this);
        actionLayout = findViewById(com.aloparty.app.R.id.a7q);
        actionLayout.setOnClickListener(this);
        TextView likeTitleView = findViewById(com.aloparty.app.R.id.bdy);
        likeTitleView.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ahp));
        likeCountView = findViewById(com.aloparty.app.R.id.b6j);
        TextView countTitleView = findViewById(com.aloparty.app.R.id.bay);
        countTitleView.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.g0));
        countView = findViewById(com.aloparty.app.R.id.b91);
        primaryPanel = findViewById(com.aloparty.app.R.id.amb);
        // Only stop() acts. It hides this panel, reloads the current image with second argument 0,
        // and starts secondaryPanel, so the two panels play one after the other.
        primaryPanel.setCallback(new MediaController() {
            @Override
            public void setLevel(int frame, double progress) {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void stop() {
                if (primaryPanel != null) {
                    primaryPanel.setVisibility(View.GONE);
                }
                if (currentFragment != null) {
                    if (mode == 0) {
                        // In list mode the image source is the item at the pager's current index.
                        // In mode 1 it is conversationId, as in initSingleItemPager.
                        EmptyItem item = adapter.getData().get(viewPager.getCurrentItem());
                        currentFragment.loadImage(item.url, 0);
                    } else {
                        currentFragment.loadImage(conversationId, 0);
                    }
                }
                if (arrowView != null) {
                    arrowView.setVisibility(View.GONE);
                }
                if (secondaryPanel != null) {
                    secondaryPanel.setVisibility(View.VISIBLE);
                    secondaryPanel.startAnimation();
                }
            }

            @Override
            public void begin() {
            }
        });
        secondaryPanel = findViewById(com.aloparty.app.R.id.b2t);
        // This stop() ends the sequence. In mode 0 it restores the action layout, swiping, the
        // arrow and the top panels, and reloads the image with argument 1. In mode 1 it starts the
        // close timer.
        secondaryPanel.setCallback(new MediaController() {
            @Override
            public void setLevel(int frame, double progress) {
            }

            @Override
            public void onPause() {

            }

            @Override
            public void stop() {
                if (secondaryPanel != null) {
                    secondaryPanel.setVisibility(View.GONE);
                }
                if (mode == 0) {
                    // The activity may already be finishing when the animation ends; returning
                    // here leaves the views untouched.
                    if (isFinishing()) return;
                    if (currentFragment != null && actionLayout != null && viewPager != null) {
                        final int pos = viewPager.getCurrentItem();
                        EmptyItem item = adapter.getData().get(pos);
                        actionLayout.setVisibility(View.VISIBLE);
                        viewPager.setSwipeEnabled(true);
                        currentFragment.loadImage(item.url, 1);
                        arrowView.setVisibility(View.VISIBLE);
                        // Brings topPanel and the indicator back by undoing the offsets hidePanels
                        // applied in onSubmitReply.
                        showPanels();
                    }
                } else if (mode == V) {
                    if (isFinishing()) return;
                    if (currentFragment != null && arrowView != null && countdownLayout != null) {
                        currentFragment.loadImage(conversationId, 1);
                        arrowView.setVisibility(View.VISIBLE);
                        countdownLayout.setVisibility(View.VISIBLE);
                        // A new Handler is made on each stop, which lets onDestroy cancel the
                        // pending close. The screen finishes 3000 ms later.
                        handler = new Handler();
                        handler.postDelayed(hideRunnable, 3000);
                    }
                }
            }

            @Override
            public void begin() {
            }
        });
    }

    /**
     * Fetches price entries for the current mode. Only the first entry is read, giving nextCursor
     * and likeCount.
     */
    private void loadLikeInfo() {
        final String url = EventPayloads.priceInfo(mode);
        HttpClient.request(url, null, new ResponseCallback() {
            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                onLoadLikeInfo(code, (ResponseHolder<ArrayList<CatalogNode>>) response, requestCode, extra);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {

            }

            public void onLoadLikeInfo(int code, ResponseHolder<ArrayList<CatalogNode>> response, int requestCode, Object extra) {
                // Only a successful response with at least one entry changes nextCursor, likeCount
                // or likeCountView. Any other result leaves them as they were, which is 0 on first
                // load.
                if (response.isSuccess() && response.value != null && response.value.size() > 0) {
                    nextCursor = response.value.get(0).id;
                    likeCount = response.value.get(0).price;
                    // Appending an empty string turns the int into its decimal text. For example,
                    // a price of 30 shows as 30.
                    likeCountView.setText(likeCount + "");
                }
            }
        });
    }

    /**
     * A finishing activity ignores every event. Each handled branch dismisses the loading dialog
     * before anything else.
     */
    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        if (isFinishing()) return;
        switch (message.type) {
            case 101:
                LoadingDialog.dismiss();
                // In every branch, sticky is the success flag. A failed delete is passed to
                // message.handleError().
                if (message.sticky) {
                    List<EmptyItem> items = (List<EmptyItem>) message.payload;
                    // Removes each deleted item from the shared list. The pager reads the same
                    // list, so it only needs notifyDataSetChanged below.
                    for (EmptyItem item : items) {
                        adapter.removeItem(item);
                    }
                    // The top panel is hidden when one item is left. A result of 0 closes the screen
                    // instead.
                    topPanel.setVisibility(adapter.getDataCount() == 1 ? View.GONE : View.VISIBLE);
                    if (adapter.getDataCount() == 0) {
                        finish();
                    } else {
                        viewPager.getAdapter().notifyDataSetChanged();
                        // The selection moves back one page after a delete, clamped at 0. For
                        // example, index 3 becomes 2, and index 0 stays 0.
                        int index = viewPager.getCurrentItem();
                        int selectIndex = index - 1;
                        if (selectIndex < 0) {
                            selectIndex = index;
                        }
                        viewPager.setCurrentItem(selectIndex);
                        // Marks the new page's thumbnail as selected and redraws only that row.
                        EmptyItem entity = adapter.getData().get(selectIndex);
                        entity.selected = true;
                        adapter.notifyItemChanged(selectIndex);
                    }

                } else {
                    message.handleError();
                }
                break;
            case 107:
                LoadingDialog.dismiss();
                if (message.sticky) {
                    EmptyItem item = (EmptyItem) message.payload;
                    // A new item always goes to the front of the list, index 0, and the top panel
                    // follows the same one-item rule as in the delete branch.
                    adapter.insertItem(0, item);
                    topPanel.setVisibility(adapter.getDataCount() == 1 ? View.GONE : View.VISIBLE);
                    // The pager has no adapter until initPagerFromList or initSingleItemPager has
                    // run, so the check avoids calling a missing adapter.
                    if (viewPager.getAdapter() != null) {
                        viewPager.getAdapter().notifyDataSetChanged();
                    }
                    ToastHelper.show(this, com.aloparty.app.R.string.avn);
                } else {
                    ToastHelper.show(this, com.aloparty.app.R.string.az3);
                }
                break;
            case 106:
                LoadingDialog.dismiss();
                if (adapter.getDataCount() == 0) {
                    // With an empty list, handleError() may end handling here. With items already
                    // shown, an error falls through to loadMoreFail().
                    if (message.handleError()) return;
                }
                if (message.sticky) {
                    ArrayList<EmptyItem> list = (ArrayList<EmptyItem>) message.payload;
                    if (list != null && list.size() > 0) {
                        // The first page (pageOffset 0) replaces the data, and later pages are
                        // added. An empty first page clears the data and ends paging.
                        if (pageOffset == 0) {
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                        // Pages are requested 10 at a time, so a shorter page ends paging. For
                        // example, a page of 7 items sets hasMore to false and ends paging. A
                        // full page of 10 keeps hasMore true.
                        if (list.size() < 10) {
                            hasMore = false;
                            adapter.loadMoreEnd();
                        } else {
                            hasMore = true;
                            adapter.loadMoreComplete();
                        }
                    } else {
                        if (pageOffset == 0) {
                            adapter.clearData();
                        }
                        hasMore = false;
                        adapter.loadMoreEnd();
                    }
                } else {
                    adapter.loadMoreFail();
                }
                // selectedIndex stays -1 until the pager is first built. The wanted start index
                // comes from extra R. If the loaded list does not reach it yet and more pages remain,
                // onLoadMore() fetches another page and this event runs again when that page arrives.
                // Otherwise the pager starts at the last loaded item.
                if (selectedIndex == -1) {
                    // A missing extra R yields 0, the first item.
                    int index = getIntent().getIntExtra(R, 0);
                    if (adapter.getDataCount() > index) {
                        selectedIndex = index;
                        initPagerFromList(adapter.getData(), index);
                    } else if (hasMore && message.sticky) {
                        onLoadMore();
                    } else if (adapter.getDataCount() > 0) {
                        // For example, a start index of 15 with 12 items loaded and no more pages
                        // starts the pager at index 11.
                        selectedIndex = adapter.getDataCount() - 1;
                        initPagerFromList(adapter.getData(), selectedIndex);
                    }
                } else {
                    // Later pages only refresh the pager that already exists. The offscreen limit
                    // grows with the list so that the fragments of all loaded pages are kept.
                    viewPager.getAdapter().notifyDataSetChanged();
                    viewPager.setOffscreenPageLimit(adapter.getDataCount());
                    // The indicator shows the 1-based page, a decoded separator and the total. For
                    // example, index 4 of 20 shows 5, the separator, then 20.
                    pageIndicator.setText((viewPager.getCurrentItem() + 1) + StringDecoder.decode("TA===") + adapter.getDataCount());
                }
                break;
        }
    }

    /**
     * Builds a one-page pager for mode 1. The arrow and the action layout show only for another
     * user's item, and the list controls are hidden.
     */
    private void initSingleItemPager() {
        if (Profile24XYPHProfileServiceRouter.current().getUserId() != targetUserId) {
            arrowView.setVisibility(View.VISIBLE);
        }
        pageIndicator.setVisibility(View.GONE);
        topPanel.setVisibility(View.GONE);
        actionLayout.setVisibility(targetUserId == Profile24XYPHProfileServiceRouter.current().getUserId() ? View.GONE : View.VISIBLE);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The second argument is 0 for the signed-in user's own item and 1 for anyone
                // else's.
                return PhotoFragment.newInstance(
                        conversationId,
                        Profile24XYPHProfileServiceRouter.current().getUserId() == targetUserId ? 0 : 1);
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                // Keeps currentFragment pointing at the shown fragment, which the panel callbacks
                // and the submit methods read.
                if (object != null && object instanceof PhotoFragment) {
                    currentFragment = (PhotoFragment) object;
                }
            }
        });
        footerLayout.setVisibility(View.GONE);
        countView.setVisibility(View.GONE);
    }

    /**
     * Builds the list pager starting at initialPosition; an empty list closes the screen. The list
     * argument only decides visibility, while getItem and getCount read adapter directly, so later
     * adds and removals appear after notifyDataSetChanged.
     */
    private void initPagerFromList(List<EmptyItem> list, int initialPosition) {
        if (list == null || list.size() == 0) {
            finish();
            return;
        }
        // Only the first item's type is checked. For example, another user's list starting with a
        // type 1 item shows the arrow and action layout on every page.
        showActionView = targetUserId != Profile24XYPHProfileServiceRouter.current().getUserId() &&
                list.get(0).getType() == 1;
        arrowView.setVisibility(showActionView ? View.VISIBLE : View.GONE);
        actionLayout.setVisibility(showActionView ? View.VISIBLE : View.GONE);
        topPanel.setVisibility(list.size() == 1 ? View.GONE : View.VISIBLE);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                EmptyItem item = adapter.getData().get(position);
                return PhotoFragment.newInstance(item.url, item.getType());
            }

            @Override
            public int getCount() {
                return adapter.getDataCount();
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position,
                          Object object) {
                if (object != null && object instanceof PhotoFragment) {
                    currentFragment = (PhotoFragment) object;
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // Returns -2 for every page object. The single-item pager does not override getItemPosition.
                return -2;
            }
        });
        // A limit equal to the item count keeps the fragments of all loaded pages created on both
        // sides of the current one.
        viewPager.setOffscreenPageLimit(adapter.getDataCount());
        viewPager.setCurrentItem(initialPosition);
        // Scrolls the strip and sets the indicator so that both match the start page before any
        // swipe.
        recyclerView.scrollToPosition(initialPosition);
        pageIndicator.setText((initialPosition + 1) + StringDecoder.decode("TA===") + adapter.getDataCount());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Moves the selected flag to the new page, updates the unlock count text, syncs the strip and
     * the indicator, and may request the next page.
     */
    @Override
    public void onPageSelected(int position) {
        int previous = -1;
        int selected = 0;
        // One pass clears the old flag and sets the new one, then only the changed rows are
        // redrawn. For example, going from index 2 to index 5 notifies rows 2 and 5.
        for (int i = 0; i < adapter.getDataCount(); i++) {
            EmptyItem item = adapter.getData().get(i);
            if (i == position) {
                item.selected = true;
                // Formats the string resource with this item's unlockCount.
                countView.setText(StringUtils.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.eo), item.unlockCount));
                selected = i;
            } else {
                if (item.selected) {
                    item.selected = false;
                    previous = i;
                }
            }
        }
        if (previous != -1) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(selected);

        recyclerView.scrollToPosition(position);
        pageIndicator.setText((position + 1) + StringDecoder.decode("TA===") + adapter.getDataCount());
        // Paging only starts from the last page that the pager's adapter reports, and only
        // while hasMore is true. It is skipped while the adapter is already loading more.
        if (position >= (viewPager.getAdapter().getCount() - 1) && hasMore) {
            if (!adapter.loadingMore) {
                LoadingDialog.show(this);
                onLoadMore();
            }
        }
    }

    /**
     * Performs the same selection update as onPageSelected, started from a thumbnail tap.
     * setCurrentItem then moves the pager, which fires onPageSelected when the page actually
     * changes.
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter baseAdapter, View view, int position) {
        int previous = -1;
        int selected = 0;
        for (int i = 0; i < adapter.getDataCount(); i++) {
            EmptyItem item = adapter.getData().get(i);
            if (i == position) {
                item.selected = true;
                countView.setText(StringUtils.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.eo), item.unlockCount));
                selected = i;
            } else {
                if (item.selected) {
                    item.selected = false;
                    previous = i;
                }
            }
        }
        if (previous != -1) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(selected);
        viewPager.setCurrentItem(position);
        pageIndicator.setText((position + 1) + StringDecoder.decode("TA===") + adapter.getDataCount());
    }

    /**
     * Dispatches by view id. share opens a SelectDialogHelper dialog whose result goes to
     * uploadFile, more opens the delete menu, and the action layout opens the confirm dialog.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.aloparty.app.R.id.v9) {
            SelectDialogHelper.showScaledSimpleDialog(this, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.azf), 0.0F, this::uploadFile);
        } else if (id == com.aloparty.app.R.id.w8) {
            showMoreMenu();
        } else if (id == com.aloparty.app.R.id.a7q) {
            // A likeCount of 0 means no price has been loaded, so the tap refetches it instead of
            // opening the dialog.
            if (likeCount != 0) {
                DialogManager.show(
                        (UIBaseSetPswRichViewControllerActivity) getActivity(),
                        1,
                        likeCount,
                        new Function2() {
                            public Unit onConfirmed(Boolean isClickOkBtn, Long value) {
                                if (isClickOkBtn) {
                                    if (mode == 0) {//列表模式
                                        submitReply();
                                    } else {
                                        submitFreeReply();
                                    }
                                }
                                return null;
                            }

                            @Override
                            public Object invoke(Object first, Object second) {
                                return onConfirmed((Boolean) first, (Long) second);
                            }
                        });
            } else {
                loadLikeInfo();
            }
        }
    }

    /**
     * Asks before deleting the current item. The positive button shows a loading text and enqueues
     * a DeleteMediaRequest holding just that item. onEvent's 101 branch removes the deleted items
     * it receives.
     */
    private void showMoreMenu() {
        final ActionSheet sheet = new ActionSheet(this);
        sheet.setGravity(Gravity.CENTER);
        sheet.setTitle(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.o7));
        sheet.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ae2), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int which) {
                dialog.dismiss();
                LoadingDialog.showDialogWithText(LiveBCVideoLinkAnchorViewDataSourceActivity.this, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.oa), false);
                ArrayList<EmptyItem> list = new ArrayList<>();

                // The request is sent only when the pager's current index lies inside the list.
                if (adapter.getDataCount() > viewPager.getCurrentItem()) {
                    EmptyItem item = adapter.getData().get(viewPager.getCurrentItem());
                    list.add(item);
                    TaskRunner.enqueue(new DeleteMediaRequest(list));
                }

            }
        });
        sheet.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.hf), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        sheet.show();
    }


    /**
     * Starts list mode for userId. The pager opens at initialTab once enough pages have loaded, or
     * at the last item if the list is shorter.
     */
    public static void launchForUser(Context context, int userId, int initialTab) {
        Intent intent = new Intent(context, LiveBCVideoLinkAnchorViewDataSourceActivity.class);
        intent.putExtra(Q, userId);
        intent.putExtra(R, initialTab);
        intent.putExtra(S, 0);
        Navigator.startActivity(context, intent);
    }

    /**
     * Starts mode 1 for one item. conId is the image source passed to PhotoFragment, and messageId
     * goes into the unlock request and the local message update.
     */
    public static void launchWithMessage(Context context, int userId, String conId, String messageId) {
        Intent intent = new Intent(context, LiveBCVideoLinkAnchorViewDataSourceActivity.class);
        intent.putExtra(Q, userId);
        intent.putExtra(U, conId);
        intent.putExtra(S, V);
        intent.putExtra(T, messageId);
        Navigator.startActivity(context, intent);
    }


    /**
     * Sends an unlock for the item on the current page. Without a shown fragment or a loaded
     * cursor, it only refetches the price.
     */
    public void submitReply() {
        if (currentFragment == null || nextCursor == 0) {
            loadLikeInfo();
            return;
        }
        LoadingDialog.show(this);
        final int pos = viewPager.getCurrentItem();
        // The item is captured before the request, so the success path updates this item even if
        // the pager moves while waiting.
        EmptyItem item = adapter.getData().get(pos);
        // The arguments are the target user, the cursor from loadLikeInfo, 1, the item id, the
        // mode and messageId. In list mode messageId is null, because launchForUser sets no T
        // extra.
        final String url = Urls.unlock(targetUserId, nextCursor, 1, item.id, mode, messageId);
        HttpClient.request(url, null, new ResponseCallback() {
            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                onSubmitReply(code, (ResponseHolder<ProfileInfo3>) response, requestCode, extra);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                LoadingDialog.dismiss();
            }

            public void onSubmitReply(int code, ResponseHolder<ProfileInfo3> response, int requestCode, Object extra) {
                LoadingDialog.dismiss();
                // Success needs all three: code 200, isSuccess(), and an empty errorCode. Any
                // other outcome only dismisses the loading dialog.
                if (code == 200 && response.isSuccess() && TextUtils.isEmpty(response.status.errorCode)) {
                    // The unlock is applied locally and saved through MediaItemStore. The panels
                    // then take over: swiping is turned off here, primaryPanel's stop() shows
                    // secondaryPanel, and secondaryPanel's stop() turns it on again.
                    item.unlocked = 1;
                    item.unlockCount++;
                    // Saves the updated unlock state and count in MediaItemStore, then redraws the
                    // row at the pager's current index.
                    MediaItemStore.get(LiveBCVideoLinkAnchorViewDataSourceActivity.this).update(item);
                    adapter.notifyItemChanged(viewPager.getCurrentItem());
                    actionLayout.setVisibility(View.GONE);
                    hidePanels();
                    viewPager.setSwipeEnabled(false);
                    primaryPanel.setVisibility(View.VISIBLE);
                    primaryPanel.startAnimation();
                } else if (!TextUtils.isEmpty(response.status.errorCode)) {
                    ErrorCodeResolver reason = ErrorCodeResolver.INSTANCE;
                    String msg = reason.resolve(response.status.errorCode);
                    switch (msg) {
                        case "VF9dHlA==":
                            break;
                        case "VF9dHlM==":
                            break;
                    }
                }
            }
        });
    }

    /**
     * Unlock for mode 1. It sends the same request with item id 0, since there is no list item.
     * Success plays the panels and marks the message locally.
     */
    public void submitFreeReply() {
        if (currentFragment == null || nextCursor == 0) {
            loadLikeInfo();
            return;
        }
        LoadingDialog.show(this);
        final String url = Urls.unlock(targetUserId, nextCursor, 1, 0, mode, messageId);
        HttpClient.request(url, null, new ResponseCallback() {
            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                onSubmitFreeReply(code, (ResponseHolder<ProfileInfo3>) response, requestCode, extra);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                LoadingDialog.dismiss();
            }

            public void onSubmitFreeReply(int code, ResponseHolder<ProfileInfo3> response, int requestCode, Object extra) {
                LoadingDialog.dismiss();
                if (code == 200 && response.isSuccess() && TextUtils.isEmpty(response.status.errorCode)) {
                    actionLayout.setVisibility(View.GONE);
                    primaryPanel.setVisibility(View.VISIBLE);
                    primaryPanel.startAnimation();
                    // 在本地把该消息标记为已处理
                    List<String> messageIds = new ArrayList<>();
                    messageIds.add(messageId);
                    // setLocalCustomInt(1) stores the mark in the first message found. If no
                    // message comes back or an error occurs, nothing is changed.
                    V2TIMManager.getMessageManager().findMessages(messageIds, new V2TIMValueCallback<List<V2TIMMessage>>() {
                        @Override
                        public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                            if (v2TIMMessages != null && v2TIMMessages.size() > 0) {
                                v2TIMMessages.get(0).setLocalCustomInt(1);
                            }
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });

                } else if (!TextUtils.isEmpty(response.status.errorCode)) {
                    ErrorCodeResolver reason = ErrorCodeResolver.INSTANCE;
                    String msg = reason.resolve(response.status.errorCode);
                    switch (msg) {
                        case "VF9dHlA==":
                            break;
                        case "VF9dHlM==":
                            break;
                    }
                }
            }
        });
    }


    /**
     * Animates topPanel's scroll from minus its measured height to 0 and the indicator's from its
     * height to 0. For example, a 120 px top panel goes from -120 to 0.
     */
    private void showPanels() {
        ValueAnimator animator = ValueAnimator.ofInt(-topPanel.getMeasuredHeight(), 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                topPanel.scrollTo(0, currentValue);
            }
        });

        animator.start();

        ValueAnimator animator2 = ValueAnimator.ofInt(pageIndicator.getMeasuredHeight(), 0);
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                pageIndicator.scrollTo(0, currentValue);
            }
        });
        animator2.start();
    }

    /**
     * Reverse of showPanels: it scrolls topPanel's content to minus its height and the indicator's
     * to plus its height. Both heights come from the last measure pass, so a view not yet measured
     * moves by 0.
     */
    private void hidePanels() {
        ValueAnimator animator = ValueAnimator.ofInt(0, -topPanel.getMeasuredHeight());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                topPanel.scrollTo(0, currentValue);
            }
        });

        animator.start();

        ValueAnimator animator1 = ValueAnimator.ofInt(0, pageIndicator.getMeasuredHeight());
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                pageIndicator.scrollTo(0, currentValue);
            }
        });
        animator1.start();
    }


    /**
     * Takes only the first chosen path, compresses it into a file, and starts a LogUploader with
     * that file. A null or empty list, or a null file, does nothing.
     */
    private void uploadFile(List paths) {
        if (paths != null && !paths.isEmpty()) {
            String path = (String) paths.get(0);
            File file = LBShakeHandsToolUtils.saveCompressedImage(path);
            if (file != null) {
                LoadingDialog.showDialogWithOptions(this, com.aloparty.app.R.string.azz, false);
                LogUploader uploader = new LogUploader(file);
                uploader.upload();
            }
        }
    }
}
