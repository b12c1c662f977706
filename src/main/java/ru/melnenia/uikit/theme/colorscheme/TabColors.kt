/*
 * Keeps thirteen tab colors, each in its own snapshot state, so a composable recomposes only for
 * the fields it actually reads. Setters are internal, so outside this module an instance is
 * read-only and variants come from copy, which builds a separate instance with fresh state. The
 * class has no equals or hashCode override, so two instances with identical colors still compare
 * unequal by reference. toString is written by hand because a plain class generates none.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Цвета вкладок. Каждое значение хранится в состоянии Compose,
 * поэтому его изменение приводит к перерисовке.
 */
class TabColors(
    tabTextMain: Color,
    tabTextMainInverted: Color,
    tabTextSecondary: Color,
    tabTextLight: Color,
    tabIndicatorActive: Color,
    tabIndicatorHover: Color,
    tabIndicatorSeparator: Color,
    tabIconMain: Color,
    tabIconMainDark: Color,
    tabIconExtra1: Color,
    tabIconExtra1Dark: Color,
    tabIconExtra2: Color,
    tabIconExtra2Dark: Color,
) {
    /**
     * With structuralEqualityPolicy, writing a Color equal by == to the current one records no
     * change and triggers no recomposition. The same rule and internal setter hold for every field
     * below.
     */
    var tabTextMain: Color by mutableStateOf(tabTextMain, structuralEqualityPolicy())
        internal set

    var tabTextMainInverted: Color by mutableStateOf(tabTextMainInverted, structuralEqualityPolicy())
        internal set

    var tabTextSecondary: Color by mutableStateOf(tabTextSecondary, structuralEqualityPolicy())
        internal set

    var tabTextLight: Color by mutableStateOf(tabTextLight, structuralEqualityPolicy())
        internal set

    var tabIndicatorActive: Color by mutableStateOf(tabIndicatorActive, structuralEqualityPolicy())
        internal set

    var tabIndicatorHover: Color by mutableStateOf(tabIndicatorHover, structuralEqualityPolicy())
        internal set

    var tabIndicatorSeparator: Color by mutableStateOf(tabIndicatorSeparator, structuralEqualityPolicy())
        internal set

    var tabIconMain: Color by mutableStateOf(tabIconMain, structuralEqualityPolicy())
        internal set

    var tabIconMainDark: Color by mutableStateOf(tabIconMainDark, structuralEqualityPolicy())
        internal set

    var tabIconExtra1: Color by mutableStateOf(tabIconExtra1, structuralEqualityPolicy())
        internal set

    var tabIconExtra1Dark: Color by mutableStateOf(tabIconExtra1Dark, structuralEqualityPolicy())
        internal set

    var tabIconExtra2: Color by mutableStateOf(tabIconExtra2, structuralEqualityPolicy())
        internal set

    var tabIconExtra2Dark: Color by mutableStateOf(tabIconExtra2Dark, structuralEqualityPolicy())
        internal set

    /**
     * Each parameter defaults to the current value, so copy(tabIndicatorActive = c) replaces just
     * that color. The new object owns its own state, so later internal writes to either instance
     * do not reach the other.
     */
    fun copy(
        tabTextMain: Color = this.tabTextMain,
        tabTextMainInverted: Color = this.tabTextMainInverted,
        tabTextSecondary: Color = this.tabTextSecondary,
        tabTextLight: Color = this.tabTextLight,
        tabIndicatorActive: Color = this.tabIndicatorActive,
        tabIndicatorHover: Color = this.tabIndicatorHover,
        tabIndicatorSeparator: Color = this.tabIndicatorSeparator,
        tabIconMain: Color = this.tabIconMain,
        tabIconMainDark: Color = this.tabIconMainDark,
        tabIconExtra1: Color = this.tabIconExtra1,
        tabIconExtra1Dark: Color = this.tabIconExtra1Dark,
        tabIconExtra2: Color = this.tabIconExtra2,
        tabIconExtra2Dark: Color = this.tabIconExtra2Dark,
    ): TabColors = TabColors(
        tabTextMain,
        tabTextMainInverted,
        tabTextSecondary,
        tabTextLight,
        tabIndicatorActive,
        tabIndicatorHover,
        tabIndicatorSeparator,
        tabIconMain,
        tabIconMainDark,
        tabIconExtra1,
        tabIconExtra1Dark,
        tabIconExtra2,
        tabIconExtra2Dark,
    )

    /**
     * Reads each state at call time, so the text shows the latest internally written values rather
     * than the constructor arguments.
     */
    override fun toString(): String {
        // Fields appear in constructor order, separated by commas with no spaces.
        return "TabColors(" +
            "tabTextMain=$tabTextMain," +
            "tabTextMainInverted=$tabTextMainInverted," +
            "tabTextSecondary=$tabTextSecondary," +
            "tabTextLight=$tabTextLight," +
            "tabIndicatorActive=$tabIndicatorActive," +
            "tabIndicatorHover=$tabIndicatorHover," +
            "tabIndicatorSeparator=$tabIndicatorSeparator," +
            "tabIconMain=$tabIconMain," +
            "tabIconMainDark=$tabIconMainDark," +
            "tabIconExtra1=$tabIconExtra1," +
            "tabIconExtra1Dark=$tabIconExtra1Dark," +
            "tabIconExtra2=$tabIconExtra2," +
            "tabIconExtra2Dark=$tabIconExtra2Dark" +
            ")"
    }
}
