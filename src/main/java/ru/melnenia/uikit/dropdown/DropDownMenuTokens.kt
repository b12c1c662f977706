/*
 * Holds the dropdown menu's fixed sizes, opacities, timings and shape as plain constants, plus
 * colors taken from LPTheme's dropdown palette that can only be read during composition. A
 * disabled item pairs a palette color with a 0.38 opacity.
 */
package ru.melnenia.uikit.dropdown

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LPTheme

@Immutable
internal object DropDownMenuTokens {
    /**
     * All three disabled opacities are 0.38, so the label and both icons fade by the same amount.
     */
    const val ListItemDisabledLabelTextOpacity = 0.38f
    const val ListItemDisabledLeadingIconOpacity = 0.38f
    const val ListItemDisabledTrailingIconOpacity  = 0.38f
    val ListItemLeadingIconSize = 24.dp
    val ListItemTrailingIconSize = 24.dp
    val MenuVerticalMargin = 48.dp
    val DropdownMenuItemHorizontalPadding = 12.dp
    val DropdownMenuVerticalPadding = 8.dp
    /**
     * Together with the max below, this sets the item width range to 112–280 dp.
     */
    val DropdownMenuItemDefaultMinWidth = 112.dp
    val DropdownMenuItemDefaultMaxWidth = 280.dp
    /**
     * Closing runs shorter than opening, 100 against 150.
     */
    const val OutTransitionDuration = 100
    const val InTransitionDuration = 150
    val ContainerTonalElevation = 12.dp
    val ContainerElevation = 6.dp
    val ContainerShape = RoundedCornerShape(8.dp)

    val listItemContainerHeight = 48.dp

    val ContainerColor
        @Composable
        get() = LPTheme.colorScheme.dropdownColors.dropdownBgMain
    val ListItemDisabledLabelTextColor
        @Composable
        get() = LPTheme.colorScheme.dropdownColors.dropdownTextSecondary
    val ListItemLabelTextColor
        @Composable
        get() = LPTheme.colorScheme.dropdownColors.dropdownTextMain
    /**
     * When disabled, leading icons switch from dropdownIconActive to dropdownIconMain.
     */
    val ListItemDisabledLeadingIconColor
        @Composable
        get() = LPTheme.colorScheme.dropdownColors.dropdownIconMain
    val ListItemLeadingIconColor
        @Composable
        get() = LPTheme.colorScheme.dropdownColors.dropdownIconActive
    val ListItemDisabledTrailingIconColor
        @Composable
        get() = LPTheme.colorScheme.dropdownColors.dropdownIconMain
    /**
     * Trailing icons use dropdownIconMain whether enabled or not, so only the 0.38 opacity marks
     * the disabled state.
     */
    val ListItemTrailingIconColor
        @Composable
        get() = LPTheme.colorScheme.dropdownColors.dropdownIconMain
}
