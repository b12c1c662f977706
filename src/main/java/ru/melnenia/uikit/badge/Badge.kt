/*
 * Two Badge composables that resolve padding from size and colors from the color scheme and
 * background through BadgeDefaults, then leave all drawing to CoreBadge. The first is static and
 * always passes BadgeInteractionPhase.Default. The second wraps the modifier in clickable and
 * passes CoreBadge the phase collected from its interaction source.
 */
package ru.melnenia.uikit.badge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.melnenia.uikit.badge.core.BadgeDefaults
import ru.melnenia.uikit.badge.core.BadgeInteractionPhase
import ru.melnenia.uikit.badge.core.BadgeSize
import ru.melnenia.uikit.badge.core.BadgeTextStyle
import ru.melnenia.uikit.badge.core.CoreBadge
import ru.melnenia.uikit.badge.core.collectAsBadgeInteractionPhase


/**
 * Non-interactive overload: the caller's modifier goes through unchanged and the phase is fixed at
 * Default.
 */
@Composable
fun Badge(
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

    // Padding depends only on size, and colors only on the color and background pair; both are
    // read through property delegates.
    val padding by BadgeDefaults.containerPadding(size)
    val colors by BadgeDefaults.colors(color, background)

    CoreBadge(
        colors = colors,
        modifier = modifier,
        title = title,
        interactionPhase = BadgeInteractionPhase.Default,
        size = size,
        leftIcon = leftIcon,
        rightIcon = rightIcon,
        textStyle = textStyle,
        logo = logo,
        leftIconTint = leftIconTint,
        containerPadding = padding
    )

}

/**
 * Clickable overload, chosen by supplying onClick, which has no default; a hoisted
 * interactionSource lets the caller see the same events.
 */
@Composable
fun Badge(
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
    interactionSource: MutableInteractionSource = remember{ MutableInteractionSource() },
    logo: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {

    val padding by BadgeDefaults.containerPadding(size)
    // Collected from the same source that clickable emits into below, so the phase follows this
    // badge's own interactions.
    val phase by interactionSource.collectAsBadgeInteractionPhase()
    val colors by BadgeDefaults.colors(color, background)

    val clickableModifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = onClick
    )

    CoreBadge(
        colors = colors,
        modifier = clickableModifier,
        title = title,
        interactionPhase = phase,
        size = size,
        leftIcon = leftIcon,
        rightIcon = rightIcon,
        textStyle = textStyle,
        logo = logo,
        leftIconTint = leftIconTint,
        containerPadding = padding
    )

}
