package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

/**
 * Fill Extra1 colors: badgeScheme='fill', badgeColorScheme='extra1'
 */
public object BadgeColorSchemeFillExtra1Tokens {

	/** Background color for containers: style='fill', size='*', state='default' */
	public val CONTAINER_COLOR: Color
		/**
		 * A getter rather than a stored value, so each read takes the colour from the LPTheme in
		 * effect at that point of composition. Being composable, it can only be read from
		 * composable code. ReadOnlyComposable fits because the getter only reads the theme.
		 */
		@Composable
		@ReadOnlyComposable
		get() = LPTheme.colorScheme.badgeColors.badgeBgExtra1

	/** Background color for containers: style='fill', size='*', state='hover' */
	public val HOVER_CONTAINER_COLOR: Color
		/**
		 * Hover and pressed both resolve to the same dark background, so the container looks
		 * identical in those two states.
		 */
		@Composable
		@ReadOnlyComposable
		get() = LPTheme.colorScheme.badgeColors.badgeBgExtra1Dark

	/** Background color for containers: style='fill', size='*', state='pressed' */
	public val PRESSED_CONTAINER_COLOR: Color
		@Composable
		@ReadOnlyComposable
		get() = LPTheme.colorScheme.badgeColors.badgeBgExtra1Dark

	/** Border color of all states: style='fill', size='*' */
	public val BORDER_COLOR: Color = Color.Unspecified

	/** Hover border color of all states: style='fill', size='*' */
	public val HOVER_BORDER_COLOR: Color = Color.Unspecified

	/** Pressed border color of all states: style='fill', size='*' */
	public val PRESSED_BORDER_COLOR: Color = Color.Unspecified

	/** Text color: style='fill', size='*', state='default' */
	public val TEXT_COLOR: Color
		/**
		 * Text keeps one white token in default, hover and pressed; only the background reacts to
		 * state.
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
		 * Left and right icons share one white icon token in every state.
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
