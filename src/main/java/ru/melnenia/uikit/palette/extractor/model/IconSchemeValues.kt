/*
 * Holds the general icon colours as raw strings read from JSON, seventeen dotted keys in all,
 * which toIconColors turns into IconColors.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName

/**
 * Most tones come as a base key plus -dark and -light or -inverted variants, and each variant is
 * its own constructor parameter with no default; for example, icon.warning-light fills
 * iconWarningLight.
 */
internal class IconSchemeValues(
	@SerializedName("icon.main")
	val iconMain: String,
	@SerializedName("icon.main-inverted")
	val iconMainInverted: String,

	@SerializedName("icon.secondary")
	val iconSecondary: String,
	@SerializedName("icon.secondary-inverted")
	val iconSecondaryInverted: String,

	@SerializedName("icon.active")
	val iconActive: String,
	@SerializedName("icon.active-dark")
	val iconActiveDark: String,
	@SerializedName("icon.active-light")
	val iconActiveLight: String,

	@SerializedName("icon.success")
	val iconSuccess: String,
	@SerializedName("icon.success-dark")
	val iconSuccessDark: String,
	@SerializedName("icon.success-light")
	val iconSuccessLight: String,

	@SerializedName("icon.negative")
	val iconNegative: String,
	@SerializedName("icon.negative-dark")
	val iconNegativeDark: String,
	@SerializedName("icon.negative-light")
	val iconNegativeLight: String,

	@SerializedName("icon.warning")
	val iconWarning: String,
	@SerializedName("icon.warning-dark")
	val iconWarningDark: String,
	@SerializedName("icon.warning-light")
	val iconWarningLight: String,

	@SerializedName("icon.black")
	val iconBlack: String,
)
