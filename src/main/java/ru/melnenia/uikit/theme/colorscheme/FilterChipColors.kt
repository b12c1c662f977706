/*
 * Holds the ten colors a filter chip draws with, each kept in Compose snapshot state, so any
 * composable that reads one is recomposed when it is replaced. The setters are internal, so code
 * outside the module cannot reassign a color on an instance. Instead it calls copy to get a fresh
 * instance with some colors overridden. toString prints every color by name.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * The constructor parameters only seed the state-backed properties below. The class does not
 * override equals or hashCode, so two instances holding the same colors still compare by identity.
 */
class FilterChipColors(
  filterchipBgMain: Color,
  filterchipBgMainDark: Color,
  filterchipBgSecondary: Color,
  filterchipBgActive: Color,
  filterchipBgActiveLight: Color,
  filterchipBgActiveSecondary: Color,
  filterchipTextMain: Color,
  filterchipTextSecondary: Color,
  filterchipIconMain: Color,
  filterchipIconMainDark: Color,
) {
  // Each color is held in snapshot state so readers recompose when it changes.
  var filterchipBgMain by mutableStateOf(filterchipBgMain, structuralEqualityPolicy())
    /**
     * Under structuralEqualityPolicy, writing a Color equal to the current one counts as no
     * change, so readers are not invalidated.
     */
    internal set
  var filterchipBgMainDark by mutableStateOf(filterchipBgMainDark, structuralEqualityPolicy())
    internal set
  var filterchipBgSecondary by mutableStateOf(filterchipBgSecondary, structuralEqualityPolicy())
    internal set
  var filterchipBgActive by mutableStateOf(filterchipBgActive, structuralEqualityPolicy())
    internal set
  var filterchipBgActiveLight by mutableStateOf(filterchipBgActiveLight, structuralEqualityPolicy())
    internal set
  var filterchipBgActiveSecondary by mutableStateOf(filterchipBgActiveSecondary, structuralEqualityPolicy())
    internal set
  var filterchipTextMain by mutableStateOf(filterchipTextMain, structuralEqualityPolicy())
    internal set
  var filterchipTextSecondary by mutableStateOf(filterchipTextSecondary, structuralEqualityPolicy())
    internal set
  var filterchipIconMain by mutableStateOf(filterchipIconMain, structuralEqualityPolicy())
    internal set
  var filterchipIconMainDark by mutableStateOf(filterchipIconMainDark, structuralEqualityPolicy())
    internal set

  /**
   * Each parameter defaults to this instance's current value, read at call time. For example,
   * copy(filterchipBgActive = c) returns a new instance holding c and the other nine colors of
   * this one. This instance is left untouched, and the result has its own state, so a later
   * internal write to either does not reach the other.
   */
  fun copy(
    filterchipBgMain: Color = this.filterchipBgMain,
    filterchipBgMainDark: Color = this.filterchipBgMainDark,
    filterchipBgSecondary: Color = this.filterchipBgSecondary,
    filterchipBgActive: Color = this.filterchipBgActive,
    filterchipBgActiveLight: Color = this.filterchipBgActiveLight,
    filterchipBgActiveSecondary: Color = this.filterchipBgActiveSecondary,
    filterchipTextMain: Color = this.filterchipTextMain,
    filterchipTextSecondary: Color = this.filterchipTextSecondary,
    filterchipIconMain: Color = this.filterchipIconMain,
    filterchipIconMainDark: Color = this.filterchipIconMainDark,
  ): FilterChipColors = FilterChipColors(
    filterchipBgMain,
    filterchipBgMainDark,
    filterchipBgSecondary,
    filterchipBgActive,
    filterchipBgActiveLight,
    filterchipBgActiveSecondary,
    filterchipTextMain,
    filterchipTextSecondary,
    filterchipIconMain,
    filterchipIconMainDark,
  )

  /**
   * Reads all ten state properties, so calling it during composition subscribes the caller to
   * every color. Entries are joined by commas with no spaces.
   */
  override fun toString(): String =
    ("FilterChipColors(" +
      "filterchipBgMain=$filterchipBgMain," +
      "filterchipBgMainDark=$filterchipBgMainDark," +
      "filterchipBgSecondary=$filterchipBgSecondary," +
      "filterchipBgActive=$filterchipBgActive," +
      "filterchipBgActiveLight=$filterchipBgActiveLight," +
      "filterchipBgActiveSecondary=$filterchipBgActiveSecondary," +
      "filterchipTextMain=$filterchipTextMain," +
      "filterchipTextSecondary=$filterchipTextSecondary," +
      "filterchipIconMain=$filterchipIconMain," +
      "filterchipIconMainDark=$filterchipIconMainDark" +
      ")")
}
