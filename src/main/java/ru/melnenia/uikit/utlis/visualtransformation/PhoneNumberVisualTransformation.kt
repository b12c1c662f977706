package ru.melnenia.uikit.utlis.visualtransformation

import androidx.compose.ui.text.input.VisualTransformation

interface PhoneNumberVisualTransformation : VisualTransformation {
    /**
     * Limit on raw input length, without formatting characters.
     */
    fun calculateMaxLength(): Int
}
