/*
 * Supplies the modal drawer's container shape and colors. The two colors come from LPTheme's color
 * scheme, so they can only be read during composition.
 */
package ru.melnenia.uikit.drawer.modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import ru.melnenia.uikit.theme.LPTheme

@Immutable
internal object ModalDrawerTokens {
    /**
     * The container has square corners on every edge.
     */
    val ContainerShape: Shape
        @Composable
        get() = RectangleShape

    val ContainerColor
        @Composable
        get() = LPTheme.colorScheme.backgroundColors.pageBgZero
    val ContentColor
        @Composable
        get() = LPTheme.colorScheme.textColors.textMain
}
