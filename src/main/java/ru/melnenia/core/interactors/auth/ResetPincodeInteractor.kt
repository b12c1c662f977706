/*
 * Sends a pincode reset request for the phone and its confirmation code through the API client on
 * the IO dispatcher.
 */
package ru.melnenia.core.interactors.auth

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.models.auth.CaptchaType
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ResetPincodeInteractor @Inject constructor(
	private val _apiClient: ApiClient,
) {
	/**
	 * Token and captchaType may be null and are forwarded unchanged. Any result is discarded, so
	 * failure shows only as an exception.
	 */
	suspend fun execute(
		token: String?,
		captchaType: CaptchaType?,
		phone: String,
		confirmationCode: String,
	): Unit = withContext(Dispatchers.IO) {
		_apiClient.auth.resetPincode(
			phone = phone,
			confirmationCode = confirmationCode,
			token = token,
			captchaType = captchaType,
		)
	}
}
