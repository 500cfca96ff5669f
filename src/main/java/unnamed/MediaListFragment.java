/*
 * Shows a list of item entries loaded by a remote request and tracks one selected entry. It drives
 * buy, detail, report and delete actions for that entry through dialogs. onViewCreated wires the
 * views and adapter, starts the list request, creates the dialog helpers and registers a
 * DataManager listener that writes a received value into countText. Selecting an entry, by tap or
 * automatically as the first loaded one, sets selectedItem and restyles topButton and
 * deleteButton; the buttons then open the detail screen or the purchase dialog, which reports back
 * through an ItemActionCallback. A successful set-top request re-registers the listener and opens
 * the confirm dialog, whose positive button sends the delete request, and static helpers let the
 * anonymous callbacks reach private members.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

public class MediaListFragment extends PresenterFragment implements PostAdapter.Listener {
    public transient int counter;
    public transient float scale;

    public RecyclerView recyclerView;
    public PostAdapter adapter;
    public TextView topButton;
    public TextView deleteButton;
    public TextView countText;
    /**
     * Only onItemSelected assigns this. It stays null until an entry is selected, and the button
     * handlers, showPurchaseDialog and purchaseSelected do nothing while it is null.
     */
    public ItemListParcel.ItemEntry selectedItem;
    public ListItemView optionsDialog;
    /**
     * Set in onViewCreated. It is true when the current or default profile exists and has a
     * non-null badge or primaryOption, and onItemSelected shows deleteButton only when it is true.
     */
    public boolean canEdit;

    /**
     * These three helpers and optionsDialog stay null until initDialogs runs from onViewCreated,
     * so the methods that show them must not run before that.
     */
    public DialogHelper shareHelper;
    public ActionDialogFragment infoDialog;
    public GiftCountDialog purchaseHelper;
    public View rootView;
    /**
     * The listener currently added to the DataManager singleton, kept so registerCountListener and
     * onDestroyView can remove it again.
     */
    private DataManager.DataListener countListener;

    /**
     * Adds a listener to the DataManager singleton. This runs from onViewCreated and again after
     * each successful set-top request, and every call replaces the listener of the call before.
     */
    private void registerCountListener() {
        AloStatic.AlO_PACK += 31;
        // The listener of an earlier call is replaced; addListener refreshes the wallet again.
        DataManager.getInstance().removeListener(countListener);
        countListener = new DataManager.DataListener() {
            public transient long stamp;
            public transient int count;
            public transient float weight;

            public void onTick(long value) {
                AloStatic.AlO_PACK += 31;
            }

            public void onRange(int start, int end) {
                AloStatic.AlO_PACK += 31;
            }

            public int priority() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            // Only timestamp is used. updateCount returns it unchanged and it is written as
            // decimal text, so a value of 1500 shows "1500" in countText.
            @Override
            public void onDataChanged(int state, long timestamp, int id, int requestId, String code) {
                AloStatic.AlO_PACK += 31;
                long total = updateCount(MediaListFragment.this, timestamp);
                getCountText(MediaListFragment.this).setText("" + total);
            }
        };
        DataManager.getInstance().addListener(countListener);
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        // Removing the listener before the view is torn down keeps later DataManager events from
        // writing into a detached countText.
        DataManager.getInstance().removeListener(countListener);
        countListener = null;
        super.onDestroyView();
    }

    /**
     * Parameters are sent as received. showPicker calls this through requestReport, passing its
     * price, its duration and the picked index as authorUserId, itemId and fileId.
     */
    private void sendReportRequest(int authorUserId, int itemId, int fileId) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("Dg4BQk8LBgYEMwMYVzECHwcaDlo=="));
        // Each nested putAndTranslate call receives params, and its result becomes an argument of
        // the next call. itemId is handled first, then fileId, and the outer call's result is the
        // key under which authorUserId is put.
        params.put(CommonUtils.putAndTranslate(fileId, params, CommonUtils.putAndTranslate(itemId, params, StringDecoder.decode("Cgs=="), "FwAYRwU=="), "DRoA="), authorUserId);
        // The loading dialog shown here is dismissed in handleResponse.
        LoadingDialogHelper.showLoading(getActivity());
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8LBgYEMwMYVzECHwcaDlo=="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
            public transient long stamp;
            public transient int count;
            public transient float weight;

            @Override
            public void onResponse(int code, Object data, int flags, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (String) data, flags, extra);
            }

            public int compare(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void clear() {
                AloStatic.AlO_PACK += 31;
            }

            public int measure(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResponse(int statusCode, String body, int reason, Object extras) {
                AloStatic.AlO_PACK += 31;
                // Both dialogs close before the status check, so they close for every response,
                // including errors.
                getShareHelper(MediaListFragment.this).dismiss();
                LoadingDialogHelper.dismissDialog();
                // A non-200 status gives no feedback, and a body that fails to parse only prints
                // its stack trace.
                if (statusCode == 200) {
                    try {
                        JSONObject response = new JSONObject(body);
                        // The toast appears only when isMissingNested returns true for the parsed
                        // body.
                        if (JsonFieldReader.isMissingNested(response)) {
                            ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.xy));
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
            }
        }, 0, null);
    }

    /**
     * Must run before any purchase, share or confirm dialog is shown; onViewCreated calls it once.
     */
    private void initDialogs() {
        AloStatic.AlO_PACK += 31;
        infoDialog = new ActionDialogFragment();
        purchaseHelper = new GiftCountDialog();
        shareHelper = new DialogHelper();

        optionsDialog = new ListItemView(getActivity());
        optionsDialog.setContentGravity(Gravity.CENTER);
        optionsDialog.setContentText(Profile24XYPHProfileServiceRouter.getString(R.string.av9));
        // The negative button only dismisses the dialog it belongs to. The positive button is set
        // later, per item, in showDeleteConfirmDialog.
        optionsDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.b1x), new ItemChangeListener() {
            public transient int count;
            public transient float weight;

            public float ratio(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float factor() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onItemChanged(BaseDialog option, int index) {
                AloStatic.AlO_PACK += 31;
                option.dismiss();
            }
        });
    }

    private void loadList() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // The literal 5 and the nested helper results are written into params, and the outermost
        // result is handed to appendParam before the request is sent.
        StringUtils.appendParam(params, CommonUtils.putAndTranslate(5, params,
                FormatHelper.putAndGet("Dg4BQk8LCgQsExgVfhMfFBYMGXhT=", params, StringDecoder.decode("AgwZRw4C="), "FxYdSw==="), "FwAGSw8=="));
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8LCgQsExgVfhMfFBYMGXhT="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
            public transient int count;
            public transient float weight;

            @Override
            public void onResponse(int code, Object data, int flags, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (String) data, flags, extra);
            }

            public int size() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long measure(float value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void handleResponse(int state, String payload, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                // Only a 200 status with isMissingNested true on the body changes the list. Any
                // other outcome leaves the adapter as it was.
                if (state == 200) {
                    try {
                        JSONObject obj = new JSONObject(payload);

                        if (JsonFieldReader.isMissingNested(obj)) {
                            // The nested object returned by readObject is serialized back to text
                            // and mapped onto ItemListParcel.
                            ItemListParcel mediaContent = JsonUtils.fromJson(JsonFieldReader.readObject(obj)
                                    .toString(), ItemListParcel.class);
                            List<ItemListParcel.ItemEntry> mediaList = mediaContent.getItems();

                            // A null item list leaves the adapter and selection untouched. An
                            // empty list is still passed to setNewData and selects nothing.
                            if (mediaList == null) {
                                return;
                            }

                            if (mediaList.size() > 0) {
                                // The first entry is flagged before setNewData. onItemSelected(0)
                                // below then flags it again and clears the flag on every other
                                // entry.
                                mediaList.get(0).setFavorite(true);
                            }

                            getAdapter(MediaListFragment.this).setNewData(mediaList);
                            if (mediaList.size() > 0) {
                                onItemSelected(0);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, null);
    }

    private void sendDeleteRequest(int id) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // The id goes in through the nested helpers, and the value 1 is put under the key returned
        // by putTokenAndGet.
        params.put(FormatHelper.putTokenAndGet(params, CommonUtils.putAndTranslate(id, params, FormatHelper.putAndGet("Dg4BQk8ZHBUxABsdWwIE=", params, StringDecoder.decode("AgwZRw4C="), "Cgs=="), "FwAGSw8=="), "FhwISg==="), 1);
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8ZHBUxABsdWwIE="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
            public transient float weight;
            public transient char mark;
            public transient long stamp;

            @Override
            public void onResponse(int code, Object data, int flags, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (String) data, flags, extra);
            }

            public long measure(float value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void compare(char first, char second) {
                AloStatic.AlO_PACK += 31;
            }

            public long timeout() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void handleResponse(int code, String responseBody, int flags, Object tag) {
                AloStatic.AlO_PACK += 31;
                // Toast b04 appears only when isMissingNested is true. A non-200 status, or
                // isMissingNested false, shows b02, while a parse exception shows nothing.
                if (code == 200) {
                    try {
                        if (JsonFieldReader.isMissingNested(new JSONObject(responseBody))) {
                            ToastUtil2.show(MediaListFragment.this.getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b04));
                        } else {
                            ToastUtil2.show(MediaListFragment.this.getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b02));
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                } else {
                    ToastUtil2.show(MediaListFragment.this.getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b02));
                }
            }
        }, 0, null);
    }

    /**
     * Opens the purchase dialog for the selected entry with showPicker false. purchaseSelected
     * below does the same with true.
     */
    public void showPurchaseDialog() {
        AloStatic.AlO_PACK += 31;
        if (selectedItem != null) {
            showPurchase(selectedItem, false);
        }
    }

    private void purchaseSelected() {
        AloStatic.AlO_PACK += 31;
        if (selectedItem != null) {
            showPurchase(selectedItem, true);
        }
    }

    private void sendSetTop(int userId, int price) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // price enters params through putAndTranslate, and userId is put as the value under the
        // key returned by the outer putUserId call.
        params.put(FormatHelper.putUserId(params, FormatHelper.putTokenAndGet(params,
                CommonUtils.putAndTranslate(price, params, FormatHelper.putAndGet("Dg4BQk8OGgkxABsdWwIE=", params,
                        StringDecoder.decode("AgwZRw4C="), "Cgs=="), "FwAGSw8=="), "FgYJ="), "DRoA="), userId);
        LoadingDialogHelper.showLoading(getActivity());
        String url = StringDecoder.decode("Dg4BQk8OGgkxABsdWwIE=");
        HttpClient.request(AppConfig.pushUrl, url, HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
            public transient int count;
            public transient float weight;

            @Override
            public void onResponse(int code, Object data, int flags, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (String) data, flags, extra);
            }

            public float ratio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int measure(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResponse(int state, String data, int flags, Object ctx) {
                AloStatic.AlO_PACK += 31;
                // The loading dialog closes before the status check, so it closes on failures too,
                // which otherwise show nothing.
                LoadingDialogHelper.dismissDialog();
                if (state == 200) {
                    try {
                        if (JsonFieldReader.isMissingNested(new JSONObject(data))) {
                            // The order is: register the count listener again, close the purchase
                            // dialog, then open the confirmation dialog with price passed as the
                            // item id.
                            startCountListener(MediaListFragment.this);
                            getPurchaseHelper(MediaListFragment.this).dismiss();
                            showDeleteConfirm(MediaListFragment.this, price);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, null);
    }

    /**
     * Each call installs a new positive-button listener capturing itemId and then shows the shared
     * dialog, so the button uses the id from the most recent call.
     */
    private void showDeleteConfirmDialog(int itemId) {
        AloStatic.AlO_PACK += 31;
        optionsDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.xs), new ItemChangeListener() {
            public transient float weight;
            public transient char mark;
            public transient long stamp;

            public float scale(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int compare(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long timeout() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onItemChanged(BaseDialog option, int index) {
                AloStatic.AlO_PACK += 31;
                // Event 468 is tracked before the request is sent, so it is recorded whatever the
                // response.
                EventTracker.track(468);
                requestDeleteItem(MediaListFragment.this, itemId);
            }
        });
        optionsDialog.show();
    }

    /**
     * Tracks event 464, then shows the purchase dialog in a child-fragment transaction with a new
     * ItemActionCallback bound to this fragment and item. showPicker goes to both the callback and
     * the dialog, along with the item's duration and lyric URL.
     */
    private void showPurchase(ItemListParcel.ItemEntry item, boolean showPicker) {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(464);
        purchaseHelper.displayForVip(getChildFragmentManager().beginTransaction(), new ItemActionCallback(this, item, showPicker), showPicker, item.getDurationSeconds(), item.getLyricUrl());
    }

    /**
     * Opens the share helper with lyricUrl. The index picked there is sent, together with price
     * and duration, to sendReportRequest.
     */
    private void showPicker(int price, int duration, String lyricUrl) {
        AloStatic.AlO_PACK += 31;
        shareHelper.show(getChildFragmentManager(), new DialogHelper.ReportListener() {
            public transient char mark;
            public transient long stamp;

            public long weigh(char value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float ratio(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onSelected(int index) {
                AloStatic.AlO_PACK += 31;
                MediaListFragment.requestReport(MediaListFragment.this, price, duration, index);
            }
        }, lyricUrl);
    }

    public void openSelectedDetail() {
        AloStatic.AlO_PACK += 31;
        // Event 465 is tracked before the null check, so a tap with nothing selected still records
        // it.
        EventTracker.track(465);
        if (selectedItem != null) {
            Intent intent = new Intent(getContext(), SocialNotifyBoxPhotoContainerViewActivity.class);
            // The detail screen receives the item's genre value under EXTRA_GENRE.
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_GENRE, selectedItem.getGenre());
            startActivity(intent);
        }
    }

    public float getItemHeight(int value) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int getItemSpacing(float first, float last) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onItemMore(int position) {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(461);
        // A null entry at position shows nothing. Otherwise the info dialog gets the entry's album
        // artist, album and lyric translation.
        ItemListParcel.ItemEntry item = (ItemListParcel.ItemEntry) adapter.getItem(position);
        if (item != null) {
            infoDialog.setData(item.getAlbumArtist(), item.getAlbum(), item.getLyricTranslation());
            infoDialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void onItemSelected(int position) {
        AloStatic.AlO_PACK += 31;
        // Walks every entry so only the one at position is flagged favorite and all others are
        // cleared. A position outside the data range clears all flags and leaves selectedItem and
        // the buttons unchanged.
        for (int i = 0; i < adapter.getDataCount(); i++) {
            ItemListParcel.ItemEntry item = (ItemListParcel.ItemEntry) adapter.getItem(i);
            if (i == position) {
                selectedItem = item;
                // playCount 1 selects text vs, no background, the first color and wrap-content
                // height. Any other playCount selects g1, the aye drawable, the second color and a
                // 28dp height converted to pixels.
                topButton.setText(Profile24XYPHProfileServiceRouter.getString(item.getPlayCount() == 1 ? R.string.vs : R.string.g1));
                topButton.setBackgroundResource(item.getPlayCount() == 1 ? 0 : R.drawable.aye);
                topButton.setTextColor(Color.parseColor(StringDecoder.decode(item.getPlayCount() == 1 ? "QCkrbCIuLTNW=" : "QCkraCcqKTYn=")));
                item.setFavorite(true);
                ((LinearLayout.LayoutParams) topButton.getLayoutParams()).height = item.getPlayCount() == 1 ? -2 : DensityUtils2.dpToPx(28.0f);
                // deleteButton shows only for an editable profile with playCount 0. A playCount of
                // 2, for example, hides it just as 1 does.
                deleteButton.setVisibility(canEdit && item.getPlayCount() == 0 ? View.VISIBLE : View.GONE);
            } else {
                item.setFavorite(false);
            }
        }
        // A single notifyDataSetChanged after the loop redraws all rows with their new favorite
        // flags.
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // rootView is kept because onViewCreated looks up views through it rather than through its
        // view argument.
        rootView = inflater.inflate(R.layout.j0, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.ac2);

        recyclerView.setLayoutManager(new LynxKryptonManager(getActivity(), 2));
        adapter = new PostAdapter(getActivity());
        adapter.setListener(this);
        adapter.setLoadMoreEnabled(false);

        ChatInfoManagerService emptyView = new ChatInfoManagerService(getContext());
        emptyView.setTextRes(R.string.abu);
        emptyView.showDefault();
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

        rootView.findViewById(R.id.alo_ll_bottom).setVisibility(View.VISIBLE);

        countText = (TextView) rootView.findViewById(R.id.b2j);
        deleteButton = (TextView) rootView.findViewById(R.id.b6o);
        deleteButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ws));
        // deleteButton opens the purchase dialog with showPicker true, through
        // callPurchaseSelected, and only when an entry is selected.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            public transient float weight;
            public transient char mark;
            public transient long stamp;

            public long measure(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float factor() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int tally(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (getSelectedItem(MediaListFragment.this) != null) {
                    callPurchaseSelected(MediaListFragment.this);
                }
            }
        });

        // topButton starts with the g1 text until a selection restyles it.
        topButton = (TextView) rootView.findViewById(R.id.b16);
        topButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.g1));
        topButton.setOnClickListener(new View.OnClickListener() {
            public transient char mark;
            public transient long stamp;

            public void clear() {
                AloStatic.AlO_PACK += 31;
            }

            public void touch(long value) {
                AloStatic.AlO_PACK += 31;
            }

            // playCount 1 opens the detail screen; any other value opens the purchase dialog with
            // showPicker false.
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (getSelectedItem(MediaListFragment.this) != null) {
                    if (getSelectedItem(MediaListFragment.this).getPlayCount() == 1) {
                        openSelectedDetail();
                    } else {
                        showPurchaseDialog();
                    }
                }
            }
        });

        // The adapter and both buttons are set up before this call because its response handler
        // calls setNewData and onItemSelected, which use them.
        loadList();
        initDialogs();

        UserProfile2 currentUser = ProfileManager.getInstance().getCurrentOrDefault();
        canEdit = currentUser != null && (currentUser.badge != null || currentUser.primaryOption != null);

        // The count listener is registered last, after countText, which it writes to, has been
        // found.
        registerCountListener();
    }

    /**
     * These static helpers let the anonymous callbacks reach private fields and methods. Except
     * for updateCount, each one only reads a field or forwards its arguments.
     */
    public static PostAdapter getAdapter(MediaListFragment owner) {
        AloStatic.AlO_PACK += 31;
        return owner.adapter;
    }

    /**
     * Returns value unchanged. owner.getClass() only makes a null owner throw
     * NullPointerException.
     */
    public static long updateCount(MediaListFragment owner, long value) {
        AloStatic.AlO_PACK += 31;
        owner.getClass();
        return value;
    }

    public static TextView getCountText(MediaListFragment owner) {
        AloStatic.AlO_PACK += 31;
        return owner.countText;
    }

    public static void callPurchaseSelected(MediaListFragment owner) {
        AloStatic.AlO_PACK += 31;
        owner.purchaseSelected();
    }

    public static void startCountListener(MediaListFragment owner) {
        AloStatic.AlO_PACK += 31;
        owner.registerCountListener();
    }

    public static GiftCountDialog getPurchaseHelper(MediaListFragment owner) {
        AloStatic.AlO_PACK += 31;
        return owner.purchaseHelper;
    }

    public static void openPicker(MediaListFragment owner, int price, int duration, String lyricUrl) {
        AloStatic.AlO_PACK += 31;
        owner.showPicker(price, duration, lyricUrl);
    }

    /**
     * On success, the price forwarded here becomes the item id handed to the delete confirmation
     * dialog.
     */
    public static void requestSetTop(MediaListFragment owner, int userId, int price) {
        AloStatic.AlO_PACK += 31;
        owner.sendSetTop(userId, price);
    }

    public static void requestReport(MediaListFragment owner, int authorUserId, int itemId, int fileId) {
        AloStatic.AlO_PACK += 31;
        owner.sendReportRequest(authorUserId, itemId, fileId);
    }

    public static void requestDeleteItem(MediaListFragment owner, int itemId) {
        AloStatic.AlO_PACK += 31;
        owner.sendDeleteRequest(itemId);
    }

    public static void showDeleteConfirm(MediaListFragment owner, int itemId) {
        AloStatic.AlO_PACK += 31;
        owner.showDeleteConfirmDialog(itemId);
    }

    public static DialogHelper getShareHelper(MediaListFragment owner) {
        AloStatic.AlO_PACK += 31;
        return owner.shareHelper;
    }

    public static ItemListParcel.ItemEntry getSelectedItem(MediaListFragment owner) {
        AloStatic.AlO_PACK += 31;
        return owner.selectedItem;
    }
}
