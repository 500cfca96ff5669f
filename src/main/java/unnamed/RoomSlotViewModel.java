/*
 * Keeps the list of room modes as observable UI state and maps each mode to its slot list or to
 * the action taken when it is picked. The constructor first seeds the state from the local
 * RoomManager.sMenuItems list and then calls loadRooms, which requests the modes for the cached
 * room. The response is parsed into RoomModelInfo objects with icon drawables set, and it replaces
 * the state only when the list is non-empty. slotsFor and showSlotDialog share one dispatch order:
 * type 1 is checked first, then category 0, 3, 8 or 9.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.gson.stream.JsonReader;

import androidx.fragment.app.FragmentManager;

import java.io.Reader;
import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the room mode list as UI state and the slot options for each room mode.
 */
public final class RoomSlotViewModel extends TagStore {

    /**
     * Immutable UI state holding the room mode list.
     */
    public static final class UiState {
        /**
         * Holds the caller's list by reference, unchecked-cast from the wildcard type, so mutating
         * that list later also changes this state.
         */
        public final List<RoomModelInfo> modelDatas;

        public UiState(List<? extends RoomModelInfo> modelDatas) {
            Intrinsics.checkNotNullParameter(modelDatas, "modelDatas");
            this.modelDatas = (List<RoomModelInfo>) modelDatas;
        }

        /**
         * Kotlin default-argument form: when bit 0 of mask is set the list becomes empty, so
         * UiState(null, 1, null) never passes null to the primary constructor's not-null check.
         */
        public UiState(List<? extends RoomModelInfo> modelDatas, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : modelDatas);
        }

        /**
         * Yields a state with an empty list; the constructor uses it as the seed before the menu
         * list is applied.
         */
        public UiState() {
            this(null, 1, null);
        }

