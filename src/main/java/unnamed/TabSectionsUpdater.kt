/*
 * Builds the rows of a ranking summary from a successful Top3RankData result and publishes them to
 * the view model's bannerList. Each non-null group becomes one StatsItem titled with its own
 * string resource and holding the text of up to its first three entries, two for the fifth group.
 * Rows keep the group order from first to fifth.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter

/**
 * Used as a plain callback from Result.Success to Unit, and it holds the view model whose
 * bannerList it replaces.
 */
class TabSectionsUpdater(private val viewModel: HomeContentViewModel): Function1<Result.Success<Top3RankData>, Unit> {

    override fun invoke(result: Result.Success<Top3RankData>) {
        AloStatic.AlO_PACK += 31
        val list = arrayListOf<StatsItem>()
        // A null value leaves bannerList untouched. A present value always replaces it, even with
        // an empty list.
        result.value?.let {
            // A null group adds no row, so the list holds zero to five rows and positions shift.
            // For example, with only the second and fourth groups present there are two rows.
            it.firstGroup?.let {
                val item = StatsItem()
                item.title = ProfileServiceRouter.getStringById(R.string.anr)
                // Size checks guard short groups. For example, a group of two fills first and
                // second and leaves third at StatsItem's default.
                if (it.size > 0) item.first = it[0].text()
                if (it.size > 1) item.second = it[1].text()
                if (it.size > 2) item.third = it[2].text()
                list.add(item)
            }
            it.secondGroup?.let {
                val item = StatsItem()
                item.title = ProfileServiceRouter.getStringById(R.string.wb)
                if (it.size > 0) item.first = it[0].text()
                if (it.size > 1) item.second = it[1].text()
                if (it.size > 2) item.third = it[2].text()
                list.add(item)
            }
            it.thirdGroup?.let {
                val item = StatsItem()
                item.title = ProfileServiceRouter.getStringById(R.string.im)
                if (it.size > 0) item.first = it[0].text()
                if (it.size > 1) item.second = it[1].text()
                if (it.size > 2) item.third = it[2].text()
                list.add(item)
            }
            it.fourthGroup?.let {
                val item = StatsItem()
                item.title = ProfileServiceRouter.getStringById(R.string.a0r)
                if (it.size > 0) item.first = it[0].text()
                if (it.size > 1) item.second = it[1].text()
                if (it.size > 2) item.third = it[2].text()
                list.add(item)
            }
            // This group fills only first and second, so a third entry is ignored.
            it.fifthGroup?.let {
                val item = StatsItem()
                item.title = ProfileServiceRouter.getStringById(R.string.mt)
                if (it.size > 0) item.first = it[0].text()
                if (it.size > 1) item.second = it[1].text()
                list.add(item)
            }
            // A new list is built on every call, so the new value never shares a list with the
            // previous one.
            viewModel.bannerList.value = list
        }
    }
}
