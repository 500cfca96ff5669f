/*
 * Shows a bottom-anchored list of KTV mic entries taken from ResourceDownloader's task list, and
 * lets the user join the mic, remove or promote entries, start a singer and toggle a select mode.
 * onAttach registers the dialog with ResourceDownloader and for event -609, and onDetach removes
 * both registrations; onChanged reloads the list whenever ResourceDownloader reports a change.
 * onStart first checks that a profile is cached for every entry's user, and if any are missing it
 * posts their ids to the server, caches the returned profiles and only then fills the adapter.
 * pendingSeat holds the seat of the last removal request, so onChanged can show a toast once that
 * seat leaves the list.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import recoed.revocation.about.PanelLayout;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

public class KtvMicListDialog extends BaseDialogFragment implements EventDispatcher2.Listener, View.OnClickListener, ResourceDownloader.TaskListener, ItemListAdapter5.ItemActionListener {

    public transient int spareInt;
    public transient float spareFloat;
    /**
     * Created once, in the first onViewCreated, and reused if the view is created again.
     */
    public ItemListAdapter5 micAdapter;
    /**
     * Snapshot taken in onStart; the profile fetch callback later shows this same list, not a
     * fresh one.
     */
    public List<ViewportState> micList;
    public RecyclerView micRecycler;
    public TextView countText;
    public TextView emptyHint;
    public TextView inviteButton;
    /**
     * Zero means no removal is awaiting confirmation; otherwise it holds the seat value passed to
     * the last quit or delete request.
     */
    public int pendingSeat;
    /**
     * Built lazily on first use; only its negative button is set once, the positive button is
     * replaced on every show.
     */
    public AlertDialogBuilder menuDialog;
    public TextView selectButton;
    /**
     * Room id copied from the cached room in onStart and used by setSelfMicState.
     */
    public int roomId;
    public TextView subText;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //设置宽度为屏宽、靠近屏幕底部。
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        // Full screen width, with height at 4:3 of that width; for example, a 1080 px wide screen
        // gives a 1080 x 1440 window.
        wlp.width = DensityUtils2.getScreenWidth();
        wlp.height = (int) (DensityUtils2.getScreenWidth() * 1.3333334f);
        //将属性设置给窗体
        window.setAttributes(wlp);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.ez, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        countText = view.findViewById(R.id.bev);
        // The count shows 0 until onStart, onChanged or the profile fetch supplies the real size.
        countText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a5_), 0));
        selectButton = view.findViewById(R.id.b2p);
        selectButton.setOnClickListener(this);
        // Each bindTextAndFind call takes a string resource, the previously found view and an id,
        // so the views are found in a chain: selectButton, subText, micRecycler, and separately
        // emptyHint, inviteButton, emptyBar.
        subText = (TextView) CommonUtils.bindTextAndFind(R.string.lp, selectButton, view, R.id.b2q);
        micRecycler = (RecyclerView) CommonUtils.bindTextAndFind(R.string.lq, subText, view, R.id.ajg);
        RelativeLayout emptyBar = (RelativeLayout) CommonUtils.bindTextAndFind(R.string.a58, inviteButton = (TextView) CommonUtils.bindTextAndFind(R.string.a58, emptyHint = view.findViewById(R.id.b6u), view, R.id.b6v), view, R.id.agu);
        PanelLayout topRightLayout = (PanelLayout) view.findViewById(R.id.aef);

        emptyHint.setOnClickListener(this);
        inviteButton.setOnClickListener(this);

        micRecycler.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getContext()));

        // Reusing the existing adapter keeps its data and mode when the view is rebuilt.
        if (micAdapter == null) {
            micAdapter = new ItemListAdapter5();
            micAdapter.setListener(this);
        }
        micRecycler.setAdapter(micAdapter);
    }

    @Override
    public void onStart() {
        AloStatic.AlO_PACK += 31;
        super.onStart();
        micList = ResourceDownloader.getInstance().getTasks();
        List<Integer> needBind = new ArrayList<>();
        for (int i = 0; i < micList.size(); i++) {
            ViewportState entry = micList.get(i);
            Object profile = null;
            // The current user's own profile comes from getCurrentOrDefault; any other user is
            // looked up only in the cache, and each user with no cached profile is queued for
            // fetching.
            if (entry.left != Profile24XYPHProfileServiceRouter.currentUser().getUid()) {
                profile = ProfileManager.getInstance().getFromCache(entry.left);
            } else {
                profile = ProfileManager.getInstance().getCurrentOrDefault();
            }
            if (profile == null) {
                needBind.add(entry.left);
            }
        }
        // Builds a comma-separated id list, where only the first id has no leading separator; for
        // example, ids 12 and 34 give "12,34".
        if (needBind.size() > 0) {
            String idString = "";
            for (int i = 0; i < needBind.size(); i++) {
                if (idString.equals("")) {
                    idString = CommonUtils.newBuilder(idString).append(needBind.get(i)).toString();
                } else {
                    idString = FormatHelper.buildPair(idString, ",").append(needBind.get(i)).toString();
                }
            }
            fetchUserProfiles(idString);
        } else {
            // Nothing is missing, so the adapter is filled at once; otherwise filling waits for
            // the fetch callback.
            micAdapter.setNewData(micList);
            countText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a5_), micList.size()));
        }
        // While a fetch is still running, the adapter still holds its earlier data, so these
        // visibilities reflect that data until the callback updates them.
        emptyHint.setVisibility(micAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
        inviteButton.setVisibility(micAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);

        //初始化
        subText.setVisibility(View.GONE);
        selectButton.setVisibility(View.GONE);
        if (RoomManager.getInstance().isOwnerOnMic()) {
            EventTracker.track(654);
            selectButton.setVisibility(View.VISIBLE);
            selectButton.setSelected(false);
            RoomConfig room = AloRoomJ.getCachedRoom();
            if (room != null) {
                roomId = room.getRoomId();
                if (room.getSettings() != null) {
                    micAdapter.setMode(room.getSettings().getSelectMode());
                }
                // Select mode 1 marks the button as selected and shows the sub text; any other
                // mode leaves both in their reset state.
                if (room.getSettings() != null && room.getSettings().getSelectMode() == 1) {
                    selectButton.setSelected(true);
                    subText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            EventTracker.track(655);
        }
    }

    @Override
    public void onProgress(long downloadId, long current, long total) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onChanged() {
        AloStatic.AlO_PACK += 31;
        // Unlike onStart, this refresh reads the task list directly and does not check for missing
        // profiles.
        micAdapter.setNewData(ResourceDownloader.getInstance().getTasks());
        countText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a5_), micAdapter.getDataCount()));
        emptyHint.setVisibility(micAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
        inviteButton.setVisibility(micAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        // If no entry still has top equal to pendingSeat, the removal is treated as done: the seat
        // is cleared and a toast is shown. For example, with pendingSeat 3 and remaining seats 1
        // and 2 the toast appears, while a list that still contains seat 3 keeps waiting for the
        // next change.
        if (pendingSeat != 0) {
            boolean removed = true;
            for (int i = 0; i < micAdapter.getDataCount(); i++) {
                ViewportState entry = (ViewportState) micAdapter.getItem(i);
                if (entry.top == pendingSeat) {
                    removed = false;
                    break;
                }
            }
            if (removed) {
                pendingSeat = 0;
                ToastUtil2.show(getContext(), Profile24XYPHProfileServiceRouter.getString(R.string.nw));
            }
        }
    }

    public void onStateReset() {
        AloStatic.AlO_PACK += 31;
    }

    public void ignoreFloat(float value) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onFinished(boolean flag, int i) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onRemoved(int i) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onItemEdit(ViewportState task) {
        AloStatic.AlO_PACK += 31;
        // Event 657 is tracked for another user's entry and 658 for the user's own entry; a null
        // task tracks nothing but still opens the menu.
        if (task !=null && task.left !=Profile24XYPHProfileServiceRouter.currentUser().getUid()){
            EventTracker.track(657);
        }else if (task !=null && task.left ==Profile24XYPHProfileServiceRouter.currentUser().getUid()){
            EventTracker.track(658);
        }
        showMicOptions(task);
    }

    @Override
    public void onItemShare(ViewportState task) {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject obj = new JSONObject();
            // Sends a JSON payload with a single field set to 1 along with the entry's user id and
            // top value.
            obj.put(StringDecoder.decode("AgsARw8=="), 1);
            AloRoomJ.ktvSingerStart(task.left, task.top, obj.toString());
            EventTracker.track(663);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemOpen(ViewportState task) {
        AloStatic.AlO_PACK += 31;
        // Promotes the entry with an empty extra string.
        AloRoomJ.ktvSetMicTop(task.left, task.top, "");
        EventTracker.track(662);
    }

    private void fetchUserProfiles(String ids) {
        AloStatic.AlO_PACK += 31;
        // The same encoded constant serves as both the base-params key and the request path; the
        // ids string goes under a second field.
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("FhwIXE8ODgQCGjMcWjQDFREGA0gOOl0=="));
        params.put(StringDecoder.decode("FwAYRwU=="), ids);
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("FhwIXE8ODgQCGjMcWjQDFREGA0gOOl0=="), HttpClient.HttpMethod.POST, params, new HttpClient.HttpCallback() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            @Override
            public void onResponse(int status, Object response, int cookie, Object extra) {
                AloStatic.AlO_PACK += 31;
                // The response is cast to String before it is parsed.
                handleResponse(status, (String) response, cookie, extra);
            }

            public float unitScale(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void ignoreChars(char first, char second) {
                AloStatic.AlO_PACK += 31;
            }

            public float unitValue() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void handleResponse(int status, String response, int cookie, Object extra) {
                AloStatic.AlO_PACK += 31;
                if (status == 200) {
                    try {
                        JSONObject resultObject = new JSONObject(response);
                        // Parsing continues only when JsonFieldReader.isMissingNested returns
                        // true; each array element is then stored in ProfileManager before the
                        // list is shown, so the adapter can find the profiles.
                        if (JsonFieldReader.isMissingNested(resultObject)) {
                            JSONArray jsonArray = JsonFieldReader.readArray(resultObject);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object1 = jsonArray.getJSONObject(i);
                                UserProfile2 profile2 = UserProfile2.fromJson(object1);
                                ProfileManager.getInstance().saveProfile(profile2);
                            }
                            // Shows micList as it was captured in onStart, not a list read again
                            // after the fetch.
                            micAdapter.setNewData(micList);
                            countText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a5_), micList.size()));
                            emptyHint.setVisibility(micAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
                            inviteButton.setVisibility(micAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
                        }
                    } catch (JSONException e) {
                        // A JSON parse error leaves the list, the count and the hints unchanged.
                        e.printStackTrace();
                    }
                }
            }
        }, 0, null);
    }

    private void showMicOptions(ViewportState info) {
        AloStatic.AlO_PACK += 31;
        // The negative button only dismisses the menu.
        if (menuDialog == null) {
            menuDialog = new AlertDialogBuilder(getContext());
            menuDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.nx));
            menuDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
                public transient long spareLong;
                public transient int spareInt;
                public transient float spareFloat;

                public long unitLong() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public int unitInt(int value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public void ignoreFloats(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onItemChanged(BaseDialog dialog, int code) {
                    AloStatic.AlO_PACK += 31;
                    dialog.dismiss();
                }
            });
        }
        // Set again on every call so the listener captures this call's info rather than the entry
        // from an earlier call.
        menuDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {
            public transient char spareChar;
            public transient long spareLong;

            public void ignoreChars(char first, char second) {
                AloStatic.AlO_PACK += 31;
            }

            public float unitValue() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int pos) {
                AloStatic.AlO_PACK += 31;
                // Event 659 is tracked for another user's entry and 660 for the user's own entry;
                // a null info stops right after.
                if (info !=null && info.left !=Profile24XYPHProfileServiceRouter.currentUser().getUid()){
                    EventTracker.track(659);
                }else if (info !=null && info.left ==Profile24XYPHProfileServiceRouter.currentUser().getUid()){
                    EventTracker.track(660);
                }
                if (info == null) {
                    return;
                }
                // An entry with layer 4 is taken off the mic through quitMic; any other entry is
                // deleted, and the JSON carries the url of the ResourceDownloader task whose id
                // equals info.bottom, or stays "{}" when there is no such task.
                if (info.layer == 4) {
                    AloRoomJ.quitMic(info.left, info.top, 1);
                } else {
                    JSONObject obj = new JSONObject();
                    try {
                        ParcelItem2 task = ResourceDownloader.getInstance().getTaskById(info.bottom);
                        if (task != null) {
                            obj.put(StringDecoder.decode("EAADSS8NAhU=="), task.url);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AloRoomJ.ktvDeleteMic(info.left, info.top, obj.toString());
                }
                // Recorded after either request, so onChanged can confirm the seat has left the
                // list.
                pendingSeat = info.top;
            }
        });
        menuDialog.show();
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        AloStatic.AlO_PACK += 31;
        // Event -609 answers setSelfMicState: the loading dialog is closed, sticky marks success
        // and the attachment carries the new Integer mode. A failure only shows a toast and leaves
        // the UI unchanged.
        if (message.type == -609) {
            LoadingDialogHelper.dismissDialog();
            if (message.sticky) {
                int mode = (Integer) message.attachment;
                selectButton.setSelected(mode == 1);
                subText.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
                micAdapter.setMode(mode);
                micAdapter.notifyDataSetChanged();
            } else {
                ToastUtil2.show(getContext(), Profile24XYPHProfileServiceRouter.getString(R.string.a52));
            }
        }
    }

    private void setSelfMicState(int state) {
        AloStatic.AlO_PACK += 31;
        // The loading dialog stays up until onEvent receives -609.
        LoadingDialogHelper.showLoading(getActivity());
        PartyGroupManager.getInstance().requestSettings(roomId, state);
    }

    @Override
    public void onAttach(Context context) {
        AloStatic.AlO_PACK += 31;
        super.onAttach(context);
        // Paired with the removals in onDetach, so callbacks stop once the fragment leaves its
        // context.
        ResourceDownloader.getInstance().addListener(this);
        EventDispatcher2.getInstance().subscribe(this,-609);
    }

    @Override
    public void onDetach() {
        AloStatic.AlO_PACK += 31;
        super.onDetach();
        ResourceDownloader.getInstance().removeListener(this);
        EventDispatcher2.getInstance().unsubscribe(this);
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        int id = v.getId();
        switch (id) {
            // Both the empty hint and the invite button dismiss this dialog first, then run
            // leaveOrJoinMic.
            case R.id.b6u:
            case R.id.b6v:
                EventTracker.track(656);
                dismiss();
                leaveOrJoinMic();
                break;

            case R.id.b2p:
                // A selected button requests mode 0 and an unselected one mode 1; the button state
                // changes only when the -609 reply arrives.
                setSelfMicState(v.isSelected() ? 0 : 1);
                EventTracker.track(661);
                break;
        }
    }

    /**
     * 上麦/下麦
     */
    public void leaveOrJoinMic() {
        AloStatic.AlO_PACK += 31;
        RoomConfig room = AloRoomJ.getCachedRoom();
        // With join mode 1, each seat is scanned: a null seat counts as empty, and a seat whose
        // count equals the current uid means the user is already on the mic, so only the list is
        // reopened. Otherwise the user joins if the view count is 0 or their own entry reports an
        // OK status, and at least one empty seat exists. For example, seats [A, null, B] with view
        // count 0 lead to a join with seat -1.
        if (room != null && room.getSettings().getJoinMode() == 1) {
            List<ApiResult> list = RoomManager.getInstance().getSeatList();
            boolean hasEmptyMic = false;
            for (int i = 0; i < list.size(); i++) {
                ApiResult mic = list.get(i);
                if (mic != null) {
                    if (mic.getCount() == Profile24XYPHProfileServiceRouter.currentUser().getUid()) {
                        RoomDialogManager.getInstance().showKtvMicList();
                        return;
                    }
                } else {
                    hasEmptyMic = true;
                }
            }
            ServerConfig3 serverConfig3 = RoomManager.getInstance().getOrCreateRoom();
            if (serverConfig3 == null) {
                return;
            }
            ApiResult upMic = RoomManager.getInstance().getCurrentUser();
            if ( (serverConfig3.getViewCount() == 0 || (upMic != null && upMic.isStatusOk())) && hasEmptyMic) {
                //上麦
                AloRoomJ.joinMic(Profile24XYPHProfileServiceRouter.currentUser().getUid(), -1, 0, 0);
                RoomDialogManager.getInstance().showKtvMicList();
            }else {
                ToastUtil2.showRes(getContext(),R.string.dv);
            }
        } else {
            // With no cached room, or a join mode other than 1, the mic list is reopened without
            // joining.
            RoomDialogManager.getInstance().showKtvMicList();
        }
    }
}
