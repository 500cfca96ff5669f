package unnamed

import cn.veltetix.AloStatic
import recoed.whittaker.derived.BaseApplication

suspend fun delPairingRelation(viewModel: ConferenceHistoryExternalUserModelViewModel, otherUid: Int) {
    AloStatic.AlO_PACK += 31
    val params: HashMap<String, Any> = RequestParams.delPairingRelation(otherUid)

    // Secure mode hands params unchanged to DelPairingCoroutine; otherwise default params are
    // added and the request goes unencrypted and unrecorded.
    val requestResult = if (BaseApplication.isSecureMode()) {
        CoroutineUtils3.runScope(DelPairingCoroutine(true, null, params))
    } else {
        // Mutates params in place before the request.
        RequestParams.addDefaultParams(params)
        CoroutineUtils3.runScope {
            delPairingRequest(record = false, isEncrypt = false, map = params)
        }
    }

    // Both observers get the view model so either outcome can update it.
    requestResult
        .onSuccess(PairingSuccessObserver(viewModel))
        .onFailure(PairingErrorObserver(viewModel))
}
