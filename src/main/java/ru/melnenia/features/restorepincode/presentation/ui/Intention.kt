/*
 * Defines the sealed set of UI actions, so a when over them can be exhaustive without an else
 * branch. Data-free actions are singleton objects, and key-input actions carry the typed Char.
 */
package ru.melnenia.features.restorepincode.presentation.ui

// RestorePinUI Intentions
sealed interface Intention {
    object InitSupport: Intention
    object OnDeletePhoneLastDigit : Intention
    @JvmInline
    value class OnAppendPhone(val key: Char) : Intention
    object OnDeleteConfirmationCodeLastDigit : Intention
    @JvmInline
    value class OnAppendConfirmationCode(val key: Char) : Intention
    object ShowSupport : Intention
    object OnRequestConfirmationCode: Intention
    object OnRequestNewConfirmationCode: Intention
    object OnComplete: Intention
    object GoBack: Intention
    object NavigateToEnteringPhone: Intention
}
