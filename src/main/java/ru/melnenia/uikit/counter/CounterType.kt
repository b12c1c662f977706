/*
 * Selects which container and content color pair the counter uses.
 */
package ru.melnenia.uikit.counter

enum class CounterType {
    Primary,
    PrimaryPastel,
    Secondary,
    Extra1,
    Extra1Pastel,
}
