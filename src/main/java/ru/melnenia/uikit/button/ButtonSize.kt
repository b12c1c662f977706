/*
 * Lists the three button sizes that ButtonDefaults maps to token dimensions.
 */
package ru.melnenia.uikit.button

enum class ButtonSize {
	Big,
	Middle,
	Small,
}
