/*
 * Validation result for the INN field: valid, required but empty, or malformed.
 */
package ru.melnenia.features.registration.presentation

enum class INNErrorState {
    NoError, RequiredToFill, WrongFormat
}
