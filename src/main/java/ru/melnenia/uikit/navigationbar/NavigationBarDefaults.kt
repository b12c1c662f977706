package ru.melnenia.uikit.navigationbar

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object NavigationBarDefaults {

    /**
     * Creates [NavigationBarColors] with the provided colors, defaulting to [NavigationBarTokens].
     *
     * @param iconColor the color to use for the icons
     * @param textColor the color to use for the text
     * @param backgroundColor the color to use for the background
     */
    @Composable
    fun navigationBarColors(
        iconColor: Color = NavigationBarTokens.iconColor,
        textColor: Color = NavigationBarTokens.textColor,
        backgroundColor: Color = NavigationBarTokens.backgroundColor,
    ): NavigationBarColors = NavigationBarColors(
        iconColor,
        textColor,
        backgroundColor,
    )

    /**
     * Returns an animated State rather than a Dp. Toggling elevated animates from the current
     * value toward the elevated or default token with the default animation spec. Read .value
     * during composition.
     */
    @Composable
    fun navigationBarElevation(
        elevated: Boolean,
    ): State<Dp> {
        return animateDpAsState(
            if (elevated) NavigationBarTokens.layerElevatedElevation else NavigationBarTokens.layerDefaultElevation
        )
    }
}
