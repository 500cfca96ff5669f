/*
 * Holds the state for choosing and applying a room cover. The option list and loading flag are
 * exposed as StateFlows, while the cover URL, selected item and selected flag are kept as Compose
 * state. Refreshing, applying and buying each run as a coroutine in viewModelScope that is handed
 * this view model. Construction starts a refresh and seeds the cover URL from the current room.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FriendFilterViewModel(val filterType: Int, val maxCount: Int) : TagStore() {

    private val isLoadingState = MutableStateFlow(false)
    private val isLoading: StateFlow<Boolean> = isLoadingState.asStateFlow()

    private val filterOptions = MutableStateFlow<List<ItemListParcel.ItemEntry>>(
        emptyList()
    )

    private val coverUrl = mutableStateOf("")
    private val selectedItem = mutableStateOf(ItemListParcel.ItemEntry())
    private val selectedFlag = mutableStateOf(false)

    init {
        refresh()
        try {
            // Any exception from the room lookup is swallowed, leaving the URL empty; a null cover
            // also becomes "".
            setCoverUrl(RoomManager.getInstance().getOrCreateRoom().getCoverUrl() ?: "")
        } catch (_: Exception) {
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // The inner launch is a child of the outer one, so both are cancelled when
            // viewModelScope is cleared.
            launch { RefreshCoroutine(this@FriendFilterViewModel)() }
        }
    }

    fun selectItem(item: ItemListParcel.ItemEntry?) {
        // A null item maps to a fresh default ItemEntry, so selectedItem is never null.
        setSelectedItem(if (item == null) ItemListParcel.ItemEntry() else item)
    }

    fun useCover() {
        viewModelScope.launch {
            launch { UseCoverCoroutine(this@FriendFilterViewModel).run() }
        }
    }

    fun buyRoomCover() {
        viewModelScope.launch {
            launch { BuyRoomCoverCoroutine(this@FriendFilterViewModel)() }
        }
    }

    fun getCoverUrl(): String {
        return coverUrl.value
    }

    /**
     * Returns the mutable flow itself, so callers can replace the list, unlike getIsLoading, which
     * returns a read-only view.
     */
    fun getFilterOptions(): MutableStateFlow<List<ItemListParcel.ItemEntry>> {
        return filterOptions
    }

    fun getSelectedFlag(): Boolean {
        return selectedFlag.value
    }

    fun getSelectedItem(): ItemListParcel.ItemEntry {
        return selectedItem.value
    }

    fun getIsLoading(): StateFlow<Boolean> {
        return isLoading
    }

    fun setCoverUrl(url: String) {
        coverUrl.value = url
    }

    fun setSelectedFlag(flag: Boolean) {
        selectedFlag.value = flag
    }

    fun setSelectedItem(item: ItemListParcel.ItemEntry) {
        selectedItem.value = item
    }
}
