/*
 * Holds the two pagination colors in Compose snapshot state, so composables that read ppMain or
 * ppActive recompose when a setter in this module assigns a new value; copy and toString work like
 * a data class.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
class PageControlPaginationColors(
    ppMain: Color,
    ppActive: Color,
) {
    /**
     * Under structuralEqualityPolicy, assigning a Color equal to the current one does not
     * invalidate any reader.
     */
    var ppMain by mutableStateOf(ppMain, structuralEqualityPolicy())
        internal set
    var ppActive by mutableStateOf(ppActive, structuralEqualityPolicy())
        internal set

    fun copy(
        ppMain: Color = this.ppMain,
        ppActive: Color = this.ppActive,
    ): PageControlPaginationColors = PageControlPaginationColors(ppMain, ppActive)

    override fun toString(): String {
        return "PageControlPaginationColors(ppMain=$ppMain,ppActive=$ppActive)"
    }
}
