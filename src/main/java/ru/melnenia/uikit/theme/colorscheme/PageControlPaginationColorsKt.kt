/*
 * Builds a new PageControlPaginationColors from the fixed pagination palette tokens on each call.
 */
package ru.melnenia.uikit.theme.colorscheme

internal fun defaultPageControlPaginationColors() = PageControlPaginationColors(
    ppMain = PageControlPaginationPaletteTokens.PpMain,
    ppActive = PageControlPaginationPaletteTokens.PpActive,
)
