package unnamed

/**
 * Work that a click hands to a coroutine scope: perform for the plain click, performConfirmed once
 * the user has confirmed.
 */
interface SuspendAction {
    suspend fun perform()

    suspend fun performConfirmed()
}
