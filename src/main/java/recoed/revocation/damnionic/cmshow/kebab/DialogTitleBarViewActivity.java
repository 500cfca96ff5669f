/*
 * Runs a keyword search over a remote item list, shows the results in a paged RecyclerView, keeps
 * recent queries in a text file, and starts a room entry for a chosen item. onCreate builds the
 * search bar, then the history tags, then the adapter, and searches at once if the intent carried
 * text. Each search posts a request whose callback passes through a generation check and restores
 * its own offset. It then reaches showQuickSearchResults, which replaces or appends rows depending
 * on resultOffset. Downloader callbacks, keyed by pendingId and joinedId, drive the progress
 * dialog and the per-row download flags.
 */
package recoed.revocation.damnionic.cmshow.kebab;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.io.File;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ModuleAppGuideLocalizedStringsActivity;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.TFSScribe;

import unnamed.AlertDialogBuilder;
import unnamed.ApiRequests;
import unnamed.ApiResult;
import unnamed.AppConfig;
import unnamed.BackgroundExecutor;
import unnamed.BackgroundExecutor2;
import unnamed.BaseDialog;
import unnamed.BaseRecyclerAdapter;
import unnamed.CommonUtils;
import unnamed.EventTracker;
import unnamed.FileStorage;
import unnamed.FragmentCallbacks;
import unnamed.HttpClient;
import unnamed.ItemChangeListener;
import unnamed.ItemData2;
import unnamed.ItemListAdapter;
import unnamed.ObfuscatedDialogFragment;
import unnamed.DownloadProgressDialog;
import unnamed.ResourceDownloader;
import unnamed.RoomConfig;
import unnamed.ServerConfig3;
import unnamed.StringDecoder;
import unnamed.ToastUtil2;
import unnamed.ToolBarDialog;
import unnamed.ToolbarHelper;
import unnamed.ViewportState;
import unnamed.SoftInputUtils;
import unnamed.EventDispatcher2;
import unnamed.RoomManager;
import unnamed.NetworkUtils;
import unnamed.RoomHistory;

/**
 * The activity is itself the HTTP callback, adapter click and load-more listener, downloader task
 * listener and event-dispatcher listener. All of these callbacks share the fields below.
 */
public class DialogTitleBarViewActivity extends ModuleAppGuideLocalizedStringsActivity implements HttpClient.HttpCallback, FragmentCallbacks, View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener, ItemListAdapter.ItemListener, ResourceDownloader.TaskListener, EventDispatcher2.Listener {

    /**
     * Intent extra key. A non-empty value fills the input and runs an explicit first-page search
     * in onCreate, and it also stops setupSearchBar from popping up the keyboard.
     */
    public static final String EXTRA_TEXT = StringDecoder.decode("BhcZXAAzBBUYLQMWXAUD=");

    /**
     * Limits how many stored entries are examined when the history is rewritten. The new query is
     * put in front of those, so the file can hold up to six entries.
     */
    private static final int MAX_HISTORY = 5;

    /**
     * Fragment tag used when the download progress dialog is shown.
     */
    private static final String DIALOG_TAG = StringDecoder.decode("DwAMSjIDARc==");

    /**
     * History entries read from the file once in initRecentViews; the clear button and later
     * searches do not update this array.
     */
    public String[] recentItems;
    /**
     * True only for searches started by onTextSelected. Typed, tag-click, intent and focus paths
     * reset it to false, and it is sent with each request.
     */
    public boolean fromQuery;
    public EditText searchInput;
    public AlertDialogBuilder menuDialog;
    public ItemListAdapter resultAdapter;
    public RecyclerView resultList;
    /**
     * Item id passed to the last ktvJoinMicAuto call. onChanged resets it to 0 after showing its
     * toast once, so 0 means nothing is awaited.
     */
    public int joinedId;
    public RelativeLayout recentContainer;
    public TextView clearHistoryButton;
    public TextView historyTitle;
    public TFSScribe historyContainer;
    public DownloadProgressDialog downloadDialog;
    /**
     * Download id watched by onProgress and onFinished. It is set from outside through
     * setPendingId and reset to 0 when that download finishes.
     */
    public long pendingId;
    /**
     * Created on the first explicit search and reused. It is dismissed on every search response
     * and in onDestroy.
     */
    public ToolBarDialog loadingDialog2 = null;

    /**
     * Offset of the page being requested or applied. A value of 0 makes showQuickSearchResults
     * replace the adapter data, and any other value appends to it.
     */
    public int resultOffset = 0;

