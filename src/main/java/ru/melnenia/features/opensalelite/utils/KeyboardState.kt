/*
 * Soft keyboard visibility as reported by keyboardAsState.
 */
package ru.melnenia.features.opensalelite.utils

enum class KeyboardState {
    Opened, Closed
}
