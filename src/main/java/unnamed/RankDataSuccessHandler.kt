/*
 * Copies the captured item count onto a successful rank result and posts that value, possibly
 * null, to the home view model's familyRanking; a null value drops the count.
 */
package unnamed

import cn.veltetix.AloStatic

internal class RankDataSuccessHandler(
    private val totalItems: Int,
    private val homeContentViewModel: HomeContentViewModel?
) : Function1<Result.Success<RankInfo?>, Unit> {
    override fun invoke(result: Result.Success<RankInfo?>) {
        AloStatic.AlO_PACK += 31
        result.value?.totalCount = totalItems
        homeContentViewModel!!.familyRanking.postValue(result.value)
    }
}
