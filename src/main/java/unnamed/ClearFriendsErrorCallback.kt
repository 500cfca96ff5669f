/*
 * On a failed result, clears the view model's detail data to null.
 */
package unnamed

class ClearFriendsErrorCallback(private val viewModel: HomeContentViewModel) :
    (Result.Error) -> Unit {

    override fun invoke(result: Result.Error) {
        viewModel.detailData.setValue(null)
    }
}
