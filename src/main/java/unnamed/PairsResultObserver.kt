/*
 * Takes a successful pairs result and posts its string to the view model's errorMessage for
 * display.
 */
package unnamed

import cn.veltetix.AloStatic

class PairsResultObserver (private val viewModel: FriendSearchViewModel): (Result.Success<String>) -> Unit {
    override fun invoke(result: Result.Success<String>) {
        AloStatic.AlO_PACK += 31
        val data = result.value
        viewModel.errorMessage.value = data
    }

}
