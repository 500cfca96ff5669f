/*
 * A search screen that shows suggested tags, recent search history and a paged result list.
 * onCreate binds the toolbar search bar, the tag block, the history block and the list, in that
 * order. It then loads tags from a per-hour LocalCache entry or requests them with
 * ApiRequests.fetchSummary. Each search goes through startSearch, which sets pageIndex, sends
 * ApiRequests.fetchComments and records the keyword in a history file; replies arrive in
 * onResponse and handleResult, which act on request code 1 (tags) or 2 (results). The shared
 * progressDialog is shown before each request and dismissed when any reply arrives and in
 * onDestroy.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.subtile.allocated.perimeter.EduPlayerSeasonPlayerIconProtocolActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.TFSScribe;

import unnamed.SoftInputUtils;
import unnamed.ToastUtil2;
import unnamed.SeasonCardAdapter;
import unnamed.ItemData;
import unnamed.EventTracker;
import unnamed.MediaItem;
import unnamed.ApiRequests;
import unnamed.BaseRecyclerAdapter;
import unnamed.NetworkState;
import unnamed.FragmentCallbacks;
import unnamed.Navigator2;
import unnamed.FileStorage;
import unnamed.AppConfig;
import unnamed.LocalCache;
import unnamed.ToolbarHelper;
import unnamed.StringDecoder;
import unnamed.ToolBarDialog;
import unnamed.CommonUtils;
import unnamed.HttpClient;

/**
 * 搜索界面：顶部搜索、结果列表
 */
