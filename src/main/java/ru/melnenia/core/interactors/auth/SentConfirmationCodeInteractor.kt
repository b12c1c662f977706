/*
 * Asks the backend, through the auth section of the injected API client, to send a confirmation
 * code to a phone number. A captcha token and its type may be passed along, and either may be
 * null.
 */
package ru.melnenia.core.interactors.auth

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.models.auth.CaptchaType
import ru.melnenia.lint.annotations.PublicApi

/** Запрос подтверждения по коду */
@PublicApi
class SentConfirmationCodeInteractor @Inject constructor(
  private val _apiClient: ApiClient
) {
  suspend fun execute(
    token: String?,
    captchaType: CaptchaType?,
    phone: String,
  ): Unit = withContext(Dispatchers.IO) {
    _apiClient.auth.sendCodeByPhone(
      token = token,
      captchaType = captchaType,
      phone = phone
    )
  }
}
