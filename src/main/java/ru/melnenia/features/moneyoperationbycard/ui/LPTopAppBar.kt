package ru.melnenia.features.moneyoperationbycard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LPTheme

/**
 * Top bar of the card payment screens: a strip of the given colour with the navigation icon, if
 * any, at its start.
 */
@Composable
internal fun LPTopAppBar(
    navigationIcon: (@Composable () -> Unit)?,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(backgroundColor)
            .padding(horizontal = LPTheme.sizes.size8dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        navigationIcon?.invoke()
    }
}
