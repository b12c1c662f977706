/*
 * Exchanges an activation code for workplace access through the API client's auth calls, running
 * the request on the IO dispatcher.
 */
package ru.melnenia.core.interactors.start

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.models.auth.WorkplaceAccess
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ActivateWorkplaceInteractor @Inject constructor(private val _apiClient: ApiClient) {

    suspend fun execute(code: String): WorkplaceAccess = withContext(Dispatchers.IO) {
        _apiClient.auth.activateWorkplace(code)
    }
}
