/*
 * Color schemes that Badge pairs with a background style in BadgeDefaults.colors.
 */
package ru.melnenia.uikit.badge

enum class BadgeColorSchemes {
    Black,
    GrayBlack,
    GrayGray,
    GrayExtra1,
    GrayExtra2,
    GrayExtra3,
    GrayExtra4,
    Extra1,
    Extra2,
    Extra3,
    Extra4;
}
