/*
 * Shows the mic-queue items held by ResourceDownloader in a RecyclerView and lets the user join or
 * remove them. The list is read from ResourceDownloader.getAllTasks() on BackgroundExecutor2 and
 * handed to the adapter on the main thread, both when the view is created and whenever the
 * downloader reports a change. Joining calls AloRoomJ at once when the item's package file exists;
 * otherwise requestMicInfo may fetch fresh item data over HTTP before SaveMicRunnable starts a
 * download task. The int id fields carry state between these asynchronous steps and the listener
 * callbacks, so callbacks for other ids are ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloRoomJ;

import com.aloparty.app.R;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.ListLayoutManager;

/**
 * 麦序列表
 */
public class MicQueueFragment extends BaseFragment4 implements RecordListAdapter.ItemActionListener, ResourceDownloader.TaskListener, View.OnClickListener {

    public RecyclerView recyclerView;
    public RecordListAdapter adapter;
    public ProgressDialogFragment progressDialog;
    public AlertDialogBuilder applyDialog;
    public AlertDialogBuilder noticeDialog;
    public TextView emptyView;
    public TextView inviteButton;

    /**
     * Item id of the last join sent. onChanged shows a confirmation toast and resets it to 0 once
     * a task with this id and the current uid appears; 0 means nothing is awaited.
     */
    public int lastJoinedId = 0;
    /**
     * Item id whose download SaveMicRunnable started. onProgress and onFinished act only for this
     * id, and onFinished clears it.
     */
    public int pendingRequestId = 0;
    /**
     * Id of the HTTP request in flight from requestMicInfo. It equals the item id, callbacks
     * carrying another requestId are dropped, and 0 means none is pending.
     */
    public int loadingRequestId = 0;
    /**
     * The top value of the task removed by kickMic. onChanged shows a toast and clears it once no
     * task carries this value any more.
     */
    public int currentMicIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.i0, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.aix);
        recyclerView.D1(new ListLayoutManager(getContext()));
        adapter = new RecordListAdapter();
        adapter.setListener(this);
        recyclerView.w1(adapter);

        // The empty-state layout is added as a list header, so it sits above the items; onChanged
        // later shows or hides emptyView inside it.
        View emptyLayout = LayoutInflater.from(getContext())
                .inflate(R.layout.jq, recyclerView, false);
        emptyView = emptyLayout.findViewById(R.id.bf9);
        inviteButton = (TextView) CommonUtils.bindTextAndFind(R.string.af8, emptyView, emptyLayout, R.id.b09);
        inviteButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a58));
        inviteButton.setOnClickListener(this);
        TextView mainText = emptyLayout.findViewById(R.id.bf5);
        mainText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aa7));
        adapter.addHeaderView(emptyLayout);
        // getAllTasks runs off the main thread and only setNewData is posted back, because adapter
        // changes must happen on the main thread.
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                final List<ItemData2> micList = ResourceDownloader.getInstance().getAllTasks();
                MainThreadPoster.postOnMain(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setNewData(micList);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the invite button in the header is handled; any other view id falls through and
            // does nothing.
            case R.id.b09:
                AloRoomJ.createSilentAudio();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        // The listener is registered on attach and removed in onDetach, so downloader callbacks
        // reach this fragment only while it is attached.
        super.onAttach(context);
        ResourceDownloader.getInstance().addListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ResourceDownloader.getInstance().removeListener(this);
        // Closes any open progress dialog so it does not outlive the fragment.
        dismissProgress();
    }

    @Override
    public void onItemClick(ItemData2 item) {
        EventTracker.track(640);
        RoomConfig cachedRoom = AloRoomJ.getCachedRoom();
        // The seat checks apply only when the cached room's session mode is 1; in any other mode,
        // or with no cached room, the item is joined directly.
        if (cachedRoom != null && cachedRoom.getSession().getMode() == 1) {
            boolean hasEmptySeat = false;
            List<ApiResult> seatList = RoomManager.getInstance().getSeatList();
            // A seat whose count equals the current uid means the user is already seated, so the
            // join goes ahead at once. A null entry marks a free seat.
            for (int i = 0; i < seatList.size(); i++) {
                ApiResult seat = seatList.get(i);
                if (seat != null && seat.getCount() == Profile24XYPHProfileServiceRouter.getAccount().getUid()) {
                    joinMic(item);
                    return;
                }
                if (seat == null) {
                    hasEmptySeat = true;
                }
            }
            ServerConfig3 room = RoomManager.getInstance().getOrCreateRoom();
            if (room == null) {
                return;
            }
            ApiResult currentUser = RoomManager.getInstance().getCurrentUser();
            // Because && binds tighter than ||, the toast is shown when no seat is free, or when
            // the view count is non-zero and the current user is missing or not ok. Example: view
            // count 3, user ok, one null seat means the join goes ahead.
            if (room.getViewCount() != 0 && (currentUser == null || !currentUser.isStatusOk()) || !hasEmptySeat) {
                ToastUtil2.show(getContext(), R.string.dv);
            } else {
                // A seat request for the current uid is sent before the item is queued, so the
                // user takes a seat first.
                AloRoomJ.joinMic(Profile24XYPHProfileServiceRouter.getAccount().getUid(), -1, 0, 0);
                joinMic(item);
            }
        } else {
            joinMic(item);
        }
    }

    @Override
    public void onItemLongClick(final ItemData2 item) {
        EventTracker.track(643);
        showApplyDialog(item);
    }

    @Override
    public void onProgress(long taskId, long currentProgress, long totalSize) {
        // Progress is shown as a whole percent. For example, 512 of 2048 bytes gives 0.25 × 100 =
        // 25.
        if (pendingRequestId == taskId) {
            if (progressDialog != null && progressDialog.isVisible()) {
                progressDialog.updateProgress((int) (((float) currentProgress / (float) totalSize) * 100));
            }
        }
    }

    @Override
    public void onFinished(boolean status, int itemId) {
        // Only the download started by SaveMicRunnable is handled. On success, the join parameters
        // come from the adapter's current data, so nothing is sent if the item is no longer in the
        // list.
        if (pendingRequestId == itemId) {
            dismissProgress();
            pendingRequestId = 0;
            if (status) {
                for (ItemData2 item : adapter.getData()) {
                    if (item.getItemId() == itemId) {
                        AloRoomJ.ktvJoinMicAuto(item.getItemId(), item.getJoinParam(), "");
                        lastJoinedId = itemId;
                        break;
                    }
                }
            } else {
                showToast(Profile24XYPHProfileServiceRouter.getString(R.string.a55));
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onTaskUpdated(int taskId) {
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                final List<ItemData2> micList = ResourceDownloader.getInstance().getAllTasks();
                MainThreadPoster.postOnMain(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setNewData(micList);
                    }
                });
            }
        });
    }

    @Override
    public void onChanged() {
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                final List<ItemData2> micList = ResourceDownloader.getInstance().getAllTasks();
                MainThreadPoster.postOnMain(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setNewData(micList);
                    }
                });
            }
        });
        List<ViewportState> downloadTasks = ResourceDownloader.getInstance().getTasks();
        // The header is hidden first and shown again if any task has bottom 0.
        emptyView.setVisibility(View.GONE);
        for (ViewportState t : downloadTasks) {
            if (t.bottom == 0) {
                emptyView.setVisibility(View.VISIBLE);
            }
            // The join is confirmed by a task whose left equals the current uid and whose bottom
            // equals lastJoinedId. The toast fires once because lastJoinedId is then reset.
            if (t.left == Profile24XYPHProfileServiceRouter.getAccount().getUid() && lastJoinedId != 0) {
                if (t.bottom == lastJoinedId) {
                    lastJoinedId = 0;
                    ToastUtil2.show(getContext(), Profile24XYPHProfileServiceRouter.getString(R.string.auf));
                }
            }
        }
        // If any task still has the recorded top value, the method returns and keeps waiting.
        // Otherwise the removal is treated as done, so a toast is shown and the value is reset.
        if (currentMicIndex != 0) {
            for (int i = 0; i < downloadTasks.size(); i++) {
                if (downloadTasks.get(i).top == currentMicIndex) {
                    return;
                }
            }
            currentMicIndex = 0;
            ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.nw));
        }
    }

    private void showApplyDialog(final ItemData2 micInfo) {
        // The builder is reused. The negative button is set only when it is created, while the
        // message and positive button are replaced on each call so the action targets the current
        // item.
        if (applyDialog == null) {
            applyDialog = new AlertDialogBuilder(getContext());
            applyDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int itemId) {
                    dialog.dismiss();
                }
            });
        }
        // The message is formatted with the item's title.
        String desc = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a5a), micInfo.getTitle());
        applyDialog.setMessage(desc);
        applyDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int itemId) {
                removeMic(micInfo);
            }
        });
        applyDialog.show();
    }

    private void showLeaveDialog() {
        // This dialog is reached from SaveMicRunnable when storage is not usable. It has a single
        // button that only dismisses it.
        if (noticeDialog == null) {
            noticeDialog = new AlertDialogBuilder(getContext());
            noticeDialog.setSingleButton();
        }
        noticeDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.apy));
        noticeDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int itemId) {
                dialog.dismiss();
            }
        });
        noticeDialog.show();
    }

    private void joinMic(final ItemData2 item) {
        // When the package file already exists, the join is sent at once and lastJoinedId is
        // recorded. If the archive file is also missing, type 1 fetches only the image file. With
        // no package file, type 0 takes the full download-and-save path.
        if (ResourceDownloader.getInstance().findPackageFile(item.getItemId()) != null) {
            AloRoomJ.ktvJoinMicAuto(item.getItemId(), item.getJoinParam(), "");
            EventTracker.track(641);
            lastJoinedId = item.getItemId();
            if (ResourceDownloader.getInstance().findArchiveFile(item.getItemId()) == null) {
                requestMicInfo(item, 1);
            }
        } else {
            requestMicInfo(item, 0);
        }
    }

    private void removeMic(ItemData2 item) {
        // The local task is removed first, then the matching entry is removed from the room.
        ResourceDownloader.getInstance().removeTask(item);
        kickMic(item);
    }

    private void kickMic(ItemData2 item) {
        // The room entry is matched by bottom equal to the item id. The method returns quietly
        // when there are no tasks or none match, and currentMicIndex is then left as it was.
        List<ViewportState> tasks = ResourceDownloader.getInstance().getTasks();
        if (tasks == null) {
            return;
        }
        ViewportState t = null;
        for (ViewportState viewportState : tasks) {
            if (item.getItemId() == viewportState.bottom) {
                t = viewportState;
                break;
            }
        }
        if (t == null) {
            return;
        }
        // An entry with layer 4 is stopped through stopSingerWithSender. Any other entry is
        // deleted with a JSON payload.
        if (t.layer == 4) {
            AloRoomJ.stopSingerWithSender(t.left, t.top, 1);
        } else {
            JSONObject object = new JSONObject();
            try {
                ParcelItem micInfo = ResourceDownloader.getInstance().getTaskById(t.bottom);
                // The payload's single field holds the task's url, or a fixed string when bottom
                // is 0. If neither applies, an empty object is sent.
                if (micInfo != null) {
                    object.put(StringDecoder.decode("EAADSS8NAhU=="), micInfo.url);
                } else if (t.bottom == 0) {
                    object.put(StringDecoder.decode("EAADSS8NAhU=="), Profile24XYPHProfileServiceRouter.getString(R.string.aa7));
                }
            } catch (JSONException e) {
                // On a JSON error the stack trace is printed and the delete request is still sent
                // with whatever fields were already added.
                e.printStackTrace();
            }
            AloRoomJ.ktvDeleteMic(t.left, t.top, object.toString());
            EventTracker.track(644);
        }
        // Records the entry's top value so onChanged can tell when the removal has gone through.
        currentMicIndex = t.top;
    }

    private void showProgressDialog(String message) {
        // A single dialog fragment is created lazily and reused for every download.
        if (progressDialog == null) {
            progressDialog = new ProgressDialogFragment();
        }
        progressDialog.showMessage(getFragmentManager(), StringDecoder.decode("DwAMSjIDARc=="), message);
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Type 0 leads to saveInBackground, which starts a download task and tracks its progress. Any
     * other type calls downloadFile with the item's title and image URL. A null item, or an id of
     * 0 or less, does nothing.
     */
    public void requestMicInfo(final ItemData2 item, final int type) {
        // Cleared first so that a late callback from an earlier request no longer matches.
        this.loadingRequestId = 0;
        if (item != null && item.getItemId() > 0) {
            final String audioUrl = item.getAudioUrl();
            final String coverUrl = item.getImageUrl();
            if (!TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(coverUrl)) {
                try {
                    // The expiry is read in seconds from a query parameter of the audio URL and
                    // compared with the current time in seconds. Example: expiry 1000 and now 999
                    // uses the URL as it is; now 1001 falls through to the HTTP request, as does
                    // any parse exception or an empty audio or image URL.
                    long expireTime = StringFormatter.parseLong(
                            Uri.parse(audioUrl).getQueryParameter(StringDecoder.decode("FBw5RwwJ=")));
                    long now = System.currentTimeMillis() / 1000L;
                    LogUtil.debug(StringDecoder.decode("KBsbYxg/AB4GNAYYSQwVHhc=="),
                            StringDecoder.decode("Dw4eSxU4Bh0ETw===") + expireTime
                                    + StringDecoder.decode("T08DQRY4Bh0ETw===") + now);
                    // A link without expiry or one that has not expired yet is used as it is
                    if (expireTime <= 0L || now <= expireTime) {
                        if (type == 0) {
                            saveInBackground(item);
                        } else {
                            ResourceDownloader.getInstance().downloadFile(item.getItemId(), item.getTitle(), item.getImageUrl());
                        }
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The item id is used both as the request key and as requestId, which is how the
            // callbacks below match loadingRequestId.
            showLoading();
            this.loadingRequestId = item.getItemId();
            HttpClient.request(RequestParams.api.micInfo(String.valueOf(this.loadingRequestId)), item.getItemId(),
                    new ResponseCallback<ResponseHolder<List<ParcelItem>>>() {
                @Override
                public ResponseHolder<List<ParcelItem>> parseResponse(HttpResponse sub_res) throws Throwable {
                    return this.parseBody(sub_res);
                }

                public ResponseHolder<List<ParcelItem>> parseBody(HttpResponse response) throws Throwable {
                    // The body is parsed with Gson into a generic map first. One field of that map
                    // is then serialised again and parsed as a list of ParcelItem.
                    ResponseHolder<HashMap<String, Object>> rd = (ResponseHolder<HashMap<String, Object>>) JsonUtils.fromReader(
                            new JsonReader(response.body().charStream()),
                            new TypeToken<ResponseHolder<HashMap<String, Object>>>() {
                            }.getType());

                    ResponseHolder<List<ParcelItem>> holder = new ResponseHolder<>();
                    // The status is copied even when the call failed, and value then stays unset.
                    holder.status = rd.status;
                    if (rd.isSuccess()) {
                        HashMap<String, Object> data = rd.value;
                        if (data != null) {
                            List<ParcelItem> l2 = (List<ParcelItem>) JsonUtils.fromJson(JsonUtils.toJson(
                                            data.get(StringDecoder.decode("EAADSRI=="))),
                                    new TypeToken<List<ParcelItem>>() {
                                    }.getType());
                            // A missing list becomes an empty one, so a successful response with
                            // data never yields a null value.
                            if (l2 == null) {
                                l2 = new ArrayList<>();
                            }
                            holder.value = l2;
                            // Each returned parcel starts a file download and is added to
                            // UserSession as a new ItemData2, whatever the type.
                            for (ParcelItem parcel : l2) {
                                ResourceDownloader.getInstance().downloadFile(
                                        parcel.itemId, parcel.url, parcel.imageUrl);
                                ItemData2 micInfo = new ItemData2();
                                micInfo.setItemId(parcel.itemId);
                                micInfo.setTitle(parcel.url);
                                micInfo.setImageUrl(parcel.imageUrl);
                                micInfo.setSortOrder(parcel.sortOrder);
                                micInfo.setName(parcel.name);
                                micInfo.setThumbUrl(parcel.thumbUrl);
                                UserSession.getInstance().addItem(micInfo);
                            }
                        }
                    }
                    // The response is closed once parsing is done.
                    response.close();
                    return holder;
                }

                @Override
                public void onError(int code, String msg, int requestId, Object extra) {
                    // On an error, type 0 falls back to saving the original item. Type 1 only
                    // hides the loading view.
                    if (requestId == loadingRequestId) {
                        hideLoading();
                        loadingRequestId = 0;
                        if (type == 0) {
                            saveInBackground(item);
                        }
                    }
                }

                @Override
                public void onResponse(int code, ResponseHolder<List<ParcelItem>> response,
                                       int requestId, Object extra) {
                    if (requestId == loadingRequestId) {
                        hideLoading();
                        loadingRequestId = 0;
                        // Only the first returned parcel is saved, and only for type 0. A null or
                        // empty result just hides the loading view.
                        if (response != null && response.value != null && !response.value.isEmpty()) {
                            if (type == 0) {
                                ParcelItem p = response.value.get(0);
                                ItemData2 micInfo = new ItemData2();
                                micInfo.setItemId(p.itemId);
                                micInfo.setTitle(p.url);
                                micInfo.setImageUrl(p.imageUrl);
                                micInfo.setSortOrder(p.sortOrder);
                                micInfo.setName(p.name);
                                micInfo.setThumbUrl(p.thumbUrl);
                                saveInBackground(micInfo);
                            }
                        }
                    }
                }
            });
        }
    }

    private void saveInBackground(ItemData2 item) {
        BackgroundExecutor2.execute(new SaveMicRunnable(this, item));
    }

    private boolean isStorageMounted() {
        // True only when the external storage state is exactly MEDIA_MOUNTED.
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Runs on BackgroundExecutor2, so all UI work is posted with runOnUiThread.
     */
    private static final class SaveMicRunnable implements Runnable {

        /**
         * Only the constructor sets these fields. ShowProgressRunnable and LeaveDialogRunnable
         * read them through their parent reference.
         */
        private final MicQueueFragment owner;
        private final ItemData2 micInfo;

        public SaveMicRunnable(MicQueueFragment owner, ItemData2 micInfo) {
            this.owner = owner;
            this.micInfo = micInfo;
        }

        @Override
        public void run() {
            MicQueueFragment fragment = owner;
            if (fragment.isStorageMounted() && FileStorage.isWritable()) {
                Activity activity = fragment.getActivity();
                if (activity != null && fragment.isActive()) {
                    activity.runOnUiThread(new ShowProgressRunnable(this));
                }
                fragment.pendingRequestId = micInfo.getItemId();
                ResourceDownloader.getInstance().startTask(micInfo);
            } else {
                Activity activity = fragment.getActivity();
                if (activity != null && fragment.isActive()) {
                    activity.runOnUiThread(new LeaveDialogRunnable(this));
                }
            }
        }
    }

    /**
     * Runs on the UI thread and shows the owner's progress dialog, using the item's audio URL as
     * its message.
     */
    private static final class ShowProgressRunnable implements Runnable {

        private final SaveMicRunnable parent;

        public ShowProgressRunnable(SaveMicRunnable parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            parent.owner.showProgressDialog(parent.micInfo.getAudioUrl());
        }
    }

    /**
     * Runs on the UI thread and shows the owner's notice dialog when storage cannot be used.
     */
    private static final class LeaveDialogRunnable implements Runnable {

        private final SaveMicRunnable parent;

        public LeaveDialogRunnable(SaveMicRunnable parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            parent.owner.showLeaveDialog();
        }
    }
}
