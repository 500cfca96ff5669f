/*
 * Holds the state of a medal screen for one user: which medals fill display slots 1 to 3, the
 * medal lists split by type, per-medal detail, and one-shot flags for loading, saving and a full
 * selection. loadMedalLists fills the selection and the type lists from the server. toggleMedal
 * and removeSelectedMedal edit the selection locally, and saveSelectedMedals sends it back as a
 * comma-separated id string. Each request goes through HttpClient.request with an anonymous
 * ResponseCallback, whose convert step parses the response and whose onSuccess or onFailure step
 * publishes results into the live-data fields. The userId field picks whose medals the load
 * requests fetch.
 */
package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.util.SparseArray;

import cn.veltetix.AloStatic;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class MedalViewModel extends TagStore {
    /**
     * Selected medals keyed by slot number; toggleMedal only fills keys 1, 2 and 3, and
     * saveSelectedMedals only reads those keys.
     */
    public final IntLiveData<SparseArray<ImageInfo>> selectedMedals = new IntLiveData<>();
    public final IntLiveData<List<ImageInfo>> medalList = new IntLiveData<>();
    /**
     * One live-data holder per medal id, created on first request by getMedalDetailLive so
     * observers can attach before the detail arrives.
     */
    public final SparseArray<IntLiveData<RemoteConfig>> medalDetails = new SparseArray<>();
    /**
     * Lists keyed by type key: loadMedalLists fills key 2 with medals of type 5 and key 1 with all
     * others.
     */
    public final SparseArray<IntLiveData<List<ImageInfo>>> medalListsByType = new SparseArray<>();

    /**
     * Sent TRUE when loadMedalLists succeeds and FALSE when its request fails.
     */
    public final EventLiveData<Boolean> loadingFlag = new EventLiveData<>();
    /**
     * Sent TRUE or FALSE with the outcome of saveSelectedMedals.
     */
    public final EventLiveData<Boolean> saveFlag = new EventLiveData<>();
    /**
     * Sent TRUE when toggleMedal finds three medals already selected.
     */
    public final EventLiveData<Boolean> fullFlag = new EventLiveData<>();
    /**
     * Read each time a load request is built, so a setUserId call only affects requests made after
     * it.
     */
    public int userId = Profile24XYPHProfileServiceRouter.getAccount().getUid();

    static {
        // Constructs a Companion once when the class loads; the instance is not stored anywhere.
        new Companion(null);
    }

    /**
     * Missing slots are sent as 0 so the server always receives three positions; for example, slot
     * 1 holding id 7, slot 2 empty and slot 3 holding id 9 give "7,0,9".
     */
    public final void saveSelectedMedals() {
        AloStatic.AlO_PACK += 31;
        SparseArray<ImageInfo> sparseArray = this.selectedMedals.getValue();
        if (sparseArray == null) {
            sparseArray = new SparseArray<>();
        }
        ImageInfo first = sparseArray.get(1);
        StringBuilder sb = new StringBuilder().append(first != null ? first.getId() : 0).append(",");
        ImageInfo second = sparseArray.get(2);
        StringBuilder sb2 = sb.append(second != null ? second.getId() : 0).append(",");
        ImageInfo third = sparseArray.get(3);
        String sb3 = sb2.append(third != null ? third.getId() : 0).toString();
        MedalApi service = MedalApi.INSTANCE;
        HttpClient.request(service.saveMedals(sb3), new ResponseCallback() {
            @Override
            public void onFailure(int code, String msg, int what, Object obj) {
                AloStatic.AlO_PACK += 31;
                MedalViewModel.this.getSaveFlag().send(Boolean.FALSE);
            }

            @Override
            public Object convert(Response response) throws IOException, JSONException {
                AloStatic.AlO_PACK += 31;
                return parseSaveResponse(response);
            }

            @Override
            public void onSuccess(int code, Object responseData, int what, Object obj) {
                AloStatic.AlO_PACK += 31;
                onSaveSuccess(code, (ResponseHolder<Object>) responseData, what, obj);
            }

            // Runs as the convert step, so the selection is copied into medalList before onSuccess
            // sends the save flag.
            public ResponseHolder<Object> parseSaveResponse(Response response) throws IOException, JSONException {
                AloStatic.AlO_PACK += 31;
                String bodyString = null;
                if (response != null) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyString = body.string();
                    }
                }
                JSONObject json = new JSONObject(bodyString);
                ResponseHolder<Object> baseData = new ResponseHolder<>();
                JSONObject optObject = json.optJSONObject(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD="));
                baseData.status = new ParcelableItem2();
                // The status level falls back to -1 when the optional object or its number is
                // absent, and the title is null only when the object itself is absent.
                baseData.status.level = optObject != null ? optObject.optInt(StringDecoder.decode("AAAJSw==="), -1) : -1;
                baseData.status.title = optObject != null ? optObject.optString(StringDecoder.decode("Bh0fQRM==")) : null;
                // getJSONObject throws JSONException when this key is missing, so the exception
                // leaves convert instead of a holder being returned.
                JSONObject requiredObject = json.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="));
                // Only an explicit 0 counts here, since an absent value defaults to 1; in that
                // case the level is forced to 0 and the local selection becomes the displayed
                // medalList.
                if (requiredObject.optInt(StringDecoder.decode("EQoeTQ4ICg==="), 1) == 0) {
                    baseData.status.level = 0;
                    SparseArray<ImageInfo> selected = MedalViewModel.this.getSelectedMedals().getValue();
                    if (selected == null) {
                        selected = new SparseArray<>();
                    }
                    // A new list replaces the one held by medalList and is filled in
                    // slot order 1, 2, 3, skipping empty slots.
                    List<ImageInfo> medals = new ArrayList<>();
                    ImageInfo imageInfo = selected.get(1);
                    if (imageInfo != null) {
                        medals.add(imageInfo);
                    }
                    ImageInfo imageInfo2 = selected.get(2);
                    if (imageInfo2 != null) {
                        medals.add(imageInfo2);
                    }
                    ImageInfo imageInfo3 = selected.get(3);
                    if (imageInfo3 != null) {
                        medals.add(imageInfo3);
                    }
                    MedalViewModel.this.getMedalList().postValue(medals);
                }
                return baseData;
            }

            // Only reports success; medalList was already updated during parsing.
            public void onSaveSuccess(int code, ResponseHolder<Object> baseData, int what, Object obj) {
                AloStatic.AlO_PACK += 31;
                MedalViewModel.this.getSaveFlag().send(Boolean.TRUE);
            }
        });
    }

    public final EventLiveData<Boolean> getSaveFlag() {
        AloStatic.AlO_PACK += 31;
        return this.saveFlag;
    }

    public final EventLiveData<Boolean> getFullFlag() {
        AloStatic.AlO_PACK += 31;
        return this.fullFlag;
    }

    public final EventLiveData<Boolean> getLoadingFlag() {
        AloStatic.AlO_PACK += 31;
        return this.loadingFlag;
    }

    public final void loadMedalDetail(final int medalId) {
        AloStatic.AlO_PACK += 31;
        HttpClient.request(MedalApi.INSTANCE.getMedalDetail(this.userId, medalId), new ResponseCallback() {
            @Override
            public void onFailure(int code, String msg, int what, Object obj) {
                AloStatic.AlO_PACK += 31;
                // A failed request sets the detail for this id to null, replacing any earlier
                // value its observers held.
                MedalViewModel.this.getMedalDetailLive(medalId).setValue(null);
            }

            @Override
            public void onSuccess(int code, Object responseData, int what, Object obj) {
                AloStatic.AlO_PACK += 31;
                onDetailLoaded(code, (ResponseHolder<RemoteConfig>) responseData, what, obj);
            }

            // A null holder also yields null; otherwise its value, which may itself be null, is
            // published.
            public void onDetailLoaded(int code, ResponseHolder<RemoteConfig> baseData, int what, Object originalRequest) {
                AloStatic.AlO_PACK += 31;
                if (baseData != null) {
                    MedalViewModel.this.getMedalDetailLive(medalId).setValue(baseData.value);
                } else {
                    MedalViewModel.this.getMedalDetailLive(medalId).setValue(null);
                }
            }
        });
    }

    /**
     * Repeated calls for the same id return the same holder, so the value set by loadMedalDetail
     * reaches observers registered before or after it arrives.
     */
    public final IntLiveData<RemoteConfig> getMedalDetailLive(int medalId) {
        AloStatic.AlO_PACK += 31;
        IntLiveData<RemoteConfig> intLiveData = this.medalDetails.get(medalId);
        if (intLiveData == null) {
            intLiveData = new IntLiveData<>();
            this.medalDetails.put(medalId, intLiveData);
        }
        return intLiveData;
    }

    public final IntLiveData<SparseArray<ImageInfo>> getSelectedMedals() {
        AloStatic.AlO_PACK += 31;
        return this.selectedMedals;
    }

    /**
     * Created lazily per type key like the detail holders, so observers can register before
     * loadMedalLists posts the lists.
     */
    public final IntLiveData<List<ImageInfo>> getMedalListByType(int type) {
        AloStatic.AlO_PACK += 31;
        IntLiveData<List<ImageInfo>> intLiveData = this.medalListsByType.get(type);
        if (intLiveData == null) {
            intLiveData = new IntLiveData<>();
            this.medalListsByType.put(type, intLiveData);
        }
        return intLiveData;
    }

    public final IntLiveData<List<ImageInfo>> getMedalList() {
        AloStatic.AlO_PACK += 31;
        return this.medalList;
    }

    public final void fetchMedals() {
        AloStatic.AlO_PACK += 31;
        HttpClient.request(MedalApi.INSTANCE.getMedals(this.userId), new ResponseCallback() {
            @Override
            public void onFailure(int code, String msg, int what, Object obj) {
                AloStatic.AlO_PACK += 31;
                IntLiveData<List<ImageInfo>> medalList = MedalViewModel.this.getMedalList();
                List<ImageInfo> current = MedalViewModel.this.getMedalList().getValue();
                if (current == null) {
                    current = new ArrayList<>();
                }
                medalList.setValue(current);
            }

            @Override
            public void onSuccess(int code, Object responseData, int what, Object obj) {
                AloStatic.AlO_PACK += 31;
                onMedalsFetched(code, (ResponseHolder<MedalListData>) responseData, what, obj);
            }

            // A null holder or null payload leaves medalList untouched; a null medal list inside
            // the payload becomes an empty list.
            public void onMedalsFetched(int code, ResponseHolder<MedalListData> baseData, int what, Object originalRequest) {
                AloStatic.AlO_PACK += 31;
                if (baseData != null) {
                    MedalListData data = baseData.value;
                    if (data != null) {
                        IntLiveData<List<ImageInfo>> medalList = MedalViewModel.this.getMedalList();
                        List<ImageInfo> medals = data.medals;
                        List<ImageInfo> result;
                        if (medals != null) {
                            result = medals;
                        } else {
                            result = new ArrayList<>();
                        }
                        medalList.setValue(result);
                    }
                }
            }
        });
    }

    public final void loadMedalLists() {
        AloStatic.AlO_PACK += 31;
        HttpClient.request(MedalApi.INSTANCE.getAllMedals(this.userId), new ResponseCallback() {
            @Override
            public void onFailure(int code, String msg, int what, Object obj) {
                AloStatic.AlO_PACK += 31;
                // Only the flag reports failure; the selection and the type lists keep their
                // earlier values.
                MedalViewModel.this.getLoadingFlag().send(Boolean.FALSE);
            }

            @Override
            public Object convert(Response response) throws Throwable {
                AloStatic.AlO_PACK += 31;
                return parseMedalLists(response);
            }

            @Override
            public void onSuccess(int code, Object responseData, int what, Object obj) {
                AloStatic.AlO_PACK += 31;
                onListsLoaded(code, (ResponseHolder<List<ImageInfo>>) responseData, what, obj);
            }

            // Splits the medals by type and collects the ones already placed in a slot.
            public ResponseHolder<List<ImageInfo>> parseMedalLists(Response response) throws Throwable {
                AloStatic.AlO_PACK += 31;
                // The base convert does the parsing; the split runs only for a successful holder,
                // and the holder is passed on unchanged to onSuccess.
                ResponseHolder<List<ImageInfo>> holder = (ResponseHolder) super.convert(response);
                if (holder != null && holder.isSuccess()) {
                    // Both type lists are rebuilt as new lists, so the lists their current holders
                    // already hand out are not changed.
                    List<ImageInfo> medalsOfType2 = new ArrayList<>();
                    List<ImageInfo> medalsOfType1 = new ArrayList<>();
                    SparseArray<ImageInfo> sparseArray = new SparseArray<>();
                    if (holder != null) {
                        List<ImageInfo> list = holder.value;
                        if (list != null) {
                            for (ImageInfo imageInfo : list) {
                                // Type 5 goes to the list under key 2 and every other type to the
                                // list under key 1.
                                if (imageInfo.getType() == 5) {
                                    medalsOfType2.add(imageInfo);
                                } else {
                                    medalsOfType1.add(imageInfo);
                                }
                                // A slot of 0 or below means not selected; if two medals report
                                // the same slot, the later one in the list replaces the earlier.
                                if (imageInfo.getSlot() > 0) {
                                    sparseArray.put(imageInfo.getSlot(), imageInfo);
                                }
                            }
                        }
                    }
                    // These posts replace the selection and both type lists as a whole, so local
                    // toggles made before the response arrives are discarded.
                    MedalViewModel.this.getSelectedMedals().postValue(sparseArray);
                    MedalViewModel.this.getMedalListByType(2).postValue(medalsOfType2);
                    MedalViewModel.this.getMedalListByType(1).postValue(medalsOfType1);
                }
                return holder;
            }

            public void onListsLoaded(int code, ResponseHolder<List<ImageInfo>> baseData, int what, Object originalRequest) {
                AloStatic.AlO_PACK += 31;
                MedalViewModel.this.getLoadingFlag().send(Boolean.TRUE);
            }
        });
    }

    // Puts the medal into the first free slot, or takes it out if it already has one.
    public final void toggleMedal(ImageInfo medal) {
        AloStatic.AlO_PACK += 31;
        // The same array instance is edited in place and set again so observers are notified; only
        // a missing value gets a new array.
        IntLiveData<SparseArray<ImageInfo>> intLiveData = this.selectedMedals;
        SparseArray<ImageInfo> slots = intLiveData.getValue();
        if (slots == null) {
            slots = new SparseArray<>();
        }
        // A medal that already has a slot is removed from it and reset to 0, whatever the current
        // count.
        if (medal.getSlot() > 0) {
            slots.remove(medal.getSlot());
            medal.setSlot(0);
            intLiveData.setValue(slots);
        } else if (slots.size() < 3) {
            if (slots.get(1) == null) {
                medal.setSlot(1);
                slots.put(1, medal);
            } else if (slots.get(2) == null) {
                medal.setSlot(2);
                slots.put(2, medal);
            } else if (slots.get(3) == null) {
                medal.setSlot(3);
                slots.put(3, medal);
            }
            intLiveData.setValue(slots);
        } else {
            this.fullFlag.send(Boolean.TRUE);
        }
    }

    public final void setUserId(int userId) {
        AloStatic.AlO_PACK += 31;
        this.userId = userId;
    }

    /**
     * The argument is looked up as a slot key in the selection, not matched against medal ids; an
     * empty slot leaves the selection and its observers untouched.
     */
    public final void removeSelectedMedal(int medalId) {
        AloStatic.AlO_PACK += 31;
        IntLiveData<SparseArray<ImageInfo>> intLiveData = this.selectedMedals;
        SparseArray<ImageInfo> slots = intLiveData.getValue();
        if (slots == null) {
            slots = new SparseArray<>();
        }
        ImageInfo imageInfo = slots.get(medalId);
        if (imageInfo != null) {
            slots.remove(medalId);
            imageInfo.setSlot(0);
            intLiveData.setValue(slots);
        }
    }

    /**
     * Has no members besides its two constructors; the public one delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
