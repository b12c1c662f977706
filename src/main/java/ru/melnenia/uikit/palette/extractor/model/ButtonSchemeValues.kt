/*
 * Holds the button palette as raw strings read from dotted JSON keys, then converts it into the
 * theme's ButtonColors. Data moves in one direction: Gson-annotated properties are filled from the
 * source, and toButtonColors passes each one through Color into the parameter of the same name.
 * The two declarations must stay in step. A key added to the class but not passed on in the mapper
 * never reaches ButtonColors.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName
import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.ButtonColors

/**
 * Each SerializedName gives the exact JSON key for its property, because keys such as
 * "button.bg.primary.main-border-dark" contain dots and hyphens. By naming convention, a key
 * ending in "-dark" fills a property ending in Dark, and a key ending in "-light" fills one ending
 * in Light. For example, "button.text.extra-light" fills buttonTextExtraLight. There are two
 * exceptions: "button.text.dark" and "button.icon.dark" are separate colors with no light partner,
 * not dark variants. Renaming a key here changes which source entry is read, while the Kotlin name
 * can change freely. That holds as long as the mapper below is updated to match.
 */
class ButtonSchemeValues(
    @SerializedName("button.bg.primary.main") val buttonBgPrimaryMain: String,
    @SerializedName("button.bg.primary.main-dark") val buttonBgPrimaryMainDark: String,
    @SerializedName("button.bg.primary.main-border") val buttonBgPrimaryMainBorder: String,
    @SerializedName(
        "button.bg.primary.main-border-dark"
    ) val buttonBgPrimaryMainBorderDark: String,
    @SerializedName("button.bg.primary.extra-1") val buttonBgPrimaryExtra1: String,
    @SerializedName(
        "button.bg.primary.extra-1-dark"
    ) val buttonBgPrimaryExtra1Dark: String,
    @SerializedName("button.bg.primary.extra-2") val buttonBgPrimaryExtra2: String,
    @SerializedName(
        "button.bg.primary.extra-2-dark"
    ) val buttonBgPrimaryExtra2Dark: String,
    @SerializedName("button.bg.primary.extra-3") val buttonBgPrimaryExtra3: String,
    @SerializedName(
        "button.bg.primary.extra-3-dark"
    ) val buttonBgPrimaryExtra3Dark: String,
    @SerializedName("button.bg.secondary") val buttonBgSecondary: String,
    @SerializedName("button.bg.secondary-dark") val buttonBgSecondaryDark: String,
    @SerializedName("button.bg.negative") val buttonBgNegative: String,
    @SerializedName("button.bg.negative-dark") val buttonBgNegativeDark: String,
    @SerializedName("button.text.main") val buttonTextMain: String,
    @SerializedName("button.text.main-dark") val buttonTextMainDark: String,
    @SerializedName("button.text.extra") val buttonTextExtra: String,
    @SerializedName("button.text.extra-light") val buttonTextExtraLight: String,
    @SerializedName("button.text.dark") val buttonTextDark: String,
    @SerializedName("button.text.active") val buttonTextActive: String,
    @SerializedName("button.text.active-dark") val buttonTextActiveDark: String,
    @SerializedName("button.text.negative") val buttonTextNegative: String,
    @SerializedName("button.text.negative-dark") val buttonTextNegativeDark: String,
    @SerializedName("button.icon.main") val buttonIconMain: String,
    @SerializedName("button.icon.main-dark") val buttonIconMainDark: String,
    @SerializedName("button.icon.extra") val buttonIconExtra: String,
    @SerializedName("button.icon.extra-light") val buttonIconExtraLight: String,
    @SerializedName("button.icon.dark") val buttonIconDark: String,
    @SerializedName("button.icon.active") val buttonIconActive: String,
    @SerializedName("button.icon.active-dark") val buttonIconActiveDark: String,
    @SerializedName("button.icon.negative") val buttonIconNegative: String,
    @SerializedName("button.icon.negative-dark") val buttonIconNegativeDark: String,
)

/**
 * Builds ButtonColors from all 32 properties using named arguments, so the order of the lines does
 * not affect the result. Each value goes through Color exactly once, in the order written. If one
 * string fails inside Color, the whole conversion fails with it. The groups follow the class: 14
 * background, 9 text and 9 icon entries. Adding a color means editing the class, this call and
 * ButtonColors together.
 */
fun ButtonSchemeValues.toButtonColors() = ButtonColors(
    buttonBgPrimaryMain = Color(buttonBgPrimaryMain),
    buttonBgPrimaryMainDark = Color(buttonBgPrimaryMainDark),
    buttonBgPrimaryMainBorder = Color(buttonBgPrimaryMainBorder),
    buttonBgPrimaryMainBorderDark = Color(buttonBgPrimaryMainBorderDark),
    buttonBgPrimaryExtra1 = Color(buttonBgPrimaryExtra1),
    buttonBgPrimaryExtra1Dark = Color(buttonBgPrimaryExtra1Dark),
    buttonBgPrimaryExtra2 = Color(buttonBgPrimaryExtra2),
    buttonBgPrimaryExtra2Dark = Color(buttonBgPrimaryExtra2Dark),
    buttonBgPrimaryExtra3 = Color(buttonBgPrimaryExtra3),
    buttonBgPrimaryExtra3Dark = Color(buttonBgPrimaryExtra3Dark),
    buttonBgSecondary = Color(buttonBgSecondary),
    buttonBgSecondaryDark = Color(buttonBgSecondaryDark),
    buttonBgNegative = Color(buttonBgNegative),
    buttonBgNegativeDark = Color(buttonBgNegativeDark),
    buttonTextMain = Color(buttonTextMain),
    buttonTextMainDark = Color(buttonTextMainDark),
    buttonTextExtra = Color(buttonTextExtra),
    buttonTextExtraLight = Color(buttonTextExtraLight),
    buttonTextDark = Color(buttonTextDark),
    buttonTextActive = Color(buttonTextActive),
    buttonTextActiveDark = Color(buttonTextActiveDark),
    buttonTextNegative = Color(buttonTextNegative),
    buttonTextNegativeDark = Color(buttonTextNegativeDark),
    buttonIconMain = Color(buttonIconMain),
    buttonIconMainDark = Color(buttonIconMainDark),
    buttonIconExtra = Color(buttonIconExtra),
    buttonIconExtraLight = Color(buttonIconExtraLight),
    buttonIconDark = Color(buttonIconDark),
    buttonIconActive = Color(buttonIconActive),
    buttonIconActiveDark = Color(buttonIconActiveDark),
    buttonIconNegative = Color(buttonIconNegative),
    buttonIconNegativeDark = Color(buttonIconNegativeDark),
)
