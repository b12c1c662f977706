/*
 * Defines the button color set: defaultButtonColors fills a ButtonColors with the 32 constants
 * from ButtonPaletteTokens, and ButtonColors keeps each one in its own snapshot state holder. The
 * colors fall into background, text and icon groups, most as base and Dark pairs. Code inside the
 * module may reassign single colors in place, and composables that read them recompose. Callers
 * elsewhere can only read the colors or build an altered, independent instance through copy.
 * Adding a color means updating every list here in step: constructor, property, copy parameters,
 * copy's positional call, toString and the default factory.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Дефолтные button-token моки.
 *
 * Default mock tokens for the Button component.
 */
fun defaultButtonColors(): ButtonColors {
    // Named arguments tie each palette constant to its parameter, so these 32 entries are immune
    // to reordering. A new instance is built per call, so callers never share state through it.
    return ButtonColors(
        buttonBgPrimaryMain = ButtonPaletteTokens.ButtonBgPrimaryMain,
        buttonBgPrimaryMainDark = ButtonPaletteTokens.ButtonBgPrimaryMainDark,
        buttonBgPrimaryMainBorder = ButtonPaletteTokens.ButtonBgPrimaryMainBorder,
        buttonBgPrimaryMainBorderDark = ButtonPaletteTokens.ButtonBgPrimaryMainBorderDark,
        buttonBgPrimaryExtra1 = ButtonPaletteTokens.ButtonBgPrimaryExtra1,
        buttonBgPrimaryExtra1Dark = ButtonPaletteTokens.ButtonBgPrimaryExtra1Dark,
        buttonBgPrimaryExtra2 = ButtonPaletteTokens.ButtonBgPrimaryExtra2,
        buttonBgPrimaryExtra2Dark = ButtonPaletteTokens.ButtonBgPrimaryExtra2Dark,
        buttonBgPrimaryExtra3 = ButtonPaletteTokens.ButtonBgPrimaryExtra3,
        buttonBgPrimaryExtra3Dark = ButtonPaletteTokens.ButtonBgPrimaryExtra3Dark,
        buttonBgSecondary = ButtonPaletteTokens.ButtonBgSecondary,
        buttonBgSecondaryDark = ButtonPaletteTokens.ButtonBgSecondaryDark,
        buttonBgNegative = ButtonPaletteTokens.ButtonBgNegative,
        buttonBgNegativeDark = ButtonPaletteTokens.ButtonBgNegativeDark,
        buttonTextMain = ButtonPaletteTokens.ButtonTextMain,
        buttonTextMainDark = ButtonPaletteTokens.ButtonTextMainDark,
        buttonTextExtra = ButtonPaletteTokens.ButtonTextExtra,
        buttonTextExtraLight = ButtonPaletteTokens.ButtonTextExtraLight,
        buttonTextDark = ButtonPaletteTokens.ButtonTextDark,
        buttonTextActive = ButtonPaletteTokens.ButtonTextActive,
        buttonTextActiveDark = ButtonPaletteTokens.ButtonTextActiveDark,
        buttonTextNegative = ButtonPaletteTokens.ButtonTextNegative,
        buttonTextNegativeDark = ButtonPaletteTokens.ButtonTextNegativeDark,
        buttonIconMain = ButtonPaletteTokens.ButtonIconMain,
        buttonIconMainDark = ButtonPaletteTokens.ButtonIconMainDark,
        buttonIconExtra = ButtonPaletteTokens.ButtonIconExtra,
        buttonIconExtraLight = ButtonPaletteTokens.ButtonIconExtraLight,
        buttonIconDark = ButtonPaletteTokens.ButtonIconDark,
        buttonIconActive = ButtonPaletteTokens.ButtonIconActive,
        buttonIconActiveDark = ButtonPaletteTokens.ButtonIconActiveDark,
        buttonIconNegative = ButtonPaletteTokens.ButtonIconNegative,
        buttonIconNegativeDark = ButtonPaletteTokens.ButtonIconNegativeDark)
}

