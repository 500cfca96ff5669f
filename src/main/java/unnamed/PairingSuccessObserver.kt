/*
 * Success callback that passes the Int payload to n on the view model's getImCount().
 */
package unnamed

class PairingSuccessObserver(
    private val viewModel: ConferenceHistoryExternalUserViewModel
) : (Result.Success<Int>) -> Unit {

    override fun invoke(success: Result.Success<Int>) {
        viewModel.getImCount().n(success.data)
    }
}
