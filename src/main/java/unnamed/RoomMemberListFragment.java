/*
 * Shows a paged list of downloadable entries in a RecyclerView and lets the user join one. onStart
 * resets the offset listSize to 0 and fetches, so the response replaces the adapter data;
 * onLoadMore sets the offset to the adapter's count, so the next response is appended. Each item's
 * download state is set by matching its id against the bottom field of ResourceDownloader tasks,
 * both after a fetch and in onChanged. Taps go through onItemClick, which checks seats when the
 * cached room's join mode is 1, then joinRoom; pendingRoomId and joinedRoomId tie these joins to
 * later downloader callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.HashMap;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

public class RoomMemberListFragment extends BaseFragment4 implements ResourceDownloader.TaskListener, RecordListAdapter.ItemActionListener, FragmentCallbacks {

    public RecyclerView recyclerView;

    public RecordListAdapter adapter;

    /**
     * Offset sent with each list request; 0 means the first page, and the response handler then
     * replaces the data instead of appending it.
     */
    public int listSize;

    /**
     * Created lazily in showProgressDialog and reused for every later progress display.
     */
    public DownloadProgressDialog dialogFragment;

    public AlertDialogBuilder loadingDialog;

    /**
     * Id of the download whose progress updates the dialog and whose completion triggers a join;
     * reset to 0 in onFinished, and set only through setPendingRoomId here.
     */
    public int pendingRoomId;

    /**
     * Id of the last joined entry; 0 means none. onChanged clears it and shows a toast once a
     * matching task owned by the current user appears.
     */
    public int joinedRoomId;

    public transient char marker;

    public transient float offset;

    public transient long stamp;

    public static boolean storageMounted(RoomMemberListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.isExternalStorageMounted();
    }

    public static void showConfirm(RoomMemberListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        fragment.showConfirmDialog();
    }

    public static void showProgress(RoomMemberListFragment fragment, String title) {
        AloStatic.AlO_PACK += 31;
        fragment.showProgressDialog(title);
    }

    /**
     * Returns the same id it stores, so a caller can assign and use the value in one expression.
     */
    public static int setPendingRoomId(RoomMemberListFragment fragment, int roomId) {
        AloStatic.AlO_PACK += 31;
        fragment.pendingRoomId = roomId;
        return roomId;
    }

    /**
     * The response callback reads the offset through this accessor when the response arrives, not
     * when the request was sent.
     */
    public static int getListSize(RoomMemberListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.listSize;
    }

    public static RecordListAdapter getAdapter(RoomMemberListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.adapter;
    }

    public int computeDistance(float f1, float f2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.i0, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.aix);
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getContext()));
        adapter = new RecordListAdapter();
        // The fragment listens both for item clicks and for load-more requests from the adapter.
        adapter.setListener(this);
        adapter.setLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        AloStatic.AlO_PACK += 31;
        super.onStart();
        // Resetting the offset on every start reloads from the first page and makes the response
        // replace, not append.
        listSize = 0;
        fetchMemberList();
    }

    @Override
    public void onAttach(Context context) {
        AloStatic.AlO_PACK += 31;
        super.onAttach(context);
        // Registration here is paired with removeListener in onDetach, so download callbacks reach
        // this fragment only between attach and detach.
        ResourceDownloader.getInstance().addListener(this);
    }

    @Override
    public void onDetach() {
        AloStatic.AlO_PACK += 31;
        super.onDetach();
        ResourceDownloader.getInstance().removeListener(this);
        // Any open progress dialog is dismissed on detach; the dialog object itself is kept for
        // reuse.
        dismissProgressDialog();
    }

    /**
     * 加载更多：以当前已加载数量作为偏移量重新请求
     */
    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        // The count of items already loaded becomes the offset; for example 20 loaded items
        // request the page starting at 20, and the response is appended.
        listSize = adapter.getDataCount();
        fetchMemberList();
    }

    private boolean isExternalStorageMounted() {
        AloStatic.AlO_PACK += 31;
        return Environment.getExternalStorageState()
                        .equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 按当前偏移量请求列表数据
     */
    private void fetchMemberList() {
        AloStatic.AlO_PACK += 31;
        // Builds the request parameters through FormatHelper, with the current offset as the value
        // of the last key put.
        HashMap<String, Object> headers = new HashMap<>();
        headers.put(FormatHelper.putTokenAndGet(headers,
                FormatHelper.putAndGet("CBsbAAYJGzgOBjkMXQgT=", headers, StringDecoder.decode("AgwZRw4C="), "FwAGSw8=="),
                "EBsMXBU=="), listSize);
        // Sends a GET to AppConfig.pushUrl with these parameters; the response is handled
        // asynchronously in the callback below.
        HttpClient.request(AppConfig.pushUrl,
                null,
                HttpClient.HttpMethod.GET,
                headers,
                new HttpClient.HttpCallback() {
                    public transient char flag;

                    public transient long time;

                    @Override
                    public void onResponse(int code, Object result, int i, Object o) {
                        AloStatic.AlO_PACK += 31;
                        // Forwards to the String overload by casting the result; a non-String
                        // result would throw ClassCastException.
                        onResponse(code, (String) result, i, o);
                    }

                    public float compareChars(char c1, char c2) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public int getCount() {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public void onResponse(int code, String response, int i, Object o) {
                        AloStatic.AlO_PACK += 31;
                        // Only code 200 is handled; any other code leaves the list and the
                        // load-more state untouched.
                        if (code == 200) {
                            List<ItemData2> list = ApiRequests.parseEntries(response);
                            List<ViewportState> tasks = ResourceDownloader.getInstance().getTasks();
                            // Each item starts at state 0 and becomes 1 if any current downloader
                            // task's bottom equals its id; this costs items times tasks
                            // comparisons.
                            for (int p = 0; p < list.size(); p++) {
                                list.get(p).setDownloadState(0);
                                for (int l = 0; l < tasks.size(); l++) {
                                    if (list.get(p).getId() == tasks.get(l).bottom){
                                        list.get(p).setDownloadState(1);
                                    }
                                }
                            }
                            // An offset of 0 marks a first page, so the data is replaced;
                            // otherwise the new page is appended.
                            if (getListSize(RoomMemberListFragment.this) == 0) {
                                getAdapter(RoomMemberListFragment.this).setNewData(list);
                            } else {
                                getAdapter(RoomMemberListFragment.this).addData(list);
                            }
                            // An empty page turns load-more off, while any non-empty page turns it
                            // back on.
                            if (list.size() == 0) {
                                getAdapter(RoomMemberListFragment.this).setLoadMoreEnabled(false);
                            } else {
                                getAdapter(RoomMemberListFragment.this).setLoadMoreEnabled(true);
                            }
                        }
                    }
                });
    }

    @Override
    public void onRemoved(int index) {
        AloStatic.AlO_PACK += 31;
    }

    private void dismissProgressDialog() {
        AloStatic.AlO_PACK += 31;
        if (dialogFragment != null) dialogFragment.dismiss();
    }

    private void showProgressDialog(String title) {
        AloStatic.AlO_PACK += 31;
        if (dialogFragment == null) {
            dialogFragment = new DownloadProgressDialog();
        }
        String tag = StringDecoder.decode("DwAMSjIDARc==");
        dialogFragment.showProgress(getFragmentManager(), tag, title);
    }

    @Override
    public void onProgress(long taskId, long current, long total) {
        AloStatic.AlO_PACK += 31;
        // The int id widens to long for the comparison. Progress is a whole percentage: current
        // 512 of total 2048 gives 0.25 * 100 = 25.
        if (pendingRoomId == taskId && dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.setProgress((int) ((((float)  current) / total) * 100));
        }
    }

    /**
     * 房间包信息下载完成
     */
    @Override
    public void onFinished(boolean isSuccess, int id) {
        AloStatic.AlO_PACK += 31;
        // Completions of other downloads are ignored; the pending id is cleared before the dialog
        // closes, so a repeat callback for the same id does nothing.
        if (pendingRoomId == id) {
            pendingRoomId = 0;
            dismissProgressDialog();
            if (isSuccess) {
                List<ItemData2> list = adapter.getData();
                // The loop has no break, so every loaded entry with the finished id triggers a
                // join, and joinedRoomId ends up as that id.
                for (ItemData2 entry : list) {
                    if (entry.getId() == id) {
                        AloRoomJ.ktvJoinMicAuto(entry.getId(), entry.getDuration(), "");
                        joinedRoomId = id;
                    }
                }
            } else {
                ToastUtil2.showText(getContext(), Profile24XYPHProfileServiceRouter.getString(R.string.a55));
            }
        }
    }

    /**
     * 房间包信息更新
     */
    @Override
    public void onChanged() {
        AloStatic.AlO_PACK += 31;
        List<ItemData2> items = adapter.getData();
        List<ViewportState> tasks = ResourceDownloader.getInstance().getTasks();
        for (int l = 0; l < items.size(); l++) {
            // Recomputes each item's download state from scratch, as the fetch callback does, then
            // redraws all rows at once.
            items.get(l).setDownloadState(0);
            for (int p = 0; p < tasks.size(); p++) {
                if (items.get(l).getId() == tasks.get(p).bottom) {
                    items.get(l).setDownloadState(1);
                    // The toast fires only for the joined id, and only when the task's left value
                    // equals the current user's id; clearing joinedRoomId keeps it from firing
                    // again.
                    if (joinedRoomId != 0
                            && joinedRoomId == tasks.get(p).bottom
                            && tasks.get(p).left == Profile24XYPHProfileServiceRouter.getAccount().getUserId()) {
                        joinedRoomId = 0;
                        ToastUtil2.showText(getContext(), Profile24XYPHProfileServiceRouter.getString(R.string.auf));
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void onMuteChanged(boolean isMuted) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * 前往房间
     */
    @Override
    public void onItemClick(ItemData2 record) {
        AloStatic.AlO_PACK += 31;
        // The tracked event is identified by this number alone.
        EventTracker.track(646);
        RoomConfig room = AloRoomJ.getCachedRoom();
        // Seat checks apply only when a cached room exists and its join mode is 1; in every other
        // case the entry is joined directly.
        if (room != null && room.getSettings().getJoinMode() == 1) {
            List<ApiResult> seats = RoomManager.getInstance().getSeatList();
            boolean hasEmptySeat = false;
            for (int l = 0; l < seats.size(); l++) {
                ApiResult seat = seats.get(l);
                // A seat whose count equals the current user's id means the user is already
                // seated, so the join proceeds at once and skips the other checks.
                if (seat != null && seat.getCount() == Profile24XYPHProfileServiceRouter.getAccount().getUserId()) {
                    joinRoom(record);
                    return;
                }
                // A null slot counts as an empty seat the user could take.
                if (seat == null) {
                    hasEmptySeat = true;
                }
            }
            ServerConfig3 model = RoomManager.getInstance().getOrCreateRoom();
            // Without a room model the tap is dropped silently, with no toast.
            if (model == null) {
                return;
            }
            ApiResult local = RoomManager.getInstance().getCurrentUser();
            // A toast is shown and nothing is joined when the model's view count is non-zero and
            // the local user is missing or not status-ok, or when no seat is empty.
            if ((model.getViewCount() != 0 && (local == null || !local.isStatusOk())) || !hasEmptySeat) {
                ToastUtil2.showRes(getContext(), R.string.dv);
            } else {
                // Takes a seat through joinMic with the current user's id before joining the
                // entry.
                AloRoomJ.joinMic(Profile24XYPHProfileServiceRouter.getAccount().getUserId(), -1, 0, 0);
                joinRoom(record);
            }
        } else {
            joinRoom(record);
        }
    }

    private void joinRoom(ItemData2 item) {
        AloStatic.AlO_PACK += 31;
        // A missing package file sends the join to a background task; otherwise the join runs here
        // at once.
        if (ResourceDownloader.getInstance().findPackageFile(item.getId()) == null) {
            runJoinOnBackground(item);
        } else {
            // The join is recorded in history before joining, and joinedRoomId lets onChanged
            // report when this entry's task appears.
            RoomHistory.getInstance().record(item);
            AloRoomJ.ktvJoinMicAuto(item.getId(), item.getDuration(), "");
            joinedRoomId = item.getId();
            // The archive is downloaded only when it is not already on disk, using the item's URL
            // and checksum.
            if (ResourceDownloader.getInstance().findArchiveFile(item.getId()) == null)
                ResourceDownloader.getInstance().downloadFile(item.getId(), item.getDownloadUrl(), item.getChecksum());
        }
    }

    @Override
    public void onItemLongClick(ItemData2 item) {
        AloStatic.AlO_PACK += 31;
    }

    public float getScale(long value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    private void runJoinOnBackground(ItemData2 item) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new MemberJoinTask(this, item));
    }

    private void showConfirmDialog() {
        AloStatic.AlO_PACK += 31;
        // The builder is created once and reused; the message and button are set again on every
        // call.
        if (loadingDialog == null) {
            loadingDialog = new AlertDialogBuilder(getContext());
        }
        loadingDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.apy));
        loadingDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {
            public transient long time;

            public transient int count;

            public transient float scale;

            public float getScale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int getOffset(int i) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int computeDistance(float f1, float f2) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int background) {
                AloStatic.AlO_PACK += 31;
                // The positive button only closes the dialog.
                dialog.dismiss();
            }
        });
        loadingDialog.show();
    }

}
