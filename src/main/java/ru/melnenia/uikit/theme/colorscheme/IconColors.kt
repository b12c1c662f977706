/*
 * Holds the icon palette as Compose snapshot state, so composables that read a color are
 * recomposed when that color is reassigned. Each of the 17 colors is a mutableStateOf delegate
 * with a structural equality policy, so assigning a value equal to the current one does not
 * invalidate readers. Only code in the same module can reassign colors. Code outside the module
 * gets a variant through copy, which builds a separate instance. defaultIconColors fills a fresh
 * instance from IconPaletteTokens.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Define the colors used for the application icons.
 */
class IconColors(
    iconMain: Color,
    iconMainInverted: Color,
    iconSecondary: Color,
    iconSecondaryInverted: Color,

    iconActive: Color,
    iconActiveDark: Color,
    iconActiveLight: Color,

    iconSuccess: Color,
    iconSuccessDark: Color,
    iconSuccessLight: Color,

    iconNegative: Color,
    iconNegativeDark: Color,
    iconNegativeLight: Color,

    iconWarning: Color,
    iconWarningDark: Color,
    iconWarningLight: Color,

    iconBlack: Color,
) {
    /**
     * The initializer reads the constructor parameter of the same name, not the property, because
     * constructor parameters are in scope in property initializers. Reading this property inside
     * composition subscribes that scope to it.
     */
    var iconMain by mutableStateOf(iconMain, structuralEqualityPolicy())
        /**
         * Writing goes through the snapshot state, so each composable that read the old value is
         * scheduled for recomposition unless the new Color is equal.
         */
        internal set
    var iconMainInverted by mutableStateOf(iconMainInverted, structuralEqualityPolicy())
        internal set
    var iconSecondary by mutableStateOf(iconSecondary, structuralEqualityPolicy())
        internal set
    var iconSecondaryInverted by mutableStateOf(iconSecondaryInverted, structuralEqualityPolicy())
        internal set

    var iconActive by mutableStateOf(iconActive, structuralEqualityPolicy())
        internal set
    var iconActiveDark by mutableStateOf(iconActiveDark, structuralEqualityPolicy())
        internal set
    var iconActiveLight by mutableStateOf(iconActiveLight, structuralEqualityPolicy())
        internal set

    var iconSuccess by mutableStateOf(iconSuccess, structuralEqualityPolicy())
        internal set
    var iconSuccessDark by mutableStateOf(iconSuccessDark, structuralEqualityPolicy())
        internal set
    var iconSuccessLight by mutableStateOf(iconSuccessLight, structuralEqualityPolicy())
        internal set

    var iconNegative by mutableStateOf(iconNegative, structuralEqualityPolicy())
        internal set
    var iconNegativeDark by mutableStateOf(iconNegativeDark, structuralEqualityPolicy())
        internal set
    var iconNegativeLight by mutableStateOf(iconNegativeLight, structuralEqualityPolicy())
        internal set

    var iconWarning by mutableStateOf(iconWarning, structuralEqualityPolicy())
        internal set
    var iconWarningDark by mutableStateOf(iconWarningDark, structuralEqualityPolicy())
        internal set
    var iconWarningLight by mutableStateOf(iconWarningLight, structuralEqualityPolicy())
        internal set

    /**
     * Uses the same delegate, equality policy and internal setter pattern as every color above.
     */
    var iconBlack by mutableStateOf(iconBlack, structuralEqualityPolicy())
        internal set

    /**
     * Every default is read from the current state when copy is called, so copy() with no
     * arguments captures the present colors. The result gets its own state objects, so later
     * writes to one instance never reach the other. For example, copy(iconActive = Color.Red)
     * keeps the other 16 values and replaces only iconActive.
     */
    fun copy(
        iconMain: Color = this.iconMain,
        iconMainInverted: Color = this.iconMainInverted,
        iconSecondary: Color = this.iconSecondary,
        iconSecondaryInverted: Color = this.iconSecondaryInverted,

        iconActive: Color = this.iconActive,
        iconActiveDark: Color = this.iconActiveDark,
        iconActiveLight: Color = this.iconActiveLight,

        iconSuccess: Color = this.iconSuccess,
        iconSuccessDark: Color = this.iconSuccessDark,
        iconSuccessLight: Color = this.iconSuccessLight,

        iconNegative: Color = this.iconNegative,
        iconNegativeDark: Color = this.iconNegativeDark,
        iconNegativeLight: Color = this.iconNegativeLight,

        iconWarning: Color = this.iconWarning,
        iconWarningDark: Color = this.iconWarningDark,
        iconWarningLight: Color = this.iconWarningLight,

        iconBlack: Color = this.iconBlack,
    ): IconColors = IconColors(
        iconMain,
        iconMainInverted,
        iconSecondary,
        iconSecondaryInverted,

        iconActive,
        iconActiveDark,
        iconActiveLight,

        iconSuccess,
        iconSuccessDark,
        iconSuccessLight,

        iconNegative,
        iconNegativeDark,
        iconNegativeLight,

        iconWarning,
        iconWarningDark,
        iconWarningLight,

        iconBlack,
    )

    /**
     * Reads all 17 states. Called during composition, it subscribes the caller to every color.
     * Entries are joined by a comma with no space.
     */
    override fun toString(): String {
        return "IconColors(" +
            "iconMain=$iconMain," +
            "iconMainInverted=$iconMainInverted," +
            "iconSecondary=$iconSecondary," +
            "iconSecondaryInverted=$iconSecondaryInverted," +
            "iconActive=$iconActive," +
            "iconActiveDark=$iconActiveDark," +
            "iconActiveLight=$iconActiveLight," +
            "iconSuccess=$iconSuccess," +
            "iconSuccessDark=$iconSuccessDark," +
            "iconSuccessLight=$iconSuccessLight," +
            "iconNegative=$iconNegative," +
            "iconNegativeDark=$iconNegativeDark," +
            "iconNegativeLight=$iconNegativeLight," +
            "iconWarning=$iconWarning," +
            "iconWarningDark=$iconWarningDark," +
            "iconWarningLight=$iconWarningLight," +
            "iconBlack=$iconBlack" +
            ")"
    }
}
