package ru.melnenia.uikit.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Цвета индикатора загрузки в пункте выпадающего меню.
 *
 * @property containerColor цвет дорожки индикатора
 * @property contentColor цвет дуги индикатора
 */
@Immutable
class DropdownMenuItemLoadingColors(
    val containerColor: Color,
    val contentColor: Color,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuItemLoadingColors) return false
        return containerColor == other.containerColor && contentColor == other.contentColor
    }

    override fun hashCode(): Int = 31 * containerColor.hashCode() + contentColor.hashCode()
}

/**
 * Значения по умолчанию для индикатора загрузки в пункте выпадающего меню.
 */
object DropdownMenuItemLoadingDefaults {

    @Composable
    fun dropdownMenuItemLoadingColors(
        containerColor: Color = DropdownMenuItemLoadingTokens.ContainerColor,
        contentColor: Color = DropdownMenuItemLoadingTokens.ContentColor,
    ): DropdownMenuItemLoadingColors = remember(containerColor, contentColor) {
        DropdownMenuItemLoadingColors(containerColor = containerColor, contentColor = contentColor)
    }
}
