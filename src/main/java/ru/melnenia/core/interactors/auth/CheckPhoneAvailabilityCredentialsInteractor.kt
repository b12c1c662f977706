/*
 * Runs the API client's phone availability check on the IO dispatcher. Any value it returns is
 * dropped, so callers learn only whether it finished or threw.
 */
package ru.melnenia.core.interactors.auth

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnenia.api.client.ApiClient
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CheckPhoneAvailabilityCredentialsInteractor @Inject constructor(
	private val _apiClient: ApiClient,
) {
	suspend fun execute(phone: String): Unit = withContext(Dispatchers.IO) {
		_apiClient.auth.checkPhoneAvailability(phone)
	}
}
