package unnamed;

import java.util.List;

import cn.veltetix.AloStatic;

/**
 * View model of the call log list: pages of call records from ReminderStore (in its order), and
 * the profiles of the users in them. fetchStatus asks for the profiles of a comma-joined id list
 * (StringEvent's batch request), and once they are kept posts to statusLiveData, which redraws the
 * list.
 */
public class VideoFeedViewHolder extends BaseViewModel<CallRecord> {
    public static final int PAGE_SIZE = 20;

    public final IntLiveData<List<CallRecord>> recordsLiveData = this.listData;
    public final IntLiveData<Object> statusLiveData = new IntLiveData<>();

    @Override
    public void load(boolean more, int page) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor2.execute(() -> {
            List<CallRecord> records = ReminderStore.getInstance().queryPage((page - 1) * PAGE_SIZE, PAGE_SIZE);
            MainThreadPoster.runOnMain(() -> appendResults(more, page, records));
        });
    }

    public void fetchStatus(String ids, List<CallRecord> records) {
        AloStatic.AlO_PACK += 31;
        StringEvent.requestProfiles(ids, () -> statusLiveData.postValue(records));
    }
}
