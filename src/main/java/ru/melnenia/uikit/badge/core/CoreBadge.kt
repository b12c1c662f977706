/*
 * Draws a badge as one horizontal row: sizes and text style come from BadgeDefaults for the chosen
 * size, and every color comes from the passed BadgeColors for the current interactionPhase. The
 * row lays out an optional logo, left icon, title and right icon in that order, each shown only
 * when non-null. Background and border share one shape, and icon colors reach their content
 * through LocalContentColor.
 */
package ru.melnenia.uikit.badge.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import ru.melnenia.uikit.badge.core.tokens.BadgeTokens
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LocalContentColor

/**
 * Базовый primitive-компонент бейджа.
 *
 * Composable рисует только визуальный контейнер и контент.
 */
@Composable
fun CoreBadge(
    colors: BadgeColors,
    modifier: Modifier = Modifier,
    title: String? = null,
    interactionPhase: BadgeInteractionPhase = BadgeInteractionPhase.Default,
    size: BadgeSize = BadgeSize.Big,
    leftIcon: Painter? = null,
    rightIcon: Painter? = null,
    textStyle: BadgeTextStyle = BadgeTextStyle.Bold,
    shape: Shape = BadgeTokens.containerShape,
    containerPadding: PaddingValues = remember { PaddingValues() },
    leftIconTint: Color? = null,
    logo: (@Composable () -> Unit)? = null,
) {
    // Each value is read through property delegation. Changing interactionPhase alone recolors
    // background, border, text and both icons together. leftIconTint only feeds the left icon
    // color, which the logo also uses.
    val layerMinSize by BadgeDefaults.layerMinSize(size)
    val contentPadding by BadgeDefaults.contentPadding(size)
    val titleTextStyle by BadgeDefaults.titleTextStyle(textStyle, size)
    val containerColor by colors.containerColor(interactionPhase)
    val borderColor by colors.borderColor(interactionPhase)
    val textColor by colors.textColor(interactionPhase)
    val leftIconColor by colors.leftIconColor(interactionPhase, leftIconTint)
    val rightIconColor by colors.rightIconColor(interactionPhase)

    // The minimum size comes before background and border so both cover the full enforced area,
    // even when the parent allows less. containerPadding comes last, so it insets content inside
    // the border instead of pushing the border inward.
    Row(
        modifier = modifier
            .requiredSizeIn(
                minWidth = layerMinSize,
                minHeight = layerMinSize,
            )
            .background(color = containerColor, shape = shape)
            .border(
                width = BadgeTokens.borderStrokeWidth,
                color = borderColor,
                shape = shape,
            )
            .padding(containerPadding),
        horizontalArrangement = Arrangement.spacedBy(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo is kept at icon height and pinned top-start. It gets leftIconColor as
        // LocalContentColor, so content that reads that local takes the left icon's color.
        logo?.let {
            Box(
                modifier = Modifier.requiredHeight(BadgeTokens.iconSize),
                contentAlignment = Alignment.TopStart,
            ) {
                CompositionLocalProvider(LocalContentColor provides leftIconColor) {
                    it()
                }
            }
        }

        leftIcon?.let {
            CoreBadgeIcon(
                modifier = Modifier.requiredSize(BadgeTokens.iconSize),
                contentColor = leftIconColor,
                painter = it,
            )
        }

        // With a null title and no icons or logo, only the empty minimum-size container is drawn.
        // spacedBy adds contentPadding only between children that are present.
        title?.let {
            Text(
                text = it,
                color = textColor,
                style = titleTextStyle,
            )
        }

        rightIcon?.let {
            CoreBadgeIcon(
                modifier = Modifier.requiredSize(BadgeTokens.iconSize),
                contentColor = rightIconColor,
                painter = it,
            )
        }
    }
}

/**
 * Icons pass no content description. Their color is provided as LocalContentColor around the Icon
 * call, not as an Icon argument.
 */
@Composable
private fun CoreBadgeIcon(
    modifier: Modifier,
    contentColor: Color,
    painter: Painter,
) {
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier,
        )
    }
}
