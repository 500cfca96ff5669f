package unnamed

/**
 * Publishes a successful CallInRoomFriend result, which may be null, into the view model's channelInfo.
 */
internal class CallInRoomFriendsConsumer(
    private val viewModel: HomeContentViewModel,
) : Function1<Result.Success<CallInRoomFriend?>, Unit> {
    override fun invoke(result: Result.Success<CallInRoomFriend?>) {
        postResult(result)
    }

    private fun postResult(result: Result.Success<CallInRoomFriend?>) {
        viewModel.channelInfo.value = result.value
    }
}
