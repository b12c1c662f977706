/*
 * Renders a tag as a thin layer over CoreBadge, in a static and a clickable overload. Both resolve
 * padding and shape from the size through TagDefaults, and colors from the color scheme and
 * background through BadgeDefaults, then pass everything to CoreBadge. The clickable overload also
 * watches its interaction source, turns its events into a badge interaction phase and attaches the
 * click handler to the caller's modifier.
 */
package ru.melnenia.uikit.tag

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter

import ru.melnenia.uikit.badge.BadgeBackgrounds
import ru.melnenia.uikit.badge.BadgeColorSchemes
import ru.melnenia.uikit.badge.core.BadgeDefaults
import ru.melnenia.uikit.badge.core.BadgeInteractionPhase
import ru.melnenia.uikit.badge.core.BadgeSize
import ru.melnenia.uikit.badge.core.BadgeTextStyle
import ru.melnenia.uikit.badge.core.CoreBadge
import ru.melnenia.uikit.badge.core.collectAsBadgeInteractionPhase

/**
 * Static tag with no click handling; its interaction phase is fixed, so its look depends only on
 * size, color scheme and background.
 */
@Composable
fun Tag(
    modifier: Modifier = Modifier,
    title: String? = null,
    leftIcon: Painter? = null,
    rightIcon: Painter? = null,
    textStyle: BadgeTextStyle = BadgeTextStyle.Bold,
    size: BadgeSize = BadgeSize.Big,
    color: BadgeColorSchemes = BadgeColorSchemes.GrayBlack,
    background: BadgeBackgrounds = BadgeBackgrounds.Border,
    leftIconTint: Color? = null,
    logo: (@Composable () -> Unit)? = null,
) {
    // Padding and shape are picked per BadgeSize, so both overloads give the same size the same
    // geometry.
    val contentPadding by TagDefaults.containerPadding(size)
    val shape by TagDefaults.shape(size)
    // Colors come from the pairing of color scheme and background, for example GrayBlack with
    // Border by default.
    val colors by BadgeDefaults.colors(color, background)

    // A non-clickable tag always stays in the default interaction phase
    CoreBadge(
        colors = colors,
        modifier = modifier,
        title = title,
        interactionPhase = BadgeInteractionPhase.Default,
        size = size,
        leftIcon = leftIcon,
        rightIcon = rightIcon,
        textStyle = textStyle,
        shape = shape,
        containerPadding = contentPadding,
        leftIconTint = leftIconTint,
        logo = logo,
    )
}

/**
 * Clickable tag; onClick has no default and is the last parameter, so it can be passed as a
 * trailing lambda.
 */
@Composable
fun Tag(
    modifier: Modifier = Modifier,
    title: String? = null,
    leftIcon: Painter? = null,
    rightIcon: Painter? = null,
    enabled: Boolean = true,
    textStyle: BadgeTextStyle = BadgeTextStyle.Bold,
    size: BadgeSize = BadgeSize.Big,
    color: BadgeColorSchemes = BadgeColorSchemes.GrayBlack,
    background: BadgeBackgrounds = BadgeBackgrounds.Border,
    leftIconTint: Color? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    logo: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    val contentPadding by TagDefaults.containerPadding(size)
    val shape by TagDefaults.shape(size)
    // Interaction events from the same source given to clickable become the phase that CoreBadge
    // receives.
    val interactionPhase by interactionSource.collectAsBadgeInteractionPhase()
    val colors by BadgeDefaults.colors(color, background)

    // The indication is null, so no ripple is drawn and press feedback comes only from the phase;
    // with enabled false the click is ignored.
    CoreBadge(
        colors = colors,
        modifier =
            modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick,
            ),
        title = title,
        interactionPhase = interactionPhase,
        size = size,
        leftIcon = leftIcon,
        rightIcon = rightIcon,
        textStyle = textStyle,
        shape = shape,
        containerPadding = contentPadding,
        leftIconTint = leftIconTint,
        logo = logo,
    )
}
