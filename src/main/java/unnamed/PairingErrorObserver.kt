package unnamed

class PairingErrorObserver(
    private val viewModel: ConferenceHistoryExternalUserViewModel
) : (Result.Failure) -> Unit {

    /**
     * The failure's code and message are ignored; only null is passed on.
     */
    override fun invoke(failure: Result.Failure) {
        viewModel.getImCount().n(null)
    }
}
