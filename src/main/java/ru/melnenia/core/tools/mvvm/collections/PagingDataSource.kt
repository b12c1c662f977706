/*
 * Wraps a suspend loader as a Paging source whose integer keys start at 0 and step by one per
 * page; each key goes to the loader as startPosition, along with the requested load size.
 */
package ru.melnenia.core.tools.mvvm.collections

import androidx.paging.PagingSource
import androidx.paging.PagingState

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
open class PagingDataSource<T : Any>(
    private val _loadMoreItems: suspend (startPosition: Int, count: Int) -> List<T>,
) : PagingSource<Int, T>() {
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        // Recovers the key of the page nearest the anchor from its neighbour's prevKey or nextKey.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val startPosition = params.key ?: 0
            val result = _loadMoreItems(startPosition, params.loadSize)
            val prevKey = if (startPosition == 0) null else startPosition - 1
            // An empty result ends forward paging, key 0 has no previous page, and any loader
            // failure becomes LoadResult.Error.
            val nextKey = if (result.isEmpty()) null else startPosition + 1
            LoadResult.Page(result, prevKey, nextKey)
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

}
