/*
 * Resolves a button's look (text style, corner shape, colours, border stroke, minimum size) from
 * its size, type and purpose enums. Each public lookup wraps its result in rememberUpdatedState,
 * so a caller holds one State whose value follows the latest arguments across recompositions.
 * Colours are chosen in two steps: first by purpose, then by type in a private helper that
 * delegates to the per-type defaults objects. A plain function also lightens a colour for the
 * pressed state.
 */
package ru.melnenia.uikit.button.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import ru.melnenia.uikit.button.ButtonColors
import ru.melnenia.uikit.button.ButtonPurpose
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonTokens
import ru.melnenia.uikit.button.ButtonType

internal object CoreButtonDefaults {

    @Composable
    fun textStyle(size: ButtonSize): State<TextStyle> {
        // Every size has its own token text style, so adding a size forces a new branch here
        // because the when is exhaustive.
        val style = when (size) {
            ButtonSize.Big -> ButtonTokens.textStyleBig
            ButtonSize.Middle -> ButtonTokens.textStyleMiddle
            ButtonSize.Small -> ButtonTokens.textStyleSmall
        }

        return rememberUpdatedState(style)
    }

    @Composable
    fun shape(size: ButtonSize): State<RoundedCornerShape> {
        val shape = when (size) {
            // Big and Middle share one corner shape and only Small differs, unlike text style and
            // minimum size, which differ for all three sizes.
            ButtonSize.Big, ButtonSize.Middle -> CoreButtonTokens.containerShapeBigMiddle
            ButtonSize.Small -> CoreButtonTokens.containerShapeSmall
        }

        return rememberUpdatedState(shape)
    }

    @Composable
    internal fun buttonColors(
        type: ButtonType,
        purpose: ButtonPurpose
    ): State<ButtonColors> {

        // Purpose is resolved first; the chosen helper then branches on type, so a palette is
        // fixed by the pair, for example Negative plus Border gives borderNegativeColors.
        val colors = when (purpose) {
            ButtonPurpose.Default -> defaultTypeButtonColors(type)
            ButtonPurpose.Negative -> negativeTypeButtonColors(type)
            ButtonPurpose.Monochrome -> monochromeTypeButtonColors(type)
        }

        return rememberUpdatedState(colors)
    }

    @Composable
    private fun defaultTypeButtonColors(type: ButtonType): ButtonColors {

        // Under the Default purpose every type has its own palette, including each of the three
        // PrimaryExtra variants.
        return when (type) {
            ButtonType.Primary -> {
                CorePrimaryButtonDefaults.primaryColors()
            }

            ButtonType.PrimaryExtra1 -> {
                CorePrimaryExtraButtonDefaults.primaryExtra1Colors()
            }

            ButtonType.PrimaryExtra2 -> {
                CorePrimaryExtraButtonDefaults.primaryExtra2Colors()
            }

            ButtonType.PrimaryExtra3 -> {
                CorePrimaryExtraButtonDefaults.primaryExtra3Colors()
            }

            ButtonType.Secondary -> {
                CoreSecondaryButtonDefaults.secondaryColors()
            }

            ButtonType.Border -> {
                CoreBorderButtonDefaults.borderColors()
            }

            ButtonType.Ghost -> {
                CoreGhostButtonDefaults.ghostColors()
            }
        }
    }

    @Composable
    private fun negativeTypeButtonColors(type: ButtonType): ButtonColors {
        return when (type) {
            // Under the Negative purpose the four primary variants collapse into one shared
            // negative palette.
            ButtonType.Primary,
            ButtonType.PrimaryExtra1,
            ButtonType.PrimaryExtra2,
            ButtonType.PrimaryExtra3 -> {
                CorePrimaryButtonDefaults.primaryNegativeColors()
            }

            ButtonType.Secondary -> {
                CoreSecondaryButtonDefaults.secondaryNegativeColors()
            }

            ButtonType.Border -> {
                CoreBorderButtonDefaults.borderNegativeColors()
            }

            ButtonType.Ghost -> {
                CoreGhostButtonDefaults.ghostNegativeColors()
            }
        }

    }

    @Composable
    private fun monochromeTypeButtonColors(type: ButtonType): ButtonColors {
        return when (type) {
            // Under the Monochrome purpose Secondary also falls into the primary monochrome
            // palette, so only three distinct palettes remain.
            ButtonType.Primary,
            ButtonType.PrimaryExtra1,
            ButtonType.PrimaryExtra2,
            ButtonType.PrimaryExtra3,
            ButtonType.Secondary -> {
                CorePrimaryButtonDefaults.primaryMonochromeColors()
            }

            ButtonType.Border -> {
                CoreBorderButtonDefaults.borderMonochromeColors()
            }

            ButtonType.Ghost -> {
                CoreGhostButtonDefaults.ghostMonochromeColors()
            }
        }
    }

    @Composable
    internal fun borderStroke(
        type: ButtonType,
        color: Color
    ): State<BorderStroke?> {

        // Only the Border type gets a stroke, and every other type yields null. The stroke width
        // comes from a token, while the colour is whatever the caller passes in.
        val stroke = when (type) {
            ButtonType.Border -> BorderStroke(
                width = CoreButtonTokens.borderStrokeWidth,
                color = color
            )

            else -> null
        }

        return rememberUpdatedState(stroke)
    }

    @Composable
    internal fun minSize(size: ButtonSize): State<Dp> {
        // Each size maps to its own minimum dimension token.
        val minSize = when (size) {
            ButtonSize.Big -> CoreButtonTokens.minSizeBig
            ButtonSize.Middle -> CoreButtonTokens.minSizeMiddle
            ButtonSize.Small -> CoreButtonTokens.minSizeSmall
        }

        return rememberUpdatedState(minSize)
    }

    /** Белый оверлей с прозрачностью поверх цвета */
    internal fun Color.asPressedColor(): Color =
        Color.White.copy(alpha = 0.4f).compositeOver(this)

    /**
     * The JvmName keeps this wrapper from clashing with the extension above, because on the JVM
     * both take a single Color argument. It composites 40%-alpha white over the input. Worked
     * example: black (0,0,0) becomes about (0.4,0.4,0.4), and red (1,0,0) becomes (1,0.4,0.4).
     */
    @JvmName("asPressedColorOf")
    internal fun asPressedColor(color: Color): Color = color.asPressedColor()
}
