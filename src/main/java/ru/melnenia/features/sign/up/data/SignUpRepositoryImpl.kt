/*
 * Keeps the resend timer and request count for one phone number at a time in storage, and resets
 * them whenever a different number is passed. The count selects a wait from
 * SIGN_UP_ATTEMPT_TIMER_VALUES. Callers increment the count after each request and ask for the
 * timer end, which stays fixed until it passes.
 */
package ru.melnenia.features.sign.up.data

import javax.inject.Inject
import ru.melnenia.features.sign.up.utils.CurrentTimeInMillisProvider

class SignUpRepositoryImpl @Inject constructor(
    private val storage: SignUpStorage,
    private val currentTimeProvider: CurrentTimeInMillisProvider
) : SignUpRepository {

    override fun getResendVerificationCodeTimerTimeEnd(phoneNumber: String): Long {
        dropCacheIfPhoneNumberAreDifferent(phoneNumber)
        return storage.resendVerificationCodeTimerTimeEnd
    }

    override fun calculateResendVerificationCodeTimerTimeEndOrDefault(phoneNumber: String): Long {
        // A stored end is reused only while it lies in the future. Reading it through the getter
        // first clears the state if the number changed.
        val cachedTimerTimeEnd =
            getResendVerificationCodeTimerTimeEnd(phoneNumber).takeIf { it > currentTimeProvider() }

        if (cachedTimerTimeEnd != null) {
            return cachedTimerTimeEnd
        }

        storage.phoneNumber = phoneNumber

        // The count is the index into the wait list: with 2 requests counted, the end is now plus
        // 300_000 ms.
        val newTimerTimeEnd = calculateTimerTimeEnd(storage.numberOfVerificationCodeRequests)
        storage.resendVerificationCodeTimerTimeEnd = newTimerTimeEnd
        return newTimerTimeEnd
    }

    override fun incrementNumberOfVerificationCodeRequests(phoneNumber: String) {
        dropCacheIfPhoneNumberAreDifferent(phoneNumber)
        storage.phoneNumber = phoneNumber
        // The count stops at the list size of 4, which isRequestLimitReached treats as the limit.
        if (storage.numberOfVerificationCodeRequests < SIGN_UP_ATTEMPT_TIMER_VALUES.size) {
            storage.numberOfVerificationCodeRequests += 1
        }
    }

    override fun isRequestLimitReached(phoneNumber: String): Boolean {
        // True only when the stored number matches and the count is above lastIndex 3, that is,
        // after four counted requests.
        return storage.phoneNumber == phoneNumber
                && storage.numberOfVerificationCodeRequests > SIGN_UP_ATTEMPT_TIMER_VALUES.lastIndex
    }

    override fun dropCache() {
        storage.phoneNumber = null
        storage.resendVerificationCodeTimerTimeEnd = 0
        storage.numberOfVerificationCodeRequests = 0
    }

    private fun dropCacheIfPhoneNumberAreDifferent(phoneNumber: String) {
        if (phoneNumber != storage.phoneNumber) {
            dropCache()
        }
    }

    private fun calculateTimerTimeEnd(numberOfAttempt: Int = 0): Long {
        return currentTimeProvider() + SIGN_UP_ATTEMPT_TIMER_VALUES[numberOfAttempt]
    }

    companion object {
        val SIGN_UP_ATTEMPT_TIMER_VALUES = listOf(
            30_000L,        // 30 секунд
            60_000L,        // 1 минута
            300_000L,       // 5 минут
            86_400_000L    // 24 часа
        )
    }
}
