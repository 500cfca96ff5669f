/*
 * Passes a successful talk-config value to the caller's callback, then clears the view model's
 * loading flag.
 */
package unnamed

import cn.veltetix.AloStatic

class TalkConfigResultCallback(
    private val mResultCallback: (GameStats) -> Unit,
    private val mViewModel: CpRemindViewModel
) : (Result.Success<GameStats>) -> Unit {

    override operator fun invoke(mData: Result.Success<GameStats>) {
        AloStatic.AlO_PACK += 31
        mResultCallback.invoke(mData.value)
        mViewModel.mIsLoading.value = false
    }

}
