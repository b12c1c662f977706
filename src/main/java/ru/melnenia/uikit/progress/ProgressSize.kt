/*
 * Size options for the Progress indicators; every Progress overload defaults to Small.
 */
package ru.melnenia.uikit.progress

enum class ProgressSize {
    Big,
    Small
}
