/*
 * Wraps the Material 3 dropdown so that menus, menu items and a non-clickable placeholder row take
 * their shape, color, elevation, sizes and padding from the ui kit's tokens. DropdownMenu draws
 * the popup and stacks whatever its content emits. Each item is a row whose optional icons and
 * label take their content color from the enabled flag. The placeholder reuses the item minimum
 * height and the default padding, so it lines up with real items.
 */
package ru.melnenia.uikit.dropdown

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.theme.LocalContentColor
import ru.melnenia.uikit.theme.LocalTextStyle
import androidx.compose.material3.DropdownMenu as MaterialDropdownMenu

/**
 * Выпадающее меню ui kit: всплывающее окно с формой, цветом и тенью из [DropDownMenuTokens].
 *
 * @param expanded показано ли меню
 * @param onDismissRequest вызывается, когда пользователь закрывает меню (нажатие вне меню, назад)
 * @param modifier модификатор
 * @param offset смещение меню относительно якоря
 * @param properties свойства всплывающего окна
 * @param content пункты меню
 */
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The scroll state is created here, so a call site cannot supply its own. Long content scrolls
    // inside the popup, and the scroll position survives recomposition while the menu stays in
    // composition.
    MaterialDropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        offset = offset,
        scrollState = rememberScrollState(),
        properties = properties,
        shape = DropDownMenuTokens.ContainerShape,
        containerColor = DropDownMenuTokens.ContainerColor,
        tonalElevation = DropDownMenuTokens.ContainerTonalElevation,
        shadowElevation = DropDownMenuTokens.ContainerElevation,
        content = content,
    )
}

/**
 * Пункт выпадающего меню.
 *
 * @param text содержимое пункта
 * @param onClick вызывается при нажатии
 * @param modifier модификатор
 * @param leadingIcon иконка слева
 * @param trailingIcon иконка справа
 * @param enabled доступен ли пункт
 * @param contentPadding отступы содержимого
 * @param interactionSource источник взаимодействий
 */
@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    contentPadding: PaddingValues = DropDownMenuDefaults.dropdownMenuItemContentPadding,
    interactionSource: MutableInteractionSource? = null,
) {
    // Modifier order matters here. clickable comes first, so the touch area and ripple cover the
    // padding. sizeIn then bounds the width between the two token values and sets a minimum
    // height, and padding applies inside those bounds.
    Row(
        modifier = modifier
            .clickable(
                enabled = enabled,
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                role = Role.Button,
                onClick = onClick,
            )
            .fillMaxWidth()
            .sizeIn(
                minWidth = DropDownMenuTokens.DropdownMenuItemDefaultMinWidth,
                maxWidth = DropDownMenuTokens.DropdownMenuItemDefaultMaxWidth,
                minHeight = DropDownMenuTokens.listItemContainerHeight,
            )
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An icon slot exists only for a non-null icon, so a text-only item reserves no space on
        // either side.
        if (leadingIcon != null) {
            // The tint is supplied through LocalContentColor, so an icon that reads the current
            // content color switches to the disabled color when enabled is false.
            CompositionLocalProvider(
                LocalContentColor provides if (enabled) {
                    DropDownMenuTokens.ListItemLeadingIconColor
                } else {
                    DropDownMenuTokens.ListItemDisabledLeadingIconColor
                },
            ) {
                // The box keeps the slot at least the token width. Items whose icons are narrower
                // than that width therefore start their labels at the same offset.
                Box(Modifier.sizeIn(minWidth = DropDownMenuTokens.ListItemLeadingIconSize)) {
                    leadingIcon()
                }
            }
        }
        // The label gets both its color and the bodySmall style, which any text reading
        // LocalTextStyle picks up.
        CompositionLocalProvider(
            LocalContentColor provides if (enabled) {
                DropDownMenuTokens.ListItemLabelTextColor
            } else {
                DropDownMenuTokens.ListItemDisabledLabelTextColor
            },
            LocalTextStyle provides LPTheme.typography.bodySmall,
        ) {
            // weight(1f) gives the label all the width left after the icons, which pushes a
            // trailing icon to the end. Each gap appears only when an icon is on that side. For
            // example, a leading icon alone gives a start padding of the horizontal token and an
            // end padding of 0.
            Box(
                Modifier
                    .weight(1f)
                    .padding(
                        start = if (leadingIcon != null) DropDownMenuTokens.DropdownMenuItemHorizontalPadding else 0.dp,
                        end = if (trailingIcon != null) DropDownMenuTokens.DropdownMenuItemHorizontalPadding else 0.dp,
                    )
            ) {
                text()
            }
        }
        // Mirrors the leading slot, using the trailing tokens for color and minimum width.
        if (trailingIcon != null) {
            CompositionLocalProvider(
                LocalContentColor provides if (enabled) {
                    DropDownMenuTokens.ListItemTrailingIconColor
                } else {
                    DropDownMenuTokens.ListItemDisabledTrailingIconColor
                },
            ) {
                Box(Modifier.sizeIn(minWidth = DropDownMenuTokens.ListItemTrailingIconSize)) {
                    trailingIcon()
                }
            }
        }
    }
}

/**
 * Пункт-заглушка выпадающего меню: текст без нажатия, например «ничего не найдено».
 *
 * @param modifier модификатор
 * @param contentPadding отступы содержимого
 * @param placeHolderText текст заглушки
 */
@Composable
fun DropdownMenuItemPlaceholder(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = DropDownMenuDefaults.dropdownMenuItemContentPadding,
    placeHolderText: @Composable () -> Unit,
) {
    // The placeholder has no click handling and no enabled state. Its width bounds come from its
    // own tokens, but its minimum height is the menu item height, so it is as tall as a regular
    // item.
    Box(
        modifier
            .fillMaxWidth()
            .sizeIn(
                minWidth = DropdownMenuItemPlaceholderTokens.DefaultMinWidth,
                maxWidth = DropdownMenuItemPlaceholderTokens.DefaultMaxWidth,
                minHeight = DropDownMenuTokens.listItemContainerHeight,
            )
            .padding(contentPadding),
        contentAlignment = Alignment.CenterStart,
    ) {
        // placeHolderText is passed as the provider's content directly, so it is composed with the
        // placeholder color and text style in scope.
        CompositionLocalProvider(
            LocalContentColor provides DropdownMenuItemPlaceholderTokens.ContentColor,
            LocalTextStyle provides DropdownMenuItemPlaceholderTokens.TextStyle,
            content = placeHolderText,
        )
    }
}

/**
 * Значения по умолчанию для выпадающего меню.
 */
object DropDownMenuDefaults {
    /**
     * Vertical padding is 0, so an item's height comes from the minimum height token and its
     * content. The horizontal value is the same token used as the gap between icons and label.
     */
    val dropdownMenuItemContentPadding: PaddingValues = PaddingValues(
        horizontal = DropDownMenuTokens.DropdownMenuItemHorizontalPadding,
        vertical = 0.dp,
    )
}
