/*
 * Three input sizes; LocalInputSize supplies Big when no size is provided.
 */
package ru.melnenia.uikit.input

enum class InputSize {
    Big,
    Middle,
    Small
}
