/*
 * Carries the badge colors of the palette JSON: Gson fills BadgeSchemeValues from flat dotted
 * keys, and toBadgeColors converts all 34 strings into BadgeColors, each through Color. A JSON key
 * reaches its BadgeColors field only through the property name that @SerializedName and the named
 * argument share. Adding a color therefore means adding both the annotated property and its
 * argument.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName
import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.BadgeColors

/**
 * Keys follow the pattern badge.<part>.<name>. The bg part has black and gray, each with a -dark
 * variant, plus extra-1 to extra-4, each with plain, -dark, -pastel and -pastel-dark forms, which
 * gives 20 keys. The text and icon parts each have white, black, gray and extra-1 to extra-4,
 * which gives 7 keys apiece. Property names drop the dots and hyphens, so badge.bg.extra-2-pastel
 * becomes badgeBgExtra2Pastel. Gson does not check Kotlin nullability, so a key absent from the
 * JSON is not rejected while parsing.
 */
internal class BadgeSchemeValues(
    @SerializedName("badge.bg.black")
    val badgeBgBlack: String,

    @SerializedName("badge.bg.black-dark")
    val badgeBgBlackDark: String,

    @SerializedName("badge.bg.gray")
    val badgeBgGray: String,

    @SerializedName("badge.bg.gray-dark")
    val badgeBgGrayDark: String,

    @SerializedName("badge.bg.extra-1")
    val badgeBgExtra1: String,

    @SerializedName("badge.bg.extra-1-dark")
    val badgeBgExtra1Dark: String,

    @SerializedName("badge.bg.extra-1-pastel")
    val badgeBgExtra1Pastel: String,

    @SerializedName("badge.bg.extra-1-pastel-dark")
    val badgeBgExtra1PastelDark: String,

    @SerializedName("badge.bg.extra-2")
    val badgeBgExtra2: String,

    @SerializedName("badge.bg.extra-2-dark")
    val badgeBgExtra2Dark: String,

    @SerializedName("badge.bg.extra-2-pastel")
    val badgeBgExtra2Pastel: String,

    @SerializedName("badge.bg.extra-2-pastel-dark")
    val badgeBgExtra2PastelDark: String,

    @SerializedName("badge.bg.extra-3")
    val badgeBgExtra3: String,

    @SerializedName("badge.bg.extra-3-dark")
    val badgeBgExtra3Dark: String,

    @SerializedName("badge.bg.extra-3-pastel")
    val badgeBgExtra3Pastel: String,

    @SerializedName("badge.bg.extra-3-pastel-dark")
    val badgeBgExtra3PastelDark: String,

    @SerializedName("badge.bg.extra-4")
    val badgeBgExtra4: String,

    @SerializedName("badge.bg.extra-4-dark")
    val badgeBgExtra4Dark: String,

    @SerializedName("badge.bg.extra-4-pastel")
    val badgeBgExtra4Pastel: String,

    @SerializedName("badge.bg.extra-4-pastel-dark")
    val badgeBgExtra4PastelDark: String,

    @SerializedName("badge.text.white")
    val badgeTextWhite: String,

    @SerializedName("badge.text.black")
    val badgeTextBlack: String,

    @SerializedName("badge.text.gray")
    val badgeTextGray: String,

    @SerializedName("badge.text.extra-1")
    val badgeTextExtra1: String,

    @SerializedName("badge.text.extra-2")
    val badgeTextExtra2: String,

    @SerializedName("badge.text.extra-3")
    val badgeTextExtra3: String,

    @SerializedName("badge.text.extra-4")
    val badgeTextExtra4: String,

    @SerializedName("badge.icon.white")
    val badgeIconWhite: String,

    @SerializedName("badge.icon.black")
    val badgeIconBlack: String,

    @SerializedName("badge.icon.gray")
    val badgeIconGray: String,

    @SerializedName("badge.icon.extra-1")
    val badgeIconExtra1: String,

    @SerializedName("badge.icon.extra-2")
    val badgeIconExtra2: String,

    @SerializedName("badge.icon.extra-3")
    val badgeIconExtra3: String,

    @SerializedName("badge.icon.extra-4")
    val badgeIconExtra4: String,
)

/**
 * Every argument is named, so the order below only mirrors the class to make it easier to read. A
 * mismatched pair such as badgeTextGray = Color(badgeIconGray) would still compile, so each line
 * must pair identical names. For example, the JSON key badge.icon.extra-3 fills badgeIconExtra3,
 * which becomes Color(badgeIconExtra3) in BadgeColors.badgeIconExtra3.
 */
internal fun BadgeSchemeValues.toBadgeColors() = BadgeColors(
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
