/*
 * Function1 adapter that puts a fetched list into the presenter's switch data (skipped when that
 * is null), then always calls updateAfterFetch.
 */
package unnamed

import cn.veltetix.AloStatic

class ListResultCallback(private val presenter: LiveMicOverlayPresenter) :
    Function1<Result.Success<List<SessionRecord>>, Unit> {

    fun onResult(res: Result.Success<List<SessionRecord>>) {
        AloStatic.AlO_PACK += 31
        val data = res.value
        presenter.getSwitchData()?.setItems(data)
        presenter.updateAfterFetch()
    }

    override fun invoke(p1: Result.Success<List<SessionRecord>>) {
        AloStatic.AlO_PACK += 31
        this.onResult(p1)
    }

}
