/*
 * Posts the fetched items to the view model's top3RankData, substituting the same single
 * default-labelled placeholder (level 0, code 617) when the list is null or empty, so observers
 * always get at least one entry.
 */
package unnamed

import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class CelebrityListSuccessHandler(private val viewModel: HomeContentViewModel): (Result.Success<SyncPayload>) -> Unit
{
    override fun invoke(data: Result.Success<SyncPayload>)
    {
        val items = data.value.items
        if (items.isNullOrEmpty())
        {
            // Empty result: show a single placeholder entry
            val list = mutableListOf<SyncPayload.SyncItem>()
            val entry = SyncPayload.SyncItem()
            entry.setLabel(Profile24XYPHProfileServiceRouter.getStringById(R.string.default_item_label))
            entry.setLevel(0)
            entry.setCode(617)
            list.add(entry)
            viewModel.top3RankData.postValue(list)
        }
        else
        {
            viewModel.top3RankData.postValue(items)
        }
    }
}
