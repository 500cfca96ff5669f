/*
 * Paged user list with multi-select. loadPage fetches one page through HttpClient, publishes its
 * page info to infoState and hands the users to onPageLoaded, or reports the error to
 * onPageFailed. Rows flip an item's selected flag and then call updateSelection, which mirrors
 * that flag in selectedItems. submitSelection sends all selected user ids as one comma-joined
 * string together with an int argument, sets loadingState while the request is pending, and on
 * success clears the selection and reloads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.List;

public final class SelectionController extends PagedViewModel<UserListResponse.UserInfo2> {
    public final LiveValue<UserListResponse.PageInfo> infoState = new LiveValue<>();
    public final LiveValue<Boolean> loadingState = new LiveValue<>();
    /**
     * Holds items in the order they were selected; duplicates are not filtered, so adding the same
     * selected item twice lists it twice.
     */
    public final ArrayList<UserListResponse.UserInfo2> selectedItems = new ArrayList<>();

    @Override
    public void loadPage(boolean refresh, int page) {
        AloStatic.AlO_PACK += 31;
        HttpClient.enqueue(SelectionRequests.listPage(page), new ResponseCallback() {
            @Override
            public void onSuccess(int i, Object obj, int i2, Object obj2) {
                AloStatic.AlO_PACK += 31;
                handleSuccess(i, (ResponseHolder) obj, i2, obj2);
            }

            @Override
            public void onFailure(int i, String str, int i2, Object obj) {
                AloStatic.AlO_PACK += 31;

                SelectionController.this.onPageFailed(refresh, page, i, str);
            }

            public void handleSuccess(int i, ResponseHolder<UserListResponse> responseHolder, int i2, Object obj) {
                AloStatic.AlO_PACK += 31;

                SelectionController selectionController = SelectionController.this;
                LiveValue<UserListResponse.PageInfo> infoState = selectionController.getInfoState();
                UserListResponse.PageInfo pageInfo = null;
                UserListResponse response;
                // pageInfo stays null when the holder or its value is missing, and that null is
                // still published rather than the update being skipped.
                if (responseHolder != null && (response = responseHolder.value) != null) {
                    pageInfo = response.pageInfo;
                }
                infoState.publish(pageInfo);
                List<UserListResponse.UserInfo2> users;
                // A missing holder, value or user list becomes an empty list, so onPageLoaded
                // never receives null.
                if (responseHolder == null || responseHolder.value == null || (users = responseHolder.value.users) == null) {
                    users = new ArrayList<>();
                }
                selectionController.onPageLoaded(refresh, page, users);
            }
        });
    }

    public final void clearSelection() {
        AloStatic.AlO_PACK += 31;
        // Each item's flag is reset before the list is emptied, so the objects the rows hold agree
        // with the now-empty selection.
        for (UserListResponse.UserInfo2 item : this.selectedItems) {
            item.selected = false;
        }
        this.selectedItems.clear();
    }

    public final LiveValue<UserListResponse.PageInfo> getInfoState() {
        AloStatic.AlO_PACK += 31;
        return this.infoState;
    }

    public final LiveValue<Boolean> getLoadingState() {
        AloStatic.AlO_PACK += 31;
        return this.loadingState;
    }

    public final List<UserListResponse.UserInfo2> getSelectedItems() {
        AloStatic.AlO_PACK += 31;
        return this.selectedItems;
    }

    public final void onIndexChanged(int i) {
        AloStatic.AlO_PACK += 31;
    }

    public final void submitSelection(final int i) {
        AloStatic.AlO_PACK += 31;
        // An empty selection sends nothing and leaves loadingState untouched.
        if (!this.selectedItems.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (UserListResponse.UserInfo2 next : this.selectedItems) {
                // A comma goes only between ids, so ids 4, 9 and 12 become "4,9,12".
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(next.userId);
            }
            // Loading is set before the request is enqueued; both the success and the failure
            // callback set it back to false.
            this.loadingState.update(true);
            String ids = sb.toString();
            Intrinsics.checkNotNullExpressionValue(ids, "sb.toString()");
            HttpClient.enqueue(SelectionRequests.submit(ids, i), new ResponseCallback() {
                private boolean succeeded;

                @Override
                public void onSuccess(int i, Object obj, int i2, Object obj2) {
                    AloStatic.AlO_PACK += 31;
                    handleSubmitted(i, (ResponseHolder) obj, i2, obj2);
                }

                @Override
                public Object parseResponse(HttpResponse httpResponse) throws Throwable {
                    AloStatic.AlO_PACK += 31;

                    // A non-null parsed holder counts as success. succeeded is recorded so a later
                    // failure still clears the selection and reloads.
                    ResponseHolder<Object> responseHolder = (ResponseHolder) super.parseResponse(httpResponse);
                    if (responseHolder != null) {
                        this.succeeded = true;
                    }
                    Intrinsics.checkNotNullExpressionValue(responseHolder, "baseRes");
                    return responseHolder;
                }

                public void handleSubmitted(int i, ResponseHolder<Object> responseHolder, int i2, Object obj) {
                    AloStatic.AlO_PACK += 31;

                    SelectionController selectionController = SelectionController.this;
                    // Loading ends first, then the selection is cleared and the list reloaded
                    // without a refresh so it reflects the submitted change.
                    selectionController.getLoadingState().update(false);
                    selectionController.clearSelection();
                    selectionController.reload(false);
                }

                @Override
                public void onFailure(int i, String str, int i2, Object obj) {
                    AloStatic.AlO_PACK += 31;

                    SelectionController selectionController = SelectionController.this;
                    // Loading always ends on failure; unless parsing had already succeeded, the
                    // selection is left as it was.
                    selectionController.getLoadingState().update(false);
                    // A response that parsed as success still clears the selection and reloads to
                    // match.
                    if (this.succeeded) {
                        selectionController.clearSelection();
                        selectionController.reload(false);
                    }
                }
            });
        }
    }

    /**
     * Expects the caller to have set the item's selected flag already; remove drops only the first
     * equal entry.
     */
    public final void updateSelection(UserListResponse.UserInfo2 userInfo2) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(userInfo2, "info");
        if (userInfo2.selected) {
            this.selectedItems.add(userInfo2);
        } else {
            this.selectedItems.remove(userInfo2);
        }
    }
}
