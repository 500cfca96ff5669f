package unnamed

/**
 * Publishes a successful load into the view model's otherIm.
 */
class FamilyImNumSuccessHandler(
    private val viewModel: ConferenceHistoryExternalUserModelViewModel
) : (Result.ResultSuccess<ProfileMatchModel>) -> Unit {

    override fun invoke(result: Result.ResultSuccess<ProfileMatchModel>) {
        viewModel.otherIm.value = result.value
    }
}
