/*
 * Handles a successful GameStats result by storing its value in the owner's userInfo, then runs
 * the optional follow-up callback.
 */
package unnamed

import cn.veltetix.AloStatic

/**
 * 构造用户信息回调
 */
class BannerListCallback(
        val owner: ConferenceHistoryExternalUserViewModel,
        val callback: (() -> Unit)?
) : (Result.Success<GameStats>) -> Unit {

    @Override
    override fun invoke(it: Result.Success<GameStats>) {
        AloStatic.AlO_PACK += 31
        owner.userInfo.value = it.value
        //回调外部怎加调用接口后续处理
        callback?.invoke()
    }
}
