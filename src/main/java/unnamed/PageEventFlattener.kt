/*
 * Records indexed page events under a mutex and can replay the held pages as indexed events.
 * record stores the latest index and hands the page to PagesHolder. getStateAsEvents numbers the
 * held pages so that the last one carries lastIndex.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PageEventFlattener<T> {
    private val pages = PagesHolder<T>()
    private val mutex = Mutex()
    /**
     * Stays -1 until the first record call.
     */
    private var lastIndex = -1

    suspend fun getStateAsEvents(): List<IndexedValue<PageEvent<T>>> = mutex.withLock {
        val currentPages = pages.pages
        // Example: lastIndex 7 with 3 held pages gives indices 5, 6 and 7.
        val minIndex = lastIndex - currentPages.size + 1
        currentPages.mapIndexed { index, item ->
            IndexedValue(
                index = minIndex + index,
                value = item
            )
        }
    }

    suspend fun record(event: IndexedValue<PageEvent<T>>): Unit = mutex.withLock {
        lastIndex = event.index
        pages.add(event.value)
    }
}
