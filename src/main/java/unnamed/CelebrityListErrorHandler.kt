/*
 * Answers a failed fetch by posting a one-item list, a default-labelled placeholder with level 0
 * and code 617, to top3RankData; the error's contents are ignored.
 */
package unnamed

import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class CelebrityListErrorHandler(private val viewModel: HomeContentViewModel) : (Result.Error) -> Unit
{
    override fun invoke(err: Result.Error)
    {
        val list = mutableListOf<SyncPayload.SyncItem>()
        val entry = SyncPayload.SyncItem()
        entry.setLabel(Profile24XYPHProfileServiceRouter.getStringById(R.string.default_item_label))
        entry.setLevel(0)
        entry.setCode(617)
        list.add(entry)
        viewModel.top3RankData.postValue(list)
    }
}
