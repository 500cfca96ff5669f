/*
 * Holds the state of a profile-editing screen in LiveData fields and sends HttpClient requests
 * whose callbacks write their results back into those fields. Loading the user info and the
 * scoring config each set a state pair. The merged saveEvent runs applyScaleConfig once both are
 * ready; that call computes totalCount and finishCount and records in pointsByKey what each
 * still-empty field is worth. A later successful save removes its field's key from pointsByKey and
 * adds those points to finishCount, so each field is credited once. Label and interest selections
 * are maps from type to list, toggled locally and sent by saveLabels and saveInterest, which skip
 * the request when nothing changed.
 */
package unnamed;






import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import androidx.core.util.Pair;
import kotlin.Unit;import kotlin.jvm.functions.Function1;import kotlin.jvm.internal.Lambda;import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;

/**
 * View model for editing profile labels and tracking how many points of the profile are filled in.
 */
public final class ProfileTagViewModel extends BaseViewModel<Object> {
    /**
     * Set true through setRefreshed by the save replies and by ScaleResultCallback. Only a caller
     * passing false to setRefreshed clears it.
     */
    public boolean refreshed;
    /**
     * Points of the filled fields plus basePoints, as computed by the last applyScaleConfig. Later
     * saves raise finishCount but leave this value alone.
     */
    public int totalCount;
    /**
     * Set true by a successful toggleInterestLabel; nothing in this class clears it.
     */
    public boolean selectionChanged;
    /**
     * Set true by a successful toggleProfileLabel; nothing in this class clears it.
     */
    public boolean tagsChanged;
    /**
     * Indices 0 to 12 of the profile fields that applyScaleConfig found empty, in field order.
     */
    public final ArrayList<Integer> missingFieldIds = new ArrayList<>();
    /**
     * FALSE when saveLabels or saveInterest skip an unchanged selection, TRUE when a save reply
     * passes its check. Failed requests set nothing here.
     */
    public final IntLiveData<Boolean> saveResult = new IntLiveData<>();
    public final IntLiveData<Boolean> loadingState = new IntLiveData<>();
    /**
     * (TRUE, profile) after a successful load that returned a profile, (FALSE, null) otherwise.
     * One of the two inputs merged into saveEvent.
     */
    public final IntLiveData<Pair<Boolean, UserProfile2>> userInfoState = new IntLiveData<>();
    /**
     * (TRUE, config) when loadScaleConf gets a non-null config, (FALSE, null) on failure or an
     * empty reply. The other input of saveEvent.
     */
    public final IntLiveData<Pair<Boolean, TrackBundle>> scaleConfState = new IntLiveData<>();
    /**
     * TRUE after applyScaleConfig has run on a ready profile and config, FALSE when an input is
     * not ready.
     */
    public final MergeLiveData<Boolean> saveEvent = new MergeLiveData<>();
    /**
     * Cleared and refilled by applyScaleConfig with the config's items; left empty when the config
     * has none.
     */
    public final ArrayList<TrackBundle.TrackSlot> scaleConfItems = new ArrayList<>();
    /**
     * Starts at the total from applyScaleConfig and grows by a field's points when that field is
     * first saved. Example: a total of 35, then a confirmed saveInterest while field 9 is pending
     * at 8 points, gives 43.
     */
    public final IntLiveData<Integer> finishCount = new IntLiveData<>();
    /**
     * Keyed by the strings applyScaleConfig writes for each empty field. The value is what a later
     * successful save of that field adds to finishCount; the save removes the entry, so the points
     * are added once. Filled fields have no entry, so saving them adds nothing.
     */
    public final LinkedHashMap<String, Integer> pointsByKey = new LinkedHashMap<>();
    /**
     * The entry last confirmed by LabelUpdateCallback.
     */
    public final IntLiveData<ResultEvent> updatedLabel = new IntLiveData<>();
    /**
     * Interests grouped by label type, filled by applyScaleConfig and changed by
     * toggleInterestLabel and deleteLabel. interestCount and labelGroups are derived from it.
     */
    public final IntLiveData<Map<Integer, List<ResultEvent>>> selectedInterests = new IntLiveData<>();
    /**
     * Comma-joined ids of the interests loaded by applyScaleConfig. saveInterest sends nothing
     * while its own join equals this text.
     */
    public String interestText = "";
    /**
     * Per type, the list loadMyTags fetched, or null after a failed load. A list may start with a
     * null placeholder, which LabelUpdateCallback overwrites.
     */
    public final IntLiveData<Map<Integer, List<ResultEvent>>> selectedLabels = new IntLiveData<>();
    /**
     * saveInterest reads these groups to build the id text it sends.
     */
    public final IntLiveData<List<Pair<Integer, List<ResultEvent>>>> labelGroups = new IntLiveData<>();
    public final LiveData<Integer> interestCount;
    /**
     * The entry last confirmed by LabelCreateCallback.
     */
    public final IntLiveData<ResultEvent> newLabel;
    /**
     * applyScaleConfig writes lists under keys 0 and 1. toggleProfileLabel and removeTypedLabel
     * edit the list under whatever type they are given, and saveLabels sends one key's list.
     */
    public final IntLiveData<Map<Integer, List<ResultEvent>>> aboutMeLabels;
    /**
     * Comma-joined ids for keys 0 and 1 as loaded by applyScaleConfig. saveLabels compares against
     * them to skip unchanged selections.
     */
    public final LinkedHashMap<Integer, String> savedLabelTexts;
    /**
     * Per type, the list loadInterestTags fetched, or null after a failed load. A list may start
     * with a null placeholder that LabelCreateCallback overwrites.
     */
    public final IntLiveData<Map<Integer, List<ResultEvent>>> labelsByType;
    /**
     * Derived from aboutMeLabels through LabelCountMapper.
     */
    public final LiveData<Map<Integer, Integer>> labelCounts;
    public final IntLiveData<NamedParcelable> scaleStatus;
    public final IntLiveData<NamedParcelable> profileStatus;
    /**
     * (type, name) from the last image upload reply; the name is null when the upload failed.
     */
    public final IntLiveData<Pair<Integer, String>> scaleSelection;
    /**
     * Results of loadValueByKey under the requested key, null when the request failed or returned
     * nothing.
     */
    public final IntLiveData<Map<String, MediaShelf>> valueByKey;
    /**
     * Last reply of loadAreaInfo, null when it failed or carried no data.
     */
    public final IntLiveData<EmoticonData> areaInfo;
    /**
     * Area lists by id. loadAreaList uses it to skip repeated requests, and loadAreaInfo fills it
     * for its group.
     */
    public final IntLiveData<Map<Integer, List<EmoticonEntry>>> areaLists;

