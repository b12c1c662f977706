/*
 * Reads the navbar color strings from JSON keys under navbar and maps them into NavbarColors, one
 * Color per field with identical names on both sides. There is one background, two text values and
 * ten icon values; four of the icons pair a base tone with a dark variant.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName
import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.NavbarColors

fun NavbarSchemeValues.toNavbarColors(): NavbarColors {
    // Named arguments keep each color in its slot even if NavbarColors reorders its parameters,
    // but a new parameter without a default stops this call compiling until a matching field is
    // added.
    return ru.melnenia.uikit.theme.colorscheme.NavbarColors(
        navbarBgLight = Color(navbarBgLight),
        navbarTextMain = Color(navbarTextMain),
        navbarTextSecondary = Color(navbarTextSecondary),
        navbarIconMain = Color(navbarIconMain),
        navbarIconSecondary = Color(navbarIconSecondary),
        navbarIconActive = Color(navbarIconActive),
        navbarIconActiveDark = Color(navbarIconActiveDark),
        navbarIconSuccess = Color(navbarIconSuccess),
        navbarIconSuccessDark = Color(navbarIconSuccessDark),
        navbarIconNegative = Color(navbarIconNegative),
        navbarIconNegativeDark = Color(navbarIconNegativeDark),
        navbarIconWarning = Color(navbarIconWarning),
        navbarIconWarningDark = Color(navbarIconWarningDark)
    )
}

/**
 * Each key annotation must match the JSON exactly, including the hyphenated -dark suffix; Gson
 * leaves a misspelled key's property unset rather than failing.
 */
class NavbarSchemeValues(
    @SerializedName("navbar.bg.light")
    val navbarBgLight: String,
    @SerializedName("navbar.text.main")
    val navbarTextMain: String,
    @SerializedName("navbar.text.secondary")
    val navbarTextSecondary: String,
    @SerializedName("navbar.icon.main")
    val navbarIconMain: String,
    @SerializedName("navbar.icon.secondary")
    val navbarIconSecondary: String,
    @SerializedName("navbar.icon.active")
    val navbarIconActive: String,
    @SerializedName("navbar.icon.active-dark")
    val navbarIconActiveDark: String,
    @SerializedName("navbar.icon.success")
    val navbarIconSuccess: String,
    @SerializedName("navbar.icon.success-dark")
    val navbarIconSuccessDark: String,
    @SerializedName("navbar.icon.negative")
    val navbarIconNegative: String,
    @SerializedName("navbar.icon.negative-dark")
    val navbarIconNegativeDark: String,
    @SerializedName("navbar.icon.warning")
    val navbarIconWarning: String,
    @SerializedName("navbar.icon.warning-dark")
    val navbarIconWarningDark: String,
)
