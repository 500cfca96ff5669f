/*
 * Loads a paged list into BaseViewModel's listData. load posts the page number, plus the cursor
 * once a nonzero one is held, and hands the result to LoadDatasCallback. In convert, the callback
 * advances viewModel.page when items arrive and filters duplicates. handleResponse then merges the
 * list, stores the next cursor and sets loadState. cursor and retryCount are state shared between
 * the view model and its callbacks. handleResponse depends on requestIndex having been set in
 * convert.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Response
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ResourceUtils
class WatchHistoryViewControllerViewModel : BaseViewModel<ChatSettings>() {

    var cursor = 0
    var retryCount = 0

    override fun load(refresh: Boolean, page: Int) {
        AloStatic.AlO_PACK += 31
        val params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCYIFhEWbQkRBE0ICFo3BQsVDjEcGFo0AxURIwRdFQ==="))
        if (cursor != 0) {
            params[StringDecoder.decode("DQoVWj4CAAIMExgmRw8UFRs==")] = cursor
        }
        params[StringDecoder.decode("Ew4KSw===")] = page
        HttpClient.post(AppConfig.pushUrl, params, LoadDatasCallback(refresh, page, this))
    }

    class LoadDatasCallback(
        private val refresh: Boolean,
        private val page: Int,
        private val viewModel: WatchHistoryViewControllerViewModel
    ) : ResponseCallback<ResponseHolder<ResponseData>>() {

        private var requestIndex = 0
        override fun convert(response: Response): ResponseHolder<ResponseData> {
            AloStatic.AlO_PACK += 31
            // requestIndex starts at the requested page and moves one past it only when the page
            // advances below.
            requestIndex = page
            val rd = super.convert(response)
            if (!rd.isSuccess) {
                return rd
            }
            val list = rd.value.list
            if (list.isNullOrEmpty()) {
                return rd
            }
            val oldDatas = viewModel.listData.value
            // Only a response for the page the view model is waiting on advances it. Example: page
            // 2 with viewModel.page 2 sets both requestIndex and viewModel.page to 3.
            if (requestIndex == viewModel.page) {
                viewModel.page = ++requestIndex
            }
            if (!oldDatas.isNullOrEmpty()) {
                // With refresh false every item is kept. On refresh, items already present in
                // listData are dropped.
                rd.value.list = list.filter { v ->
                    !refresh || !oldDatas.contains(v)
                }.toList()
            }
            return rd
        }

        override fun onFailure(code: Int, msg: String?, subCode: Int, tag: Any?) {
            AloStatic.AlO_PACK += 31
            val page = page
            val vm = viewModel
            val refresh = refresh
            // Retries only non-refresh loads that failed with 600002 for the current page. There
            // are at most five tries, each 2000 ms after the failure, and retryCount increases
            // after the delay.
            if (!refresh && 600002 == code && page == vm.page && vm.retryCount < 5) {
                vm.viewModelScope.launch {
                    delay(2000)
                    vm.retryCount++
                    vm.load(refresh, page)
                }
            } else {
                // Any other failure resets the retry count. For 600002 a fixed string resource is
                // shown in place of the server message.
                vm.retryCount = 0
                vm.handleError(
                    refresh,
                    page,
                    code,
                    if (600002 == code) ResourceUtils.getString(R.string.aah) else msg
                )
            }
        }

        override fun onSuccess(code: Int, value: ResponseHolder<ResponseData>?, subCode: Int, tag: Any?) {
            AloStatic.AlO_PACK += 31
            handleResponse(code, value, subCode, tag)
        }

        fun handleResponse(
            code: Int,
            rd: ResponseHolder<ResponseData>?,
            subCode: Int,
            obj: Any?
        ) {
            AloStatic.AlO_PACK += 31
            // A response whose requestIndex no longer matches viewModel.page is ignored entirely,
            // so cursor stays unchanged.
            if (requestIndex == viewModel.page) {
                viewModel.retryCount = 0
                val list = rd?.value?.list ?: arrayListOf()
                if (requestIndex == page) {
                    // Nothing new arrived: an empty first page reports (0, ""), a later one (1, "").
                    viewModel.loadState.value = android.util.Pair(if (refresh) 0 else 1, "")
                } else {
                    // The current list is copied so that listData receives a new object.
                    val oldDatas = ArrayList(viewModel.listData.value ?: arrayListOf())
                    // When refresh is false the old items are cleared and the new list replaces
                    // them. When it is true the new items are appended.
                    if (!refresh) {
                        oldDatas.clear()
                    }
                    oldDatas.addAll(list)
                    viewModel.listData.value = oldDatas
                }
                viewModel.cursor = rd?.value?.nextCursor!!
            }
        }
    }
}
