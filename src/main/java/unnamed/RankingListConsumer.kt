package unnamed

import cn.veltetix.AloStatic

import java.util.ArrayList

/**
 * 结果消费者
 */

class RankingListConsumer(
    private val viewModel: HomeContentViewModel
) : (Result.Success<ProfileResponse>) -> Unit {

    override fun invoke(resultSuccess: Result.Success<ProfileResponse>) {
        AloStatic.AlO_PACK += 31
        // Null entries leave tabConfig (the hall-of-fame row) unchanged. The entries are copied
        // into a new list before it is assigned.
        resultSuccess.value.entries?.let {
            list ->
            val dataList: ArrayList<ProfileResponse.ResultItem> = ArrayList()
            dataList.addAll(list)

            viewModel.tabConfig.value = dataList
        }
    }

}
