/*
 * Use case that passes a phone number to the repository's getResendVerificationCodeTimerTimeEnd
 * and returns that Long unchanged.
 */
package ru.melnenia.features.sign.up.data.interactor

import javax.inject.Inject

import ru.melnenia.features.sign.up.data.SignUpRepository

class GetResendVerificationCodeTimerTimeEndInteractor @Inject constructor(
    private val repository: SignUpRepository
) {
    fun execute(phoneNumber: String): Long =
        repository.getResendVerificationCodeTimerTimeEnd(phoneNumber)
}
