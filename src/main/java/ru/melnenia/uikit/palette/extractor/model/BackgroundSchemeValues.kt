/*
 * Turns the page, header and tab bar background strings of the palette JSON into BackgroundColors.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName
import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.BackgroundColors

internal class BackgroundSchemeValues(
    @SerializedName("page.bg.zero")
    val pageBgZero: String,

    @SerializedName("page.bg.light")
    val pageBgLight: String,

    @SerializedName("page.bg.backdrop")
    val pageBgBackdrop: String,

    @SerializedName("header.bg.zero")
    val headerBgZero: String,

    @SerializedName("tabbar.bg.zero")
    val tabbarBgZero: String,

    @SerializedName("tabbar.bg.dark")
    val tabbarBgDark: String,
)

/**
 * Every argument is named, so the order here need not match BackgroundColors, and each string is
 * wrapped in Color as is.
 */
internal fun BackgroundSchemeValues.toBackgroundColors() = BackgroundColors(
    pageBgZero = Color(pageBgZero),
    pageBgLight = Color(pageBgLight),
    pageBgBackdrop = Color(pageBgBackdrop),
    headerBgZero = Color(headerBgZero),
    tabbarBgZero = Color(tabbarBgZero),
    tabbarBgDark = Color(tabbarBgDark)
)
