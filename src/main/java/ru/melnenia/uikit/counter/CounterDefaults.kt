/*
 * Maps a counter's type and size to default colors, text style, minimum size and content padding
 * taken from CounterTokens. Colors come from per-type factories whose token defaults can be
 * overridden, while the size lookups read tokens directly. Each type or size lookup wraps its
 * result in rememberUpdatedState, so the returned State keeps its identity across recompositions
 * while its value follows the latest argument.
 */
package ru.melnenia.uikit.counter

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

object CounterDefaults {

    @Composable
    fun colors(type: CounterType): State<CounterColors> {
        return rememberUpdatedState(
            when (type) {
                CounterType.Primary -> primaryColors()
                CounterType.PrimaryPastel -> primaryPastelColors()
                CounterType.Secondary -> secondaryColors()
                CounterType.Extra1 -> extra1Colors()
                CounterType.Extra1Pastel -> extra1PastelColors()
            }
        )
    }

    /**
     * Creates a [CounterColors] that represents the default container and content colors used in
     * counter with type [CounterType.Primary].
     *
     * @param containerColor the container color of this counter
     * @param contentColor the content color of this counter
     */
    @Composable
    fun primaryColors(
        containerColor: Color = CounterTokens.primaryContainerColor,
        contentColor: Color = CounterTokens.primaryContentColor
    ): CounterColors {
        return CounterColors(
            containerColor = containerColor,
            contentColor = contentColor
        )
    }

    /**
     * Same shape as primaryColors but with the primary pastel tokens. Either color can be
     * overridden alone; for example, passing only contentColor keeps the token container color.
     */
    @Composable
    fun primaryPastelColors(
        containerColor: Color = CounterTokens.primaryPastelContainerColor,
        contentColor: Color = CounterTokens.primaryPastelContentColor
    ): CounterColors {
        return CounterColors(
            containerColor = containerColor,
            contentColor = contentColor
        )
    }

    @Composable
    fun secondaryColors(
        containerColor: Color = CounterTokens.secondaryContainerColor,
        contentColor: Color = CounterTokens.secondaryContentColor
    ): CounterColors {
        return CounterColors(
            containerColor = containerColor,
            contentColor = contentColor
        )
    }

    @Composable
    fun extra1Colors(
        containerColor: Color = CounterTokens.extra1ContainerColor,
        contentColor: Color = CounterTokens.extra1ContentColor
    ): CounterColors {
        return CounterColors(
            containerColor = containerColor,
            contentColor = contentColor
        )
    }

    /**
     * colors() uses this factory with its defaults for CounterType.Extra1Pastel.
     */
    @Composable
    fun extra1PastelColors(
        containerColor: Color = CounterTokens.extra1PastelContainerColor,
        contentColor: Color = CounterTokens.extra1PastelContentColor
    ): CounterColors {
        return CounterColors(
            containerColor = containerColor,
            contentColor = contentColor
        )
    }

    /**
     * Switching the size from Big to Small updates the value of the same State object rather than
     * returning a new one.
     */
    @Composable
    fun textStyle(size: CounterSize): State<TextStyle> {
        return rememberUpdatedState(
            when(size) {
                CounterSize.Big -> CounterTokens.textStyleBig
                CounterSize.Small -> CounterTokens.textStyleSmall
            }
        )
    }

    /**
     * The minimum dimension for each size is read straight from tokens and has no override
     * parameter.
     */
    @Composable
    fun minSize(size: CounterSize): State<Dp> {
        return rememberUpdatedState(
            when(size) {
                CounterSize.Big -> CounterTokens.minSizeBig
                CounterSize.Small -> CounterTokens.minSizeSmall
            }
        )
    }

    /**
     * Readers of this State see a size change after the next recomposition.
     */
    @Composable
    fun contentPadding(size: CounterSize): State<PaddingValues> {
        return rememberUpdatedState(
            when(size) {
                CounterSize.Big -> CounterTokens.paddingValuesBig
                CounterSize.Small -> CounterTokens.paddingValuesSmall
            }
        )
    }
}
