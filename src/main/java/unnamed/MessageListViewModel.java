/*
 * Holds message-list state and fills it from five network calls, each sent through HttpClient with
 * an anonymous callback whose onSuccess casts the response and passes it to onResponse. loadItems
 * fetches the list and publishes it, putting a flag-0 entry first when the server sent none.
 * loadCountForLabel and loadAllItem then edit that flag-0 entry in the current list and mark it
 * selected, so they change nothing while the items live data has no value. loadSection publishes
 * sections, and deleteItems asks the view to finish once the server confirms. Every method adds 31
 * to the static AloStatic.AlO_PACK.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Screen state for a message list. Items, sections and the selected entry are published through
 * three live data fields, and each load reports back through view.
 */
public final class MessageListViewModel extends BasePresenter<ActivityCallback> {

    /**
     * Full item list; the load calls edit at most one entry with flag 0, the first one found.
     */
    public final IntLiveData<List<ResultEvent>> itemsLiveData = new IntLiveData<>();

    public final IntLiveData<List<ResultEvent>> sectionsLiveData = new IntLiveData<>();

    /**
     * Entry last touched by loadCountForLabel or loadAllItem; only those two set it.
     */
    public final IntLiveData<ResultEvent> selectedLiveData = new IntLiveData<>();

    /**
     * Static accessor so the anonymous callbacks below can reach this presenter's view.
     */
    public static final ActivityCallback getViewState(MessageListViewModel viewModel) {
        AloStatic.AlO_PACK += 31;
        return viewModel.view;
    }

