/*
 * A fragment that fetches a list of purchasable entries with an HTTP GET, shows them through
 * ProfileListAdapter5 and tracks one selected entry. The bottom button opens either a detail
 * screen or a count picker for that entry. The picker leads, through ItemPickCallback and
 * ConfirmCallback, to a second request (openMessage). Depending on the user's badge and the
 * position argument, a success there shows a pay dialog, starts an activity or shows an action
 * sheet. A DataManager listener writes wallet counts into payTextView. onViewCreated must run
 * setupActionSheet before any request callback, because those callbacks dismiss pickDialog.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import recoed.whittaker.derived.adjugate.SectionHeaderContentViewObjectActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.adjugate.StoryLiveTokenActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

/**
 * The adapter calls back into onItemSelected for taps and onItemLongPressed for selection.
 */
public class PageListFragment2 extends BaseFragment4 implements ProfileListAdapter5.OnItemActionListener {

    /**
     * These keys are read in onViewCreated. newInstance only attaches the caller's Bundle, so the
     * caller must put these entries in it.
     */
    public static final String ARG_TAG = StringDecoder.decode("BhcZXAAzDAA+EwIYWgAC=");
    public static final String ARG_POSITION = StringDecoder.decode("BhcZXAAzDAA+Bx0d=");

