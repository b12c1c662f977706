package ru.melnenia.core.repository

import javax.inject.Inject

import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.models.Brand

class BrandsRepository @Inject constructor(
    private val _apiClient: ApiClient
) : ISyncableDownRepository<Brand> {

    // region [ ISyncableDownRepository ]

    override suspend fun saveServerCopyOfEntity(entities: List<Brand>): List<Long> {
        // Always returns an empty list and ignores the given entities.
        return emptyList()
    }

    // endregion
}
