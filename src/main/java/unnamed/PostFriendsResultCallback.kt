package unnamed

/**
 * Publishes the successful FamilyIconInfo payload straight into the view model's detailData.
 */
class PostFriendsResultCallback(private val viewModel: HomeContentViewModel) :
    (Result.Success<FamilyIconInfo>) -> Unit {

    override fun invoke(result: Result.Success<FamilyIconInfo>) {
        viewModel.detailData.setValue(result.value)
    }
}
