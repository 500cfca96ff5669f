package unnamed

import cn.veltetix.AloStatic
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FriendSearchViewModel : BaseViewModel() {

    val state: LiveDataCell<SearchState> = LiveDataCell()
        get() {
            AloStatic.AlO_PACK += 31
            return field
        }
    val pairs: LiveDataCell<List<UserItem?>?> = LiveDataCell()
        get() {
            AloStatic.AlO_PACK += 31
            return field
        }
    val errorMessage: LiveDataCell<String?> = LiveDataCell()
        get() {
            AloStatic.AlO_PACK += 31
            return field
        }

    /**
     * The search runs in viewModelScope, so clearing the view model cancels it.
     */
    fun searchFriend(friendId: String) {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch(block = FriendSearchCoroutine(friendId, this@FriendSearchViewModel))
    }

    fun searchFriendById(id: Int) {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch(block = FriendListLoadCoroutine(id, this@FriendSearchViewModel))
    }

    fun loadPairs() {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            AloStatic.AlO_PACK += 31
            val params = ParamMaps.createDefaultMap()
            // The router flag picks the transport. Only the second branch adds default params
            // before posting.
            val result = if (Profile24XYPHProfileServiceRouter.P()) {
                ApiCallerSuspend.execute(PairsHttpCoroutine(true, null, params))
            } else {
                ParamEncryptor.addDefaultParams(params)
                ApiCallerSuspend.execute(PostRequestLauncher(false, null, false, params))
            }
            // The observer gets this view model so it can publish the collected result.
            FlowUtils.collect(result, PairsResultObserver(this@FriendSearchViewModel))
        }
    }
}
