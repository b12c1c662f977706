/*
 * Holds the thirteen navigation bar colors, one background, two text and ten icon colors, each in
 * its own Compose mutable state. Reading a field inside a composable subscribes that composable to
 * it, so when code in this module reassigns the field, only those readers recompose. Outside the
 * module the fields can only be read, because the setters are internal. copy returns a new
 * instance with new state holders, defaulting each argument to the current value, so the copy and
 * the original can then be changed on their own. toString lists all thirteen fields in constructor
 * order.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Цвета навигационного бара; каждое поле хранится в состоянии Compose.
 */
@Stable
class NavbarColors(
    navbarBgLight: Color,
    navbarTextMain: Color,
    navbarTextSecondary: Color,
    navbarIconMain: Color,
    navbarIconSecondary: Color,
    navbarIconActive: Color,
    navbarIconActiveDark: Color,
    navbarIconSuccess: Color,
    navbarIconSuccessDark: Color,
    navbarIconNegative: Color,
    navbarIconNegativeDark: Color,
    navbarIconWarning: Color,
    navbarIconWarningDark: Color
) {
    /**
     * The initializer takes the constructor parameter that shares this name. After that, the state
     * holder owns the value, and assigning to the property replaces it in place without creating a
     * new NavbarColors.
     */
    var navbarBgLight by mutableStateOf(navbarBgLight)
        internal set

    var navbarTextMain by mutableStateOf(navbarTextMain)
        internal set

    var navbarTextSecondary by mutableStateOf(navbarTextSecondary)
        internal set

    var navbarIconMain by mutableStateOf(navbarIconMain)
        internal set

    var navbarIconSecondary by mutableStateOf(navbarIconSecondary)
        internal set

    var navbarIconActive by mutableStateOf(navbarIconActive)
        internal set

    /**
     * Active, Success, Negative and Warning each have a separate Dark field stored as independent
     * state. Changing a base color never updates its Dark partner, so a caller of copy has to pass
     * both to change both.
     */
    var navbarIconActiveDark by mutableStateOf(navbarIconActiveDark)
        internal set

    var navbarIconSuccess by mutableStateOf(navbarIconSuccess)
        internal set

    var navbarIconSuccessDark by mutableStateOf(navbarIconSuccessDark)
        internal set

    var navbarIconNegative by mutableStateOf(navbarIconNegative)
        internal set

    var navbarIconNegativeDark by mutableStateOf(navbarIconNegativeDark)
        internal set

    var navbarIconWarning by mutableStateOf(navbarIconWarning)
        internal set

    /**
     * The constructor call inside copy is positional and must follow this order. Since all
     * thirteen parameters are Color, a swapped pair still compiles and silently exchanges two
     * colors, for example navbarIconWarning and navbarIconWarningDark. A new field has to be added
     * to the constructor, the property list, the copy parameters, the copy call and toString.
     */
    var navbarIconWarningDark by mutableStateOf(navbarIconWarningDark)
        internal set

    /** Возвращает новую палитру; непереданные поля берутся из текущей. */
    fun copy(
        navbarBgLight: Color = this.navbarBgLight,
        navbarTextMain: Color = this.navbarTextMain,
        navbarTextSecondary: Color = this.navbarTextSecondary,
        navbarIconMain: Color = this.navbarIconMain,
        navbarIconSecondary: Color = this.navbarIconSecondary,
        navbarIconActive: Color = this.navbarIconActive,
        navbarIconActiveDark: Color = this.navbarIconActiveDark,
        navbarIconSuccess: Color = this.navbarIconSuccess,
        navbarIconSuccessDark: Color = this.navbarIconSuccessDark,
        navbarIconNegative: Color = this.navbarIconNegative,
        navbarIconNegativeDark: Color = this.navbarIconNegativeDark,
        navbarIconWarning: Color = this.navbarIconWarning,
        navbarIconWarningDark: Color = this.navbarIconWarningDark
    ): NavbarColors = NavbarColors(
        navbarBgLight,
        navbarTextMain,
        navbarTextSecondary,
        navbarIconMain,
        navbarIconSecondary,
        navbarIconActive,
        navbarIconActiveDark,
        navbarIconSuccess,
        navbarIconSuccessDark,
        navbarIconNegative,
        navbarIconNegativeDark,
        navbarIconWarning,
        navbarIconWarningDark
    )

    /** Удобочитаемое представление полей. */
    override fun toString(): String =
        "NavbarColors(" +
            "navbarBgLight=$navbarBgLight," +
            "navbarTextMain=$navbarTextMain," +
            "navbarTextSecondary=$navbarTextSecondary," +
            "navbarIconMain=$navbarIconMain," +
            "navbarIconSecondary=$navbarIconSecondary," +
            "navbarIconActive=$navbarIconActive," +
            "navbarIconActiveDark=$navbarIconActiveDark," +
            "navbarIconSuccess=$navbarIconSuccess," +
            "navbarIconSuccessDark=$navbarIconSuccessDark," +
            "navbarIconNegative=$navbarIconNegative," +
            "navbarIconNegativeDark=$navbarIconNegativeDark," +
            "navbarIconWarning=$navbarIconWarning," +
            "navbarIconWarningDark=$navbarIconWarningDark)"
}
