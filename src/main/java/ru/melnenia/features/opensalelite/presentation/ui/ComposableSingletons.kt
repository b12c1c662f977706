/*
 * Keeps two fixed composable text bodies as object-level values. Each lambda is created once and
 * reused, rather than being built again on every recomposition.
 */
package ru.melnenia.features.opensalelite.presentation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.melnenia.features.opensalelite.R
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

internal object ComposableSingletons {
    /**
     * Full-width change label in the first extra badge colour, using the middle body text style.
     */
    val lambda1: @Composable (() -> Unit) = {
        Text(
            text = stringResource(R.string.open_sale_lite_change),
            modifier = Modifier.fillMaxWidth(),
            color = LPTheme.colorScheme.badgeColors.badgeBgExtra1,
            style = LPTheme.typography.bodyMiddle,
        )
    }

    /**
     * Same layout as lambda1, but with the clear-field label and the second extra badge colour.
     */
    val lambda2: @Composable (() -> Unit) = {
        Text(
            text = stringResource(R.string.open_sale_lite_clear_field),
            modifier = Modifier.fillMaxWidth(),
            color = LPTheme.colorScheme.badgeColors.badgeBgExtra2,
            style = LPTheme.typography.bodyMiddle,
        )
    }
}
