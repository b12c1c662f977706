/*
 * Reads the breadcrumb colors as strings and converts them into the theme's BreadcrumbColors.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName
import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.BreadcrumbColors

/**
 * The JSON keys contain dots and hyphens, which Kotlin names cannot have, so SerializedName links
 * each key to its property. For example, "breadcrumb.main-dark" fills breadcrumbMainDark.
 */
class BreadcrumbSchemeValues(
    @SerializedName("breadcrumb.main") val breadcrumbMain: String,
    @SerializedName("breadcrumb.main-dark") val breadcrumbMainDark: String,
    @SerializedName("breadcrumb.active") val breadcrumbActive: String,
)

/**
 * Each of the three strings passes through Color once, with no checks of its own.
 */
fun BreadcrumbSchemeValues.toBreadcrumbColors() = BreadcrumbColors(
    breadcrumbMain = Color(breadcrumbMain),
    breadcrumbMainDark = Color(breadcrumbMainDark),
    breadcrumbActive = Color(breadcrumbActive),
)
