/*
 * Runnable that shows the abj string as a short toast with the context from
 * Profile24XYPHProfileServiceRouter; EncryptedPostCoroutine posts it when its post throws.
 */
package unnamed

import cn.veltetix.AloStatic

import com.aloparty.app.R

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class EncryptedNoNetToast(r: RequestRecord?) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.showShort(
            Profile24XYPHProfileServiceRouter.getContext(),
            Profile24XYPHProfileServiceRouter.getStringById(
                R.string.abj
            )
        )
    }
}
