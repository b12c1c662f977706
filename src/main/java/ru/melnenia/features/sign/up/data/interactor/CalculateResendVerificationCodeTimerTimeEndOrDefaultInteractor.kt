/*
 * Use case that passes a phone number to the sign-up repository's
 * calculateResendVerificationCodeTimerTimeEndOrDefault and returns its Long unchanged, adding no
 * logic of its own.
 */
package ru.melnenia.features.sign.up.data.interactor

import javax.inject.Inject

import ru.melnenia.features.sign.up.data.SignUpRepository

class CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor @Inject constructor(
    private val repository: SignUpRepository
) {
    /** @return time when resend verification code timer finishes */
    fun execute(phoneNumber: String): Long =
        repository.calculateResendVerificationCodeTimerTimeEndOrDefault(phoneNumber = phoneNumber)
}
