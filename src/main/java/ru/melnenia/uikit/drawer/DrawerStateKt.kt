@file:JvmName("DrawerStateKt")

package ru.melnenia.uikit.drawer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Create and remember the default [DrawerState].
 *
 * @param initialValue The initial value of the state of [DrawerState].
 * @param confirmStateChange Optional callback invoked to confirm or veto a pending state change.
 */
@Composable
fun rememberDrawerState(
    initialValue: DrawerValue,
    confirmStateChange: (DrawerValue) -> Boolean = { true }
): DrawerState {
    // initialValue is used only when nothing is saved yet. Later changes to it or to
    // confirmStateChange do not reach the remembered state.
    return rememberSaveable(saver = DrawerState.Saver(confirmStateChange)) {
        DrawerState(initialValue, confirmStateChange)
    }
}