    /**
     * Builds the derived LiveData, seeds the map fields with empty LinkedHashMaps and wires
     * saveEvent to both userInfoState and scaleConfState.
     */
    public ProfileTagViewModel() {
        // Groups the selected interests by type and returns how many are selected
        final class InterestCountFunction extends Lambda implements Function1 {
            public InterestCountFunction() {
                super(1);
            }

            /**
             * Walks the keys in ZeroFirstComparator order, pairs each type with its list (a null
             * list counts as empty) and sums the sizes. The pairs replace labelGroups as a side
             * effect. Example: {3: [a], 0: [b, c]} gives a count of 3, with a group for each type
             * in comparator order. A null map gives 0 and an empty, non-null labelGroups list.
             */
            public final Integer count(Map<Integer, List<ResultEvent>> map) {
                AloStatic.AlO_PACK += 31;
                List<Pair<Integer, List<ResultEvent>>> result = new ArrayList<>();
                int count = 0;
                Set<Integer> keys;
                Iterable<Integer> sortedKeys;
                Collection<Pair<Integer, List<ResultEvent>>> groups;
                if (map != null && (keys = map.keySet()) != null && (sortedKeys = kotlin.collections.CollectionsKt.sortedWith(keys, new ZeroFirstComparator<>())) != null) {
                    // collectionSizeOrDefault uses the key count as the starting capacity, or 10
                    // when the keys are not a Collection.
                    groups = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedKeys, 10));
                    for (Number number : sortedKeys) {
                        int type = number.intValue();
                        List<ResultEvent> labels = map.get(type);
                        if (labels == null) {
                            labels = new ArrayList<>();
                        }
                        count += labels.size();
                        groups.add(Pair.create(type, labels));
                    }
                } else {
                    groups = null;
                }
                if (groups != null) {
                    result.addAll(groups);
                }
                // labelGroups is set here and nowhere else in the class, so it changes only when
                // interestCount is recomputed.
                ProfileTagViewModel.this.getLabelGroups().setValue(result);
                return count;
            }

