/*
 * Shows a list of items loaded from the server, a balance line and two bottom buttons, and runs
 * the follow-up requests that an item action leads to. onViewCreated sets up the adapter and
 * buttons, starts the list request, builds the dialogs and registers a DataManager listener that
 * writes the balance text. The list response marks and selects the first entry, and onItemSelected
 * then keeps selectedItem, the favorite flags and the button styling in step. The button handlers
 * pass selectedItem to verifyAndApply. The public static helpers let any holder of the fragment
 * reach the private steps, which chain as requestRemove, confirm dialog, requestAction, and as
 * showPicker, requestDelete.
 */
package unnamed;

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
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

/**
 * The fragment is its own PostAdapter.Listener, so row taps arrive in onItemSelected and
 * onItemMore below.
 */
public class ItemListFragment3 extends PresenterFragment implements PostAdapter.Listener {
    public transient char seedChar;
    public transient long seedLong;
    public View rootView;
    public RecyclerView recyclerView;
    public PostAdapter adapter;

    public TextView hintView;
    public TextView actionButton;
    public TextView balanceView;
    public ActionDialogFragment sheet;
    public GiftCountDialog loader;
    public DialogHelper pickerHelper;
    public ListItemView dialog;

    /**
     * True when the current user has a badge or a primaryOption. onItemSelected needs it to be
     * true before it shows the hint for an item whose play count is 0.
     */
    public boolean showHint;
    /**
     * The DataManager listener this fragment has registered, or null after onDestroyView.
     * observeBalance removes it before creating the next one.
     */
    private DataManager.DataListener balanceListener;
    /**
     * The entry at the last index given to onItemSelected. It stays null until the list arrives,
     * and both bottom buttons do nothing while it is null.
     */
    public ItemListParcel.ItemEntry selectedItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Adds 31 to the shared static counter, as every method in this class does first. The
        // inflated root is kept because onViewCreated looks up its views through rootView, not
        // through its view argument.
        AloStatic.AlO_PACK += 31;
        rootView = inflater.inflate(R.layout.j0, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);

        // RecyclerView 配置
        recyclerView = rootView.findViewById(R.id.ac2);
        recyclerView.setLayoutManager(new LynxKryptonManager(getActivity(), 2));
        adapter = new PostAdapter(getActivity());
        adapter.setListener(this);
        // Load-more stays off; loadItems fills the list with a single setNewData call.
        adapter.setLoadMoreEnabled(false);
        ChatInfoManagerService header = new ChatInfoManagerService(getContext());
        header.setTextRes(R.string.aaa);
        header.showDefault();

        // The header built above, showing string aaa in its default state, is handed to the
        // adapter as its empty view.
        adapter.setEmptyView(header);
        recyclerView.setAdapter(adapter);

