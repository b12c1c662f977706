/*
 * Maps a ButtonSize, and for horizontal padding also a ButtonType, to dimensions taken from
 * ButtonTokens. Most lookups are wrapped in rememberUpdatedState, but the horizontal padding is
 * returned as a plain Dp.
 */
package ru.melnenia.uikit.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Dp

object ButtonDefaults {

	@Composable
	fun iconVerticalPadding(
		size: ButtonSize
	): State<Dp> = rememberUpdatedState(
		when (size) {
			ButtonSize.Big   -> ButtonTokens.contentPaddingIconBig
			ButtonSize.Middle -> ButtonTokens.contentPaddingIconMiddle
			ButtonSize.Small -> ButtonTokens.contentPaddingIconSmall
		}
	)

	@Composable
	fun textVerticalPadding(
		size: ButtonSize
	): State<Dp> = rememberUpdatedState(
		when (size) {
			ButtonSize.Big -> ButtonTokens.contentPaddingTextBig
			ButtonSize.Middle -> ButtonTokens.contentPaddingTextMiddle
			ButtonSize.Small -> ButtonTokens.contentPaddingTextSmall
		}
	)

	/**
	 * Ghost buttons get zero-width Hairline padding whatever their size. Other types reuse the
	 * same per-size icon padding tokens as iconVerticalPadding.
	 */
	@Composable
	fun contentPaddingHorizontal(
		type: ButtonType,
		size: ButtonSize,
	): Dp = if (type == ButtonType.Ghost)
		Dp.Hairline
	else
		when (size) {
			ButtonSize.Big   -> ButtonTokens.contentPaddingIconBig
			ButtonSize.Middle -> ButtonTokens.contentPaddingIconMiddle
			ButtonSize.Small -> ButtonTokens.contentPaddingIconSmall
		}

	@Composable
	fun iconSize(size: ButtonSize): State<Dp> = rememberUpdatedState(
		when (size) {
			// Big and Middle share one icon size; only Small differs.
			ButtonSize.Big, ButtonSize.Middle -> ButtonTokens.iconSizeBigMiddle
			ButtonSize.Small -> ButtonTokens.iconSizeSmall
		}
	)
}