// Each color is held in snapshot state so that recomposition follows changes made through the internal setters.
class ButtonColors(
    buttonBgPrimaryMain: Color,
    buttonBgPrimaryMainDark: Color,
    buttonBgPrimaryMainBorder: Color,
    buttonBgPrimaryMainBorderDark: Color,
    buttonBgPrimaryExtra1: Color,
    buttonBgPrimaryExtra1Dark: Color,
    buttonBgPrimaryExtra2: Color,
    buttonBgPrimaryExtra2Dark: Color,
    buttonBgPrimaryExtra3: Color,
    buttonBgPrimaryExtra3Dark: Color,
    buttonBgSecondary: Color,
    buttonBgSecondaryDark: Color,
    buttonBgNegative: Color,
    buttonBgNegativeDark: Color,

    buttonTextMain: Color,
    buttonTextMainDark: Color,
    buttonTextExtra: Color,
    buttonTextExtraLight: Color,
    buttonTextDark: Color,
    buttonTextActive: Color,
    buttonTextActiveDark: Color,
    buttonTextNegative: Color,
    buttonTextNegativeDark: Color,

    buttonIconMain: Color,
    buttonIconMainDark: Color,
    buttonIconExtra: Color,
    buttonIconExtraLight: Color,
    buttonIconDark: Color,
    buttonIconActive: Color,
    buttonIconActiveDark: Color,
    buttonIconNegative: Color,
    buttonIconNegativeDark: Color

) {
    /**
     * Background colors: each primary variant, secondary and negative comes as a base value plus a
     * Dark counterpart, 14 in all. A read inside composition subscribes the reader to this one
     * holder, so changing one color invalidates only code that read that color.
     */
    var buttonBgPrimaryMain: Color by mutableStateOf(buttonBgPrimaryMain, structuralEqualityPolicy())
        internal set
    var buttonBgPrimaryMainDark: Color by mutableStateOf(buttonBgPrimaryMainDark, structuralEqualityPolicy())
        internal set
    /**
     * The border pair is held separately from the fill pair above, so the two can be changed
     * independently. With the defaults from ButtonPaletteTokens, both pairs start with equal
     * values.
     */
    var buttonBgPrimaryMainBorder: Color by mutableStateOf(buttonBgPrimaryMainBorder, structuralEqualityPolicy())
        internal set
    var buttonBgPrimaryMainBorderDark: Color by mutableStateOf(buttonBgPrimaryMainBorderDark, structuralEqualityPolicy())
        internal set
    /**
     * Extra1 to Extra3 follow the base and Dark pattern. Nothing but the shared name links a base
     * to its Dark value, so the class neither checks nor derives one from the other.
     */
    var buttonBgPrimaryExtra1: Color by mutableStateOf(buttonBgPrimaryExtra1, structuralEqualityPolicy())
        internal set
    var buttonBgPrimaryExtra1Dark: Color by mutableStateOf(buttonBgPrimaryExtra1Dark, structuralEqualityPolicy())
        internal set
    var buttonBgPrimaryExtra2: Color by mutableStateOf(buttonBgPrimaryExtra2, structuralEqualityPolicy())
        internal set
    var buttonBgPrimaryExtra2Dark: Color by mutableStateOf(buttonBgPrimaryExtra2Dark, structuralEqualityPolicy())
        internal set
    var buttonBgPrimaryExtra3: Color by mutableStateOf(buttonBgPrimaryExtra3, structuralEqualityPolicy())
        internal set
    var buttonBgPrimaryExtra3Dark: Color by mutableStateOf(buttonBgPrimaryExtra3Dark, structuralEqualityPolicy())
        internal set
    /**
     * Under the structural equality policy, a write is compared by == against the current value.
     * Setting buttonBgSecondary to Color(0xFFF5F5F6) while it still holds that default records no
     * change and triggers no recomposition; any other value does.
     */
    var buttonBgSecondary: Color by mutableStateOf(buttonBgSecondary, structuralEqualityPolicy())
        internal set
    var buttonBgSecondaryDark: Color by mutableStateOf(buttonBgSecondaryDark, structuralEqualityPolicy())
        internal set
    /**
     * With the default palette, buttonTextNegative and buttonTextNegativeDark start with these
     * same values. They are still separate holders and are reassigned separately.
     */
    var buttonBgNegative: Color by mutableStateOf(buttonBgNegative, structuralEqualityPolicy())
        internal set
    var buttonBgNegativeDark: Color by mutableStateOf(buttonBgNegativeDark, structuralEqualityPolicy())
        internal set

    /**
     * Text colors, nine entries: Main, Active and Negative each pair with a Dark value, Extra has
     * a Light variant, and Dark stands alone without a base.
     */
    var buttonTextMain: Color by mutableStateOf(buttonTextMain, structuralEqualityPolicy())
        internal set
    var buttonTextMainDark: Color by mutableStateOf(buttonTextMainDark, structuralEqualityPolicy())
        internal set
    var buttonTextExtra: Color by mutableStateOf(buttonTextExtra, structuralEqualityPolicy())
        internal set
    /**
     * Defaults to the same RGB as buttonTextExtra at lower alpha, 0x40 against 0xA6, so it renders
     * as a fainter version of that text color.
     */
    var buttonTextExtraLight: Color by mutableStateOf(buttonTextExtraLight, structuralEqualityPolicy())
        internal set
    var buttonTextDark: Color by mutableStateOf(buttonTextDark, structuralEqualityPolicy())
        internal set
    /**
     * The Active pair's defaults equal the primary main background pair, again as independent
     * values.
     */
    var buttonTextActive: Color by mutableStateOf(buttonTextActive, structuralEqualityPolicy())
        internal set
    var buttonTextActiveDark: Color by mutableStateOf(buttonTextActiveDark, structuralEqualityPolicy())
        internal set
    var buttonTextNegative: Color by mutableStateOf(buttonTextNegative, structuralEqualityPolicy())
        internal set
    var buttonTextNegativeDark: Color by mutableStateOf(buttonTextNegativeDark, structuralEqualityPolicy())
        internal set

    /**
     * Icon colors mirror the nine text roles name for name. Each is its own state holder, so
     * changing a text color does not change the matching icon color.
     */
    var buttonIconMain: Color by mutableStateOf(buttonIconMain, structuralEqualityPolicy())
        internal set
    var buttonIconMainDark: Color by mutableStateOf(buttonIconMainDark, structuralEqualityPolicy())
        internal set
    /**
     * Defaults differ from the text group only in this role: buttonIconExtra starts at alpha 0x99
     * (153/255, 60%), where buttonTextExtra starts at 0xA6 (166/255, about 65%).
     */
    var buttonIconExtra: Color by mutableStateOf(buttonIconExtra, structuralEqualityPolicy())
        internal set
    var buttonIconExtraLight: Color by mutableStateOf(buttonIconExtraLight, structuralEqualityPolicy())
        internal set
    var buttonIconDark: Color by mutableStateOf(buttonIconDark, structuralEqualityPolicy())
        internal set
    var buttonIconActive: Color by mutableStateOf(buttonIconActive, structuralEqualityPolicy())
        internal set
    var buttonIconActiveDark: Color by mutableStateOf(buttonIconActiveDark, structuralEqualityPolicy())
        internal set
    var buttonIconNegative: Color by mutableStateOf(buttonIconNegative, structuralEqualityPolicy())
        internal set
    var buttonIconNegativeDark: Color by mutableStateOf(buttonIconNegativeDark, structuralEqualityPolicy())
        internal set

    /**
     * Each parameter defaults to this object's current value, so callers name just the colors to
     * change; copy(buttonBgNegative = c) keeps every other value. The result gets fresh state
     * holders, and composables still holding the old object keep showing its colors. The
     * constructor call below passes arguments by position, and all share the type Color, so a line
     * out of order would compile and silently swap two colors. Keep that list in constructor
     * order.
     */
    fun copy(
        buttonBgPrimaryMain: Color = this.buttonBgPrimaryMain,
        buttonBgPrimaryMainDark: Color = this.buttonBgPrimaryMainDark,
        buttonBgPrimaryMainBorder: Color = this.buttonBgPrimaryMainBorder,
        buttonBgPrimaryMainBorderDark: Color = this.buttonBgPrimaryMainBorderDark,
        buttonBgPrimaryExtra1: Color = this.buttonBgPrimaryExtra1,
        buttonBgPrimaryExtra1Dark: Color = this.buttonBgPrimaryExtra1Dark,
        buttonBgPrimaryExtra2: Color = this.buttonBgPrimaryExtra2,
        buttonBgPrimaryExtra2Dark: Color = this.buttonBgPrimaryExtra2Dark,
        buttonBgPrimaryExtra3: Color = this.buttonBgPrimaryExtra3,
        buttonBgPrimaryExtra3Dark: Color = this.buttonBgPrimaryExtra3Dark,
        buttonBgSecondary: Color = this.buttonBgSecondary,
        buttonBgSecondaryDark: Color = this.buttonBgSecondaryDark,
        buttonBgNegative: Color = this.buttonBgNegative,
        buttonBgNegativeDark: Color = this.buttonBgNegativeDark,

        buttonTextMain: Color = this.buttonTextMain,
        buttonTextMainDark: Color = this.buttonTextMainDark,
        buttonTextExtra: Color = this.buttonTextExtra,
        buttonTextExtraLight: Color = this.buttonTextExtraLight,
        buttonTextDark: Color = this.buttonTextDark,
        buttonTextActive: Color = this.buttonTextActive,
        buttonTextActiveDark: Color = this.buttonTextActiveDark,
        buttonTextNegative: Color = this.buttonTextNegative,
        buttonTextNegativeDark: Color = this.buttonTextNegativeDark,

        buttonIconMain: Color = this.buttonIconMain,
        buttonIconMainDark: Color = this.buttonIconMainDark,
        buttonIconExtra: Color = this.buttonIconExtra,
        buttonIconExtraLight: Color = this.buttonIconExtraLight,
        buttonIconDark: Color = this.buttonIconDark,
        buttonIconActive: Color = this.buttonIconActive,
        buttonIconActiveDark: Color = this.buttonIconActiveDark,
        buttonIconNegative: Color = this.buttonIconNegative,
        buttonIconNegativeDark: Color = this.buttonIconNegativeDark
    ): ButtonColors = ButtonColors(
        buttonBgPrimaryMain,
        buttonBgPrimaryMainDark,
        buttonBgPrimaryMainBorder,
        buttonBgPrimaryMainBorderDark,
        buttonBgPrimaryExtra1,
        buttonBgPrimaryExtra1Dark,
        buttonBgPrimaryExtra2,
        buttonBgPrimaryExtra2Dark,
        buttonBgPrimaryExtra3,
        buttonBgPrimaryExtra3Dark,
        buttonBgSecondary,
        buttonBgSecondaryDark,
        buttonBgNegative,
        buttonBgNegativeDark,

        buttonTextMain,
        buttonTextMainDark,
        buttonTextExtra,
        buttonTextExtraLight,
        buttonTextDark,
        buttonTextActive,
        buttonTextActiveDark,
        buttonTextNegative,
        buttonTextNegativeDark,

        buttonIconMain,
        buttonIconMainDark,
        buttonIconExtra,
        buttonIconExtraLight,
        buttonIconDark,
        buttonIconActive,
        buttonIconActiveDark,
        buttonIconNegative,
        buttonIconNegativeDark
    )

    /**
     * Lists all 32 colors as name=value pairs, in constructor order, separated by commas without
     * spaces and with no comma after the last. Each interpolation reads a state holder, so calling
     * this during composition subscribes that scope to every color.
     */
    override fun toString(): String {
        return "ButtonColors(" +
            "buttonBgPrimaryMain=$buttonBgPrimaryMain," +
            "buttonBgPrimaryMainDark=$buttonBgPrimaryMainDark," +
            "buttonBgPrimaryMainBorder=$buttonBgPrimaryMainBorder," +
            "buttonBgPrimaryMainBorderDark=$buttonBgPrimaryMainBorderDark," +
            "buttonBgPrimaryExtra1=$buttonBgPrimaryExtra1," +
            "buttonBgPrimaryExtra1Dark=$buttonBgPrimaryExtra1Dark," +
            "buttonBgPrimaryExtra2=$buttonBgPrimaryExtra2," +
            "buttonBgPrimaryExtra2Dark=$buttonBgPrimaryExtra2Dark," +
            "buttonBgPrimaryExtra3=$buttonBgPrimaryExtra3," +
            "buttonBgPrimaryExtra3Dark=$buttonBgPrimaryExtra3Dark," +
            "buttonBgSecondary=$buttonBgSecondary," +
            "buttonBgSecondaryDark=$buttonBgSecondaryDark," +
            "buttonBgNegative=$buttonBgNegative," +
            "buttonBgNegativeDark=$buttonBgNegativeDark," +
            "buttonTextMain=$buttonTextMain," +
            "buttonTextMainDark=$buttonTextMainDark," +
            "buttonTextExtra=$buttonTextExtra," +
            "buttonTextExtraLight=$buttonTextExtraLight," +
            "buttonTextDark=$buttonTextDark," +
            "buttonTextActive=$buttonTextActive," +
            "buttonTextActiveDark=$buttonTextActiveDark," +
            "buttonTextNegative=$buttonTextNegative," +
            "buttonTextNegativeDark=$buttonTextNegativeDark," +
            "buttonIconMain=$buttonIconMain," +
            "buttonIconMainDark=$buttonIconMainDark," +
            "buttonIconExtra=$buttonIconExtra," +
            "buttonIconExtraLight=$buttonIconExtraLight," +
            "buttonIconDark=$buttonIconDark," +
            "buttonIconActive=$buttonIconActive," +
            "buttonIconActiveDark=$buttonIconActiveDark," +
            "buttonIconNegative=$buttonIconNegative," +
            "buttonIconNegativeDark=$buttonIconNegativeDark" +
            ")"
    }
}
