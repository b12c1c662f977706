/*
 * Background styles that Badge combines with a color scheme in BadgeDefaults.colors.
 */
package ru.melnenia.uikit.badge

enum class BadgeBackgrounds {
    Fill,
    FillPastel,
    Border;
}
