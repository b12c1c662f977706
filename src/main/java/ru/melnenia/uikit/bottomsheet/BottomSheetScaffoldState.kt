/*
 * Holds the BottomSheetState a scaffold uses, marked stable for Compose.
 */
package ru.melnenia.uikit.bottomsheet

import androidx.compose.runtime.Stable

@Stable
class BottomSheetScaffoldState(val bottomSheetState: BottomSheetState)