    /**
     * Counts first-page searches; a response from an earlier count is not applied.
     */
    private int searchGeneration = 0;

    /**
     * Static bridges that let code holding an activity reference reach its private members.
     */
    public static boolean isStorageReady(DialogTitleBarViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.checkExternalStorage();
    }

    public static void showMenu(DialogTitleBarViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.showMenuDialog();
    }

    public static void showDownloadDialog(DialogTitleBarViewActivity activity, String text) {
        AloStatic.AlO_PACK += 31;
        activity.setupDownloadDialog(text);
    }

    /**
     * Returns the stored id so the call can be used inside an expression.
     */
    public static long setPendingId(DialogTitleBarViewActivity activity, long id) {
        AloStatic.AlO_PACK += 31;
        activity.pendingId = id;
        return id;
    }

    /**
     * Removes every child first, so calling it again rebuilds the tags rather than adding
     * duplicates. A tag click runs an explicit first-page search with the tag text before copying
     * that text into the input.
     */
    private void addTagView(TFSScribe parent, String[] tags) {
        AloStatic.AlO_PACK += 31;
        final LayoutInflater inflater = LayoutInflater.from(this);
        parent.removeAllViews();
        for (int i = 0; i < tags.length; i++) {
            TextView tv = (TextView) inflater.inflate(R.layout.jv, parent, false);
            tv.setText(tags[i]);
            tv.setBackgroundResource(R.drawable.b2o);
            tv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;

                    fromQuery = false;
                    search(true, ((TextView) v).getText().toString(), true);
                    searchInput.setText(((TextView) v).getText().toString());
                    EventTracker.track(648);
                }
            });
            parent.addView(tv);
        }
    }

    /**
     * True only when the external storage state is exactly MEDIA_MOUNTED, meaning readable and
     * writable.
     */
    private boolean checkExternalStorage() {
        AloStatic.AlO_PACK += 31;
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Called at the start of every search, so history disappears even if the search then stops for
     * no network or empty text.
     */
    private void clearRecentVisualization() {
        AloStatic.AlO_PACK += 31;
        historyTitle.setVisibility(View.GONE);
        clearHistoryButton.setVisibility(View.GONE);
        historyContainer.setVisibility(View.GONE);
        recentContainer.setVisibility(View.GONE);
    }

    /**
     * A null field is ignored. The keyboard is hidden using the field's window token.
     */
    public void hideKeyboard(EditText et) {
        AloStatic.AlO_PACK += 31;
        if (et == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    /**
     * Splits the history file on a separator string resource. An empty file splits into a
     * one-element array holding "", which is why the check looks at recentItems[0] as well as the
     * length.
     */
    private void initRecentViews() {
        AloStatic.AlO_PACK += 31;
        recentContainer = (RelativeLayout) findViewById(R.id.afe);
        clearHistoryButton = (TextView) findViewById(R.id.b25);
        clearHistoryButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.k4));
        // Hides three of the history views and truncates the file by writing "" without append.
        // recentContainer and recentItems are left as they are.
        clearHistoryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;

                EventTracker.track(385);
                historyTitle.setVisibility(View.GONE);
                clearHistoryButton.setVisibility(View.GONE);
                historyContainer.setVisibility(View.GONE);
                // This path is built the same way here, below in initRecentViews, and in search's
                // history writer. All three must stay identical or reads and writes will use
                // different files.
                File file = new File(new StringBuilder(FileStorage.getDataDir()).append(StringDecoder.decode("TA===")).append(AppConfig.pluginStore).toString());
                FileStorage.writeText(file, "", false);
            }
        });
        historyTitle = (TextView) findViewById(R.id.ak0);
        historyTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aq2));
        historyContainer = (TFSScribe) findViewById(R.id.n7);
        File file = new File(new StringBuilder(FileStorage.getDataDir()).append(StringDecoder.decode("TA===")).append(AppConfig.pluginStore).toString());
        String fileContent = FileStorage.readTextWithNative(file, false);
        recentItems = fileContent.split(Profile24XYPHProfileServiceRouter.getString(R.string.aul));
        if (recentItems.length <= 0 || recentItems[0].isEmpty()) {
            clearRecentVisualization();
        } else {
            historyTitle.setVisibility(View.VISIBLE);
            clearHistoryButton.setVisibility(View.VISIBLE);
            historyContainer.setVisibility(View.VISIBLE);
            recentContainer.setVisibility(View.VISIBLE);
            addTagView(historyContainer, recentItems);
        }
    }

    private void initResultAdapter() {
        AloStatic.AlO_PACK += 31;
        resultList = (RecyclerView) findViewById(R.id.ak1);
        resultAdapter = new ItemListAdapter();
        resultAdapter.setOnItemClickListener(this);
        resultAdapter.setListener(this);
        resultAdapter.setLoadMoreListener(this);
        resultList.setAdapter(resultAdapter);
        resultList.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this));
        resultList.setItemAnimator(null);
        resultList.setHasFixedSize(true);
    }

    private void runJoinFlow(ItemData2 item) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.submit(new JoinTask(this, item));
    }

    /**
     * isSearchFirstPage resets the paging offset. An empty condString falls back to the input
     * text. isParse marks an explicit search, which drops focus, hides the keyboard, shows the
     * loading dialog and records the query in history. Typing and load-more pass false.
     */
    private void search(boolean isSearchFirstPage, String condString, boolean isParse) {
        AloStatic.AlO_PACK += 31;
        clearRecentVisualization();
        if (isFinishing()) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            ToastUtil2.showRes(Profile24XYPHProfileServiceRouter.getApp(), R.string.a_h);
            return;
        }
        if (isSearchFirstPage) {

            resultOffset = 0;
        } else {

            // The next page starts after the rows already loaded; with 20 rows in the adapter the
            // request goes out with offset 20.
            resultOffset = resultAdapter.getDataCount();
        }
        String searchText = condString;
        if (searchText.isEmpty()) {
            searchText = CommonUtils.readTrimmedText(searchInput);
        }
        // readTrimmedText may give null. Both null and "" show a toast and send nothing.
        if (searchText == null || searchText.equals("")) {
            ToastUtil2.showMessage(this, null, null, R.string.a0j);
            return;
        }
        if (isParse) {
            if (searchInput != null) {
                searchInput.clearFocus();
            }
            hideKeyboard(searchInput);
            if (loadingDialog2 == null) {
                loadingDialog2 = new ToolBarDialog(this);
            }
            loadingDialog2.show();
        }
        // The response comes back through onResponse.
        final int requestOffset = resultOffset;
        // Only first-page searches increment the counter, and load-more reuses it. Typing "ab"
        // then "abc" makes generations 1 and 2, so a late reply for "ab" is dropped. A pending
        // load-more is dropped once a new first-page search starts.
        final int requestGeneration = isSearchFirstPage ? ++searchGeneration : searchGeneration;
        ApiRequests.postReport(resultOffset, searchText, fromQuery, new HttpClient.HttpCallback() {
            @Override
            public void onResponse(final int action, final Object musicData, final int status, final Object extra) {
                AloStatic.AlO_PACK += 31;
                if (requestGeneration != searchGeneration) {
                    return;
                }
                // A later search may have changed resultOffset. Putting back this request's own
                // offset lets showQuickSearchResults choose replace or append correctly for this
                // reply.
                resultOffset = requestOffset;
                DialogTitleBarViewActivity.this.onResponse(action, musicData, status, extra);
            }
        });
        // Searches run while typing or loading more pages do not touch the history.
        if (!isParse) {
            return;
        }
        final String query = searchText;
        // The file is read again on a background thread rather than using recentItems, so writes
        // and clears made since startup are included.
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;

                File file = new File(new StringBuilder(FileStorage.getDataDir()).append(StringDecoder.decode("TA===")).append(AppConfig.pluginStore).toString());
                String fileContent = FileStorage.readTextWithNative(file, false);
                String[] history = fileContent.split(Profile24XYPHProfileServiceRouter.getString(R.string.aul));
                // Keeps the new query first, then entries 0 to 4 that differ from it. With stored
                // a,b,c,d,e,f and query c, the loop keeps a,b,d,e and drops f, writing c,a,b,d,e.
                if (history.length >= 1 && !history[0].isEmpty()) {
                    // newest query first, followed by the other entries among the first five stored
                    int maxItem = history.length;
                    StringBuilder temp = new StringBuilder();
                    temp.append(query);
                    for (int i = 0; i < maxItem && i < DialogTitleBarViewActivity.MAX_HISTORY; i++) {
                        String key = history[i];
                        if (!key.equals(query)) {
                            if (temp.length() > 0) {
                                temp.append(Profile24XYPHProfileServiceRouter.getString(R.string.aul));
                            }
                            temp.append(key);
                        }
                    }
                    FileStorage.writeText(file, temp.toString(), false);
                } else {
                    // The file holds no entries here, so appending gives a file containing just
                    // the query.
                    FileStorage.writeText(file, query, true);
                }
            }
        });
    }

    /**
     * One dialog instance is reused, and each call shows it again with the given text.
     */
    private void setupDownloadDialog(final String text) {
        AloStatic.AlO_PACK += 31;
        if (downloadDialog == null) {
            downloadDialog = new DownloadProgressDialog();
        }
        downloadDialog.showProgress(getSupportFragmentManager(), DIALOG_TAG, text);
    }

    /**
     * Builds the toolbar, a cancel button that finishes the activity, and the input with its
     * listeners. The IME search action runs an explicit search. Returning false leaves the default
     * editor handling in place.
     */
    private void setupSearchBar() {
        AloStatic.AlO_PACK += 31;
        ToolbarHelper.showIconTitle(getToolbar(), this, Profile24XYPHProfileServiceRouter.getString(R.string.aq0),
                getResources().getDrawable(R.drawable.gf),
                backClickListener, 0);
        ToolbarHelper.applyDefaultStatusBar(this);
        TextView button = (TextView) findViewById(R.id.bd4);
        button.setText(Profile24XYPHProfileServiceRouter.getString(R.string.hf));
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;

                finish();
                EventTracker.track(653);
            }
        });
        searchInput = (EditText) findViewById(R.id.ja);

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                AloStatic.AlO_PACK += 31;

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    fromQuery = false;
                    search(true, searchInput.getText().toString().trim(), true);
                }
                return false;
            }
        });
        searchInput.setHint(Profile24XYPHProfileServiceRouter.getString(R.string.a0h));
        searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
        if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_TEXT))) {
            SoftInputUtils.showKeyboardWithDelay(searchInput);
        }
        // Clearing the text fires the watcher with length 0, which hides this button again while
        // the field has focus.
        final Button clearButton = (Button) findViewById(R.id.id);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;

                searchInput.setText("");
            }
        });
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AloStatic.AlO_PACK += 31;

                if (hasFocus) {
                    EventTracker.track(387);
                    fromQuery = false;
                }
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AloStatic.AlO_PACK += 31;
                // Only edits made while the field has focus trigger a search. Each non-blank
                // change starts a non-explicit first-page search, and the generation check drops
                // replies from earlier keystrokes.
                if (searchInput.hasFocus()) {
                    int len = s.toString().trim().length();
                    if (len > 0) {
                        clearButton.setVisibility(View.VISIBLE);
                        search(true, searchInput.getText().toString().trim(), false);
                    } else {
                        clearButton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * The builder is reused across calls. The confirm button only dismisses the dialog.
     */
    private void showMenuDialog() {
        AloStatic.AlO_PACK += 31;
        if (menuDialog == null) {
            menuDialog = new AlertDialogBuilder(this);
        }
        menuDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.apy));
        menuDialog.setConfirmButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int actionId) {
                AloStatic.AlO_PACK += 31;

                dialog.dismiss();
            }
        });
        menuDialog.show();
    }

    /**
     * The loading dialog is dismissed for every reply. Rows are built only when flag is 8 and
     * keyword is non-null, and extraInfo must be an Integer because it is unboxed into each row's
     * source.
     */
    public void showQuickSearchResults(int channelId, final String keyword, int flag, final Object extraInfo) {
        AloStatic.AlO_PACK += 31;
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
        }
        if (flag == 8 && keyword != null) {
            List<ItemData2> micInfos = ApiRequests.parseEntries(keyword);
            List<ViewportState> downloadedTasks = ResourceDownloader.getInstance().getTasks();
            for (int i = 0; i < micInfos.size(); i++) {
                micInfos.get(i).setSource((Integer) extraInfo);
                micInfos.get(i).setDownloadState(0);
                // A row is marked 1 when any downloader task's bottom equals its id, otherwise 0.
                // Every row is checked against every task.
                for (int j = 0; j < downloadedTasks.size(); j++) {
                    if (micInfos.get(i).getId() == downloadedTasks.get(j).bottom) {
                        micInfos.get(i).setDownloadState(1);
                    }
                }
            }
            if (resultOffset == 0) {
                resultAdapter.setNewData(micInfos);
            } else {
                resultAdapter.addData(micInfos);
            }
            if (resultAdapter.getItemCount() > 0) {
                resultList.setVisibility(View.VISIBLE);
            } else {
                resultList.setVisibility(View.GONE);
                EventTracker.track(652);
            }
            // An empty page turns load-more off, and any non-empty page turns it back on.
            if (micInfos.size() == 0) {
                resultAdapter.setLoadMoreEnabled(false);
            } else {
                resultAdapter.setLoadMoreEnabled(true);
            }
        }
    }

    /**
     * Marks the search as coming from a selected text before filling the input and searching
     * explicitly.
     */
    @Override
    public void onTextSelected(final String tag) {
        AloStatic.AlO_PACK += 31;

        fromQuery = true;
        searchInput.setText(tag);
        search(true, tag, true);
    }

    @Override
    public void onItemClick(final BaseRecyclerAdapter baseRecyclerAdapter, final View v2, final int itemPosition) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Only type -610, subscribed in onCreate, closes the activity.
     */
    @Override
    public void onEvent(final EventDispatcher2.Message2 msg) {
        AloStatic.AlO_PACK += 31;
        if (msg.type == -610) {
            finish();
        }
    }

    /**
     * Progress is shown only for the watched download while the dialog is visible. 512 of 2048
     * bytes gives 0.25, shown as 25. A contentLength of 0 gives a float Infinity or NaN rather
     * than an exception.
     */
    @Override
    public void onProgress(final long downloadId, final long downloadedSize, final long contentLength) {
        AloStatic.AlO_PACK += 31;

        if (pendingId == downloadId) {
            if (downloadDialog != null && downloadDialog.isVisible()) {
                float percent = (float) downloadedSize / contentLength;
                downloadDialog.setProgress((int) (percent * 100.0F));
            }
        }
    }

    /**
     * Room entry rules for a selected row. When the cached room has mic mode 1, a seat whose count
     * equals the app uid allows entry at once. Otherwise entry needs a null (empty) seat plus
     * either a view count of 0 or a user whose status is ok. joinMic is called before enterRoom,
     * and failing the checks shows a toast. Any other mode enters directly.
     */
    @Override
    public void onDataSelected(ItemData2 row) {
        AloStatic.AlO_PACK += 31;

        RoomConfig roomInfo = AloRoomJ.getCachedRoom();
        if (row != null && row.getType() == 1) {
            EventTracker.track(650);
        } else if (row != null && row.getType() == 0) {
            EventTracker.track(651);
        }
        if (roomInfo != null && roomInfo.getSettings().getMicMode() == 1) {
            List<ApiResult> seatInfos = RoomManager.getInstance().getSeatList();
            boolean hasEmptySeat = false;
            for (int i = 0; i < seatInfos.size(); i++) {
                ApiResult seatInfo = seatInfos.get(i);
                if (seatInfo != null && seatInfo.getCount() == Profile24XYPHProfileServiceRouter.getApp().getUid()) {
                    enterRoom(row);
                    return;
                }
                if (seatInfo == null) {
                    hasEmptySeat = true;
                }
            }
            // A null room ends the method silently, with no toast.
            ServerConfig3 info = RoomManager.getInstance().getOrCreateRoom();
            if (info == null) {
                return;
            }
            ApiResult userInfo = RoomManager.getInstance().getCurrentUser();
            if ((info.getViewCount() == 0 || (userInfo != null && userInfo.isStatusOk())) && hasEmptySeat) {
                AloRoomJ.joinMic(Profile24XYPHProfileServiceRouter.getApp().getUid(), -1, 0, 0);
                enterRoom(row);
            } else {
                ToastUtil2.showRes(this, R.string.dv);
            }
        } else {
            enterRoom(row);
        }
    }

    /**
     * A fade animation is applied on every finish, including the one from the cancel button and
     * event -610.
     */
    @Override
    public void finish() {
        AloStatic.AlO_PACK += 31;
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public boolean isStartEnabled() {
        AloStatic.AlO_PACK += 31;
        return true;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;

        v.getId();
    }

    /**
     * setupSearchBar must run first because it creates searchInput. The history views and adapter
     * must exist before the intent-driven search hides views and later fills the list. Listeners
     * registered here are removed in onDestroy.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br);
        setupSearchBar();
        initRecentViews();
        initResultAdapter();
        String textExtra = getIntent().getStringExtra(EXTRA_TEXT);
        if (!TextUtils.isEmpty(textExtra)) {
            searchInput.setText(textExtra);
            fromQuery = false;
            search(true, textExtra, true);
        }
        ResourceDownloader.getInstance().addListener(this);
        EventDispatcher2.getInstance().subscribe(this, -610);
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        ToolBarDialog loadingDialog = loadingDialog2;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        EventDispatcher2.getInstance().unsubscribe(this);
        super.onDestroy();
        ResourceDownloader.getInstance().removeListener(this);
    }

    /**
     * The download dialog is dismissed only when the activity is finishing, not on every stop.
     */
    @Override
    public void onStop() {
        AloStatic.AlO_PACK += 31;
        super.onStop();
        boolean finishing = isFinishing();

        if (finishing) {
            ObfuscatedDialogFragment dialog = downloadDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onSuspended() {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(61);
    }

    /**
     * musicData is cast to String and passed on as the keyword, and status is passed as the flag
     * that showQuickSearchResults checks.
     */
    @Override
    public void onResponse(final int action, final Object musicData, final int status, final Object extra) {
        AloStatic.AlO_PACK += 31;

        showQuickSearchResults(action, (String) musicData, status, extra);
    }

    /**
     * Recomputes every row's download flag from the current tasks. When a task matches joinedId
     * and its left equals the app uid, a toast is shown once and joinedId is cleared. Then all
     * rows are redrawn.
     */
    @Override
    public void onChanged() {
        AloStatic.AlO_PACK += 31;
        List<ItemData2> micInfos = resultAdapter.getData();
        List<ViewportState> downloadedTasks = ResourceDownloader.getInstance().getTasks();
        for (int i = 0; i < micInfos.size(); i++) {
            micInfos.get(i).setDownloadState(0);
            for (int j = 0; j < downloadedTasks.size(); j++) {
                if (micInfos.get(i).getId() == downloadedTasks.get(j).bottom) {
                    micInfos.get(i).setDownloadState(1);
                    if (joinedId != 0) {
                        if (joinedId == downloadedTasks.get(j).bottom && downloadedTasks.get(j).left == Profile24XYPHProfileServiceRouter.getApp().getUid()) {
                            joinedId = 0;
                            ToastUtil2.showText(this, Profile24XYPHProfileServiceRouter.getString(R.string.auf));
                        }
                    }
                }
            }
        }
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRemoved(int id) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Reacts only to the watched download. When destroyed is true, every loaded row with that id
     * is passed to ktvJoinMicAuto and joinedId is set, so onChanged can later confirm it;
     * otherwise a text toast is shown.
     */
    @Override
    public void onFinished(boolean destroyed, int id) {
        AloStatic.AlO_PACK += 31;

        if (pendingId == id) {
            pendingId = 0;
            if (downloadDialog != null && downloadDialog.isVisible()) {
                downloadDialog.dismiss();
            }
            if (destroyed) {
                List<ItemData2> data = resultAdapter.getData();
                for (ItemData2 item : data) {
                    if (item.getId() == id) {
                        AloRoomJ.ktvJoinMicAuto(item.getId(), item.getDuration(), "");
                        joinedId = id;
                    }
                }
            } else {
                ToastUtil2.showText(this, Profile24XYPHProfileServiceRouter.getString(R.string.a55));
            }
        }
    }

    /**
     * Layout hooks that return fixed values whatever their arguments: one span, no scaling and
     * full alpha.
     */
    public int getSpanCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getItemScale(int position) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public float getAlpha(float value, float y) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        // load the next page of results for the current keyword
        search(false, CommonUtils.readTrimmedText(searchInput), false);
    }

    /**
     * With a package file present, the row is recorded in RoomHistory and passed to
     * ktvJoinMicAuto. The archive is downloaded with its url and checksum only if it is absent.
     * Without a package file, the background join flow runs instead.
     */
    private void enterRoom(ItemData2 obj) {
        AloStatic.AlO_PACK += 31;
        ResourceDownloader manager = ResourceDownloader.getInstance();
        if (manager.findPackageFile(obj.getId()) != null) {
            RoomHistory.getInstance().record(obj);
            AloRoomJ.ktvJoinMicAuto(obj.getId(), obj.getDuration(), "");
            joinedId = obj.getId();
            manager = ResourceDownloader.getInstance();
            if (manager.findArchiveFile(obj.getId()) == null) {
                manager = ResourceDownloader.getInstance();
                manager.downloadFile(obj.getId(), obj.getUrl(), obj.getChecksum());
            }
        } else {
            runJoinFlow(obj);
        }
    }
}
