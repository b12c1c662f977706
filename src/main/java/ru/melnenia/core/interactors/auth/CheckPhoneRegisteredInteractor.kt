/*
 * Runs the API client's phone-registered check on the IO dispatcher and discards any result, so
 * callers see only completion or a thrown exception.
 */
package ru.melnenia.core.interactors.auth

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnenia.api.client.ApiClient
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CheckPhoneRegisteredInteractor @Inject constructor(
	private val _apiClient: ApiClient,
) {
	suspend fun execute(phone: String): Unit = withContext(Dispatchers.IO) {
		_apiClient.auth.checkPhoneRegistered(phone)
	}
}
