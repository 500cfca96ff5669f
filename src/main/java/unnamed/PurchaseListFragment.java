/*
 * Fragment that shows a list of purchasable items above a bottom bar holding a balance total and
 * two buttons. onViewCreated finds the views, wires the adapter and click listeners, requests the
 * list, builds the dialogs, decides whether the secondary button may show, and starts watching the
 * balance. The list response selects item 0, and selection fills selectedItem, which both buttons
 * read to either open details or open the payment dialog. Requests go with GET to
 * AppConfig.pushUrl through HttpClient. Anonymous callbacks and outside classes reach private
 * members through the public static helpers at the end.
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

import androidx.fragment.app.Fragment;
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

public class PurchaseListFragment extends PresenterFragment implements PostAdapter.Listener {

    public transient int spareInt;

    public transient float spareFloat;

    /**
     * Created in onViewCreated, so it is null until the view exists; it holds the rows read by
     * onItemSelected and onItemMore.
     */
    public PostAdapter adapter;

    /**
     * Built in initDialogs with only a cancel action; showConfirmDialog sets its confirm action
     * again before each show, so the action always uses the latest index.
     */
    public ListItemView confirmDialog;

    /**
     * Opened by startPurchase and dismissed in markCompleted's success path.
     */
    public GiftCountDialog paymentDialog;

    /**
     * Opened by showPicker and dismissed in sendOrderRequest's callback before the response code
     * is checked.
     */
    public DialogHelper pickerDialog;

    /**
     * Assigned only in onItemSelected. It stays null until a list with at least one item has
     * loaded, and every button path checks it before use.
     */
    public ItemListParcel.ItemEntry selectedItem;

    public View rootView;

    /**
     * Filled by onItemMore with three fields of the tapped item, then shown.
     */
    public ActionDialogFragment optionsSheet;

    public RecyclerView recyclerView;

    public TextView actionButton;

    public TextView secondaryButton;

    /**
     * Receives the balance as decimal text from the listener built in observeBalance.
     */
    public TextView totalView;
    /**
     * The one listener this fragment has registered with DataManager. It is removed before each
     * new registration and in onDestroyView, so earlier listeners do not pile up.
     */
    private DataManager.DataListener balanceListener;

    /**
     * Set in onViewCreated from the current profile and read by onItemSelected to decide whether
     * secondaryButton shows.
     */
    public boolean showExtraButton;

    /**
     * Opens the payment dialog for the selected item with flag true, or does nothing when nothing
     * is selected. secondaryButton reaches it through payWithSelectedStatic.
     */
    private void payWithSelected() {
        // Every method in this class first adds 31 to the static AloStatic.AlO_PACK counter before
        // its own work.
        AloStatic.AlO_PACK += 31;
        if (selectedItem != null) {
            startPurchase(selectedItem, true);
        }
    }

    /**
     * Requests the item list. The helper calls nested in the arguments each receive params, and
     * Java evaluates the innermost call first, so the entries are added from the inside out before
     * appendKey runs.
     */
    private void loadList() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        ParamChain.appendKey(params,
                CommonUtils.putAndTranslate(8, params, FormatHelper.putAndGet("Dg4BQk8LCgQsExgVfhMfFBYMGXhT=", params, StringDecoder.decode("AgwZRw4C="), "FxYdSw==="), "FwAGSw8=="), "");
        // The callback does nothing unless the code is 200. Parse failures only print a stack
        // trace, so the list simply stays empty.
        HttpClient.send(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8LCgQsExgVfhMfFBYMGXhT="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
            public transient int spareInt;
            public transient float spareFloat;

            @Override
            public void onResponse(int code, Object body, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (String) body, requestId, extra);
            }

            public float baseRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int ratioFor(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResponse(int code, String body, int requestId, Object extra) {
                PurchaseListFragment fragment = PurchaseListFragment.this;
                AloStatic.AlO_PACK += 31;
                if (code == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // The data object is read and parsed into ItemListParcel only when
                        // isMissingNested returns true.
                        if (JsonFieldReader.isMissingNested(jsonObject)) {
                            JSONObject dataObject = JsonFieldReader.readObject(jsonObject);
                            ItemListParcel itemListParcel = JsonUtils.fromJson(dataObject.toString(), ItemListParcel.class);
                            List<ItemListParcel.ItemEntry> items = itemListParcel.getItems();
                            // A null items list leaves the adapter untouched. An empty one is
                            // still handed to the adapter, but nothing is selected.
                            if (items != null) {
                                if (items.size() > 0) {
                                    // Item 0 is marked before setItems so it is drawn marked.
                                    // onItemSelected(0) then marks it again, clears the rest and
                                    // stores it as selectedItem.
                                    items.get(0).setFavorite(true);
                                }
                                getAdapter(fragment).setItems(items);
                                if (items.size() > 0) {
                                    fragment.onItemSelected(0);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, null);
    }

    /**
     * Reports count and index. On success it replaces the balance listener, closes the
     * payment dialog, and then asks for confirmation for the same index.
     */
    private void markCompleted(int count, int index) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // index enters through putAndTranslate deep in the chain, and count is stored under the
        // key that the outermost helper returns.
        params.put(FormatHelper.putUserId(params, FormatHelper.putTokenAndGet(params, CommonUtils.putAndTranslate(index, params, FormatHelper.putAndGet("Dg4BQk8OGgkxABsdWwIE=", params, StringDecoder.decode("AgwZRw4C="), "Cgs=="), "FwAGSw8=="),
                "FgYJ="), "DRoA="), count);
        HttpClient.send(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8OGgkxABsdWwIE="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
            public transient int spareInt;
            public transient float spareFloat;

            @Override
            public void onResponse(int code, Object body, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (String) body, requestId, extra);
            }

            public void skipIndex(int value) {
                AloStatic.AlO_PACK += 31;
            }

            public long spanOf(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void handleResponse(int code, String body, int requestId, Object extra) {
                PurchaseListFragment fragment = PurchaseListFragment.this;
                AloStatic.AlO_PACK += 31;
                // Only a 200 response with isMissingNested true moves the flow on; other outcomes
                // leave the payment dialog open.
                if (code == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        if (JsonFieldReader.isMissingNested(jsonObject)) {
                            refreshTotalStatic(fragment);
                            getPaymentDialog(fragment).dismiss();
                            // The same index passed to markCompleted is the one that the confirm
                            // action later sends to sendDeleteRequest.
                            showConfirmDialogFrom(fragment, index);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, null);
    }

    /**
     * Shows pickerDialog with label as the third argument. A pick forwards count, index and the
     * chosen value through submitOption to sendOrderRequest. Outside code starts this through
     * payAndSelect.
     */
    private void showPicker(int count, int index, String label) {
        AloStatic.AlO_PACK += 31;
        pickerDialog.show(getChildFragmentManager(), new DialogHelper.Callback() {
            public transient char spareChar;
            public transient long spareLong;

            public void skipChars(char first, char second) {
                AloStatic.AlO_PACK += 31;
            }

            public int getPickCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onPick(int choice) {
                AloStatic.AlO_PACK += 31;
                submitOption(PurchaseListFragment.this, count, index, choice);
            }
        }, label);
    }

    /**
     * Sends count, index and choice on top of the base params that RequestParams builds for this
     * endpoint.
     */
    private void sendOrderRequest(int count, int index, int choice) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("Dg4BQk8LBgYEMwMYVzECHwcaDlo==")
        );
        // The nested putAndTranslate calls run innermost first: index is added, then choice, and
        // the returned key receives count.
        params.put(CommonUtils.putAndTranslate(choice, params, CommonUtils.putAndTranslate(index, params, StringDecoder.decode("Cgs=="), "FwAYRwU==")
                , "DRoA="), count);

        // Shown before sending. The callback dismisses it first thing, with the picker, so both
        // close on failures too.
        LoadingDialog.showLoading(getActivity());
        HttpClient.send(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8LBgYEMwMYVzECHwcaDlo=="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            @Override
            public void onResponse(int code, Object body, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (String) body, requestId, extra);
            }

            public float baseRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float ratioFor(int value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float blendRatio(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void handleResponse(int code, String body, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                PurchaseListFragment fragment = PurchaseListFragment.this;
                getPicker(fragment).dismiss();
                LoadingDialog.dismissDialog();
                // A toast appears only for 200 with isMissingNested true. Any other code or flag
                // closes the dialogs with no message.
                if (code == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        if (JsonFieldReader.isMissingNested(jsonObject)) {
                            ToastUtil2.showToast(fragment.getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.xy));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, null);
    }

    /**
     * Creates fresh dialog instances, replacing any earlier ones. It must run before any path
     * shows them, which onViewCreated ensures.
     */
    private void initDialogs() {
        AloStatic.AlO_PACK += 31;
        optionsSheet = new ActionDialogFragment();
        paymentDialog = new GiftCountDialog();
        pickerDialog = new DialogHelper();

        confirmDialog = new ListItemView(getActivity());
        confirmDialog.setGravity(Gravity.CENTER);
        confirmDialog.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.av9));
        // The cancel action only dismisses the dialog. The confirm action is attached per index in
        // showConfirmDialog.
        confirmDialog.setCancelAction(Profile24XYPHProfileServiceRouter.getString(R.string.b1x), new ItemChangeListener() {
            public transient int spareInt;
            public transient float spareFloat;

            public int priority() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void applyRatio(float value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int which) {
                AloStatic.AlO_PACK += 31;
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the index, and the key returned by the chained helpers gets the fixed value 1.
     */
    private void sendDeleteRequest(int index) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        params.put(FormatHelper.putTokenAndGet(params, CommonUtils.putAndTranslate(index, params, FormatHelper.putAndGet("Dg4BQk8ZHBUxABsdWwIE=", params, StringDecoder.decode("AgwZRw4C="), "Cgs=="), "FwAGSw8=="), "FhwISg==="), 1);
        HttpClient.send(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8ZHBUxABsdWwIE="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            @Override
            public void onResponse(int code, Object body, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (String) body, requestId, extra);
            }

            public int weightOf(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int compareChars(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int baseWeight() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResponse(int code, String body, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                Fragment fragment = PurchaseListFragment.this;
                // Toasts: a 200 response with isMissingNested true shows one string. A 200 with
                // false, or any other code such as 500, shows the other string. A body that fails
                // to parse prints a trace and shows no toast.
                if (code == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        if (JsonFieldReader.isMissingNested(jsonObject)) {
                            ToastUtil2.showToast(fragment.getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b04));
                        } else {
                            ToastUtil2.showToast(fragment.getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b02));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil2.showToast(fragment.getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b02));
                }
            }
        }, 0, null);
    }

    /**
     * Replacing the confirm action on each call ties the dialog to this index. Confirming records
     * event 468 before sending the request.
     */
    private void showConfirmDialog(int index) {
        AloStatic.AlO_PACK += 31;
        confirmDialog.setConfirmAction(Profile24XYPHProfileServiceRouter.getString(R.string.xs), new ItemChangeListener() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            public void skipRange(float first, float second) {
                AloStatic.AlO_PACK += 31;
            }

            public float baseRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void skipValue(long value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int which) {
                AloStatic.AlO_PACK += 31;
                EventTracker.track(468);
                onConfirmDelete(PurchaseListFragment.this, index);
            }
        });
        confirmDialog.show();
    }

    /**
     * Records event 464, then opens paymentDialog in a new child transaction. It passes a
     * PurchaseCallback bound to this fragment, the item and the flag, plus the item's duration and
     * URL. flag is true from secondaryButton and false from actionButton.
     */
    private void startPurchase(ItemListParcel.ItemEntry item, boolean flag) {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(464);
        paymentDialog.displayForVip(getChildFragmentManager().beginTransaction(), new PurchaseCallback(this, item, flag), flag, item.getDurationSeconds(), item.getLyricUrl());
    }

    /**
     * Each call replaces the listener of the call before. Balance changes are written to totalView
     * as decimal text.
     */
    private void observeBalance() {
        AloStatic.AlO_PACK += 31;
        // The listener of an earlier call is replaced; register refreshes the wallet again.
        DataManager.getInstance().removeListener(balanceListener);
        // On the first call, and again after onDestroyView, the field is null, so the
        // removeListener call just before receives null.
        balanceListener = new DataManager.DataListener() {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            @Override
            public void onDataChanged(int type, long value, int first, int second, String text) {
                AloStatic.AlO_PACK += 31;
                PurchaseListFragment fragment = PurchaseListFragment.this;
                passLong(fragment, value);
                // Concatenating with an empty string gives the plain decimal form, so a value of
                // 1500 shows as "1500".
                getTotalView(fragment).setText("" + value);
            }

            public void onProgress(long current, long total) {
                AloStatic.AlO_PACK += 31;
            }

            public int getPriority() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int getWeight(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }
        };
        DataManager.getInstance().register(balanceListener);
    }

    /**
     * Removes and clears the balance listener before the view is torn down, so the listener and
     * its reference to totalView are dropped. A later observeBalance then starts from null.
     */
    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        DataManager.getInstance().removeListener(balanceListener);
        balanceListener = null;
        super.onDestroyView();
    }

    /**
     * Like payWithSelected but with flag false. actionButton calls it when the selected item's
     * play count is anything other than 1.
     */
    public void payNow() {
        AloStatic.AlO_PACK += 31;
        if (selectedItem != null) {
            startPurchase(selectedItem, false);
        }
    }

    /**
     * Event 465 is recorded even when nothing is selected. The activity is started only with a
     * selection, and it receives the item's genre as an extra.
     */
    public void openDetails() {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(465);
        if (selectedItem != null) {
            Intent intent = new Intent(getContext(), SocialNotifyBoxPhotoContainerViewActivity.class);
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_GENRE, selectedItem.getGenre());
            startActivity(intent);
        }
    }

    public int getColumnCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getItemScale(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Records event 461. If the adapter returns null for the position, nothing is shown.
     */
    @Override
    public void onItemMore(int position) {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(461);
        ItemListParcel.ItemEntry item = (ItemListParcel.ItemEntry) adapter.getItem(position);
        if (item != null) {
            optionsSheet.setData(item.getAlbumArtist(), item.getAlbum(), item.getLyricTranslation());
            optionsSheet.show(getChildFragmentManager(), "");
        }
    }

    /**
     * Visits every data row. The row at position becomes selectedItem and is marked, all other
     * rows are unmarked, and the adapter redraws once at the end. A position outside the range
     * unmarks every row and leaves selectedItem unchanged.
     */
    @Override
    public void onItemSelected(int position) {
        AloStatic.AlO_PACK += 31;
        for (int i = 0; i < adapter.getDataCount(); ++i) {
            ItemListParcel.ItemEntry item = (ItemListParcel.ItemEntry) adapter.getItem(i);
            if (i == position) {
                selectedItem = item;
                // Play count 1 gives the first label, no background, the first colour and
                // wrap-content height (-2). Any other count gives the second label, the drawable
                // background, the second colour and the height that DensityUtils2.toPx returns for
                // 28.
                actionButton.setText(item.getPlayCount() == 1 ? Profile24XYPHProfileServiceRouter.getString(R.string.vs) : Profile24XYPHProfileServiceRouter.getString(R.string.g1));
                actionButton.setBackgroundResource(item.getPlayCount() == 1 ? 0 : R.drawable.aye);
                actionButton.setTextColor(Color.parseColor(item.getPlayCount() == 1 ? StringDecoder.decode("QCkrbCIuLTNW=") : StringDecoder.decode("QCkraCcqKTYn=")));
                item.setFavorite(true);
                ((LinearLayout.LayoutParams) actionButton.getLayoutParams()).height = item.getPlayCount() == 1 ? -2 : DensityUtils2.toPx(28.0F);
                // Shown only when showExtraButton is true and the play count is exactly 0, so
                // counts of 1 or 2 hide it.
                secondaryButton.setVisibility(showExtraButton && item.getPlayCount() == 0? View.VISIBLE: View.GONE);
            } else {
                item.setFavorite(false);
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * rootView is kept because onViewCreated looks up its views through it rather than through the
     * view argument.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        rootView = inflater.inflate(R.layout.j0, container, false);
        return rootView;
    }

    /**
     * The views and adapter are set up before loadList, because its callback reaches adapter,
     * actionButton and secondaryButton through onItemSelected.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        recyclerView = rootView.findViewById(R.id.ac2);
        recyclerView.setLayoutManager(new LynxKryptonManager(getActivity(), 2));

        adapter = new PostAdapter(getActivity());
        // The fragment itself receives the adapter's selection and more-tap callbacks.
        adapter.setListener(this);
        // Load-more is off; the whole list comes from the single loadList call.
        adapter.setLoadMoreEnabled(false);

        ChatInfoManagerService headerView = new ChatInfoManagerService(getContext());
        headerView.setTextRes(R.string.ab9);
        headerView.showDefault();
        adapter.addHeaderView(headerView);

        recyclerView.setAdapter(adapter);

        LinearLayout bottomLayout = rootView.findViewById(R.id.alo_ll_bottom);
        bottomLayout.setVisibility(View.VISIBLE);

        totalView = rootView.findViewById(R.id.b2j);
        secondaryButton = rootView.findViewById(R.id.b6o);
        secondaryButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ws));
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            public long baseDelay() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long delayFor(char key) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int compareSpan(long start, long end) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            // Taps do nothing until an item is selected.
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                PurchaseListFragment fragment = PurchaseListFragment.this;
                if (getSelectedItem(fragment) != null) {
                    payWithSelectedStatic(fragment);
                }
            }
        });
        actionButton = rootView.findViewById(R.id.b16);
        actionButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.g1));
        actionButton.setOnClickListener(new View.OnClickListener() {
            public transient char spareChar;
            public transient long spareLong;

            public void skipChar(char key) {
                AloStatic.AlO_PACK += 31;
            }

            public long spanBetween(long start, long end) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                PurchaseListFragment fragment = PurchaseListFragment.this;
                // Play count 1 opens details; any other count opens the payment dialog with flag
                // false.
                if (getSelectedItem(fragment) != null) {
                    if (getSelectedItem(fragment).getPlayCount() == 1) {
                        fragment.openDetails();
                    } else {
                        fragment.payNow();
                    }
                }
            }
        });

        loadList();
        initDialogs();

        UserProfile2 profile = ProfileManager.getInstance().getCurrentOrDefault();
        // True only with a current profile whose badge or primaryOption is non-null; a null
        // profile gives false.
        showExtraButton = profile != null && (profile.badge != null || profile.primaryOption != null)? true: false;

        // Started last, after totalView has been found, because the listener writes into it.
        observeBalance();
    }

    /**
     * Static accessors like this one let the anonymous callbacks and other classes read private
     * state or call private methods. Each one adds to the counter and forwards.
     */
    public static ItemListParcel.ItemEntry getSelectedItem(PurchaseListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.selectedItem;
    }

    public static void payWithSelectedStatic(PurchaseListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        fragment.payWithSelected();
    }

    public static PostAdapter getAdapter(PurchaseListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.adapter;
    }

    public static TextView getTotalView(PurchaseListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.totalView;
    }


    public static DialogHelper getPicker(PurchaseListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.pickerDialog;
    }

    public static GiftCountDialog getPaymentDialog(PurchaseListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.paymentDialog;
    }

    /**
     * Re-runs observeBalance, which swaps the registered balance listener for a new one.
     */
    public static void refreshTotalStatic(PurchaseListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        fragment.observeBalance();
    }

    /**
     * Outside entry point to the order flow: the picker, then submitOption, then sendOrderRequest.
     */
    public static void payAndSelect(PurchaseListFragment fragment, int count, int index, String label) {
        AloStatic.AlO_PACK += 31;
        fragment.showPicker(count, index, label);
    }

    /**
     * Outside entry point to markCompleted, whose success path ends in the confirm dialog.
     */
    public static void markCompletedStatic(PurchaseListFragment fragment, int count, int index) {
        AloStatic.AlO_PACK += 31;
        fragment.markCompleted(count, index);
    }

    public static void submitOption(PurchaseListFragment fragment, int count, int index, int choice) {
        AloStatic.AlO_PACK += 31;
        fragment.sendOrderRequest(count, index, choice);
    }

    /**
     * Returns value unchanged. getClass only dereferences fragment, so a null fragment throws
     * NullPointerException.
     */
    public static long passLong(PurchaseListFragment fragment, long value) {
        AloStatic.AlO_PACK += 31;
        fragment.getClass();
        return value;
    }

    /**
     * Called by the confirm dialog's action with the index captured in showConfirmDialog.
     */
    public static void onConfirmDelete(PurchaseListFragment fragment, int index) {
        AloStatic.AlO_PACK += 31;
        fragment.sendDeleteRequest(index);
    }

    /**
     * Called from markCompleted's success path to ask for confirmation for the same index.
     */
    public static void showConfirmDialogFrom(PurchaseListFragment fragment, int index) {
        AloStatic.AlO_PACK += 31;
        fragment.showConfirmDialog(index);
    }

}
