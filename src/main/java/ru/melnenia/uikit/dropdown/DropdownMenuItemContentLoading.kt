package ru.melnenia.uikit.dropdown

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.melnenia.uikit.progress.circle.CircularProgressIndicator

/**
 * Dropdown menu item with loading state
 *
 * @param modifier the [Modifier] to be applied to this list item
 * @param contentPadding PaddingValues for ListItem
 */
@Composable
public fun DropdownMenuItemLoading(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = DropDownMenuDefaults.dropdownMenuItemContentPadding,
) {
    // Delegates with the default theme colors.
    DropdownMenuItemContentLoading(
        modifier = modifier,
        contentPadding = contentPadding,
    )
}

/**
 * Centered circular loader sized to fill a dropdown menu item.
 *
 * @param colors colors of the loader. The default implementation uses theme
 *   values from [DropdownMenuItemLoadingDefaults]
 */
@Composable
public fun DropdownMenuItemContentLoading(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    colors: DropdownMenuItemLoadingColors = DropdownMenuItemLoadingDefaults.dropdownMenuItemLoadingColors(),
) {
    // Padding comes after sizeIn, so the minimum height counts the padding too. The item is at
    // least one list-item tall in total, not that height plus padding.
    Box(
        modifier
            .fillMaxWidth()
            .sizeIn(
                minWidth = DropdownMenuItemLoadingTokens.dropdownMenuItemLoaderDefaultMinWidth,
                minHeight = DropDownMenuTokens.listItemContainerHeight,
                maxWidth = DropdownMenuItemLoadingTokens.dropdownMenuItemLoaderDefaultMaxWidth,
            )
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        // The loader has a fixed token size rather than filling the box, and the Box's Center
        // alignment keeps it in the middle of whatever width and height the item ends up with.
        CircularProgressIndicator(
            modifier = Modifier.size(DropdownMenuItemLoadingTokens.dropdownMenuItemLoaderDefaultLoaderSize),
            backgroundColor = colors.containerColor,
            color = colors.contentColor,
            strokeWidth =
            DropdownMenuItemLoadingTokens.dropdownMenuItemLoaderDefaultStrokeWidth,
        )
    }
}
