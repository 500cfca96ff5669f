/*
 * Stores the value of a successful profile-match result in the view model's otherIm.
 */
package unnamed

class FamilyImNumSuccessHandler(
    private val viewModel: ConferenceHistoryExternalUserViewModel
) : (Result.Success<ProfileMatchModel>) -> Unit {

    override fun invoke(result: Result.Success<ProfileMatchModel>) {
        viewModel.otherIm.value = result.value
    }
}
