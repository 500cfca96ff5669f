package unnamed

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

/**
 * View model of the hot channel list. It keeps the channel the user picked: select stores it and
 * raises loadingLiveData, on which the list screen opens that channel unless it is the default
 * one. channelLiveData and resultLiveData carry a channel's groups and an entry result to the list.
 */
class HotChannelViewModel : BaseViewModel<ChannelItem>() {
    private val channel = IntLiveData<Pair<ChannelItem, List<RecordPayload>>>()
    private val loading = IntLiveData<Boolean>()
    private val result = IntLiveData<Pair<Int, ChannelEntry>>()
    private var selected: ChannelItem? = null

    fun channelLiveData(): IntLiveData<Pair<ChannelItem, List<RecordPayload>>> = channel

    fun loadingLiveData(): IntLiveData<Boolean> = loading

    fun resultLiveData(): IntLiveData<Pair<Int, ChannelEntry>> = result

    fun selectedChannel(): ChannelItem? = selected

    /** The picked channel's id, or the router's default id while none is picked. */
    fun selectedId() = selected?.id ?: Profile24XYPHProfileServiceRouter.getInstance().defaultId()

    fun select(item: ChannelItem) {
        selected = item
        loading.value = true
    }
}
