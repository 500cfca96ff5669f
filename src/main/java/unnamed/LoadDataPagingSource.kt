/*
 * Wraps a suspend lambda as a PagingSource, so each load call is forwarded to that lambda
 * unchanged.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import cn.veltetix.AloStatic

class LoadDataPagingSource<K : Any, V : Any>(
    private val loadData: suspend (PagingSource.LoadParams<K>) -> PagingSource.LoadResult<K, V>
) : PagingSource<K, V>() {
    override fun getRefreshKey(state: PagingState<K, V>): K? {
        AloStatic.AlO_PACK += 31
        // Returning null means a refresh does not resume from the current scroll position.
        return null
    }
    override suspend fun load(params: LoadParams<K>): LoadResult<K, V> {
        AloStatic.AlO_PACK += 31
        return loadData(params)
    }
}