public class BIMUploadDataConnection extends ModuleAppGuideLocalizedStringsActivity implements HttpClient.HttpCallback, FragmentCallbacks, View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Created lazily by the first request in onCreate or startSearch and reused after that, so
     * show and dismiss always act on the same dialog.
     */
    public ToolBarDialog progressDialog = null;

    /**
     * 当前页码，首页为0
     */
    public int pageIndex = 0;
    /**
     * Set only when startSearch accepts a non-empty keyword; onLoadMore passes it back so paging
     * continues the same query even if the input text changed since.
     */
    private String lastKeyword = "";

    /**
     * Holds the result rows; handleResult replaces or appends its data, and its item count becomes
     * the next offset when loading more.
     */
    public SeasonCardAdapter adapter;

    public RecyclerView listView;

    public EditText searchInput;

    public TextView couponView;

    /**
     * titleView, titleContainer and emptyView are shown and hidden together by showCachedItems and
     * hideCachedItems.
     */
    public TextView titleView;
    public TFSScribe titleContainer;
    public BWConnectApplicationView emptyView;

    /**
     * These four history views are hidden together by hideHistory; the clear button hides all but
     * historyPanel.
     */
    public RelativeLayout historyPanel;
    public TFSScribe historyTags;
    public TextView clearButton;
    public TextView historyHeader;
    /**
     * Tags parsed from a cached or fetched response; handleResult keeps the previous value when a
     * tag reply has a null body.
     */
    public String[] cachedItems;
    /**
     * Entries read from the history file by bindHistoryViews and cut to the last five; startSearch
     * works on its own local array instead of this field.
     */
    public String[] historyItems;

    static {
        StringDecoder.decode("BhcZXAAzBBUYLQccTxMTGDwdCF0UABs==");
    }

    public static final String EXTRA_SOURCE_FLAG = StringDecoder.decode("BhcZXAAzBgM+BwQVQQAULxcKFVo==");

    /**
     * 启动方式
     */
    public static final String EXTRA_LAUNCH_MODE = StringDecoder.decode("BhcZXAAzCQIOHw===");

    /**
     * 初始化搜索关键词
     */
    public static final String EXTRA_KEYWORD = StringDecoder.decode("BhcZXAAzBBUYLQMWXAUD=");

    /**
     * 启动方式
     */
    public int launchMode = 0;

    public transient float scaleFactor;

    public transient long lastUpdate;

    public transient int retryCount;


    @Override
    public boolean isStartEnabled() {
        AloStatic.AlO_PACK += 31;
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);

        // The layout and the four init calls must come before the data work below, because
        // showCachedItems, startSearch and the reply handlers use the views these calls assign.
        setContentView(com.aloparty.app.R.layout.cj);
        initSearchBar();
        bindTitleViews();
        bindHistoryViews();
        initListView();

        getIntent().getBooleanExtra(EXTRA_SOURCE_FLAG, false);

        // The cache key ends with the current hour of day (0 to 23), so at 14:30 the key ends in
        // 14. A reply stored at 13:59 is not found after the hour changes, but an entry written at
        // hour 14 on an earlier day still matches.
        String arrayStr = LocalCache.getInstance().getString(LocalCache.KEY_PREFIX + StringDecoder.decode("PA===") + Calendar.getInstance().get(Calendar.HOUR_OF_DAY), null);

        // With no cached entry, a dialog is shown and the tags are requested; handleResult case 1
        // then shows them and stores the raw text under this key.
        if (arrayStr == null) {
            if (progressDialog == null) {
                progressDialog = new ToolBarDialog(this);
            }
            progressDialog.show();
            ApiRequests.fetchSummary(this);
        } else {
            // A cached string that parses to no tags hides the tag block rather than showing an
            // empty one.
            cachedItems = ApiRequests.parseTags(arrayStr);
            if (cachedItems != null && cachedItems.length > 0) {
                showCachedItems(titleContainer, cachedItems);
            } else {
                hideCachedItems();
            }
        }

        // 获取启动方式
        launchMode = getIntent().getIntExtra(EXTRA_LAUNCH_MODE, 0);

        // A non-empty keyword extra fills the input and starts a fresh search at once;
        // initSearchBar checks the same extra so the keyboard is not shown in that case.
        String keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        if (!TextUtils.isEmpty(keyword)) {
            searchInput.setText(keyword);
            startSearch(true, keyword);
        }

    }

    /**
     * Rebuilds the history container from scratch. Each entry becomes an inflated TextView whose
     * click starts a fresh search for that text, copies the text into the input and tracks event
     * 384.
     */
    private void showHistoryTags(TFSScribe tags, String[] historyItems) {

        AloStatic.AlO_PACK += 31;
        // Clearing first keeps repeated calls from stacking duplicate tags.
        tags.removeAllViews();
        for (int i = 0; i < historyItems.length; i++) {
            TextView tv = (TextView) LayoutInflater.from(BIMUploadDataConnection.this).inflate(
                    com.aloparty.app.R.layout.jv, tags, false);
            tv.setText(historyItems[i]);
            tv.setBackgroundResource(com.aloparty.app.R.drawable.b2o);
            tv.setOnClickListener(new View.OnClickListener() {
                public transient float ratio;
                public transient char marker;
                public transient long stamp;

                public float scale(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void mark(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                }

                public void reset() {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    EventTracker.track(384);
                    // The text is read from the clicked view, not from the loop index, so the
                    // listener needs no reference to the array.
                    TextView textView = (TextView) v;
                    String stringToSearch = textView.getText()
                            .toString();

                    // 发起搜索
                    startSearch(true, stringToSearch);

                    // The input is filled after startSearch. startSearch uses its non-empty
                    // argument directly, so it does not depend on this text.
                    searchInput.setText(textView.getText().toString());
                }
            });
            tags.addView(tv);
        }
    }

    /**
     * Builds the suggested-tag block the same way as the history tags, but with a different
     * background and event 386. It also makes the title and the container visible.
     */
    private void showCachedItems(TFSScribe tags, String[] cachedItems) {

        AloStatic.AlO_PACK += 31;
        titleView.setVisibility(View.VISIBLE);
        titleContainer.setVisibility(View.VISIBLE);

        // With an empty array the title and container still appear, but emptyView stays hidden.
        emptyView.setVisibility(cachedItems.length > 0 ? View.VISIBLE : View.GONE);

        tags.removeAllViews();
        for (int i = 0; i < cachedItems.length; i++) {
            TextView tv = (TextView) LayoutInflater.from(BIMUploadDataConnection.this).inflate(
                    com.aloparty.app.R.layout.jv, tags, false);
            tv.setText(cachedItems[i]);
            tv.setBackgroundResource(com.aloparty.app.R.drawable.b5z);
            tv.setOnClickListener(new View.OnClickListener() {
                public transient int count;
                public transient float ratio;

                public float currentRatio() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public float scale(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    EventTracker.track(386);
                    TextView textView = (TextView) v;
                    String stringToSearch = textView.getText()
                            .toString();

                    // 发起搜索
                    startSearch(true, stringToSearch);

                    searchInput.setText(textView.getText().toString());
                }
            });
            tags.addView(tv);
        }
    }

    /**
     * Called at the start of every search, so the suggestion block gives way to the results.
     */
    private void hideCachedItems() {

        AloStatic.AlO_PACK += 31;
        titleView.setVisibility(View.GONE);
        titleContainer.setVisibility(View.GONE);

        emptyView.setVisibility(View.GONE);
    }

    /**
     * Unlike the clear button handler, this also hides historyPanel.
     */
    private void hideHistory() {

        AloStatic.AlO_PACK += 31;
        historyHeader.setVisibility(View.GONE);
        clearButton.setVisibility(View.GONE);
        historyTags.setVisibility(View.GONE);
        historyPanel.setVisibility(View.GONE);
    }

    /**
     * Must run before showCachedItems or hideCachedItems, because both dereference the three views
     * assigned here.
     */
    private void bindTitleViews() {


        AloStatic.AlO_PACK += 31;
        titleView = (TextView) this.findViewById(com.aloparty.app.R.id.n8);
        titleView.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.zk));
        titleContainer = (TFSScribe) this.findViewById(com.aloparty.app.R.id.n9);
        emptyView =(BWConnectApplicationView) findViewById(com.aloparty.app.R.id.a1i);
    }

    /**
     * Binds the history views, then loads the history file, splits it with the separator string
     * resource aul, keeps only the newest five entries and shows them as tags.
     */
    private void bindHistoryViews() {

        AloStatic.AlO_PACK += 31;
        historyPanel = (RelativeLayout) this.findViewById(com.aloparty.app.R.id.afe);
        clearButton = (TextView) this.findViewById(com.aloparty.app.R.id.b25);
        clearButton.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.k4));
        // Clearing hides the header, the button and the tags, then writes empty text over the file
        // (append is false). historyPanel is left visible.
        clearButton.setOnClickListener(new View.OnClickListener() {
            public transient char marker;
            public transient long stamp;

            public int compare(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                EventTracker.track(385);
                historyHeader.setVisibility(View.GONE);
                clearButton.setVisibility(View.GONE);
                historyTags.setVisibility(View.GONE);

                // The file path is the data directory, a decoded segment and
                // AppConfig.pluginStore. The same expression is built in bindHistoryViews and
                // startSearch, so all three must stay identical or history is read from one file
                // and written to another.
                String searchHistoryFileName = FileStorage.getDataDir() + StringDecoder.decode("TA===") + AppConfig.pluginStore;
                FileStorage.writeText(new File(searchHistoryFileName), "", false);
            }
        });
        historyHeader = (TextView) this.findViewById(com.aloparty.app.R.id.ak0);
        historyHeader.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aq2));
        historyTags = (TFSScribe) this.findViewById(com.aloparty.app.R.id.n7);

        String searchHistoryFileName = FileStorage.getDataDir() + StringDecoder.decode("TA===") + AppConfig.pluginStore;
        File searchHistoryFile = new File(searchHistoryFileName);
        String history = FileStorage.readTextWithNative(searchHistoryFile, false);
        // String.split treats the separator as a regex and drops trailing empty strings. An empty
        // file yields a single empty string, which is why the checks below test element 0 for
        // emptiness.
        String[] historiesStr = history.split(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aul));
        historyItems = historiesStr;
        // With seven entries a..g, i runs from 2 to 6. At i == 2, temp starts as c; d, e, f and g
        // are then appended with separators. The five-entry text is written back, replacing the
        // file, and split again into historyItems.
        if (historiesStr.length > 5) {

            String temp = "";
            for (int i = historiesStr.length - 5; i < historyItems.length; i++) {
                if (i == historyItems.length - 5) {
                    temp = historyItems[i];
                } else {
                    temp = CommonUtils.newBuilder(temp)
                            .append(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aul)).append(historyItems[i])
                            .toString();
                }
            }
            FileStorage.writeText(searchHistoryFile, temp, false);
            historyItems = temp.split(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aul));
        }

        // The block shows only when element 0 is non-empty, which excludes the single empty string
        // that an empty file yields.
        if (historyItems.length > 0 && !historyItems[0].isEmpty()) {
            historyHeader.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.VISIBLE);
            historyTags.setVisibility(View.VISIBLE);
            historyPanel.setVisibility(View.VISIBLE);
            showHistoryTags(historyTags, historyItems);
        } else {
            hideHistory();
        }
    }

    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * 初始化搜索框
     */
    private void initSearchBar() {

        AloStatic.AlO_PACK += 31;
        ToolbarHelper.showIconTitle(this.getToolbar(), this, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aq0), getResources().getDrawable(com.aloparty.app.R.drawable.gf), backClickListener, 0);
        ToolbarHelper.setActionBarColor(this, 0);

        TextView tvCancel = (TextView) findViewById(com.aloparty.app.R.id.bd4);
        tvCancel.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.hf));
        // Cancel closes the screen through the overridden finish, so the fade transition applies.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            public transient int count;
            public transient float ratio;

            public int combine(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // 返回
                finish();
            }
        });

        searchInput = (EditText) this.findViewById(com.aloparty.app.R.id.ja);
        // Only the IME search action starts a fresh search, with the trimmed input. Returning
        // false leaves the event to default handling.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public transient long stamp;
            public transient int count;
            public transient float ratio;

            public long adjust(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int combine(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int size() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                AloStatic.AlO_PACK += 31;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch(true,
                            searchInput.getText().toString().trim()
                            );
                }
                return false;
            }
        });
        searchInput.setHint(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a0h));
        searchInput.setInputType(InputType.TYPE_CLASS_TEXT);

        // The keyboard pops up only without a keyword extra; with one, onCreate's search clears
        // focus and hides the keyboard instead.
        final String keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        if (TextUtils.isEmpty(keyword)) {
            SoftInputUtils.showKeyboardWithDelay(searchInput);
        }

        final Button searchClear = (Button) findViewById(com.aloparty.app.R.id.id);
        // Emptying the input fires the text watcher below, which then hides this button.
        searchClear.setOnClickListener(new View.OnClickListener() {
            public transient char marker;
            public transient long stamp;

            public long currentStamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void update(long value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                searchInput.setText("");
            }
        });

        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public float blend(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long currentStamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float convert(long value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AloStatic.AlO_PACK += 31;
                if (hasFocus) {
                    EventTracker.track(387);
                }
            }
        });

        // The clear button is visible only while the trimmed text is non-empty, so input of spaces
        // only keeps it hidden. Before the first change, its visibility comes from the layout.
        searchInput.addTextChangedListener(new TextWatcher() {
            public transient int count;
            public transient float ratio;

            public void update(int value) {
                AloStatic.AlO_PACK += 31;
            }

            public int compare(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                AloStatic.AlO_PACK += 31;
                String content = s.toString().trim();
                if (content.length() > 0) {
                    searchClear.setVisibility(View.VISIBLE);
                } else {
                    searchClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void afterTextChanged(Editable s) {
                AloStatic.AlO_PACK += 31;
            }
        });

        // 抵用券区域
        couponView = (TextView) findViewById(com.aloparty.app.R.id.b_v);
        // Opens XNPreemptiveCouponsDataModelActivity and tracks event 390. The view itself stays
        // hidden until a result reply arrives.
        couponView.setOnClickListener(new View.OnClickListener() {
            public transient long stamp;
            public transient int count;
            public transient float ratio;

            public float currentRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void update(int value) {
                AloStatic.AlO_PACK += 31;
            }

            public float blend(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                EventTracker.track(390);
                startActivity(new Intent(BIMUploadDataConnection.this,
                        XNPreemptiveCouponsDataModelActivity.class));
            }
        });
        SpannableStringBuilder builder = new SpannableStringBuilder();

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("QFlbbyUqKQ===")));
        String part1 = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aq6),
                part2 = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aq7);
        builder.append(part1 + " " + part2);
        // The text is part1, a space, then part2, so the span start is the total length minus
        // part2's length. With part1 of 3 chars and part2 of 2, the length is 6 and the span
        // covers [4, 6), exactly part2.
        int startLen = builder.length() - part2.length();
        builder.setSpan(colorSpan, startLen, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        couponView.setText(builder);
    }

    /**
     * 初始化结果列表
     */
    private void initListView() {

        AloStatic.AlO_PACK += 31;
        listView = (RecyclerView) findViewById(com.aloparty.app.R.id.ak1);

        // This activity is both the item click listener and the load-more listener, so taps reach
        // onItemClick and paging reaches onLoadMore.
        adapter = new SeasonCardAdapter(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this);
        listView.setAdapter(adapter);

        listView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this));
        listView.setItemAnimator(null);
        listView.setHasFixedSize(true);
    }

    /**
     * Runs one search. refresh true starts from the first result; false continues after the items
     * already shown. Arguments are the refresh flag and a keyword, where an empty keyword means
     * "use the input text".
     */
    private void startSearch(boolean refresh, String inputKeyWord) {

        AloStatic.AlO_PACK += 31;
        // Focus is cleared and both blocks are hidden before the checks below, so they are hidden
        // even when the search is then refused.
        if (searchInput != null) {
            searchInput.clearFocus();
        }

        hideCachedItems();
        hideHistory();

        // A finishing screen sends nothing and changes no state.
        if (this.isFinishing()) {
            return;
        }
        // Without a network, a toast is shown and pageIndex, lastKeyword and the history file stay
        // unchanged.
        if (!NetworkState.isAvailable()) {
            ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getAppContext(), com.aloparty.app.R.string.a_h);
            return;
        }

        // On load-more the offset is the number of items already held, e.g. 20 after one batch of
        // 20. handleResult compares it with 0 to choose between replacing and appending.
        if (refresh) {
            pageIndex = 0;
        } else {
            pageIndex = adapter.getDataCount();
        }

        String keyword = inputKeyWord;

        // An empty argument falls back to the trimmed text in the input.
        if (keyword.isEmpty()) {
            keyword = CommonUtils.readTrimmedText(searchInput);
        }
        // A keyword still empty after the fallback shows a message; no request is sent and the
        // history is not touched.
        if (keyword == null || keyword.equals("")) {
            ToastUtil2.showMessage(this, null, null,
                    com.aloparty.app.R.string.a0j);
        } else {
            lastKeyword = keyword;
            hideKeyboard(searchInput);
            if (progressDialog == null) {
                progressDialog = new ToolBarDialog(this);
            }
            progressDialog.show();
            // 请求搜索结果
            ApiRequests.fetchComments(pageIndex, keyword, this);

            // History is updated for each accepted call, including load-more, since onLoadMore
            // routes lastKeyword through here; a keyword already present is moved to the end
            // instead of being added again.
            String searchHistoryFileName = FileStorage.getDataDir() + StringDecoder.decode("TA===") + AppConfig.pluginStore;
            File searchHistoryFile = new File(searchHistoryFileName);
            String history = FileStorage.readTextWithNative(searchHistoryFile, false);

            String[] historyItems = history.split(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aul));
            // When the file is empty, element 0 is an empty string, so the keyword is written on
            // its own with no leading separator.
            if (!historyItems[0].isEmpty()) {
                boolean isContain = false;
                int positionOfOldKeyword = -1;
                for (int i = 0; i < historyItems.length; i++) {
                    if (historyItems[i].equals(keyword)) {
                        isContain = true;
                        positionOfOldKeyword = i;
                        break;
                    }
                }
                if (isContain) {

                    // 已存在的关键词移到末尾
                    String[] tempHistory = new String[historyItems.length];
                    for (int i = 0; i < tempHistory.length; i++) {
                        if (i < positionOfOldKeyword) {
                            tempHistory[i] = historyItems[i];
                        } else if (i >= positionOfOldKeyword) {
                            if (i == tempHistory.length - 1) {
                                tempHistory[i] = keyword;
                            } else {
                                tempHistory[i] = historyItems[i + 1];
                            }

                        }
                    }

                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < tempHistory.length; i++) {
                        sb.append(tempHistory[i]);
                        if (i != tempHistory.length - 1) {
                            sb.append(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aul));
                        }

                    }
                    FileStorage.writeText(searchHistoryFile, sb.toString(), false);
                } else {
                    // A new keyword is appended after a separator. The file is not cut here;
                    // bindHistoryViews cuts it to five entries when the screen next opens.
                    FileStorage.writeText(searchHistoryFile, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aul) + keyword, true);
                }

            } else {
                FileStorage.writeText(searchHistoryFile, keyword, true);
            }

        }

    }

    @Override
    public void onResponse(int status, Object body, int requestCode, Object tag) {
        AloStatic.AlO_PACK += 31;
        // The second argument is passed on as the response text that handleResult parses. The tag
        // argument is not used there.
        this.handleResult(status, (String) body, requestCode, tag);
    }

    /**
     * 隐藏手机键盘
     */
    public void hideKeyboard(EditText searchInput2) {
        // A null field is ignored; otherwise the keyboard attached to that field's window is
        // hidden.
        AloStatic.AlO_PACK += 31;
        if (searchInput2 == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) this.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(searchInput2.getWindowToken(), 0);
    }

    public long pickLong(long stored, long boost) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int countItems() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long computeScale(float value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * 处理http响应
     */
    public void handleResult(int status, String body, int requestCode, Object tag) {
        // The dialog is dismissed before the request code is checked, so a reply of any code ends
        // the spinner.
        AloStatic.AlO_PACK += 31;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Request code 1 is parsed as tags and 2 as search results. Any other code only
        // dismisses the dialog.
        switch (requestCode) {
            case 1: {

                String text = body;

                // A null body keeps the previous cachedItems. The raw text is cached only when it
                // parses to at least one tag, so an empty reply is fetched again next time.
                if (text != null) {
                    cachedItems = ApiRequests.parseTags(text);
                }

                if (cachedItems != null && cachedItems.length > 0) {

                    LocalCache.getInstance().putString(LocalCache.KEY_PREFIX + StringDecoder.decode("PA===") + Calendar.getInstance().get(Calendar.HOUR_OF_DAY), text);

                    showCachedItems(titleContainer, cachedItems);
                } else {
                    hideCachedItems();
                }

                return;
            }
            case 2:
                EventTracker.track(388);
                // A null body leaves the list untouched. Otherwise pageIndex 0 replaces the data
                // and any other value appends. An empty batch turns off load-more on the adapter,
                // and a non-empty batch turns it back on.
                if (body != null) {
                    String text = body;
                    ArrayList<ItemData> comments = ApiRequests
                            .parseMixedArticles(text);
                    if (pageIndex == 0) {
                        adapter.setData(comments);
                    } else {
                        adapter.addData(comments);
                    }
                    // The coupon view appears with the first result reply and stays visible. The
                    // list is shown only while the adapter holds at least one item.
                    couponView.setVisibility(View.VISIBLE);
                    if (adapter.getDataCount() > 0) {
                        listView.setVisibility(View.VISIBLE);
                    } else {
                        listView.setVisibility(View.GONE);
                    }
                    if (comments.size() == 0) {
                        adapter.setLoadMoreEnabled(false);
                    } else {
                        adapter.setLoadMoreEnabled(true);
                    }
                }
                return;
        }
    }

    @Override
    public void onClick(View v) {

        AloStatic.AlO_PACK += 31;
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        // Load-more reuses the keyword of the last search, not the current input text.
        startSearch(false, lastKeyword);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter parent, View v, int position) {

        AloStatic.AlO_PACK += 31;
        // Only launchMode 1 opens the player; every other mode just closes the screen. If
        // showDefaultMessageDialog returns true, it returns early and the screen stays open.
        if (launchMode == 1) {
            if(showDefaultMessageDialog(null)){
                return;
            }
            ItemData articleInfo = adapter.getItem(position);
            // The chosen row's album, url, image url, artist and creation time are copied into a
            // MediaItem and passed to the player as ITEM_EXTRA.
            MediaItem info = new MediaItem();
            info.album = articleInfo.getAlbum();
            info.url = articleInfo.getUrl();
            info.imageUrl = articleInfo.getImageUrl();
            info.artist = articleInfo.getArtist();
            info.createdAt = articleInfo.getCreatedAt();
            Intent intent = new Intent(this, EduPlayerSeasonPlayerIconProtocolActivity.class);
            intent.putExtra(EduPlayerSeasonPlayerIconProtocolActivity.ITEM_EXTRA, info);
            Navigator2.start(this, intent);
        }
        finish();
    }

    @Override
    public void onDestroy() {

        AloStatic.AlO_PACK += 31;
        // Dismisses a dialog left open by an unanswered request and releases the adapter before
        // the base class runs its own teardown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }


        if (adapter != null) {
            adapter.release();
        }

        super.onDestroy();
    }

    @Override
    public void onSuspended() {

        AloStatic.AlO_PACK += 31;
        // Records event 61 each time the base class reports the screen as suspended.
        EventTracker.track(61);
    }

    @Override
    public void finish() {
        AloStatic.AlO_PACK += 31;
        super.finish();
        // The fade transition is applied after super.finish on every path that closes this screen,
        // including cancel and item taps.
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
