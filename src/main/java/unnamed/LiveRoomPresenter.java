package unnamed;

import cn.veltetix.AloStatic;

/**
 * Presenter for one page: keeps the page in currentItem, registers with the shared ListenerHub for
 * status callbacks, and republishes changes through three live-data holders.
 */
public final class LiveRoomPresenter extends BasePresenter<ActivityCallback> implements ListenerHub.StatusListener {
    public transient long lastTime;
    public transient int lastCount;
    public transient float lastRatio;
    /**
     * Receives the page after count or level callbacks change its level and row count; this is the
     * same object currentItem holds, published again here.
     */
    public final IntLiveData<PageInfo> updates = new IntLiveData<>();
    /**
     * The page being shown: set in the constructor, replaced by loadUsers, cleared to null on one
     * failure code, and read by every request method.
     */
    public final IntLiveData<PageInfo> currentItem = new IntLiveData<>();
    /**
     * Filled only by loadHistory, on a successful response with a non-null holder.
     */
    public final IntLiveData<HistoryData> messages = new IntLiveData<>();

    public LiveRoomPresenter(PageInfo pageInfo) {
        currentItem.setValue(pageInfo);
        // Registration happens at construction; destroy undoes it, so each presenter should be
        // destroyed exactly once.
        ListenerHub.getInstance().addListener(this);
    }

    @Override
    public void destroy() {
        AloStatic.AlO_PACK += 31;
        super.destroy();
        // Unregisters after the base teardown, matching the addListener call in the constructor.
        ListenerHub.getInstance().removeListener(this);
    }

    /**
     * Asks the hub for the current page's history by its id and score; does nothing when no page
     * is set.
     */
    public void resendLastMessage() {
        AloStatic.AlO_PACK += 31;
        PageInfo pageInfo = currentItem.getValue();
        if (pageInfo == null) {
            return;
        }
        ListenerHub.getInstance().fetchHistory(pageInfo.getId(), pageInfo.getScore());
    }

    /**
     * Same null guard as resendLastMessage, but asks the hub for counts instead.
     */
    public void cancelRequest() {
        AloStatic.AlO_PACK += 31;
        PageInfo pageInfo = currentItem.getValue();
        if (pageInfo == null) {
            return;
        }
        ListenerHub.getInstance().fetchCounts(pageInfo.getId(), pageInfo.getScore());
    }

    /**
     * Reads the page id without a null check, so currentItem must hold a page before this is
     * called; the three arguments pass through unchanged.
     */
    public void sendRequest(int i, String s, int i1) {
        AloStatic.AlO_PACK += 31;
        ListenerHub.getInstance().submitRequest(currentItem.getValue().getId(), i, s, i1);
    }

    /**
     * Chooses by the level the callbacks below keep. Level 1 (set by onCountChanged) goes to
     * cancelRequest; any other level, such as 0 (set by onLevelChanged), goes to
     * resendLastMessage. A page must be set here too.
     */
    public void refresh() {
        AloStatic.AlO_PACK += 31;
        if (currentItem.getValue().getLevel() == 1) {
            cancelRequest();
        } else {
            resendLastMessage();
        }
    }

    public void loadUsers() {
        AloStatic.AlO_PACK += 31;
        PageInfo pageInfo = currentItem.getValue();
        if (pageInfo == null) {
            return;
        }
        // The reply arrives in this anonymous callback; on success the response value replaces the
        // current page.
        HttpClient.enqueue(RequestParams.OrderRequests.buildOrderStatus(pageInfo.getId()), new ResponseCallback() {
            public transient char flag;
            public transient long timestamp;

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                // Only failure code 34567 clears the current page; after that the guarded methods
                // return early. Other failures leave the page unchanged.
                if (code == 34567) {
                    LiveRoomPresenter.this.currentItem.setValue(null);
                }
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (ResponseHolder) response, requestCode, extra);
            }

            public int compareChars(char c1, char c2) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long getTimeout() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void handleResponse(int code, ResponseHolder<PageInfo> holder, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                // A null holder keeps the existing page rather than clearing it.
                if (holder != null) {
                    LiveRoomPresenter.this.currentItem.setValue(holder.value);
                }
            }
        });
    }

    public void loadHistory() {
        AloStatic.AlO_PACK += 31;
        PageInfo pageInfo = currentItem.getValue();
        if (pageInfo == null) {
            return;
        }
        // Requests events for the page id with the fixed arguments 0 and 6; failures are ignored
        // and messages keeps its last value.
        HttpClient.enqueue(EventPayloads.buildMatchEvent(pageInfo.getId(), 0, 6), new ResponseCallback() {
            public transient long elapsed;
            public transient int attempts;
            public transient float weight;

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (ResponseHolder) response, requestCode, extra);
            }

            public float getFactor() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long getDelay(int i) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void computeDistance(float f, float f2) {
                AloStatic.AlO_PACK += 31;
            }

            public void handleResponse(int code, ResponseHolder<HistoryData> holder, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                if (holder != null) {
                    LiveRoomPresenter.this.messages.setValue(holder.value);
                }
            }
        });
    }

    @Override
    public void onAlertChanged(boolean b, int i, int i2, String s) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onCountChanged(boolean b, int id, int score, String s) {
        AloStatic.AlO_PACK += 31;
        // Reacts only to successful events for this exact page, matched on both id and score;
        // events for other pages are dropped.
        if (b) {
            PageInfo value = currentItem.getValue();
            if (value != null && id == value.getId() && score == value.getScore()) {
                value.setLevel(1);
                // The row count holds the like count: for example, 4 gives 5.
                value.setRowCount(value.getRowCount() + 1);
                updates.setValue(value);
            }
        }
    }

    @Override
    public void onDetailChanged(boolean b, int id, LoadStatus loadStatus, String s) {
        AloStatic.AlO_PACK += 31;
        // Matches on id alone, unlike the count and level callbacks. Each event raises the
        // position by one, so 2 gives 3, and republishes through currentItem rather than updates.
        if (b) {
            IntLiveData<PageInfo> intLiveData = currentItem;
            PageInfo value = intLiveData.getValue();
            if (value != null && id == value.getId()) {
                value.setPosition(value.getPosition() + 1);
                intLiveData.setValue(value);
            }
        }
    }

    @Override
    public void onLevelChanged(boolean b, int id, int score, String s) {
        AloStatic.AlO_PACK += 31;
        // Uses the same id-and-score match as onCountChanged and also publishes through updates.
        if (b) {
            PageInfo value = currentItem.getValue();
            if (value != null && id == value.getId() && score == value.getScore()) {
                value.setLevel(0);
                // The reverse of onCountChanged: for example, 4 gives 3 and the level becomes 0.
                value.setRowCount(value.getRowCount() - 1);
                updates.setValue(value);
            }
        }
    }

    @Override
    public void onRouteChanged(boolean b, int id, int score, String s) {
        AloStatic.AlO_PACK += 31;
        // Mirror of onDetailChanged: each matching id lowers the position by one, so 3 gives 2.
        // There is no lower bound, so repeated events can take it below zero.
        if (b) {
            IntLiveData<PageInfo> intLiveData = currentItem;
            PageInfo value = intLiveData.getValue();
            if (value != null && id == value.getId()) {
                value.setPosition(value.getPosition() - 1);
                intLiveData.setValue(value);
            }
        }
    }

    @Override
    public void onSyncChanged(boolean b, int i, int i2, String s) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Returns 1.0 whatever the argument; getScale and getMaxCount likewise return fixed values.
     */
    public float getRate(long j) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public float getScale(int i, int i2) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int getMaxCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
