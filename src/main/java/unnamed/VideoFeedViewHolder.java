package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

import cn.veltetix.AloStatic;

/**
 * View model of the call log list: pages of call records from ReminderStore (newest first), and
 * the profiles of the users in them. fetchStatus asks for the profiles of a comma-joined id list,
 * keeps them in ProfileManager, and then posts to statusLiveData, which redraws the list.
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
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("FhwIXE8ODgQCGjMcWjQDFREGA0gOOl0=="));
        params.put(StringDecoder.decode("FwAYRwU=="), ids);
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("FhwIXE8ODgQCGjMcWjQDFREGA0gOOl0=="), HttpClient.HttpMethod.POST, params,
                new HttpClient.HttpCallback() {
                    @Override
                    public void onResponse(int status, Object response, int requestCode, Object tag) {
                        AloStatic.AlO_PACK += 31;
                        if (status != 200 || response == null) {
                            return;
                        }
                        try {
                            JSONObject result = new JSONObject((String) response);
                            if (JsonFieldReader.isMissingNested(result)) {
                                JSONArray array = JsonFieldReader.readArray(result);
                                for (int i = 0; i < array.length(); i++) {
                                    ProfileManager.getInstance().saveProfile(UserProfile2.fromJson(array.getJSONObject(i)));
                                }
                                statusLiveData.postValue(records);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, 0, null);
    }
}
