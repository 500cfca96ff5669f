/*
 * Turns one finished request (a status code and a response body) into model objects on whatever
 * thread runs it, then hands the outcome to the main thread through MainThreadPoster. The
 * requestCode picks a branch; most branches need status 200, parse the body as JSON, check a field
 * of a metadata object, convert array elements with the shared Gson, and post a notifier built
 * with a success flag and the collected results. The 1101 and 1302 branches also write into the
 * ProfileRepository, and 1101 falls back to its saved JSON when the list ends up empty.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.os.Bundle;
import android.text.TextUtils;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseDispatcher implements Runnable {
    /**
     * Repository whose profile list, saved JSON and selected index the 1101 and 1302 branches read
     * and change.
     */
    public final ProfileRepository repo;
    /**
     * Picks the branch in run; values other than 1101, 1201, 1202, 1302, 1304, 1305 and 1306 fall
     * to default and post nothing.
     */
    public final int requestCode;
    /**
     * Only 200 leads to parsing; any other value leaves every branch's results empty and success
     * false, apart from the 1101 cache fallback.
     */
    public final int status;
    public final String body;
    /**
     * Read only by the 1201 branch, which casts it to a Bundle and reads two ints from it, so for
     * that code it must be a Bundle.
     */
    public final Object payload;

    /**
     * Stores the inputs only; no parsing happens until run is called.
     */
    public ResponseDispatcher(ProfileRepository repository, int requestCode, int status, String body, Object payload) {
        this.repo = repository;
        this.requestCode = requestCode;
        this.status = status;
        this.body = body;
        this.payload = payload;
    }

    /**
     * Dispatches on requestCode; every handled branch ends by posting exactly one notifier built
     * from this instance and its results.
     */
    @Override
    public void run() {
        // Adds 31 to a static field on every run, before the request code is looked at.
        AloStatic.AlO_PACK += 31;
        String response = this.body;
        int code = this.status;
        switch(this.requestCode) {
            // Replaces the repository's list with MediaEntry objects from the response and copies
            // fields of the first entry onto the app object.
            case 1101: {
                boolean success = false;
                if (code == 200) {
                    try {
                        JSONObject root = new JSONObject(response);
                        JSONObject meta = root.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD="));
                        // Parsing goes ahead when the metadata key is absent or holds an empty
                        // string; a non-empty value skips parsing and leaves success false.
                        if (!meta.has(StringDecoder.decode("Bh0fQRM==")) || "".equals(meta.getString(StringDecoder.decode("Bh0fQRM==")))) {
                            ArrayList entries = new ArrayList();
                            JSONArray array = JsonFieldReader.readArray(root);
                            Gson gson = JsonUtils.getGson();
                            int index = 0;

                            // This inner catch ends the loop but keeps what was parsed: if the
                            // third of five elements fails, the first two are kept and still
                            // stored.
                            try {
                                for(; index < array.length(); ++index) {
                                    MediaEntry entry = (MediaEntry)gson.fromJson(array.getString(index), MediaEntry.class);
                                    entries.add(entry);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // An empty result leaves the old list untouched; the cached text is
                            // the whole raw array, including any elements that failed to parse.
                            if (entries.size() > 0) {
                                ProfileRepository.saveJson(this.repo, array.toString());
                                ProfileRepository.getProfileList(this.repo).clear();
                                ProfileRepository.getProfileList(this.repo).addAll(entries);
                                // Every get(0) reads the list just filled, so the first entry of
                                // the response sets these five app fields.
                                Profile24XYPHProfileServiceRouter.getApp().setDescription(((MediaEntry)ProfileRepository.getProfileList(this.repo).get(0)).getDescription());
                                Profile24XYPHProfileServiceRouter.getApp().setRank(((MediaEntry)ProfileRepository.getProfileList(this.repo).get(0)).getRank());
                                Profile24XYPHProfileServiceRouter.getApp().setName(((MediaEntry)ProfileRepository.getProfileList(this.repo).get(0)).getName());
                                Profile24XYPHProfileServiceRouter.getApp().setDuration(((MediaEntry)ProfileRepository.getProfileList(this.repo).get(0)).getDuration());
                                Profile24XYPHProfileServiceRouter.getApp().setCategory(((MediaEntry)ProfileRepository.getProfileList(this.repo).get(0)).getCategory());
                            }

                            // Set even when no entry parsed, so a valid empty array still counts
                            // as success here.
                            success = true;
                        }
                    } catch (Exception e) {
                        success = false;
                    }
                }

                // Runs after any outcome above that leaves the list empty, such as a non-200
                // status, a thrown error or an empty array, and appends the cached entries.
                if (ProfileRepository.getProfileList(this.repo).size() == 0) {
                    String savedJson = ProfileRepository.loadSaved(this.repo);
                    if (!TextUtils.isEmpty(savedJson)) {
                        // Restoring the cached list counts as success
                        success = true;
                        try {
                            JSONArray arr = new JSONArray(savedJson);
                            Gson gson = JsonUtils.getGson();

                            for(int i = 0; i < arr.length(); ++i) {
                                ProfileRepository.getProfileList(this.repo).add(gson.fromJson(arr.getString(i), MediaEntry.class));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Entries added before the failing element stay in the list even
                            // though success is reset.
                            success = false;
                        }
                    }
                }

                // The posted flag reflects either the fresh parse or the cache restore.
                MainThreadPoster.postOnMain(new NotifyListUpdated(this, success));
                break;
            }
            // Reads offset and limit from the payload Bundle and passes them unchanged to the
            // notifier along with the parsed ProfileItem list.
            case 1201: {
                Bundle args = (Bundle)this.payload;
                int offset = args.getInt(StringDecoder.decode("FxYdSw==="));
                int limit = args.getInt(StringDecoder.decode("EBsMXBU=="));
                ArrayList pairs = new ArrayList();
                boolean success;
                if (code == 200) {
                    try {
                        JSONObject root = new JSONObject(response);
                        JSONObject meta = root.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD="));
                        if (!meta.has(StringDecoder.decode("Bh0fQRM==")) || "".equals(meta.getString(StringDecoder.decode("Bh0fQRM==")))) {
                            JSONArray array = JsonFieldReader.readArray(root);
                            Gson gson = JsonUtils.getGson();

                            // A failing element jumps to the catch with success false, yet items
                            // already added stay in pairs and are still posted.
                            for(int i = 0; i < array.length(); ++i) {
                                ProfileItem item = (ProfileItem)gson.fromJson(array.getString(i), ProfileItem.class);
                                pairs.add(item);
                            }

                            success = true;
                        } else {
                            success = false;
                        }
                    } catch (Exception e) {
                        success = false;
                    }
                } else {
                    success = false;
                }

                MainThreadPoster.postOnMain(new NotifyPairsLoaded(this, success, pairs, offset, limit));
                break;
            }
            // Unlike 1201, which takes its array from JsonFieldReader.readArray, this branch takes
            // a named array inside the object returned by readObject.
            case 1202: {
                ArrayList items = new ArrayList();
                boolean success = false;
                if (code == 200) {
                    try {
                        JSONObject root = new JSONObject(response);
                        JSONObject meta = root.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD="));
                        if (!meta.has(StringDecoder.decode("Bh0fQRM==")) || "".equals(meta.getString(StringDecoder.decode("Bh0fQRM==")))) {
                            JSONArray array = JsonFieldReader.readObject(root).getJSONArray(StringDecoder.decode("FhwIXA0FHAQ=="));
                            Gson gson = JsonUtils.getGson();

                            for(int i = 0; i < array.length(); ++i) {
                                ProfileItem item = (ProfileItem)gson.fromJson(array.getString(i), ProfileItem.class);
                                items.add(item);
                            }

                            success = true;
                        } else {
                            success = false;
                        }
                    } catch (Exception e) {
                        success = false;
                    }
                }

                MainThreadPoster.postOnMain(new NotifyItemsLoaded(this, success, items));
                break;
            }
            // A non-empty metadata value is shown as a toast and success stays false; otherwise a
            // string field is parsed as an int and applied to the repository.
            case 1302: {
                boolean success = false;
                int count = 0;
                if (code == 200) {
                    try {
                        JSONObject root = new JSONObject(response);
                        JSONObject meta = root.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD="));
                        if (meta.has(StringDecoder.decode("Bh0fQRM==")) && !"".equals(meta.getString(StringDecoder.decode("Bh0fQRM==")))) {
                            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getApp(), meta.getString(StringDecoder.decode("Bh0fQRM==")));
                        } else {
                            // The field arrives as a string, so "7" becomes 7; text such as "abc"
                            // throws and lands in the catch.
                            int parsed = Integer.parseInt(JsonFieldReader.readObject(root).getString(StringDecoder.decode("EQYJ=")));
                            ProfileRepository.applySelectedIndex(this.repo, parsed);
                            // Writes back the value the repository reports after
                            // applySelectedIndex, while the notifier gets the parsed number
                            // itself.
                            this.repo.setSelectedIndex(ProfileRepository.getSelectedIndex(this.repo));
                            success = true;
                            count = parsed;
                        }
                    } catch (Exception e) {
                        // Any parse or lookup failure posts a count of 0 with success false.
                        count = 0;
                    }
                }

                MainThreadPoster.postOnMain(new NotifyCountChanged(this, success, count));
                break;
            }
            // Collects two lists from two named arrays; success is set true before parsing and
            // cleared only by the catch.
            case 1304: {
                ArrayList mediaList = new ArrayList();
                ArrayList detailList = new ArrayList();
                boolean success = false;
                if (code == 200) {
                    try {
                        JSONObject root = new JSONObject(response);
                        JSONObject meta = root.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD="));
                        if (meta.has(StringDecoder.decode("Bh0fQRM==")) && !"".equals(meta.getString(StringDecoder.decode("Bh0fQRM==")))) {
                            success = false;
                        } else {
                            success = true;
                            JSONArray array = JsonFieldReader.readObject(root).getJSONArray(StringDecoder.decode("FxYdSw0FHAQ=="));
                            Gson gson = JsonUtils.getGson();

                            for(int i = 0; i < array.length(); ++i) {
                                // Uses get(i).toString() rather than getString, so elements that
                                // are JSON objects are handed to Gson as their JSON text.
                                MediaEntry entry = (MediaEntry)gson.fromJson(array.get(i).toString(), MediaEntry.class);
                                mediaList.add(entry);
                            }

                            // If this second array is missing, the catch clears success but
                            // mediaList keeps the entries already parsed and is still posted.
                            array = JsonFieldReader.readObject(root).getJSONArray(StringDecoder.decode("FwAdRwI=="));

                            for(int i = 0; i < array.length(); ++i) {
                                DetailItem detail = (DetailItem)gson.fromJson(array.get(i).toString(), DetailItem.class);
                                detailList.add(detail);
                            }
                        }
                    } catch (Exception e) {
                        success = false;
                    }
                }

                MainThreadPoster.postOnMain(new NotifyDetailsLoaded(this, success, mediaList, detailList));
                break;
            }
            // Builds five StatsItems in a fixed order, each from its own named array via
            // ProfileRepository.parseItem and titled from a string resource.
            case 1305: {
                ArrayList stats = new ArrayList();
                boolean success = false;
                if (code == 200) {
                    try {
                        JSONObject root = new JSONObject(response);
                        // This branch and 1306 gate on JsonFieldReader.isMissingNested returning
                        // true rather than on the metadata field used above.
                        if (JsonFieldReader.isMissingNested(root)) {
                            success = true;
                            StatsItem item = ProfileRepository.parseItem(this.repo, JsonFieldReader.readObject(root).getJSONArray(StringDecoder.decode("EQACQzMNARs==")));
                            item.title = Profile24XYPHProfileServiceRouter.getString(R.string.anr);
                            stats.add(item);
                            // If a later array is missing, the catch sets success false while
                            // items added earlier stay in stats.
                            item = ProfileRepository.parseItem(this.repo, JsonFieldReader.readObject(root).getJSONArray(StringDecoder.decode("BAYLWjMNARs==")));
                            item.title = Profile24XYPHProfileServiceRouter.getString(R.string.wb);
                            stats.add(item);
                            item = ProfileRepository.parseItem(this.repo, JsonFieldReader.readObject(root).getJSONArray(StringDecoder.decode("AAcMXAw+Dh4K=")));
                            item.title = Profile24XYPHProfileServiceRouter.getString(R.string.im);
                            stats.add(item);
                            item = ProfileRepository.parseItem(this.repo, JsonFieldReader.readObject(root).getJSONArray(StringDecoder.decode("CgEZRwwNDAkzExoS=")));
                            item.title = Profile24XYPHProfileServiceRouter.getString(R.string.a0r);
                            stats.add(item);
                            item = ProfileRepository.parseItem(this.repo, JsonFieldReader.readObject(root).getJSONArray(StringDecoder.decode("AB8/Tw8H=")));
                            item.title = Profile24XYPHProfileServiceRouter.getString(R.string.mt);
                            stats.add(item);
                        } else {
                            success = false;
                        }
                    } catch (Exception e) {
                        success = false;
                    }
                }

                MainThreadPoster.postOnMain(new NotifyStatsLoaded(this, success, stats));
                break;
            }
            // Deserializes the whole object from readObject into a SettingsBundle and posts its
            // entries.
            case 1306: {
                ArrayList results = new ArrayList();
                boolean success = false;
                if (code == 200) {
                    try {
                        JSONObject root = new JSONObject(response);
                        if (JsonFieldReader.isMissingNested(root)) {
                            success = true;
                            SettingsBundle settings = JsonUtils.fromJson(JsonFieldReader.readObject(root).toString(), SettingsBundle.class);
                            // A null result from JsonUtils.fromJson still posts success true with
                            // an empty list.
                            if (settings != null) {
                                results.addAll(settings.getEntries());
                            }
                        } else {
                            success = false;
                        }
                    } catch (Exception e) {
                        success = false;
                    }
                }

                MainThreadPoster.postOnMain(new NotifyResultsLoaded(this, success, results));
                break;
            }
            // No notifier is posted for unknown codes, so nothing on the main thread hears about
            // this response.
            default:
                break;
        }

    }
}
