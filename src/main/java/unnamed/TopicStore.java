/*
 * Holds a persisted queue of topic operations: getInstance builds the store over a private
 * SharedPreferences file, with a TopicQueue under a fixed key and comma delimiter, and popTopic
 * and enqueue convert Topic objects to and from their stored strings. The instance is cached only
 * through a WeakReference, so once no caller holds it, a later call builds a new store and queue
 * over the same preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class TopicStore {

    private static final String STORE_KEY_QUEUE_TOPIC_OPERATION = "topic_operation_queue";
    private static final String STORE_DELIMITER = ",";

    public TopicQueue topicQueue;
    public final Executor executor;
    public static WeakReference<TopicStore> instanceRef;
    public final SharedPreferences prefs;

    private TopicStore(SharedPreferences prefs, Executor executor) {
        this.executor = executor;
        this.prefs = prefs;
    }

    /**
     * Static synchronized so two concurrent first calls cannot both build a store; when a cached
     * instance exists, the executor passed in is ignored.
     */
    public static synchronized TopicStore getInstance(Context context, Executor executor) {
        TopicStore instance = instanceRef != null ? instanceRef.get() : null;
        if (instance == null) {
            SharedPreferences prefs =
                    context.getSharedPreferences("com.google.android.gms.appid", Context. MODE_PRIVATE);
            instance = new TopicStore(prefs, executor);
            // The queue is created before the instance is published in instanceRef, so callers
            // never receive a store whose queue is still null.
            instance.initQueue();
            instanceRef = new WeakReference<TopicStore>(instance);
        }
        return instance;
    }

    private synchronized void initQueue() {
        topicQueue =
                TopicQueue.create(prefs , STORE_KEY_QUEUE_TOPIC_OPERATION, STORE_DELIMITER, executor);
    }

    public synchronized Topic popTopic() {
        return Topic.fromString(topicQueue.poll());
    }

    public synchronized boolean enqueue(Topic topic) {
        return topicQueue.offer(topic.toStoredString());
    }
}
