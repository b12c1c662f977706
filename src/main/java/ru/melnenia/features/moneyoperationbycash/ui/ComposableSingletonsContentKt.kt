/*
 * Holds a sample composable that renders Content inside a Surface with fixed amount strings and
 * empty callbacks.
 */
package ru.melnenia.features.moneyoperationbycash.ui

import androidx.compose.runtime.Composable
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.surface.Surface
import ru.melnenia.uikit.theme.LPTheme

// Sample cash operation content on a surface, with no-op callbacks
internal val contentSample: @Composable () -> Unit = {
    Surface {
        // Arguments are positional, so their order must match Content's parameter list; sizes come
        // from LPTheme.
        Content(
            "\u20bd",
            "2500",
            "500",
            "3000",
            true,
            {},
            {},
            {},
            {},
            LPTheme.sizes.size30dp,
            LPTheme.sizes.size64dp,
            LPTheme.sizes.size8dp,
            ButtonSize.Middle,
        )
    }
}
