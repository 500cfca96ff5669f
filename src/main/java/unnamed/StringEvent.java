package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Asks, in one request, for the profiles of the users whose chat rows are out of date (their ids
 * comma-joined, as the batch profile request takes them) and keeps the answers in ProfileManager.
 */
public final class StringEvent implements Runnable {
    public final List<Integer> ids;

    public StringEvent(List<Integer> ids) {
        this.ids = new ArrayList<>(ids);
    }

    @Override
    public void run() {
        String joined = TextUtils.join(",", ids);
        if (!joined.isEmpty()) {
            requestProfiles(joined, null);
        }
    }

    /** The batch profile request for comma-joined ids; onSaved runs once the answers are kept. */
    public static void requestProfiles(String joined, Runnable onSaved) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("FhwIXE8ODgQCGjMcWjQDFREGA0gOOl0=="));
        params.put(StringDecoder.decode("FwAYRwU=="), joined);
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("FhwIXE8ODgQCGjMcWjQDFREGA0gOOl0=="), HttpClient.HttpMethod.POST, params,
                new HttpClient.HttpCallback() {
                    @Override
                    public void onResponse(int status, Object response, int requestCode, Object tag) {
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
                                if (onSaved != null) {
                                    onSaved.run();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, 0, null);
    }
}
