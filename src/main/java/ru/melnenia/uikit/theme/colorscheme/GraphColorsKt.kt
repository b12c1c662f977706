/*
 * Produces the default graph color set from the graph palette tokens.
 */
package ru.melnenia.uikit.theme.colorscheme

/**
 * Each call creates a separate instance, so changes to one are not shared.
 */
fun defaultGraphColors(): GraphColors = GraphColors(
  graphBgMain = GraphPaletteTokens.GraphBgMain,
  graphGradMain = GraphPaletteTokens.GraphGradMain,
  graphBgAdditional1 = GraphPaletteTokens.GraphBgAdditional1,
  graphGradAdditional1 = GraphPaletteTokens.GraphGradAdditional1,
  graphBgEmptyState = GraphPaletteTokens.GraphBgEmptyState,
  graphGradEmptyState = GraphPaletteTokens.GraphGradEmptyState,
)
