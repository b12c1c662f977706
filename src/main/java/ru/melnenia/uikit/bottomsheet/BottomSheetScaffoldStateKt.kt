/*
 * Remembers a scaffold state keyed on the sheet state, making a new wrapper only when another
 * sheet state is passed, and defaults to a collapsed sheet.
 */
@file:JvmName("BottomSheetScaffoldStateKt")

package ru.melnenia.uikit.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun rememberBottomSheetScaffoldState(
  state: BottomSheetState = rememberBottomSheetState(
    initialValue = BottomSheetValue.Collapsed,
  ),
): BottomSheetScaffoldState = remember(state) { BottomSheetScaffoldState(bottomSheetState = state) }
