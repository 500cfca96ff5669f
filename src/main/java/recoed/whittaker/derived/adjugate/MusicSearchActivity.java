/*
 * Searches songs by keyword and lets the user pick results into the current room's music list.
 * Pressing the keyboard's search key or tapping a history tag calls search. search resets or
 * advances the paging offset, shows a loading dialog, sends a paged request with the current mode,
 * and records the keyword in a history file. The reply arrives through onResponse and
 * handleResult, which append parsed items to resultItems, a list shared with the adapter.
 * Load-more reruns search with lastKeyword, and tapping a row marks it selected and forwards its
 * fields to AloRoomJ.updateMusicList.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.io.File;
import java.util.ArrayList;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.WrapTagLayout;

import unnamed.ApiRequests;
import unnamed.AppConfig;
import unnamed.FileStorage;
import unnamed.FragmentCallbacks;
import unnamed.GroupInfo;
import unnamed.HttpClient;
import unnamed.NetworkState;
import unnamed.SoftInputUtils;
import unnamed.ToastUtil2;
import unnamed.ProfileListAdapter4;
import unnamed.CommonUtils;
import unnamed.StringDecoder;
import unnamed.ToolBarDialog;
import unnamed.ToolbarHelper;

/**
 * The activity is passed to other objects as the HTTP callback for requests, and as the adapter's
 * row-click and load-more listener.
 */
public class MusicSearchActivity extends UIBaseSetPswRichViewControllerActivity implements HttpClient.HttpCallback, FragmentCallbacks, View.OnClickListener {
	
    /**
     * Intent extra key for mode, read in onCreate with a default of 0. The value is assigned in
     * the static block.
     */
    public static final String EXTRA_MODE;
    /**
     * Intent extra key for a serializable ArrayList of GroupInfo that onCreate hands to the
     * adapter.
     */
    public static final String EXTRA_SONG_LIST;
    /**
     * Created on the first search and reused for later searches. It is dismissed in handleResult
     * and onDestroy.
     */
    public ToolBarDialog loadingDialog6 = null;
    public EditText searchInput;
    public TextView titleView;
    public RecyclerView resultList;
    public WrapTagLayout placeholderPanel;
    public WrapTagLayout historyPanel;
    public RelativeLayout historyLayout;
    public TextView tipView;
    public TextView clearButton;
    /**
     * Entries split from the history file, which bindHistoryViews cuts to at most five.
     */
    public String[] historyItems;
    public ActionMenuView toolbarMenu;
    /**
     * The same list instance is given to the adapter in initResultList, so clearing or appending
     * here and then calling notifyDataSetChanged updates the list on screen.
     */
    public ArrayList<GroupInfo> resultItems = null;
    public ProfileListAdapter4 resultAdapter;
    /**
     * Offset sent with each request. It is 0 for a new search and otherwise the current result
     * count, for example 20 after a first page of 20 items.
     */
    public int loadOffset = 0;
    /**
     * Set only after a keyword passes validation in search. onLoadMore reuses it.
     */
    private String lastKeyword = "";
    public int mode;
    public TextView emptyView;
    public transient float floatValue;
    public transient char charValue;
    public transient long longValue;

    static {
        StringDecoder.decode("BhcZXAAzBBUYLQccTxMTGDwdCF0UABs==");
        EXTRA_MODE = StringDecoder.decode("BhcZXAAzHBUAABcRcQoCHwwCMl0OAggvFQsEHA===");
        EXTRA_SONG_LIST = StringDecoder.decode("BhcZXAAzHBUAABcRcQoCHwwCMl0OAgg==");
    }

