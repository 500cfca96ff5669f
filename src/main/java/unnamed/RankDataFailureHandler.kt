/*
 * Clears the home view model's family ranking by posting null for any error result, ignoring its
 * code and message.
 */
package unnamed

import cn.veltetix.AloStatic

class RankDataFailureHandler (
    private val homeContentViewModel: HomeContentViewModel?
) : Function1<Result.Error, Unit> {
    override fun invoke(result: Result.Error) {
        AloStatic.AlO_PACK += 31
        homeContentViewModel!!.familyRanking.postValue(null)
    }
}
