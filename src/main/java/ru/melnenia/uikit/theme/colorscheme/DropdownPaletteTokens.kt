/*
 * Keeps the default dropdown colours as private ARGB literals, each returned unchanged by a
 * read-only getter. defaultDropdownColors uses these getters as its only source, so changes here
 * change the default scheme.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

internal object DropdownPaletteTokens {

    /**
     * Literals are 0xAARRGGBB. The separator reuses the text main RGB at alpha 0x26, which is 38
     * of 255, about 15% opacity.
     */
    private val DropdownBgMain = Color(0xffffffff)
    private val DropdownBgSecondary = Color(0xfff5f5f6)
    private val DropdownBgSeparator = Color(0x262a2e3f)

    /**
     * Text secondary is the text main RGB at alpha 0xa6 (166 of 255, about 65%), and its literal
     * matches CounterTextSecondary. The two are written separately, not shared.
     */
    private val DropdownTextMain = Color(0xff2a2e3f)
    private val DropdownTextSecondary = Color(0xa62a2e3f)
    private val DropdownTextNegative = Color(0xffda2b22)

    /**
     * Icon main is the text main RGB at alpha 0x99 (153 of 255, 60%). Icon error repeats the text
     * negative literal, so changing one does not update the other.
     */
    private val DropdownIconMain = Color(0x992a2e3f)
    private val DropdownIconActive = Color(0xff2559dd)
    private val DropdownIconError = Color(0xffda2b22)

    val dropdownBgMain: Color
        get() = DropdownBgMain

    val dropdownBgSecondary: Color
        get() = DropdownBgSecondary

    val dropdownBgSeparator: Color
        get() = DropdownBgSeparator

    val dropdownTextMain: Color
        get() = DropdownTextMain

    val dropdownTextSecondary: Color
        get() = DropdownTextSecondary

    val dropdownTextNegative: Color
        get() = DropdownTextNegative

    val dropdownIconMain: Color
        get() = DropdownIconMain

    val dropdownIconActive: Color
        get() = DropdownIconActive

    val dropdownIconError: Color
        get() = DropdownIconError
}
