package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * View model of the home page's rank header (FamilyRankFragment), shared through the activity.
 * loadPageData runs the rank request (its result goes to familyRanking) and loadChannelInfo the
 * call-in-room friends request (to channelInfo). The requests behind the other loads are named
 * nowhere in the code (their actions are hidden), so they publish nothing yet.
 */
class HomeContentViewModel : TagStore() {
    val top3RankData = LiveDataCell<List<SyncPayload.SyncItem>>()
    val channelInfo = LiveDataCell<CallInRoomFriend?>()
    val familyRanking = LiveDataCell<RankInfo?>()
    val detailData = LiveDataCell<FamilyIconInfo?>()
    val partyCelebrity = LiveDataCell<List<SessionRecord>>()
    val bannerList = LiveDataCell<ArrayList<StatsItem>>()
    val tabConfig = LiveDataCell<ArrayList<ProfileResponse.ResultItem>>()

    /** The first value comes back in the result's totalCount, for the confirmation step. */
    fun loadPageData(userId: Int, type: Int) {
        viewModelScope.launch { QuickStartCoroutine(userId, type, this@HomeContentViewModel).run() }
    }

    fun loadChannelInfo(position: Int) {
        viewModelScope.launch { loadCallInRoomFriends(position) }
    }

    fun loadTop3RankData() {
    }

    fun loadPartyCelebrity() {
    }

    fun loadBannerList() {
    }

    fun loadTabConfig() {
    }

    fun loadFamilyRanking() {
    }
}
