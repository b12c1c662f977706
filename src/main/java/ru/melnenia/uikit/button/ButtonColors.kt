/*
 * Holds a button's palette and picks a colour for each part from its interaction state. Every
 * selector uses the same precedence: disabled over pressed over hovered over the resting colour.
 * Each one wraps its choice in rememberUpdatedState, so callers read a State that tracks the
 * newest flags on recomposition. The loader colours have no per-state variants.
 */
package ru.melnenia.uikit.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

data class ButtonColors(
	val containerColor: Color,
	val borderColor: Color,
	val contentColor: Color,
	val iconColor: Color,

	val hoverContainerColor: Color,
	val hoverBorderColor: Color,
	val hoverContentColor: Color,
	val hoverIconColor: Color,

	val pressedContainerColor: Color,
	val pressedBorderColor: Color,
	val pressedContentColor: Color,
	val pressedIconColor: Color,

	val disabledContainerColor: Color,
	val disabledBorderColor: Color,
	val disabledContentColor: Color,
	val disabledIconColor: Color,

	val loaderColor: Color,
	val loaderBackgroundColor: Color,
) {

	/**
	 * With enabled, hovered and pressed all true, the pressed colour wins. With enabled false, the
	 * disabled colour is returned whatever the other two flags are.
	 */
	@Composable
	fun containerColor(enabled: Boolean, hovered: Boolean, pressed: Boolean): State<Color> =
		rememberUpdatedState(
			if (!enabled) disabledContainerColor
			else if (pressed) pressedContainerColor
			else if (hovered) hoverContainerColor
			else containerColor
		)

	@Composable
	fun contentColor(enabled: Boolean, hovered: Boolean, pressed: Boolean): State<Color> =
		rememberUpdatedState(
			if (!enabled) disabledContentColor
			else if (pressed) pressedContentColor
			else if (hovered) hoverContentColor
			else contentColor
		)

	@Composable
	fun borderColor(enabled: Boolean, hovered: Boolean, pressed: Boolean): State<Color> =
		rememberUpdatedState(
			if (!enabled) disabledBorderColor
			else if (pressed) pressedBorderColor
			else if (hovered) hoverBorderColor
			else borderColor
		)

	/**
	 * Icon colours follow the same order but are kept apart from content colours, so the icon and
	 * the text can be tinted differently.
	 */
	@Composable
	fun iconColor(enabled: Boolean, hovered: Boolean, pressed: Boolean): State<Color> =
		rememberUpdatedState(
			if (!enabled) disabledIconColor
			else if (pressed) pressedIconColor
			else if (hovered) hoverIconColor
			else iconColor
		)
}
