/*
 * Shows a dialog that lists users who can be invited onto a mic seat, plus a button for the
 * current user to take that seat. newInstance packs the room id, user ids, seat index and invite
 * type into the argument Bundle, and onViewCreated reads them back, builds the adapter and
 * requests page 0. Each response appends a page of profiles and records whether more may follow,
 * and tapping a row's action sends the invite.
 */
package unnamed;

import unnamed.ContentAdapter2.ItemClickListener;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

/**
 * 邀请上麦
 */
public class InviteMicDialog extends ObfuscatedDialogFragment implements View.OnClickListener,ItemClickListener, FragmentCallbacks {

    /**
     * Argument keys are decoded once, when the class loads. newInstance writes under these same
     * constants and onViewCreated reads under them, so both sides stay in step.
     */
    public static final String ARG_ROOM_ID = StringDecoder.decode("Ew4fTwwzHR8OHysQSg===");
    public static final String ARG_USER_IDS = StringDecoder.decode("Ew4fTwwzHR8OHysMRwUD=");
    public static final String ARG_SEAT_INDEX = StringDecoder.decode("Ew4fTwwzHR8OHysJQRIZBAoAAw===");
    public static final String ARG_INVITE_TYPE = StringDecoder.decode("Ew4fTwwzHR8OHysURwIkCRMK=");

    public transient float padFloat;
    public transient char padChar;
    public transient long padLong;

    public RecyclerView list;
    public InviteAdapter adapter;
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * Stays 0 when no room id was supplied; loadInvitees then only clears the list and sends no
     * request.
     */
    public long roomId;
    public int seatIndex = -1;
    public int inviteType = 0;

    /**
     * The user id list goes into the Bundle as a Serializable ArrayList. The dismiss listener is
     * set directly on the new instance instead of going into the arguments.
     */
    public static InviteMicDialog newInstance(long roomId, ArrayList<Long> userIds, int seatIndex, int inviteType, DialogInterface.OnDismissListener dismissListener) {
        AloStatic.AlO_PACK += 31;
        Bundle args = new Bundle();
        args.putLong(ARG_ROOM_ID, roomId);
        args.putSerializable(ARG_USER_IDS, userIds);
        args.putInt(ARG_SEAT_INDEX, seatIndex);
        args.putInt(ARG_INVITE_TYPE, inviteType);
        InviteMicDialog fragment = new InviteMicDialog();
        fragment.setArguments(args);
        fragment.dismissListener=dismissListener;
        return fragment;
    }

    public long dummyLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int dummyCharCode(char c) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int dummyCompare(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onPositionSelected(int position) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Loads whatever page number the adapter reports next; since that page is not 0, its results
     * are appended rather than replacing the list.
     */
    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        loadInvitees(adapter.getNextPage());
    }

