/*
 * Validation result for an entered email: either no error or wrong format.
 */
package ru.melnenia.features.registration.presentation

enum class EmailErrorState {
    NoError,
    WrongFormat
}