        // 配置底 layout
        LinearLayout bottomLayout = rootView.findViewById(R.id.alo_ll_bottom);
        bottomLayout.setVisibility(View.VISIBLE);
        balanceView = rootView.findViewById(R.id.b2j);
        hintView = rootView.findViewById(R.id.b6o);
        hintView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ws));
        // Tapping the hint applies the selected item with quantityMode true through submitSelected
        // and applySelected. The tap is ignored while nothing is selected.
        hintView.setOnClickListener(new View.OnClickListener() {
            public transient float seedFloat;
            public transient char seedChar;
            public transient long seedLong;

            public long stampOf(float value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int countOf(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long stamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                if (getSelectedItem(ItemListFragment3.this) != null) {
                    submitSelected(ItemListFragment3.this);
                }
            }
        });

        actionButton = rootView.findViewById(R.id.b16);
        actionButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.g1));
        actionButton.setOnClickListener(new View.OnClickListener() {
            public transient int seedInt;
            public transient float seedFloat;

            public int count() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void noOp(float value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (getSelectedItem(ItemListFragment3.this) != null) {
                    // A play count of exactly 1 opens the details screen for the item's genre. Any
                    // other count, such as 0 or 2, applies the item with quantityMode false.
                    if (ItemListFragment3.getSelectedItem(ItemListFragment3.this).getPlayCount() == 1) {
                        openDetails();
                    } else {
                        applyUnselected();
                    }
                }
            }
        });

        // loadItems only starts the request, and the selection happens in its callback.
        // setupDialogs must have run before a button tap, because verifyAndApply uses loader.
        loadItems();
        setupDialogs();
        UserProfile2 currentUser = ProfileManager.getInstance().getCurrentOrDefault();
        // A null current user gives false. onItemSelected reads showHint, so a list response
        // handled before this assignment would see it as false.
        showHint = currentUser != null && (currentUser.badge != null || currentUser.primaryOption != null);
        // Each call replaces the DataManager listener. requestRemove calls this again after every
        // successful response.
        observeBalance();
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        // The listener is unregistered before super so it no longer writes into this view's
        // balanceView. Nulling the field means a later removeListener call is passed null.
        DataManager.getInstance().removeListener(balanceListener);
        balanceListener = null;
        super.onDestroyView();
    }

    /**
     * Builds the dialog objects once per view. Every showConfirmDialog call reuses the same
     * ListItemView and only swaps its confirm listener.
     */
    private void setupDialogs() {
        AloStatic.AlO_PACK += 31;
        sheet = new ActionDialogFragment();
        pickerHelper = new DialogHelper();
        loader = new GiftCountDialog();
        dialog = new ListItemView(getActivity());
        dialog.setGravity(Gravity.CENTER);
        dialog.setContent(Profile24XYPHProfileServiceRouter.getString(R.string.av9));
        // Cancel only dismisses the dialog it was invoked from.
        dialog.setCancelButton(Profile24XYPHProfileServiceRouter.getString(R.string.b1x), new ItemChangeListener() {
            public transient char seedChar;
            public transient long seedLong;

            public void noOp(char c) {
                AloStatic.AlO_PACK += 31;
            }

            public long stampOf(long start, long end) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int which) {
                AloStatic.AlO_PACK += 31;
                dialog.dismiss();
            }
        });
    }

    private void observeBalance() {
        AloStatic.AlO_PACK += 31;
        // The listener of an earlier call is replaced; addListener refreshes the wallet again.
        DataManager.getInstance().removeListener(balanceListener);
        balanceListener = new DataManager.DataListener() {
            public transient long seedLong;
            public transient int seedInt;
            public transient float seedFloat;

            public float ratioOf(long start, long end) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void noOp() {
                AloStatic.AlO_PACK += 31;
            }

            public float scaleFor(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onDataChanged(int field, long value, int i3, int i4, String s) {
                AloStatic.AlO_PACK += 31;
                toBalance(ItemListFragment3.this, value);
                getBalanceView(ItemListFragment3.this).setText("" + value);
            }
        };
        DataManager.getInstance().addListener(balanceListener);
    }

    private void loadItems() {
        AloStatic.AlO_PACK += 31;
        // Each helper call writes into map and returns a value that feeds the next call, and the
        // last result goes to RequestSigner together with the filled map. The first string literal
        // is the same one decoded below as the request path.
        HashMap<String, Object> map = new HashMap<>();
        RequestSigner.addSignature(map,
                CommonUtils.putAndTranslate(1, map, FormatHelper.putAndGet("Dg4BQk8LCgQsExgVfhMfFBYMGXhT=", map, StringDecoder.decode("AgwZRw4C="), "FxYdSw==="), "FwAGSw8=="));

        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8LCgQsExgVfhMfFBYMGXhT="), HttpClient.HttpMethod.GET, map, new HttpClient.HttpCallback() {
            public transient char seedChar;
            public transient long seedLong;

            @Override
            public void onResponse(int code, Object body, int i1, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (String) body, i1, extra);
            }

            public long stampOf(char c) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float ratioOf(long start, long end) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void handleResponse(int i, String s, int i1, Object o) {
                AloStatic.AlO_PACK += 31;
                // A non-200 response is dropped without a message and leaves the adapter data as
                // it was.
                if (i != 200) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(s);
                    // The payload is read only when isMissingNested returns true; otherwise the
                    // list stays unchanged.
                    if (JsonFieldReader.isMissingNested(json)) {
                        String data = JsonFieldReader.readObject(json).toString();
                        ItemListParcel itemListParcel = JsonUtils.fromJson(data, ItemListParcel.class);
                        List<ItemListParcel.ItemEntry> items = itemListParcel.getItems();
                        // Null items change nothing. An empty list is still passed to setNewData,
                        // but no entry gets selected.
                        if (items != null) {
                            if (items.size() > 0) {
                                // 默认选中第一项
                                items.get(0).setFavorite(true);
                            }
                            getAdapter(ItemListFragment3.this).setNewData(items);
                            // 触发第一项的选中回调
                            if (items.size() > 0) {
                                // Example: with 3 entries, entry 0 is flagged and the 3 are shown.
                                // onItemSelected(0) then sets selectedItem, styles the button and
                                // unflags entries 1 and 2.
                                onItemSelected(0);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A bad body or a mapping failure is only printed; the list and the selection
                    // stay as they were.
                    e.printStackTrace();
                }
            }
        }, 0, null);
    }

    /**
     * Applies the selected item with quantityMode true; the hint tap reaches this through
     * submitSelected.
     */
    private void applySelected() {
        AloStatic.AlO_PACK += 31;
        ItemListParcel.ItemEntry item = selectedItem;
        if (item != null) {
            verifyAndApply(item, true);
        }
    }

    public void applyUnselected() {
        AloStatic.AlO_PACK += 31;
        ItemListParcel.ItemEntry item = selectedItem;
        if (item != null) {
            verifyAndApply(item, false);
        }
    }

    /**
     * Event 476 is tracked even when nothing is selected. The started activity receives only the
     * selected item's genre as an extra.
     */
    public void openDetails() {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(476);
        if (selectedItem != null) {
            Intent intent = new Intent(getContext(), SocialNotifyBoxPhotoContainerViewActivity.class);
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_GENRE, selectedItem.getGenre());
            startActivity(intent);
        }
    }

    /**
     * Tracks event 464, then shows loader on a new child-fragment transaction. It passes an
     * ItemActionCallback bound to this fragment, the item and the mode, plus the item's duration
     * in seconds and its lyric URL.
     */
    private void verifyAndApply(ItemListParcel.ItemEntry item, boolean quantityMode) {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(464);
        loader.displayForVip(getChildFragmentManager().beginTransaction(), new ItemActionCallback(this, item, quantityMode), quantityMode, item.getDurationSeconds(), item.getLyricUrl());
    }

    /**
     * Each static helper from here on takes the fragment as an argument and returns one of its
     * fields or calls one of its methods. Those that call private methods make them reachable from
     * other classes.
     */
    public static PostAdapter getAdapter(ItemListFragment3 itemListFragment3) {
        AloStatic.AlO_PACK += 31;
        return itemListFragment3.adapter;
    }

    /**
     * Returns value unchanged; the fragment argument is not read.
     */
    public static long toBalance(ItemListFragment3 itemListFragment3, long value) {
        AloStatic.AlO_PACK += 31;
        return value;
    }

    public static TextView getBalanceView(ItemListFragment3 itemListFragment3) {
        AloStatic.AlO_PACK += 31;
        return itemListFragment3.balanceView;
    }

    public static ItemListParcel.ItemEntry getSelectedItem(ItemListFragment3 itemListFragment3) {
        AloStatic.AlO_PACK += 31;
        return itemListFragment3.selectedItem;
    }

    public static void submitSelected(ItemListFragment3 itemListFragment3) {
        AloStatic.AlO_PACK += 31;
        itemListFragment3.applySelected();
    }

    public static GiftCountDialog getLoader(ItemListFragment3 itemListFragment3) {
        AloStatic.AlO_PACK += 31;
        return itemListFragment3.loader;
    }

    public static DialogHelper getPickerHelper(ItemListFragment3 itemListFragment3) {
        AloStatic.AlO_PACK += 31;
        return itemListFragment3.pickerHelper;
    }

    /**
     * The picked value i3 becomes the third argument of requestDelete, after the i and i2 captured
     * by showPicker.
     */
    public static void applyPicked(ItemListFragment3 itemListFragment3, int i, int i2, int i3) {
        AloStatic.AlO_PACK += 31;
        itemListFragment3.requestDelete(i, i2, i3);
    }

    /**
     * Re-registers the balance listener. requestRemove calls this on a successful response.
     */
    public static void observeBalance(ItemListFragment3 itemListFragment3) {
        AloStatic.AlO_PACK += 31;
        itemListFragment3.observeBalance();
    }

    /**
     * Only opens the confirmation dialog for id i; no list entry is removed here.
     */
    public static void removeItemAt(ItemListFragment3 itemListFragment3, int i) {
        AloStatic.AlO_PACK += 31;
        itemListFragment3.showConfirmDialog(i);
    }

    /**
     * Opens the picker with str as its toolbar title.
     */
    public static void applyQuantity(ItemListFragment3 itemListFragment3, int i, int i2, String str) {
        AloStatic.AlO_PACK += 31;
        itemListFragment3.showPicker(i, i2, str);
    }

    /**
     * Sends requestAction for i.
     */
    public static void showActionResult(ItemListFragment3 itemListFragment3, int i) {
        AloStatic.AlO_PACK += 31;
        itemListFragment3.requestAction(i);
    }

    /**
     * Sends requestRemove with i and i2, in that order.
     */
    public static void applyOffset(ItemListFragment3 itemListFragment3, int i, int i2) {
        AloStatic.AlO_PACK += 31;
        itemListFragment3.requestRemove(i, i2);
    }

    /**
     * The listener captures i. Each call replaces the dialog's confirm listener, so only the i of
     * the latest call is sent on confirm.
     */
    private void showConfirmDialog(final int i) {
        AloStatic.AlO_PACK += 31;
        dialog.setConfirmButton(Profile24XYPHProfileServiceRouter.getString(R.string.xs), new ItemChangeListener() {
            public transient float seedFloat;
            public transient char seedChar;
            public transient long seedLong;

            public int countOf(float x, float y) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long stamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float scaleFor(long value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int which) {
                AloStatic.AlO_PACK += 31;
                // Tracks event 479, then sends requestAction(i).
                EventTracker.track(479);
                showActionResult(ItemListFragment3.this, i);
            }
        });
        dialog.show();
    }

    private void requestAction(int i) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // The helper chain writes its entries into params. Its final return value is the key that
        // is mapped to 1.
        params.put(FormatHelper.putTokenAndGet(params, CommonUtils.putAndTranslate(i, params, FormatHelper.putAndGet("Dg4BQk8ZHBUxABsdWwIE=", params, StringDecoder.decode("AgwZRw4C="), "Cgs=="), "FwAGSw8=="),
                "FhwISg==="), 1);

        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8ZHBUxABsdWwIE="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
            public transient float seedFloat;
            public transient char seedChar;
            public transient long seedLong;

            @Override
            public void onResponse(int code, Object body, int i1, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (String) body, i1, extra);
            }

            public float scale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int countOf(char c) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int countOf(long start, long end) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResponse(int i, String s, int i2, Object o) {
                AloStatic.AlO_PACK += 31;
                // Toast b04 appears only for a 200 response where isMissingNested is true. Any
                // other 200 body and any non-200 response show b03, and a body that fails to parse
                // shows no toast.
                if (i == 200) {
                    try {
                        JSONObject json = new JSONObject(s);
                        if (JsonFieldReader.isMissingNested(json)) {
                            ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b04));
                        } else {
                            ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b03));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b03));
                }
            }
        }, 0, null);
    }

    private void requestRemove(int i, final int i2) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // The helper chain takes i2 and writes into params; i is stored under the key the chain
        // returns. i2 is also captured for the confirmation dialog that follows.
        params.put(FormatHelper.putUserId(params,
                FormatHelper.putTokenAndGet(params, CommonUtils.putAndTranslate(i2, params, FormatHelper.putAndGet("Dg4BQk8OGgkxABsdWwIE=", params, StringDecoder.decode("AgwZRw4C="), "Cgs=="), "FwAGSw8=="),
                        "FgYJ="), "DRoA="), i);
        // A loading dialog covers the request. handleResponse dismisses it first, whatever the
        // status.
        LoadingDialogHelper.showLoading(getActivity());

        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8OGgkxABsdWwIE="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
            public transient char seedChar;
            public transient long seedLong;

            @Override
            public void onResponse(int code, Object body, int i1, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (String) body, i1, extra);
            }

            public float scale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void noOp(long value) {
                AloStatic.AlO_PACK += 31;
            }

            public void handleResponse(int i3, String s, int i4, Object o) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                if (i3 == 200) {
                    try {
                        JSONObject json = new JSONObject(s);
                        // On success the steps run in this order: re-register the balance
                        // listener, close the loader dialog, then ask for confirmation of i2. Any
                        // other response leaves the loader dialog open.
                        if (JsonFieldReader.isMissingNested(json)) {
                            observeBalance(ItemListFragment3.this);
                            getLoader(ItemListFragment3.this).dismiss();
                            removeItemAt(ItemListFragment3.this, i2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, null);
    }

    /**
     * i and i2 are captured and forwarded together with the picked value when a choice is made.
     */
    private void showPicker(final int i, final int i2, String toolbarTitle) {
        AloStatic.AlO_PACK += 31;
        pickerHelper.open(getChildFragmentManager(), new DialogHelper.OnPickListener() {
            public transient int seedInt;
            public transient float seedFloat;

            public int countOf(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void noOp() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onPicked(int i4) {
                AloStatic.AlO_PACK += 31;
                applyPicked(ItemListFragment3.this, i, i2, i4);
            }
        }, toolbarTitle);
    }

    private void requestDelete(int i, int i2, int i3) {
        AloStatic.AlO_PACK += 31;
        // The base params start from the decoded path that the request below also uses. i2 and i3
        // go in through putAndTranslate, and i is put under the key that the outer call returns.
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("Dg4BQk8LBgYEMwMYVzECHwcaDlo=="));
        params.put(CommonUtils.putAndTranslate(i3, params, CommonUtils.putAndTranslate(i2, params, StringDecoder.decode("Cgs=="), "FwAYRwU=="), "DRoA="), i);
        LoadingDialogHelper.showLoading(getActivity());

        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8LBgYEMwMYVzECHwcaDlo=="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
            public transient long seedLong;
            public transient int seedInt;
            public transient float seedFloat;

            @Override
            public void onResponse(int i4, Object o, int i5, Object o2) {
                AloStatic.AlO_PACK += 31;
                handleResponse(i4, (String) o, i5, o2);
            }

            public float scaleFor(long value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int countOf(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long stamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void handleResponse(int i4, String s, int i5, Object o) {
                AloStatic.AlO_PACK += 31;
                // The picker and the loading dialog close on every response, before the status
                // check. Toast xy appears only for a 200 response where isMissingNested is true.
                getPickerHelper(ItemListFragment3.this).dismiss();
                LoadingDialogHelper.dismissDialog();
                if (i4 == 200) {
                    try {
                        JSONObject json = new JSONObject(s);
                        if (JsonFieldReader.isMissingNested(json)) {
                            ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.xy));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, null);
    }

    public float scaleFor(char c) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float ratioOf(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onItemSelected(int clickedPositionIndex) {
        AloStatic.AlO_PACK += 31;
        for (int i = 0; i < adapter.getDataSize(); i++) {
            ItemListParcel.ItemEntry item = (ItemListParcel.ItemEntry) adapter.getItemAt(i);
            if (i == clickedPositionIndex) {
                selectedItem = item;
                // Play count 1 gives text vs, no background, the first color and height -2, which
                // is WRAP_CONTENT. Any other count, for example 2, gives text g1, drawable aye,
                // the second color and 28dp converted to pixels.
                actionButton.setText(Profile24XYPHProfileServiceRouter.getString(item.getPlayCount() == 1 ? R.string.vs : R.string.g1));
                actionButton.setBackgroundResource(item.getPlayCount() == 1 ? 0 : R.drawable.aye);
                actionButton.setTextColor(Color.parseColor(item.getPlayCount() == 1 ? StringDecoder.decode("QCkrbCIuLTNW=") : StringDecoder.decode("QCkraCcqKTYn=")));
                item.setFavorite(true);
                ((LinearLayout.LayoutParams) actionButton.getLayoutParams()).height = item.getPlayCount() == 1 ? -2 : DensityUtils2.dp2px(28.0f);
                // The hint shows only when showHint is true and the play count is exactly 0. A
                // count of 1 or 2 hides it.
                hintView.setVisibility(showHint && item.getPlayCount() == 0 ? View.VISIBLE : View.GONE);
            } else {
                item.setFavorite(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemMore(int position) {
        AloStatic.AlO_PACK += 31;
        // Event 472 is tracked before the null check. A found entry fills the sheet with its album
        // artist, album and lyric translation, and the sheet is shown with an empty tag.
        EventTracker.track(472);

        ItemListParcel.ItemEntry item = (ItemListParcel.ItemEntry) adapter.getItemAt(position);
        if (item != null) {
            sheet.setData(item.getAlbumArtist(), item.getAlbum(), item.getLyricTranslation());
            sheet.show(getChildFragmentManager(), "");
        }
    }
}
