/*
 * Holds the nine dropdown colours for backgrounds, text and icons, each in its own Compose
 * snapshot state, so composables that read a colour recompose when it changes. Writes are limited
 * to this module. copy builds an independent instance, and defaultDropdownColors supplies the
 * starting values from DropdownPaletteTokens.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

@Stable
class DropdownColors(
    dropdownBgMain: Color,
    dropdownBgSecondary: Color,
    dropdownBgSeparator: Color,

    dropdownTextMain: Color,
    dropdownTextSecondary: Color,
    dropdownTextNegative: Color,

    dropdownIconMain: Color,
    dropdownIconActive: Color,
    dropdownIconError: Color
) {
    /**
     * The constructor arguments only seed the state holders. Reads and writes afterwards go
     * through the properties.
     */
    var dropdownBgMain by mutableStateOf(dropdownBgMain)
        internal set
    var dropdownBgSecondary by mutableStateOf(dropdownBgSecondary)
        internal set
    var dropdownBgSeparator by mutableStateOf(dropdownBgSeparator)
        internal set

    /**
     * The text colours are grouped apart from the backgrounds but use the same internal-only
     * setter.
     */
    var dropdownTextMain by mutableStateOf(dropdownTextMain)
        internal set
    var dropdownTextSecondary by mutableStateOf(dropdownTextSecondary)
        internal set
    var dropdownTextNegative by mutableStateOf(dropdownTextNegative)
        internal set

    /**
     * Like the other groups, the icon colours can be reassigned only from inside the module.
     */
    var dropdownIconMain by mutableStateOf(dropdownIconMain)
        internal set
    var dropdownIconActive by mutableStateOf(dropdownIconActive)
        internal set
    var dropdownIconError by mutableStateOf(dropdownIconError)
        internal set

    /**
     * Unspecified parameters take the current property values, so copy(dropdownIconError = x)
     * keeps the other eight. The new object shares no state with this one and, with no equals
     * override, is never == to it.
     */
    fun copy(
        dropdownBgMain: Color = this.dropdownBgMain,
        dropdownBgSecondary: Color = this.dropdownBgSecondary,
        dropdownBgSeparator: Color = this.dropdownBgSeparator,
        dropdownTextMain: Color = this.dropdownTextMain,
        dropdownTextSecondary: Color = this.dropdownTextSecondary,
        dropdownTextNegative: Color = this.dropdownTextNegative,
        dropdownIconMain: Color = this.dropdownIconMain,
        dropdownIconActive: Color = this.dropdownIconActive,
        dropdownIconError: Color = this.dropdownIconError
    ): DropdownColors = DropdownColors(
        dropdownBgMain = dropdownBgMain,
        dropdownBgSecondary = dropdownBgSecondary,
        dropdownBgSeparator = dropdownBgSeparator,
        dropdownTextMain = dropdownTextMain,
        dropdownTextSecondary = dropdownTextSecondary,
        dropdownTextNegative = dropdownTextNegative,
        dropdownIconMain = dropdownIconMain,
        dropdownIconActive = dropdownIconActive,
        dropdownIconError = dropdownIconError
    )

    /**
     * Built from the live state values, so the string reflects any colour reassigned after
     * construction.
     */
    override fun toString(): String {
        return "DropdownColors(dropdownBgMain=$dropdownBgMain," +
            "dropdownBgSecondary=$dropdownBgSecondary," +
            "dropdownBgSeparator=$dropdownBgSeparator," +
            "dropdownTextMain=$dropdownTextMain," +
            "dropdownTextSecondary=$dropdownTextSecondary," +
            "dropdownTextNegative=$dropdownTextNegative," +
            "dropdownIconMain=$dropdownIconMain," +
            "dropdownIconActive=$dropdownIconActive," +
            "dropdownIconError=$dropdownIconError,)"
    }
}
