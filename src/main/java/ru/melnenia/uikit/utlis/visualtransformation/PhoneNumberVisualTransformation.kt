/*
 * Declares phone transformations that also report their maximum raw digit count, and exposes the
 * Russian one on VisualTransformation's companion under three names.
 */
package ru.melnenia.uikit.utlis.visualtransformation

import androidx.compose.ui.text.input.VisualTransformation

interface PhoneNumberVisualTransformation : VisualTransformation {
    fun calculateMaxLength(): Int
}

/**
 * Each access builds a new transformation instance.
 */
val VisualTransformation.Companion.RussianPhoneNumber: PhoneNumberVisualTransformation
    get() = DefaultPhoneNumberVisualTransformation(getRussianPhoneNumberFormatInfo())

/**
 * The same transformation under the names the callers use.
 */
val VisualTransformation.Companion.russianPhoneNumber: PhoneNumberVisualTransformation
    /**
     * The distinct JvmName values keep the JVM names of these getters and the function from
     * clashing.
     */
    @JvmName("russianPhoneNumber") get() = RussianPhoneNumber

@JvmName("russianPhoneNumberTransformation")
fun VisualTransformation.Companion.getRussianPhoneNumber(): PhoneNumberVisualTransformation = RussianPhoneNumber

/**
 * Ten digits shown as +7 (XXX) XXX-XX-XX.
 */
private fun getRussianPhoneNumberFormatInfo() : PhoneNumberFormatInfo = PhoneNumberFormatInfo(
    listOf(
        PhoneNumberFormatInfo.PhoneNumberPart("+7 (", 3),
        PhoneNumberFormatInfo.PhoneNumberPart(") ", 3),
        PhoneNumberFormatInfo.PhoneNumberPart("-", 2),
        PhoneNumberFormatInfo.PhoneNumberPart("-", 2)
    )
)
