/*
 * Signs up a new user. It builds SignUpCredentials from the phone, name and confirmation code plus
 * an optional email, username and password, sends them through the auth section of the API client
 * on the IO dispatcher and returns the UserAccess it gets back, which may be null.
 */
package ru.melnenia.core.interactors.auth

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.models.auth.SignUpCredentials
import ru.melnenia.api.models.auth.UserAccess
import ru.melnenia.lint.annotations.PublicApi

/** Зарегистрироваться */
@PublicApi
class SignUpInteractor @Inject constructor(
  private val apiClient: ApiClient
) {
  /**
   * The optional username, password and email default to null and go into the credentials
   * unchanged, and withContext rethrows any exception from signUp.
   */
  suspend fun execute(
    phone: String,
    name: String,
    confirmationCode: String,
    initialUsername: String? = null,
    initialPassword: String? = null,
    email: String? = null,
  ): UserAccess? = withContext(Dispatchers.IO) {
    // The confirmation code goes into the confirmationCode field.
    apiClient.auth.signUp(
      credentials = SignUpCredentials(
        phone = phone,
        name = name,
        confirmationCode = confirmationCode,
        email = email,
        initialUsername = initialUsername,
        initialPassword = initialPassword,
      )
    )
  }
}
