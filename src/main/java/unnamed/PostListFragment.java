/*
 * Shows a list of purchasable entries fetched from the server, tracks one selected entry, and runs
 * the payment flows for it. onCreateView inflates rootView; onActivityCreated looks up the views,
 * starts the list request, builds the dialogs, sets canShowLink from the current profile and loads
 * the total count. When the list arrives, entry 0 is selected, which restyles statusButton and
 * shows or hides bottomLinkView. A click goes either to openDetail or to startPayment. After a
 * balance check, startPayment continues through showOptionPicker and submitVote, or through
 * buyItem, showBuyConfirm and applyAction.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.reduction.LynxKryptonManager;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;

/**
 * PostAdapter reports taps back through onItemSelected and onItemMore because this fragment
 * registers itself as the adapter's listener.
 */
public class PostListFragment extends Fragment implements PostAdapter.Listener {

    public View rootView;

    //===== 数据层 =====
    public PostAdapter adapter;

    public RecyclerView recyclerView;
    public TextView totalCountView;
    public TextView bottomLinkView;
    public TextView statusButton;

    public ActionSheet bottomDialog;
    public MedalDetailSheet reportDialog;
    public GiftCountDialog payDialog;

    public DialogHelper dialogHelper;

    /**
     * Set once in onActivityCreated, true only when a current profile exists and has a badge or a
     * primaryOption; onItemSelected uses it to decide whether bottomLinkView is shown.
     */
    public boolean canShowLink;

    /**
     * Stays null until onItemSelected matches a position, and every purchase or detail entry point
     * returns early while it is null.
     */
    public ItemListParcel.ItemEntry selectedItem;

