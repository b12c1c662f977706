/*
 * Three-level status for a sale indicator: none, partial or full.
 */
package ru.melnenia.features.salesearchnew.view

enum class IndicatorStatuses {
    NONE,
    PARTIAL,
    FULL
}
