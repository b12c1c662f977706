/*
 * Keeps the fixed default counter colours as private ARGB constants and exposes each through a
 * read-only getter that returns it unchanged. defaultCounterColors reads only these getters, so
 * editing a literal here changes the default scheme.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

internal object CounterPaletteTokens {

    /**
     * Literals are 0xAARRGGBB. Each pastel value reuses its base colour's RGB with alpha 0x1a,
     * which is 26 of 255, about 10% opacity.
     */
    private val CounterBgMain = Color(0xffda2b22)
    private val CounterBgMainPastel = Color(0x1ada2b22)
    private val CounterBgSecondary = Color(0xffeaebed)
    private val CounterBgExtra1 = Color(0xff2559dd)
    private val CounterBgExtra1Pastel = Color(0x1a2559dd)

    private val CounterTextZero = Color(0xf2ffffff)
    /**
     * Text main and text extra1 repeat the background literals instead of referring to them, so
     * editing one leaves the other unchanged.
     */
    private val CounterTextMain = Color(0xffda2b22)
    private val CounterTextSecondary = Color(0xa62a2e3f)
    private val CounterTextExtra1 = Color(0xff2559dd)

    val counterBgMain: Color
        get() = CounterBgMain

    val counterBgMainPastel: Color
        get() = CounterBgMainPastel

    val counterBgSecondary: Color
        get() = CounterBgSecondary

    val counterBgExtra1: Color
        get() = CounterBgExtra1

    val counterBgExtra1Pastel: Color
        get() = CounterBgExtra1Pastel

    val counterTextZero: Color
        get() = CounterTextZero

    val counterTextMain: Color
        get() = CounterTextMain

    val counterTextSecondary: Color
        get() = CounterTextSecondary

    val counterTextExtra1: Color
        get() = CounterTextExtra1
}
