/*
 * Holds the nine colours a counter is drawn with, each in its own Compose snapshot state, so code
 * that reads a colour during composition recomposes when that colour is reassigned. Only code in
 * this module can reassign the properties. Other callers get a changed scheme through copy, which
 * builds a separate instance with new state holders, so changes made to the copy never reach the
 * original.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Цветовая схема счётчика
 */
@Stable
class CounterColors(
    counterBgMain: Color,
    counterBgMainPastel: Color,
    counterBgSecondary: Color,
    counterBgExtra1: Color,
    counterBgExtra1Pastel: Color,
    counterTextZero: Color,
    counterTextMain: Color,
    counterTextSecondary: Color,
    counterTextExtra1: Color
) {
    /**
     * Each constructor argument only seeds a mutableStateOf holder. After construction the
     * property, not the argument, holds the current value, and writing it notifies every
     * composition that read it.
     */
    var counterBgMain by mutableStateOf(counterBgMain)
        internal set
    var counterBgMainPastel by mutableStateOf(counterBgMainPastel)
        internal set
    var counterBgSecondary by mutableStateOf(counterBgSecondary)
        internal set
    var counterBgExtra1 by mutableStateOf(counterBgExtra1)
        internal set
    var counterBgExtra1Pastel by mutableStateOf(counterBgExtra1Pastel)
        internal set

    /**
     * The text colours follow the same pattern as the backgrounds: state-backed, publicly
     * readable, and writable only inside the module.
     */
    var counterTextZero by mutableStateOf(counterTextZero)
        internal set
    var counterTextMain by mutableStateOf(counterTextMain)
        internal set
    var counterTextSecondary by mutableStateOf(counterTextSecondary)
        internal set
    var counterTextExtra1 by mutableStateOf(counterTextExtra1)
        internal set

    /**
     * Each parameter defaults to the value the property holds at call time, so
     * copy(counterTextMain = x) keeps the other eight colours. The result has its own state.
     * Because equals is not overridden, the copy is never == to this instance, even when every
     * colour matches.
     */
    fun copy(
        counterBgMain: Color = this.counterBgMain,
        counterBgMainPastel: Color = this.counterBgMainPastel,
        counterBgSecondary: Color = this.counterBgSecondary,
        counterBgExtra1: Color = this.counterBgExtra1,
        counterBgExtra1Pastel: Color = this.counterBgExtra1Pastel,
        counterTextZero: Color = this.counterTextZero,
        counterTextMain: Color = this.counterTextMain,
        counterTextSecondary: Color = this.counterTextSecondary,
        counterTextExtra1: Color = this.counterTextExtra1
    ): CounterColors = CounterColors(
        counterBgMain = counterBgMain,
        counterBgMainPastel = counterBgMainPastel,
        counterBgSecondary = counterBgSecondary,
        counterBgExtra1 = counterBgExtra1,
        counterBgExtra1Pastel = counterBgExtra1Pastel,
        counterTextZero = counterTextZero,
        counterTextMain = counterTextMain,
        counterTextSecondary = counterTextSecondary,
        counterTextExtra1 = counterTextExtra1
    )

    /**
     * The properties are read through their state holders, so the string shows the current values,
     * including any set after construction.
     */
    override fun toString(): String {
        return "CounterColors(counterBgMain=$counterBgMain," +
            "counterBgMainPastel=$counterBgMainPastel," +
            "counterBgSecondary=$counterBgSecondary," +
            "counterBgExtra1=$counterBgExtra1," +
            "counterBgExtra1Pastel=$counterBgExtra1Pastel," +
            "counterTextZero=$counterTextZero," +
            "counterTextMain=$counterTextMain," +
            "counterTextSecondary=$counterTextSecondary," +
            "counterTextExtra1=$counterTextExtra1,)"
    }
}
