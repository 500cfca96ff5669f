/*
 * Runs a search screen: a search box in the toolbar sends queries, and the results are shown in a
 * paged list with a load-more footer. A new search (the keyboard search action) and load-more both
 * go through saveKeyword. It checks the network, sets the offset, shows a progress dialog, calls
 * ApiRequests.fetchDetail and records the keyword in a history file on disk. handleResponse
 * appends the parsed ServerConfig3 entries to items, the list the adapter was built on, and tells
 * the adapter whether more pages exist. Clicking an item posts event message 6601 carrying that
 * item's getViewCount() value. onCreate must run first, since the search action and the list both
 * use fields it creates.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

import unnamed.ApiRequests;
import unnamed.AppConfig;
import unnamed.BundleKeys;
import unnamed.CommonUtils;
import unnamed.ContentAdapter2;
import unnamed.EventDispatcher2;
import unnamed.FileStorage;
import unnamed.FragmentCallbacks;
import unnamed.HttpClient;
import unnamed.ContentAdapter2.ItemClickListener;
import unnamed.JsonFieldReader;
import unnamed.NetworkUtils;
import unnamed.SoftInputUtils;
import unnamed.ServerConfig3;
import unnamed.StringDecoder;
import unnamed.ToastUtil2;
import unnamed.ToolBarDialog;
import unnamed.ToolbarHelper;

public class BUVideoAdTrackerActivity extends UIBaseSetPswRichViewControllerActivity implements
        HttpClient.HttpCallback, View.OnClickListener, FragmentCallbacks, ItemClickListener {

    public transient int spareInt;
    public transient float spareFloat;
    /**
     * Assigned by ToolbarHelper.showSearchBar in initSearchBox; saveKeyword reads its text again
     * when it is handed an empty keyword.
     */
    public EditText searchInput;
    public ActionMenuView menuView;
    /**
     * Start index sent with each query: 0 for a new search, the current item count for the next
     * page.
     */
    public int offset = 0;
    /**
     * Last non-empty keyword actually sent; onLoadMore reuses it, so paging continues the same
     * query even if the box text has since changed.
     */
    private String lastKeyword = "";
    public RecyclerView recyclerView;
    /**
     * Created on the first search and reused; dismissed on every response and in onDestroy.
     */
    public ToolBarDialog progressDialog = null;
    public ContentAdapter2 adapter = null;
    /**
     * Shared with the adapter, which was built on this same instance; handleResponse appends to it
     * and a new search clears it, so it must never be reassigned.
     */
    public ArrayList<Object> items = null;

    private void initSearchBox() {
        AloStatic.AlO_PACK += 31;
        // 搜索框
        searchInput = ToolbarHelper.showSearchBar(getToolbar(), this);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            public long defaultLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void acceptChar(char value) {
                AloStatic.AlO_PACK += 31;
            }

            public long combineLongs(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                AloStatic.AlO_PACK += 31;
                // Only the search action starts a query, passing true so results start again from
                // offset 0; returning false leaves the event to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索功能
                    saveKeyword(true, searchInput.getText().toString().trim());
                }
                return false;
            }
        });
        searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
        SoftInputUtils.showKeyboardWithDelay(searchInput);

        ToolbarHelper.setActionBarColor(this, 0);
    }

    private void initRecyclerView() {
        AloStatic.AlO_PACK += 31;
        // 查询结果
        this.recyclerView = findViewById(R.id.ak1);
        this.items = new ArrayList<>();
        this.adapter = new ContentAdapter2(this.items, this, this);
        // The activity is the load-more listener, so reaching the footer calls onLoadMore, which
        // fetches the next page.
        this.adapter.setLoadMoreListener(BUVideoAdTrackerActivity.this);
        ChatInfoManagerService mLoadMoreView = new ChatInfoManagerService(this.recyclerView.getContext());
        mLoadMoreView.setTextRes(R.string.aav);
        mLoadMoreView.showDefault();
        // The footer is added after the data rows and shows the aav text in its default state.
        this.adapter.addFooterView(mLoadMoreView);

        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this));
    }

    /**
     * The flag chooses the paging mode: true is a fresh search (offset 0, list cleared) and false
     * is the next page starting at items.size(). The finishing and network checks return before
     * the list is touched, so a failed load-more keeps the rows already shown.
     */
    private void saveKeyword(boolean isLoadMore, String keyword) {
        AloStatic.AlO_PACK += 31;
        if (this.searchInput != null) {
            this.searchInput.clearFocus();
        }

        if (this.isFinishing()) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getAppContext(), R.string.a_h);
            return;
        }
        if (isLoadMore) {
            this.offset = 0;
            this.items.clear();
            this.adapter.notifyDataSetChanged();
        } else {
            // For example, with 20 rows loaded the next request asks from offset 20.
            this.offset = this.items.size();
        }
        // An empty keyword falls back to the trimmed box text; before any search has been sent
        // lastKeyword is "", so load-more reads the box too.
        if (keyword.isEmpty()) {
            keyword = CommonUtils.readTrimmedText(this.searchInput);
        }
        // A still-empty keyword only shows a tip; no request is sent and the history is not
        // written.
        if (keyword == null || keyword.equals("")) {
            ToastUtil2.showTip(this, null, null, R.string.a0i);
        } else {
            // 搜索
            lastKeyword = keyword;
            this.hideKeyboard(this.searchInput);
            if (this.progressDialog == null) {
                this.progressDialog = new ToolBarDialog(this);
            }
            this.progressDialog.show();
            // fetchDetail is the request whose reply comes back under id 5 (see handleResponse).
            ApiRequests.fetchDetail((this.offset), keyword, this);
            // 保存搜索历史
            String keyPath = FileStorage.getDataDir() + StringDecoder.decode("TA===") + AppConfig.pluginStore;
            File keyFile = new File(keyPath);
            String dictValue = FileStorage.readTextWithNative(keyFile, false);
            // Entries are joined with the aul string resource; when the first element is empty the
            // file is treated as having no entries, and the keyword is written alone.
            String[] dictValues = dictValue.split(Profile24XYPHProfileServiceRouter.getString(R.string.aul));
            if (!dictValues[0].isEmpty()) {
                boolean hadKey = false;
                int keyOrder = -1;
                // Finds the first exact, case-sensitive match.
                for (int i = 0; i < dictValues.length; i++) {
                    if (dictValues[i].equals(keyword)) {
                        hadKey = true;
                        keyOrder = i;
                        break;
                    }
                }
                if (hadKey) {
                    // move the existing keyword to the end of the history
                    String[] newValues = new String[dictValues.length];
                    for (int i = 0; i < newValues.length; i++) {
                        if (i < keyOrder) {
                            newValues[i] = dictValues[i];
                        } else if (i >= keyOrder) {
                            if (i == newValues.length - 1) {
                                newValues[i] = keyword;
                            } else {
                                newValues[i] = dictValues[i + 1];
                            }
                        }
                    }
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < newValues.length; i++) {
                        sb.append(newValues[i]);
                        if (i != newValues.length - 1) {
                            sb.append(Profile24XYPHProfileServiceRouter.getString(R.string.aul));
                        }
                    }
                    // Rewrites the whole file (append flag false) with the same number of entries,
                    // so a repeated keyword is not stored twice.
                    FileStorage.writeText(keyFile, sb.toString(), false);
                } else {
                    // A new keyword is appended after a separator (append flag true); no limit on
                    // the number of entries is applied here.
                    FileStorage.writeText(keyFile, Profile24XYPHProfileServiceRouter.getString(R.string.aul) + keyword, true);
                }
            } else {
                FileStorage.writeText(keyFile, keyword, true);
            }
        }

    }

    /**
     * Does nothing for a null view; otherwise hides the soft keyboard using the view's window
     * token.
     */
    public void hideKeyboard(EditText v) {
        AloStatic.AlO_PACK += 31;
        if (v == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) getApplicationContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * The dialog is dismissed for any response, whatever its code. Only request code 5 with status
     * 200 is parsed. Rows are appended, not replaced, so a fresh search depends on saveKeyword
     * having cleared the list first.
     */
    public void handleResponse(int statusCode, String content, int requestCode, Object tag) {
        AloStatic.AlO_PACK += 31;
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (requestCode == 5) {
            if (statusCode == 200) {
                try {
                    JSONObject json = new JSONObject(content);
                    String msg = JsonFieldReader.readString(json);
                    // An empty message read from the reply means success; otherwise the reply is
                    // ignored and the list stays as it was.
                    if (TextUtils.isEmpty(msg)) {
                        json = JsonFieldReader.readObject(json);
                        JSONArray jsonArray = json.getJSONArray(StringDecoder.decode("EQMEXRU=="));
                        // An empty page turns paging off; any non-empty page keeps it on, so one
                        // more load-more runs before an empty page stops it.
                        if (jsonArray.length() == 0) {
                            this.adapter.setHasMore(false);
                        } else {
                            this.adapter.setHasMore(true);
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ServerConfig3 media = ServerConfig3.fromJson(jsonArray.getJSONObject(i));
                            this.items.add(media);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // On a parse error the failure is only logged, and rows added before the error
                    // stay in the list.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResponse(int statusCode, Object content, int requestCode, Object tag) {
        AloStatic.AlO_PACK += 31;
        // The content is cast to String, so a reply of any other type throws ClassCastException
        // here.
        handleResponse(statusCode, (String) content, requestCode, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);

        // Layout is set before any findViewById; menuView must be found here because
        // onCreateOptionsMenu inflates into it.
        this.setContentView(R.layout.cl);

        this.menuView = findViewById(R.id.c2);

        this.initSearchBox();

        this.initRecyclerView();
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }

        if (this.adapter != null) {
            this.adapter.release();
        }

        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        MenuInflater menuInflater = this.getMenuInflater();
        // Inflates into menuView's own menu, not the menu passed in; the action view of item a9i
        // becomes a text button that closes the screen.
        menuInflater.inflate(R.menu.p, this.menuView.getMenu());

        TextView mTitleView = (TextView) menuView.getMenu().findItem(R.id.a9i).getActionView();
        mTitleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.hf));
        mTitleView.setTextColor(this.getResources().getColor(R.color.a_));
        menuView.getMenu().findItem(R.id.a9i).getActionView().setOnClickListener(new View.OnClickListener() {
            public transient char spareChar;
            public transient long spareLong;

            public int charWeight(char value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float longRatio(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View view) {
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
        // Called after super.finish() so the fades replace the default exit transition; the close
        // button and any other finish() call both get them.
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        // Load-more passes false, so results continue from items.size() with the last searched keyword.
        saveKeyword(false, lastKeyword);
    }

    @Override
    public void onPositionSelected(int positionId) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onItemClick(int itemId, int position) {
        AloStatic.AlO_PACK += 31;
        // Position indexes items directly and the element is cast to ServerConfig3.
        ServerConfig3 media = (ServerConfig3) this.items.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt(BundleKeys.KEY_ID, media.getViewCount());
        // The bundle carries getViewCount() under KEY_ID; message 6601 goes to the
        // EventDispatcher2 singleton for whichever handler takes that code.
        EventDispatcher2.Message2 message = new EventDispatcher2.Message2(6601);
        message.payload = bundle;
        EventDispatcher2.getInstance().post3(message);
    }

    public long getDuration() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getRatio(int width, int height) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        AloStatic.AlO_PACK += 31;
    }

}
