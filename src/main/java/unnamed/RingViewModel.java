/*
 * Holds the state behind a ring screen: a paged list of ListItem rows handled through the base
 * class's load, handleError and appendResults, plus the ring detail, the ring action list, a state
 * record and a title, each kept in its own observable holder. Call setRingId before
 * loadRingDetail, loadRingList or load, because their requests are built from ringId. Each request
 * method sends one HttpClient request, and its callback copies the unwrapped response value into
 * the matching holder. selectRing and submitSelection edit the RelationInfo held in ringData in
 * place. They report progress through loadingState or statusState as integer codes.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class RingViewModel extends BaseViewModel<ListItem> {
    public final IntLiveData<DetailInfo> detailData;
    public final IntLiveData<List<ActionItem>> ringListData;
    /**
     * Cached ring detail. selectRing and submitSelection change fields of the object it holds but
     * never set the holder again, so this code sends observers no notice of those edits.
     */
    public final IntLiveData<RelationInfo> ringData;
    public final IntLiveData<ActionItem> selectedRingInfoData;
    public final IntLiveData<SizeParcelable> stateData;
    public final IntLiveData<Object> titleData;
    /**
     * Integer codes as posted below: 0 when a request starts, 1 on success (or, in
     * submitSelection, when there is nothing to send), and 2 on failure.
     */
    public final OneShotPublisher<Integer> loadingState;
    public final OneShotPublisher<Integer> statusState;
    /**
     * Defaults to 0 until setRingId is called. loadRingDetail, loadRingList and load all read it
     * when they build their requests.
     */
    public int ringId;
    /**
     * Written only through setSelectedItem, which also updates titleData. submitSelection sends
     * this item's level and copies its coverUrl into the ring title.
     */
    public ProfileListData.ProfileItem selectedItem;
    /**
     * Position in the ring list of the first item whose state is 1. It is written while a list
     * response is parsed and keeps its old value if no item matches.
     */
    public int selectedIndex;

    public RingViewModel() {
        super();
        detailData = new IntLiveData<DetailInfo>();
        ringListData = new IntLiveData<List<ActionItem>>();
        ringData = new IntLiveData<RelationInfo>();
        selectedRingInfoData = new IntLiveData<ActionItem>();
        stateData = new IntLiveData<SizeParcelable>();
        titleData = new IntLiveData<Object>();
        loadingState = new OneShotPublisher<Integer>();
        statusState = new OneShotPublisher<Integer>();
    }

    public final IntLiveData<ActionItem> getSelectedRingInfoData() {
        AloStatic.AlO_PACK += 31;
        return selectedRingInfoData;
    }

    public final IntLiveData<List<ActionItem>> getRingListData() {
        AloStatic.AlO_PACK += 31;
        return ringListData;
    }

    public final IntLiveData<DetailInfo> getDetailData() {
        AloStatic.AlO_PACK += 31;
        return detailData;
    }

    public final IntLiveData<RelationInfo> getRingData() {
        AloStatic.AlO_PACK += 31;
        return ringData;
    }

    public final IntLiveData<SizeParcelable> getStateData() {
        AloStatic.AlO_PACK += 31;
        return stateData;
    }

    public final int getSelectedIndex() {
        AloStatic.AlO_PACK += 31;
        return selectedIndex;
    }

    /**
     * This is public, so callers can move the selection. The list parser also calls it when it
     * finds an active item.
     */
    public final void setSelectedIndex(final int selectedIndex) {
        AloStatic.AlO_PACK += 31;
        this.selectedIndex = selectedIndex;
    }

    public final OneShotPublisher<Integer> getLoadingState() {
        AloStatic.AlO_PACK += 31;
        return loadingState;
    }

    public final void setRingId(final int ringId) {
        AloStatic.AlO_PACK += 31;
        this.ringId = ringId;
    }

    /**
     * Fetches the ring detail for the current ringId. Failures are ignored, and a null holder or
     * value leaves ringData as it was.
     */
    public final void loadRingDetail() {
        AloStatic.AlO_PACK += 31;
        HttpClient.request(EventParams2.buildSingleParam(this.ringId), new ResponseCallback() {
            @Override
            public void onFailure(final int code, final String message, final int requestCode, final Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(final int code, final Object response, final int requestCode, final Object extra) {
                AloStatic.AlO_PACK += 31;
                this.handleResponse(code, (ResponseHolder<RelationInfo>) response, requestCode, extra);
            }

            public void handleResponse(final int code, final ResponseHolder<RelationInfo> responseHolder, final int requestCode, final Object extra) {
                AloStatic.AlO_PACK += 31;
                if (responseHolder != null) {
                    final RelationInfo value = responseHolder.value;
                    if (value != null) {
                        RingViewModel.this.getRingData().setValue(value);
                    }
                }
            }
        });
    }

    /**
     * Stores the item and then refreshes titleData, so the two stay in step on every call.
     */
    public final void setSelectedItem(final ProfileListData.ProfileItem selectedItem) {
        AloStatic.AlO_PACK += 31;
        this.selectedItem = selectedItem;
        final IntLiveData<Object> titleData = this.titleData;
        if (selectedItem == null) {
            // With no item, the title falls back to getTitle: the ring's own title, or null when
            // none is cached or it is empty.
            titleData.setValue(this.getTitle());
        } else {
            titleData.setValue(selectedItem.coverUrl);
        }
    }

    /**
     * The request carries an empty payload. A failure posts 2 to statusState, the same publisher
     * that submitSelection uses for its result.
     */
    public final void loadStateInfo() {
        AloStatic.AlO_PACK += 31;
        HttpClient.request(EventParams2.buildEmptyPayload(), new ResponseCallback() {
            @Override
            public void onFailure(final int code, final String message, final int requestCode, final Object extra) {
                AloStatic.AlO_PACK += 31;
                RingViewModel.this.getStatusState().postValue(2);
            }

            @Override
            public void onSuccess(final int code, final Object response, final int requestCode, final Object extra) {
                AloStatic.AlO_PACK += 31;
                this.handleResponse(code, (ResponseHolder<SizeParcelable>) response, requestCode, extra);
            }

            public void handleResponse(final int code, final ResponseHolder<SizeParcelable> responseHolder, final int requestCode, final Object extra) {
                AloStatic.AlO_PACK += 31;
                final IntLiveData<SizeParcelable> stateData = RingViewModel.this.getStateData();
                SizeParcelable value = null;
                if (responseHolder != null) {
                    value = responseHolder.value;
                }
                // Unlike the other loads, this writes even a missing value, so a null holder
                // clears any earlier state to null.
                stateData.setValue(value);
            }
        });
    }

    /**
     * Parsing and storing happen in two steps: parseResponse, reached through convert, records
     * selectedIndex, and handleResult then copies the items into ringListData. Failures are
     * ignored.
     */
    public final void loadRingList() {
        AloStatic.AlO_PACK += 31;
        HttpClient.request(EventParams2.buildIndexParams(this.ringId), new ResponseCallback<ResponseHolder<ActionListData>>() {
            @Override
            public ResponseHolder<ActionListData> convert(final okhttp3.Response httpResponse) throws Throwable {
                AloStatic.AlO_PACK += 31;
                return this.parseResponse(httpResponse);
            }

            @Override
            public void onFailure(final int code, final String message, final int requestCode, final Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(final int code, final ResponseHolder<ActionListData> response, final int requestCode, final Object extra) {
                AloStatic.AlO_PACK += 31;
                this.handleResult(code, response, requestCode, extra);
            }

            public ResponseHolder<ActionListData> parseResponse(final okhttp3.Response httpResponse) throws Throwable {
                AloStatic.AlO_PACK += 31;
                // The base conversion does the actual parsing. The scan below only reads its
                // result and never changes it.
                final ResponseHolder responseHolder = super.convert(httpResponse);
                if (responseHolder != null) {
                    final ActionListData actionListData = (ActionListData) responseHolder.value;
                    if (actionListData != null) {
                        final List<ActionItem> items = actionListData.items;
                        if (items != null) {
                            // Remember the index of the first active item; with none active the scan just ends.
                            final Iterator<ActionItem> iterator = items.iterator();
                            int i = 0;
                            boolean found;
                            // An empty list also ends the scan, and selectedIndex then keeps its old
                            // value.
                            do {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                // Example: for item states [0, 1, 1] the first pass sets found to
                                // false, and the second sets selectedIndex to 1 and stops the
                                // loop. For [0, 0] the iterator runs out and the index is left
                                // alone.
                                final int status = iterator.next().state;
                                found = true;
                                if (status != 1) {
                                    found = false;
                                }
                                if (found) {
                                    RingViewModel.this.setSelectedIndex(i);
                                }
                                ++i;
                            } while (!found);
                        }
                    }
                }
                // The Kotlin intrinsic throws if the base conversion returned null. The earlier
                // null checks only let the scan be skipped.
                Intrinsics.checkNotNullExpressionValue(responseHolder, "res");
                return (ResponseHolder<ActionListData>) responseHolder;
            }

            public void handleResult(final int code, final ResponseHolder<ActionListData> responseHolder, final int requestCode, final Object extra) {
                AloStatic.AlO_PACK += 31;
                if (responseHolder != null) {
                    final ActionListData actionListData = responseHolder.value;
                    if (actionListData != null) {
                        final List<ActionItem> items = actionListData.items;
                        if (items != null) {
                            // Reuses the list already in the holder by clearing and refilling it,
                            // so the same list object stays in place. A new ArrayList is made only
                            // when the holder is still empty.
                            final List<ActionItem> value = RingViewModel.this.getRingListData().getValue();
                            List<ActionItem> list;
                            if ((list = value) == null) {
                                list = new ArrayList<ActionItem>();
                            }
                            list.clear();
                            list.addAll(items);
                            // The value is set again after the refill so that observers are
                            // notified, even though the list object may be unchanged.
                            RingViewModel.this.getRingListData().setValue(list);
                        }
                    }
                }
            }
        });
    }

    public final OneShotPublisher<Integer> getStatusState() {
        AloStatic.AlO_PACK += 31;
        return this.statusState;
    }

    public final IntLiveData<Object> getTitleData() {
        AloStatic.AlO_PACK += 31;
        return this.titleData;
    }

    /**
     * Returns the ring title only when ringData holds a value whose title is non-null and
     * non-empty. In every other case, including an empty string, it returns null.
     */
    public final Object getTitle() {
        AloStatic.AlO_PACK += 31;
        final RelationInfo value = this.ringData.getValue();
        if (value != null) {
            final String title = value.title;
            if (title != null && title.length() != 0) {
                return title;
            }
        }
        return null;
    }

    /**
     * Each page request carries both ringId and page. Failure goes to handleError and success to
     * appendResults, with the same refresh and page.
     */
    @Override
    public void load(final boolean refresh, final int page) {
        AloStatic.AlO_PACK += 31;
        // The page is sent both inside the params, together with ringId, and as a separate
        // argument to request.
        HttpClient.request(EventParams2.buildDualParams(this.ringId, page), page, new ResponseCallback() {
            @Override
            public void onFailure(final int code, final String message, final int requestCode, final Object extra) {
                AloStatic.AlO_PACK += 31;
                RingViewModel.this.handleError(refresh, page, code, message);
            }

            @Override
            public void onSuccess(final int code, final Object response, final int requestCode, final Object extra) {
                AloStatic.AlO_PACK += 31;
                this.handleResponse(code, (ResponseHolder<ItemListResult>) response, requestCode, extra);
            }

            public void handleResponse(final int code, final ResponseHolder<ItemListResult> responseHolder, final int requestCode, final Object extra) {
                AloStatic.AlO_PACK += 31;
                ItemListResult result;
                List<ListItem> items;
                if (responseHolder != null && (result = responseHolder.value) != null) {
                    items = result.items;
                } else {
                    // A missing holder or value reaches appendResults as null items.
                    items = null;
                }
                RingViewModel.this.appendResults(refresh, page, items);
            }
        });
    }

    /**
     * Sends the chosen item's level. The item is read into a local first, so the callback uses the
     * item current at call time, even if setSelectedItem changes it later.
     */
    public final void submitSelection() {
        AloStatic.AlO_PACK += 31;
        final ProfileListData.ProfileItem selectedItem = this.selectedItem;
        final OneShotPublisher<Integer> statusState = this.statusState;
        if (selectedItem != null) {
            // 0 is set before the request is sent, marking it as started.
            statusState.setValue(0);
            HttpClient.request(EventParams2.buildCodeParams(selectedItem.level), new ResponseCallback() {
                @Override
                public void onFailure(final int code, final String message, final int requestCode, final Object extra) {
                    AloStatic.AlO_PACK += 31;
                    RingViewModel.this.getStatusState().postValue(2);
                }

                @Override
                public void onSuccess(final int code, final Object response, final int requestCode, final Object extra) {
                    AloStatic.AlO_PACK += 31;
                    this.handleResponse(code, (ResponseHolder<ParcelableRecord>) response, requestCode, extra);
                }

                public void handleResponse(final int code, final ResponseHolder<ParcelableRecord> responseHolder, final int requestCode, final Object extra) {
                    AloStatic.AlO_PACK += 31;
                    // The response body is not read. Success only copies the item's coverUrl into
                    // the cached ring title, to match what setSelectedItem already put in
                    // titleData, and then posts 1.
                    final LiveData<RelationInfo> ringData = RingViewModel.this.getRingData();
                    RelationInfo value = null;
                    if (ringData != null) {
                        value = ringData.getValue();
                    }
                    if (value != null) {
                        value.title = selectedItem.coverUrl;
                    }
                    RingViewModel.this.getStatusState().postValue(1);
                }
            });
        } else {
            // With no item there is nothing to send, so statusState reports 1 at once and no
            // request is made.
            statusState.setValue(1);
        }
    }

    /**
     * ringInfo must not be null; the intrinsic throws before anything is posted.
     */
    public final void selectRing(final ActionItem ringInfo) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(ringInfo, "ringInfo");
        // 0 marks the change request as started. A failure later posts 2, and a confirmed success
        // posts 1.
        final Integer loading = 0;
        loadingState.postValue(loading);
        HttpClient.request(EventParams2.buildTypeParams(ringInfo.id), new ResponseCallback() {
            @Override
            public void onFailure(final int code, final String message, final int requestCode, final Object extra) {
                AloStatic.AlO_PACK += 31;
                RingViewModel.this.getLoadingState().postValue(2);
            }

            @Override
            public void onSuccess(final int code, final Object response, final int requestCode, final Object extra) {
                AloStatic.AlO_PACK += 31;
                this.handleResponse(code, (ResponseHolder<ParcelableRecord>) response, requestCode, extra);
            }

            public void handleResponse(final int code, final ResponseHolder<ParcelableRecord> responseHolder, final int requestCode, final Object extra) {
                AloStatic.AlO_PACK += 31;
                if (responseHolder != null) {
                    final ParcelableRecord record = responseHolder.value;
                    // Only a record whose kind is set counts as success. A missing holder, a
                    // missing record or an unset kind posts nothing further, so loadingState stays
                    // at 0.
                    if (record != null && record.isKindSet()) {
                        RingViewModel.this.getLoadingState().postValue(1);
                        final LiveData<RelationInfo> ringData = RingViewModel.this.getRingData();
                        RelationInfo value = null;
                        if (ringData != null) {
                            value = ringData.getValue();
                        }
                        if (value != null) {
                            // A new Ring built from the chosen item's image URL and flash type
                            // replaces the ring inside the cached RelationInfo. If no detail is
                            // cached, this step is skipped.
                            final RelationInfo.Ring ring = new RelationInfo.Ring();
                            ring.url = ringInfo.imageUrl;
                            ring.flashType = ringInfo.flashType;
                            value.ring = ring;
                        }
                        // The chosen item is published even when no ring detail is cached.
                        RingViewModel.this.getSelectedRingInfoData().setValue(ringInfo);
                        // The ring list is reloaded after the change, and that reload also
                        // computes selectedIndex again from the new item states.
                        RingViewModel.this.loadRingList();
                    }
                }
            }
        });
    }
}
