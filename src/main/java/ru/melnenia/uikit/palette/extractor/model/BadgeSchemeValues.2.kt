/*
 * Turns a BadgeSchemeValues record of color strings into the theme's BadgeColors by passing each
 * string through Color. The 20 background entries come in light and Dark forms, with pastel forms
 * for the four extras. The seven text and seven icon entries have no Dark form.
 */
package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.BadgeColors

/**
 * Named arguments pair each of the 34 properties with the BadgeColors parameter of the same name,
 * so their order does not matter. A new badge color has to be added to the values class, to
 * BadgeColors and to this call.
 */
fun BadgeSchemeValues.toBadgeColors() = BadgeColors(
    badgeBgBlack = Color(badgeBgBlack),
    badgeBgBlackDark = Color(badgeBgBlackDark),
    badgeBgGray = Color(badgeBgGray),
    badgeBgGrayDark = Color(badgeBgGrayDark),
    badgeBgExtra1 = Color(badgeBgExtra1),
    badgeBgExtra1Dark = Color(badgeBgExtra1Dark),
    badgeBgExtra1Pastel = Color(badgeBgExtra1Pastel),
    badgeBgExtra1PastelDark = Color(badgeBgExtra1PastelDark),
    badgeBgExtra2 = Color(badgeBgExtra2),
    badgeBgExtra2Dark = Color(badgeBgExtra2Dark),
    badgeBgExtra2Pastel = Color(badgeBgExtra2Pastel),
    badgeBgExtra2PastelDark = Color(badgeBgExtra2PastelDark),
    badgeBgExtra3 = Color(badgeBgExtra3),
    badgeBgExtra3Dark = Color(badgeBgExtra3Dark),
    badgeBgExtra3Pastel = Color(badgeBgExtra3Pastel),
    badgeBgExtra3PastelDark = Color(badgeBgExtra3PastelDark),
    badgeBgExtra4 = Color(badgeBgExtra4),
    badgeBgExtra4Dark = Color(badgeBgExtra4Dark),
    badgeBgExtra4Pastel = Color(badgeBgExtra4Pastel),
    badgeBgExtra4PastelDark = Color(badgeBgExtra4PastelDark),
    badgeTextWhite = Color(badgeTextWhite),
    badgeTextBlack = Color(badgeTextBlack),
    badgeTextGray = Color(badgeTextGray),
    badgeTextExtra1 = Color(badgeTextExtra1),
    badgeTextExtra2 = Color(badgeTextExtra2),
    badgeTextExtra3 = Color(badgeTextExtra3),
    badgeTextExtra4 = Color(badgeTextExtra4),
    badgeIconWhite = Color(badgeIconWhite),
    badgeIconBlack = Color(badgeIconBlack),
    badgeIconGray = Color(badgeIconGray),
    badgeIconExtra1 = Color(badgeIconExtra1),
    badgeIconExtra2 = Color(badgeIconExtra2),
    badgeIconExtra3 = Color(badgeIconExtra3),
    badgeIconExtra4 = Color(badgeIconExtra4),
)
