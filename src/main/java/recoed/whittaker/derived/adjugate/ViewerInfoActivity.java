/*
 * Shows a swipeable pager of video pages, one VideoPlayerFragment2 per ChatSettings entry from the
 * launch intent, and fetches more entries from the server as the user nears the end. start packs
 * the list, start index, paging id, type and transition flag into the intent, and onCreate reads
 * them before initViews builds the pager. The adapter's setPrimaryItem keeps currentFragment on
 * the visible page, which onStart and onStop use to start and release playback. loadMoreItems
 * appends fetched entries to the shared items list and advances itemId and itemType for the next
 * request, while the loading flag keeps requests from overlapping.
 */
package recoed.whittaker.derived.adjugate;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import recoed.revocation.about.SwipeHintView;
import unnamed.ToastHelper;

import unnamed.SimpleTransitionListener;
import unnamed.RequestParams;
import unnamed.ChatSettings;
import unnamed.ResponseCallback;
import unnamed.AppConfig;
import unnamed.LocalCache;
import unnamed.FullscreenVideoManager;
import unnamed.StringDecoder;
import unnamed.RoomManager;
import unnamed.VideoPlayerFragment2;
import unnamed.CommonUtils;
import unnamed.HttpClient;
import unnamed.ResponseHolder;
import unnamed.ViewerListResult;

public class ViewerInfoActivity extends UIBaseSetPswRichViewControllerActivity {

    public static final String EXTRA_ITEMS = StringDecoder.decode("BhcZXAAzBh4HHQc==");
    public static final String EXTRA_INDEX = StringDecoder.decode("BhcZXAAzBh4FFww==");
    public static final String EXTRA_ID = StringDecoder.decode("BhcZXAAzARUZBisXQRMdEQ8wBEAFCRc==");
    public static final String EXTRA_TYPE = StringDecoder.decode("BhcZXAAzHxEGFw===");
    public static final String SHARED_ELEMENT_NAME = StringDecoder.decode("KiIqcTU+Lj4yOyAwYS8==");
    public static final String EXTRA_TRANSITION = StringDecoder.decode("Nz0sYDIlOzkuPA===");
    /**
     * Backing list for the pager adapter. It is raw-typed and holds ChatSettings entries, which
     * getItem casts back. It only grows, because loadMoreItems appends to it.
     */
    public ArrayList items;
    public ViewPager viewPager;
    public VideoPlayerFragment2 currentFragment;
    /**
     * Paging cursor sent with the next load. A value of 0 or less, which is the default when the
     * extra is missing, stops further loading. After each successful load it is replaced by the
     * response's next id.
     */
    public int itemId;
    /**
     * Sent alongside itemId and incremented after each successful load, so it counts loads upward
     * from the launch value.
     */
    public int itemType;
    public boolean transitionEnabled;
    public SwipeHintView hintView;
    /**
     * True while a request is in flight, so page changes don't start a second one. Both the
     * success and failure callbacks clear it.
     */
    private boolean loading;

