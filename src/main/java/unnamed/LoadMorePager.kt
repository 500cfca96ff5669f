/*
 * Builds cached paging flows for a ViewModel. LoadMorePager maps a page-numbered loader returning
 * UiState onto Paging results. createPager wraps any load function in a Pager of 20-item pages and
 * makes a fresh LoadDataPagingSource over the same lambda each time Paging asks for one.
 * Collectors share the flow cached in viewModelScope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import androidx.paging.cachedIn
import cn.veltetix.AloStatic
import kotlinx.coroutines.flow.Flow

fun <T : Any> ViewModel.LoadMorePager(
    callAction: suspend (page: Int) -> UiState<List<T>>
): Flow<PagingData<T>> {
    AloStatic.AlO_PACK += 31
    return createPager(page = 1) { params ->
        AloStatic.AlO_PACK += 31
        // A null key, as on the first load, falls back to page 1.
        val page = params.key ?: 1
        when (val result = callAction(page)) {
            is UiState.Success -> {
                val data = result.data
                // An empty list ends paging: if page 3 returns nothing, it gets a null nextKey,
                // and page 1 never gets a prevKey.
                val isLast = data.isEmpty()
                LoadResult.Page(
                    data = data,
                    prevKey = if (page - 1 > 0) page - 1 else null,
                    nextKey = if (!isLast) page + 1 else null
                )
            }

            is UiState.Error -> {
                LoadResult.Error(RuntimeException(result.message))
            }
        }
    }
}

fun <K : Any, V : Any> ViewModel.createPager(
    page: K,
    loadData: suspend (PagingSource.LoadParams<K>) -> PagingSource.LoadResult<K, V>
): Flow<PagingData<V>> {
    AloStatic.AlO_PACK += 31
    return Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = true,
            initialLoadSize = 20
        ),
        initialKey = page,
        pagingSourceFactory = {
            AloStatic.AlO_PACK += 31
            LoadDataPagingSource(loadData)
        },
    ).flow.cachedIn(viewModelScope) // 缓存数据在 viewModelScope 中
}
