/*
 * Extension helpers that read VerificationCodeStatus for display.
 */
@file:JvmName("VerificationCodeStatusKt")

package ru.melnenia.features.sign.up.presentation.state.status

import ru.melnenia.features.sign.up.utils.formatElapsedTime

/**
 * True only for the two singleton in-progress objects, so any EnteringVerificationCode gives
 * false.
 */
fun VerificationCodeStatus.inProgress() = this in listOf(
    VerificationCodeStatus.CodeVerificationInProgress,
    VerificationCodeStatus.ResendInProgress,
)

/**
 * Null unless the status is EnteringVerificationCode, whose value is returned even when it is 0.
 */
val VerificationCodeStatus.resendCodeAvailableByOrNull: Long?
    get() = (this as? VerificationCodeStatus.EnteringVerificationCode)
        ?.resendCodeAvailableBy

val VerificationCodeStatus.formatResendCodeTimeLeftOrNull: String?
    get() {
        // Values of 0 or below, like the default, yield null, so no countdown shows.
        if (this is VerificationCodeStatus.EnteringVerificationCode && resendCodeAvailableBy > 0) {
            return formatElapsedTime(resendCodeAvailableBy)
        }

        return null
    }