    /**
     * Does nothing when the caller is null or finishing. The shared element is always paired with
     * SHARED_ELEMENT_NAME, which startSharedElementTransition also gives the pager so the enter
     * animation can match the two.
     */
    public static void start(Activity activity, ArrayList<ChatSettings> items, int index, int itemId, int type, boolean transitionEnabled, View sharedElement) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, ViewerInfoActivity.class);
        intent.putExtra(EXTRA_ITEMS, items);
        intent.putExtra(EXTRA_INDEX, index);
        intent.putExtra(EXTRA_ID, itemId);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_TRANSITION, transitionEnabled);
        // Scene-transition options are built even when transitionEnabled is false; the flag only
        // changes how the new activity treats them.
        ContextCompat.startActivity(activity, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, new Pair<>(sharedElement, SHARED_ELEMENT_NAME)).toBundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bf);
        // This flag decides whether the enter transition is set up and whether back goes through
        // the framework handling, which can play the return transition, or a plain finish.
        transitionEnabled = getIntent().getBooleanExtra(EXTRA_TRANSITION, false);
        itemId = getIntent().getIntExtra(EXTRA_ID, 0);
        itemType = getIntent().getIntExtra(EXTRA_TYPE, 0);
        initViews();
        // Matched by the RoomManager call in onDestroy with the same activity instance.
        RoomManager.getInstance().sendInternal(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RoomManager.getInstance().sendToHandler(this);
    }

    @Override
    public void onBackPressed() {
        // The player is released before either exit path, so playback stops even while a return
        // transition is still running.
        FullscreenVideoManager.releasePlayer();
        if (transitionEnabled) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // currentFragment stays null until the pager has set a primary page, so this can be
        // skipped right after creation.
        if (currentFragment != null) {
            currentFragment.startPlayback();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (currentFragment != null) {
            currentFragment.releasePlayer();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private boolean setupSharedElementTransition() {
        Transition transition = getWindow().getSharedElementEnterTransition();
        if (transition != null) {
            transition.addListener(new SimpleTransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    super.onTransitionEnd(transition);
                    transition.removeListener(this);
                }
            });
        } else {
            return false;
        }
        return true;
    }

    private void initViews() {
        // A new list is filled by copying, so later appends don't change the intent's own list.
        items = new ArrayList();
        ArrayList serializableExtra = (ArrayList) getIntent().getSerializableExtra(EXTRA_ITEMS);
        if (serializableExtra != null) {
            items.addAll(serializableExtra);
        }
        hintView = (SwipeHintView) findViewById(R.id.al0);
        viewPager = (ViewPager) findViewById(R.id.bmu);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Loads more when the second-to-last page is selected. For example, with 10 items,
                // position 8 triggers it. With one item, max clamps the target to 0.
                if (position == Math.max(0, items.size() - 2)) {
                    loadMoreItems();
                }
                // The first page change hides the hint and stores false under the same key read at
                // the end of initViews, so the hint does not appear again.
                if (hintView.getVisibility() == View.VISIBLE) {
                    LocalCache.getInstance().putBoolean(StringDecoder.decode("BQYfXRUzHBMTHRgVcRcZFAYA="), false);
                    hintView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getItemPosition(Object object) {
                // rebuild every page when the data set changes
                return -2;
            }

            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Fragment getItem(int position) {
                ChatSettings item = (ChatSettings) items.get(position);
                // The fields as SessionListAdapter fills them: code is the owner id, title the video
                // URL, token the cover, size the view count.
                return VideoPlayerFragment2.newInstance(item.getCode(), item.getQuantity(), item.getLabel(), item.getCount(), item.getSize(), item.getTitle(), item.getToken());
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // Tracks whichever fragment the pager treats as current, for use by onStart and
                // onStop.
                currentFragment = (VideoPlayerFragment2) object;
            }
        });
        // The index defaults to 0. The last position is checked here as well, so opening at the
        // end starts a load at once. For example, index 4 of 5 items loads immediately.
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        viewPager.setCurrentItem(index);
        if (index == items.size() - 1) {
            loadMoreItems();
        }
        startSharedElementTransition();
        boolean hintEnabled = LocalCache.getInstance().getBoolean(StringDecoder.decode("BQYfXRUzHBMTHRgVcRcZFAYA="), true);
        // The hint is shown only when there is more than one page to swipe to and it hasn't been
        // dismissed before. The stored flag defaults to true.
        hintView.setVisibility(items.size() > 1 && hintEnabled ? View.VISIBLE : View.GONE);
    }

    private void startSharedElementTransition() {
        if (transitionEnabled) {
            postponeEnterTransition();
            // The pager gets the shared name before the postponed transition is released, so the
            // framework can match it to the view passed to start.
            ViewCompat.setTransitionName(viewPager, SHARED_ELEMENT_NAME);
            setupSharedElementTransition();
            startPostponedEnterTransition();
        }
    }

    private void loadMoreItems() {
        // Skips when there is no positive cursor or a request is already running.
        if (itemId > 0 && !loading) {
            loading = true;
            HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCYIFhEWbQkRBE0ICFo3BQsVDjEcGFo0AxURIwRdFQ==="));
            params.put(CommonUtils.putAndTranslate(itemId, params, StringDecoder.decode("DQoVWj4CAAIMExgmRw8UFRs=="), "Ew4KSw==="), itemType);
            HttpClient.post(AppConfig.pushUrl, params, new ResponseCallback() {
                public void handleResponse(int code, final ResponseHolder<ViewerListResult> response,
                                           int requestId, Object extra) {
                    // Cleared before the result is checked, so a non-success response still allows
                    // a later attempt, with no message shown.
                    loading = false;
                    if (response.isSuccess()) {
                        List<ChatSettings> bottomAdv = response.value.getItems();
                        items.addAll(bottomAdv);
                        viewPager.getAdapter().notifyDataSetChanged();
                        // The adapter's getItemPosition rebuilds the pages after the append. The
                        // next request then uses the server's next id, and a next id of 0 or less
                        // ends paging.
                        itemType++;
                        itemId = response.value.getNextId();
                    }
                }

                @Override
                public void onSuccess(int code, Object result, int requestId, Object extra) {
                    handleResponse(code, (ResponseHolder) result, requestId, extra);
                }

                @Override
                public void onFailure(int code, String error, int requestId, Object extra) {
                    // A failed load shows a message and closes the whole viewer, including pages
                    // that were already loaded.
                    loading = false;
                    ToastHelper.show(ViewerInfoActivity.this, R.string.aah);
                    finish();
                }
            });
        }
    }
}
