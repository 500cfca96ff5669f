/*
 * A callback that copies the value of a successful CallInRoom result, which may be null, into the
 * view model's channelInfo.
 */
package unnamed

internal class CallInRoomFriendsConsumer(
    private val viewModel: HomeContentViewModel,
) : Function1<Result.Success<CallInRoom?>, Unit> {
    override fun invoke(result: Result.Success<CallInRoom?>) {
        postResult(result)
    }

    private fun postResult(result: Result.Success<CallInRoom?>) {
        viewModel.channelInfo.value = result.value
    }
}
