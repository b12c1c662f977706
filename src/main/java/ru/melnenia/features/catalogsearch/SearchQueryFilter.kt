package ru.melnenia.features.catalogsearch

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps the LIKE wildcards % and _ out of the search text, so the goods are matched by the text
 * as typed.
 */
class SearchQueryFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val typed = source.subSequence(start, end)
        if (typed.none { it in WILDCARDS }) {
            // null keeps the typed text as it is.
            return null
        }
        return typed.filterNot { it in WILDCARDS }
    }

    private companion object {
        val WILDCARDS = charArrayOf('%', '_')
    }
}