    public transient char padChar;
    public transient long padLong;
    public View rootView;
    public RecyclerView recyclerView;
    public ProfileListAdapter5 adapter;
    public GiftCountDialog pickDialog;
    public ActionDialogFragment shareDialog;
    public ListItemView actionSheet;
    public AlertDialogBuilder confirmDialog;
    /**
     * Set by onItemLongPressed. It stays null until a load returns at least one row, and the
     * bottom button does nothing useful until then.
     */
    public ItemListParcel.ItemEntry selectedItem;
    public TextView tipView;
    public UserProfile2 userProfile;
    public TextView payTextView;
    public TextView actionButton;
    /**
     * This defaults to 0 when the argument is absent. A non-zero value selects the activity-launch
     * branch in openMessage and is passed as the peer id.
     */
    public int position;
    public String tag;
    /**
     * This holds the current wallet listener so that it can be removed on re-registration and in
     * onDestroyView.
     */
    private DataManager.DataListener eventListener;

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        AloStatic.AlO_PACK += 31;
        // The list is requested again each time the fragment becomes visible. Each successful load
        // reselects the first row.
        if (isVisibleToUser) {
            loadList();
        }
    }

    public int intStub(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long longStub() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Each call replaces the DataManager listener of the call before. It runs from onViewCreated
     * and again after every successful openMessage request.
     */
    private void registerEventListener() {
        AloStatic.AlO_PACK += 31;
        // The listener of an earlier call is replaced; addListener refreshes the wallet again.
        DataManager.getInstance().removeListener(eventListener);
        // The listener writes into payTextView, so it must not outlive the view. onDestroyView
        // removes it for that reason.
        eventListener = new DataManager.DataListener() {
            public transient int padInt;
            public transient float padFloat;

            public int intStub(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void noOp() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onDataChanged(int type, long count, int payRecordId, int payType, String data) {
                AloStatic.AlO_PACK += 31;
                // The count is shown as plain decimal text, so 150 becomes "150".
                payTextView.setText(count + "");
            }
        };
        DataManager.getInstance().addListener(eventListener);
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        // The listener is removed before the view is torn down, so no later data change writes to
        // a destroyed payTextView.
        DataManager.getInstance().removeListener(eventListener);
        eventListener = null;
        super.onDestroyView();
    }

    /**
     * Creates pickDialog and actionSheet once per view. openMessage and ConfirmCallback call
     * pickDialog.dismiss() and need it to exist.
     */
    private void setupActionSheet() {
        AloStatic.AlO_PACK += 31;
        pickDialog = new GiftCountDialog();
        // Only the message and the negative button are set here. showActionSheet binds the
        // positive button anew for each entry.
        actionSheet = new ListItemView(getActivity());
        actionSheet.setGravity(Gravity.CENTER);
        actionSheet.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.av5));
        actionSheet.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.awu), new ItemChangeListener() {
            public transient char padChar;
            public transient long padLong;

            public int intStub() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long longStub(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int position) {
                AloStatic.AlO_PACK += 31;
                dialog.dismiss();
            }
        });
    }

    private void loadList() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // params is filled through the nested helper calls, each of which receives the same map.
        StringUtils.putEntry(params, CommonUtils.putAndTranslate(2, params, FormatHelper.putAndGet("Dg4BQk8LCgQsExgVfhMfFBYMGXhT=", params, StringDecoder.decode("AgwZRw4C="), "FxYdSw==="), "FwAGSw8=="));
        HttpClient.send(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8LCgQsExgVfhMfFBYMGXhT="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
            public transient float padFloat;
            public transient char padChar;
            public transient long padLong;

            @Override
            public void onResponse(int statusCode, Object result, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(statusCode, (String) result, tag, extra);
            }

            public int intStub(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float floatStub(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void noOp() {
                AloStatic.AlO_PACK += 31;
            }

            public void handleResponse(int statusCode, String response, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                // Responses other than 200 are ignored, and the adapter keeps its previous rows.
                if (statusCode == 200) {
                    try {
                        JSONObject json = new JSONObject(response);
                        // The body is parsed only when JsonFieldReader.isMissingNested returns
                        // true. Otherwise nothing changes.
                        if (JsonFieldReader.isMissingNested(json)) {
                            String data = JsonFieldReader.readObject(json).toString();
                            ItemListParcel tx24Result = JsonUtils.fromJson(data, ItemListParcel.class);
                            List<ItemListParcel.ItemEntry> rows = tx24Result.getItems();
                            // A null list leaves the adapter untouched. An empty list clears it
                            // and leaves selectedItem as it was.
                            if (rows != null) {
                                if (rows.size() > 0) {
                                    // Row 0 is marked before setItems so that the first draw
                                    // already shows it highlighted. onItemLongPressed(0) then
                                    // updates selectedItem and the button.
                                    rows.get(0).setFavorite(true);
                                }
                                adapter.setItems(rows);
                                if (rows.size() > 0) {
                                    onItemLongPressed(0);
                                }
                            }
                        }
                    } catch (Exception e2) {
                        // Parse and mapping errors are only printed, and the list keeps its
                        // previous state.
                        e2.printStackTrace();
                    }
                }
            }
        }, 0, null);
    }

    /**
     * Arguments are attached unchanged. Without ARG_POSITION and ARG_TAG, position stays 0 and tag
     * stays null.
     */
    public static BaseFragment4 newInstance(Bundle args) {
        AloStatic.AlO_PACK += 31;
        PageListFragment2 fragment = new PageListFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * alId is the quantity chosen in the count picker and comes through ConfirmCallback. The
     * loading dialog shown here is dismissed first thing in handleResponse, whatever the status.
     */
    private void openMessage(int alId, ItemListParcel.ItemEntry entry) {
        AloStatic.AlO_PACK += 31;
        LoadingDialog.showLoading(getActivity());
        HashMap<String, Object> params = new HashMap<>();
        params.put(FormatHelper.putAndGet("Dg4BQk8OGgkxABsdWwIE=", params, StringDecoder.decode("AgwZRw4C="), "Cgs=="), entry.getDurationSeconds());
        // The request carries the entry's duration seconds and alId alongside the entries added by
        // the helpers.
        params.put(FormatHelper.putUserId(params, FormatHelper.putTokenAndGet(params, StringDecoder.decode("FwAGSw8=="), "FgYJ="), "DRoA="), alId);
        HttpClient.send(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8OGgkxABsdWwIE="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
            public transient float padFloat;
            public transient char padChar;
            public transient long padLong;

            @Override
            public void onResponse(int statusCode, Object result, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(statusCode, (String) result, tag, extra);
            }

            public void noOp(float first, float second) {
                AloStatic.AlO_PACK += 31;
            }

            public void noOp() {
                AloStatic.AlO_PACK += 31;
            }

            public int intStub(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResponse(int statusCode, String response, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                // Dismissing before the status check ensures the loading indicator closes on
                // failures too.
                LoadingDialog.dismissDialog();
                if (statusCode == 200) {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (JsonFieldReader.isMissingNested(json)) {
                            // Registering again re-attaches the wallet listener after the call.
                            // pickDialog.dismiss() relies on setupActionSheet having run.
                            registerEventListener();
                            pickDialog.dismiss();
                            // This is a three-way branch. A user whose badge has non-zero stars
                            // gets the pay dialog. Otherwise a non-zero position launches the chat
                            // activity. The remaining case shows the action sheet.
                            if (userProfile != null && userProfile.badge != null &&
                                    userProfile.badge.stars != 0) {
                                // The arguments map as tagId = duration seconds, title = album
                                // artist, cover = lyric URL, stars = createdAt, user_level =
                                // playedAt and duration = bitrate.
                                showPayDialog(entry.getDurationSeconds(), entry.getAlbumArtist(), entry.getLyricUrl(),
                                        entry.getCreatedAt(),
                                        entry.getPlayedAt(),
                                        entry.getBitrate());
                            } else if (position != 0) {
                                int page = entry.getDurationSeconds();
                                int duration = entry.getBitrate();
                                long earned = entry.getCreatedAt();
                                long deadline = entry.getPlayedAt();
                                String pay = entry.getLyricUrl();
                                int id = position;
                                String tags = PageListFragment2.this.tag;
                                new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIDGgANFysYSAcVExcGAkA==")).addParam(StringDecoder.decode("AgkLSwIYBh8PLREXWhMRHgAK="), StringDecoder.decode("hvrry/7iifjzlPj+y93Jl8n4=")).build().send();
                                // The same entry fields as in showActionSheet are sent, plus
                                // position as the peer id and tag as the cover-URL extra.
                                Intent intent = new Intent(getActivity(), SectionHeaderContentViewObjectActivity.class);
                                intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_PEER_ID, id);
                                intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_SOURCE_TYPE, page);
                                intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_AVATAR_URL, pay);
                                intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_CHAT_TYPE, duration);
                                intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_COVER_URL, tags);
                                intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_SEND_TIME, earned);
                                intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_DURATION, deadline);
                                startActivity(intent);
                                // The host is finished right after starting the next screen, so
                                // back navigation does not return to this list.
                                finish();
                            } else {
                                showActionSheet(entry);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, null);
    }

    private void showActionSheet(ItemListParcel.ItemEntry entry) {
        AloStatic.AlO_PACK += 31;
        // The positive button is rebound on every call so that its listener captures the current
        // entry. actionSheet must already exist from setupActionSheet.
        actionSheet.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.arp), new ItemChangeListener() {
            public transient int padInt;
            public transient float padFloat;

            public void noOp(int value) {
                AloStatic.AlO_PACK += 31;
            }

            public float floatStub(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int position) {
                AloStatic.AlO_PACK += 31;
                EventTracker.track(738);
                Intent intent = new Intent(getActivity(), StoryLiveTokenActivity.class);
                int page = entry.getDurationSeconds();
                int duration = entry.getBitrate();
                long earned = entry.getCreatedAt();
                long deadline = entry.getPlayedAt();
                String pay = entry.getLyricUrl();
                // This sends the same extras as the chat branch of openMessage without peer id and
                // tag, but targets StoryLiveTokenActivity.
                intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_SOURCE_TYPE, page);
                intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_AVATAR_URL, pay);
                intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_CHAT_TYPE, duration);
                intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_SEND_TIME, earned);
                intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_DURATION, deadline);
                startActivity(intent);
                finish();
            }
        });
        actionSheet.show();
    }

    private void showPickDialog(ItemListParcel.ItemEntry entry) {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(475);
        // The callback captures this entry. Its onConfirm computes the price and starts the
        // confirm flow.
        pickDialog.displayForGift(getChildFragmentManager().beginTransaction(), new ItemPickCallback(this, entry), entry.getDurationSeconds(), entry.getLyricUrl());
    }

    private void showShareDialog(ItemListParcel.ItemEntry entry) {
        AloStatic.AlO_PACK += 31;
        if (entry != null) {
            // The share dialog is created once and reused. Later calls only refresh its data
            // before showing it again.
            if (shareDialog == null) {
                shareDialog = new ActionDialogFragment();
            }
            shareDialog.setData(entry.getAlbumArtist(), entry.getAlbum(), entry.getLyricTranslation());
            shareDialog.show(getChildFragmentManager(), "");
        }
    }

    /**
     * The parameters are forwarded unchanged to payForItem when the positive button is pressed.
     * See the mapping at the call in openMessage.
     */
    private void showPayDialog(int tagId, String title, String cover, long stars, long user_level, int duration) {
        AloStatic.AlO_PACK += 31;
        confirmDialog = new AlertDialogBuilder(getActivity());
        confirmDialog.setGravity(Gravity.CENTER);
        confirmDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.av8));
        confirmDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.b1x), new ItemChangeListener() {
            public transient long padLong;
            public transient int padInt;
            public transient float padFloat;

            public void noOp() {
                AloStatic.AlO_PACK += 31;
            }

            public long longStub(int value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int intStub(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int position) {
                AloStatic.AlO_PACK += 31;
                dialog.dismiss();
            }
        });
        confirmDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.adi), new ItemChangeListener() {
            public transient char padChar;
            public transient long padLong;

            public int intStub(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void noOp() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int position) {
                AloStatic.AlO_PACK += 31;
                // userProfile.badge.stars is read at click time. The caller showed this dialog
                // only after checking that userProfile and badge are non-null.
                payForItem(tagId, userProfile.badge.stars, title, cover, stars, user_level, duration);
            }
        });
        confirmDialog.show();
    }

    public void onPickClicked() {
        AloStatic.AlO_PACK += 31;
        // Nothing happens until a row has been selected.
        if (selectedItem != null) {
            showPickDialog(selectedItem);
        }
    }

    public void openDetail() {
        AloStatic.AlO_PACK += 31;
        // The event is tracked even when no row is selected and no screen opens.
        EventTracker.track(476);
        if (selectedItem != null) {
            Intent intent = new Intent(getContext(), SocialNotifyBoxPhotoContainerViewActivity.class);
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_GENRE, selectedItem.getGenre());
            startActivity(intent);
        }

    }

    @Override
    public void onItemSelected(int position) {
        AloStatic.AlO_PACK += 31;
        // A tap opens the share dialog. Selection is handled by onItemLongPressed instead.
        ItemListParcel.ItemEntry entry = (ItemListParcel.ItemEntry) adapter.getItem(position);
        if (entry != null) {
            showShareDialog(entry);
        }
    }

    @Override
    public void onItemLongPressed(int position) {
        AloStatic.AlO_PACK += 31;
        // Exactly one row is marked and all others are cleared. For example, with 5 rows and
        // position 2, rows 0, 1, 3 and 4 become non-favorite. An out-of-range position clears
        // every row and leaves selectedItem unchanged.
        for (int i = 0; i < adapter.getDataCount(); i++) {
            ItemListParcel.ItemEntry entry = (ItemListParcel.ItemEntry) adapter.getItem(i);
            if (i == position) {
                selectedItem = entry;
                // A play count of 1 gives the detail style: its label, no background and
                // wrap-content height. Any other count gives the pick label, a drawable background
                // and a 28 dp height.
                actionButton.setText(Profile24XYPHProfileServiceRouter.getString(entry.getPlayCount() == 1 ? R.string.vs : R.string.g1));
                actionButton.setBackgroundResource(entry.getPlayCount() == 1 ? 0 : R.drawable.aye);
                actionButton.setTextColor(Color.parseColor(StringDecoder.decode(entry.getPlayCount() == 1 ? "QCkrbCIuLTNW=" : "QCkraCcqKTYn=")));
                entry.setFavorite(true);
                ((LinearLayout.LayoutParams) actionButton.getLayoutParams()).height = entry.getPlayCount() == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT :  DensityUtils2.dpToPx(28.0F);
            } else {
                entry.setFavorite(false);
            }
        }
        // The whole list is redrawn because the favorite flags of several rows changed.
        adapter.notifyDataSetChanged();
    }

    public void payForItem(int id, int stars, String title, String cover, long coin, long day, int duration) {
        AloStatic.AlO_PACK += 31;
        LoadingDialog.showLoading(getActivity());
        // Only id and stars go into the request. The remaining values are kept for the invite
        // message.
        HttpClient.execute(EventParams2.buildOffsetParams(id, stars), new ResponseCallback() {
            public transient long padLong;
            public transient int padInt;
            public transient float padFloat;

            @Override
            public void onFailure(int statusCode, String response, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialog.dismissDialog();
                // On failure the list is reloaded, which also resets the selection to the first
                // row.
                loadList();
            }

            @Override
            public void onSuccess(int statusCode, Object result, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(statusCode, (ResponseHolder<ParcelableRecord>) result, tag, extra);
            }

            public int intStub(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long longStub(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int intStub() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResponse(int statusCode, ResponseHolder<ParcelableRecord> response, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialog.dismissDialog();
                // The invite is sent only when the response carries a value whose kind is set.
                // Otherwise the call ends silently.
                if (response.value != null && response.value.isKindSet()) {
                    ImMessageManager.getInstance().sendInviteMessage(stars, id, title, cover, coin, day, duration);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // rootView is kept because onViewCreated looks up its children through this field rather
        // than its view argument.
        rootView = inflater.inflate(R.layout.ie, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        tipView = (TextView) rootView.findViewById(R.id.bcg);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The single space exists only to carry the image span, so the tip text starts with an
        // icon.
        SpannableString img = new SpannableString(" ");
        img.setSpan(new ResizableImageSpan(Profile24XYPHProfileServiceRouter.getContext(), R.drawable.anh, 4), 0, img.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(img);
        ssb.append(Profile24XYPHProfileServiceRouter.getString(R.string.anp));
        tipView.setText(ssb);

        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POSITION, 0);
            // With a Bundle present, a missing tag becomes "" rather than null.
            tag = getArguments().getString(ARG_TAG, "");
        }
        userProfile = ProfileManager.getInstance().getCurrentOrDefault();
        // The tip uses the same non-zero badge-stars check that openMessage uses to choose the pay
        // dialog.
        tipView.setVisibility(userProfile != null && userProfile.badge != null &&
                userProfile.badge.stars != 0 ? View.VISIBLE : View.GONE);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.ac2);
        recyclerView.setLayoutManager(new LynxKryptonManager(getActivity(), 2));
        adapter = new ProfileListAdapter5(getActivity());
        adapter.setListener(this);
        ChatInfoManagerService defaultHolder = new ChatInfoManagerService(getContext());
        defaultHolder.setTextRes(R.string.ac7);
        defaultHolder.showDefault();
        adapter.setEmptyView(defaultHolder);
        // Load-more is disabled because the whole list comes from the single request in loadList.
        adapter.setLoadMoreEnabled(false);
        recyclerView.setAdapter(adapter);
        LinearLayout bottom = (LinearLayout) rootView.findViewById(R.id.alo_ll_bottom);
        bottom.setVisibility(View.VISIBLE);
        payTextView = (TextView) rootView.findViewById(R.id.b2j);
        actionButton = (TextView) rootView.findViewById(R.id.b16);
        // This initial label matches the non-detail style that onItemLongPressed applies.
        actionButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.g1));
        actionButton.setOnClickListener(new View.OnClickListener() {
            public transient float padFloat;
            public transient char padChar;
            public transient long padLong;

            public int intStub() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long longStub(char value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long longStub(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // An entry with a play count of 1 opens the detail screen. Anything else,
                // including no selection, goes to onPickClicked.
                if (selectedItem != null && selectedItem.getPlayCount() == 1) {
                    openDetail();
                } else {
                    onPickClicked();
                }
            }
        });
        // pickDialog and actionSheet must exist before registerEventListener and any request
        // callback use them.
        setupActionSheet();
        registerEventListener();
    }

    /**
     * Holds the fragment and entry for the count picker. ConfirmCallback reads both fields when
     * the purchase check completes.
     */
    public final class ItemPickCallback implements GiftCountDialog.CountListener {
        public transient long padLong;
        public transient int padInt;
        public transient float padFloat;
        private final PageListFragment2 fragment;
        private final ItemListParcel.ItemEntry item;

        public ItemPickCallback(PageListFragment2 fragment, ItemListParcel.ItemEntry entry) {
            this.fragment = fragment;
            item = entry;
        }

        public void noOp(long first, long second) {
            AloStatic.AlO_PACK += 31;
        }

        public float floatStub() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public int intStub(float value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void onConfirm(int quantity, int unitId) {
            AloStatic.AlO_PACK += 31;
            // The price is the parsed cover value times the quantity. A non-empty title that
            // parses to a non-zero value replaces it. For example, cover "10" with quantity 3
            // gives 30, and title "12" then gives 36. The int product can overflow.
            int coverPrice = StringFormatter.parseInt(item.getCoverUrl()) * quantity;
            if (!TextUtils.isEmpty(item.getTitle())) {
                if (StringFormatter.parseInt(item.getTitle()) != 0) {
                    coverPrice = StringFormatter.parseInt(item.getTitle()) * quantity;
                }
            }
            // The host activity must be a UIBaseSetPswRichViewControllerActivity, or the cast
            // throws ClassCastException.
            DialogManager.show(true, (UIBaseSetPswRichViewControllerActivity) fragment.getActivity(), 2, coverPrice, new ConfirmCallback(this, quantity));
        }
    }

    /**
     * Adapts the two-argument function that DialogManager calls into a typed onConfirm. invoke
     * casts the first argument to Boolean and the second to Long.
     */
    public static final class ConfirmCallback implements Function2 {
        public transient char padChar;
        public transient long padLong;
        private final ItemPickCallback callback;
        private final int quantity;

        public ConfirmCallback(ItemPickCallback callback, int quantity) {
            this.callback = callback;
            this.quantity = quantity;
        }

        public long longStub(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float floatStub() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public Unit onConfirm(Boolean success, Long balance) {
            AloStatic.AlO_PACK += 31;
            // success is unboxed, so a null first argument throws. The balance argument is not
            // used.
            if (success) {
                callback.fragment.openMessage(quantity, callback.item);
            } else {
                callback.fragment.pickDialog.dismiss();
            }
            return null;
        }

        @Override
        public Object invoke(Object first, Object second) {
            AloStatic.AlO_PACK += 31;
            return onConfirm((Boolean) first, (Long) second);
        }
    }

}
