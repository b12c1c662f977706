package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

/**
 * Fill Extra2 colors: badgeScheme='fill', badgeColorScheme='extra2'
 */
public object BadgeColorSchemeFillExtra2Tokens {

	/** Background color for containers: style='fill', size='*', state='default' */
	public val CONTAINER_COLOR: Color
		/**
		 * Resolved on each read from the current LPTheme, so switching themes changes the colour
		 * without touching this object. Being composable, it can only be read from composable
		 * code. ReadOnlyComposable fits because nothing here writes to composition.
		 */
		@Composable
		@ReadOnlyComposable
		get() = LPTheme.colorScheme.badgeColors.badgeBgExtra2

	/** Background color for containers: style='fill', size='*', state='hover' */
	public val HOVER_CONTAINER_COLOR: Color
		/**
		 * Hover and pressed map to the same dark Extra2 background, so the container alone does
		 * not tell them apart.
		 */
		@Composable
		@ReadOnlyComposable
		get() = LPTheme.colorScheme.badgeColors.badgeBgExtra2Dark

	/** Background color for containers: style='fill', size='*', state='pressed' */
	public val PRESSED_CONTAINER_COLOR: Color
		@Composable
		@ReadOnlyComposable
		get() = LPTheme.colorScheme.badgeColors.badgeBgExtra2Dark

	/** Border color of all states: style='fill', size='*' */
	public val BORDER_COLOR: Color = Color.Unspecified

	/** Hover border color of all states: style='fill', size='*' */
	public val HOVER_BORDER_COLOR: Color = Color.Unspecified

	/** Pressed border color of all states: style='fill', size='*' */
	public val PRESSED_BORDER_COLOR: Color = Color.Unspecified

	/** Text color: style='fill', size='*', state='default' */
	public val TEXT_COLOR: Color
		/**
		 * White text in every state; interaction feedback comes only from the background change.
		 */
		@Composable
		@ReadOnlyComposable
		get() = LPTheme.colorScheme.badgeColors.badgeTextWhite

	/** Text color: style='fill', size='*', state='hover' */
	public val HOVER_TEXT_COLOR: Color
		@Composable
		@ReadOnlyComposable
		get() = LPTheme.colorScheme.badgeColors.badgeTextWhite

	/** Text color: style='fill', size='*', state='pressed' */
	public val PRESSED_TEXT_COLOR: Color
		@Composable
		@ReadOnlyComposable
		get() = LPTheme.colorScheme.badgeColors.badgeTextWhite

	/** Left side icon color: style='fill', size='*', state='default' */
	public val LEFT_ICON_COLOR: Color
		/**
		 * Both icon sides use the same white icon token across all three states.
		 */
		@Composable
		@ReadOnlyComposable
		get() = LPTheme.colorScheme.badgeColors.badgeIconWhite

	/** Left side icon color: style='fill', size='*', state='hover' */
	public val HOVER_LEFT_ICON_COLOR: Color
		@Composable
		@ReadOnlyComposable
		get() = LPTheme.colorScheme.badgeColors.badgeIconWhite

	/** Left side icon color: style='fill', size='*', state='pressed' */
	public val PRESSED_LEFT_ICON_COLOR: Color
		@Composable
		@ReadOnlyComposable
		get() = LPTheme.colorScheme.badgeColors.badgeIconWhite

	/** Right side icon color: style='fill', size='*', state='default' */
	public val RIGHT_ICON_COLOR: Color
		@Composable
		@ReadOnlyComposable
		get() = LPTheme.colorScheme.badgeColors.badgeIconWhite

	/** Right side icon color: style='fill', size='*', state='hover' */
	public val HOVER_RIGHT_ICON_COLOR: Color
		@Composable
		@ReadOnlyComposable
		get() = LPTheme.colorScheme.badgeColors.badgeIconWhite

	/** Right side icon color: style='fill', size='*', state='pressed' */
	public val PRESSED_RIGHT_ICON_COLOR: Color
		@Composable
		@ReadOnlyComposable
		get() = LPTheme.colorScheme.badgeColors.badgeIconWhite
}
