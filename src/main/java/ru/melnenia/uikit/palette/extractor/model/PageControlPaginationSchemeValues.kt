/*
 * Reads the two pp color strings, pp.main and pp.active, from JSON and maps them by name into
 * PageControlPaginationColors through Color.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName
import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.PageControlPaginationColors

fun PageControlPaginationSchemeValues.toPageControlPaginationColors(): PageControlPaginationColors {
    return ru.melnenia.uikit.theme.colorscheme.PageControlPaginationColors(
        ppMain = Color(ppMain),
        ppActive = Color(ppActive)
    )
}

class PageControlPaginationSchemeValues(
    @SerializedName("pp.main")
    val ppMain: String,
    @SerializedName("pp.active")
    val ppActive: String
)
