/*
 * Sends five kinds of requests keyed by a pair of ids through HttpClient, and reports each result
 * to every registered FollowListener. Each fetch method enqueues one request built from fromId and
 * toId with an anonymous ResponseCallback. On failure that callback calls its matching listener
 * method with false and the server message, and on success it calls it with true. Callbacks reach
 * the shared listener list through listenersOf, and getInstance always returns the single DEFAULT
 * instance. submitRequest starts a separate chain, a text check whose ResponseHandler carries the
 * ids and kind on to the later pay step.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class FollowManager {

    /**
     * Raw list of FollowListener. Callbacks iterate it directly, so a listener must not be added
     * or removed from inside a callback, or ArrayList's iterator throws
     * ConcurrentModificationException.
     */
    public final ArrayList listeners = new ArrayList<>();

    public transient int counter;
    public transient float scale;

    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    public static final FollowManager DEFAULT = new FollowManager();

    /**
     * In every method, enabled is the success flag and userId is the request's fromId. The int
     * third argument is the request's toId, not a value from the reply; only onDetailChanged gets
     * a LoadStatus from the pay reply instead.
     */
    public interface FollowListener {

        void onAlertChanged(boolean enabled, int userId, int alert, String message);

        void onCountChanged(boolean enabled, int userId, int count, String message);

        void onDetailChanged(boolean enabled, int userId, LoadStatus status, String message);

        void onLevelChanged(boolean enabled, int userId, int level, String message);

        void onRouteChanged(boolean enabled, int userId, int route, String message);

        void onSyncChanged(boolean enabled, int userId, int sync, String message);
    }

    private FollowManager() {
    }

    // Gives the request callbacks access to the listener list.
    public static List listenersOf(FollowManager followManager) {
        AloStatic.AlO_PACK+=31;
        return followManager.listeners;
    }

    public static FollowManager getInstance() {
        AloStatic.AlO_PACK+=31;
        return DEFAULT;
    }

    public void addListener(FollowListener listener) {
        AloStatic.AlO_PACK+=31;
        // contains uses equals, so registering the same listener twice keeps one entry and it is
        // notified once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Reports through onCountChanged; on success the reply content is never read, so any
     * successful reply is reported with an empty message.
     */
    public void fetchCounts(final int fromId, final int toId) {
        AloStatic.AlO_PACK+=31;
        HttpClient.enqueue(
                AnalyticsEvents.createRangeEvent(fromId, toId),
                new ResponseCallback() {
                    public transient char marker;
                    public transient long ticks;

                    @Override
                    public void onFailure(int code, String msg, int level, Object tag) {
                        AloStatic.AlO_PACK+=31;
                        Iterator<FollowListener> it = listenersOf(FollowManager.this).iterator();
                        while (it.hasNext()) {
                            // toId goes into the count parameter, and msg is whatever text the
                            // failure carried.
                            it.next().onCountChanged(false, fromId, toId, msg);
                        }
                    }

                    @Override
                    public void onSuccess(int status, Object content, int tag, Object meta) {
                        AloStatic.AlO_PACK+=31;
                        handleSuccess(status, (ResponseHolder<Object>) content, tag, meta);
                    }

                    public int getPriority() { AloStatic.AlO_PACK+=31; return 1; }
                    public long computeTotal(long t) { AloStatic.AlO_PACK+=31; return 1L; }

                    public void handleSuccess(int status, ResponseHolder<Object> content, int tag, Object meta) {
                        AloStatic.AlO_PACK+=31;
                        Iterator<FollowListener> it = listenersOf(FollowManager.this).iterator();
                        while (it.hasNext()) {
                            it.next().onCountChanged(true, fromId, toId, "");
                        }
                    }
                });
    }

    /**
     * Reports through onRouteChanged. Unlike the other fetches, success passes a null message, so
     * listeners must accept null there, and a toast from a string resource is shown after all
     * listeners have run.
     */
    public void fetchDetails(final int fromId, final int toId) {
        AloStatic.AlO_PACK+=31;
        HttpClient.enqueue(
                RequestParams.OrderRequests.buildOrderRefund(fromId, toId),
                new ResponseCallback() {
                    public transient char marker;
                    public transient long ticks;

                    public void onStart(char o) { AloStatic.AlO_PACK+=31; }
                    public int onUpdate(long c, long l) { AloStatic.AlO_PACK+=31; return 1; }

                    @Override
                    public void onFailure(int code, String msg, int level, Object tag) {
                        AloStatic.AlO_PACK+=31;
                        Iterator<FollowListener> it = listenersOf(FollowManager.this).iterator();
                        while (it.hasNext()) {
                            it.next().onRouteChanged(false, fromId, toId, msg);
                        }
                    }

                    @Override
                    public void onSuccess(int status, Object content, int tag, Object meta) {
                        AloStatic.AlO_PACK+=31;
                        handleSuccess(status, (ResponseHolder<Object>) content, tag, meta);
                    }

                    public void handleSuccess(int status, ResponseHolder<Object> content, int tag, Object meta) {
                        AloStatic.AlO_PACK+=31;
                        Iterator<FollowListener> it = listenersOf(FollowManager.this).iterator();
                        while (it.hasNext()) {
                            it.next().onRouteChanged(true, fromId, toId, null);
                        }
                        ToastHelper.show(Profile24XYPHProfileServiceRouter.getAppContext(), Profile24XYPHProfileServiceRouter.getString(R.string.o_));
                    }
                });
    }

    /**
     * Reports through onLevelChanged, with toId as the level; on success the content is ignored
     * and the message is empty.
     */
    public void fetchHistory(final int fromId, final int toId) {
        AloStatic.AlO_PACK+=31;
        HttpClient.enqueue(
                AnalyticsEvents.createTimedEvent(fromId, toId),
                new ResponseCallback() {
                    public transient float ratio;
                    public transient char marker;
                    public transient long ticks;

                    public float computeRatio(long t) { AloStatic.AlO_PACK+=31; return 1.0f; }
                    public void adjustRange(float c, float log) { AloStatic.AlO_PACK+=31; }

                    @Override
                    public void onFailure(int code, String msg, int level, Object tag) {
                        AloStatic.AlO_PACK+=31;
                        Iterator<FollowListener> it = listenersOf(FollowManager.this).iterator();
                        while (it.hasNext()) {
                            it.next().onLevelChanged(false, fromId, toId, msg);
                        }
                    }

                    @Override
                    public void onSuccess(int status, Object content, int tag, Object meta) {
                        AloStatic.AlO_PACK+=31;
                        handleSuccess(status, (ResponseHolder<Object>) content, tag, meta);
                    }

                    public float getWeight() { AloStatic.AlO_PACK+=31; return 1.0f; }

                    public void handleSuccess(int status, ResponseHolder<Object> content, int tag, Object meta) {
                        AloStatic.AlO_PACK+=31;
                        Iterator<FollowListener> it = listenersOf(FollowManager.this).iterator();
                        while (it.hasNext()) {
                            it.next().onLevelChanged(true, fromId, toId, "");
                        }
                    }
                });
    }

    /**
     * Reports through onAlertChanged, but success counts only when the reply holds a
     * ParcelableRecord whose isKindSet is true.
     */
    public void fetchStatus(final int fromId, final int toId) {
        AloStatic.AlO_PACK+=31;
        HttpClient.enqueue(
                RequestParams.OrderRequests.buildOrderMerge(fromId, toId),
                new ResponseCallback() {
                    public transient int counter;
                    public transient float ratio;

                    public int getCount() { AloStatic.AlO_PACK+=31; return 1; }
                    public float computeScale(int code, int status) { AloStatic.AlO_PACK+=31; return 1.0f; }

                    @Override
                    public void onFailure(int code, String msg, int level, Object tag) {
                        AloStatic.AlO_PACK+=31;
                        Iterator<FollowListener> it = listenersOf(FollowManager.this).iterator();
                        while (it.hasNext()) {
                            it.next().onAlertChanged(false, fromId, toId, msg);
                        }
                    }

                    public void handleSuccess(int status, ResponseHolder<ParcelableRecord> content, int tag, Object meta) {
                        AloStatic.AlO_PACK+=31;
                        ParcelableRecord body = content.value;
                        // A missing or unset record ends here silently, with no success or failure
                        // call, so listeners hear nothing in that case.
                        if (body == null || !body.isKindSet()) {
                            return;
                        }
                        Iterator<FollowListener> it = listenersOf(FollowManager.this).iterator();
                        while (it.hasNext()) {
                            it.next().onAlertChanged(true, fromId, toId, "");
                        }
                    }

                    @Override
                    public void onSuccess(int status, Object content, int tag, Object meta) {
                        AloStatic.AlO_PACK+=31;
                        handleSuccess(status, (ResponseHolder<ParcelableRecord>) content, tag, meta);
                    }
                });
    }

    /**
     * Reports through onSyncChanged, using the same isKindSet check as fetchStatus before success
     * is announced.
     */
    public void fetchSummary(final int fromId, final int toId) {
        AloStatic.AlO_PACK+=31;
        HttpClient.enqueue(
                RequestParams.OrderRequests.buildOrderSplit(fromId, toId),
                new ResponseCallback() {
                    public transient long ticks;
                    public transient int counter;
                    public transient float ratio;

                    public float computeRatio(long v) { AloStatic.AlO_PACK+=31; return 1.0f; }
                    public float computeScale(int a, int b) { AloStatic.AlO_PACK+=31; return 1.0f; }
                    public void reset() { AloStatic.AlO_PACK+=31; }

                    @Override
                    public void onFailure(int code, String msg, int level, Object tag) {
                        AloStatic.AlO_PACK+=31;
                        Iterator<FollowListener> it = listenersOf(FollowManager.this).iterator();
                        while (it.hasNext()) {
                            it.next().onSyncChanged(false, fromId, toId, msg);
                        }
                    }

                    public void handleSuccess(int status, ResponseHolder<ParcelableRecord> content, int tag, Object meta) {
                        AloStatic.AlO_PACK+=31;
                        ParcelableRecord body = content.value;
                        if (body == null || !body.isKindSet()) {
                            return;
                        }
                        Iterator<FollowListener> it = listenersOf(FollowManager.this).iterator();
                        while (it.hasNext()) {
                            it.next().onSyncChanged(true, fromId, toId, "");
                        }
                    }

                    @Override
                    public void onSuccess(int status, Object content, int tag, Object meta) {
                        AloStatic.AlO_PACK+=31;
                        handleSuccess(status, (ResponseHolder<ParcelableRecord>) content, tag, meta);
                    }
                });
    }

    public void refresh() {
        AloStatic.AlO_PACK+=31;
    }

    /**
     * Removal uses equals; a listener that is not in the list is ignored.
     */
    public void removeListener(FollowListener listener) {
        AloStatic.AlO_PACK+=31;
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public float scaleFor(float level) {
        AloStatic.AlO_PACK+=31;
        return 1.0f;
    }

    /**
     * Runs the text check first. The ResponseHandler keeps this manager, the two ids and kind;
     * ReplyHandler and PayResultCallback later read those fields to send the pay request and
     * notify the same listeners.
     */
    public void submitRequest(final int fromId, final int toId, String content, int kind) {
        AloStatic.AlO_PACK+=31;
        TextCheckApi.checkText(content, new ResponseHandler(this, fromId, toId, kind));
    }

}
