/*
 * Holds the six colors a graph draws with, in the same shape as the filter chip set. Each color
 * sits in snapshot state with an internal setter, so readers recompose on change while outside
 * code can only derive new sets through copy. The colors come in pairs of a background and a
 * gradient color for the main series, the additional series and the empty state.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * The constructor values only seed the state. Without an equals override, equality is by identity.
 */
class GraphColors(
  graphBgMain: Color,
  graphGradMain: Color,
  graphBgAdditional1: Color,
  graphGradAdditional1: Color,
  graphBgEmptyState: Color,
  graphGradEmptyState: Color,
) {
  // Each color is held in snapshot state so readers recompose when it changes.
  var graphBgMain by mutableStateOf(graphBgMain, structuralEqualityPolicy())
    internal set
  /**
   * Structural equality means that assigning a value equal to the current one triggers no
   * recomposition.
   */
  var graphGradMain by mutableStateOf(graphGradMain, structuralEqualityPolicy())
    internal set
  var graphBgAdditional1 by mutableStateOf(graphBgAdditional1, structuralEqualityPolicy())
    internal set
  var graphGradAdditional1 by mutableStateOf(graphGradAdditional1, structuralEqualityPolicy())
    internal set
  var graphBgEmptyState by mutableStateOf(graphBgEmptyState, structuralEqualityPolicy())
    internal set
  var graphGradEmptyState by mutableStateOf(graphGradEmptyState, structuralEqualityPolicy())
    internal set

  /**
   * Unspecified colors default to this instance's current values. For example,
   * copy(graphBgEmptyState = c) keeps the other five. It returns a new instance with independent
   * state.
   */
  fun copy(
    graphBgMain: Color = this.graphBgMain,
    graphGradMain: Color = this.graphGradMain,
    graphBgAdditional1: Color = this.graphBgAdditional1,
    graphGradAdditional1: Color = this.graphGradAdditional1,
    graphBgEmptyState: Color = this.graphBgEmptyState,
    graphGradEmptyState: Color = this.graphGradEmptyState,
  ): GraphColors = GraphColors(
    graphBgMain,
    graphGradMain,
    graphBgAdditional1,
    graphGradAdditional1,
    graphBgEmptyState,
    graphGradEmptyState,
  )

  /**
   * Reads every property, so during composition this subscribes to all six states.
   */
  override fun toString(): String =
    ("GraphColors(" +
      "graphBgMain=$graphBgMain," +
      "graphGradMain=$graphGradMain," +
      "graphBgAdditional1=$graphBgAdditional1," +
      "graphGradAdditional1=$graphGradAdditional1," +
      "graphBgEmptyState=$graphBgEmptyState," +
      "graphGradEmptyState=$graphGradEmptyState" +
      ")")
}
