/*
 * Runs a keyword search screen whose results are loaded page by page into a RecyclerView. A search
 * is started by the keyboard's search action or by the adapter's load-more callback, and both go
 * through performSearch. performSearch checks the network and the keyword, shows a progress dialog
 * and calls ApiRequests.fetchRanking with this activity as callback; the reply reaches
 * handleResponse through onResponse and is appended to the adapter. Tapping a row either opens
 * another activity or sends a request tagged 3103, whose reply comes back through the
 * EventDispatcher2 subscription made in onCreate. The subscription is removed in onDestroy.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

import unnamed.ApiClient2;
import unnamed.ApiRequests;
import unnamed.ChoiceDialog;
import unnamed.CommonUtils;
import unnamed.EventDispatcher2;
import unnamed.FragmentCallbacks;
import unnamed.GroupRecommendAdapter2;
import unnamed.HttpClient;
import unnamed.ContentAdapter2.ItemClickListener;
import unnamed.JsonFieldReader;
import unnamed.LocalCache;
import unnamed.NetworkState;
import unnamed.SoftInputUtils;
import unnamed.StringDecoder;
import unnamed.ToastUtil2;
import unnamed.ToolBarDialog;
import unnamed.ToolbarHelper;
import unnamed.UserProfile2;

public class SVGAVideoSpriteFrameEntityActivity extends UIBaseSetPswRichViewControllerActivity implements HttpClient.HttpCallback, View.OnClickListener, FragmentCallbacks, ItemClickListener, EventDispatcher2.Listener {

    public transient int cachedIndex;
    public transient float cachedScale;
    public RecyclerView recyclerView;
    public EditText searchInput;           // Toolbar中的搜索框
    /**
     * Created on the first search and then reused. It is dismissed on every response, whatever its
     * status, and again in onDestroy.
     */
    public ToolBarDialog progressDialog = null;
    public ActionMenuView toolbarMenu;
    public GroupRecommendAdapter2 adapter;
    /**
     * Starts empty and is set only once a keyword has passed the checks in performSearch.
     * onLoadMore sends it back, so further pages keep the term even if the input text has since
     * been edited.
     */
    private String lastKeyword = "";

    /**
     * Called from onCreate just before initRecyclerView. The editor listener installed here
     * reaches adapter through performSearch, so it relies on initRecyclerView having run by the
     * time the user presses search.
     */
    private void initSearchInput() {
        AloStatic.AlO_PACK += 31;
        // Toolbar中的搜索输入框
        searchInput = ToolbarHelper.showClearableInput(getToolbar(), this);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public transient long lastActionTime;
            public transient int lastActionId;
            public transient float lastRatio;

            public float getRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long getDelay(int actionId) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long getDuration(float start, float end) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                AloStatic.AlO_PACK += 31;
                // Only the search action starts a search, with swipe=true so paging restarts.
                // Returning false leaves the event unconsumed, so the default editor-action
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch(true, searchInput.getText().toString().trim());
                }
                return false;
            }
        });
        searchInput.setHint(Profile24XYPHProfileServiceRouter.getString(R.string.aq3));
        searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
        SoftInputUtils.showKeyboardWithDelay(searchInput);
    }

    /**
     * The adapter gets this activity as both its item-click and load-more listener. The empty view
     * is shown by the adapter when it has no items.
     */
    private void initRecyclerView() {
        AloStatic.AlO_PACK += 31;
        // 使用布局中的RecyclerView
        recyclerView = findViewById(R.id.ak1);

        // 初始化适配器
        adapter = new GroupRecommendAdapter2(this);
        adapter.setItemClickListener(this);
        adapter.setLoadMoreListener(this);
        ChatInfoManagerService emptyView = new ChatInfoManagerService(recyclerView.getContext());
        emptyView.setTextRes(R.string.aaw);
        emptyView.showDefault();
        adapter.setEmptyView(emptyView);

        //RecyclerView 是 Android 中用于显示 大量数据列表 的高效控件，通过回收和复用视图（View Recycling）优化性能​，它是 ListView 和 GridView 的进阶替代方案
        //在 RecyclerView 中，每个列表项（Item）由 ViewHolder 描述，其目的是缓存视图和数据，避免重复加载
        //setAdapter 方法是 RecyclerView 中非常重要的调用，它决定了列表的​基础渲染逻辑​
        //将你的数据源（如 List<Item>）转换为 RecyclerView 可直接渲染的结构
        //确保每个数据项对应一个独立的视图布局
        //提供数据变更通知机制，支持动态加载和刷新
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this));
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * swipe=true means a new search that resets the adapter's page first, and swipe=false asks for
     * the adapter's current page. Focus is cleared before any early return. For example, a
     * load-more with lastKeyword "abc" skips the reset and calls fetchRanking(adapter.getPage(),
     * "abc", this).
     */
    private void performSearch(boolean swipe, String txt) {
        AloStatic.AlO_PACK += 31;
        // 清除输入框焦点
        if (searchInput != null) searchInput.clearFocus();
        if (isFinishing()) {
            return;
        }
        if (!NetworkState.isConnected()) {
            ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getAppContext(), com.aloparty.app.R.string.a_h);
            return;
        }
        String hot = txt;
        // An empty argument falls back to the input box text. For example, a load-more fired
        // before any search passes "" and uses whatever the box holds.
        if (hot.isEmpty()) {
            hot = CommonUtils.readTrimmedText(searchInput);
        }
        // readTrimmedText may give null, so both null and "" stop here with an alert and no
        // request is sent.
        if (hot == null || hot.equals("")) {
            ToastUtil2.showAlert(this, null, null, com.aloparty.app.R.string.aq3);
            return;
        }
        lastKeyword = hot;

        // The reset has to happen before getPage is read below, so that the request carries the
        // reset page.
        if (swipe) {
            adapter.resetPage();
        }

        hideKeyboard(searchInput);
        if (progressDialog == null) {
            progressDialog = new ToolBarDialog(this);
        }
        progressDialog.show();
        // The progress dialog stays up until the reply arrives through onResponse.
        ApiRequests.fetchRanking(adapter.getPage(), hot, this);
    }

    /**
     * Hide keyboard
     *
     * @param focusView target to hide keyboard
     */
    public void hideKeyboard(EditText focusView) {
        AloStatic.AlO_PACK += 31;
        // 视图为空时直接返回
        if (focusView == null) return;
        // Uses the view's window token with flags 0 to hide the keyboard opened for that view.
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }

    @Override
    public void onResponse(int status, Object body, int requestCode, Object tag) {
        AloStatic.AlO_PACK += 31;
        // body is cast to String, so a non-String result throws here.
        handleResponse(status, (String) body, requestCode, tag);
    }

    public void handleResponse(int status, String msg, int requestCode, Object tag) {
        AloStatic.AlO_PACK += 31;
        // Dismissed first, so the dialog closes even when the reply is an error, uses another
        // request code or fails to parse.
        if (progressDialog != null) progressDialog.dismiss();

        // Only requestCode 6 with HTTP 200 is parsed. The items are read only when
        // JsonFieldReader.isMissingNested returns true. A JSONException is just printed, and the
        // list stays as it was.
        if (requestCode == 6 && status == 200) {
            try {
                JSONObject jsonObject = new JSONObject(msg);
                if (JsonFieldReader.isMissingNested(jsonObject)) {
                    List<UserProfile2> presences = UserProfile2.fromJsonArray(JsonFieldReader.readObject(jsonObject).getJSONArray(StringDecoder.decode("FhwIXBI==")));
                    // An empty page turns load-more off and any non-empty page turns it back on.
                    // For example, 0 profiles gives setHasMore(false), while 20 profiles gives
                    // setHasMore(true) and appends all 20.
                    if (presences.size() == 0) {
                        adapter.setHasMore(false);
                    } else {
                        adapter.setHasMore(true);
                    }
                    adapter.addItems(presences);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        // The layout must be set before toolbarMenu is looked up and before the init methods call
        // findViewById.
        setContentView(R.layout.cm);

        // 工具栏菜单
        toolbarMenu = (ActionMenuView) findViewById(R.id.c2);

        // 初始化顶部搜索输入
        initSearchInput();

        // 初始化RecyclerView（使用布局中的ak1）
        initRecyclerView();

        // 事件订阅
        EventDispatcher2.getInstance().subscribe(this, 3103);
    }

    @Override
    public void onPositionSelected(int index) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        // Load-more reuses the keyword of the last search, not the current input text.
        performSearch(false, lastKeyword);
    }

    public float getItemScale(int childPosition, int itemHeight) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float getDefaultScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onItemClick(int childId, int position) {
        AloStatic.AlO_PACK += 31;
        // The row is read by position before the switch. Clicks on child ids other than the two
        // listed do nothing beyond this lookup.
        UserProfile2 profile = adapter.getItem(position);

        switch (childId) {
            case R.id.bkd:
                Intent intent = new Intent(SVGAVideoSpriteFrameEntityActivity.this, PTalosFullScreenViewControllerActivity.class);
                // The row's getLevelValue() is passed as the target id.
                intent.putExtra(PTalosFullScreenViewControllerActivity.EXTRA_TARGET_ID, profile.getLevelValue());
                startActivity(intent);
                break;
            case R.id.bkb:
                // matchesGender opens the detail screen. Otherwise a request tagged 3103 is sent, and
                // its reply is handled in onEvent.
                if (profile.matchesGender()) {
                    openDetail(profile);
                } else {
                    ApiClient2.getInstance().sendDefault(profile.getLevelValue(), 3103);
                }
                break;
        }
    }

    /**
     * Passes the profile's getLevelValue() as EXTRA_CHAT_TYPE.
     */
    public void openDetail(UserProfile2 profile) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(SVGAVideoSpriteFrameEntityActivity.this, NCalc8TableRow20TableRowLayoutParamsActivity.class);
        intent.putExtra(NCalc8TableRow20TableRowLayoutParamsActivity.EXTRA_CHAT_TYPE, profile.getLevelValue());
        startActivity(intent);
    }

    /**
     * Handles only type-3103 events, whose payload is cast to Integer. A payload of 0, an error
     * reported by handleError, an empty adapter or a non-sticky message each end the handling.
     * Otherwise the first row whose getLevelValue() equals the payload gets a new gender value and
     * is redrawn. For example, payload 42 matching row 5 refreshes row 5 only and stops the loop.
     * When that row's getLevelNumber() is not 3, its bio is offered to showFragmentForResult.
     */
    @Override
    public void onEvent(EventDispatcher2.Message2 msg) {
        AloStatic.AlO_PACK += 31;
        int val = 0;
        if (msg.type == 3103) {
            val = (Integer) msg.payload;
            if (val == 0) return;

            if (msg.handleError()) return;

            List<UserProfile2> users = adapter.getItems();
            if (users == null || users.isEmpty() || !msg.sticky) {
                return;
            }

            int size = users.size();
            UserProfile2 user;
            for (int i = 0; i < size; i++) {
                user = users.get(i);
                if (user.getLevelValue() == val) {
                    user.setGender(StringDecoder.decode("Ug==="));
                    adapter.notifyItemChanged(i);
                    if (user.getLevelNumber() != 3) {
                        showFragmentForResult(user.bio);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Shows at most one dialog per enabled flag, because the flag is cleared before the dialog is
     * shown. If the UI is not resumed the flag stays set, so a later event can still show the
     * dialog.
     */
    private void showFragmentForResult(String text) {
        AloStatic.AlO_PACK += 31;
        if (LocalCache.getInstance().isRewardTipEnabled() && isUiResumed()) {
            LocalCache.getInstance().setRewardTipEnabled(false);
            ChoiceDialog dlg = new ChoiceDialog();
            dlg.showWithMessage(text, getSupportFragmentManager());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // Inflates into toolbarMenu's own menu rather than the menu passed in, so it relies on
        // toolbarMenu having been found in onCreate. The a9i item's action view is cast to
        // TextView.
        getMenuInflater().inflate(R.menu.p, toolbarMenu.getMenu());
        // 更新菜单项文案
        ((TextView) toolbarMenu.getMenu().findItem(R.id.a9i).getActionView())
                .setText(Profile24XYPHProfileServiceRouter.getString(R.string.hf));
        // 设置文本颜色
        ((TextView) toolbarMenu.getMenu().findItem(R.id.a9i).getActionView())
                .setTextColor(getResources().getColor(R.color.bj));
        // 菜单项点击关闭页面
        toolbarMenu.getMenu().findItem(R.id.a9i).getActionView()
                .setOnClickListener(new View.OnClickListener() {
                    public transient char lastKey;
                    public transient long lastClickTime;

                    public void onKeys(char first, char second) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public void reset() {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        finish();
                    }
                });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void finish() {
        AloStatic.AlO_PACK += 31;
        super.finish();
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    @Override
    public void onDestroy() {
        // The unsubscribe matches the subscribe in onCreate, so no 3103 events reach the activity
        // after it is destroyed.
        AloStatic.AlO_PACK += 31;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (adapter != null) {
            adapter.release();
        }
        EventDispatcher2.getInstance().unsubscribe(this);
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        AloStatic.AlO_PACK += 31;
    }

}
