/*
 * On a successful result, publishes its FriendList data to the view model's detail data.
 */
package unnamed

class PostFriendsResultCallback(private val viewModel: HomeContentViewModel) :
    (Result.Success<FriendList>) -> Unit {

    override fun invoke(result: Result.Success<FriendList>) {
        viewModel.detailData.setValue(result.data)
    }
}
