/*
 * Extension helpers that read resend availability and the busy state from a
 * VerificationCodeStatus.
 */
@file:JvmName("VerificationCodeStatusKt")

package ru.melnenia.features.restorepincode.presentation.state.status

/**
 * Gives null unless the status is EnteringVerificationCode with a non-blank value, so the default
 * empty string yields null.
 */
val VerificationCodeStatus.resendCodeAvailableByOrNull get(): String? = (this as? VerificationCodeStatus.EnteringVerificationCode)?.resendCodeAvailableBy?.takeIf { it.isNotBlank() }

/**
 * Returns true only for the two in-progress objects; EnteringVerificationCode gives false.
 */
fun VerificationCodeStatus.inProgress(): Boolean = this in listOf(VerificationCodeStatus.CodeVerificationInProgress, VerificationCodeStatus.ResendInProgress)
