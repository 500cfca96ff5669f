package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs [mutate] blocks one at a time. Starting a mutation cancels the running one,
 * unless the running one has a higher priority, in which case the new one fails
 * with a [CancellationException].
 */
class MutatorMutex {
    private val a_10 = AtomicReference<a?>(null)
    private val b = Mutex()

    suspend fun <R> mutate(
            priority: MutatePriority = MutatePriority.Default,
            block: suspend () -> R
    ): R = coroutineScope {
        // This is the scope's own job, so cancelling it cancels block.
        val mutation = a(priority, coroutineContext[Job]!!)
        f(mutation)
        // The cancelled block still holds the lock until it finishes, so blocks never overlap.
        b.withLock {
            try {
                block()
            } finally {
                // leaves a newer mutation in place
                a_10.compareAndSet(mutation, null)
            }
        }
    }

    private fun f(mutation: a) {
        while (true) {
            val oldMutation = a_10.get()
            // The new mutation wins on equal priority, so same-priority calls always replace the
            // running one.
            if (oldMutation != null && !mutation.a(oldMutation)) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // If another mutation was installed since the read, the loop starts over with it.
            if (a_10.compareAndSet(oldMutation, mutation)) {
                oldMutation?.b()

                return
            }
        }
    }

    private class a(val priority: MutatePriority, val job: Job) {
        fun a(other: a) = priority >= other.priority
        fun b() = job.cancel()
    }
}