    /**
     * Requests the list. The body is parsed only when the status is 200 and
     * JsonFieldReader.isMissingNested accepts the JSON; any parse exception is printed and the
     * list is left unchanged. An empty list is still handed to the adapter, but nothing gets
     * selected.
     */
    private void loadPosts() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        RequestSigner.addSignature(params,
                ParamChain.putInt(0, params, ParamChain.putString("Dg4BQk8LCgQsExgVfhMfFBYMGXhT=", params, StringDecoder.decode("AgwZRw4C="), "FxYdSw==="), "FwAGSw8=="));
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8LCgQsExgVfhMfFBYMGXhT="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback<String>() {
            @Override
            public void onResponse(int statusCode, String response, int network, Object error) {
                AloStatic.AlO_PACK += 31;
                if (statusCode == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (JsonFieldReader.isMissingNested(jsonObject)) {
                            String json = JsonFieldReader.readObject(jsonObject).toString();
                            ItemListParcel data = JsonUtils.fromJson(json, ItemListParcel.class);
                            List<ItemListParcel.ItemEntry> list = data.getItems();
                            if (list != null) {
                                if (list.size() > 0) {
                                    // onItemSelected(0) below sets this flag again and clears it
                                    // on every other entry, so the first entry ends up marked
                                    // either way.
                                    list.get(0).setFavorite(true);
                                }
                                adapter.setData(list);
                                if (list.size() > 0) {
                                    onItemSelected(0);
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
     * Bottom-link path: it passes vip=true, so a confirmed balance check leads to the option
     * picker and submitVote rather than to buyItem.
     */
    private void purchaseSelected() {
        AloStatic.AlO_PACK += 31;
        ItemListParcel.ItemEntry item = selectedItem;
        if (item == null) return;
        startPayment(item, true);
    }

    /**
     * Shows a blocking loading dialog and dismisses it on every response, whatever the status. On
     * success it refreshes the total count, closes payDialog and asks for confirmation, handing
     * number and channel on unchanged.
     */
    private void buyItem(final int scale, final int number, final String channel) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        params.put(ParamChain.appendLastKey(params,
                ParamChain.appendKey(params, ParamChain.putInt(number, params, ParamChain.putString("Dg4BQk8OGgkxABsdWwIE=", params, StringDecoder.decode("AgwZRw4C="), "Cgs=="), "FwAGSw8=="),
                        "FgYJ="), "DRoA="), scale);
        LoadingDialog.show(getActivity());
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8OGgkxABsdWwIE="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback<String>() {
            @Override
            public void onResponse(int statusCode, String response, int network, Object error) {
                AloStatic.AlO_PACK += 31;
                LoadingDialog.dismiss();
                if (statusCode == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (JsonFieldReader.isMissingNested(jsonObject)) {
                            loadViewCount();
                            payDialog.dismiss();
                            showBuyConfirm(number, channel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, null);
    }

    /**
     * Reuses the single bottomDialog created in initDialogs, so initDialogs must have run first.
     * Confirming records analytics event 468 and then sends price and name to applyAction.
     */
    private void showBuyConfirm(final int price, final String name) {
        AloStatic.AlO_PACK += 31;
        bottomDialog.setConfirmButton(Profile24XYPHProfileServiceRouter.getString(R.string.xs), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dlg, int button) {
                AloStatic.AlO_PACK += 31;
                Analytics.track(468);
                applyAction(price, name);
            }
        });
        bottomDialog.show();
    }

    /**
     * vip picks the branch taken after the balance check: true goes to showOptionPicker, false
     * goes to buyItem. The same flag plus the entry's duration and lyric URL are also passed to
     * payDialog for display.
     */
    private void startPayment(ItemListParcel.ItemEntry item, boolean vip) {
        AloStatic.AlO_PACK += 31;
        Analytics.track(464);
        payDialog.displayForVip(getChildFragmentManager().beginTransaction(), new GiftCountDialog.CountListener() {
            @Override
            public void onConfirm(int scale, int amount) {
                AloStatic.AlO_PACK += 31;
                // Base price is the numeric coverUrl times the chosen scale. For example, coverUrl
                // "30" with scale 2 gives 60; if title is "20", the price becomes 40. An empty
                // title, or one that converts to 0, keeps 60.
                int price = StringUtils.toInt(item.getCoverUrl()) * scale;
                // 有优惠价时按优惠价计算
                if (!TextUtils.isEmpty(item.getTitle()) && StringUtils.toInt(item.getTitle()) != 0) {
                    price = StringUtils.toInt(item.getTitle()) * scale;
                }
                // DialogManager reports whether the price can be paid. On false only payDialog is
                // closed and no request is sent. The cast assumes the hosting activity is a
                // UIBaseSetPswRichViewControllerActivity.
                DialogManager.show(true, (UIBaseSetPswRichViewControllerActivity) getActivity(), 2, price, new Function2<Boolean, Long, Unit>() {
                    @Override
                    public Unit invoke(Boolean ok, Long balance) {
                        AloStatic.AlO_PACK += 31;
                        if (ok) {
                            if (vip) {
                                payDialog.dismiss();
                                // Arguments are passed by position, so scale from the count dialog
                                // becomes showOptionPicker's first argument and in turn
                                // submitVote's first argument.
                                showOptionPicker(scale, item.getDurationSeconds(), item.getLyricUrl());
                            } else {
                                buyItem(scale, item.getDurationSeconds(), item.getLyricTranslation());
                            }
                        } else {
                            payDialog.dismiss();
                        }
                        return null;
                    }
                });
            }
        }, vip, item.getDurationSeconds(), item.getLyricUrl());
    }


    /**
     * Opens the option dialog with name as its content. The index the user picks is sent together
     * with the two numbers through submitVote, which also closes this dialog when its response
     * arrives.
     */
    private void showOptionPicker(final int number, final int scale, String name) {
        AloStatic.AlO_PACK += 31;
        dialogHelper.open(getChildFragmentManager(), new DialogHelper.OptionListener() {
            @Override
            public void onSelected(int index) {
                AloStatic.AlO_PACK += 31;
                submitVote(number, scale, index);
            }
        }, name);
    }

    /**
     * On a 200 response that passes the JSON check, name is stored as RoomManager's current
     * resource and a success toast is shown. A failed check or a non-200 status shows the failure
     * toast instead; a parse exception is only printed.
     */
    private void applyAction(final int price, final String name) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        params.put(ParamChain.appendKey(params, ParamChain.putInt(price, params, ParamChain.putString("Dg4BQk8ZHBUxABsdWwIE=", params, StringDecoder.decode("AgwZRw4C="), "Cgs=="), "FwAGSw8=="),
                "FhwISg==="), 1);
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8ZHBUxABsdWwIE="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback<String>() {
            @Override
            public void onResponse(int statusCode, String response, int network, Object error) {
                AloStatic.AlO_PACK += 31;
                if (statusCode == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (JsonFieldReader.isMissingNested(jsonObject)) {
                            RoomManager.getInstance().setCurrentResource(name);
                            ToastHelper.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b04));
                        } else {
                            ToastHelper.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b02));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastHelper.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b02));
                }
            }
        }, 0, null);
    }

    /**
     * The callback writes bid into totalCountView, so this must only run after onActivityCreated
     * has looked that view up. It is called at startup and again after every successful buyItem.
     */
    private void loadViewCount() {
        AloStatic.AlO_PACK += 31;
        DataManager.getInstance().query(new DataManager.DataListener() {
            @Override
            public void onDataChanged(int mode, long bid, int timestamp, int from, String content) {
                AloStatic.AlO_PACK += 31;
                totalCountView.setText(bid + "");
            }
        });
    }

    /**
     * Starts from RequestParams.buildBaseParams and then adds option, number and scale. The option
     * dialog and the loading dialog are both dismissed on any response, and the toast appears only
     * on success.
     */
    private void submitVote(final int scale, final int number, final int option) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("Dg4BQk8LBgYEMwMYVzECHwcaDlo=="));
        params.put(ParamChain.putInt(option, params, ParamChain.putInt(number, params, StringDecoder.decode("Cgs=="), "FwAYRwU=="), "DRoA="), scale);

        LoadingDialog.show(getActivity());
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8LBgYEMwMYVzECHwcaDlo=="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback<String>() {
            @Override
            public void onResponse(int statusCode, String response, int network, Object error) {
                AloStatic.AlO_PACK += 31;
                dialogHelper.dismiss();
                LoadingDialog.dismiss();
                if (statusCode == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (JsonFieldReader.isMissingNested(jsonObject)) {
                            ToastHelper.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.xy));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, null);
    }


    /**
     * Creates every dialog the payment flows reuse. bottomDialog only receives its cancel button
     * here; its confirm button is attached later, in each showBuyConfirm call.
     */
    private void initDialogs() {
        AloStatic.AlO_PACK += 31;
        reportDialog = new MedalDetailSheet();
        payDialog = new GiftCountDialog();
        dialogHelper = new DialogHelper();
        bottomDialog = new ActionSheet(getActivity());
        bottomDialog.setGravity(Gravity.CENTER);
        bottomDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.av9));
        bottomDialog.setCancelButton(Profile24XYPHProfileServiceRouter.getString(R.string.b1x), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dlg, int button) {
                AloStatic.AlO_PACK += 31;
                dlg.dismiss();
            }
        });
    }

    /**
     * 购买
     */
    public void onBuyClick() {
        // Status-button path for entries whose play count is not 1: vip=false leads to buyItem
        // after the balance check.
        AloStatic.AlO_PACK += 31;
        ItemListParcel.ItemEntry item = selectedItem;
        if (item == null) return;
        startPayment(item, false);
    }

    /**
     * 打开详情
     */
    public void openDetail() {
        // Analytics event 465 is recorded even when nothing is selected; only the launch of the
        // detail activity depends on selectedItem.
        AloStatic.AlO_PACK += 31;
        Analytics.track(465);
        if (selectedItem != null) {
            Intent intent = new Intent(getContext(), SocialNotifyBoxPhotoContainerViewActivity.class);
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_GENRE, selectedItem.getGenre());
            startActivity(intent);
        }
    }

    /**
     * Walks every entry so that exactly the one at position is marked favorite and the rest are
     * cleared. A position outside the data marks none and leaves selectedItem as it was. A play
     * count of 1 gives the detail style (wrap-content height, no background); any other value
     * gives the buy style, 28dp tall.
     */
    @Override
    public void onItemSelected(int position) {
        AloStatic.AlO_PACK += 31;
        for (int i = 0; i < adapter.getDataCount(); i++) {
            ItemListParcel.ItemEntry item = (ItemListParcel.ItemEntry) adapter.getItem(i);
            if (i == position) {

                selectedItem = item;
                statusButton.setText(Profile24XYPHProfileServiceRouter.getString(item.getPlayCount() == 1 ? R.string.vs : R.string.g1));
                statusButton.setBackgroundResource(item.getPlayCount() == 1 ? 0 : R.drawable.aye);
                statusButton.setTextColor(Color.parseColor(StringDecoder.decode(item.getPlayCount() == 1 ? "QCkrbCIuLTNW=" : "QCkraCcqKTYn=")));

                ((LinearLayout.LayoutParams) statusButton.getLayoutParams()).height = item.getPlayCount() == 1 ? -2 : DensityUtils2.dp2px(28.0F);
                item.setFavorite(true);
                // The link shows only when canShowLink is true and the play count is exactly 0, so
                // values other than 0 and 1 get the buy style with the link hidden.
                bottomLinkView.setVisibility((canShowLink && item.getPlayCount() == 0) ? View.VISIBLE : View.GONE);
            } else {
                item.setFavorite(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemMore(final int position) {
        AloStatic.AlO_PACK += 31;
        Analytics.track(461);
        ItemListParcel.ItemEntry item = (ItemListParcel.ItemEntry) adapter.getItem(position);
        if (item != null) {
            reportDialog.bind(item.getAlbumArtist(), item.getAlbum(), item.getLyricTranslation());
            reportDialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onActivityCreated(savedInstanceState);
        recyclerView = rootView.findViewById(R.id.ac2);
        recyclerView.setLayoutManager(new LynxKryptonManager(getActivity(), 2));
        adapter = new PostAdapter(getActivity());
        adapter.setListener(this);
        adapter.setLoadMoreEnabled(false);
        ChatInfoManagerService footer = new ChatInfoManagerService(getContext());
        footer.setTextRes(R.string.abt);
        footer.showDefault();
        adapter.addFooterView(footer);
        recyclerView.setAdapter(adapter);
        rootView.findViewById(R.id.alo_ll_bottom).setVisibility(View.VISIBLE);
        totalCountView = rootView.findViewById(R.id.b2j);
        bottomLinkView = rootView.findViewById(R.id.b6o);
        bottomLinkView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ws));
        bottomLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (selectedItem == null) return;
                purchaseSelected();
            }
        });
        statusButton = rootView.findViewById(R.id.b16);
        statusButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.g1));
        statusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (selectedItem == null) return;
                if (selectedItem.getPlayCount() == 1) {
                    openDetail();
                } else {
                    onBuyClick();
                }
            }
        });
        // The list request is asynchronous, so the dialogs built just after it normally exist
        // before any callback or click needs them.
        loadPosts();
        initDialogs();

        UserProfile2 m = ProfileManager.getInstance().getCurrentOrDefault();
        // A missing profile, or one with neither a badge nor a primaryOption, keeps the bottom
        // link hidden for every entry.
        canShowLink = m != null && (m.badge != null || m.primaryOption != null);
        loadViewCount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        final int layout = R.layout.j0;
        rootView = inflater.inflate(layout, container, false);
        return rootView;
    }

    /**
     * Always returns 1.0 and touches no view state.
     */
    public float getScrollRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Ignores itemId; the only effect is the counter increment shared by every method.
     */
    public void onIdChanged(long itemId) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Ignores both offsets and always returns 1.
     */
    public int measureSpan(float dx, float dy) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
