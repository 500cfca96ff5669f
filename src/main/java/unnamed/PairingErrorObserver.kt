/*
 * Clears the view model's imCount to null whenever a pairing call fails.
 */
package unnamed

class PairingErrorObserver(
    private val viewModel: ConferenceHistoryExternalUserViewModel
) : (Result.Error) -> Unit {

    override fun invoke(failure: Result.Error) {
        viewModel.imCount.value = null
    }
}
