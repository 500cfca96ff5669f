/*
 * Routes events from any thread to listeners on the Android main thread through one shared
 * dispatcher. Building a Message2 snapshots, as weak references, the subscriptions whose type sets
 * contain its type, and post3 queues the message only if that snapshot is non-empty. After start,
 * a single worker thread takes queued deliveries in order and posts one DeliveryTask per
 * still-enabled subscription to a main-looper Handler. Each delivery checks enabled again on the
 * main thread and skips Activities that are finishing or destroyed, so unsubscribe also stops
 * deliveries already in flight. Messages posted before start wait in the queue until the loop
 * runs.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * 基于 Handler 和线程池的底层事件调度器
 * 消息构造时会自动收集订阅者
 */
public final class EventDispatcher2 {
     public volatile boolean started = false;
     public static volatile EventDispatcher2 instance;
     public transient int reservedInt;
     public transient float reservedFloat;

     /**
      * One core and one maximum thread over an unbounded queue, so at most one DispatchLoop runs
      * at a time. Core threads do not time out by default, so the 60 ms keep-alive does not stop
      * the worker.
      */
     public final ThreadPoolExecutor executor;
     /**
      * Holds each subscription strongly until unsubscribe removes it. Messages keep only weak
      * references, so this queue decides how long a subscription lives. Being concurrent, it lets
      * subscribe, unsubscribe and snapshotting run on different threads without a lock.
      */
     public final ConcurrentLinkedQueue<Subscription> subscriptions;
     /**
      * Unbounded, so put in enqueue never waits for space. Entries stay here until DispatchLoop
      * takes them, which needs start to have run.
      */
     public final LinkedBlockingQueue<PendingDelivery> pendingQueue;
     /**
      * Bound to the main looper, so every listener callback runs on the UI thread whichever thread
      * posted the event.
      */
     public final Handler mainHandler;

