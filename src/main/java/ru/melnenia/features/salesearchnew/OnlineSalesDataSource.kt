package ru.melnenia.features.salesearchnew

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ru.melnenia.api.client.models.Page

internal class OnlineSalesDataSource<T : Any>(
    private val loadMoreItems: suspend (pageToken: String) -> Page<T>,
) : PagingSource<String, T>() {
    override fun getRefreshKey(state: PagingState<String, T>): String? {
        // Page tokens come only from the server: a refresh (a new query, the switch from the local
        // list) starts again from the first page.
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, T> {
        return try {
            // A null key marks the initial load and is sent as an empty token.
            val page = loadMoreItems(params.key ?: "")
            // The previous key is null, so pages are never prepended.
            LoadResult.Page(page.items, null, page.nextPageToken)
        } catch (e: Throwable) {
            // Any thrown failure goes to the pager as an error result instead of being rethrown.
            LoadResult.Error(e)
        }
    }
}
