package ru.melnenia.uikit.input.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ru.melnenia.uikit.input.InputSize

/**
 * Contains default values used for the core input components
 */
internal object CoreInputDefaults {
    /**
     * Creates a [CoreInputColors] that represents the default colors used in a core input.
     *
     * @param labelColor the color used for the input label
     * @param collapsedLabelColor the color used for the collapsed input label
     * @param textColor the color used for the input text
     * @param cursorColor the color used for the cursor
     */
    @Composable
    fun coreInputColors(
        labelColor: Color = CoreInputTokens.labelColor,
        collapsedLabelColor: Color = CoreInputTokens.collapsedLabelColor,
        textColor: Color = CoreInputTokens.textColor,
        cursorColor: Color = CoreInputTokens.cursorColor
    ): CoreInputColors = CoreInputColors(
        labelColor = labelColor,
        collapsedLabelColor = collapsedLabelColor,
        textColor = textColor,
        cursorColor = cursorColor
    )

    /**
     * remember(size, textStyle) caches the style, so it is replaced when size changes or when
     * the token values change.
     */
    @Composable
    fun textStyle(size: InputSize): TextStyle {
        // There is no else branch, so every InputSize must be listed here or this expression will
        // not compile.
        val textStyle = when (size) {
            InputSize.Big -> CoreInputTokens.textStyle
            InputSize.Middle -> CoreInputTokens.textStyleMiddle
            InputSize.Small -> CoreInputTokens.textStyleSmall
        }
        return remember(size, textStyle) { textStyle }
    }
}
