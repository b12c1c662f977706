/*
 * Builds the filter chip color set from the fixed palette tokens, giving the baseline that callers
 * adjust through copy.
 */
package ru.melnenia.uikit.theme.colorscheme

/**
 * Every call returns a new instance with separate state. Named arguments bind each token to its
 * slot regardless of parameter order.
 */
fun defaultFilterChipColors(): FilterChipColors = FilterChipColors(
  filterchipBgMain = FilterChipPaletteTokens.FilterchipBgMain,
  filterchipBgMainDark = FilterChipPaletteTokens.FilterchipBgMainDark,
  filterchipBgSecondary = FilterChipPaletteTokens.FilterchipBgSecondary,
  filterchipBgActive = FilterChipPaletteTokens.FilterchipBgActive,
  filterchipBgActiveLight = FilterChipPaletteTokens.FilterchipBgActiveLight,
  filterchipBgActiveSecondary = FilterChipPaletteTokens.FilterchipBgActiveSecondary,
  filterchipTextMain = FilterChipPaletteTokens.FilterchipTextMain,
  filterchipTextSecondary = FilterChipPaletteTokens.FilterchipTextSecondary,
  filterchipIconMain = FilterChipPaletteTokens.FilterchipIconMain,
  filterchipIconMainDark = FilterChipPaletteTokens.FilterchipIconMainDark,
)
