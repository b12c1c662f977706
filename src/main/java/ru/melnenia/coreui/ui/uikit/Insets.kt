/*
 * Reads the status bar, navigation bar and keyboard window insets, each as one Dp value wrapped in
 * State. Each function reads WindowInsets during composition, so it must be called from a
 * composable.
 */
package ru.melnenia.coreui.ui.uikit

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState

/**
 * Only the top edge counts. The same State is kept and given the new value on each recomposition.
 */
@Composable
fun rememberStatusBarsInset() = rememberUpdatedState(
    WindowInsets.statusBars
        .only(WindowInsetsSides.Top)
        .asPaddingValues()
        .calculateTopPadding(),
)

@Composable
fun rememberNavigationBarsInset() = rememberUpdatedState(
    WindowInsets.navigationBars
        .only(WindowInsetsSides.Bottom)
        .asPaddingValues()
        .calculateBottomPadding(),
)

/**
 * This is 0.dp while the keyboard is hidden and grows from the bottom edge while it is shown.
 */
@Composable
fun rememberImeInset() = rememberUpdatedState(
    WindowInsets.ime
        .only(WindowInsetsSides.Bottom)
        .asPaddingValues()
        .calculateBottomPadding(),
)
