/*
 * Tracks, for one phone number, how many verification codes were requested and when a resend is
 * allowed.
 */
package ru.melnenia.features.sign.up.data

interface SignUpRepository {

    fun getResendVerificationCodeTimerTimeEnd(phoneNumber: String): Long
    fun calculateResendVerificationCodeTimerTimeEndOrDefault(phoneNumber: String): Long
    fun incrementNumberOfVerificationCodeRequests(phoneNumber: String)
    fun isRequestLimitReached(phoneNumber: String): Boolean
    fun dropCache()
}
