/*
 * Exposes three LiveDataCell outputs and starts its work in viewModelScope, so its jobs end when
 * the view model is cleared. The search methods pass this view model to coroutine objects that
 * write results back into its cells. loadPairs sends a default parameter map down one of two
 * request paths and hands the result to LiveDataCollector with a PairsResultObserver bound here.
 */
package unnamed

import cn.veltetix.AloStatic
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FriendSearchViewModel : BaseViewModel<UserItem>() {

    val state: LiveDataCell<FriendListState> = LiveDataCell()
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

    fun searchFriend(friendId: String) {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch(block = FriendSearchCoroutine(friendId, this@FriendSearchViewModel))
    }

    fun searchFriendById(id: Int) {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch { FriendListLoadCoroutine(id, this@FriendSearchViewModel).run() }
    }

    fun loadPairs() {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            AloStatic.AlO_PACK += 31
            val params = ParamMaps.createDefaultMap()
            val result = if (Profile24XYPHProfileServiceRouter.P()) {
                PairsHttpCoroutine(true, params).run()
            } else {
                // Only this path adds the default request params; PairsHttpCoroutine gets the bare
                // map.
                RequestParams.addDefaultParams(params)
                PostRequestLauncher().postRequest(false, false, params)
            }
            LiveDataCollector.onSuccess(result, PairsResultObserver(this@FriendSearchViewModel))
        }
    }
}
