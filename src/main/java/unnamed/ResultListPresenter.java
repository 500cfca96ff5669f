/*
 * Loads lists over HTTP and hands them to the presenter's view, with mType and mMode fixed at
 * construction to pick the request. onStart sends one request only for type 1 with mode 1 or 2,
 * and it publishes the returned UserProfile2 list through resultsLiveData. setActive requests a
 * page of ConfigBundle items, starting either at mLoadedCount or at zero. The offset is also
 * passed as the request code, and each callback acts only when the request code matches the offset
 * it captured. For the page at offset 0, up to three leading items go to onTopListLoaded and the
 * rest to onListLoaded; later pages go entirely to onListLoaded.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ResultListPresenter extends BasePresenter<PageLoadListener> implements ChannelListener {
    public transient long mTimestamp;
    public transient int mCounter;
    public transient float mRatio;

    public final int mType;
    public final int mMode;

    /**
     * Items received so far. Each successful page sets it to offset plus page size, and
     * setActive(true) uses it as the next offset.
     */
    public int mLoadedCount = 0;
    public final IntLiveData<List<UserProfile2>> resultsLiveData = new IntLiveData<>();

    public ResultListPresenter(int mode, int type) {
        this.mType = type;
        this.mMode = mode;
    }

    public void setRange(long start, long end) {
        AloStatic.AlO_PACK += 31;
    }

    public float getWeight() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float scale(float value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onStart() {
        AloStatic.AlO_PACK += 31;

        // Any other type and mode combination leaves body null, so no request is sent and
        // resultsLiveData keeps its value.
        HashMap<String, Object> body = null;
        if (mType == 1) {
            if (mMode == 1) {
                body = PayloadFactory.buildPageRequest(1);
            } else if (mMode == 2) {
                body = PayloadFactory.buildPageRequest(2);
            }
        }

        if (body != null) {
            HttpClient.post(body, new ResponseCallback() {
                public transient char mMarker;
                public transient long mStamp;

                @Override
                public void onFailure(int reqId, String message, int requestCode, Object extra) {
                    // Failures are ignored; the live data keeps whatever it last held.
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess(int reqId, Object result, int requestCode, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    onResult(reqId, (ResponseHolder) result, requestCode, extra);
                }

                public float weightOf(char c) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public float ratio(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void onResult(int reqId, ResponseHolder<List<UserProfile2>> response, int requestCode, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    // The live data gets the response's value as is, including null.
                    resultsLiveData.setValue(response.value);
                }
            });
        }
    }

    @Override
    public IntLiveData<List<UserProfile2>> getItems() {
        AloStatic.AlO_PACK += 31;
        return resultsLiveData;
    }

    @Override
    public void setActive(boolean isActive) {
        AloStatic.AlO_PACK += 31;
        // true continues from mLoadedCount and false restarts at zero; for example, after two
        // pages of 20, true requests offset 40.
        final int offset = isActive ? mLoadedCount : 0;
        final int type = mType;

        // Mode 3 uses the indexed request and returns early; of the other modes, 1 uses the score
        // request and any other value uses the pair request.
        if (mMode == 3) {
            HttpClient.request(PayloadFactory.buildIndexedRequest(type, offset), offset, new ResponseCallback() {
                public transient int mCounter;
                public transient float mRatio;

                @Override
                public void onFailure(int reqId, String message, int requestCode, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    // A request code that differs from this call's offset is skipped, so an answer
                    // for another offset does not end the view's loading state.
                    if (offset != requestCode) {
                        return;
                    }

                    view.onLoadFinished();
                    view.onLoadError("");
                }

                @Override
                public void onSuccess(int reqId, Object result, int requestCode, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    onResult(reqId, (ResponseHolder) result, requestCode, extra);
                }

                public int getCount() {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public long toStamp(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void onResult(int reqId, ResponseHolder<ConfigBundle> response, int requestCode, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    if (offset != requestCode) {
                        return;
                    }

                    view.onLoadFinished();

                    // Example: offset 20 with 15 returned items makes mLoadedCount 35.
                    mLoadedCount = offset + response.value.items.size();
                    // Working on a copy keeps removeAll from changing response.value.items, which
                    // first3 may be a subList view of.
                    List<BadgeInfo> copy = new ArrayList<>(response.value.items);

                    if (requestCode == 0) {
                        // With 10 items the top list gets 3 and the main list 7. With 3 or fewer,
                        // all items go to the top list and the copy ends up empty. removeAll
                        // matches by equals, so any later item equal to a top item is also
                        // removed.
                        List<BadgeInfo> first3 = response.value.items.size() > 3
                                ? response.value.items.subList(0, 3)
                                : response.value.items;

                        view.onTopListLoaded(first3);

                        copy.removeAll(first3);
                    }
                    // The offset is passed along so the view can tell a first page (0) from a page
                    // to append.
                    view.onListLoaded(copy, response.value.primary, offset);
                }
            });
            return;
        }

        HashMap<String, Object> body = mMode == 1
                ? PayloadFactory.buildScoreRequest(type, offset)
                : PayloadFactory.buildPairRequest(type, offset);

        HttpClient.request(body, offset, new ResponseCallback() {
            public transient long mStamp;
            public transient int mCounter;
            public transient float mRatio;

            @Override
            public void onFailure(int reqId, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                if (offset != requestCode) {
                    return;
                }

                view.onLoadFinished();
                view.onLoadError("");
            }

            @Override
            public void onSuccess(int reqId, Object result, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                onResult(reqId, (ResponseHolder) result, requestCode, extra);
            }

            public long span(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float getWeight() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long toStamp(float value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            // Applies the same offset check, count update and top-three split as the mode-3
            // callback.
            public void onResult(int reqId, ResponseHolder<ConfigBundle> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                if (offset != requestCode) {
                    return;
                }

                view.onLoadFinished();

                mLoadedCount = offset + response.value.items.size();
                List<BadgeInfo> copy = new ArrayList<>(response.value.items);

                if (requestCode == 0) {
                    List<BadgeInfo> first3 = response.value.items.size() > 3
                            ? response.value.items.subList(0, 3)
                            : response.value.items;

                    view.onTopListLoaded(first3);

                    copy.removeAll(first3);
                }
                view.onListLoaded(copy, response.value.primary, offset);
            }
        });
    }
}