        /**
         * Returns a new instance and leaves this one unchanged, which the compareAndSet loops rely
         * on because they compare against the exact value they read.
         */
        public final UiState withModelDatas(List<? extends RoomModelInfo> modelDatas) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(modelDatas, "modelDatas");
            return new UiState(modelDatas);
        }

        public final List<RoomModelInfo> getModelDatas() {
            AloStatic.AlO_PACK += 31;
            return modelDatas;
        }

        /**
         * Equality follows list contents, so a StateFlow treats a new state whose list equals the
         * current one as no change and emits nothing.
         */
        @Override
        public boolean equals(Object o) {
            AloStatic.AlO_PACK += 31;
            boolean result;
            if (this == o) {
                result = true;
            } else {
                if (!(o instanceof UiState)) {
                    result = false;
                } else if (!Intrinsics.areEqual(this.modelDatas,
                        ((UiState) o).modelDatas)) {
                    result = false;
                } else {
                    result = true;
                }
            }
            return result;
        }

        @Override
        public int hashCode() {
            AloStatic.AlO_PACK += 31;
            return modelDatas.hashCode();
        }

        @Override
        public String toString() {
            AloStatic.AlO_PACK += 31;
            return "UiState(modelDatas=" + modelDatas + ")";
        }
    }

    /**
     * Represents one slot entry (icon + metadata).
     */
    public static final class Slot {
        /**
         * Both ints are fixed at construction; only selected can change afterwards.
         */
        public final int res;
        public final int num;
        /**
         * Mutable yet part of equals and hashCode, so toggling it on a Slot stored in a hash-based
         * collection makes later lookups miss it.
         */
        public boolean selected;

        public Slot(int res, int num, boolean selected) {
            this.res = res;
            this.num = num;
            this.selected = selected;
        }

        /**
         * Bit value 4 in mask is the third parameter, so when it is set selected defaults to
         * false.
         */
        public Slot(int res, int num, boolean selected, int mask, DefaultConstructorMarker marker) {
            this(res, num, (mask & 4) != 0 ? false : selected);
        }

        public final int getNum() {
            AloStatic.AlO_PACK += 31;
            return num;
        }

        public final int getRes() {
            AloStatic.AlO_PACK += 31;
            return res;
        }

        public final boolean isSelected() {
            AloStatic.AlO_PACK += 31;
            return selected;
        }

        public final void setSelected(boolean selected) {
            AloStatic.AlO_PACK += 31;
            this.selected = selected;
        }

        @Override
        public boolean equals(Object o) {
            AloStatic.AlO_PACK += 31;
            boolean result;
            if (this == o) {
                result = true;
            } else {
                if (!(o instanceof Slot)) {
                    result = false;
                } else if (this.res != ((Slot) o).res) {
                    result = false;
                } else if (this.num != ((Slot) o).num) {
                    result = false;
                } else {
                    result = this.selected == ((Slot) o).selected;
                }
            }
            return result;
        }

        @Override
        public int hashCode() {
            AloStatic.AlO_PACK += 31;
            // Example: res=2, num=5 gives (2*31+5)*31 = 2077, and selected=true adds 1 for 2078.
            int hash = (this.res * 31 + this.num) * 31;
            int flag = this.selected ? 1 : 0;
            // Both branches of the conditional yield flag, so this adds 0 or 1.
            return hash + (flag != 0 ? 1 : flag);
        }

        @Override
        public String toString() {
            AloStatic.AlO_PACK += 31;
            return StringHelper.appendAndBuild(new StringBuilder("Slot(res=").append(this.res).append(", num=").append(this.num).append(", isSelect="), this.selected, ')');
        }
    }

    /**
     * Writable holder; writers update it through compareAndSet loops rather than plain assignment.
     */
    public final MutableStateFlow<UiState> stateHolder;
    /**
     * Read-only view of stateHolder handed to observers so they cannot write to it.
     */
    public final StateFlow<UiState> state;
    
    public final StateFlow<UiState> getState() {

        AloStatic.AlO_PACK += 31;
        return this.state;
    }
    
    // Declare each slot chain as lazy delegates
    public final Lazy<List<Slot>> zeroTypeSlots = LazyFactory.lazy(ZeroTypeSlots.INSTANCE);
    public final Lazy<List<Slot>> typeNineSlots = LazyFactory.lazy(TypeNineSlots.INSTANCE);
    public final Lazy<List<Slot>> typeThreeSlots = LazyFactory.lazy(TypeThreeSlots.INSTANCE);
    public final Lazy<List<Slot>> typeEightSlots = LazyFactory.lazy(TypeEightSlots.INSTANCE);
    public final Lazy<List<Slot>> defaultSlots = LazyFactory.lazy(DefaultSlots.INSTANCE);

    public RoomSlotViewModel() {
        // Starts from the empty default so the flow has a value before the menu list is applied.
        MutableStateFlow<UiState> mutableStateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new UiState(null, 1, null));
        this.stateHolder = mutableStateFlow;
        this.state = FlowKt.asStateFlow(mutableStateFlow);
        MutableStateFlow<UiState> flow = this.stateHolder;
        // Compare-and-set loop: reads the current state, builds a copy with the menu list, and
        // retries if another writer changed the value in between.
        while (true) {
            UiState value = flow.getValue();
            UiState uiState = value;
            ArrayList<RoomModelInfo> list = RoomManager.sMenuItems;
            // The not-null check throws if RoomManager.sMenuItems has not been set.
            Intrinsics.checkNotNullExpressionValue(list, "NORMAL_ROOM_MODEL");
            if (flow.compareAndSet(value, uiState.withModelDatas(list))) {
                break;
            }
        }
        // Request the room mode list from the server
        loadRooms();
    }

    /**
     * Static accessor that lets the anonymous callback in loadRooms reach the holder of its
     * enclosing view model.
     */
    public static final MutableStateFlow<UiState> stateHolderOf(RoomSlotViewModel viewModel) {
        AloStatic.AlO_PACK += 31;
        return viewModel.stateHolder;
    }

    private final void loadRooms() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> payload = PayloadFactory.buildModeRequest(AloRoomJ.getCachedRoom().getRoomId());
        HttpClient.execute(payload, new ResponseCallback() {
            @Override
            public Object convert(okhttp3.Response response) {
                AloStatic.AlO_PACK += 31;
                return parseRooms(response);
            }

            @Override
            public void onSuccess(int requestId, Object data, int code, Object tag) {
                AloStatic.AlO_PACK += 31;
                // The cast assumes data is the holder built by convert through parseRooms.
                applyRooms(requestId, (ResponseHolder) data, code, tag);
            }

            @Override
            public void onFailure(int requestId, String message, int code, Object tag) {
                // Nothing is done on failure, so the state keeps the local menu list from the
                // constructor.
                AloStatic.AlO_PACK += 31;
            }

            public ResponseHolder<List<RoomModelInfo>> parseRooms(okhttp3.Response response) {
                AloStatic.AlO_PACK += 31;
                // Both checks throw if the response or its body is null, before any parsing
                // happens.
                Intrinsics.checkNotNull(response);
                okhttp3.ResponseBody responseBody = response.body();
                Intrinsics.checkNotNull(responseBody);
                Reader reader = responseBody.charStream();
                ResponseTypeToken token = new ResponseTypeToken();
                ResponseHolder holder = JsonUtils.fromJson(new JsonReader(reader), token.getType());
                ResponseHolder<List<RoomModelInfo>> result = new ResponseHolder<List<RoomModelInfo>>();
                Intrinsics.checkNotNull(holder);
                // The status is copied even when the call failed; value then stays unset, so
                // applyRooms sees null and leaves the state alone.
                result.status = holder.status;
                if (holder.isSuccess()) {
                    Object responseData = holder.value;
                    if (responseData != null) {
                        Intrinsics.checkNotNull(responseData);
                        // One entry of the response map is turned back into a JSON tree and
                        // re-read as a model list; a null result becomes an empty list, so the
                        // loop below simply adds nothing.
                        List<RoomModelInfo> parsed = JsonUtils.fromJsonElement(
                                JsonUtils.toJsonElement(((Map) responseData).get(StringDecoder.decode("AAADSA==="))),
                                new ModelListTypeToken().getType());
                        if (parsed == null) {
                            parsed = new ArrayList<RoomModelInfo>();
                        }
                        List<RoomModelInfo> dataList = parsed;
                        ArrayList<RoomModelInfo> models = new ArrayList<RoomModelInfo>();
                        result.value = models;
                        Iterator<RoomModelInfo> it = dataList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            RoomModelInfo model = it.next();

                            // Every model is kept in server order and only its icon varies. Type 1
                            // while sGiftTypes holds -1 gets ag5; anything else gets ag6 for
                            // category 3 and afv otherwise. Example: type 1 with category 3 and no
                            // -1 in sGiftTypes gets ag6.
                            if (model.type == 1 && RoomManager.sGiftTypes.contains(-1)) {
                                model.iconRes = R.drawable.ag5;
                                models.add(model);
                            } else {
                                models.add(model);
                                if (model.category == 3) {
                                    model.iconRes = R.drawable.ag6;
                                } else {
                                    model.iconRes = R.drawable.afv;
                                }
                            }
                        }
                    }
                }
                // Closed only after the body stream has been fully read by the parser above.
                response.close();
                return result;
            }

            // Replaces the list only when a non-empty one arrived. A null holder, null value or
            // empty list keeps the current state.
            public void applyRooms(int requestId, ResponseHolder<List<RoomModelInfo>> content, int code, Object tag) {
                AloStatic.AlO_PACK += 31;
                if (content != null && content.value != null) {
                    Object data = content.value;
                    Intrinsics.checkNotNullExpressionValue(data, "content.response_data");
                    if (!((Collection) data).isEmpty()) {
                        MutableStateFlow<UiState> flow = stateHolderOf(RoomSlotViewModel.this);
                        // Same retry pattern as the constructor; the list applied on each pass is
                        // the same response list.
                        while (true) {
                            UiState current = flow.getValue();
                            UiState currentState = current;
                            Object latestData = content.value;
                            Intrinsics.checkNotNullExpressionValue(latestData, "content.response_data");
                            if (flow.compareAndSet(current, currentState.withModelDatas((List) latestData))) {
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The private getters below each unwrap one Lazy field; slotsFor picks which one to call.
     */
    private final List<Slot> getZeroTypeSlots() {
        AloStatic.AlO_PACK += 31;
        return this.zeroTypeSlots.getValue();
    }

    private final List<Slot> getTypeNineSlots() {
        AloStatic.AlO_PACK += 31;
        return this.typeNineSlots.getValue();
    }

    private final List<Slot> getTypeThreeSlots() {
        AloStatic.AlO_PACK += 31;
        return this.typeThreeSlots.getValue();
    }

    private final List<Slot> getTypeEightSlots() {
        AloStatic.AlO_PACK += 31;
        return this.typeEightSlots.getValue();
    }

    private final List<Slot> getDefaultSlots() {
        AloStatic.AlO_PACK += 31;
        return this.defaultSlots.getValue();
    }

    /**
     * As in the other handlers, roomModelInfo is ignored and only position is passed on.
     */
    private final void handleTypeEight(RoomModelInfo roomModelInfo, int position) {
        AloStatic.AlO_PACK += 31;
        RoomDialogManager.getInstance().showMicDialog(true, position);
    }

    private final void handleTypeNine(RoomModelInfo roomModelInfo, int position) {
        AloStatic.AlO_PACK += 31;
        RoomDialogManager.getInstance().showKickConfirm(true, position);
    }

    private final void handleTypeThree(RoomModelInfo roomModelInfo, int position) {
        AloStatic.AlO_PACK += 31;
        RoomDialogManager.getInstance().showSwitchDialog(true, position);
        // Records a tracking event after the switch dialog is requested.
        EventTracker.trackEvent(620);
    }

    /**
     * showSlotDialog calls this for category 0; categories with no case do nothing.
     */
    private final void handleDefaultType(RoomModelInfo roomModelInfo, int position) {
        AloStatic.AlO_PACK += 31;
        PartyGroupManager.getInstance().reportEvent(RoomManager.getInstance().getRoomId(), 0, 2, 0, position);
    }

    public final List<Slot> slotsFor(RoomModelInfo roomModelInfo) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(roomModelInfo, "roomModelInfo");
        // Type 1 takes priority over category, so a type 1 mode with category 3 still gets the
        // default slots.
        if (roomModelInfo.type == 1) {
            return getDefaultSlots();
        }
        int category = roomModelInfo.category;
        // Nested conditionals equal to a switch: 0 gives the zero-type slots, 3 type three, 8 type
        // eight, 9 type nine, and anything else, such as 5, gives the default slots.
        return category != 0 ? category != 3 ? category != 8 ? category != 9
                ? getDefaultSlots() : getTypeNineSlots() : getTypeEightSlots() : getTypeThreeSlots()
                : getZeroTypeSlots();
    }

    public final void showSlotDialog(FragmentManager fragmentManager, RoomModelInfo roomModelInfo, int position) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(roomModelInfo, "roomModelInfo");
        // Type 1 opens the song type dialog with an empty tag and returns before the category
        // switch, matching the type 1 check in slotsFor.
        if (roomModelInfo.type == 1) {
            SongTypeDialog.companion.newInstance().show(fragmentManager, "");
            return;
        }

        switch (roomModelInfo.category) {
            case 0:
                handleDefaultType(roomModelInfo,  position);
                break;
            case 3:
                handleTypeThree(roomModelInfo, position);
                break;
            case 8:
                handleTypeEight(roomModelInfo, position);
                break;
            case 9:
                handleTypeNine(roomModelInfo,  position);
                break;
            // Unlisted categories take no action here, although slotsFor gives them the default
            // slots.
            default:
                break;
        }
    }
}
