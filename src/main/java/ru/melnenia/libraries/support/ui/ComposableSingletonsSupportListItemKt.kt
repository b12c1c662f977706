/*
 * Holds two composable lambdas: the first draws one SupportListItem at full width with a fixed
 * title and value, and the second draws the first inside the theme Surface.
 */
package ru.melnenia.libraries.support.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.melnenia.uikit.surface.Surface

object ComposableSingletonsSupportListItemKt {
    internal val lambda_1: @Composable () -> Unit = {
        SupportListItem(
            modifier = Modifier.fillMaxWidth(),
            title = "Модель устройства",
            value = "Samsung Galaxy S23 Ultra",
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
