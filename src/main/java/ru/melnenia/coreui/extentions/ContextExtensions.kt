/*
 * Reads colors from the context's current theme by attribute, with one shortcut per color
 * attribute defined in this module's resources.
 */
package ru.melnenia.coreui.extentions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import ru.melnenia.coreui.R

/**
 * Resolves with resolveRefs set to true, so an attribute pointing at a color resource yields the
 * final value; when the theme is null the fresh TypedValue is never filled and data is 0.
 */
fun Context.resolveColorAttribute(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme?.resolveAttribute(attr, value, true)
    return value.data
}

fun Context.themeColorWarning(): Int {
    return resolveColorAttribute(R.attr.themeColorWarning)
}

fun Context.themeColorError(): Int {
    return resolveColorAttribute(R.attr.themeColorError)
}

fun Context.themeColorGreen(): Int {
    return resolveColorAttribute(R.attr.themeColorGreen)
}

fun Context.themeColorForeground(): Int {
    return resolveColorAttribute(R.attr.themeColorForeground)
}

fun Context.themeColorForegroundAlpha12(): Int {
    return resolveColorAttribute(R.attr.themeColorForegroundAlpha12)
}

fun Context.themeColorTertiaryForeground(): Int {
    return resolveColorAttribute(R.attr.themeColorTertiaryForeground)
}


fun Context.themeColorSecondaryAccent(): Int {
    return resolveColorAttribute(R.attr.themeColorSecondaryAccent)
}


fun Context.themeColorAccent(): Int {
    return resolveColorAttribute(R.attr.themeColorAccent)
}

fun Context.themeColorBlack(): Int {
    return resolveColorAttribute(R.attr.themeColorBlack)
}
