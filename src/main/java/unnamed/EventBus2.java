/*
 * In-process event bus that delivers each posted event to the subscribers registered for its exact
 * type, running each delivery on the executor given at registration. Events posted before
 * flushQueue() are buffered in queuedEvents. flushQueue() detaches that queue once and replays it
 * through post(), after which post() dispatches immediately. Registration and queue state are
 * guarded by the instance lock, while dispatch iterates the per-type concurrent maps outside it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class EventBus2 implements EventBus, ListenerRegistry
{
    public final Executor executor;
    /**
     * Keys are event classes; values are ConcurrentHashMaps from subscriber to the executor it
     * runs on.
     */
    public final HashMap subscribersByType;
    public ArrayDeque queuedEvents;

    public EventBus2(Executor executor) {
        subscribersByType = new HashMap();
        queuedEvents = new ArrayDeque();
        this.executor = executor;
    }

    public static void dispatchEntry(Map.Entry entry, Event event) {
        invokeSubscriber(entry, event);
    }

    private synchronized Set<Map.Entry<Publisher<Object>, Executor>> findSubscribers(Event<?> event) {
        Map subs = (Map) subscribersByType.get(event.getType());
        // Matching is by exact event type, with no supertype lookup. The returned set is the live
        // entry view, which post iterates after this lock is released.
        return subs == null ? Collections.emptySet() : subs.entrySet();
    }

    private static void invokeSubscriber(Map.Entry entry, Event event) {
        ((Publisher) entry.getKey()).subscribe(event);
    }

    @Override
    public synchronized <T> void addListener(Class<T> eventClass, Executor executor, Publisher<? super T> subscriber) {
        Preconditions2.requireNotNull(eventClass);
        Preconditions2.requireNotNull(subscriber);
        Preconditions2.requireNotNull(executor);

        // An equal subscriber added again for the same class replaces its executor rather than
        // adding a second entry.
        if (!subscribersByType.containsKey(eventClass)) {
            subscribersByType.put(eventClass, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) subscribersByType.get(eventClass)).put(subscriber, executor);
    }

    @Override
    public synchronized <T> void removeListener(Class<T> eventClass, Publisher<? super T> subscriber) {
        // Unknown classes are ignored, and a per-type map emptied here stays registered.
        if (subscribersByType.containsKey(eventClass)) {
            ((ConcurrentHashMap) subscribersByType.get(eventClass)).remove(subscriber);
        }
    }

    public void flushQueue() {
        Collection queue = null;
        // Swapping the queue out under the lock makes the replay happen once; later calls find
        // null and do nothing.
        synchronized (this) {
            if (queuedEvents != null) {
                queue = queuedEvents;
                queuedEvents = null;
            }
        }
        if (queue != null) {
            Iterator it = queue.iterator();
            while (it.hasNext()) {
                Event event = (Event) it.next();
                post(event);
            }
        }
    }

    public void post(Event<?> event) {
        Preconditions2.requireNotNull(event);
        synchronized (this) {
            if (queuedEvents != null) {
                queuedEvents.add(event);
                return;
            }
        }
        Set<Map.Entry<Publisher<Object>, Executor>> subscribers = findSubscribers(event);
        Iterator<Map.Entry<Publisher<Object>, Executor>> it = subscribers.iterator();
        while (it.hasNext()) {
            Map.Entry<Publisher<Object>, Executor> entry = it.next();
            // Each delivery is handed to that subscriber's own executor. ConcurrentHashMap
            // iteration tolerates listeners being added or removed meanwhile.
            entry.getValue().execute(() -> dispatchEntry(entry, event));
        }
    }
}
