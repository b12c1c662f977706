/*
 * Use case that forwards a phone number to the repository's
 * incrementNumberOfVerificationCodeRequests, returning that call's result, with no checks of its
 * own.
 */
package ru.melnenia.features.sign.up.data.interactor

import javax.inject.Inject

import ru.melnenia.features.sign.up.data.SignUpRepository

class IncrementNumberOfVerificationCodeRequestsInteractor @Inject constructor(
    private val repository: SignUpRepository
) {
    fun execute(phoneNumber: String) =
        repository.incrementNumberOfVerificationCodeRequests(phoneNumber = phoneNumber)
}
