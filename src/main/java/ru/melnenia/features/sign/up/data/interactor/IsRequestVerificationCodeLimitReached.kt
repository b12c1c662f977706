/*
 * Module-internal use case returning the repository's isRequestLimitReached answer for the given
 * phone number, with no extra logic.
 */
package ru.melnenia.features.sign.up.data.interactor

import javax.inject.Inject

import ru.melnenia.features.sign.up.data.SignUpRepository

internal class IsRequestVerificationCodeLimitReached @Inject constructor(
        private val repository: SignUpRepository
) {
    fun execute(phoneNumber: String): Boolean = repository.isRequestLimitReached(phoneNumber)
}
