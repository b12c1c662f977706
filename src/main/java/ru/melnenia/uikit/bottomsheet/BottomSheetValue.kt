/*
 * Lists the two resting positions of a bottom sheet.
 */
package ru.melnenia.uikit.bottomsheet

enum class BottomSheetValue {
  Collapsed,

  Expanded,
}
