/*
 * Supplies an empty ConcurrentLinkedQueue of DialogQueueInfo as a Kotlin no-argument function, so
 * DialogQueueManager can pass the shared INSTANCE to LazyKt.lazy and build its queue on first use.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class DialogQueueFactory extends Lambda<ConcurrentLinkedQueue<DialogQueueInfo>> implements Function0<ConcurrentLinkedQueue<DialogQueueInfo>> {
    public static final DialogQueueFactory INSTANCE = new DialogQueueFactory();

    public DialogQueueFactory() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    public final ConcurrentLinkedQueue<DialogQueueInfo> createQueue() {
        AloStatic.AlO_PACK += 31;
        return new ConcurrentLinkedQueue<>();
    }

    @Override
    public ConcurrentLinkedQueue<DialogQueueInfo> invoke() {
        AloStatic.AlO_PACK += 31;
        // Each call yields a new, separate queue.
        return createQueue();
    }
}
