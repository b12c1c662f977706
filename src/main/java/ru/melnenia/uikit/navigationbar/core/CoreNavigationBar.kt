/*
 * Builds a navigation bar from a required title, optional left and right icon slots and an
 * optional bottom slot, all laid out by a single Layout with NavigationBarMeasurePolicy. Each slot
 * is wrapped in a Box tagged with a layout id ("title", "iconNavigation", "iconOptions",
 * "bottomContent"), which the measure policy receives along with each measurable. The title gets
 * the theme title text style and text color through composition locals, and the icons get the icon
 * color. An icon slot becomes clickable, with a shared ripple, only when the bar is enabled and a
 * handler for that side is given.
 */
package ru.melnenia.uikit.navigationbar.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

import ru.melnenia.uikit.navigationbar.NavigationBarColors
import ru.melnenia.uikit.navigationbar.NavigationBarDefaults
import ru.melnenia.uikit.navigationbar.NavigationBarMeasurePolicy
import ru.melnenia.uikit.navigationbar.NavigationBarTokens
import ru.melnenia.uikit.theme.LocalContentColor
import ru.melnenia.uikit.theme.LocalTextStyle
import ru.melnenia.uikit.theme.ripple.rememberRipple

/**
 * Определяет компоновку, стили и поведение навигационной панели.
 */
@Composable
public fun CoreNavigationBar(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: NavigationBarColors = NavigationBarDefaults.navigationBarColors(),
    contentPadding: PaddingValues = PaddingValues(Dp.Hairline),
    onLeftContentClick: (() -> Unit)? = null,
    onRightContentClick: (() -> Unit)? = null,
    leftContent: @Composable (() -> Unit)? = null,
    rightContent: @Composable (() -> Unit)? = null,
    bottomContent: @Composable (() -> Unit)? = null,
    title: @Composable () -> Unit,
) {
    val layoutDirection: LayoutDirection = LocalLayoutDirection.current
    val titleTextStyle: TextStyle = NavigationBarTokens.titleTextStyle
    val containerPadding: Dp = CoreNavigationBarTokens.containerPadding
    val iconSize: Dp = NavigationBarTokens.IconSize
    val titleHorStartWhenNoIcons: Dp = NavigationBarTokens.TitleHorizontalOffsetWithoutIcons
    // Start and end are resolved for the current layout direction, so in right-to-left layouts the
    // caller's start padding lands on the right. The direction is a key, so flipping it recomputes
    // the values. For example, a contentPadding start of 4dp plus a containerPadding of 8dp gives
    // 12dp. With the default Hairline (zero) padding, each side gets just the container padding.
    val paddings: PaddingValues = remember(
        key1 = contentPadding,
        key2 = layoutDirection,
        key3 = containerPadding,
    ) {
        PaddingValues(
            start = contentPadding.calculateStartPadding(layoutDirection) + containerPadding,
            top = contentPadding.calculateTopPadding() + containerPadding,
            end = contentPadding.calculateEndPadding(layoutDirection) + containerPadding,
            bottom = contentPadding.calculateBottomPadding() + containerPadding,
        )
    }
    // Keyed on the three token values, so the same policy instance is reused across recompositions
    // and is rebuilt only when one of them changes.
    val measurePolicy = remember(
        key1 = titleTextStyle,
        key2 = iconSize,
        key3 = titleHorStartWhenNoIcons,
    ) {
        NavigationBarMeasurePolicy(
            titleTextStyle = titleTextStyle,
            iconSize = iconSize,
            titleHorizontalOffsetWithoutIcons = titleHorStartWhenNoIcons,
        )
    }
    val rippleIndication = rememberRipple(
        radius = NavigationBarTokens.iconsRippleRadius,
    )
    // When leftContent is present but onLeftContentClick is null, the Box is still wrapped in
    // clickable but disabled, so it shows no ripple and takes no clicks.
    val isLeftContentClickable = remember(
        key1 = enabled,
        key2 = onLeftContentClick,
    ) { enabled && onLeftContentClick != null }
    val isRightContentClickable = remember(
        key1 = enabled,
        key2 = onRightContentClick,
    ) { enabled && onRightContentClick != null }

    // requiredHeightIn is outermost, so the bar keeps at least minLayerHeight even when the
    // caller's modifier or the parent constrains it smaller. The background comes before the
    // padding, so the padded area is painted too.
    Layout(
        modifier = Modifier
            .requiredHeightIn(min = NavigationBarTokens.minLayerHeight)
            .then(modifier)
            .background(color = colors.backgroundColor)
            .padding(paddings),
        measurePolicy = measurePolicy,
        content = {
            // Title
            Box(
                modifier = Modifier.layoutId("title"),
                contentAlignment = Alignment.Center,
            ) {
                // The title reads these locals, and they apply only inside this Box. The icon
                // color provider below does not reach the title.
                CompositionLocalProvider(
                    LocalTextStyle provides titleTextStyle,
                    LocalContentColor provides colors.textColor,
                    content = title,
                )
            }

            CompositionLocalProvider(LocalContentColor provides colors.iconColor) {
                // Left icon
                leftContent?.let {
                    // Remembered inside the let. If leftContent switches to null and back, this
                    // source is dropped and a fresh one is created.
                    val leftInteractionSource: MutableInteractionSource = remember {
                        MutableInteractionSource()
                    }
                    Box(
                        modifier = Modifier
                            .clickable(
                                interactionSource = leftInteractionSource,
                                indication = rippleIndication,
                                enabled = isLeftContentClickable,
                                role = Role.Button,
                                onClick = { onLeftContentClick?.invoke() },
                            )
                            .layoutId("iconNavigation"),
                        contentAlignment = Alignment.Center,
                        content = { leftContent.invoke() },
                    )
                }
                // Right icon
                rightContent?.let {
                    // Same lifetime as the left source. It is dropped and recreated whenever
                    // rightContent toggles between null and non-null.
                    val rightInteractionSource: MutableInteractionSource = remember {
                        MutableInteractionSource()
                    }
                    Box(
                        modifier = Modifier
                            .clickable(
                                interactionSource = rightInteractionSource,
                                indication = rippleIndication,
                                enabled = isRightContentClickable,
                                role = Role.Button,
                                onClick = { onRightContentClick?.invoke() },
                            )
                            .layoutId("iconOptions"),
                        contentAlignment = Alignment.Center,
                        content = { rightContent.invoke() },
                    )
                }
            }
            bottomContent?.let {
                // Placed outside the icon color provider, so bottom content inherits whatever
                // LocalContentColor surrounds the bar, not colors.iconColor. It is not clickable,
                // and its top padding is part of the Box the measure policy measures.
                Box(
                    modifier = Modifier
                        .layoutId("bottomContent")
                        .padding(top = NavigationBarTokens.bottomContentPaddingTop),
                    contentAlignment = Alignment.TopStart,
                    content = { bottomContent.invoke() },
                )
            }
        },
    )
}