    /**
     * Shows the loading indicator, then hides it in both onResponse and onFailure; the hide comes
     * before the early returns, so it runs even when the response changes nothing.
     */
    public final void loadCountForLabel(final String label) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(label, "label");
        this.view.showLoading();
        HttpClient.send(RequestParams.RoomRequests.buildRoomDelete(label), new ResponseCallback() {
            public void onResponse(int code, ResponseHolder<ProductMetrics> responseHolder, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                Intrinsics.checkNotNullParameter(responseHolder, "content");
                MessageListViewModel.getViewState(MessageListViewModel.this).hideLoading();
                ProductMetrics productResponse = responseHolder.value;
                // A missing body or a value of 0 or less leaves the list and the selection as they
                // were.
                if (productResponse == null || productResponse.value <= 0) {
                    return;
                }

                // The list from live data is edited in place and then set again, which notifies
                // observers again even though the reference is unchanged.
                List<ResultEvent> items = MessageListViewModel.this.getItemsLiveData().getValue();
                if (items == null) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(items, "onResult$lambda$2$lambda$1");
                Object selectedLabel = label;
                ResultEvent dbChat = null;
                // Only the first flag-0 entry is updated. Example: with items [A flag 1, B flag 0,
                // C flag 0] and value 3, B gets count 3 and the given label, C is untouched, and B
                // becomes the selected entry.
                for (ResultEvent it : items) {
                    if (it.flag != 0) {
                        continue;
                    }
                    dbChat = it;
                    break;
                }
                ResultEvent systemChat = dbChat;
                // With no flag-0 entry, a new one is appended at the end of the list, unlike
                // loadItems, which puts its default entry first.
                if (systemChat == null) {
                    systemChat = new ResultEvent();
                    items.add(systemChat);
                }
                systemChat.count = productResponse.value;
                systemChat.flag = 0;
                systemChat.label = (String) selectedLabel;
                MessageListViewModel.this.getItemsLiveData().setValue(items);
                MessageListViewModel.this.getSelectedLiveData().setValue(systemChat);
            }

            // A failed request only hides the loading indicator; the list and selection stay as
            // they were.
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                MessageListViewModel.getViewState(MessageListViewModel.this).hideLoading();
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                // A response that is not a ResponseHolder throws ClassCastException here, but the
                // generic part is unchecked, so a wrong payload type fails only when onResponse
                // reads value as ProductMetrics.
                onResponse(code, (ResponseHolder<ProductMetrics>) response, requestCode, extra);
            }
        });
    }

    public final void loadAllItem() {
        AloStatic.AlO_PACK += 31;
        this.view.showLoading();
        HttpClient.send(RequestParams.RoomRequests.buildRoomList(), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                MessageListViewModel.getViewState(MessageListViewModel.this).hideLoading();
            }

            public void onResponse(int code, ResponseHolder<ParcelableRecord> responseHolder, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                Intrinsics.checkNotNullParameter(responseHolder, "content");
                MessageListViewModel.getViewState(MessageListViewModel.this).hideLoading();
                ParcelableRecord data = responseHolder.value;
                // Only kind 1 is accepted: any other kind, or a missing body, leaves the list
                // untouched, though loading is still hidden.
                if (data == null || data.kind != 1) {
                    return;
                }
                List<ResultEvent> items = MessageListViewModel.this.getItemsLiveData().getValue();
                if (items == null) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(items, "onResult$lambda$2$lambda$1");
                ResultEvent dbChat = null;
                for (ResultEvent it : items) {
                    if (it.flag != 0) {
                        continue;
                    }
                    dbChat = it;
                    break;
                }
                ResultEvent systemChat = dbChat;
                if (systemChat == null) {
                    systemChat = new ResultEvent();
                    items.add(systemChat);
                }
                // Resets the count rather than setting it, so the flag-0 entry ends with count 0
                // and the R.string.nn text, the same values loadItems gives a new default entry.
                systemChat.count = 0;
                systemChat.flag = 0;
                systemChat.label = Profile24XYPHProfileServiceRouter.getString(R.string.nn);
                MessageListViewModel.this.getItemsLiveData().setValue(items);
                MessageListViewModel.this.getSelectedLiveData().setValue(systemChat);
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                onResponse(code, (ResponseHolder<ParcelableRecord>) response, requestCode, extra);
            }
        });
    }

    /**
     * Shows no loading indicator and ignores a failure, so the previous list stays published.
     */
    public final void loadItems() {
        AloStatic.AlO_PACK += 31;
        HttpClient.send(RequestParams.RoomRequests.buildRoomReset(), new ResponseCallback() {
            public void onResponse(int code, ResponseHolder<List<ResultEvent>> responseHolder, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                Intrinsics.checkNotNullParameter(responseHolder, "content");
                List<ResultEvent> chats = responseHolder.value;
                if (chats == null) {
                    return;
                }
                // A new ArrayList is published, so entries appended later by loadCountForLabel or
                // loadAllItem go into it and not into the response list, though the entries
                // themselves are the same objects.
                ArrayList result = new ArrayList();
                ResultEvent dbChat = null;
                for (ResultEvent it : chats) {
                    if (it.flag != 0) {
                        continue;
                    }
                    dbChat = it;
                    break;
                }
                ResultEvent systemChat = dbChat;
                // Example: a response [X flag 2, Y flag 0] is published as [X, Y]; a response [X
                // flag 2] becomes [default, X], where the default has count 0 and the R.string.nn
                // text.
                if (systemChat == null) {
                    systemChat = new ResultEvent();
                    systemChat.count = 0;
                    systemChat.flag = 0;
                    systemChat.label = Profile24XYPHProfileServiceRouter.getString(R.string.nn);
                    result.add(systemChat);
                }
                result.addAll(chats);
                MessageListViewModel.this.getItemsLiveData().setValue(result);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                onResponse(code, (ResponseHolder<List<ResultEvent>>) response, requestCode, extra);
            }
        });
    }

    public final IntLiveData<List<ResultEvent>> getItemsLiveData() {
        AloStatic.AlO_PACK += 31;
        return this.itemsLiveData;
    }

    public final IntLiveData<List<ResultEvent>> getSectionsLiveData() {
        AloStatic.AlO_PACK += 31;
        return this.sectionsLiveData;
    }

    public final IntLiveData<ResultEvent> getSelectedLiveData() {
        AloStatic.AlO_PACK += 31;
        return this.selectedLiveData;
    }

    /**
     * Publishes the response's items to sectionsLiveData; a missing body, missing items or a
     * failure keeps the previous sections.
     */
    public final void loadSection(int roomId) {
        AloStatic.AlO_PACK += 31;
        HttpClient.send(RequestParams.RoomRequests.buildRoomInvite(roomId), new ResponseCallback() {
            public void onResponse(int code, ResponseHolder<TypedParcelItem> responseHolder, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                Intrinsics.checkNotNullParameter(responseHolder, "content");
                TypedParcelItem sections = responseHolder.value;
                if (sections == null) {
                    return;
                }
                List<ResultEvent> items = sections.items;
                if (items == null) {
                    return;
                }
                MessageListViewModel.this.getSectionsLiveData().setValue(items);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                onResponse(code, (ResponseHolder<TypedParcelItem>) response, requestCode, extra);
            }
        });
    }

    public final void deleteItems(final String ids) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(ids, "ids");
        // Loading is hidden on any response or failure, whatever the outcome.
        this.view.showLoading();
        HttpClient.send(RequestParams.RoomRequests.buildRoomSearch(ids), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                MessageListViewModel.getViewState(MessageListViewModel.this).hideLoading();
            }

            public void onResponse(int code, ResponseHolder<ParcelableRecord> responseHolder, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                Intrinsics.checkNotNullParameter(responseHolder, "content");
                MessageListViewModel.getViewState(MessageListViewModel.this).hideLoading();
                ParcelableRecord data = responseHolder.value;
                // The view is finished only when the body exists and isKindSet() is true;
                // otherwise the screen stays open with no further change.
                if (data != null && data.isKindSet()) {
                    MessageListViewModel.getViewState(MessageListViewModel.this).finish();
                }
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                onResponse(code, (ResponseHolder<ParcelableRecord>) response, requestCode, extra);
            }
        });
    }
}
