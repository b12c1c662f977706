package ru.melnenia.core.repository

import javax.inject.Inject

import ru.melnenia.api.client.ApiClient

class BrandsRepository @Inject constructor(
    private val _apiClient: ApiClient
) : ISyncableDownRepository {

    // region [ ISyncableDownRepository ]

    override suspend fun saveServerCopyOfEntity(entities: List<*>?): List<Any>? {
        // Always returns an empty list and ignores the given entities, even when they are null.
        return emptyList()
    }

    // endregion
}
