package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName
import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.NavbarColors

/**
 * Most icon states come in pairs: the plain key and its -dark key go to separate fields, for
 * example navbar.icon.warning-dark to iconWarningDark. This scheme carries a single background
 * token, navbar.bg.light, mapped to backgroundLight.
 */
fun NavbarSchemeValues.toNavbarColors(): NavbarColors {
    return ru.melnenia.uikit.theme.colorscheme.NavbarColors(
        backgroundLight = Color(navbarBgLight),
        textMain = Color(navbarTextMain),
        textSecondary = Color(navbarTextSecondary),
        iconMain = Color(navbarIconMain),
        iconSecondary = Color(navbarIconSecondary),
        iconActive = Color(navbarIconActive),
        iconActiveDark = Color(navbarIconActiveDark),
        iconSuccess = Color(navbarIconSuccess),
        iconSuccessDark = Color(navbarIconSuccessDark),
        iconNegative = Color(navbarIconNegative),
        iconNegativeDark = Color(navbarIconNegativeDark),
        iconWarning = Color(navbarIconWarning),
        iconWarningDark = Color(navbarIconWarningDark)
    )
}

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