            @Override
            public Object invoke(Object value) {
                AloStatic.AlO_PACK += 31;
                return count((Map<Integer, List<ResultEvent>>) value);
            }
        }
        interestCount = LiveDataTransforms.map(selectedInterests, new InterestCountFunction());
        newLabel = new IntLiveData<>();
        aboutMeLabels = new IntLiveData<>();
        savedLabelTexts = new LinkedHashMap<>();
        labelsByType = new IntLiveData<>();
        labelCounts = LiveDataTransforms.map(aboutMeLabels, LabelCountMapper.INSTANCE);
        scaleStatus = new IntLiveData<>();
        profileStatus = new IntLiveData<>();
        scaleSelection = new IntLiveData<>();
        valueByKey = new IntLiveData<>();
        // After this seeding the callbacks and toggles usually find an existing map, but each
        // still falls back to a new LinkedHashMap when a value is null.
        selectedInterests.setValue(new LinkedHashMap<>());
        selectedLabels.setValue(new LinkedHashMap<>());
        aboutMeLabels.setValue(new LinkedHashMap<>());
        labelsByType.setValue(new LinkedHashMap<>());
        valueByKey.setValue(new LinkedHashMap<>());
        final class UserInfoStateHandler extends Lambda implements Function1 {
            public UserInfoStateHandler() {
                super(1);
            }

            /**
             * Runs applyScaleConfig only when this profile state and the stored config state are
             * both TRUE with non-null values, then emits TRUE. If the profile is ready and no
             * config state exists yet, nothing is emitted. If the profile is not ready, or the
             * config state exists but is not ready, FALSE is emitted. Example: config (TRUE, c) is
             * stored, then profile (TRUE, p) arrives; applyScaleConfig(p, c) runs and saveEvent
             * becomes TRUE.
             */
            public final void handle(Pair<Boolean, UserProfile2> state) {
                AloStatic.AlO_PACK += 31;
                ProfileTagViewModel viewModel = ProfileTagViewModel.this;
                if (state != null) {
                    Boolean ready = Boolean.TRUE;
                    if (Objects.equals(state.first, ready) && state.second != null) {
                        Pair<Boolean, TrackBundle> configState = viewModel.getScaleConfState().getValue();
                        if (configState != null) {
                            if (Objects.equals(configState.first, ready)) {
                                TrackBundle config = configState.second;
                                if (config != null) {
                                    UserProfile2 profile = state.second;
                                    viewModel.applyScaleConfig(profile, config);
                                    viewModel.getSaveEvent().setValue(ready);
                                    return;
                                }
                            }
                            viewModel.getSaveEvent().setValue(Boolean.FALSE);
                        }
                        // No config state yet, so saveEvent keeps its value until
                        // ScaleConfStateHandler sees the config.
                        return;
                    }
                }
                viewModel.getSaveEvent().setValue(Boolean.FALSE);
            }

            @Override
            public Object invoke(Object value) {
                AloStatic.AlO_PACK += 31;
                handle((Pair<Boolean, UserProfile2>) value);
                return Unit.INSTANCE;
            }
        }
        UserInfoStateHandler userHandler = new UserInfoStateHandler();
        saveEvent.addSource(userInfoState, new FunctionObserver(userHandler));
        final class ScaleConfStateHandler extends Lambda implements Function1 {
            public ScaleConfStateHandler() {
                super(1);
            }

            /**
             * Mirrors the profile handler with the roles swapped, so whichever of the two states
             * becomes ready second triggers applyScaleConfig. Each new ready reply from either
             * side runs applyScaleConfig again, which recomputes totalCount and sets finishCount
             * afresh.
             */
            public final void handle(Pair<Boolean, TrackBundle> state) {
                AloStatic.AlO_PACK += 31;
                ProfileTagViewModel viewModel = ProfileTagViewModel.this;
                if (state != null) {
                    Boolean ready = Boolean.TRUE;
                    if (Objects.equals(state.first, ready) && state.second != null) {
                        Pair<Boolean, UserProfile2> profileState = viewModel.getUserInfoState().getValue();
                        if (profileState != null) {
                            if (Objects.equals(profileState.first, ready)) {
                                UserProfile2 profile = profileState.second;
                                if (profile != null) {
                                    TrackBundle config = state.second;
                                    viewModel.applyScaleConfig(profile, config);
                                    viewModel.getSaveEvent().setValue(ready);
                                    return;
                                }
                            }
                            viewModel.getSaveEvent().setValue(Boolean.FALSE);
                        }
                        return;
                    }
                }
                viewModel.getSaveEvent().setValue(Boolean.FALSE);
            }

            @Override
            public Object invoke(Object value) {
                AloStatic.AlO_PACK += 31;
                handle((Pair<Boolean, TrackBundle>) value);
                return Unit.INSTANCE;
            }
        }
        ScaleConfStateHandler configHandler = new ScaleConfStateHandler();
        saveEvent.addSource(scaleConfState, new FunctionObserver(configHandler));
        areaInfo = new IntLiveData<>();
        areaLists = new IntLiveData<>();
    }

    /**
     * Turns the load reply into the pair userInfoState carries. A successful load without a
     * profile counts as not ready, the same as a failure, and extra is ignored.
     */
    private static final void onUserInfoLoaded(ProfileTagViewModel viewModel, boolean success, UserProfile2 profile, Object extra) {
        AloStatic.AlO_PACK += 31;
        if (success) {
            if (profile == null) {
                viewModel.userInfoState.setValue(Pair.create(Boolean.FALSE, null));
            } else {
                viewModel.userInfoState.setValue(Pair.create(Boolean.TRUE, profile));
            }
        } else {
            viewModel.userInfoState.setValue(Pair.create(Boolean.FALSE, null));
        }
    }

    /**
     * An empty or null path sends nothing and leaves scaleSelection unchanged, so no failure is
     * reported for it. Type 1 chooses one pair of parameter keys for the encoded file and its
     * position, and every other type the other pair. ScaleResultCallback gets the same type so it
     * can pick the name from the reply.
     */
    private static final void uploadImage(String path, int type, int position, ProfileTagViewModel viewModel) {
        AloStatic.AlO_PACK += 31;
        if (!TextUtils.isEmpty(path)) {
            HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("AQ4ORTEEAAQOXAEJSgAEFTMHAloO="));
            params.put(type == 1 ? StringDecoder.decode("Ew4ZRlA==") : StringDecoder.decode("Ew4ZRlM=="), LBShakeHandsToolUtils.encodeFile(path));
            Integer boxedPosition = position;
            params.put(type == 1 ? StringDecoder.decode("EBsMWhQfXg===") : StringDecoder.decode("EBsMWhQfXQ==="), boxedPosition);
            HttpClient.send(params, new ScaleResultCallback(viewModel, type));
        }
    }

    public final IntLiveData<Map<String, MediaShelf>> getValueByKey() {
        AloStatic.AlO_PACK += 31;
        return valueByKey;
    }

    public final IntLiveData<Integer> getFinishCount() {
        AloStatic.AlO_PACK += 31;
        return finishCount;
    }

    public final int getTotalCount() {
        AloStatic.AlO_PACK += 31;
        return totalCount;
    }

    public final IntLiveData<Pair<Boolean, TrackBundle>> getScaleConfState() {
        AloStatic.AlO_PACK += 31;
        return scaleConfState;
    }

    /**
     * Returns the field list itself, which the next applyScaleConfig clears and refills.
     */
    public final List<TrackBundle.TrackSlot> getScaleConfItems() {
        AloStatic.AlO_PACK += 31;
        return scaleConfItems;
    }

    /**
     * Returns the live map, not a copy; the save callbacks remove entries through it to credit
     * each field once.
     */
    public final Map<String, Integer> getPointsByKey() {
        AloStatic.AlO_PACK += 31;
        return pointsByKey;
    }

    public final List<Integer> getMissingFieldIds() {
        AloStatic.AlO_PACK += 31;
        return missingFieldIds;
    }

    public final IntLiveData<Map<Integer, List<ResultEvent>>> getSelectedInterests() {
        AloStatic.AlO_PACK += 31;
        return selectedInterests;
    }

    public final LiveData<Integer> getInterestCount() {
        AloStatic.AlO_PACK += 31;
        return interestCount;
    }

    public final IntLiveData<List<Pair<Integer, List<ResultEvent>>>> getLabelGroups() {
        AloStatic.AlO_PACK += 31;
        return labelGroups;
    }

    public final IntLiveData<Map<Integer, List<ResultEvent>>> getSelectedLabels() {
        AloStatic.AlO_PACK += 31;
        return selectedLabels;
    }

    public final IntLiveData<ResultEvent> getUpdatedLabel() {
        AloStatic.AlO_PACK += 31;
        return updatedLabel;
    }

    public final boolean isSelectionChanged() {
        AloStatic.AlO_PACK += 31;
        return selectionChanged;
    }

    public final IntLiveData<Boolean> getLoadingState() {
        AloStatic.AlO_PACK += 31;
        return loadingState;
    }

    /**
     * Fetches one type's labels into labelsByType, keyed by the type. A failure stores null under
     * the type; LabelCreateCallback and removeTypedLabel then start a fresh list for it.
     */
    public final void loadInterestTags(int type) {
        AloStatic.AlO_PACK += 31;
        HttpClient.send(RequestParams.RoomRequests.buildRoomKick(type, 0), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                Map<Integer, List<ResultEvent>> map = ProfileTagViewModel.this.getLabelsByType().getValue();
                if (map == null) {
                    map = new LinkedHashMap<>();
                }
                map.put(type, null);
                ProfileTagViewModel.this.getLabelsByType().setValue(map);
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleSuccess(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleSuccess(int code, ResponseHolder<List<ResultEvent>> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                // A successful reply with a null list leaves labelsByType unchanged.
                List<ResultEvent> labels = response.value;
                if (labels != null) {
                    List<ResultEvent> newList = new ArrayList<>();
                    Iterator<ResultEvent> iterator = labels.iterator();
                    ResultEvent found;
                    // Stops at the first label whose updateTime is above zero; found stays null
                    // only when the iterator runs out. Example: updateTimes [0, 0] give a
                    // three-entry list starting with null, while [0, 7] give a two-entry list.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (found.updateTime <= 0);
                    // A leading null entry is added when no label has a positive updateTime
                    if (found == null) {
                        newList.add(null);
                    }
                    newList.addAll(labels);
                    Map<Integer, List<ResultEvent>> map = ProfileTagViewModel.this.getLabelsByType().getValue();
                    if (map == null) {
                        map = new LinkedHashMap<>();
                    }
                    // The type's list is replaced, not merged, so a reload drops earlier local
                    // edits to that type.
                    map.put(type, newList);
                    ProfileTagViewModel.this.getLabelsByType().setValue(map);
                }
            }
        });
    }

    /**
     * Does the same as loadInterestTags, but for the user's own labels in selectedLabels, the map
     * LabelUpdateCallback and deleteLabel edit. A failure likewise stores null under the type.
     */
    public final void loadMyTags(int type) {
        AloStatic.AlO_PACK += 31;
        HttpClient.send(RequestParams.RoomRequests.buildRoomJoin(type), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                Map<Integer, List<ResultEvent>> map = ProfileTagViewModel.this.getSelectedLabels().getValue();
                if (map == null) {
                    map = new LinkedHashMap<>();
                }
                map.put(type, null);
                ProfileTagViewModel.this.getSelectedLabels().setValue(map);
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleSuccess(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleSuccess(int code, ResponseHolder<List<ResultEvent>> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                List<ResultEvent> labels = response.value;
                if (labels != null) {
                    List<ResultEvent> newList = new ArrayList<>();
                    Iterator<ResultEvent> iterator = labels.iterator();
                    ResultEvent found;
                    // Same search as in loadInterestTags: any label with a positive updateTime
                    // means no placeholder is added.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (found.updateTime <= 0);
                    // A leading null entry is added when no label has a positive updateTime
                    if (found == null) {
                        newList.add(null);
                    }
                    newList.addAll(labels);
                    Map<Integer, List<ResultEvent>> map = ProfileTagViewModel.this.getSelectedLabels().getValue();
                    if (map == null) {
                        map = new LinkedHashMap<>();
                    }
                    map.put(type, newList);
                    ProfileTagViewModel.this.getSelectedLabels().setValue(map);
                }
            }
        });
    }

    public final IntLiveData<NamedParcelable> getProfileStatus() {
        AloStatic.AlO_PACK += 31;
        return profileStatus;
    }

    public final IntLiveData<Pair<Boolean, UserProfile2>> getUserInfoState() {
        AloStatic.AlO_PACK += 31;
        return userInfoState;
    }

    public final IntLiveData<NamedParcelable> getScaleStatus() {
        AloStatic.AlO_PACK += 31;
        return scaleStatus;
    }

    public final IntLiveData<Pair<Integer, String>> getScaleSelection() {
        AloStatic.AlO_PACK += 31;
        return scaleSelection;
    }

    public final boolean isRefreshed() {
        AloStatic.AlO_PACK += 31;
        return refreshed;
    }

    /**
     * Stores the server's value for key in valueByKey. After any reply, success or failure, the
     * key is present in the map, possibly with null.
     */
    public final void loadValueByKey(String key) {
        AloStatic.AlO_PACK += 31;
        HttpClient.send(ParamBuilder.buildTextParams(key), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                Map<String, MediaShelf> map = ProfileTagViewModel.this.getValueByKey().getValue();
                if (map == null) {
                    map = new LinkedHashMap<>();
                }
                map.put(key, null);
                ProfileTagViewModel.this.getValueByKey().setValue(map);
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleSuccess(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleSuccess(int code, ResponseHolder<MediaShelf> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                Map<String, MediaShelf> map = ProfileTagViewModel.this.getValueByKey().getValue();
                if (map == null) {
                    map = new LinkedHashMap<>();
                }
                // A null holder is stored as null, the same as a failure.
                MediaShelf shelf = response != null ? response.value : null;
                map.put(key, shelf);
                ProfileTagViewModel.this.getValueByKey().setValue(map);
            }
        });
    }

    /**
     * Fetches the scoring config that applyScaleConfig reads. The result goes to scaleConfState,
     * which ScaleConfStateHandler reacts to.
     */
    public final void loadScaleConf() {
        AloStatic.AlO_PACK += 31;
        HttpClient.send(ParamBuilder.buildSessionParams(), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                ProfileTagViewModel.this.getScaleConfState().setValue(Pair.create(Boolean.FALSE, null));
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleSuccess(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleSuccess(int code, ResponseHolder<TrackBundle> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                // A missing holder or value is reported like a failure, as (FALSE, null).
                TrackBundle bundle = response != null ? response.value : null;
                if (bundle == null) {
                    ProfileTagViewModel.this.getScaleConfState().setValue(Pair.create(Boolean.FALSE, null));
                } else {
                    ProfileTagViewModel.this.getScaleConfState().setValue(Pair.create(Boolean.TRUE, response != null ? response.value : null));
                }
            }
        });
    }

    /**
     * Forces a profile load for the router's current uid. The reply goes through onUserInfoLoaded
     * into userInfoState, the other input of saveEvent.
     */
    public final void loadUserInfo() {
        AloStatic.AlO_PACK += 31;
        ProfileManager.getInstance().loadForce(Profile24XYPHProfileServiceRouter.getInstance().getUid(),
                (success, profile, extra) -> onUserInfoLoaded(this, success, profile, extra),
                StringDecoder.decode("FAYZRiQUGwIA="));
    }

    /**
     * Adds the points of every filled-in profile field to totalCount; each empty field is
     * recorded in missingFieldIds and pointsByKey with the points it would add.
     */
    public final void applyScaleConfig(UserProfile2 userInfo, TrackBundle finishScaleConfInfo) {
        // Clears scaleConfItems, missingFieldIds and pointsByKey and resets totalCount first, so a
        // second call on the same instance starts over.
        AloStatic.AlO_PACK += 31;
        totalCount = 0;
        scaleConfItems.clear();
        missingFieldIds.clear();
        pointsByKey.clear();
        // A config without a score table falls back to a fresh TrackConfig, whose values decide
        // what each field is worth.
        TrackBundle.TrackConfig scores = finishScaleConfInfo.config;
        if (scores == null) {
            scores = new TrackBundle.TrackConfig();
        }
        ArrayList<TrackBundle.TrackSlot> items = this.scaleConfItems;
        List<TrackBundle.TrackSlot> slots = finishScaleConfInfo.items;
        // A config without items leaves scaleConfItems empty. The items are added to the field's
        // own list, so later changes to the config's list do not resize it.
        items.addAll(slots == null ? new ArrayList<>() : slots);
        UserProfile2.Detail info = userInfo.detail;
        // A missing detail falls back to a fresh Detail, whose fields then decide fields 0, 1, 3,
        // 4 and 6 to 12. Fields 2 and 5 are read from the profile itself.
        if (info == null) {
            info = new UserProfile2.Detail();
        }
        boolean empty = TextUtils.isEmpty(info.nickLabel);
        Map<String, Integer> points = pointsByKey;
        ArrayList<Integer> missing = missingFieldIds;
        // Each field follows one pattern. An empty value adds its index to missingFieldIds and its
        // points to pointsByKey under that field's key; a filled value adds the points to
        // totalCount at once. Example: with delay 5, a filled nickLabel adds 5 here, while an
        // empty one records index 0 with 5 points.
        if (empty) {
            missing.add(Integer.valueOf(0));
            points.put(StringDecoder.decode("BR0ESw8IMBcOExg=="), scores.delay);
        } else {
            totalCount += scores.delay;
        }
        if (TextUtils.isEmpty(info.content)) {
            missing.add(Integer.valueOf(1));
            points.put(StringDecoder.decode("CgEZXA4=="), scores.contentPoints);
        } else {
            totalCount += scores.contentPoints;
        }
        // Field 2 counts as filled only when getScoreValue is above zero, so both 0 and negative
        // values count as missing.
        if (userInfo.getScoreValue() <= 0) {
            missing.add(Integer.valueOf(2));
            points.put(StringDecoder.decode("CwoESQkY="), scores.bias);
        } else {
            totalCount += scores.bias;
        }
        if (TextUtils.isEmpty(info.extraInfo)) {
            missing.add(Integer.valueOf(3));
            points.put(StringDecoder.decode("AQAJVw==="), scores.tolerance);
        } else {
            totalCount += scores.tolerance;
        }
        if (TextUtils.isEmpty(info.hometownCode)) {
            missing.add(Integer.valueOf(4));
            points.put(StringDecoder.decode("Ah0ITw==="), scores.threshold);
        } else {
            totalCount += scores.threshold;
        }
        // Field 5 reads getReligion from the profile, not from detail.
        if (TextUtils.isEmpty(userInfo.getReligion())) {
            missing.add(Integer.valueOf(5));
            points.put(StringDecoder.decode("EAwFQQ4A="), scores.step);
        } else {
            totalCount += scores.step;
        }
        if (TextUtils.isEmpty(info.mood)) {
            missing.add(Integer.valueOf(6));
            points.put(StringDecoder.decode("CQAP="), scores.count);
        } else {
            totalCount += scores.count;
        }
        if (TextUtils.isEmpty(info.wishText)) {
            missing.add(Integer.valueOf(7));
            points.put(StringDecoder.decode("AQAJVwMZBhwFGxoe="), scores.period);
        } else {
            totalCount += scores.period;
        }
        if (TextUtils.isEmpty(info.sportsText)) {
            missing.add(Integer.valueOf(8));
            points.put(StringDecoder.decode("EwoZ="), scores.multiplier);
        } else {
            totalCount += scores.multiplier;
        }
        // Field 9. Interests are grouped by label type into a new map that replaces
        // selectedInterests.
        Collection<ResultEvent> interest = info.skillsPrimary;
        if (interest != null && !interest.isEmpty()) {
            totalCount += scores.level;
            IntLiveData<Map<Integer, List<ResultEvent>>> selected = selectedInterests;
            Map<Integer, List<ResultEvent>> map = new LinkedHashMap<>();
            StringBuilder builder = new StringBuilder();
            // Each label goes into the list for its own type, with the list created on first use,
            // while the ids are joined in input order. Example: labels a (type 0, id 1), b (type
            // 2, id 5), c (type 0, id 3) give 0 -> [a, c], 2 -> [b] and the text "1,5,3".
            for (ResultEvent label : info.skillsPrimary) {
                List<ResultEvent> list = map.get(label.type);
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(label);
                map.put(label.type, list);
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(label.id);
            }
            // selectedInterests and interestText are replaced only when interests exist; with
            // none, their earlier values stay.
            selected.setValue(map);
            interestText = builder.toString();
        } else {
            missing.add(Integer.valueOf(9));
            points.put(StringDecoder.decode("CgEZSxMJHAQ=="), scores.level);
        }
        Collection<ResultEvent> aboutMe = info.skillsSecondary;
        Map<Integer, String> savedTexts = savedLabelTexts;
        IntLiveData<Map<Integer, List<ResultEvent>>> profileLabels = this.aboutMeLabels;
        // Field 10 fills key 0 of aboutMeLabels and of savedLabelTexts, and field 11 below fills
        // key 1. saveLabels(0) and saveLabels(1) later compare against these texts.
        if (aboutMe != null && !aboutMe.isEmpty()) {
            totalCount += scores.speed;
            // The existing map is reused, so a list under any other key survives and only key 0
            // gets a new list.
            Map<Integer, List<ResultEvent>> map = profileLabels.getValue();
            if (map == null) {
                map = new LinkedHashMap<>();
            }
            List<ResultEvent> list = new ArrayList<>();
            map.put(0, list);
            StringBuilder builder = new StringBuilder();
            for (ResultEvent label : info.skillsSecondary) {
                list.add(label);
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(label.id);
            }
            savedTexts.put(0, builder.toString());
            profileLabels.setValue(map);
        } else {
            missing.add(Integer.valueOf(10));
            points.put(StringDecoder.decode("Ag0CWxUzAhU=="), scores.speed);
        }
        Collection<ResultEvent> idealLabel = info.skillsTertiary;
        if (idealLabel != null && !idealLabel.isEmpty()) {
            totalCount += scores.gain;
            // Key 1 is written the same way, into the map that may already hold key 0 from the
            // step above.
            Map<Integer, List<ResultEvent>> map = profileLabels.getValue();
            if (map == null) {
                map = new LinkedHashMap<>();
            }
            List<ResultEvent> list = new ArrayList<>();
            map.put(1, list);
            StringBuilder builder = new StringBuilder();
            for (ResultEvent label : info.skillsTertiary) {
                list.add(label);
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(label.id);
            }
            savedTexts.put(1, builder.toString());
            profileLabels.setValue(map);
        } else {
            missing.add(Integer.valueOf(11));
            points.put(StringDecoder.decode("CgsITw0zAxEDFxg=="), scores.gain);
        }
        // Field 12 needs both bookText and movieText; either one empty leaves the field missing.
        if (!TextUtils.isEmpty(info.bookText) && !TextUtils.isEmpty(info.movieText)) {
            totalCount += scores.offset;
        } else {
            points.put(StringDecoder.decode("AQ4ORTEEAAQO="), scores.offset);
            missing.add(Integer.valueOf(12));
        }
        // basePoints is added whatever the profile holds. Example: only nickLabel filled, delay 5,
        // basePoints 30. totalCount and finishCount become 35, indices 1 to 12 are missing, and
        // pointsByKey holds 12 entries.
        int total = totalCount += scores.basePoints;
        finishCount.setValue(total);
    }

    public final void setRefreshed(boolean refreshed) {
        AloStatic.AlO_PACK += 31;
        this.refreshed = refreshed;
    }

    /**
     * Removes the label when present. Otherwise it adds the label, unless the type already holds
     * maxSelection labels, in which case it returns false and changes nothing. Example: with
     * maxSelection 3 and three labels selected, adding a fourth returns false, but removing one
     * still succeeds. A list left empty has its type key removed from the map.
     */
    public final boolean toggleInterestLabel(int type, ResultEvent labelInfo, int maxSelection) {
        AloStatic.AlO_PACK += 31;
        IntLiveData<Map<Integer, List<ResultEvent>>> selected = selectedInterests;
        Map<Integer, List<ResultEvent>> map = selected.getValue();
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        List<ResultEvent> list = map.get(type);
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.contains(labelInfo)) {
            list.remove(labelInfo);
        } else {
            if (list.size() >= maxSelection) {
                return false;
            }
            list.add(labelInfo);
        }
        if (list.isEmpty()) {
            map.remove(Integer.valueOf(type));
        } else {
            map.put(type, list);
        }
        selectionChanged = true;
        selected.postValue(map);
        return true;
    }

    /**
     * Uses the same toggle rules as toggleInterestLabel, applied to aboutMeLabels, and sets
     * tagsChanged instead of selectionChanged. An emptied list stays in the map under its type, so
     * saveLabels for that type then joins an empty id text.
     */
    public final boolean toggleProfileLabel(int type, ResultEvent labelInfo, int maxSelection) {
        AloStatic.AlO_PACK += 31;
        IntLiveData<Map<Integer, List<ResultEvent>>> profileLabels = this.aboutMeLabels;
        Map<Integer, List<ResultEvent>> map = profileLabels.getValue();
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        List<ResultEvent> list = map.get(type);
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.contains(labelInfo)) {
            list.remove(labelInfo);
        } else {
            if (list.size() >= maxSelection) {
                return false;
            }
            list.add(labelInfo);
        }
        map.put(type, list);
        tagsChanged = true;
        profileLabels.setValue(map);
        return true;
    }

    /**
     * Sends the text through TextCheckApi first; SubmitContentAction receives the text and this
     * view model to act on the result.
     */
    public final void submitContent(String content) {
        AloStatic.AlO_PACK += 31;
        TextCheckApi.checkText(content, new SubmitContentAction(content, this));
    }

    /**
     * Joins the ids of aboutMeLabels[type], skipping null placeholders. A type with no saved text
     * reads null, which never equals the joined string, so even an empty selection is sent for it.
     * Example: labels with ids 4 and 9 give "4,9"; if that is the saved text, the request below is
     * skipped.
     */
    public final void saveLabels(int type) {
        AloStatic.AlO_PACK += 31;
        StringBuilder builder = new StringBuilder();
        Map<Integer, List<ResultEvent>> map = aboutMeLabels.getValue();
        if (map != null) {
            List<ResultEvent> labels = map.get(type);
            if (labels != null) {
                for (ResultEvent label : labels) {
                    if (label != null) {
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(label.id);
                    }
                }
            }
        }
        // Nothing is sent when the selection equals the saved one
        if (Objects.equals(savedLabelTexts.get(type), builder.toString())) {
            saveResult.setValue(Boolean.FALSE);
            return;
        }
        HttpClient.send(RequestParams.RoomRequests.buildRoomRename(type, builder.toString()), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleSuccess(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleSuccess(int code, ResponseHolder<ParcelableRecord> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                ProfileTagViewModel viewModel = ProfileTagViewModel.this;
                // refreshed is set for every successful reply, before the record is checked.
                // saveResult becomes TRUE only when record.kind is 1, and a failure sets neither.
                viewModel.setRefreshed(true);
                if (response != null) {
                    ParcelableRecord record = response.value;
                    if (record != null && record.kind == 1) {
                        viewModel.getSaveResult().setValue(Boolean.TRUE);
                        viewModel.setRefreshed(true);
                        // Type 0 adds the points recorded for field 10 and type 1 those for field
                        // 11. The entry is removed, so a later save does not add them again.
                        Integer points = viewModel.getPointsByKey().remove(type == 1 ? StringDecoder.decode("CgsITw0zAxEDFxg==") : StringDecoder.decode("Ag0CWxUzAhU=="));
                        if (points != null) {
                            int added = points.intValue();
                            Integer finished = viewModel.getFinishCount().getValue();
                            if (finished == null) {
                                finished = 0;
                            }
                            int current = finished.intValue();
                            viewModel.getFinishCount().setValue(current + added);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the id text from labelGroups, in the order of its groups, skipping null labels, and
     * sends it only when it differs from interestText. Because labelGroups comes from
     * interestCount, the text reflects the groups as last derived from selectedInterests.
     */
    public final void saveInterest() {
        AloStatic.AlO_PACK += 31;
        StringBuilder builder = new StringBuilder();
        List<Pair<Integer, List<ResultEvent>>> groups = labelGroups.getValue();
        if (groups != null) {
            for (Pair<Integer, List<ResultEvent>> group : groups) {
                if (group != null) {
                    List<ResultEvent> labels = group.second;
                    if (labels != null) {
                        for (ResultEvent label : labels) {
                            if (label != null) {
                                if (builder.length() > 0) {
                                    builder.append(",");
                                }
                                builder.append(label.id);
                            }
                        }
                    }
                }
            }
        }
        if (Objects.equals(interestText, builder.toString())) {
            saveResult.setValue(Boolean.FALSE);
            return;
        }
        HttpClient.send(RequestParams.RoomRequests.buildRoomTopic(builder.toString()), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleSuccess(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleSuccess(int code, ResponseHolder<ParcelableRecord> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                ProfileTagViewModel viewModel = ProfileTagViewModel.this;
                // As in saveLabels, refreshed is set before the record's kind is checked.
                viewModel.setRefreshed(true);
                if (response != null) {
                    ParcelableRecord record = response.value;
                    if (record != null && record.kind == 1) {
                        viewModel.getSaveResult().setValue(Boolean.TRUE);
                        viewModel.setRefreshed(true);
                        // Points recorded for field 9, added by the first successful save only.
                        Integer points = viewModel.getPointsByKey().remove(StringDecoder.decode("CgEZSxMJHAQ=="));
                        if (points != null) {
                            int added = points.intValue();
                            Integer finished = viewModel.getFinishCount().getValue();
                            if (finished == null) {
                                finished = 0;
                            }
                            int current = finished.intValue();
                            viewModel.getFinishCount().setValue(current + added);
                        }
                    }
                }
            }
        });
    }

    /**
     * Hands the upload to BackgroundExecutor; the file is encoded and the request built inside
     * that task, and the reply reaches ScaleResultCallback.
     */
    public final void uploadPhoto(int type, String path, int position) {
        AloStatic.AlO_PACK += 31;
        ProfileTagViewModel viewModel = this;
        BackgroundExecutor.execute(() -> uploadImage(path, type, position, viewModel));
    }

    /**
     * Sends the two values. When the reply's record reports isKindSet, it credits the points
     * pending for field 4, testing isKindSet rather than kind == 1 as the label saves do.
     */
    public final void saveTwoValues(int first, int second) {
        AloStatic.AlO_PACK += 31;
        HttpClient.send(ParamBuilder.buildTwoValueParams(first, second), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleSuccess(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleSuccess(int code, ResponseHolder<ParcelableRecord> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                if (response != null) {
                    ParcelableRecord record = response.value;
                    if (record != null && record.isKindSet()) {
                        ProfileTagViewModel viewModel = ProfileTagViewModel.this;
                        // Removing the field 4 entry means only the first confirmed save adds
                        // points; a later one finds no entry.
                        Integer points = viewModel.getPointsByKey().remove(StringDecoder.decode("Ah0ITw==="));
                        if (points != null) {
                            int added = points.intValue();
                            Integer finished = viewModel.getFinishCount().getValue();
                            if (finished == null) {
                                finished = 0;
                            }
                            int current = finished.intValue();
                            viewModel.getFinishCount().setValue(current + added);
                        }
                        viewModel.getSaveResult().setValue(Boolean.TRUE);
                        viewModel.setRefreshed(true);
                    }
                }
            }
        });
    }

    /**
     * Saves one key/value pair; a reply counts as success only with a non-null shelf title. The
     * points credited are those applyScaleConfig stored under the same key, so any other key adds
     * nothing to finishCount.
     */
    public final void commonSave(String key, String value) {
        AloStatic.AlO_PACK += 31;
        HttpClient.send(ParamBuilder.buildNamedPairParams(key, value), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleSuccess(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleSuccess(int code, ResponseHolder<MediaShelf> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                if (response != null) {
                    MediaShelf shelf = response.value;
                    if (shelf != null && shelf.title != null) {
                        ProfileTagViewModel viewModel = ProfileTagViewModel.this;
                        viewModel.setRefreshed(true);
                        Integer points = viewModel.getPointsByKey().remove(key);
                        if (points != null) {
                            int added = points.intValue();
                            Integer finished = viewModel.getFinishCount().getValue();
                            if (finished == null) {
                                finished = 0;
                            }
                            int current = finished.intValue();
                            viewModel.getFinishCount().setValue(current + added);
                        }
                        viewModel.getSaveResult().setValue(Boolean.TRUE);
                    }
                }
            }
        });
    }

    /**
     * Creates a label of the given type; LabelCreateCallback adds the confirmed entry to
     * labelsByType and newLabel.
     */
    public final void postLabel(int type, String label) {
        AloStatic.AlO_PACK += 31;
        HttpClient.send(RequestParams.RoomRequests.buildRoomPassword(type, label), new LabelCreateCallback(label, type, this));
    }

    /**
     * Sends one key/value pair and treats only a reply value equal to Boolean.TRUE as success; a
     * null or FALSE value changes nothing. As in commonSave, the points credited are those pending
     * under the same key.
     */
    public final void saveLocation(String key, String value) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("FhwIXE8ZHxQABhEsZw8WHw==="));
        params.put(key, value);
        HttpClient.send(params, new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleSuccess(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleSuccess(int code, ResponseHolder<Boolean> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                if (response != null) {
                    Object saved = response.value;
                    Boolean success = Boolean.TRUE;
                    if (Objects.equals(saved, success)) {
                        ProfileTagViewModel viewModel = ProfileTagViewModel.this;
                        Integer points = viewModel.getPointsByKey().remove(key);
                        if (points != null) {
                            int added = points.intValue();
                            Integer finished = viewModel.getFinishCount().getValue();
                            if (finished == null) {
                                finished = 0;
                            }
                            int current = finished.intValue();
                            viewModel.getFinishCount().setValue(current + added);
                        }
                        viewModel.getSaveResult().setValue(success);
                        viewModel.setRefreshed(true);
                    }
                }
            }
        });
    }

    /**
     * Edits one of the user's labels; LabelUpdateCallback puts the confirmed entry at the front of
     * that type's selectedLabels list and publishes it through updatedLabel.
     */
    public final void updateLabel(int type, String label) {
        AloStatic.AlO_PACK += 31;
        HttpClient.send(RequestParams.RoomRequests.buildRoomCreate(type, label), new LabelUpdateCallback(type, label, this));
    }

    /**
     * Removes the label by id on the server. On a reply with kind 1, it drops the label from
     * labelsByType[type] and from aboutMeLabels[type].
     */
    public final void removeTypedLabel(int type, ResultEvent labelInfo) {
        AloStatic.AlO_PACK += 31;
        HttpClient.send(RequestParams.RoomRequests.buildRoomLeave(labelInfo.id), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleSuccess(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleSuccess(int code, ResponseHolder<ParcelableRecord> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                if (response != null) {
                    ParcelableRecord record = response.value;
                    if (record != null && record.kind == 1) {
                        ProfileTagViewModel viewModel = ProfileTagViewModel.this;
                        Map<Integer, List<ResultEvent>> map = viewModel.getLabelsByType().getValue();
                        if (map == null) {
                            map = new LinkedHashMap<>();
                        }
                        List<ResultEvent> list = map.get(type);
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // The list is stored before it is edited, so a type with no list ends up
                        // as [null], ready for LabelCreateCallback to fill.
                        map.put(type, list);
                        list.remove(labelInfo);
                        // The null at index 0 is the slot LabelCreateCallback overwrites with the
                        // next label it confirms.
                        list.add(0, null);
                        viewModel.getLabelsByType().setValue(map);
                        Map<Integer, List<ResultEvent>> profileMap = viewModel.getAboutMeLabels().getValue();
                        if (profileMap == null) {
                            profileMap = new LinkedHashMap<>();
                        }
                        List<ResultEvent> profileList = profileMap.get(type);
                        if (profileList == null) {
                            profileList = new ArrayList<>();
                        }
                        // aboutMeLabels is republished only when it actually held the label; an
                        // emptied list stays under its type.
                        if (profileList.contains(labelInfo)) {
                            profileList.remove(labelInfo);
                            viewModel.getAboutMeLabels().setValue(profileMap);
                        }
                    }
                }
            }
        });
    }

    /**
     * Deletes one of the user's labels by id. Once the reply has kind 1, it uses the label's own
     * type to find the label in selectedLabels and selectedInterests.
     */
    public final void deleteLabel(ResultEvent labelInfo) {
        AloStatic.AlO_PACK += 31;
        HttpClient.send(RequestParams.RoomRequests.buildRoomDelete(String.valueOf(labelInfo.id)), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleSuccess(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleSuccess(int code, ResponseHolder<ParcelableRecord> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                if (response != null) {
                    ParcelableRecord record = response.value;
                    if (record != null && record.kind == 1) {
                        ProfileTagViewModel viewModel = ProfileTagViewModel.this;
                        Map<Integer, List<ResultEvent>> map = viewModel.getSelectedLabels().getValue();
                        if (map == null) {
                            map = new LinkedHashMap<>();
                        }
                        List<ResultEvent> list = map.get(labelInfo.type);
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.remove(labelInfo);
                        // The null at index 0 is the slot LabelUpdateCallback overwrites with the
                        // next confirmed entry.
                        list.add(0, null);
                        viewModel.getSelectedLabels().setValue(map);
                        Map<Integer, List<ResultEvent>> interestMap = viewModel.getSelectedInterests().getValue();
                        if (interestMap == null) {
                            interestMap = new LinkedHashMap<>();
                        }
                        List<ResultEvent> interestList = interestMap.get(labelInfo.type);
                        if (interestList == null) {
                            interestList = new ArrayList<>();
                        }
                        // selectedInterests is republished only when it held the label; an emptied
                        // list keeps its key here, unlike in toggleInterestLabel.
                        if (interestList.contains(labelInfo)) {
                            interestList.remove(labelInfo);
                            viewModel.getSelectedInterests().setValue(interestMap);
                        }
                    }
                }
            }
        });
    }

    public final IntLiveData<Map<Integer, List<ResultEvent>>> getLabelsByType() {
        AloStatic.AlO_PACK += 31;
        return labelsByType;
    }

    public final IntLiveData<ResultEvent> getNewLabel() {
        AloStatic.AlO_PACK += 31;
        return newLabel;
    }

    public final IntLiveData<Map<Integer, List<ResultEvent>>> getAboutMeLabels() {
        AloStatic.AlO_PACK += 31;
        return aboutMeLabels;
    }

    public final boolean isTagsChanged() {
        AloStatic.AlO_PACK += 31;
        return tagsChanged;
    }

    public final LiveData<Map<Integer, Integer>> getLabelCounts() {
        AloStatic.AlO_PACK += 31;
        return labelCounts;
    }

    public final IntLiveData<Map<Integer, List<EmoticonEntry>>> getAreaLists() {
        AloStatic.AlO_PACK += 31;
        return areaLists;
    }

    /**
     * A cached id is answered by setting areaLists to its current map again, without a request. A
     * failed request caches nothing, so the next call for that id asks again. A reply without a
     * list caches an empty one, so later calls stop asking.
     */
    public final void loadAreaList(int areaId) {
        AloStatic.AlO_PACK += 31;
        IntLiveData<Map<Integer, List<EmoticonEntry>>> lists = areaLists;
        Map<Integer, List<EmoticonEntry>> cached = lists.getValue();
        // A cached list is only emitted again
        if (cached != null && cached.containsKey(areaId)) {
            lists.setValue(lists.getValue());
            return;
        }
        HttpClient.send(ParamBuilder.buildAreaListParams(areaId), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleSuccess(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleSuccess(int code, ResponseHolder<EmoticonData> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                Map<Integer, List<EmoticonEntry>> map = ProfileTagViewModel.this.getAreaLists().getValue();
                if (map == null) {
                    map = new LinkedHashMap<>();
                }
                Integer key = areaId;
                EmoticonData data;
                List<EmoticonEntry> areaList;
                if (response != null && (data = response.value) != null) {
                    areaList = data.areaList;
                } else {
                    areaList = null;
                }
                map.put(key, areaList == null ? new ArrayList<>() : areaList);
                ProfileTagViewModel.this.getAreaLists().setValue(map);
            }
        });
    }

    public final MergeLiveData<Boolean> getSaveEvent() {
        AloStatic.AlO_PACK += 31;
        return saveEvent;
    }

    public final IntLiveData<EmoticonData> getAreaInfo() {
        AloStatic.AlO_PACK += 31;
        return areaInfo;
    }

    /**
     * Loads area data into areaInfo. When the reply's groupId is above zero, it also caches the
     * reply's areaList in areaLists under that id, so a later loadAreaList(groupId) needs no
     * request. Missing emoticon and area lists are replaced by empty ones before anything is
     * published.
     */
    public final void loadAreaInfo() {
        AloStatic.AlO_PACK += 31;
        HttpClient.send(ParamBuilder.buildDefaultQueryParams(), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                ProfileTagViewModel.this.getAreaInfo().setValue(null);
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleSuccess(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleSuccess(int code, ResponseHolder<EmoticonData> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                EmoticonData data = response != null ? response.value : null;
                ProfileTagViewModel viewModel = ProfileTagViewModel.this;
                // A reply without data clears areaInfo, and the block below then does nothing.
                if (data == null) {
                    viewModel.getAreaInfo().setValue(null);
                }
                if (response != null) {
                    EmoticonData loaded = response.value;
                    if (loaded != null) {
                        Map<Integer, List<EmoticonEntry>> map = viewModel.getAreaLists().getValue();
                        if (map == null) {
                            map = new LinkedHashMap<>();
                        }
                        List<EmoticonEntry> emoticons = loaded.emoticons;
                        loaded.emoticons = emoticons == null ? new ArrayList<>() : emoticons;
                        List<EmoticonEntry> areaList = loaded.areaList;
                        loaded.areaList = areaList == null ? new ArrayList<>() : areaList;
                        int groupId = loaded.groupId;
                        if (groupId > 0) {
                            Integer key = groupId;
                            map.put(key, loaded.areaList);
                        }
                        // areaLists is set before areaInfo, so code reacting to areaInfo already
                        // finds the group's list cached.
                        viewModel.getAreaLists().setValue(map);
                        viewModel.getAreaInfo().setValue(loaded);
                    }
                }
            }
        });
    }

    public final IntLiveData<Boolean> getSaveResult() {
        AloStatic.AlO_PACK += 31;
        return saveResult;
    }

    /** The entry text that the text input screen edits, paired with its key. */
    public final IntLiveData<kotlin.Pair<String, ExternInfo>> inputData = new IntLiveData<>();

    public final LiveData<kotlin.Pair<String, ExternInfo>> getInputData() {
        return inputData;
    }
}
