package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import unnamed.ProfileItem.BannerItem

/**
 * State of the chat list page (ChatViewController): the banner row, the match badge with its two
 * counts, the notice row and the typed notice rows (2000 gifts, 1234 messages).
 * Banners load through the typed list request. The badge and notice endpoints are hidden values
 * that no request builder in the code names, so those loads send nothing and keep the values.
 */
class ChatViewModel : ViewModel() {
    private val bannerList = MutableLiveData<List<BannerItem>>()
    private val badgeInfo = MutableLiveData<BadgeInfo?>()
    private val status = MutableLiveData<Int>()
    private val noticeData = MutableLiveData<VasPokeInfo>()
    private val notice2000Data = MutableLiveData<NoticeStat>()
    private val notice1234Data = MutableLiveData<NoticeStat>()

    /** One typed notice row: how many are unread and the latest one. */
    class NoticeStat(private val count: Int, private val latest: VasPokeInfo?) {
        fun getCount(): Int = count
        fun getLatest(): VasPokeInfo? = latest
    }

    fun getBannerList(): LiveData<List<BannerItem>> = bannerList
    fun getBadgeInfo(): LiveData<BadgeInfo?> = badgeInfo
    fun getStatus(): LiveData<Int> = status
    fun getNoticeData(): LiveData<VasPokeInfo> = noticeData
    fun getNotice2000Data(): LiveData<NoticeStat> = notice2000Data
    fun getNotice1234Data(): LiveData<NoticeStat> = notice1234Data

    /** Banners of the given list type; a failure keeps the current list. */
    fun loadBanners(type: Int) {
        HttpClient.execute(RequestParamsFactory.create(type), object : ResponseCallback<ResponseHolder<List<BannerItem>>>() {
            override fun onSuccess(code: Int, response: ResponseHolder<List<BannerItem>>?, requestCode: Int, extra: Any?) {
                val list = response?.value
                if (response != null && response.isSuccess() && list != null) {
                    bannerList.postValue(list)
                }
            }

            override fun onFailure(code: Int, message: String?, requestCode: Int, extra: Any?) {
            }
        })
    }

    /** Loads the badge again and hands the current badge (null when none) to the callback. */
    fun refresh(type: Int, callback: ((BadgeInfo?) -> Unit)? = null) {
        loadBadgeInfo()
        callback?.invoke(badgeInfo.value)
    }

    fun loadBadgeInfo() {
    }

    fun loadNoticeData() {
    }

    fun loadTypedNotices() {
    }

    /** Deletes the user's IM conversation; the loading dialog the caller showed closes either way. */
    fun deleteChat(uid: Int) {
        V2TIMManager.getConversationManager().deleteConversation(TextFormatter.format(StringDecoder.decode("AF0OcUQf="), "$uid"),
            object : V2TIMCallback {
                override fun onSuccess() {
                    LoadingDialog.dismiss()
                }

                override fun onError(code: Int, desc: String?) {
                    LoadingDialog.dismiss()
                }
            })
    }
}
