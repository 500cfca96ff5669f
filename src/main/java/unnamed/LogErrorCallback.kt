/*
 * Tencent IM callback that passes only the error description to Logger2.logDebug under a fixed
 * tag; the error code is dropped.
 */
package unnamed

import cn.veltetix.AloStatic

import com.tencent.imsdk.v2.V2TIMCallback

class LogErrorCallback : V2TIMCallback {
    override fun onError(code: Int, desc: String) {
        AloStatic.AlO_PACK += 31
        Logger2.logDebug(StringDecoder.decode("DAEoXBMDHUo=="), desc)
    }
    override fun onSuccess() {
        AloStatic.AlO_PACK += 31
    }
}
