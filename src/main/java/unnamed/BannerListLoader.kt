/*
 * Loads the banner list for a type: signed-in users send an encrypted request with useCache set;
 * others get default params added first. The result goes to BannerListConsumer.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import cn.veltetix.AloStatic
import recoed.whittaker.derived.MainApplication

//查询Banner列表
suspend fun ConferenceHistoryExternalUserViewModel.getBannerList(type: Int) {
    AloStatic.AlO_PACK += 31
    val params = PayloadFactory.getBannerList(type)
    val result = if (MainApplication.isSignedIn) coroutineScope { postBannerWrapper(true, true, params) }
    else {
        RequestParams.addDefaultParams(params)
        coroutineScope { postBannerWrapper( false, false, params) }
    }
    LiveDataCollector.onSuccess(result, BannerListConsumer(this))
}
