/*
 * Lists the three purposes a button can be styled for.
 */
package ru.melnenia.uikit.button

enum class ButtonPurpose {
	Default,
	Negative,
	Monochrome,
}