    /**
     * Only the row's action view is handled. The dialog closes before the invite is checked or
     * sent, so it is gone even when the seat-0 check fails. A position with no item sends nothing.
     */
    @Override
    public void onItemClick(int actionId, int position) {
        AloStatic.AlO_PACK += 31;
        switch (actionId) {
            case R.id.alo_tvAction:
                dismiss();
                UserProfile2 userProfile2=adapter.getItemOrNull(position);
                if (userProfile2!=null){
                    // Seat 0 also requires ApiResult.isOkStatus to accept the profile's
                    // getPageSize() value; otherwise a toast is shown and no invite goes out.
                    if (seatIndex==0){
                        if (!ApiResult.isOkStatus(userProfile2.getPageSize())){
                            ToastUtil2.show(getContext(),Profile24XYPHProfileServiceRouter.getString(R.string.aem));
                            return;
                        }
                    }
                    // Sends the profile's getLevelValue() as the first argument, together with the
                    // seat index and invite type taken from the arguments.
                    AloRoomJ.inviteJoinMic(userProfile2.getLevelValue(),seatIndex,inviteType);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        switch (v.getId()) {
            case R.id.alo_ivClose:
                dismiss();
                break;
            // Lets the current user take the seat directly, passing their user id, the seat index,
            // 0 and the invite type, then closes.
            case R.id.axs:
                AloRoomJ.joinMic(Profile24XYPHProfileServiceRouter.current().getUserId(),seatIndex,0,inviteType);
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.ih, container, false);
    }

    /**
     * super runs first; then the listener given to newInstance, if any, receives the same dialog.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        AloStatic.AlO_PACK += 31;
        super.onDismiss(dialog);
        if (dismissListener!=null){
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * The adapter and its listeners are set up before the arguments are read and before
     * loadInvitees(0), because loading needs both the adapter and the room id.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.alo_ivClose).setOnClickListener(this);
        TextView tvUp = view.findViewById(R.id.axs);
        tvUp.setText(resolveString(R.string.aeb));
        tvUp.setOnClickListener(this);

        list = view.findViewById(R.id.ac3);
        TextView tvTitle = view.findViewById(R.id.ayh);
        tvTitle.setText(resolveString(R.string.a15));
        list.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(view.getContext()));
        adapter = new InviteAdapter();
        list.setAdapter(adapter);
        adapter.setOnItemActionListener(this);
        adapter.setOnLoadMoreListener(this);

        // Without arguments, roomId stays 0 and the initial load clears the list without sending a
        // request.
        if (getArguments() != null) {
            roomId = getArguments().getLong(ARG_ROOM_ID, 0L);
            inviteType = getArguments().getInt(ARG_INVITE_TYPE, 0);
            ArrayList<Long> userIds = (ArrayList<Long>) getArguments().getSerializable(ARG_USER_IDS);
            adapter.setUserIds(userIds);
            // A missing seat index stays -1, which never matches the seat-0 check in
            // onItemClick.
            seatIndex = getArguments().getInt(ARG_SEAT_INDEX, -1);
        }
        loadInvitees(0);
    }

    /**
     * Page 0 clears the adapter first, so a fresh load replaces the rows while later pages append.
     * The request carries the room id and page number to AppConfig.pushUrl, and the reply arrives
     * in the callback below.
     */
    public void loadInvitees(int page) {
        AloStatic.AlO_PACK += 31;
        if (page == 0) {
            adapter.clearItems();
        }
        if (roomId == 0L) {
            return;
        }
        HashMap<String, Object> maps = PayloadFactory.buildTimedRequest(roomId, page);
        HttpClient.request(AppConfig.pushUrl, maps, new HttpClient.HttpCallback() {
            public transient char callbackPadChar;
            public transient long callbackPadLong;

            @Override
            public void onResponse(int status, Object response, int httpCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResult(status, (String) response, httpCode, extra);
            }

            public long callbackDummyLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long callbackDummyShift(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            // Only status 200 is parsed; any other status shows a toast. Rows are appended only
            // when JsonFieldReader.isMissingNested returns true for the body. A malformed body is
            // logged and leaves the list as it was.
            public void handleResult(int status, String response, int httpCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                if (status == 200) {
                    try {
                        JSONObject jsonResult = new JSONObject(response);
                        if (JsonFieldReader.isMissingNested(jsonResult)) {
                            List<UserProfile2> profile2s = UserProfile2.fromJsonArray(JsonFieldReader.readObject(jsonResult).getJSONArray(StringDecoder.decode("FhwIXBI==")));
                            // An empty page, for example zero profiles returned for page 3, marks
                            // the list as having no more data; any non-empty page leaves it open
                            // for another load.
                            if (profile2s.size() == 0) {
                                adapter.setHasMore(false);
                            } else {
                                adapter.setHasMore(true);
                            }
                            adapter.appendItems(profile2s);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil2.show(InviteMicDialog.this.getContext(), Profile24XYPHProfileServiceRouter.getString(R.string.abj));
                }
            }
        });
    }

}
