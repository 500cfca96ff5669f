/*
 * Shows a list for a room type read from the fragment arguments, under a header whose title and
 * action button depend on that type. newInstance stores the type, and createPresenter and
 * createAdapter each read it back. An item action opens a confirm dialog whose confirmation sends
 * a request through ListenerHub and records the amount in targetId. onDetailChanged shows a toast
 * only when a successful result's code matches that amount. The hub and dispatcher registrations
 * made in onViewCreated are removed in onDestroy.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ICGameLivePKRoomPluginActivity;

public class RoomInviteFragment extends BaseListFragment implements EventDispatcher2.Listener,
        FeedAdapter2.ActionListener,
        ListenerHub.StatusListener {
    /**
     * Bundle key that newInstance writes and both argument readers read, so all three share this
     * one constant.
     */
    public static final String ARG_ROOM_TYPE = StringDecoder.decode("ARoDSg0JMB0SFSsNVxEV=");

    public transient float ratio;
    public transient char marker;
    public transient long stamp;

    public TextView titleView;
    public TextView actionView;

    /**
     * Stays 0 until createAdapter or createRoomArgs reads it from the arguments, and 0 falls to
     * the default header case.
     */
    public int roomType;
    public FeedAdapter2 listAdapter;
    public RewardSheetDialog confirmDialog;
    /**
     * Amount from the last confirmed dialog. It stays 0 before any confirmation, so until then
     * only a result code of 0 can match in onDetailChanged.
     */
    public int targetId;

    @Override
    public RoomPresenter createPresenter() {
        AloStatic.AlO_PACK += 31;
        return createRoomArgs();
    }

    @Override
    public BaseRecyclerAdapter<RemoteConfig4, ItemViewHolder2> createAdapter() {
        AloStatic.AlO_PACK += 31;
        // Requires arguments set as newInstance does. If the key is missing, getInt yields 0.
        roomType = getArguments().getInt(ARG_ROOM_TYPE);
        // Kept in a field because onViewCreated later turns off load-more on this same adapter.
        listAdapter = new FeedAdapter2(getActivity(), roomType);
        listAdapter.setListener(this);
        return listAdapter;
    }

    public static RoomInviteFragment newInstance(int type) {
        AloStatic.AlO_PACK += 31;
        RoomInviteFragment fragment = new RoomInviteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ROOM_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public RoomPresenter createRoomArgs() {
        AloStatic.AlO_PACK += 31;
        roomType = getArguments().getInt(ARG_ROOM_TYPE);
        return new RoomPresenter(roomType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);

        // infoManager supplies layout parameters, but the view is not attached here; it is added
        // below after the old children are cleared.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.x7, infoManager, false);

        titleView = (TextView) headerView.findViewById(R.id.b_q);
        actionView = (TextView) headerView.findViewById(R.id.b70);
        // Visible by default. Types 2, 4 and 5 hide the button and pick their own title, and every
        // other type keeps the button and the default title.
        actionView.setVisibility(View.VISIBLE);

        int titleId = R.string.kp;
        switch (roomType) {
            case 2:
                actionView.setVisibility(View.GONE);
                titleId = R.string.a65;
                break;
            case 4:
                actionView.setVisibility(View.GONE);
                titleId = R.string.adf;
                break;

            case 5:
                actionView.setVisibility(View.GONE);
                titleId = R.string.ade;
                break;

            default:
                break;
        }

        titleView.setText(Profile24XYPHProfileServiceRouter.getString(titleId));
        actionView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.xi));
        actionView.setOnClickListener(new View.OnClickListener() {
            public transient char marker;
            public transient long stamp;

            public int compare(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int count() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                Intent intent = new Intent(RoomInviteFragment.this.getActivity(), ICGameLivePKRoomPluginActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode("CRoAXg==="), 2);
                // Puts the ints 2 and 1 into the intent extras, under keys produced by
                // StringDecoder.
                bundle.putInt(StringDecoder.decode("AAcEQgUzBQUMAg==="), 1);
                intent.putExtras(bundle);
                Navigator2.start(RoomInviteFragment.this.getActivity(), intent);
                // Finishes the host activity once the new one has been started.
                RoomInviteFragment.this.getActivity().finish();
            }
        });

        LinearLayout layoutItems = (LinearLayout) headerView.findViewById(R.id.a70);

        // Clearing first means a repeated onViewCreated replaces the header instead of stacking a
        // second copy.
        infoManager.removeAllViews();
        infoManager.addView(headerView);
        listAdapter.setLoadMoreEnabled(false);
        // Registers with the dispatcher under the code -210 and with the hub for status callbacks.
        // Both are undone in onDestroy.
        EventDispatcher2.getInstance().subscribe(this, -210);
        ListenerHub.getInstance().addListener(this);
    }

    @Override
    public void onItemAction(int type, int userId, int itemId, String text) {
        AloStatic.AlO_PACK += 31;
        // Dismisses any earlier dialog so only one confirmation is open at a time.
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
        }

        // itemId is not part of the input. The listener below captures it and sends it with the
        // request.
        RewardSheetDialog.Input data = new RewardSheetDialog.Input(
                type, userId, text);
        confirmDialog = RewardSheetDialog.newInstance();
        confirmDialog.setOnConfirmListener(new RewardSheetDialog.OnConfirmListener() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public void adjust(float value) {
                AloStatic.AlO_PACK += 31;
            }

            public void exchange(char first, char second) {
                AloStatic.AlO_PACK += 31;
            }

            public void clear() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onConfirm(RewardSheetDialog.Input data) {
                AloStatic.AlO_PACK += 31;
                // Stores the confirmed amount, narrowed by an int cast. onDetailChanged later
                // compares result codes against it.
                targetId = (int) data.amount;
                // Sends the captured itemId with the dialog's targetId, note and amount, each
                // numeric value cast to int.
                ListenerHub.getInstance().submitRequest(itemId, (int) data.targetId, data.note, (int) data.amount);
            }

        });
        confirmDialog.setInput(data);
        confirmDialog.show(getFragmentManager(), "");
    }

    @Override
    public void onDetailChanged(boolean status, int errorCode, LoadStatus errorCount, String retryTimes) {
        AloStatic.AlO_PACK += 31;
        if (status) {
            // Only a success whose code equals the last confirmed amount shows the toast. After
            // confirming 50, a callback of (true, 50) shows it, while (true, 20) or (false, 50) do
            // nothing.
            if (errorCode == targetId) {
                ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.alo));
            }
        }
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onRouteChanged(boolean status, int first, int second, String text) {
        AloStatic.AlO_PACK += 31;
    }

    public int computeScale(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onSyncChanged(boolean status, int first, int second, String text) {
        AloStatic.AlO_PACK += 31;
    }

    public void resetState() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onLevelChanged(boolean status, int first, int second, String text) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onAlertChanged(boolean status, int first, int second, String text) {
        AloStatic.AlO_PACK += 31;
    }

    public float computeRatio(long value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onCountChanged(boolean status, int first, int second, String text) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
        // Unregisters so neither the hub nor the dispatcher keeps calling a destroyed fragment.
        ListenerHub.getInstance().removeListener(this);
        EventDispatcher2.getInstance().unsubscribe(this);
    }
}
