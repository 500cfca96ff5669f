package unnamed

import cn.veltetix.AloStatic

internal class ErrorHandler(private val viewModel: FriendSearchViewModel) :
    (Result.Error) -> Unit {

    /**
     * Any error sets the pairs cell to null, replacing what was there.
     */
    private fun onError(error: Result.Error) {
        AloStatic.AlO_PACK += 31
        viewModel.pairs.setValue(null)
    }

    override fun invoke(p1: Result.Error) {
        AloStatic.AlO_PACK += 31
        onError(p1)
    }
}