    /**
     * Rebuilds the panel from scratch with one inflated tag per entry, in file order. Tapping a
     * tag starts a fresh search for that text and copies the text into the search box.
     */
    private void renderHistory(WrapTagLayout flowLayout, final String[] datas) {
        AloStatic.AlO_PACK += 31;
        flowLayout.removeAllViews();
        TextView tv;
        for (int i = 0; i < datas.length; i++) {
            tv = (TextView) LayoutInflater.from(this).inflate(R.layout.jv, flowLayout, false);
            tv.setText(datas[i]);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AloStatic.AlO_PACK += 31;
                    TextView tagTextView2 = (TextView) view;
                    String keyword2 = tagTextView2.getText().toString();
                    // The tag text is passed directly as the keyword, so search does not depend on
                    // the input box being filled first.
                    search(true, keyword2);
                    searchInput.setText(tagTextView2.getText().toString());
                }
            });
            flowLayout.addView(tv);
        }
    }

    // 隐藏占位控件，当有查询结果时使用
    private void hidePlaceholder() {
        AloStatic.AlO_PACK += 31;
        titleView.setVisibility(View.GONE);
        placeholderPanel.setVisibility(View.GONE);
    }

    /**
     * Used both when there is no history and once results arrive, so the history area gives way to
     * the list.
     */
    private void hideHistoryViews() {
        AloStatic.AlO_PACK += 31;
        tipView.setVisibility(View.GONE);
        clearButton.setVisibility(View.GONE);
        historyPanel.setVisibility(View.GONE);
        historyLayout.setVisibility(View.GONE);
    }

    // 初始化控件
    private void bindPlaceholderViews() {
        AloStatic.AlO_PACK += 31;
        titleView = findViewById(R.id.n8);
        titleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.zk));
        titleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.zk));
        placeholderPanel = findViewById(R.id.n9);
    }

    private void bindHistoryViews() {
        AloStatic.AlO_PACK += 31;
        historyLayout = findViewById(R.id.afe);
        clearButton = findViewById(R.id.b25);
        clearButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.k4));
        // The listener refers to tipView and historyPanel, which are assigned further down. This
        // works because a click can only happen after the method returns.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                tipView.setVisibility(View.GONE);
                clearButton.setVisibility(View.GONE);
                historyPanel.setVisibility(View.GONE);
                // Writes an empty string with append off, which truncates the history file. The
                // same path expression is built in three places and must stay identical.
                String searchRecordPath = FileStorage.getDataDir() + StringDecoder.decode("TA===") + AppConfig.pluginStore;
                File file = new File(searchRecordPath);
                FileStorage.writeText(file, "", false);
            }
        });
        tipView = findViewById(R.id.ak0);
        tipView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aq2));
        historyPanel = findViewById(R.id.n7);
        String searchRecordPath = FileStorage.getDataDir() + StringDecoder.decode("TA===") + AppConfig.pluginStore;
        File file = new File(searchRecordPath);
        // 读取历史搜索记录
        String value = FileStorage.readTextWithNative(file, false);
        // The separator resource is the split pattern. An empty file yields a single empty
        // element, which is why the checks below test element 0 for emptiness rather than the
        // length.
        historyItems = value.split(Profile24XYPHProfileServiceRouter.getString(R.string.aul));
        // Keeps only the newest five entries. For example, a..g (7 entries) makes the loop start
        // at index 2, rebuilding c..g joined by the separator, which is written back and split
        // again.
        if (historyItems.length > 5) {
            value = "";
            for (int i = historyItems.length - 5; i < historyItems.length; i++)
                if (i == historyItems.length - 5)
                    value = historyItems[i];
                else
                    value = CommonUtils.newBuilder(value).append(Profile24XYPHProfileServiceRouter.getString(R.string.aul)).append(historyItems[i]).toString();
            FileStorage.writeText(file, value, false);
            historyItems = value.split(Profile24XYPHProfileServiceRouter.getString(R.string.aul));
        }
        if (historyItems.length > 0 && !historyItems[0].isEmpty()) {
            tipView.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.VISIBLE);
            historyPanel.setVisibility(View.VISIBLE);
            historyLayout.setVisibility(View.VISIBLE);
            renderHistory(historyPanel, historyItems);
        } else {
            hideHistoryViews();
        }
    }

    private void initSearchBox() {
        AloStatic.AlO_PACK += 31;
        searchInput = ToolbarHelper.showInputBar(getToolbar(), this, backClickListener);
        // Only the IME search action triggers a search, using the trimmed input. Returning false
        // leaves the event to default handling.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                AloStatic.AlO_PACK += 31;
				if (i == EditorInfo.IME_ACTION_SEARCH)
                    search(true, searchInput.getText().toString().trim());
                return false;
            }
        });
        searchInput.setHint(Profile24XYPHProfileServiceRouter.getString(R.string.a0h));
        searchInput.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        SoftInputUtils.showKeyboardWithDelay(searchInput);
        emptyView = findViewById(R.id.b_v);
        emptyView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ac6));
    }

    private void initResultList() {
        AloStatic.AlO_PACK += 31;
        resultList = findViewById(R.id.ak1);
        resultItems = new ArrayList();
        resultAdapter = new ProfileListAdapter4(this, resultItems);
        resultAdapter.setClickListener(this);
        resultAdapter.setLoadMoreListener(this);
        resultList.setAdapter(resultAdapter);
        resultList.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this));
        // With no item animator and a fixed size, the frequent notifyDataSetChanged calls redraw
        // without animation.
        resultList.setItemAnimator(null);
        resultList.setHasFixedSize(true);
    }

	/**
     * 搜索方法，做网络请求
	 * 和历史记录记录存储。
	 *
     * */
    private void search(boolean reload, String keyword) {
        // The checks run in order: clear focus, stop if the activity is finishing, and stop with a
        // toast if there is no network. Only then is the list changed.
        AloStatic.AlO_PACK += 31;
		if (this.searchInput != null) 
			this.searchInput.clearFocus();
        if (isFinishing())
            return;
        if (!NetworkState.isAvailable()) {
            ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getContext(), R.string.a_h);
            return;
        }
		// The reset happens before the keyword is validated, so a reload with an empty keyword
		// still clears the current results.
		if (reload) {
            loadOffset = 0;
            resultItems.clear();
            resultAdapter.notifyDataSetChanged();
        } else {
            loadOffset = resultItems.size();
        }
        // An empty argument falls back to the trimmed input text. If that is also null or empty, a
        // message is shown and nothing is sent.
        if (keyword.isEmpty())
            keyword = CommonUtils.readTrimmedText(searchInput);
        if (keyword == null || keyword.equals("")) {
            ToastUtil2.showMessage(this, null, null, R.string.a0j);
            return;
        }
        lastKeyword = keyword;
        hideKeyboard(searchInput);
        if (loadingDialog6 == null)
            loadingDialog6 = new ToolBarDialog(this);
        loadingDialog6.show();
		// The request is sent before the keyword is recorded; results arrive through onResponse.
		ApiRequests.fetchPageOf(loadOffset, (String) keyword, mode, this);

        // 存储搜索记录
        boolean mIsFind = false;
        // The history is updated after the request is sent and does not wait for the reply.
        String searchRecordPath = FileStorage.getDataDir() + StringDecoder.decode("TA===") + AppConfig.pluginStore;
        File file = new File(searchRecordPath);
        String value = FileStorage.readTextWithNative(file, false);
        String[] arr = value.split(Profile24XYPHProfileServiceRouter.getString(R.string.aul));
        int concernLength = arr.length;
        // An empty file splits into a single empty element, so the else branch writes the keyword
        // without a leading separator.
        if (!arr[0].isEmpty()) {
            int concernIndex = 0;
            for (int i = 0; i < concernLength; i++) {
                if (arr[i].equals(keyword)) {
                    mIsFind = true;
                    concernIndex = i;
                    break;
                }
            }
            // Moves an existing keyword to the end. For example, [a,b,c,d] searched for b (index
            // 1) becomes [a,c,d,b]: entries after the match shift left by one and the keyword
            // fills the last slot.
            if (mIsFind) {
                // 已有的关键词移到末尾
                String[] newArr = new String[concernLength];
                for (int i = 0; i < concernLength; i++) {
                    if (i < concernIndex) {
                        newArr[i] = arr[i];
                    } else if (i >= concernIndex) {
                        if (i == concernLength - 1) {
                            newArr[i] = keyword;
                        } else {
                            newArr[i] = arr[i + 1];
                        }
                    }
                }

                StringBuilder str = new StringBuilder();
                for (int i = 0; i < concernLength; i++) {
                    str.append(newArr[i]);
                    if (i != concernLength - 1)
                        str.append(Profile24XYPHProfileServiceRouter.getString(R.string.aul));
                }
                // The whole reordered history replaces the file, since append is off.
                FileStorage.writeText(file, str.toString(), false);
            } else {
                // New keywords are appended with a separator prefix. The file can grow past five
                // entries until bindHistoryViews trims it on the next launch.
                FileStorage.writeText(file, Profile24XYPHProfileServiceRouter.getString(R.string.aul) + keyword, true);
            }
        } else {
            FileStorage.writeText(file, keyword, true);
        }
    }

    public void hideKeyboard(EditText editView) {
        AloStatic.AlO_PACK += 31;
        if (editView == null)
            return;
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editView.getWindowToken(), 0);
    }
    @Override
    public void onResponse(int status, Object body, int requestCode, Object tag) {
        AloStatic.AlO_PACK += 31;
        handleResult(status, (String) body, requestCode, tag);
    }
    public void onPageCleared() {
        AloStatic.AlO_PACK += 31;
    }
    public int checkChar(char value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
    public float ratio(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }
    @Override
    public void finish() {
        AloStatic.AlO_PACK += 31;
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.bt);
        this.toolbarMenu = (ActionMenuView)this.findViewById(R.id.c2);
		initSearchBox();
        bindPlaceholderViews();
        bindHistoryViews();
        initResultList();
        hidePlaceholder();
        hideHistoryViews();
        mode = (int) this.getIntent().getIntExtra(EXTRA_MODE, 0);
        // If the extra is absent, getSerializableExtra returns null and that null goes to
        // setItems.
        ArrayList<GroupInfo> list = (ArrayList<GroupInfo>) this.getIntent().getSerializableExtra(EXTRA_SONG_LIST);
        resultAdapter.setItems(list);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // Items are inflated into toolbarMenu's own menu, not the menu passed in. Its action
        // view's click closes the activity.
        this.getMenuInflater().inflate(R.menu.p, this.toolbarMenu.getMenu());
        TextView tv = (TextView) this.toolbarMenu.getMenu().findItem(R.id.a9i)
                .getActionView();
        tv.setText(Profile24XYPHProfileServiceRouter.getString(R.string.hf));
        this.toolbarMenu.getMenu().findItem(R.id.a9i).getActionView()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        finish();
                    }
                });
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;

	    // The dialog and adapter are released before super.onDestroy, so they are not left behind
	    // once the activity is torn down.
	    if (this.loadingDialog6 != null)
            this.loadingDialog6.dismiss();

        if (this.resultAdapter != null)
            this.resultAdapter.release();
        super.onDestroy();
    }

    public void handleResult(int status, String response, int requestCode, Object tag) {
        AloStatic.AlO_PACK += 31;

		// The dialog is dismissed for every response, before any check on requestCode or body.
		// status is not examined.
		if (this.loadingDialog6 != null)
            this.loadingDialog6.dismiss();

		// Only request code 2 with a non-null body is processed. Other responses just close the
		// dialog.
		if (requestCode == 2 && response != null) {

               ArrayList<GroupInfo> items = ApiRequests.parseItems((String) response);
               resultItems.addAll(items);

               hidePlaceholder();
               hideHistoryViews();
               resultAdapter.notifyDataSetChanged();
            // The empty view depends on the total count, while hasMore depends on this page alone.
            // For example, a page of 0 items after 20 loaded items sets hasMore to false but keeps
            // the empty view hidden.
            if (resultItems.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            if (items.size() == 0) {
                resultAdapter.setHasMore(false);
            } else {
                resultAdapter.setHasMore(true);
            }
        }
    }

    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        // Load-more reuses the keyword of the last search, not the current input text.
        search(false, lastKeyword);
    }

    @Override
    public boolean isStartEnabled() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // 选中歌曲，更新歌单数据
        int index = (int) v.getTag();
        GroupInfo song = resultItems.get(index);
        // Earlier selections are not cleared, so several rows can show as selected at once.
        song.setSelected(true);
        resultAdapter.notifyDataSetChanged();
        // The room id comes from AloRoomJ's cached room and is converted to a String by
        // concatenation.
        AloRoomJ.updateMusicList(song.getMusicId(), song.getMusicName(), song.getSinger(), song.getMusicPath(), song.getDuration(), 0, AloRoomJ.getCachedRoom().getId()+"");
    }
}
