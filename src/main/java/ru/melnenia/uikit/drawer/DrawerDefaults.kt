package ru.melnenia.uikit.drawer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LPTheme

/**
 * Default values used by drawer components.
 *
 * @see DrawerState
 */
object DrawerDefaults {

    /**
     * Color of the scrim around the modal drawer.
     */
    val scrimColor: Color @Composable get() = LPTheme.colorScheme.backgroundColors.pageBgBackdrop

    /**
     * Default elevation for drawer sheet
     */
    val elevation: Dp = 16.dp
}
