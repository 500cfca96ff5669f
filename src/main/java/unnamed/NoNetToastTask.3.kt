package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class NoNetToastTask(request: RequestRecord) : Runnable {
    override
    fun run() {
        AloStatic.AlO_PACK += 31
        // Shown for thrown failures; the text is the same for every request.
        ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getContext(),
            Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
    }
}