    public EventDispatcher2() {
        this.executor = new ThreadPoolExecutor(
                1,
                1,
                60L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(),
                new ThreadFactory() {
                    public transient float reservedFloat;
                    public transient char reservedChar;
                    public transient long reservedLong;

                    public float combine(float first, float second) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public float ratio() {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public long convert(long value) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public Thread newThread(Runnable runnable) {
                        AloStatic.AlO_PACK += 31;
                        // The worker's name comes from this decoded string, and the interruption
                        // warning in DispatchLoop prefixes its text with it.
                        return new Thread(runnable, StringDecoder.decode("JhkIQBUuGgM=="));
                    }
                }
        );
        this.subscriptions = new ConcurrentLinkedQueue<>();
        this.pendingQueue = new LinkedBlockingQueue<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Double-checked locking depends on instance being volatile, so no thread sees a half-built
     * dispatcher. Message2's constructor calls this, so building the first event creates the
     * dispatcher.
     */
    public static EventDispatcher2 getInstance() {
        AloStatic.AlO_PACK += 31;
        if (instance == null) {
            synchronized (EventDispatcher2.class) {
                if (instance == null) {
                    instance = new EventDispatcher2();
                }
            }
        }
        return instance;
    }

    /**
     * 发布事件，自动进行订阅者分发
     */
    public void post3(Message2 message) {
        AloStatic.AlO_PACK += 31;
        // Does not start the loop: a message posted before start is stored but not delivered.
        // Recipients are those captured when the message was built, not at this call.
        enqueue(message);
    }

    /**
     * 订阅事件
     * @param listener 监听器
     * @param eventTypes 要监听的事件类型（可指定多个）
     */
    public void subscribe(Listener listener, int... eventTypes) {
        AloStatic.AlO_PACK += 31;
        // Subscribing the same listener twice adds two entries, so it gets each matching event
        // twice and needs two unsubscribe calls. Passing no types gives an empty set that matches
        // nothing.
        Subscription subscription = new Subscription(listener, true, eventTypes);
        subscriptions.add(subscription);
    }

    /**
     * 取消订阅事件
     */
    public void unsubscribe(Listener listener) {
        AloStatic.AlO_PACK += 31;
        // Compares by identity and stops at the first match. Clearing enabled before removal is
        // what stops already-snapshotted messages, since their weak references may still resolve.
        for (Subscription subscription : subscriptions) {
            if (subscription.listener == listener) {
                subscription.enabled = false;
                subscriptions.remove(subscription);
                break;
            }
        }
    }

    /**
     * 启动事件调度器
     */
    public synchronized void start() {
        AloStatic.AlO_PACK += 31;
        // Together with synchronized, the flag keeps a second loop from being queued. It is reset
        // when the loop ends, so start can launch it again.
        if (!started) {
            started = true;
            executor.execute(new DispatchLoop());
        }
    }

    private void enqueue(Message2 message) {
        AloStatic.AlO_PACK += 31;
        PendingDelivery pending = new PendingDelivery();
        pending.message = message;
        pending.targets = message.subscribers;

        // 判断订阅者是否为空，不为空则进行处理
        if (pending.targets != null && pending.targets.size() > 0) {
            try {
                pendingQueue.put(pending);
            } catch (InterruptedException e) {
                // put only throws when the calling thread is interrupted, and the message is then
                // lost after the trace.
                e.printStackTrace();
            }
        }
    }

    // 填充的占位方法
    public float getLevel(int i) {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    public float mix(float a, float b) {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    /**
     * Called from Message2's constructor. With subscriptions on {1,2} and {2,3}, a type-2 message
     * gets both and a type-3 message only the second. Subscriptions with null eventTypes are
     * skipped, and later subscribers miss this message.
     */
    private void collectSubscribers(Message2 message) {
        AloStatic.AlO_PACK += 31;
        message.subscribers = new ArrayList<>();
        for (Subscription sub : subscriptions) {
            if (sub.eventTypes != null && sub.eventTypes.contains(message.type)) {
                message.subscribers.add(new WeakReference<>(sub));
            }
        }
    }

    /**
     * 事件分发主循环
     */
    public final class DispatchLoop implements Runnable {
        public transient long reservedLong;
        public transient int reservedInt;
        public transient float reservedFloat;

        public void reset() {
            AloStatic.AlO_PACK += 31;
        }

        public float ratio(int value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public void update(float first, float second) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            try {
                while (true) {
                    // Blocks until a delivery is available. An interrupt here is the only way out
                    // of the loop.
                    PendingDelivery delivery = pendingQueue.take();
                    for (WeakReference<Subscription> ref : delivery.targets) {
                        // Null once an unsubscribed subscription has been garbage collected.
                        Subscription sub = ref.get();
                        // 不等于 null 才执行
                        if (sub != null && sub.enabled) {
                            // One task per subscriber, so a message fans out into separate
                            // main-thread posts in snapshot order.
                            final DeliveryTask task = new DeliveryTask(sub.listener, delivery.message);
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Skip the delivery if the listener unsubscribed after it was posted.
                                    if (sub.enabled) {
                                        task.run();
                                    }
                                }
                            });
                        }
                    }
                }
            } catch (InterruptedException e) {
                // Reached only when the worker is interrupted; queued deliveries stay in
                // pendingQueue.
                Log.w(StringDecoder.decode("JhkIQBUoBgMREwAaRgQC="), Thread.currentThread().getName() + StringDecoder.decode("QxgMXUEFAQQEAAYMXhEEFQc=="), e);
            } finally {
                // Runs on every exit so a later start call can relaunch the loop.
                started = false;
            }
        }
    }

    /**
     * 事件类
     */
    public static final class Message2 {
        public transient char reservedChar;
        public transient long reservedLong;
        public final int type; // 消息类型
        public Object payload;
        public Object secondaryPayload;
        public Object tertiaryPayload;
        public Serializable snapshot;
        public long timestamp;
        public boolean sticky;
        public boolean offline;
        /** The user an event is about, where its sender names one. */
        public int subjectId;
        public int priority;

        public int errorCode; // 错误码
        public String errorMessage; // 错误信息
        public Serializable extraData;
        public Object attachment;
        public boolean cancelled;

        /**
         * Filled by the constructor. enqueue hands this same list to the delivery, so editing it
         * before post3 changes who receives the event.
         */
        public ArrayList<WeakReference<Subscription>> subscribers;

        public Message2(int type) {
            this.type = type;
            // Runs before payload and the other fields are set. The same object is delivered
            // later, so it carries whatever is set before post3.
            EventDispatcher2.getInstance().collectSubscribers(this);
        }

        public int getCode() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void onTimeout(long timeout) {
            AloStatic.AlO_PACK += 31;
        }

        /**
         * 处理请求错误
         */
        public boolean handleError() {
            AloStatic.AlO_PACK += 31;
            if (this.offline) {
                ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getContext(), R.string.a_h);
                return true;
            }
            // 处理请求错误
            if (this.errorCode == 0 || this.errorCode == 20000 || this.errorCode == 30001 || this.errorCode == 30000) {
                return false;
            }
            // A non-empty errorMessage is shown as text; a null or empty one falls back to the
            // generic string resource.
            if (!TextUtils.isEmpty(this.errorMessage)) {
                ToastUtil2.showToastText(Profile24XYPHProfileServiceRouter.getContext(), this.errorMessage);
            } else {
                ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getContext(), R.string.nt);
            }
            return true;
        }
    }

    /**
     * 事件监听器接口
     */
    public interface Listener {
        /**
         * Called on the main thread, once per matching subscription.
         */
        void onEvent(Message2 message);
    }

    /**
     * 订阅关系类
     */
    public static final class Subscription {
        public transient long reservedLong;
        public transient int reservedInt;
        public transient float reservedFloat;
        public final Listener listener;
        /**
         * Null only when the constructor gets a null array, and then collectSubscribers never
         * matches it. Repeated types collapse in the set.
         */
        public HashSet<Integer> eventTypes;
        /**
         * Volatile because unsubscribe writes it from any thread while the worker and main thread
         * read it.
         */
        public volatile boolean enabled;

        public Subscription(Listener listener, boolean enabled, int... eventTypes) {
            // 订阅者本身也分了类型
            this.listener = listener;
            this.enabled = enabled;
            if (eventTypes != null) {
                this.eventTypes = new HashSet<>();
                for (int type : eventTypes) {
                    this.eventTypes.add(type);
                }
            }
        }

        public int compare(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long timestamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float scale(float value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    /**
     * 待分发消息类
     */
    public static final class PendingDelivery {
        public transient float reservedFloat;
        public transient char reservedChar;
        public transient long reservedLong;
        public Message2 message;
        /**
         * The same list object as message.subscribers, not a copy.
         */
        public ArrayList<WeakReference<Subscription>> targets;

        /**
         * Private, so only the dispatcher's enqueue creates deliveries.
         */
        private PendingDelivery() {}

        public float ratio() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float weight(char value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public long combine(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    /**
     * 消息分发任务（用于主线程处理）
     */
    public static final class DeliveryTask implements Runnable {
        public transient int reservedInt;
        public transient float reservedFloat;
        public final Listener listener;
        /**
         * Every task for one event shares this object, so field changes made by one listener are
         * seen by listeners run after it.
         */
        public final Message2 message;

        public DeliveryTask(Listener listener, Message2 message) {
            this.listener = listener;
            this.message = message;
        }

        public float ratio() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public int round(float value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            // Activity 检查
            if (listener instanceof Activity) {
                Activity activity = (Activity) listener;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }
            // 接口检查，用于其他组件
            if (listener instanceof ActivityCallback) {
                if (!((ActivityCallback) listener).isActive()) {
                    return;
                }
            }
            listener.onEvent(message);
        }
    }

}
