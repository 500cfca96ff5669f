package unnamed

/**
 * Publishes a successful CallInRoom result, which may be null, into the view model's channelInfo.
 */
internal class CallInRoomFriendsConsumer(
    private val viewModel: HomeContentViewModel,
) : Function1<Result.ResultSuccess<CallInRoom?>, Unit> {
    override fun invoke(result: Result.ResultSuccess<CallInRoom?>) {
        postResult(result)
    }

    private fun postResult(result: Result.ResultSuccess<CallInRoom?>) {
        viewModel.channelInfo.value = result.value
    }
}
