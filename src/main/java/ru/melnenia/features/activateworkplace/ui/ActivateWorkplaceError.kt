/*
 * Activation failures are modelled as a closed set: a generic error carrying a message, or a wrong
 * activation code.
 */
package ru.melnenia.features.activateworkplace.ui

sealed class ActivateWorkplaceError {
    class DefaultError(val message: String) : ActivateWorkplaceError()

    object WrongActivationCodeError : ActivateWorkplaceError()
}
