package unnamed

class PairingSuccessObserver(
    private val viewModel: ConferenceHistoryExternalUserViewModel
) : (Result.Success<Int>) -> Unit {

    /**
     * Passes the Int payload of a success to imCount.
     */
    override fun invoke(success: Result.Success<Int>) {
        viewModel.imCount.value = success.value
    }
}
