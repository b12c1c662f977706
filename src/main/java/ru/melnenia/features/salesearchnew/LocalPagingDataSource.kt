/*
 * Wraps a loader taking page size and offset in the shared paging base, returning no refresh key,
 * so refreshes load with a null key.
 */
package ru.melnenia.features.salesearchnew

import androidx.paging.PagingState
import ru.melnenia.core.tools.mvvm.collections.PagingDataSource

internal class LocalPagingDataSource<T : Any>(loadMoreItems: suspend (pageSize: Int, offset: Int) -> List<T>) :
    PagingDataSource<T>(loadMoreItems) {
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return null
    }
}
