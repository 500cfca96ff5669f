/*
 * Extends AdSlot with callbacks for errors, refresh, load status, loaded items, state changes,
 * added or removed ids, list updates and page changes.
 */
package unnamed;

import java.util.List;

public interface ContentCallback extends AdSlot {
    void onError(VolumeInfo errorInfo);

    void onRefresh();

    void onLoadState(UserRepository.Status loadState);

    void onItemsLoaded(List<Item> items);

    void onStateChanged(CallInfo requestInfo);

    void onIdsAdded(List<Integer> pickedIdList);

    void onIdsRemoved(List<Integer> idList);

    void onListUpdated(List<ApiResult> recordInfo);

    void onPageChanged(int pageIndex, PackItem packItem, int pageCount);
}
