/*
 * Persistent state for the sign-up resend timer and request count.
 */
package ru.melnenia.features.sign.up.data

interface SignUpStorage {

    var resendVerificationCodeTimerTimeEnd: Long
    var numberOfVerificationCodeRequests: Int
    var phoneNumber: String?
}
