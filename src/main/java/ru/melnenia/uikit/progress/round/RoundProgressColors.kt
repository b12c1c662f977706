/*
 * Holds the two colors of the donut-shaped progress indicator and compares instances by value, so
 * equal color pairs are equal and hash alike.
 */
package ru.melnenia.uikit.progress.round

import androidx.compose.ui.graphics.Color

/** Цвета пончикообразного progress-indicator'а.*/
public class RoundProgressColors(

  /** Цвет контейнера (фона) индикатора.*/
  public val containerColor: Color,

  /** Цвет содержимого индикатора.*/
  public val contentColor: Color
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RoundProgressColors) return false
    if (containerColor != other.containerColor) return false
    if (contentColor != other.contentColor) return false
    return true
  }

  override fun hashCode(): Int {
    var result = containerColor.hashCode()
    // Adds 31 times the content color hash to the container color hash, using the same two fields
    // that equals compares.
    result = result + 31 * contentColor.hashCode()
    return result
  }
}
