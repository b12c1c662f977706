/*
 * Selects the counter's minimum size, text style and padding.
 */
package ru.melnenia.uikit.counter

enum class CounterSize {
    Big,
    Small
}
