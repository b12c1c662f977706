/*
 * Marks where a floating action button sits beside a bottom sheet, as an inlined Int wrapper.
 */
package ru.melnenia.uikit.bottomsheet

import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
value class BottomSheetFabPosition private constructor(private val value: Int) {

  override fun toString(): String {
    // The private constructor leaves only Center and End, so anything else prints as End.
    return if (this == Center) "FabPosition.Center" else "FabPosition.End"
  }

  companion object {

    val Center = BottomSheetFabPosition(0)

    val End = BottomSheetFabPosition(1)
  }
}
