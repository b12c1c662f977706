/*
 * TextColors holds the text palette as fourteen Color properties backed by Compose snapshot state,
 * readable by anyone but reassignable only inside this module. defaultTextColors builds an
 * instance from the TextPaletteTokens constants, and copy builds a separate instance in which any
 * argument left out takes the receiver's current value. A composable that reads a color recomposes
 * when module code assigns a different value to it. Under the structural equality policy,
 * assigning an equal Color triggers nothing.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
public class TextColors @Suppress("ComplexCondition", "LongParameterList") constructor(
    textMain: Color,
    
    textMainInverted: Color,
    
    textSecondaryDark: Color,
    
    textSecondaryMid: Color,
    
    textSecondaryLight: Color,

    textSecondaryDarkInverted: Color,

    textSecondaryMidInverted: Color,

    textSecondaryLightInverted: Color,

    textActive: Color,
    
    textSuccess: Color,
    
    textNegative: Color,
    
    textWarning: Color,
    
    textExtra1: Color,
    
    textLink: Color,
) {
    // Each color is snapshot state, so readers recompose when the theme updates it.
    public var textMain: Color by mutableStateOf(textMain, structuralEqualityPolicy())
        /**
         * The internal setter lets module code update a color in place on a shared instance, so
         * readers recompose without a new TextColors being created. Code outside the module can
         * only call copy.
         */
        internal set

    /**
     * With structuralEqualityPolicy, assigning a Color that equals the stored one is not a change
     * and schedules no recomposition.
     */
    public var textMainInverted: Color by mutableStateOf(textMainInverted, structuralEqualityPolicy())
        internal set

    public var textSecondaryDark: Color by mutableStateOf(textSecondaryDark, structuralEqualityPolicy())
        internal set

    public var textSecondaryMid: Color by mutableStateOf(textSecondaryMid, structuralEqualityPolicy())
        internal set

    public var textSecondaryLight: Color by mutableStateOf(textSecondaryLight, structuralEqualityPolicy())
        internal set

    public var textSecondaryDarkInverted: Color by mutableStateOf(textSecondaryDarkInverted, structuralEqualityPolicy())
        internal set

    public var textSecondaryMidInverted: Color by mutableStateOf(textSecondaryMidInverted, structuralEqualityPolicy())
        internal set

    public var textSecondaryLightInverted: Color by mutableStateOf(textSecondaryLightInverted, structuralEqualityPolicy())
        internal set

    public var textActive: Color by mutableStateOf(textActive, structuralEqualityPolicy())
        internal set

    public var textSuccess: Color by mutableStateOf(textSuccess, structuralEqualityPolicy())
        internal set

    public var textNegative: Color by mutableStateOf(textNegative, structuralEqualityPolicy())
        internal set

    public var textWarning: Color by mutableStateOf(textWarning, structuralEqualityPolicy())
        internal set

    public var textExtra1: Color by mutableStateOf(textExtra1, structuralEqualityPolicy())
        internal set

    public var textLink: Color by mutableStateOf(textLink, structuralEqualityPolicy())
        internal set

    /**
     * Builds a new TextColors with its own state holders, so setting a property on the copy never
     * touches this instance. Defaults read the receiver at call time: copy(textLink = Color.Red)
     * keeps the other thirteen colors as they are now.
     */
    public fun copy(
        textMain: Color = this.textMain,
        textMainInverted: Color = this.textMainInverted,
        textSecondaryDark: Color = this.textSecondaryDark,
        textSecondaryMid: Color = this.textSecondaryMid,
        textSecondaryLight: Color = this.textSecondaryLight,
        textSecondaryDarkInverted: Color = this.textSecondaryDarkInverted,
        textSecondaryMidInverted: Color = this.textSecondaryMidInverted,
        textSecondaryLightInverted: Color = this.textSecondaryLightInverted,
        textActive: Color = this.textActive,
        textSuccess: Color = this.textSuccess,
        textNegative: Color = this.textNegative,
        textWarning: Color = this.textWarning,
        textExtra1: Color = this.textExtra1,
        textLink: Color = this.textLink,
    ): TextColors = TextColors(
        textMain,
        textMainInverted,
        textSecondaryDark,
        textSecondaryMid,
        textSecondaryLight,
        textSecondaryDarkInverted,
        textSecondaryMidInverted,
        textSecondaryLightInverted,
        textActive,
        textSuccess,
        textNegative,
        textWarning,
        textExtra1,
        textLink,
    )

    /**
     * Reads every property, so calling it during composition subscribes the caller to all fourteen
     * colors. The output lists them in constructor order with no space after each comma.
     */
    override fun toString(): String =
        "TextColors(textMain=$textMain,textMainInverted=$textMainInverted," +
            "textSecondaryDark=$textSecondaryDark,textSecondaryMid=$textSecondaryMid," +
            "textSecondaryLight=$textSecondaryLight,textSecondaryDarkInverted=$textSecondaryDarkInverted," +
            "textSecondaryMidInverted=$textSecondaryMidInverted," +
            "textSecondaryLightInverted=$textSecondaryLightInverted,textActive=$textActive," +
            "textSuccess=$textSuccess,textNegative=$textNegative,textWarning=$textWarning," +
            "textExtra1=$textExtra1,textLink=$textLink)"
}

/**
 * Each call returns a fresh instance with its own state, so setting a property on one result
 * leaves the others unchanged. textActive and textLink start out equal but remain independent
 * properties.
 */
internal fun defaultTextColors(): TextColors = TextColors(
    textMain = TextPaletteTokens.TextMain,
    textMainInverted = TextPaletteTokens.TextMainInverted,
    textSecondaryDark = TextPaletteTokens.TextSecondaryDark,
    textSecondaryMid = TextPaletteTokens.TextSecondaryMid,
    textSecondaryLight = TextPaletteTokens.TextSecondaryLight,
    textSecondaryDarkInverted = TextPaletteTokens.TextSecondaryDarkInverted,
    textSecondaryMidInverted = TextPaletteTokens.TextSecondaryMidInverted,
    textSecondaryLightInverted = TextPaletteTokens.TextSecondaryLightInverted,
    textActive = TextPaletteTokens.TextActive,
    textSuccess = TextPaletteTokens.TextSuccess,
    textNegative = TextPaletteTokens.TextNegative,
    textWarning = TextPaletteTokens.TextWarning,
    textExtra1 = TextPaletteTokens.TextExtra1,
    textLink = TextPaletteTokens.TextLink,
)
