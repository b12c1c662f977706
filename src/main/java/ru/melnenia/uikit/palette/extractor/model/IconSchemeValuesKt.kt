/*
 * Converts IconSchemeValues into the theme's IconColors by passing each of the seventeen strings
 * through Color under the same property name; JvmName keeps the Java facade named
 * IconSchemeValuesKt.
 */
@file:JvmName("IconSchemeValuesKt")

package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.IconColors

/**
 * The this. qualifiers only name the receiver's properties; a new icon key needs its property in
 * IconSchemeValues and a line here, or its value is parsed but dropped.
 */
internal fun IconSchemeValues.toIconColors() = IconColors(
	iconMain = Color(this.iconMain),
	iconMainInverted = Color(this.iconMainInverted),
	iconSecondary = Color(this.iconSecondary),
	iconSecondaryInverted = Color(this.iconSecondaryInverted),
	iconActive = Color(this.iconActive),
	iconActiveDark = Color(this.iconActiveDark),
	iconActiveLight = Color(this.iconActiveLight),
	iconSuccess = Color(this.iconSuccess),
	iconSuccessDark = Color(this.iconSuccessDark),
	iconSuccessLight = Color(this.iconSuccessLight),
	iconNegative = Color(this.iconNegative),
	iconNegativeDark = Color(this.iconNegativeDark),
	iconNegativeLight = Color(this.iconNegativeLight),
	iconWarning = Color(this.iconWarning),
	iconWarningDark = Color(this.iconWarningDark),
	iconWarningLight = Color(this.iconWarningLight),
	iconBlack = Color(this.iconBlack)
)
