/*
 * Picks line or round rendering in Progress, which defaults to Line.
 */
package ru.melnenia.uikit.progress

enum class ProgressVariant {
    Line,
    Round
}
